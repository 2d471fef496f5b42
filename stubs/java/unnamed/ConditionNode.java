/*
 * Stand-in for a renamed Jetpack Compose class (modifier node with isSatisfied check): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConditionNode {
    public boolean isSatisfied() { return false; }
}
