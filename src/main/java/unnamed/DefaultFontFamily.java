/*
 * A font family that adds only a fixed name for printing.
 */
package unnamed;

public final class DefaultFontFamily extends FontSynthesis {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
