/*
 * Stand-in for a renamed Jetpack Compose class (HistoricalPoint): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class HistoricalPoint {
    public long position;
    public long rawPosition;
    public long uptime;
    public HistoricalPoint(long p0, long p1, long p2) {
    }
}
