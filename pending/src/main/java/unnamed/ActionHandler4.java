/*
 * Visitor callback that handles a node given its bounds and a hit-test result.
 */
package unnamed;

public interface ActionHandler4 extends NodeVisitor {
   Object handle(Bounds bounds, HitTestResult hitTestResult, IndexedNode node);
}
