/*
 * Replaces Kotlin's Function8: a function of 8 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn8).
 */
package unnamed;

public interface FunctionArity8 extends Fn8 {
}
