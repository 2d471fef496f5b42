/*
 * GEN stand-in for Ticker
 */
package unnamed;

public class Ticker {
    public int nextId;

    public Object enqueue(TaskRequest p0) {
        return null;
    }

    public static Ticker getInstance(Object p0) {
        return null;
    }
}
