/*
 * Replaces Kotlin's Function10: a function of 10 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
