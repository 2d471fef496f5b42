/*
 * Shows the digits of a field in Persian form while the field's text keeps ASCII digits, so
 * what is typed can be sent as is. Android's ReplacementTransformationMethod shows the field's
 * text through a live view that swaps 0-9 for ۰-۹, so the shown text follows every edit.
 */
package unnamed;

import android.text.method.ReplacementTransformationMethod;

public final class TransformationMethods extends ReplacementTransformationMethod {
    public static final TransformationMethods persianDigits = new TransformationMethods();

    private static final char[] ORIGINAL = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    private static final char[] REPLACEMENT = {'\u06F0', '\u06F1', '\u06F2', '\u06F3', '\u06F4', '\u06F5', '\u06F6', '\u06F7', '\u06F8', '\u06F9'};

    private TransformationMethods() {
    }

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
