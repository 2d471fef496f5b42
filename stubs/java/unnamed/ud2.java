/*
 * Replaces Kotlin's SuspendLambda (obfuscated name): a suspend lambda of the given arity, a state
 * machine (g50) that o(completion, value) copies for a new call (create). A lambda that does not
 * override o cannot be started that way, as in Kotlin.
 */
package unnamed;

public abstract class ud2 extends g50 implements FunctionWithArity {
    public final int arity;

    public ud2(int arity, e50 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public e50 o(e50 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return completion == null ? LambdaRenderer.render(this) : super.toString();
    }
}
