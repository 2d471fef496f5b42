/*
 * Replaces Kotlin's property reference classes (PropertyReference1Impl and its mutable form) under
 * the name the callers use for delegated properties: (owner class, name, getter signature,
 * flags). It is a PropertyReference, as the callers' arrays expect.
 */
package unnamed;

public class DelegatedPropertyRef extends PropertyReference {
    public DelegatedPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
