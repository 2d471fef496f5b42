/*
 * Stand-in for a renamed Jetpack Compose class (ErrorReports): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ErrorReports {
    public static void reportError(String p0) {}
    public static void reportUnsupported() {}
}
