/*
 * Replaces the renamed kotlin ContinuationInterceptor.Key: INSTANCE is the key under which a
 * context holds its dispatcher (the same object as PushManager.KEY).
 */
package unnamed;

public final class InterceptorKey extends PushManager {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
        super(14);
    }
}
