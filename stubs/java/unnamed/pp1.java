/*
 * Replaces kotlinx.coroutines' internal Symbol (renamed): a named marker object compared by
 * identity. kind is the R8 merge tag shared by all markers (9).
 */
package unnamed;

public final class pp1 {
    public final int kind;
    public final String symbol;

    public pp1(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
