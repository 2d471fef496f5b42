/*
 * Stand-in for the shipped build's merged key objects (renamed), one instance per kind: kind 29
 * is the view-model store owner key of the creation extras.
 */
package unnamed;

public final class ku0 extends ExtrasKey {
    public final int kind;

    public ku0(int kind) {
        this.kind = kind;
    }
}
