/*
 * Plain stand-in: replaces LocaleListCompat impl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.Locale;

public class LocaleListCompatImpl implements LocaleListImpl {

    public LocaleListCompatImpl(Locale[] p0) {
    }

    protected LocaleListCompatImpl() {
    }

    public Locale get(int p0) {
        return null;
    }

    public Object getWrappedObject() {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }

    public String toLanguageTags() {
        return null;
    }
}
