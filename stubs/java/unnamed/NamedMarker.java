/*
 * Replaces the renamed kotlinx.coroutines.internal.Symbol: a unique marker object compared by
 * identity and printed as <name>. kind is the merged-class case (9 for symbols).
 */
package unnamed;

public class NamedMarker {
    public final int kind;
    public final String symbol;

    public NamedMarker(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
