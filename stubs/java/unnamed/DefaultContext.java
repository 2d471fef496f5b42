/*
 * Replaces the renamed kotlin.coroutines.EmptyCoroutineContext as passed to runBlocking.
 */
package unnamed;

public final class DefaultContext extends EmptyContext {
    public static final DefaultContext INSTANCE = new DefaultContext();
}
