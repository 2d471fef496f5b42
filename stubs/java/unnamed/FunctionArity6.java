/*
 * Replaces Kotlin's Function6: a function of 6 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn6).
 */
package unnamed;

public interface FunctionArity6 extends Fn6 {
}
