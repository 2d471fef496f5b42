/*
 * Plain stand-in: replaces FontsContractCompat fetch family (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import java.util.List;

public class FontFamilyHelper {

    public static AlertDialogBuilder fetchFamily(Context p0, List p1) throws android.content.pm.PackageManager.NameNotFoundException {
        return null;
    }
}
