/*
 * Plain stand-in: replaces FontResourcesParserCompat font file entry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontFileEntry {

    public FontFileEntry(String p0, int p1, boolean p2, String p3, int p4, int p5) {
    }

    protected FontFileEntry() {
    }
}
