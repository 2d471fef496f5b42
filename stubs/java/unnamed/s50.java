/*
 * Replaces Kotlin's CoroutineContext (obfuscated name): x(key) is the element stored under a key
 * (also reachable as get, for Kotlin's context[key]), w(other) the context with other's elements
 * added.
 */
package unnamed;

public interface s50 {
    q50 x(Object key);

    s50 w(s50 context);

    default q50 get(Object key) {
        return x(key);
    }
}
