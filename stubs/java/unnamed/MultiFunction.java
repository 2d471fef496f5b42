/*
 * Replaces a Kotlin Function0 lambda of the merged build that returns the value it captured (case
 * 23: the seed of a generateSequence over a view's parents).
 */
package unnamed;

public final class MultiFunction implements ActionSupplier {
    public final int kind;
    public final Object captured;

    public MultiFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return captured;
    }
}
