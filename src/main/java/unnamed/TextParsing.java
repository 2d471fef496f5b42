/*
 * Text helpers of the ceremony checks: a time of day ("HH:MM", any digits) in minutes after
 * midnight, and the Persian ordinal word of a position (first to tenth, then the number with
 * the ordinal suffix).
 */
package unnamed;

public final class TextParsing {
    private static final String[] ORDINALS = {
        "\u0627\u0648\u0644", "\u062f\u0648\u0645", "\u0633\u0648\u0645", "\u0686\u0647\u0627\u0631\u0645",
        "\u067e\u0646\u062c\u0645", "\u0634\u0634\u0645", "\u0647\u0641\u062a\u0645", "\u0647\u0634\u062a\u0645",
        "\u0646\u0647\u0645", "\u062f\u0647\u0645"
    };

    private TextParsing() {
    }

    /** Minutes after midnight, or null when time is missing or not a valid time of day. */
    public static Integer parseTime(String time) {
        return time == null ? null : PersianInputUtils.parseTimeOfDay(time);
    }

    /** 1 gives the word for first; past ten, the number in Persian digits with the suffix "\u0627\u0645". */
    public static String formatOrdinal(int position) {
        if (position >= 1 && position <= ORDINALS.length) {
            return ORDINALS[position - 1];
        }
        return DigitHelper.toPersianDigits(position) + "\u0627\u0645";
    }
}
