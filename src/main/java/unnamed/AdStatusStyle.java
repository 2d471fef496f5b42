/*
 * Pairs a label with two color ints, and bases equality, hashing and the text form on all three
 * fields.
 */
package unnamed;

public final class AdStatusStyle {
    public final String label;
    public final int dotColor;
    public final int haloColor;

    public AdStatusStyle(int dotColor, int haloColor, String label) {
        this.label = label;
        this.dotColor = dotColor;
        this.haloColor = haloColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdStatusStyle)) {
            return false;
        } else {
            AdStatusStyle style = (AdStatusStyle) other;
            // label is dereferenced here and in hashCode, so it must not be null.
            if (!this.label.equals(style.label)) {
                return false;
            } else if (!(this.dotColor == style.dotColor)) {
                return false;
            } else {
                return this.haloColor == style.haloColor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a 31 multiplier in the order label, dotColor, haloColor,
        // matching what equals compares.
        int result = this.label.hashCode();
        result = result * 31 + this.dotColor;
        return result * 31 + this.haloColor;
    }

    @Override
    public final String toString() {
        return "AdStatusStyle(label=" + this.label + ", dotColor=" + this.dotColor + ", haloColor=" + this.haloColor + ")";
    }
}
