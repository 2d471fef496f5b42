/*
 * Replaces Kotlin's Ref.IntRef (kotlin.jvm.internal.Ref.IntRef) under the name the callers use: a mutable
 * int cell that a lambda captures so that it and its enclosing code share one variable.
 * The same class as Holder, which does the work.
 */
package unnamed;

public final class Counter extends Holder {
}
