/*
 * Turns a request object into a state holder, reusing the previous holder where it still fits.
 * Subclasses supply toRequest, and updateState then decides between keeping, updating or replacing
 * the given holder. getStateHolder gives a fixed-value holder from the supplier kept in
 * stateHolder.
 */
package unnamed;

public abstract class StateTransformer {
    public final StateStore stateHolder;

    public StateTransformer(ActionSupplier actionSupplier) {
        this.stateHolder = new StateStore(actionSupplier);
    }

    public final StateSource updateState(CompoundButtonTinter tinter, StateSource item) {
        Object obj = tinter.tintMode;
        boolean hasTintMode = tinter.hasTintMode;
        // A dynamic holder is kept only when hasTintMode is set, and its observable is updated in
        // place with the new value.
        if (item instanceof DynamicStateSource) {
            DynamicStateSource dynamicState = (DynamicStateSource) item;
            if (hasTintMode) {
                item = dynamicState;
                dynamicState.state.setValue(tinter.requireValue());
            } else {
                item = null;
            }
        } else {
            // A fixed holder is kept only when hasTintMode is false, hasTintList is set or
            // tintMode is non-null, and the stored value equals requireValue(). Otherwise it is
            // dropped.
            if (item instanceof ValueState) {
                if (!tinter.hasTintList && obj == null) {
                    item = null;
                } else if (!hasTintMode) {
                    ValueState valueState = (ValueState) item;
                    if (!EqualityChecks.equalsNullSafe(tinter.requireValue(), valueState.value)) {
                        item = null;
                    }
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
        }
        if (item == null) {
            if (hasTintMode) {
                // The tintList field is used as the equality policy of the new observable. The
                // shared default policy is used when it is null.
                EqualityPolicy policy = (EqualityPolicy) tinter.tintList;
                if (policy == null) {
                    policy = PushManager.defaultPolicy;
                }
                // The new observable starts from tintMode, not from requireValue().
                ObservableValue state = new ObservableValue(obj, policy);
                return new DynamicStateSource(state);
            }
            return new ValueState(tinter.requireValue());
        }
        return item;
    }

    public abstract CompoundButtonTinter toRequest(Object type);

    /**
     * A new ValueState is built on each call.
     */
    public StateSource getStateHolder() {
        // The default value holder: the value the stored factory gives.
        return new ValueState(((ActionSupplier) this.stateHolder.getValue()).invoke());
    }
}
