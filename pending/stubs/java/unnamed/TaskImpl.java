/*
 * GEN stand-in for TaskImpl
 */
package unnamed;

public class TaskImpl {
    public boolean canceled;
    public boolean cancelled;
    public boolean complete;
    public Exception exception;
    public Object lock;
    public Object result;
}
