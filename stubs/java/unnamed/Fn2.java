/*
 * Replaces Kotlin's Function2 under the name the callers use: the same function type as BinaryFunction,
 * which it extends (see BinaryFunction for how the call reaches the lambda's body).
 */
package unnamed;

public interface Fn2 extends BinaryFunction {}
