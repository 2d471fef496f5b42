/*
 * Replaces the renamed shared no-op function (Kotlin's empty Function0 object): EMPTY does nothing
 * and gives Unit, and callers compare against it to tell "no action" apart.
 */
package unnamed;

import kotlin.Unit;

public final class ActionSuppliers {
    public static final ActionSupplier EMPTY = new ActionSupplier() {
        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    };

    private ActionSuppliers() {
    }
}
