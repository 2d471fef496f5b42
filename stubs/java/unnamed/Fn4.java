/*
 * Replaces Kotlin's Function4 under the name the callers use: the same function type as QuadFunction,
 * which it extends (see QuadFunction for how the call reaches the lambda's body).
 */
package unnamed;

public interface Fn4 extends QuadFunction {}
