/*
 * Stands in for the renamed library lambda that ClientHolder hands to its shared j20, one per
 * kind; ClientHolder has no subclasses or users in the build, so the factory is only held.
 */
package unnamed;

public final class DefaultValueFactory {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }
}
