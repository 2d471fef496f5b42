/*
 * GEN stand-in for SignOutHandler
 */
package unnamed;

public class SignOutHandler {
    public Object client;
    public Object pendingTasks;
    public int retryCount;

    public void handle(int p0) {
    }
}
