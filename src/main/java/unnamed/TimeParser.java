/*
 * Reads a time of day ("18:30", "7:05:20", with Persian or ASCII digits, optionally inside other
 * text) as seconds since midnight.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeParser {
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?");

    public static final DateParser TIME_PATTERN = new DateParser(TIME.pattern());

    private TimeParser() {
    }

    /** Seconds since midnight, or null when the text holds no valid time. */
    public static Integer parseTimeSeconds(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = TIME.matcher(PersianInputUtils.toEnglishDigits(text));
        if (!matcher.find()) {
            return null;
        }
        int hours = Integer.parseInt(matcher.group(1));
        int minutes = Integer.parseInt(matcher.group(2));
        int seconds = matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3));
        if (hours > 23 || minutes > 59 || seconds > 59) {
            return null;
        }
        return hours * 3600 + minutes * 60 + seconds;
    }
}
