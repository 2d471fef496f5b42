/*
 * Normalises Persian text for matching: Arabic yeh/kaf and alef/heh variants become the Persian
 * letters, diacritics, tatweel and zero-width joiners are dropped, digits become ASCII, letters
 * lower-case and runs of spaces a single space; and a number in Persian digits.
 */
package unnamed;

import java.util.Locale;

public final class PersianText {
    private PersianText() {
    }

    public static String normalizePersianText(String text) {
        if (text == null) {
            return "";
        }
        String digits = DigitNormalizer.normalize(text);
        StringBuilder out = new StringBuilder(digits.length());
        boolean space = false;
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c >= '\u064B' && c <= '\u0652' || c == '\u0640' || c == '\u0670') {
                continue;
            }
            switch (c) {
                case '\u064A':
                case '\u0649':
                    c = '\u06CC';
                    break;
                case '\u0643':
                    c = '\u06A9';
                    break;
                case '\u0623':
                case '\u0625':
                case '\u0622':
                    c = '\u0627';
                    break;
                case '\u0629':
                    c = '\u0647';
                    break;
                case '\u0624':
                    c = '\u0648';
                    break;
                case '\u200C':
                case '\u200D':
                case '\u00A0':
                    c = ' ';
                    break;
                default:
                    break;
            }
            if (Character.isWhitespace(c)) {
                if (!space && out.length() > 0) {
                    out.append(' ');
                }
                space = true;
            } else {
                out.append(c);
                space = false;
            }
        }
        return out.toString().trim().toLowerCase(Locale.ROOT);
    }

    public static String toPersianDigits(int value) {
        return DigitHelper.toPersianDigits(value);
    }
}
