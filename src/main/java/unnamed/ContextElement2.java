/*
 * A context element that carries a TaskDispatcher and identifies itself by the shared Key. Lookup,
 * removal and combining with another context are delegated to AppUiHelpers, and folding calls the
 * operation once with the initial value and this element.
 */
package unnamed;

public final class ContextElement2 implements CoroutineElement {
    public final TaskDispatcher delegate;
    /**
     * Every instance reports this same key from getKey.
     */
    public static final SharingStrategy Key = new SharingStrategy(3);

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    public ContextElement2(TaskDispatcher taskDispatcher) {
        this.delegate = taskDispatcher;
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener key) {
        return AppUiHelpers.removeByKey(this, key);
    }

    @Override
    public final ScrollListener getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2) {
        return AppUiHelpers.foldOrDefault(this, coroutineContext2);
    }

    @Override
    public final CoroutineElement get(ScrollListener key) {
        return AppUiHelpers.filterByKey(this, key);
    }
}
