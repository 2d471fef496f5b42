/*
 * R8 merged a few small Compose lambdas into this class; kind selects one. Kind 23 restores a
 * scroll state from its saved offset (the restore half of ScrollableDragState's saver), kind 29
 * gives the empty initial value of TermsActivity's selected rule id. Kind 0 is the object that
 * SnapshotKt keeps as its global lock and does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotLock implements Function0, Function1 {
    public final int kind;

    public SnapshotLock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29:
                return "";
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 23:
                return new ScrollableDragState(((Number) value).intValue());
            case 29:
                return "";
            default:
                return null;
        }
    }
}
