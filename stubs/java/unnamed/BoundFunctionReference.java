/*
 * Replaces Kotlin's FunctionReferenceImpl constructor for a bound function reference:
 * (arity, receiver, owner, name, signature, flags). Subclasses give the call itself.
 */
package unnamed;

public abstract class BoundFunctionReference extends FunctionReferenceBase {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags, 0);
    }
}
