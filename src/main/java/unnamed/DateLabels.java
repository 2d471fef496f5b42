/*
 * Labels of API timestamps ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm[:ss]"): the Jalali date in Persian
 * digits, followed by the time of day in the default style; "" for a value that is no date.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateLabels {
    public static final DateLabelStyle defaultStyle = new DateLabelStyle(true);
    private static final Pattern STAMP = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2}))?.*$");

    private DateLabels() {
    }

    public static String format(String value) {
        return format(value, defaultStyle);
    }

    public static String format(String value, DateLabelStyle style) {
        Matcher m = STAMP.matcher(DigitNormalizer.normalize(value == null ? "" : value.trim()));
        if (!m.matches()) {
            return "";
        }
        String date = JalaliCalendar.fromGregorian(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).format();
        if (style.withTime && m.group(4) != null) {
            String hour = m.group(4).length() == 1 ? "0" + m.group(4) : m.group(4);
            date = date + " " + PersianInputUtils.toPersianDigits(hour + ":" + m.group(5));
        }
        return date;
    }
}
