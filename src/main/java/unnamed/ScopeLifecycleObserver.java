/*
 * On ON_START it also releases every waiter parked in the holder's queue, calling restore on each
 * one before controller.onStart runs. Pause, resume and any events are ignored. Any other event
 * value goes to ErrorReporter.unreachable.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

// Lifecycle listener that launches its block when the owner is created and
// forwards start, stop and destroy to the controller.
public final class ScopeLifecycleObserver implements LifecycleEventListener {
    public final LaunchScope scope;
    /**
     * May be null; ON_START then skips the queue step and only notifies the controller.
     */
    public final QueueHolder holder;
    public final ComposeConfig controller;
    /**
     * Passed to the launched block together with the controller, the lifecycle owner, this
     * observer and the anchor view.
     */
    public final ButtonHolder dialogState;
    public final View anchorView;

    public ScopeLifecycleObserver(
            LaunchScope scope,
            QueueHolder holder,
            ComposeConfig controller,
            ButtonHolder dialogState,
            View anchorView
    ) {
        this.scope = scope;
        this.holder = holder;
        this.controller = controller;
        this.dialogState = dialogState;
        this.anchorView = anchorView;
    }

    @Override
    public final void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
                // A new block is launched in scope each time ON_CREATE arrives.
                AppHelpers2.launch(
                        this.scope, null, StartMode.UNDISPATCHED,
                        new ObserverBlock(this.dialogState, this.controller, owner, this, this.anchorView, null),
                        1);
                break;
            case ON_START:
                QueueHolder queueHolder = this.holder;
                if (queueHolder != null) {
                    PendingQueue queue = (PendingQueue) queueHolder.queue;
                    synchronized (queue.lock) {
                        // drained is set true below, so the release only runs when the queue is
                        // not already marked drained.
                        if (!queue.isDrained()) {
                            // Swap the waiting list with the spare one and resume every waiter once.
                            ArrayList toProcess = (ArrayList) queue.pending;
                            // The swap happens under the lock, so waiters added during the restore
                            // calls go into the swapped-in list, not the one being iterated.
                            queue.pending = (ArrayList) queue.spare;
                            queue.spare = toProcess;

                            queue.drained = true;
                            int i = 0;
                            int size = toProcess.size();
                            // Waiters are resumed in insertion order, each exactly once, with
                            // UnitResult as the value.
                            while (i < size) {
                                ((SnapshotSource) toProcess.get(i)).restore(UnitResult.INSTANCE);
                                i++;
                            }

                            // Cleared so the list can serve as the spare next time without
                            // resuming anyone twice.
                            toProcess.clear();
                        }
                    }
                }
                this.controller.onStart();
                break;
            case ON_STOP:
                this.controller.onStop();
                break;
            case ON_DESTROY:
                this.controller.onDestroy();
                break;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                ErrorReporter.unreachable();
                break;
        }
    }
}
