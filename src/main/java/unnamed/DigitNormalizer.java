/*
 * Turns Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits into ASCII digits and
 * leaves every other character as it is.
 */
package unnamed;

public final class DigitNormalizer {
    private DigitNormalizer() {
    }

    public static String normalize(String text) {
        return PersianInputUtils.toEnglishDigits(text);
    }
}
