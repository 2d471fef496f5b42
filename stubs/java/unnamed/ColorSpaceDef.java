/*
 * Stand-in for a renamed Jetpack Compose class (compose ColorSpace (Rgb sRGB)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorSpaceDef extends qy {
    public int id;
    public int packedComponents;
    public float getMax(int p0) { return 0f; }
    public float getMin(int p0) { return 0f; }
    public boolean isSrgb() { return false; }
}
