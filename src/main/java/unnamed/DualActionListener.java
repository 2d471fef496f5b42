/*
 * Abstract listener pairing a primary and a secondary action.
 */
package unnamed;

public abstract class DualActionListener {
    public abstract void onPrimary();
    public abstract void onSecondary();
}
