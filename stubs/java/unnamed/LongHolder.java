/*
 * Replaces Kotlin's Ref.LongRef (kotlin.jvm.internal.Ref.LongRef) under the name the callers use: a
 * mutable long cell that a lambda captures so that it and its enclosing code share one variable.
 * The same class as LongRef, which does the work.
 */
package unnamed;

public final class LongHolder extends LongRef {
}
