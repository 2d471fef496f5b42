/*
 * GEN stand-in for ResultStatus
 */
package unnamed;

public class ResultStatus {

    public ResultStatus(Object p0) {
    }

    protected ResultStatus() {
    }
}
