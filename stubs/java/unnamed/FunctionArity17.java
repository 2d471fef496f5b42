/*
 * Replaces Kotlin's Function17: a function of 17 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn17).
 */
package unnamed;

public interface FunctionArity17 extends Fn17 {
}
