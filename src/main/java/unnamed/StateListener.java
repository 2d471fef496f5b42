/*
 * Told when a watched state changes: onStateChanged when the update state moved, onChanged with
 * the new active flag of a node.
 */
package unnamed;

public interface StateListener {
    void onChanged(boolean active);

    void onStateChanged();
}
