/*
 * Stands in for Compose's TextIndent (first line and rest, as packed TextUnits); c is
 * TextIndent.None (0.sp, 0.sp).
 */
package unnamed;

public final class ng2 {
    public static final ng2 c = new ng2(qa2.b, qa2.b);
    public final long firstLine;
    public final long restLine;

    public ng2(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
