/*
 * GEN stand-in for AppLifecycleTracker
 */
package unnamed;

public class AppLifecycleTracker {
    public boolean pauseSent;
    public LifecycleDispatcher registry;
    public int resumedCounter;
    public int startedCounter;
    public boolean stopSent;
}
