/*
 * Replaces Kotlin's Function1 under the name the callers use: the same function type as Callback,
 * which it extends (see Callback for how the call reaches the lambda's body).
 */
package unnamed;

public interface Fn1 extends Callback {}
