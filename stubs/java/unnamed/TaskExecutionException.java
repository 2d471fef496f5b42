/*
 * Stand-in for Play services' RuntimeExecutionException: a task's failure rethrown unchecked.
 */
package unnamed;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
