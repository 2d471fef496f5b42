/*
 * Replaces Kotlin's FunctionReferenceImpl for a function reference bound to a receiver, under the
 * name the callers use: (arity, receiver, owner, name, signature, flags, extra, kind). The kind
 * only told the merged lambda class which function to call; the owner, name and signature say
 * the same, so calling it calls that function (see ReflectiveReference).
 * The same class as MethodRef, which does the work.
 */
package unnamed;

public final class BoundMethodRef extends MethodRef {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra, kind);
    }
}
