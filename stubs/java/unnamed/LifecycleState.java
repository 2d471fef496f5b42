/*
 * GEN stand-in for LifecycleState
 */
package unnamed;

public class LifecycleState {
    public static Object INITIALIZED;
    public static Object Inactive;
    public static LifecycleState RESUMED;

    public int compareTo(LifecycleState p0) {
        return 0;
    }

    public int ordinal() {
        return 0;
    }
}
