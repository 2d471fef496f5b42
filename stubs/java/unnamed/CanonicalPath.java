/*
 * Replaces datastore's single-process coordinator keyed by a file's canonical path. No job of the
 * app opens a DataStore, so its suspend entry completes at once.
 */
package unnamed;

public class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }

    public Object collect(Object collector, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CanonicalPath && path.equals(((CanonicalPath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
