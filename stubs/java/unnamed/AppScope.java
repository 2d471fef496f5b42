/*
 * Replaces a renamed kotlinx.coroutines.CoroutineScope type (the scope's context carries its job).
 */
package unnamed;

public interface AppScope extends CoroutineScope {
}
