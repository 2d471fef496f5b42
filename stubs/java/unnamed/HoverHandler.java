/*
 * Stand-in for the layout owner as seen by placement code: it has no placement scope, since nothing is laid out.
 */
package unnamed;

public interface HoverHandler {
    default DrawingContext getPlacementScope() { return null; }
}
