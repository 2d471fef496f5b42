/*
 * Stand-in for Compose's LoadedFontFamily (a family backed by an already loaded typeface).
 */
package unnamed;

public class LoadedFontFamily extends FontSynthesis {
    public LoadedFontFamily.Holder holder;
    /** The loaded typeface the family wraps. */
    public static class Holder {
        public Object typeface;
    }
}
