/*
 * Shows the ASCII digits of a number field as Persian digits, leaving the field's text (and what
 * is sent) in ASCII.
 */
package unnamed;

import android.text.method.ReplacementTransformationMethod;

public final class DigitsTransformation extends ReplacementTransformationMethod {
    public static final DigitsTransformation instance = new DigitsTransformation();

    private static final char[] ASCII = "0123456789".toCharArray();
    private static final char[] PERSIAN = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".toCharArray();

    private DigitsTransformation() {
    }

    @Override
    protected char[] getOriginal() {
        return ASCII;
    }

    @Override
    protected char[] getReplacement() {
        return PERSIAN;
    }
}
