/*
 * Bring-into-view parent as a visited node: handles a child's coordinates, the provider of the
 * bounds to bring into view, and the continuation of the suspended call.
 */
package unnamed;

public interface ActionHandler4 extends NodeVisitor {
   Object handle(NodeCoordinator coordinates, TraversalAction boundsProvider, IndexedNode continuation);
}
