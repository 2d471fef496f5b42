/*
 * Digits for display and for parsing: localize writes numbers with Persian digits, normalize turns
 * Persian and Arabic-Indic digits (and the Arabic decimal separator) into ASCII so coordinates and
 * phone numbers typed either way can be parsed.
 */
package unnamed;

public final class Digits {
    private Digits() {
    }

    public static String localize(String text) {
        return PersianInputUtils.toPersianDigits(text);
    }

    public static String localize(int value) {
        return PersianInputUtils.toPersianDigits(value);
    }

    public static String normalize(String text) {
        return PersianInputUtils.toEnglishDigits(text).replace('\u066B', '.').replace('\u066C', ',');
    }
}
