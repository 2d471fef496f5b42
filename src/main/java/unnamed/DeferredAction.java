/*
 * Runnable that makes one deferred call on a SearchPanelLayoutCallbacks target: mode 0 calls c(false) and every other
 * mode calls a(). Built with a mode and a function instead, it is a function that runs that
 * function (if any) when invoked, as the factory's buttons use it.
 */
package unnamed;

public final class DeferredAction implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int mode;
    public final SearchPanelLayoutCallbacks target;
    public final kotlin.jvm.functions.Function0<?> action;

    public DeferredAction(SearchPanelLayoutCallbacks target, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = null;
    }

    public DeferredAction(int mode, kotlin.jvm.functions.Function0<?> action) {
        this.mode = mode;
        this.target = null;
        this.action = action;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (action != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SearchPanelLayoutCallbacks target = this.target;
        switch (mode) {
            case 0:
                target.c(false);
                return;
            default:
                target.a();
        }
    }
}
