/*
 * Connects back-press callbacks to a dispatcher that is created lazily and tied to lifecycle
 * owners. addCallback wraps a callback in a handle and puts it at the front of the dispatcher's
 * queue. It also registers a lifecycle observer, which is removed when the callback is closed.
 * registerWith attaches a platform OnBackInvokedDispatcher to that same dispatcher through two qj1
 * wrappers.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.LinkedHashSet;

public final class BackCallbackRegistry {
    public final Runnable onBackPressedAction;
    public final ee2 lazyDispatcher;

    public BackCallbackRegistry(Runnable onBackPressedAction) {
        this.onBackPressedAction = onBackPressedAction;
        // The factory is given this registry, and ee2 holds it, so the dispatcher is built on the
        // first getDispatcher call.
        TaskRunner dispatcherFactory = new TaskRunner(10, this);
        this.lazyDispatcher = new ee2(dispatcherFactory);
    }

    public final void addCallback(OnBackPressedCallback callback, d61 owner) {
        callback.getClass();
        f61 lifecycle = owner.g();
        // If the owner is already destroyed, no handle, queue entry or observer is created.
        if (lifecycle.d == w51.DESTROYED) {
            return;
        }
        tj1 lifecycleOnBackPressedCancellable = new tj1(callback, owner);
        sj1 onBackPressedCallbackHandle = new sj1(callback, lifecycleOnBackPressedCancellable);
        callback.a.add(onBackPressedCallbackHandle);
        onBackPressedCallbackHandle.b(false);
        v62 inputHandler = getDispatcher().c;
        inputHandler.getClass();
        // The set add also checks for duplicates. A handle that is already present skips the queue
        // insertion but still gets a lifecycle observer.
        if (((LinkedHashSet) inputHandler.f).add(onBackPressedCallbackHandle)) {
            kg1 callbackQueue = (kg1) inputHandler.e;
            callbackQueue.getClass();
            // A handle already bound to a dispatcher is reported, and the method returns before
            // any observer is added.
            if (onBackPressedCallbackHandle.c != null) {
                ErrorReporter.failWith(onBackPressedCallbackHandle, "' is already registered with a dispatcher", "Handler '");
                return;
            }
            // addFirst puts the newest handle ahead of the ones registered earlier. It is bound to
            // this handler before the queue is refreshed.
            callbackQueue.e.addFirst(onBackPressedCallbackHandle);
            onBackPressedCallbackHandle.c = inputHandler;
            callbackQueue.b();
        }
        dc0 observer = new dc0(onBackPressedCallbackHandle, this, lifecycle);
        lifecycle.a(observer);
        // Removes the lifecycle observer when the callback is closed.
        AutoCloseable observerRemoval = () -> lifecycle.f(observer);
        callback.c.add(observerRemoval);
    }

    public final vj1 getDispatcher() {
        return (vj1) this.lazyDispatcher.getValue();
    }

    public final void registerWith(OnBackInvokedDispatcher invoker) {
        getDispatcher().c.o(new qj1(invoker, 0), 1);
        getDispatcher().c.o(new qj1(invoker, 1000000), 0);
    }
}
