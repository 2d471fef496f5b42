/*
 * Replaces Kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under the name the callers
 * use: a function object of fixed arity whose text is its function type, e.g. "(Object) -> Object".
 */
package unnamed;

import java.io.Serializable;

public abstract class i41 implements FunctionWithArity, ArityFunction, LambdaMarker, Serializable {
    public final int arity;

    public i41(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return LambdaRenderer.render(this);
    }
}
