/*
 * Stand-in for Play services' Tasks helpers: a task already failed with the given exception.
 */
package unnamed;

public class TaskHelper {
    public static TaskCompletionSource forException(Exception e) {
        PendingTask task = new PendingTask();
        task.fail(e);
        return task;
    }
}
