/*
 * Stands in for the renamed library value that LazyValue2 keeps in a state holder, one per kind;
 * LazyValue2 has no users in the build, so the value is only held.
 */
package unnamed;

public final class LazyInitializer {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }
}
