/*
 * Replaces the renamed kotlinx.coroutines.CoroutineExceptionHandler: a context element that gets
 * the exceptions no job handled. KEY is the handler key (the same as ServiceUtils.KIND_3).
 */
package unnamed;

public interface ErrorHandler extends CoroutineElement {
    ScrollListener KEY = ServiceUtils.KIND_3;

    void handleException(CoroutineContext2 context, Throwable exception) throws Throwable;

    default void onError(Throwable exception) {
        try {
            handleException(EmptyContext.INSTANCE, exception);
        } catch (Throwable t) {
            throw CoroutineHandlers.sneaky(t);
        }
    }
}
