/*
 * Replaces Kotlin's Function2: a function of 2 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
