/*
 * Stand-in for Compose foundation's TextStringSimpleElement, the modifier element of a plain text
 * composable. Compose's runtime composes nothing in this app, so it only carries what it was given.
 */
package androidx.compose.foundation.text.modifiers;

import unnamed.FontResolver;
import unnamed.TextStyleSpec;
import unnamed.UiModifier;

public final class TextStringSimpleElement extends UiModifier {
    public final String text;
    public final TextStyleSpec style;
    public final FontResolver fontResolver;
    public final int overflow;
    public final int maxLines;

    public TextStringSimpleElement(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }
}
