/*
 * GEN stand-in for LocaleCompat
 */
package unnamed;

import java.util.Locale;

public class LocaleCompat {

    public static String getLanguageHeader() {
        return null;
    }

    public static Object wrap(Locale p0) {
        return null;
    }
}
