/*
 * Declares one accessor that returns a Releasable source.
 */
package unnamed;

public interface SourceProvider extends d61 {

    Releasable getSource();

    /** As a Firebase component provider (a stand-in): provides nothing. */
    default Object get() {
        return null;
    }
}
