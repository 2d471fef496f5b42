/*
 * Stands in for the renamed library lambda that AbstractHolder wraps as its shared default value,
 * one per kind; AbstractHolder has no subclasses or users in the build, so the value is only held.
 */
package unnamed;

public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
