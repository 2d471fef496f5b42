/*
 * GEN stand-in for TaskExecutionException
 */
package unnamed;

public class TaskExecutionException extends Throwable {

    public TaskExecutionException(Exception p0) {
    }

    protected TaskExecutionException() {
    }
}
