/*
 * Replaces Kotlin's Function0 under the name the callers use: the same function type as ActionSupplier,
 * which it extends (see ActionSupplier for how the call reaches the lambda's body).
 */
package unnamed;

public interface Callback0 extends ActionSupplier {}
