/*
 * Replaces Kotlin's Ref.LongRef (kotlin.jvm.internal.Ref.LongRef) under the name the callers use: a mutable
 * long cell that a lambda captures so that it and its enclosing code share one variable.
 */
package unnamed;

public final class qx1 implements java.io.Serializable {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
