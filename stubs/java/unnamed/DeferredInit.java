/*
 * Replaces a renamed lazy initializer merged by R8 (one value per kind). Kind 9 builds the base
 * input connection of the text input host's view (a plain, non-editor BaseInputConnection).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

public final class DeferredInit implements Function0<Object> {
    public final int kind;
    private final PayloadAdapter owner;

    public DeferredInit(int kind, PayloadAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return new BaseInputConnection((View) owner.getTarget(), false);
        }
        throw new IllegalStateException("DeferredInit kind " + kind);
    }
}
