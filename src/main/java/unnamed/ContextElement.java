/*
 * Coroutine context element that carries one ContextValue under the shared KEY. Folding applies
 * the operation once with this element. Lookup, key removal and combining are delegated to
 * AppUiHelpers routines, with this element as the receiver.
 */
package unnamed;

public final class ContextElement implements CoroutineElement {
    /**
     * getKey returns this single instance for every element of this class.
     */
    public static final PushManager KEY = new PushManager(25);
    public final ContextValue delegate;

    public ContextElement(ContextValue operator) {
        this.delegate = operator;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener scrollListener) {
        return AppUiHelpers.removeByKey(this, scrollListener);
    }

    @Override
    public final ScrollListener getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context2) {
        return AppUiHelpers.foldOrDefault(this, context2);
    }

    @Override
    public final CoroutineElement get(ScrollListener scrollListener) {
        return AppUiHelpers.filterByKey(this, scrollListener);
    }
}
