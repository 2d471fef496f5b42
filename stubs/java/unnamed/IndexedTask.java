/*
 * GEN stand-in for IndexedTask
 */
package unnamed;

public class IndexedTask {

    public IndexedTask(int p0, MetadataHolder p1) {
    }

    protected IndexedTask() {
    }
}
