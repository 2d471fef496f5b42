/*
 * Replaces emoji2's EmojiSpan (renamed): the replacement span that draws one emoji glyph. Emoji
 * compat is not active in this app, so no text carries these spans; the type exists for the
 * span queries of the emoji-aware deletion.
 */
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class EmojiGlyphSpan extends ReplacementSpan {
}
