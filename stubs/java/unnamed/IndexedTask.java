/*
 * Plain stand-in: replaces merged runnable posted on Firebase messaging executor (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class IndexedTask {

    public IndexedTask(int p0, MetadataHolder p1) {
    }

    protected IndexedTask() {
    }
}
