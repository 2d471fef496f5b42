/*
 * A compiled regular expression (pattern) with findAll, the sequence of its successive matches
 * in a text; and the date helpers kept beside it: parse reads an API date "yyyy-MM-dd" (digits
 * may be Persian) into DateParts, monthNames are the Persian (Jalali) month names.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateParser {
    public static final String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public final Pattern pattern;

    public DateParser(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Reads "yyyy-MM-dd" (an optional time after it is ignored); throws on anything else. */
    public static DateParts parse(String text) {
        String value = DigitNormalizer.normalize(text == null ? "" : text.trim());
        Matcher m = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ].*)?$").matcher(value);
        if (!m.matches()) {
            throw new IllegalArgumentException("not a date: " + text);
        }
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            throw new IllegalArgumentException("not a date: " + text);
        }
        return new DateParts(year, month, day);
    }

    /** The matches of regex in input, found one after another as the sequence is read. */
    public static kotlin.sequences.Sequence<Object> findAll(final DateParser regex, final CharSequence input) {
        return new kotlin.sequences.Sequence<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new Iterator<Object>() {
                    final Matcher matcher = regex.pattern.matcher(input);
                    int from = 0;
                    Object next;
                    boolean done;

                    private void advance() {
                        if (this.next != null || this.done) {
                            return;
                        }
                        if (this.from > input.length()) {
                            this.done = true;
                            return;
                        }
                        this.next = RegexHelpers.find(this.matcher, this.from, input);
                        if (this.next == null) {
                            this.done = true;
                        } else {
                            this.from = this.matcher.end() == this.matcher.start() ? this.matcher.end() + 1 : this.matcher.end();
                        }
                    }

                    @Override
                    public boolean hasNext() {
                        advance();
                        return this.next != null;
                    }

                    @Override
                    public Object next() {
                        advance();
                        if (this.next == null) {
                            throw new NoSuchElementException();
                        }
                        Object result = this.next;
                        this.next = null;
                        return result;
                    }
                };
            }
        };
    }
}
