/*
 * Receives a ResultStatus together with the DeleteArgs it relates to.
 */
package unnamed;

public interface ResultCallback {
  void onResult(DeleteArgs deleteArgs, ResultStatus status);
}
