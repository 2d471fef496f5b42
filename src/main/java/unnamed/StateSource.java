/*
 * Contract for a source that runs a BinaryFunction against an IndexedNode continuation and exposes
 * its SuspendStep flow.
 */
package unnamed;

public interface StateSource {
    Object execute(BinaryFunction command, IndexedNode continuation);

    SuspendStep getFlow();
}
