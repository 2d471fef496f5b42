/*
 * Replaces the renamed kotlinx DefaultScheduler type of Dispatchers.Default.
 */
package unnamed;

public abstract class DefaultDispatcher extends DispatcherBase {
}
