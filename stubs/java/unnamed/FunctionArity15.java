/*
 * Replaces Kotlin's Function15: a function of 15 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface FunctionArity15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
