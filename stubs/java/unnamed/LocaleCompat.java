/*
 * GEN stand-in for LocaleCompat
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import java.util.Locale;

public class LocaleCompat {

    public static String getLanguageHeader() {
        return null;
    }

    public static DecimalFormatSymbols wrap(Locale p0) {
        return null;
    }
}
