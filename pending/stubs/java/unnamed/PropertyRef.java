/*
 * Replaces Kotlin's PropertyReference0Impl/1Impl constructor that takes the receiver first:
 * (receiver, owner class, name, getter signature, flags). Equality, hashing and text come from
 * PropertyReferenceImpl.
 */
package unnamed;

public final class PropertyRef extends PropertyReferenceImpl implements KProperty, BannerSpec, y31 {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
