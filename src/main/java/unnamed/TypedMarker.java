/*
 * A sentinel object told apart by identity, tagged with the kind it was built for
 * (ActivityHelper2.DEFAULT_MARKER is kind 26); it carries no other state.
 */
package unnamed;

public final class TypedMarker {
    public final int kind;

    public TypedMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "TypedMarker(" + kind + ")";
    }
}
