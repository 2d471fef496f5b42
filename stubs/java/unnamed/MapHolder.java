/*
 * Replaces Kotlin's AbstractMap (kotlin.collections.AbstractMap): a read-only map whose subclass
 * gives entrySet(); entries that hold the map itself print as "(this Map)".
 */
package unnamed;

public abstract class MapHolder extends java.util.AbstractMap implements MappedMarker {
    protected MapHolder() {
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
