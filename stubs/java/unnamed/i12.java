/*
 * Stands in for CardView's RoundRectDrawableWithShadow padding rules under its obfuscated name:
 * a is the horizontal and b the vertical padding a shadow of the given size needs, plus the
 * part of a rounded corner that would overlap the content when corner overlap is prevented.
 */
package unnamed;

public final class i12 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private i12() { }

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners
                ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius)
                : maxShadowSize * 1.5f;
    }
}
