/*
 * Replaces Kotlin's Function1: a function of 1 argument(s) returning a value; the
 * app's lambdas implement invoke.
 */
package unnamed;

public interface SuggestionsHelpers3 extends kotlin.jvm.functions.Function1<Object, Object> {
}
