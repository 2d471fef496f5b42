/*
 * Replaces the renamed view of a work spec that a worker's trace section is keyed by: its id.
 */
package unnamed;

public abstract class TracedWork {
    public final String id;

    protected TracedWork(String id) {
        this.id = id;
    }
}
