/*
 * Stand-in for AbsSavedState.EMPTY_STATE's type: the saved state of a view with nothing to
 * save.
 */
package unnamed;

public class EmptySavedState extends SavedStateBase {
    EmptySavedState() {
        super();
    }
}
