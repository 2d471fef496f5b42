/*
 * Replaces Kotlin's FunctionReferenceImpl (kotlin.jvm.internal.FunctionReferenceImpl, obfuscated
 * name): a function reference given its arity, owner class, name and signature, unbound or bound
 * to a receiver. Equality, hashing and text come from FunctionReferenceBase.
 */
package unnamed;

public abstract class ct0 extends FunctionReferenceBase {
    public ct0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public ct0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }
}
