/*
 * The app's small function objects that R8 merged into one class, by kind: INSTANCE (kind 0) trims a
 * text, as the banner card does to each recipient-name candidate before checking it.
 */
package unnamed;

public final class TextTrimmer implements os0 {
    public static final TextTrimmer INSTANCE = new TextTrimmer(0);

    public final int kind;

    public TextTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object text) {
        return String.valueOf(text).trim();
    }
}
