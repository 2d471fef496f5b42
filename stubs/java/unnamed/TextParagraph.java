/*
 * Stand-in for a renamed Jetpack Compose class (AndroidParagraph): a paragraph laid out from its
 * intrinsics with a line limit, an overflow mode and packed constraints. Compose draws no text in
 * this app, so it only keeps what it was built from.
 */
package unnamed;

public class TextParagraph {
    public final ParagraphLayout input;
    public final int maxLines;
    public final int overflow;
    public final long constraints;

    public TextParagraph(ParagraphLayout input, int maxLines, int overflow, long constraints) {
        this.input = input;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
    }
}
