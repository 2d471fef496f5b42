/*
 * Replaces the renamed type of Dispatchers.Default.
 */
package unnamed;

public abstract class DispatcherBase extends BaseDispatcher {
}
