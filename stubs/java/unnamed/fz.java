/*
 * Replaces a renamed Jetpack Compose class (CombinedModifier): the modifier outer followed by inner.
 */
package unnamed;

public class fz implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public fz(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        return inner.fold(operation, outer.fold(operation, initial));
    }

    @Override
    public boolean any(Callback predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }
}
