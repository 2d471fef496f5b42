/*
 * Replaces Kotlin's Function7: a function of 7 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn7).
 */
package unnamed;

public interface FunctionArity7 extends Fn7 {
}
