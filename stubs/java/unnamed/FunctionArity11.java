/*
 * Replaces Kotlin's Function11: a function of 11 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn11).
 */
package unnamed;

public interface FunctionArity11 extends Fn11 {
}
