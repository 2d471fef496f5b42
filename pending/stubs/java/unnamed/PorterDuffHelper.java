/*
 * GEN stand-in for PorterDuffHelper
 */
package unnamed;

public class PorterDuffHelper {

    public static Mode toMode(int p0, Object p1) {
        return null;
    }
}
