/*
 * Splits a string lazily into lines, treating \n, \r\n and a lone \r each as one break, and leaves
 * the break out of the returned text. hasNext finds the next break from start and caches the
 * line's end and the separator length. next returns that slice and moves start past the separator.
 * state is 0 when no line is cached, 1 when a line is ready and 2 once the text is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MappedMarker {
    public int state;
    public int start;
    public int end;
    public int separatorLength;
    public final String text;

    public LineIterator(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                return false;
            }
            return true;
        }
        String specifiedString = this.text;

        int currentSeparatorLength = this.separatorLength;
        // A negative separator means the previous line was the last one, so iteration ends here
        // for good.
        if (currentSeparatorLength < 0) {
            this.state = 2;
            return false;
        }
        // -1 marks the last line, which has no line break after it
        currentSeparatorLength = -1;
        int startIndex;
        int index2 = specifiedString.length();
        int currentStartIndex = this.start;
        int endIndex = specifiedString.length();

        for (; currentStartIndex < endIndex; currentStartIndex += 1) {
            char currentChar = specifiedString.charAt(currentStartIndex);
            if (currentChar != '\n') {
                if (currentChar == '\r') {
                    startIndex = currentStartIndex + 1;
                    // \r followed by \n counts as one two-character break, and any other \r is a
                    // one-character break.
                    if (startIndex < specifiedString.length() && specifiedString.charAt(startIndex) == '\n') {
                        currentSeparatorLength = 2;
                    } else {
                        currentSeparatorLength = 1;
                    }
                } else {
                    continue;
                }
                index2 = currentStartIndex;
            } else {
                currentSeparatorLength = 1;
                index2 = currentStartIndex;

            }
            break;
        }
        this.state = 1;
        separatorLength = currentSeparatorLength;
        end = index2;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int end = this.end;
            int start = this.start;
            // For "a\r\nb" the first line has end 1 and separator 2, so start becomes 3. The last
            // line "b" keeps separator -1, and the next hasNext stops. Text ending in a break,
            // such as "a\n", also yields a final empty line, and empty text yields one empty line.
            this.start = separatorLength + end;
            return text.subSequence(start, end).toString();
        }
        // Reached only when no line remains. Null is returned if ErrorReporter.fail() returns.
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final void remove() {
        var message = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(message);
    }
}
