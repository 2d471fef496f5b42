/*
 * Stand-in for a renamed Jetpack Compose class (color-space WhitePoint (x, y chromaticity)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChromaticityPoint extends zs2 {
    public ChromaticityPoint(float p0, float p1) {
        this.x = p0;
        this.y = p1;
    }
}
