/*
 * Stand-in for Play services' Continuation: maps a completed task to a value or a new task.
 */
package unnamed;

public interface TaskContinuation {
    Object then(ApiTask task) throws Exception;
}
