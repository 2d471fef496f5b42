/*
 * Keeps the owner and a resumed result; q stores the result, sets label's sign bit, and re-enters
 * vw2.a with this object.
 */
package unnamed;

public final class OwnerContinuation extends g50 {
    public final vw2 owner;
    public Object result;
    public int label;

    public OwnerContinuation(vw2 owner, g50 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return vw2.a(owner, this);
    }
}
