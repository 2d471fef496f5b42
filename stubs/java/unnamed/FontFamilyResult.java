/*
 * Plain stand-in: replaces provider font family resource entry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.ArrayList;

public class FontFamilyResult extends FontFamilyEntry {

    public FontFamilyResult(ArrayList p0, int p1, int p2, String p3) {
    }

    protected FontFamilyResult() {
    }
}
