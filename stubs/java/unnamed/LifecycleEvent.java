/*
 * GEN stand-in for LifecycleEvent
 */
package unnamed;

public class LifecycleEvent extends v51 {
    public static Object ON_ANY;
    public static Object ON_CREATE;
    public static Object ON_PAUSE;
    public static Object ON_START;
    public static Object ON_STOP;

    public LifecycleState getTargetState() {
        return null;
    }
}
