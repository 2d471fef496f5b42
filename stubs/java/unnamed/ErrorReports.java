/*
 * Replaces shrunk throw helpers of androidx (font XML and rounded-corner checks) and Compose's text: reportError throws as the original does; reportUnsupported only marks a case the simple text path does not take.
 */
package unnamed;

public class ErrorReports {
    public static void reportUnsupported() {}
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
