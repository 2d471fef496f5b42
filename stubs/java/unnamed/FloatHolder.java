/*
 * Replaces Kotlin's Ref.FloatRef (kotlin.jvm.internal.Ref.FloatRef) under the name the callers use: a mutable
 * float cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public final class FloatHolder implements java.io.Serializable {
    public float value;

    /** Stand-in for the Compose suspend animation that R8 merged here; it finishes at once. */
    public Object execute(Object first, Object second, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
