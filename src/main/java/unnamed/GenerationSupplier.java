/*
 * Readers of the terms screen's generation fields: kind 0 the rules-request generation, kind 1
 * the rule-body generation, each read from the TermsState.
 */
package unnamed;

public final class GenerationSupplier implements Callback {
    public final int kind;

    public GenerationSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TermsState state = (TermsState) value;
        return Integer.valueOf(this.kind == 0 ? state.requestGeneration : state.bodyGeneration);
    }
}
