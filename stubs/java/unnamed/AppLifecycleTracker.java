/*
 * Plain stand-in: replaces ProcessLifecycleOwner counting resumed/started (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AppLifecycleTracker {
    public boolean pauseSent;
    public LifecycleDispatcher registry;
    public int resumedCounter;
    public int startedCounter;
    public boolean stopSent;
}
