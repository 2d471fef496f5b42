/*
 * Replaces Kotlin's Function21: a function of 21 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn21 extends kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
