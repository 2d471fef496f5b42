/*
 * Represents a reference to a synthetic Java property that cannot be reflected on. getContainer
 * returns the reference itself. Invoking it first runs resolveReflection, which fails with
 * UnsupportedOperationException when useSelf is set, or with ReflectionNotSupportedError when
 * getReflection hands back this same object; otherwise it repeats the check on the returned
 * reference.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceImpl implements ConfigEntry, BinaryFunction {

    public SyntheticPropertyReference(final Object boundReceiver, final Class owner, final String name, final String signature, final int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final KDeclarationContainer getContainer() {
        Reflection.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke(final Object receiver, final Object value) {
        this.resolveReflection();
        throw null;
    }

    public final void resolveReflection() {
        if (this.useSelf) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        final KDeclarationContainer reflection = this.getReflection();
        if (reflection == this) {
            throw new ReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) (ConfigEntry) reflection).resolveReflection();
    }

}
