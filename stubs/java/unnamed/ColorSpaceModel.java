/*
 * Stand-in for a renamed Jetpack Compose class (compose ColorSpace base class): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorSpaceModel {
    /** The colour space's id, which packed colours carry (0 is sRGB). */
    public final int id;

    public ColorSpaceModel(int p0, long p1, String p2) {
        this.id = p0;
    }
    public long fromComponents(float p0, float p1, float p2, float p3, ColorSpaceModel p4) { return 0; }
    public float getMaxComponent(int p0) { return 0f; }
    public float getMinComponent(int p0) { return 0f; }
    public float toLinearComponent(float p0, float p1, float p2) { return 0f; }
    public long toPackedLong(float p0, float p1, float p2) { return 0; }
}
