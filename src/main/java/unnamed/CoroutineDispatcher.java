/*
 * Base dispatcher that acts as a context element under PushManager.KEY; subclasses supply
 * dispatch. The key lookup methods let it be found or removed either by that key directly or by a
 * DelegatingModifier whose base or top key matches. dispatchYield falls back to dispatch, and
 * limitedParallelism wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

public abstract class CoroutineDispatcher extends AbstractContextElement implements DispatchInterceptor {

    public static final DelegatingModifier DISPATCHER_KEY = new DelegatingModifier(PushManager.KEY, new ExtractorFunction(16));
    public static final DelegatingModifier KEY = DISPATCHER_KEY;

    public CoroutineDispatcher() {
        super(PushManager.KEY);
    }

    public abstract void dispatch(CoroutineContext2 coroutineContext2, Runnable runnable);

    public void dispatchYield(CoroutineContext2 coroutineContext2, Runnable runnable) {
        dispatch(coroutineContext2, runnable);
    }

    @Override
    public final DispatchInterceptor get(ScrollListener scrollListener) {
        scrollListener.getClass();
        // A DelegatingModifier matches only if it is this key or has this key as topKey.
        // castFunction then decides whether this dispatcher fits, and a null result means not
        // found.
        if (scrollListener instanceof DelegatingModifier) {
            DelegatingModifier delegatingModifier = (DelegatingModifier) scrollListener;
            ScrollListener scrollListener2 = this.key;
            if (scrollListener2 != delegatingModifier && delegatingModifier.innerChain != scrollListener2) {
                return null;
            }
            DispatchInterceptor interceptor = (DispatchInterceptor) delegatingModifier.scope.invoke(this);
            if (interceptor != null) {
                return interceptor;
            }
            return null;
        }
        if (PushManager.KEY == scrollListener) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener scrollListener) {
        scrollListener.getClass();
        if (scrollListener instanceof DelegatingModifier) {
            DelegatingModifier delegatingModifier = (DelegatingModifier) scrollListener;
            ScrollListener scrollListener2 = this.key;
            // Removal yields EmptyContext only when get with the same key would return non-null.
            // Otherwise this is left in place.
            if ((scrollListener2 == delegatingModifier || delegatingModifier.innerChain == scrollListener2) && ((DispatchInterceptor) delegatingModifier.scope.invoke(this)) != null) {
                return EmptyContext.INSTANCE;
            }
            return this;
        }
        return PushManager.KEY == scrollListener ? EmptyContext.INSTANCE : this;
    }

    public boolean isDispatchNeeded(CoroutineContext2 coroutineContext2) {
        // Only UnconfinedDispatcher skips dispatch; every other subclass reports true.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int i) {
        // The count is checked before the wrapper is built.
        ObfuscatedHelpers.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + AdPreviewHelper.identityHex(this);
    }

    /** isDispatchNeeded and dispatch under the shipped build's short names (AppUiHelper.kt). */
    public boolean V(s50 context) {
        return isDispatchNeeded((CoroutineContext2) context);
    }

    public void T(s50 context, Runnable block) {
        dispatch((CoroutineContext2) context, block);
    }
}
