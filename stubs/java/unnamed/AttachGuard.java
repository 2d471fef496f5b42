/*
 * Replaces Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef) under the name the callers use: a mutable
 * boolean cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public class AttachGuard implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
