/*
 * Stand-in for a renamed Jetpack Compose class (Compose graphics Rgb color space).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RgbColorSpace extends qy {
    public zs2 whitePoint;
    public String spaceName;
    public float[] primaries;
    public float[] transform;
    public Object toLinear;
    public Object fromLinear;
    public float minValue;
    public float maxValue;
    public Object transferParameters;

    public RgbColorSpace() {
    }

    /** A copy of an Rgb space under a new white point and transform (as ensureSrgbColor builds it). */
    public RgbColorSpace(String spaceName, float[] primaries, zs2 whitePoint, float[] transform, Object toLinear,
            Object fromLinear, float minValue, float maxValue, Object transferParameters, int id) {
        this.spaceName = spaceName;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
        this.model = 0x300000000L;
    }
}
