/*
 * Replaces the renamed kotlin.coroutines.AbstractCoroutineContextElement: an element that keeps
 * its key.
 */
package unnamed;

public abstract class AbstractContextElement implements CoroutineElement {
    public final ScrollListener key;

    public AbstractContextElement(ScrollListener key) {
        this.key = key;
    }

    @Override
    public ScrollListener getKey() {
        return key;
    }
}
