/*
 * Stands in for Compose's Updater.set: writes a value into the node being composed through a
 * setter. Compose composes nothing here, so there is no node to write to.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() { }

    public static void set(UiComposer composer, Object setter, Object value) {
    }
}
