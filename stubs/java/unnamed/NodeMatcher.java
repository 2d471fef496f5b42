/*
 * Stand-in for a Compose modifier-node matcher: tells whether a node is one that the caller looks
 * for.
 */
package unnamed;

public interface NodeMatcher {
    boolean hasMatchingNode(ModifierNode node);
}
