/*
 * GEN stand-in for FontFamilyEntryOption
 */
package unnamed;

import java.util.List;

public class FontFamilyEntryOption {

    public FontFamilyEntryOption(String p0, String p1, String p2, List p3, String p4, String p5) {
    }

    protected FontFamilyEntryOption() {
    }
}
