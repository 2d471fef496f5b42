/*
 * GEN stand-in for FontFamilyResult
 */
package unnamed;

import java.util.ArrayList;

public class FontFamilyResult extends FontFamilyEntry {

    public FontFamilyResult(ArrayList p0, int p1, int p2, String p3) {
    }

    protected FontFamilyResult() {
    }
}
