/*
 * Stand-in for Compose's LoadedFontFamily (a family backed by an already loaded typeface).
 */
package unnamed;

public class LoadedFontFamily extends FontSynthesis {
    public LoadedFontFamily.TypefaceHolder holder;
    /** The loaded typeface the family wraps. */
    public static class TypefaceHolder {
        public Object typeface;
    }
}
