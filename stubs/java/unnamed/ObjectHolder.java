/*
 * Replaces Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref.ObjectRef) under the name the callers use: a mutable
 * Object cell that a lambda captures so that it and its enclosing code share one variable.
 * The same class as ButtonHolder, which does the work.
 */
package unnamed;

public final class ObjectHolder extends ButtonHolder {
}
