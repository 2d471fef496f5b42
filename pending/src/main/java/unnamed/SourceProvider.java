/*
 * Declares one accessor that returns a Releasable source.
 */
package unnamed;

public interface SourceProvider extends d61 {

    Releasable getSource();
}
