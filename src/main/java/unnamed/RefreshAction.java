/*
 * "Load villages again" after the villages of a city could not be loaded (kind 0): runs the
 * location form's refresh, which requests them again.
 */
package unnamed;

import android.view.View;

public final class RefreshAction implements Supplier, View.OnClickListener, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ActionSupplier refresh;

    public RefreshAction(int kind, ActionSupplier refresh) {
        this.kind = kind;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        return this.refresh.invoke();
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
