/*
 * Plain stand-in: replaces LocaleListCompat impl interface (renamed library code);
 * only the members its callers use, with empty or default answers.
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
