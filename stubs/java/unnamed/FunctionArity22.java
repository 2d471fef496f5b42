/*
 * Replaces Kotlin's Function22: a function of 22 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity22 extends kotlin.jvm.functions.Function22<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
