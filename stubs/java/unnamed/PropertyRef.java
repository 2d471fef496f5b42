/*
 * Replaces Kotlin's PropertyReference0Impl/1Impl (kotlin.jvm.internal): a property reference given
 * (receiver,) owner class, name, getter signature and flags, as the arrays of delegated properties
 * hold them. Equality, hashing and text come from PropertyReferenceImpl. The other renamed
 * property reference classes extend this one.
 */
package unnamed;

public class PropertyRef extends PropertyReferenceImpl {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }
}
