/*
 * GEN stand-in for TraceApi29Helper
 */
package unnamed;

public class TraceApi29Helper {

    public static boolean isEnabled() {
        return false;
    }
}
