/*
 * Replaces Kotlin's Function16: a function of 16 argument(s) returning a value; the
 * app's lambdas implement invoke (the same type as Fn16).
 */
package unnamed;

public interface FunctionArity16 extends Fn16 {
}
