/*
 * Property reference whose get ignores the stored name and signature and returns the simple class
 * name of the receiver; getOwner returns the reference itself.
 */
package unnamed;

public final class ReflectedMemberReference extends PropertyReferenceImpl implements ActionSupplier {
    public ReflectedMemberReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final t31 getOwner() {
        return this;
    }
}
