/*
 * Replaces Kotlin's Function3 under the name the callers use: the same function type as FlowFunction3,
 * which it extends (see FlowFunction3 for how the call reaches the lambda's body).
 */
package unnamed;

public interface TriFunction extends FlowFunction3 {}
