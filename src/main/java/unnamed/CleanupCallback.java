/*
 * Callback that receives an lr1 state and applies an lr1 operation to the owner. Kinds 0 and 1
 * both call lr1.k with two zero arguments, and any other kind calls lr1.i; it always returns
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class CleanupCallback implements os0 {
    public final int kind;
    public final mr1 owner;

    public CleanupCallback(mr1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mr1 owner = this.owner;
        lr1 state = (lr1) obj;
        switch (kind) {
            case 0:
                lr1.k(state, owner, 0, 0);
                return unit;
            case 1:
                lr1.k(state, owner, 0, 0);
                return unit;
            default:
                lr1.i(state, owner, 0, 0);
                return unit;
        }
    }
}
