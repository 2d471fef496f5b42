/*
 * Replaces Kotlin's Ref.FloatRef (kotlin.jvm.internal.Ref.FloatRef) under the name the callers use: a mutable
 * float cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public final class ox1 implements java.io.Serializable {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
