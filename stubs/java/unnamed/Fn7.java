/*
 * Replaces Kotlin's Function7: a function of 7 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
