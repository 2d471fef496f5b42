/*
 * Replaces Kotlin's FunctionReferenceImpl for a function reference bound to a receiver:
 * (arity, receiver, owner, name, signature, kind). Calling it calls the owner's function with the
 * receiver first (see ReflectiveReference).
 */
package unnamed;

public final class BaseInvoker extends ReflectiveReference {
    public final int kind;

    public BaseInvoker(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, receiver, owner, name, signature, 1, 0);
        this.kind = kind;
    }
}
