/*
 * GEN stand-in for LocaleListImpl
 */
package unnamed;

import java.util.Locale;

public interface LocaleListImpl {

    Locale get(int p0);

    Object getWrappedObject();

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
