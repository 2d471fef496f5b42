/*
 * Stand-in for androidx.activity's merged ActivityResultContracts under the name that some
 * callers use; the kinds are those of ResultContract, which does the work.
 */
package unnamed;

public class PickerContract extends ResultContract {
    public PickerContract(int kind) {
        super(kind);
    }
}
