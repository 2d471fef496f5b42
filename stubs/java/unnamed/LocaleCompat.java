/*
 * Stand-in for androidx's locale helpers: the device's locales as an Accept-Language header
 * value, and the decimal format symbols of a locale.
 */
package unnamed;

import android.os.LocaleList;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LocaleCompat {
    public static String getLanguageHeader() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }

    public static android.icu.text.DecimalFormatSymbols wrap(Locale locale) {
        return android.icu.text.DecimalFormatSymbols.getInstance(locale);
    }
}
