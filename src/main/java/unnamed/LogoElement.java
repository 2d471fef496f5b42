/*
 * The logo of a banner design: position (relX, relY as fractions), its uniform scale (clamped)
 * and per-axis scales, the alignment of the logo box to that point (horizontalAlign,
 * verticalAlign), the logo's original size when known, and its rotation in degrees.
 */
package unnamed;

import java.util.Objects;

public final class LogoElement {
    public final float relX;
    public final float relY;
    public final float scale;
    public final String horizontalAlign;
    public final String verticalAlign;
    public final Float originalWidth;
    public final Float originalHeight;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;

    public LogoElement(float relX, float relY, float scale, String horizontalAlign, String verticalAlign, Float originalWidth, Float originalHeight, float scaleX, float scaleY, float rotation) {
        this.relX = relX;
        this.relY = relY;
        this.scale = scale;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogoElement)) return false;
        LogoElement o = (LogoElement) other;
        return relX == o.relX && relY == o.relY && scale == o.scale && Objects.equals(horizontalAlign, o.horizontalAlign)
                && Objects.equals(verticalAlign, o.verticalAlign) && Objects.equals(originalWidth, o.originalWidth)
                && Objects.equals(originalHeight, o.originalHeight) && scaleX == o.scaleX && scaleY == o.scaleY && rotation == o.rotation;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(relX, relY, scale, horizontalAlign, verticalAlign, originalWidth, originalHeight, scaleX, scaleY, rotation);
    }
}
