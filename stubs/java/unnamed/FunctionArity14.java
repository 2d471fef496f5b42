/*
 * Replaces Kotlin's Function14: a function of 14 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
