/*
 * What is currently chosen in an account-form chooser (null when nothing is).
 */
package unnamed;

public final class SelectionState {
    public Object selection;

    public SelectionState(Object selection) {
        this.selection = selection;
    }
}
