/*
 * Undoes a listener registration when invoked: it removes the listener from the view's
 * attach-state callbacks and drops its key from the listener collection in the view's state from
 * AppUiHelper.getOrCreateViewState, then returns Unit.
 */
package unnamed;

public final class ViewAttachCleanup extends Lambda implements Supplier {

    public final View2 view;
    public final ViewAttachStateListener listener;
    public final ListenerKey key;


    public ViewAttachCleanup(View2 view, ViewAttachStateListener listener, ListenerKey key) {
        super(0);
        this.view = view;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ViewAttachStateListener listener = this.listener;
        View2 view = this.view;
        view.removeOnAttachStateChangeListener(listener);
        ListenerKey key = this.key;
        AppUiHelper.getOrCreateViewState(view).listeners.remove(key);
        return Unit.INSTANCE;
    }
}
