/*
 * GEN stand-in for PendingTask
 */
package unnamed;

public class PendingTask {
    public boolean complete;
    public Exception exception;
    public Object listenerQueue;
    public Object listeners;
    public Object lock;
    public Object result;

    public void fail(Exception p0) {
    }

    public void flushListeners() {
    }

    public void setResult(Object p0) {
    }
}
