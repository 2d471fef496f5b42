/*
 * Stand-in for a renamed Jetpack Compose class (font loader settings): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontSettings {
    public int weightAdjustment;
}
