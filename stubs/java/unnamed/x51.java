/*
 * Replaces LifecycleCoroutineScopeImpl (renamed library code): a coroutine scope tied to a
 * lifecycle (d); once registered it observes the lifecycle and cancels its job on DESTROYED.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class x51 implements CoroutineScope, EventObserver {
    public f61 d;
    private final CoroutineContext context;

    public x51(f61 lifecycle, CoroutineContext context) {
        this.d = lifecycle;
        this.context = context;
        if (lifecycle.d == LifecycleState.DESTROYED) {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Observes the lifecycle while it is alive; an already destroyed one cancels the scope. */
    public void register() {
        if (d.d != LifecycleState.DESTROYED) {
            d.addObserver(this);
        } else {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        if (d.d == LifecycleState.DESTROYED) {
            d.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
