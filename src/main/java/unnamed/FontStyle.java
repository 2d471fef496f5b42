/*
 * Wraps an int style with equality and hash based only on that int; toString names 0 and 1 and
 * reports every other value as Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object other) {
        int i = this.style;
        return (other instanceof FontStyle) && i == ((FontStyle) other).style;
    }

    @Override
    public final int hashCode() {
        return this.style;
    }

    @Override
    public final String toString() {
        int i = this.style;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
