/*
 * Replaces Kotlin's FunctionReferenceImpl for a function reference bound to a receiver, under the
 * name the callers use: (arity, receiver, owner, name, signature, flags, extra, kind). The kind
 * only told the merged lambda class which function to call; the owner, name and signature say
 * the same, so calling it calls that function (see ReflectiveReference).
 */
package unnamed;

public class MethodRef extends ReflectiveReference {
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }
}
