/*
 * Stand-in for Compose's Recomposer / CompositionContext: nothing is ever recomposed.
 */
package unnamed;

public class ComposeConfig extends ConnectionListener {
    public ComposeConfig.FrameWaiters callbacks;
    public Throwable closeCause;
    public CoroutineContext2 context;
    public static Callbacks entries;
    public Object lock;
    public java.util.HashMap<Object,Object> movableContent;
    public Object pendingError;
    public kotlinx.coroutines.flow.MutableStateFlow<Object> state;
    public Object stateLock;
    public Awaiter nextAwaiter() { return null; }
    public void onDestroy() {}
    public void onStart() {}
    public void onStop() {}
    /** The pending frame continuation of the recomposer; nothing waits on it here. */
    public static class FrameWaiters {
        public void dispatch(Object value, Object state) {
        }
    }
    @Override
    public void onConnected(ConnectionInfo info) {
    }

    @Override
    public void onDisconnected(ConnectionInfo info) {
    }
}
