/*
 * Identifies a property by owner, name, signature and receiver, and passes bit 0 of flags to
 * ReferenceBase as a boolean. Equality and hashing use these identifying fields. toString defers
 * to the reflected object, which getReflection builds once with computeReflected and keeps in
 * reflected.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends ReferenceBase implements ConfigEntry {
    public final boolean useSelf;

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        useSelf = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceImpl) {
            PropertyReferenceImpl propertyReferenceImpl = (PropertyReferenceImpl) obj;
            // Two references are equal only when owner, name, signature and receiver all match,
            // with the receiver compared null-safely. Any other ConfigEntry is compared against
            // this reference's reflected form instead.
            if (!getOwner().equals(propertyReferenceImpl.getOwner()) || !name.equals(propertyReferenceImpl.name) || !signature.equals(propertyReferenceImpl.signature) || !TypefaceCompatBase.equalsNullSafe(this.receiver, propertyReferenceImpl.receiver)) {
                return false;
            }
            return true;
        } else if (obj instanceof ConfigEntry) {
            return obj.equals(getReflection());
        } else {
            return false;
        }
    }

    // Computes the reflected object once and caches it
    public final t31 getReflection() {
        if (useSelf) {
            return this;
        }
        t31 reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash. This stays consistent with equals, because equal
        // references always share owner, name and signature.
        return signature.hashCode() + CommonHelpers.hashWith(getOwner().hashCode() * 31, 31, name);
    }

    @Override
    public final String toString() {
        t31 reflection = getReflection();
        if (reflection != this) {
            return reflection.toString();
        }
        // This line is reached only when getReflection returns this object, and it gives fixed
        // text built around the property name.
        return RegexUtils.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
