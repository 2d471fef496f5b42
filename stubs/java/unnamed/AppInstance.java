/*
 * Plain stand-in: replaces FirebaseApp (instances map, lock) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AppInstance {
    public static Object INSTANCES;
    public static Object LOCK;

    public void initialize() {
    }
}
