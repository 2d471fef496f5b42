/*
 * Replaces Kotlin's CallableReference (kotlin.jvm.internal.CallableReference): the base of function
 * and property references, holding the bound receiver, the owner class, the name and the JVM
 * signature. Without kotlin-reflect the reflected form of a reference is the reference itself.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReferenceBase implements t31, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public t31 reflected;

    public ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public ReflectedFunction reflect() {
        t31 result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    public t31 computeReflected() {
        return this;
    }

    /** The owner as a class reference (a file facade for top-level functions is a class too). */
    public KDeclarationContainer getOwner() {
        return owner == null ? null : Reflection.createKotlinClass(owner);
    }

    public KDeclarationContainer getContainer() {
        return getOwner();
    }

    public String getName() {
        return name;
    }
}
