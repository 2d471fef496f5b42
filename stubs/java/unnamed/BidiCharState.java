/*
 * Replaces the directionality estimator cursor of androidx BidiFormatter (renamed library code):
 * a position over a string, with the Unicode bidi class of each char below U+0700 precomputed.
 */
package unnamed;

public class BidiCharState {
    public char current;
    public static final byte[] directionTable = new byte[0x700];
    public int length;
    public int position;
    public String text;

    static {
        for (int i = 0; i < 0x700; i++) {
            directionTable[i] = Character.getDirectionality(i);
        }
    }

    public BidiCharState(String p0) {
        this.text = p0;
        this.length = p0.length();
    }

    protected BidiCharState() {
    }

    /** Moves the cursor back one code point and returns its bidi class. */
    public byte previousDirectionality() {
        char c = text.charAt(position - 1);
        current = c;
        if (Character.isLowSurrogate(c)) {
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return c < 0x700 ? directionTable[c] : Character.getDirectionality(c);
    }
}
