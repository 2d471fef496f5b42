/*
 * Replaces Kotlin's Function17: a function of 17 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
