/*
 * Replaces Kotlin's Function19: a function of 19 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn19).
 */
package unnamed;

public interface FunctionArity19 extends Fn19 {
}
