/*
 * Carries a Throwable together with a handled flag kept as a volatile int (1 or 0), so that
 * handledUpdater can change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledFailure {

    /**
     * The updater finds the field by its exact name, so renaming _handled$volatile breaks class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled$volatile");

    public final Throwable cause;

    private volatile int _handled$volatile;

    public HandledFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        String simpleName = this.getClass().getSimpleName();
        Object cause = this.cause;
        // Prints as SimpleName[cause], using the name of the runtime subclass.
        return "" + simpleName + "[" + cause + "]";
    }
}
