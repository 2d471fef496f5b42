/*
 * Replaces Kotlin's Function0: a function of 0 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
