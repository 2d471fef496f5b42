/*
 * Replaces Kotlin's Function9: a function of 9 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn9).
 */
package unnamed;

public interface FunctionArity9 extends Fn9 {
}
