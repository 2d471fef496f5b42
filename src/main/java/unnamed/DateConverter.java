/*
 * Turns the API's Gregorian dates ("2024-03-20", optionally followed by a time) into the Jalali
 * date shown to users, written with Persian digits ("1403/01/01").
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateConverter {
    private static final Pattern ISO_DATE = Pattern.compile("^\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    /** The Jalali date of the text, or null when it does not start with a valid date. */
    public JalaliDate toJalali(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ISO_DATE.matcher(PersianInputUtils.toEnglishDigits(text));
        if (!matcher.find()) {
            return null;
        }
        int year = Integer.parseInt(matcher.group(1));
        int month = Integer.parseInt(matcher.group(2));
        int day = Integer.parseInt(matcher.group(3));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return null;
        }
        return JalaliConverter.toJalali(year, month, day);
    }

    /** The Jalali date with Persian digits; text that is not a date is returned unchanged, blank as "". */
    public String format(String text) {
        if (text == null || text.isBlank()) {
            return "";
        }
        JalaliDate date = toJalali(text);
        return date == null ? text : date.format();
    }
}
