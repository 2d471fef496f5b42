/*
 * Stand-in for a renamed Jetpack Compose class (Composer.Empty sentinel): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposerConstants {
    public static Object EMPTY = new Object();
    public static final Object empty = EMPTY;
}
