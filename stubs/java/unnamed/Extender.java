/*
 * Stand-in for datatransport's wall-clock source of its scheduler config (kind is the shipped
 * build's case number).
 */
package unnamed;

public class Extender {
    public final int kind;

    public Extender(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
