/*
 * GEN stand-in for ErrorHelper
 */
package unnamed;

public class ErrorHelper {

    public static void report(String p0) {
    }
}
