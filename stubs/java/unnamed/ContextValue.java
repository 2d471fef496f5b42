/*
 * Replaces the renamed type of the value a ContextElement carries in a coroutine context.
 */
package unnamed;

public interface ContextValue {
}
