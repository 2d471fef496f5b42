/*
 * R8 merged a few small lambdas into this class; kind selects one. Kind 29 reads the selected rule
 * id out of the terms screen's state (the reader of TermsActivity's selectedRuleId field, beside
 * GenerationSupplier's readers of the generation fields). Kind 23 restores a scroll state from its
 * saved offset (the restore half of ScrollableDragState's saver). Kind 0 is the object that
 * SnapshotKt keeps as its global lock and does nothing.
 */
package unnamed;

public final class SnapshotLock implements Callback {
    public final int kind;

    public SnapshotLock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 23:
                return new ScrollableDragState(((Number) value).intValue());
            case 29:
                return ((TermsState) value).selectedRuleId;
            default:
                return null;
        }
    }
}
