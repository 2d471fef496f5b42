/*
 * Holds the overscroll glow color as a packed `long` color and a padding spec. Equality is by
 * value and requires the exact class, and `hashCode` and `toString` go through the same color
 * helpers that `equals` uses.
 */
package unnamed;

public final class OverscrollConfiguration {
    // Opaque gray, 0xFF666666.
    public final long glowColor = ColorMath.whitePointD65(4284900966L);
    /**
     * Each instance gets its own `PaddingSpec`, compared by value in `equals` and folded into
     * `hashCode`.
     */
    public final PaddingSpec drawPadding = new PaddingSpec();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Compares exact classes rather than using `instanceof`, so a null or a different
            // class returns false.
            Class otherClass = other != null ? other.getClass() : null;
            if (!OverscrollConfiguration.class.equals(otherClass)) {
                return false;
            } else {
                OverscrollConfiguration that = (OverscrollConfiguration)other;
                if (!py.b(this.glowColor, that.glowColor)) {
                    return false;
                } else {
                    return i21.b(this.drawPadding, that.drawPadding);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int colorHash = py.g(this.glowColor);
        // Combines the color hash and the padding hash as `colorHash * 31 + paddingHash`, matching
        // the two fields that `equals` checks.
        return colorHash * 31 + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        String colorText = py.h(this.glowColor);
        return "OverscrollConfiguration(glowColor=" + colorText + ", drawPadding=" + this.drawPadding + ")";
    }
}
