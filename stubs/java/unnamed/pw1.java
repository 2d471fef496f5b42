/*
 * Replaces the context keys of Kotlin's coroutine intrinsics (obfuscated name): e is the key of
 * the ContinuationInterceptor element, i the key of the other element the callers look up. Keys
 * compare by identity; each is also a Kotlin CoroutineContext.Key, so Kotlin code can look it up
 * in a context.
 */
package unnamed;

public final class pw1 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
    public static final pw1 i = new pw1("CoroutineContext.Key");

    public final String name;

    private pw1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
