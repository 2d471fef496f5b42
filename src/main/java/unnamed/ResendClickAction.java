/*
 * Initial action of the email dialog's "send again" button (kind 15). The button starts disabled
 * and gets its real action when the dialog is shown, so a press that still reaches this action
 * (before the dialog is up) is ignored.
 */
package unnamed;

public final class ResendClickAction implements Supplier, ActionSupplier, Callback {
    public final int kind;

    public ResendClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    /** As the button's click action: the clicked view is not needed. */
    @Override
    public final Object invoke(Object view) {
        return invoke();
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
