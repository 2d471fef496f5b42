/*
 * Stand-in for a renamed Jetpack Compose class (DebugChecks): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DebugChecks {
    public static void require(String p0) {}
}
