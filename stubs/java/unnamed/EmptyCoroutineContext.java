/*
 * Replaces the renamed kotlin.coroutines.EmptyCoroutineContext under its second renamed name.
 */
package unnamed;

public final class EmptyCoroutineContext extends EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
