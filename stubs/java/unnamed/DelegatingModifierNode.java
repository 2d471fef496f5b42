/*
 * Stand-in for a renamed Jetpack Compose class (DelegatingNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DelegatingModifierNode {
    public ModifierNode delegateHead;
}
