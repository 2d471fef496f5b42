/*
 * Static state shared across the process: a load counter, an active mode starting at 1, a shared
 * holder, a shared registry and two pools.
 */
package unnamed;

public abstract class GlobalState {
    public static int loadCount;
    public static final SharedHolder sharedHolder = new SharedHolder();
    public static int activeMode = 1;
    public static final SharedRegistry sharedRegistry = new SharedRegistry();
    public static final Pool primaryPool = new Pool(1);
    public static final Pool secondaryPool = new Pool(2);
}
