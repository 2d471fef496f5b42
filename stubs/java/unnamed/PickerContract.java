/*
 * GEN stand-in for PickerContract
 */
package unnamed;

public class PickerContract {

    public PickerContract(int p0) {
    }

    protected PickerContract() {
    }
}
