/*
 * Replaces Kotlin's Function5: a function of 5 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
