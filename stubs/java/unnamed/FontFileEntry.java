/*
 * GEN stand-in for FontFileEntry
 */
package unnamed;

public class FontFileEntry {

    public FontFileEntry(String p0, int p1, boolean p2, String p3, int p4, int p5) {
    }

    protected FontFileEntry() {
    }
}
