/*
 * GEN stand-in for LocaleListApi24
 */
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

public class LocaleListApi24 {

    public static LocaleList createLocaleList(Locale[] p0) {
        return null;
    }
}
