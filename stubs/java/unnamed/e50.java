/*
 * Replaces Kotlin's Continuation (kotlin.coroutines.Continuation, obfuscated name): d() is the
 * context the coroutine runs in and f(result) resumes it with a value or a failure (xz1).
 */
package unnamed;

public interface e50 {
    s50 d();

    void f(Object result);
}
