/*
 * Replaces Kotlin's Function20: a function of 20 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn20).
 */
package unnamed;

public interface FunctionArity20 extends Fn20 {
}
