/*
 * Replaces Kotlin's Function21: a function of 21 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn21).
 */
package unnamed;

public interface FunctionArity21 extends Fn21 {
}
