/*
 * Replaces Kotlin's FunctionBase (kotlin.jvm.internal.FunctionBase) under the name the callers
 * use: a function that reports its arity (FunctionWithArity, the same type, extends it).
 */
package unnamed;

public interface ArityFunction extends kotlin.jvm.internal.FunctionBase<Object> {
}
