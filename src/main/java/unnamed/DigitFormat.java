/*
 * Writes the ASCII digits of a text as Persian digits for display.
 */
package unnamed;

public final class DigitFormat {
    private DigitFormat() {
    }

    public static String toPersianDigits(String text) {
        return PersianInputUtils.toPersianDigits(text);
    }
}
