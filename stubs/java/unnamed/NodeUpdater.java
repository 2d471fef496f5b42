/*
 * Stands in for Compose's Updater.set: writes a value into the node being composed through a
 * setter (the stand-in composer tells the measure policy and modifier apart by their type).
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() { }

    public static void set(UiComposer composer, Object setter, Object value) {
        composer.updateNode(value);
    }
}
