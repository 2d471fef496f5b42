/*
 * Plain stand-in: replaces FontResourcesParserCompat entry option (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.List;

public class FontFamilyEntryOption {

    public FontFamilyEntryOption(String p0, String p1, String p2, List p3, String p4, String p5) {
    }

    protected FontFamilyEntryOption() {
    }
}
