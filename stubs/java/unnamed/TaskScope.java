/*
 * Replaces a renamed kotlinx.coroutines.CoroutineScope type (the scope's context carries its job).
 */
package unnamed;

public interface TaskScope extends CoroutineScope {
    default CoroutineContext2 scopeContext() {
        return getCoroutineContext();
    }
}
