/*
 * GEN stand-in for FontFileFamily
 */
package unnamed;

public class FontFileFamily extends FontFamilyEntry {

    public FontFileFamily(FontFileEntry[] p0) {
    }

    protected FontFileFamily() {
    }
}
