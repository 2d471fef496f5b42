/*
 * View-model owner parts of a screen (the residence-city picker; the other screens' named
 * subclasses), by kind: 0 its default view-model factory, 1 its view-model store, 2 its default
 * creation extras.
 */
package unnamed;

public class OwnerLambda implements Supplier, ActionSupplier {
    public final AppHost activity;
    public final int kind;

    public OwnerLambda(AppHost activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return VmOwnerParts.part(this.activity, this.kind);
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
