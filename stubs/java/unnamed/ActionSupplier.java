/*
 * Replaces Kotlin's Function0 under the name the callers use: the same function type as NoArgFunction,
 * which it extends (see NoArgFunction for how the call reaches the lambda's body).
 */
package unnamed;

public interface ActionSupplier extends NoArgFunction {}
