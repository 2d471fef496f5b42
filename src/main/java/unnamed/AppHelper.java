/*
 * Persian text helpers: digit conversion (Persian and Arabic-Indic digits to ASCII), text
 * normalisation for matching names (PersianInputUtils.normalizePersianText), Iranian national-id
 * validation and phone display formatting.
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
        return PersianInputUtils.normalizePersianText(text);
    }

    /**
     * The national id, padded to 10 digits, when it is valid (PersianInputUtils.validateNationalId:
     * 8 to 10 digits, not one repeated digit, matching check digit), else null.
     */
    public static String validateNationalId(String input) {
        return PersianInputUtils.validateNationalId(input);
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
