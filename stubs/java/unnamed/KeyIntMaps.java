/*
 * Replaces the renamed androidx.collection emptyObjectIntMap holder.
 */
package unnamed;

public final class KeyIntMaps {
    public static final KeyIntMap EMPTY = new KeyIntMap(0);

    private KeyIntMaps() {
    }
}
