/*
 * GEN stand-in for ResultContract
 */
package unnamed;

public class ResultContract {

    public ResultContract(int p0) {
    }

    protected ResultContract() {
    }
}
