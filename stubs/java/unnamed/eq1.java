/*
 * Stands in for the renamed library object whose shared instance g SharedDefaults exposes as
 * defaultSpec; SharedDefaults has no users in the build.
 */
package unnamed;

public final class eq1 {
    public static final eq1 g = new eq1();
}
