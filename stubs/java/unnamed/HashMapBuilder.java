/*
 * Replaces the builder of a persistent hash map (the mutable form that Compose's persistent
 * collections hand out): an insertion-ordered mutable map whose entry count callers read as
 * count. Built on ArrayMap2.
 */
package unnamed;

public class HashMapBuilder extends ArrayMap2 {
    public int count;

    public HashMapBuilder() {
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        count = size();
    }
}
