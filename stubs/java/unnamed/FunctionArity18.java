/*
 * Replaces Kotlin's Function18: a function of 18 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn18).
 */
package unnamed;

public interface FunctionArity18 extends Fn18 {
}
