/*
 * Replaces Kotlin's Ref.LongRef (kotlin.jvm.internal.Ref.LongRef) under the name the callers use: a mutable
 * long cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public class LongRef implements java.io.Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
