/*
 * Replaces the renamed kotlinx.coroutines.ChildHandle returned by attachChild.
 */
package unnamed;

public interface ChildLink extends Entry {
}
