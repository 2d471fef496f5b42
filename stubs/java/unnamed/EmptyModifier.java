/*
 * Stand-in for a renamed Jetpack Compose class (Modifier companion (empty modifier)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EmptyModifier extends UiModifier {
    public static EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;
}
