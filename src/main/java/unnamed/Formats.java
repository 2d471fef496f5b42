/*
 * Text checks and number display of the notice and date screens: hasContent tells a non-blank
 * text, localDigits writes a number with Persian digits.
 */
package unnamed;

public final class Formats {
    private Formats() {
    }

    public static boolean hasContent(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String localDigits(Object value) {
        return DigitHelper.toPersianDigits(value);
    }
}
