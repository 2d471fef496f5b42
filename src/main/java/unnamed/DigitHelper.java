/*
 * Digit conversion for dates and times: toPersianDigits writes ASCII digits as Persian ones,
 * toLatinDigits turns Persian and Arabic-Indic digits back into ASCII.
 */
package unnamed;

public final class DigitHelper {
    private DigitHelper() {
    }

    public static String toPersianDigits(Object value) {
        String text = value == null ? "" : value.toString();
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }

    public static String toLatinDigits(String value) {
        return value == null ? "" : DigitNormalizer.normalize(value);
    }
}
