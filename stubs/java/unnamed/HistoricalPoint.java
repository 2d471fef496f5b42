/*
 * Stand-in for Compose's HistoricalChange (uptime, position, raw position).
 */
package unnamed;

public class HistoricalPoint {
    public long position;
    public long rawPosition;
    public long uptime;
    public HistoricalPoint(long p0, long p1, long p2) {
        this.uptime = p0;
        this.position = p1;
        this.rawPosition = p2;
    }
}
