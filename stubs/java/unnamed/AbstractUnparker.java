/*
 * Replaces the renamed kotlinx AbstractCoroutine base of BlockingCoroutine (runBlocking): when it
 * completes it wakes the thread waiting for it.
 */
package unnamed;

public abstract class AbstractUnparker extends DeferredCoroutine {
    public AbstractUnparker(CoroutineContext2 context, boolean active) {
        super(context, active);
    }

    public abstract void unparkWaiter(Object state);

    @Override
    public boolean isTerminal() {
        return true;
    }

    @Override
    public final void onCompleted(Object state) {
        unparkWaiter(state);
    }
}
