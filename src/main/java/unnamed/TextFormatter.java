/*
 * Stateless helpers that reshape multi-line text. removeCommonIndent and trimMarginPrefix split
 * the receiver into lines, drop the first and last lines when they are blank, rewrite the
 * remaining lines, and join them into a StringBuilder presized to the input length.
 * indentWithSpaces builds a filtered lazy sequence over the receiver with a four-space string and
 * joins it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextFormatter {
    /**
     * The four-space string is the only text this method supplies; everything else comes from the
     * receiver through the sequence.
     */
    public static String indentWithSpaces(final String receiver) {
        var lines = new MultiIterable(4, receiver);
        var function = new LookupRequest("    ", 8);
        return Sequences.joinToString(new FilterSequence(3, lines, function), null, 62);
    }

    public static String removeCommonIndent(final String receiver) {
        List<String> lines = StringUtils.lines(receiver);
        List<String> arrayList = new ArrayList<>();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            if (!StringUtils.isBlank(next)) {
                arrayList.add(next);
            }
        }
        List arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        // Counts leading blank characters per non-blank line, e.g. "   foo" gives 3; the -1
        // sentinel marks an all-blank line, which then counts as its full length.
        for (int i = 0; i < size; i++) {
            String str = arrayList.get(i);
            int length = str.length();
            int indent = 0;
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!MathUtils.isBlankChar(str.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = str.length();
            }
            arrayList2.add(Integer.valueOf(indent));
        }
        Iterator it3 = arrayList2.iterator();
        Comparable min = null;
        if (it3.hasNext()) {
            min = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable element2 = (Comparable) it3.next();
                if (min.compareTo(element2) > 0) {
                    min = element2;
                }
            }
        }
        Integer num = (Integer) min;
        // With no values to compare, the drop count is 0 and lines keep all their characters.
        int intValue = num != null ? num.intValue() : 0;
        int length2 = receiver.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        List list = new ArrayList();
        int i2 = 0;
        for (Object obj3 : lines) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj3;
            // The first and last lines are removed only when blank. Every other line, even a blank
            // middle one, loses intValue leading characters, e.g. with intValue 2, "    b" becomes
            // "  b".
            String strDropChars = (i2 == 0 || i2 == lastIndex) && StringUtils.isBlank(str3) ? null : StringUtils.dropChars(str3, intValue);
            if (strDropChars != null) {
                list.add(strDropChars);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionUtils.joinTo(list, sb);
        String string = sb.toString();
        return string;
    }

    public static String trimMarginPrefix(final String receiver) {
        String prefix = "|";
        if (!StringUtils.isBlank(prefix)) {
            List<String> lines = StringUtils.lines(receiver);
            int length2 = receiver.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            List list = new ArrayList();
            Iterator it = lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object obj2 = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                String str = (String) obj2;
                // A blank first or last line is dropped. For other lines, e.g. "  |abc": the first
                // non-blank character is at index 2, "|" matches there, and substring(3) yields
                // "abc".
                if (i != 0 && i != lastIndex || !StringUtils.isBlank(str)) {
                    int length = str.length();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            i3 = -1;
                            break;
                        }
                        if (!MathUtils.isBlankChar(str.charAt(i3))) {
                            break;
                        }
                        i3++;
                    }
                    String trimmed;
                    // A line that is all blank, or whose first non-blank character is not "|", is
                    // kept unchanged rather than dropped.
                    if (i3 == -1 || !str.startsWith(prefix, i3)) {
                        trimmed = null;
                    } else {
                        trimmed = str.substring(prefix.length() + i3);
                    }
                    if (trimmed != null) {
                        str = trimmed;
                    }
                } else {
                    str = null;
                }
                if (str != null) {
                    list.add(str);
                }
                i = i2;
            }
            StringBuilder sb = new StringBuilder(length2);
            CollectionUtils.joinTo(list, sb);
            String string = sb.toString();
            return string;
        }
        // Reached only for a blank prefix; with the fixed "|" this branch does not run.
        String prefixStr = "marginPrefix must be non-blank string.";
        Assertions.require(prefixStr);
        return null;
    }
}
