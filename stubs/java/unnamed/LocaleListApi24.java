/*
 * Plain stand-in: replaces LocaleListCompat API 24 helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

public class LocaleListApi24 {

    public static LocaleList createLocaleList(Locale[] p0) {
        return null;
    }
}
