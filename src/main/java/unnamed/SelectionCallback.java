/*
 * Callback type that receives SelectionEvent instances, extending BaseCallback.
 */
package unnamed;

public interface SelectionCallback extends BaseCallback {
    void handleEvent(SelectionEvent event);
}
