/*
 * Plain stand-in: replaces androidx.core font request TypefaceResult (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResultStatus {

    public ResultStatus(Object p0) {
    }

    protected ResultStatus() {
    }
}
