/*
 * Plain stand-in: replaces FirebaseApp (instances map, lock) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AppInstance {
    /** The registered instances by name, guarded by LOCK. */
    public static final ArrayMap INSTANCES = new ArrayMap();
    public static final Object LOCK = new Object();

    public void initialize() {
    }
}
