/*
 * Replaces Kotlin's Function5: a function of 5 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn5).
 */
package unnamed;

public interface FunctionArity5 extends Fn5 {
}
