/*
 * Receives the rules list for one request generation of the terms screen and builds the screen
 * from it; answers for an older generation are ignored by the screen builder.
 */
package unnamed;

import ir.syromex.app.TermsActivity;

public final class RulesResultCallback implements Callback {
    public final int generation;
    public final TermsActivity activity;
    public final int kind;

    public RulesResultCallback(int generation, TermsActivity activity, int kind) {
        this.generation = generation;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return new ActionCallback(this.generation, this.activity, this.kind).invoke(result);
    }
}
