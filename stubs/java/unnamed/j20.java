/*
 * Stands in for the renamed library object that ClientHolder builds once from a
 * DefaultValueFactory; ClientHolder has no users in the build, so it only keeps its factory.
 */
package unnamed;

public final class j20 {
    public final DefaultValueFactory factory;

    public j20(DefaultValueFactory factory) {
        this.factory = factory;
    }
}
