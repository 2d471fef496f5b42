/*
 * Plain stand-in: replaces Play services connection/failure callbacks interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class SignOutHandler {
    public Object client;
    public java.util.Map pendingTasks = new java.util.HashMap();
    public int retryCount;

    public void handle(int p0) {
    }
}
