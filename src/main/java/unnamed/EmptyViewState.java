/*
 * Declares a final subclass of ViewStateBase that adds no members.
 */
package unnamed;

public final class EmptyViewState extends ViewStateBase {
}
