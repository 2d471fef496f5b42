/*
 * Replaces Kotlin's Function0 under the name the callers use: the same function type as NoArgFunction,
 * which it extends (see NoArgFunction for how the call reaches the lambda's body).
 */
package unnamed;

public interface ActionSupplier extends NoArgFunction {
    /** An ActionSupplier whose call is the given Java supplier (for Java lambdas, since ActionSupplier has no abstract method). */
    static ActionSupplier of(java.util.function.Supplier<Object> body) {
        return new ActionSupplier() {
            @Override
            public Object invoke() {
                return body.get();
            }
        };
    }
}
