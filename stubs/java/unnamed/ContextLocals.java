/*
 * Stand-in for a renamed Jetpack Compose class (LocalContext composition local holder): the same
 * local as AndroidLocals.LocalContext, which the Compose host (UiComposer.consume) answers.
 */
package unnamed;

public class ContextLocals {
    public static Object LocalContext = AndroidLocals.LocalContext;
    /** LocalContext under the name FormScreens reads it by. */
    public static Object context = LocalContext;
}
