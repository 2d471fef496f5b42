/*
 * An empty abstract subtype of ConfigHelpers that adds no members.
 */
package unnamed;

public abstract class LayoutNodeBase extends ConfigHelpers {
}
