/*
 * Attaches composable content to a host view group, reusing an existing child view and the holder
 * set tagged on it when present. The first call that flips EVENT_MODE from false to true also
 * launches a channel-forwarding coroutine and registers a configuration listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeHost {

    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ViewHolderSet attachContent(View2 groupView, ConnectionListener content, HolderCallback holderCallback) {
        // compareAndSet lets only one caller run this setup, even when calls are concurrent.
        if (NotificationSender.EVENT_MODE.compareAndSet(false, true)) {
            ChannelSink dispatchChannel = ChannelFactory.createChannel(1, 6, null);
            AppHelpers2.launch(AdPreviewHelper.createScope((CoroutineContext2) ScopeHolder.scopeLazy.getValue()), null, null, new ChannelForwarder(dispatchChannel, null, 8), 3);
            ConfigurationCallback observer = new ConfigurationCallback(9, dispatchChannel);
            Object lock = w92.lock;
            synchronized (lock) {
                // The listener list is replaced while holding the lock, and notification happens
                // after the lock is released.
                w92.listeners = CollectionUtils.plus(w92.listeners, observer);
            }
            w92.notifyListeners();
        }
        d8 composeView;
        // If the first child is not a d8, composeView stays null and a new one is added beside
        // that child. An empty group is cleared and receives a fresh d8.
        if (groupView.getChildCount() > 0) {
            View child = groupView.getChildAt(0);
            composeView = child instanceof d8 ? (d8) child : null;
        } else {
            groupView.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new d8(groupView.getContext(), ((ComposeConfig) content).context);
            groupView.addView(composeView.getView(), wrapParams);
        }
        // The holder set is cached in the view's tag, so repeated attaches reuse it and only
        // rebind the callback.
        Object tag = composeView.getView().getTag(2131296736);
        ViewHolderSet viewHolderSet = tag instanceof ViewHolderSet ? (ViewHolderSet) tag : null;
        if (viewHolderSet == null) {
            AdItem item = composeView.getRoot();
            RootAdapter rootAdapter = new RootAdapter(item);
            ConnectionInfo mediator = new ConnectionInfo(content, rootAdapter);
            viewHolderSet = new ViewHolderSet(composeView, mediator);
            composeView.getView().setTag(2131296736, viewHolderSet);
        }
        viewHolderSet.bind(holderCallback);
        CoroutineContext2 currentContext = composeView.getCoroutineContext();
        ComposeConfig composeConfig = (ComposeConfig) content;
        // The coroutine context is replaced only when it differs from the content's.
        if (!i21.equalsNullSafe(currentContext, composeConfig.context)) {
            composeView.setCoroutineContext(composeConfig.context);
        }
        return viewHolderSet;
    }
}
