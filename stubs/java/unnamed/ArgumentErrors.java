/*
 * Stand-in for a renamed Jetpack Compose class (ArgumentErrors): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ArgumentErrors {
    public static Object throwIllegalArgument(String p0) { return null; }
}
