/*
 * Replaces Kotlin's Function12: a function of 12 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn12 extends kotlin.jvm.functions.Function12<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
