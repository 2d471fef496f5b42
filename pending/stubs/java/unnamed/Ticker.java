/*
 * Plain stand-in: replaces messaging IPC client singleton (renamed library code);
 * only the members its callers use, with empty or default answers.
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
