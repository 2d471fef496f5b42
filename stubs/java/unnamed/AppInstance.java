/*
 * GEN stand-in for AppInstance
 */
package unnamed;

public class AppInstance {
    public static Object INSTANCES;
    public static Object LOCK;

    public void initialize() {
    }
}
