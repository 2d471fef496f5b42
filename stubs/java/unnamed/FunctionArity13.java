/*
 * Replaces Kotlin's Function13: a function of 13 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn13).
 */
package unnamed;

public interface FunctionArity13 extends Fn13 {
}
