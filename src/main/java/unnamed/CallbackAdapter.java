/*
 * Merged lambdas, by kind. Built from a scope alone, it is the semantics node of a child
 * CoordinatorNode: its semantics properties are the ones the scope writes. Kind 13 is the
 * semantics of a service tile: the tile's name as label, role 0 and a click action running the
 * tile's onClick. Kind 22 is the forgot-password button of the sign-in form: it opens the password
 * reset screen for what was typed in the identifier field (the work of SwitchTask's case 22).
 */
package unnamed;

import android.view.View;

public final class CallbackAdapter implements ModifierNode, Callback, View.OnClickListener {
    /** -1 for the semantics node built from a scope. */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Callback scope) {
        this.kind = -1;
        this.first = scope;
        this.second = null;
    }

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void applySemanticsProperties(SemanticsPropertyReceiver receiver) {
        if (this.kind == -1) {
            ((Callback) this.first).invoke(receiver);
        }
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case -1:
                return ((Callback) this.first).invoke(it);
            case 13: {
                ServiceItem item = (ServiceItem) this.first;
                kotlin.jvm.functions.Function0<?> onClick = (kotlin.jvm.functions.Function0<?>) this.second;
                SemanticsUtils.setLabel(it, item.name);
                SemanticsUtils.setRole(it, 0);
                ActionLambda clickAction = new ActionLambda(1, ActionSupplier.of(() -> {
                    onClick.invoke();
                    return UnitValue.INSTANCE;
                }));
                if (it instanceof SemanticsReceiver) {
                    ((SemanticsReceiver) it).set(SemanticsActionKeys.onClick, new ActionEntry(null, clickAction));
                } else if (it instanceof SemanticsPropertyReceiver) {
                    ((SemanticsPropertyReceiver) it).set(SemanticsActionKeys.onClick, new ActionEntry(null, clickAction));
                }
                return UnitValue.INSTANCE;
            }
            default:
                // kind 22: the MainActivity and its identifier field, as SwitchTask's case 22 takes them.
                return new SwitchTask(this.kind, this.first, this.second).invoke(it);
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
