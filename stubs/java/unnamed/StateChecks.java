/*
 * GEN stand-in for StateChecks
 */
package unnamed;

public class StateChecks {

    public static void fail(String p0) {
    }
}
