/*
 * Stand-in for a renamed Jetpack Compose class (Debug): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class Debug {
    public static void fail(String p0) {}
}
