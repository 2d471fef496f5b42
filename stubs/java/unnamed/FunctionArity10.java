/*
 * Replaces Kotlin's Function10: a function of 10 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn10).
 */
package unnamed;

public interface FunctionArity10 extends Fn10 {
}
