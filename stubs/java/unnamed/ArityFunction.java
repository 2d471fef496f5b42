/*
 * Replaces Kotlin's FunctionBase (kotlin.jvm.internal.FunctionBase) under the name the callers
 * use: a function that reports its arity.
 */
package unnamed;

public interface ArityFunction extends FunctionWithArity {
}
