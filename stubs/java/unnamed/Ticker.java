/*
 * Plain stand-in: replaces messaging IPC client singleton (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Ticker {
    public int nextId;

    /** Play services can't be had here: the request fails as with no service. */
    public TaskCompletionSource enqueue(TaskRequest p0) {
        return TaskHelper.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    public static Ticker getInstance(Object p0) {
        return null;
    }
}
