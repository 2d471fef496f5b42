/*
 * Stand-in for a renamed Jetpack Compose class (LocalContext composition local holder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ContextLocals {
    public static Object LocalContext;
    /** LocalContext under the name FormScreens reads it by. */
    public static Object context = LocalContext;
}
