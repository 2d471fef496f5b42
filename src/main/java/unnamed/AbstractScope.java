/*
 * Names an abstract subtype of ActivityHelper2 that adds no members.
 */
package unnamed;

public abstract class AbstractScope extends ActivityHelper2 {
}
