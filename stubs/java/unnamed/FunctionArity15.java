/*
 * Replaces Kotlin's Function15: a function of 15 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn15).
 */
package unnamed;

public interface FunctionArity15 extends Fn15 {
}
