/*
 * Replaces the renamed kotlinx.coroutines.CoroutineExceptionHandler (another renamed name).
 */
package unnamed;

public interface ExceptionHandler extends ErrorHandler {
}
