/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.CoroutineStackFrame: a suspended frame that
 * knows its caller.
 */
package unnamed;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
