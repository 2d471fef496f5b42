/*
 * Stand-in for a renamed Jetpack Compose class (Composer.Empty sentinel): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposerEmpty {
    public static UiFactory EMPTY;
}
