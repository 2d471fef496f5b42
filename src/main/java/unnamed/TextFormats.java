/*
 * Localises text for display: ASCII digits become Persian digits.
 */
package unnamed;

public final class TextFormats {
    private TextFormats() {
    }

    public static String localize(String text) {
        return DigitHelper.toPersianDigits(text);
    }
}
