/*
 * Replaces Kotlin's property reference classes (PropertyReference1Impl and its mutable form) as
 * used for the KProperty arrays of delegated properties: (owner class, name, getter signature,
 * flags). Equality, hashing and text come from PropertyReferenceImpl.
 */
package unnamed;

public final class PropertyReference extends PropertyReferenceImpl implements KProperty, BannerSpec, y31 {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }
}
