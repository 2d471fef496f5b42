/*
 * Persian text helpers: digit conversion (Persian and Arabic-Indic digits to ASCII), text
 * normalisation for matching names (Arabic kaf and yeh to Persian, no zero-width joiners,
 * single spaces), Iranian national-id validation and phone display formatting.
 */
package unnamed;

public final class AppHelper {
    public static final AppHelper instance = new AppHelper();

    private AppHelper() {
    }

    public static String toEnglishDigits(String text) {
        return text == null ? "" : PersianInputUtils.toEnglishDigits(text);
    }

    public static String normalizePersianText(String text) {
        if (text == null) {
            return "";
        }
        String normalized = toEnglishDigits(text)
                .replace('\u064A', '\u06CC')
                .replace('\u0649', '\u06CC')
                .replace('\u0643', '\u06A9')
                .replace("\u200C", " ")
                .replace("\u200F", "")
                .replace("\u200E", "");
        return normalized.trim().replaceAll("\\s+", " ");
    }

    /**
     * Returns the 10-digit national id when it is valid (right length, not one repeated digit,
     * matching check digit), else null.
     */
    public static String validateNationalId(String input) {
        String id = toEnglishDigits(input).trim();
        if (!id.matches("\\d{10}")) {
            return null;
        }
        boolean allSame = true;
        for (int i = 1; i < 10; i++) {
            if (id.charAt(i) != id.charAt(0)) {
                allSame = false;
                break;
            }
        }
        if (allSame) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (id.charAt(i) - '0') * (10 - i);
        }
        int remainder = sum % 11;
        int check = id.charAt(9) - '0';
        boolean valid = remainder < 2 ? check == remainder : check == 11 - remainder;
        return valid ? id : null;
    }

    /**
     * A mobile number as shown to the user: 0912 345 6789, in Persian digits.
     */
    public static String formatPhone(String mobile) {
        String digits = toEnglishDigits(mobile == null ? "" : mobile).replaceAll("\\D", "");
        String grouped = digits.length() == 11
                ? digits.substring(0, 4) + " " + digits.substring(4, 7) + " " + digits.substring(7)
                : digits;
        // Left-to-right marks keep the groups in reading order inside right-to-left text.
        return "\u200E" + PersianInputUtils.toPersianDigits(grouped) + "\u200E";
    }

    /**
     * Notes, at sign-in, whether the session tokens are kept under a keystore key (true) or the
     * fallback preference key (false), in the "syromex_ui" preferences as session_storage_secure.
     */
    public void recordSecureStorage(android.content.Context context, boolean secure) {
        context.getSharedPreferences("syromex_ui", 0).edit().putBoolean("session_storage_secure", secure).apply();
    }
}
