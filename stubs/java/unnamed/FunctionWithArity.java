/*
 * Replaces Kotlin's FunctionBase (kotlin.jvm.internal.FunctionBase): a function that knows how
 * many arguments it takes. Implementations give the count as getArity or (continuations, whose
 * count is their index) getIndex; each answers with the other.
 */
package unnamed;

public interface FunctionWithArity extends ArityFunction {
    @Override
    default int getArity() {
        return getIndex();
    }

    default int getIndex() {
        return getArity();
    }
}
