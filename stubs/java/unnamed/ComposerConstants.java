/*
 * Stand-in for a renamed Jetpack Compose class (Composer.Empty sentinel) under the name FormScreens
 * reads it by: the same marker as ComposerEmpty.EMPTY.
 */
package unnamed;

public class ComposerConstants {
    public static Object EMPTY = ComposerEmpty.EMPTY;
    public static final Object empty = EMPTY;
}
