/*
 * Stands in for Compose's TextGeometricTransform (scaleX, skewX); c is the default (1, 0).
 */
package unnamed;

public final class mg2 {
    public static final mg2 c = new mg2(1f, 0f);
    public final float scaleX;
    public final float skewX;

    public mg2(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
