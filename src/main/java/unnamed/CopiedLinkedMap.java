/*
 * A LinkedMapBase that starts with every entry of another map copied in. The int constructor
 * ignores its argument and copies from EmptyMaps.EMPTY.
 */
package unnamed;

public final class CopiedLinkedMap extends LinkedMapBase {
    public CopiedLinkedMap(LinkedMapBase map) {
        super();
        this.entries.putAll(map.entries);
    }

    public CopiedLinkedMap(int ignored) {
        this(EmptyMaps.EMPTY);
    }
}
