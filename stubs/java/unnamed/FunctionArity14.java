/*
 * Replaces Kotlin's Function14: a function of 14 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn14).
 */
package unnamed;

public interface FunctionArity14 extends Fn14 {
}
