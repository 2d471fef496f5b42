/*
 * Replaces the renamed kotlinx Symbol used as a resume token (RESUME_TOKEN).
 */
package unnamed;

public final class NamedToken extends NamedMarker {
    public NamedToken(int kind, String symbol) {
        super(kind, symbol);
    }
}
