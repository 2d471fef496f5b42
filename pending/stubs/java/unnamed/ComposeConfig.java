/*
 * Stand-in for a renamed Jetpack Compose class (ComposeConfig): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeConfig {
    public Object callbacks;
    public Throwable closeCause;
    public Object context;
    public static Callbacks entries;
    public Object lock;
    public Object movableContent;
    public Object pendingError;
    public Object state;
    public Object stateLock;
    public Object nextAwaiter() { return null; }
    public void onDestroy() {}
    public void onStart() {}
    public void onStop() {}
}
