/*
 * Stand-in for the merged Parcelable.Creator under the name that some callers use (see ry2).
 */
package unnamed;

public class StateCreator extends ry2 {
    public StateCreator(int kind) {
        super(kind);
    }
}
