/*
 * Replaces Kotlin's Function4: a function of 4 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
