/*
 * GEN stand-in for Errors
 */
package unnamed;

public class Errors {

    public static void illegalState(String p0) {
    }
}
