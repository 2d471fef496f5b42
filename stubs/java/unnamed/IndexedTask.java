/*
 * Plain stand-in: replaces merged runnable posted on Firebase messaging executor (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class IndexedTask implements Runnable {

    public IndexedTask(int p0, MetadataHolder p1) {
    }

    protected IndexedTask() {
    }

    /** The transport's scheduling pass; no transport context is registered here, so there is nothing to schedule. */
    @Override
    public void run() {
    }
}
