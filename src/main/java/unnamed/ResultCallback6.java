/*
 * Callback pair receiving either a failure exception or a ResultData result.
 */
package unnamed;

public interface ResultCallback6 {
    boolean onError(Exception exception);
    boolean onResult(ResultData obj);
}
