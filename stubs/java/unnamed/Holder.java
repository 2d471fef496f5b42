/*
 * Replaces Kotlin's Ref.IntRef (kotlin.jvm.internal.Ref.IntRef) under the name the callers use: a mutable
 * int cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public class Holder implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
