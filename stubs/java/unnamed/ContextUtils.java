/*
 * Replaces the renamed CoroutineContext.plus: adds the elements of the right context to the left
 * one, replacing elements with the same key and keeping the continuation interceptor (the element
 * under PushManager.KEY) last so that it is found fastest.
 */
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext2 combine(CoroutineContext left, CoroutineContext right) {
        CoroutineContext2 start = (CoroutineContext2) left;
        if (right == null || right instanceof EmptyContext) {
            return start;
        }
        return (CoroutineContext2) right.fold(start, BinaryFunction.of((acc, el) -> {
            CoroutineElement element = (CoroutineElement) el;
            CoroutineContext2 removed = ((CoroutineContext2) acc).minusKey(element.getKey());
            if (removed instanceof EmptyContext) {
                return element;
            }
            CoroutineElement interceptor = removed.get(PushManager.KEY);
            if (interceptor == null) {
                return new CombinedContext(removed, element);
            }
            CoroutineContext2 rest = removed.minusKey(PushManager.KEY);
            if (rest instanceof EmptyContext) {
                return new CombinedContext(element, interceptor);
            }
            return new CombinedContext(new CombinedContext(rest, element), interceptor);
        }));
    }
}
