/*
 * Declares a final subclass of l81 that adds no members.
 */
package unnamed;

public final class EmptyViewState extends l81 {
}
