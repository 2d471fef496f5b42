/*
 * Replaces Kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under the name some callers
 * use: the same base as Lambda, which does the work.
 */
package unnamed;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
