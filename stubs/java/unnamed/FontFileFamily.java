/*
 * Plain stand-in: replaces FontResourcesParserCompat font files family (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontFileFamily extends FontFamilyEntry {

    public FontFileFamily(FontFileEntry[] p0) {
    }

    protected FontFileFamily() {
    }
}
