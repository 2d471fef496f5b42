/*
 * Stand-in for Compose's TextStringSimpleElement (the modifier element that lays out and draws a
 * plain string); it keeps its parameters, no text is laid out here.
 */
package androidx.compose.foundation.text.modifiers;

import unnamed.UiModifier;

public final class TextStringSimpleElement extends UiModifier {
    public final String text;
    public final Object style;
    public final Object fontFamilyResolver;
    public final int overflow;
    public final int maxLines;

    public TextStringSimpleElement(String text, Object style, Object fontFamilyResolver, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }
}
