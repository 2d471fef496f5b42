/*
 * Persian text under the name the city picker calls (ProvinceSelector): names normalised for
 * matching (PersianInputUtils.normalizePersianText) and a number in Persian digits.
 */
package unnamed;

public final class PersianText {
    private PersianText() {
    }

    public static String normalizePersianText(String text) {
        return PersianInputUtils.normalizePersianText(text);
    }

    public static String toPersianDigits(int value) {
        return DigitHelper.toPersianDigits(value);
    }
}
