/*
 * Replaces Kotlin's Function3: a function of 3 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface Fn3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
