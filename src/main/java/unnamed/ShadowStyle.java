/*
 * Value object for a shadow: a packed color, a packed offset and a blur radius, with equality,
 * hashing and a "Shadow(...)" text form.
 */
package unnamed;

public final class ShadowStyle {
    public final long color;
    public final long offset;
    public final float blurRadius;
    /**
     * Zero offset and zero blur.
     */
    public static final ShadowStyle DEFAULT = new ShadowStyle(AdPreviewHelper.colorOf(4278190080L), 0L, 0.0F);

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShadowStyle)) {
            return false;
        } else {
            ShadowStyle shadow = (ShadowStyle) other;
            // Color goes through py.b and offset through PackedOffset.areEqual; blurRadius uses
            // float ==, so a NaN radius never equals another.
            if (!py.b(this.color, shadow.color)) {
                return false;
            } else if (!PackedOffset.areEqual(this.offset, shadow.offset)) {
                return false;
            } else {
                return this.blurRadius == shadow.blurRadius;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines color, offset and blurRadius in that order with a 31 multiplier, matching the
        // fields equals compares.
        int result = py.g(this.color) * 31;
        result = (PackedOffset.hashPacked(this.offset) + result) * 31;
        return Float.floatToIntBits(this.blurRadius) + result;
    }

    @Override
    public final String toString() {
        // appendAndClose appends the blur radius and then the closing ')'.
        return CommonHelpers.appendAndClose(new StringBuilder("Shadow(color=").append((Object) py.h(this.color))
                .append(", offset=").append((Object) PackedOffset.toStringPacked(this.offset))
                .append(", blurRadius="), this.blurRadius, ')');
    }
}
