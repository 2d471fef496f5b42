/*
 * Sends one lifecycle event to its registry at most once, however often run is called.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public final ObserverRegistry dispatcher;
    public final LifecycleEvent event;
    public boolean done;

    public OnceRunnable(ObserverRegistry dispatcher, LifecycleEvent event) {
        super();
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!done) {
            dispatcher.dispatch(event);
            // Set only after dispatching, so if dispatch throws, a later run tries again.
            done = true;
        }
    }
}
