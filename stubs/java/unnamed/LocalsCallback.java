/*
 * Stand-in for the renamed Compose lambdas that AndroidLocals remembers (its callers named them
 * Listener, which here is Compose's interaction marker interface). Kind 3 is the host view's
 * configuration observer: it stores a copy of the new Configuration in the remembered state.
 * Kind 4 is the saveable-state registry's dispose effect; Compose's runtime composes nothing in this app,
 * so it has nothing to dispose and returns null.
 */
package unnamed;

import android.content.res.Configuration;

public final class LocalsCallback implements Callback {
    public final int kind;
    public final Object target;

    public LocalsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 3) {
            ((MutableConfigurationState) this.target).setValue(new Configuration((Configuration) value));
        }
        return null;
    }
}
