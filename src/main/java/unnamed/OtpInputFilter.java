/*
 * Input filter of the six-digit code field: keeps only digits (Persian and Arabic-Indic digits
 * become ASCII ones) and at most six of them. kind is the merge tag of the original filter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class OtpInputFilter implements InputFilter {
    private static final int LENGTH = 6;
    public final int kind;

    public OtpInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String digits = PersianInputUtils.toEnglishDigits(source.subSequence(start, end).toString());
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            char ch = digits.charAt(i);
            if (ch >= '0' && ch <= '9') {
                kept.append(ch);
            }
        }
        int room = LENGTH - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
        }
        if (kept.length() == end - start && kept.toString().contentEquals(source.subSequence(start, end))) {
            return null;
        }
        return kept.toString();
    }
}
