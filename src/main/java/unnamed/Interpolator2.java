/*
 * Declares getSpec and an interpolate over three floats; DEFAULT is PersianInputUtils.DEFAULT.
 */
package unnamed;

public interface Interpolator2 {
    public static final PersianInputUtils DEFAULT = PersianInputUtils.DEFAULT;

    public AnimSpec getSpec();

    public float interpolate(float start, float end, float fraction);
}
