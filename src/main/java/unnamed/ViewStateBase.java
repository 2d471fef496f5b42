/*
 * Renamed library base class of view states (EmptyViewState).
 */
package unnamed;

public abstract class ViewStateBase {
}
