/*
 * Stand-in for Compose's DefaultScrollableState as ScrollableDragState builds it: holds the delta
 * callback, its scroll scope, a change tracker and three flag states. Compose's runtime composes nothing in
 * this app, so dragging and delta dispatch are DragController's plain defaults (nothing consumed).
 */
package unnamed;

public class ScrollableStateDelegate implements DragController {
    public DragCallback callback;
    public DelegateHandler handler;
    public ChangeTracker tracker;
    public Object enabled;
    public Object visible;
    public Object pending;
}
