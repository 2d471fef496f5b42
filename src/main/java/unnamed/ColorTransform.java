/*
 * Converts packed colors from one qy value to another. The constructor adapts each side through
 * AppUtils.ensureSrgbColor when ColorModels.same matches its packed model against the constant. For intent 3
 * with exactly one such side, it also precomputes per-axis ratios of the white points. convert
 * unpacks the channels, maps them to x, y and z through the adapted source, scales them when
 * ratios exist, and rebuilds the color with its alpha through the adapted destination.
 */
package unnamed;

public class ColorTransform {
    public final qy destination;
    public final qy transformSource;
    public final qy transformDestination;
    public final float[] transform;

    public ColorTransform(qy source, qy destination, int intent) {
        qy adaptedSource = ColorModels.same(source.model, 12884901888L) ? AppUtils.ensureSrgbColor(source) : source;
        qy adaptedDestination = ColorModels.same(destination.model, 12884901888L) ? AppUtils.ensureSrgbColor(destination) : destination;
        float[] reference = ActivityRefresher.REFERENCE_WHITE;
        float[] scale;
        if (intent == 3) {
            boolean sourceRgb = ColorModels.same(source.model, 12884901888L);
            boolean destinationRgb = ColorModels.same(destination.model, 12884901888L);
            if ((!sourceRgb || !destinationRgb) && (sourceRgb || destinationRgb)) {
                // Exactly one side is RGB: scale by the ratio of the white points.
                float[] sourceWhite = sourceRgb ? ((RgbColorSpace) source).whitePoint.toXyzArray() : reference;
                float[] destinationWhite = destinationRgb ? ((RgbColorSpace) destination).whitePoint.toXyzArray() : reference;
                // Each factor is source white over destination white on one axis. Example: white X
                // values of 0.9 and 0.95 give a first factor of about 0.947, so convert shrinks
                // every color's X by that factor.
                scale = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
            } else {
                scale = null;
            }
        } else {
            scale = null;
        }

        // destination is stored as given, not adapted, and is passed as the last argument to
        // fromXyza.
        this.destination = destination;
        this.transformSource = adaptedSource;
        this.transformDestination = adaptedDestination;
        this.transform = scale;
    }

    /**
     * Takes parts that were already derived, with no adaptation and no ratio computation.
     */
    public ColorTransform(qy destination, qy transformSource, qy transformDestination, float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    /** Converts a packed color from the source to the destination color space. */
    public long transform(long color) {
        return convert(color);
    }

    public long convert(long color) {
        float red = PackedColor.red(color);
        float green = PackedColor.green(color);
        float blue = PackedColor.blue(color);
        float alpha = PackedColor.alpha(color);
        qy source = this.transformSource;
        // The packed long carries the float bits of x in its high 32 bits and of y in its low 32
        // bits; z comes from a separate call.
        long xy = source.toPackedXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = source.zOf(red, green, blue);
        float[] scale = this.transform;
        // A null array leaves the values unscaled; this is the case for any intent other than 3,
        // and when both sides or neither side match.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return this.transformDestination.fromXyza(x, y, z, alpha, this.destination);
    }
}
