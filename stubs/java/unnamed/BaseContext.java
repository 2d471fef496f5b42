/*
 * Replaces the renamed SupervisorJob context element given to the app's scope.
 */
package unnamed;

public interface BaseContext extends SupervisorHandle {
}
