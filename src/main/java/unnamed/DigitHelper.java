/*
 * Digit conversion for dates and times: toPersianDigits writes ASCII digits as Persian ones,
 * toLatinDigits turns Persian and Arabic-Indic digits back into ASCII.
 */
package unnamed;

public final class DigitHelper {
    private DigitHelper() {
    }

    public static String toPersianDigits(Object value) {
        return PersianInputUtils.toPersianDigits(value);
    }

    public static String toLatinDigits(String value) {
        return value == null ? "" : DigitNormalizer.normalize(value);
    }
}
