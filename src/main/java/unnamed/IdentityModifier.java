/*
 * A modifier with no content. fold returns the initial value untouched and then returns the other
 * modifier as it is, so it disappears from any chain.
 */
package unnamed;

public final class IdentityModifier implements Modifier2 {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object fold(BinaryFunction function, Object initial) {
        return initial;
    }

    @Override
    public final boolean any(Callback predicate) {
        return false;
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
