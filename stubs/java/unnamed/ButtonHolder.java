/*
 * Replaces Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref.ObjectRef) under the name the callers use: a mutable
 * Object cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public class ButtonHolder implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
