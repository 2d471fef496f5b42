/*
 * GEN stand-in for FontFamilyHelper
 */
package unnamed;

import android.content.Context;
import java.util.List;

public class FontFamilyHelper {

    public static AlertDialogBuilder fetchFamily(Context p0, List p1) {
        return null;
    }
}
