/*
 * Stand-in for the merged Parcelable.Creator under the name that some callers use (see ry2).
 */
package unnamed;

public class SparseStateCreator extends ry2 {
    public SparseStateCreator(int kind) {
        super(kind);
    }
}
