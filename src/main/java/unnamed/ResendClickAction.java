/*
 * Initial action of the email dialog's "send again" button (kind 15). The button starts disabled
 * and gets its real action when the dialog is shown, so a press that still reaches this action
 * (before the dialog is up) is ignored.
 */
package unnamed;

public final class ResendClickAction implements Supplier, ActionSupplier {
    public final int kind;

    public ResendClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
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
