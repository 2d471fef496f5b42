/*
 * Stand-in for a renamed Jetpack Compose class (font loader settings): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontSettings {
    public int weightAdjustment;
    public FontSettings() {
    }
    /** The configuration's font weight adjustment (0 before API 31). */
    public FontSettings(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
