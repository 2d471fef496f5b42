/*
 * Stand-in for Compose's outer node coordinator of a layout node. Compose's runtime composes nothing in
 * this app, so no layout node ever gets one.
 */
package unnamed;

public class OuterCoordinator extends LayoutCoordinator {
    public OuterCoordinator(AdItem layoutNode) {
        super(layoutNode);
    }
}
