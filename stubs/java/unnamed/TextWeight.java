/*
 * Replaces Compose text's FontWeight: a weight from 1 to 1000, 400 being normal. Two weights are
 * equal when their values are.
 */
package unnamed;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    /** The weight text has when none is given: normal. */
    public static final TextWeight DEFAULT_WEIGHT = NORMAL;
    public final int value;

    public TextWeight(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + value);
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ")";
    }
}
