/*
 * GEN stand-in for SparseStateCreator
 */
package unnamed;

public class SparseStateCreator {

    public SparseStateCreator(int p0) {
    }

    protected SparseStateCreator() {
    }
}
