/*
 * Describes an eased curve by an amount and an Easing, and builds a result from the same two
 * values.
 */
package unnamed;

public final class CurveSource implements ResultSource {
    public final int amount;
    public final Easing easing;

    public CurveSource(int amount, Easing easing) {
        this.amount = amount;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CurveSource)) {
            return false;
        }
        CurveSource curveSource = (CurveSource) obj;
        // Easing is compared null-safely, so sources with equal amounts and equal or both-null
        // easings are equal.
        return curveSource.amount == this.amount && AppUtils.equalsNullSafe(curveSource.easing, this.easing);
    }

    @Override // unnamed.ResultSource
    public final Result2 getResult() {
        // A new builder is made on every call, so callers never share one, and its handler wraps a
        // new TimedCurve.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.amount = this.amount;
        builder.handler = new ActionItemHandler(new TimedCurve(this.amount, this.easing));
        return builder;
    }

    public final int hashCode() {
        return (this.easing.hashCode() + (this.amount * 31)) * 31;
    }
}
