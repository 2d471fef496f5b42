/*
 * The app's small function objects that R8 merged into one class, by kind: l (kind 0) trims a
 * text, as the banner card does to each recipient-name candidate before checking it.
 */
package unnamed;

public final class dn implements os0 {
    public static final dn l = new dn(0);

    public final int kind;

    public dn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object text) {
        return String.valueOf(text).trim();
    }
}
