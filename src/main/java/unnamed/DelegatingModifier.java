/*
 * Pairs a ScrollListener with a Callback scope. Because the constructor unwraps a
 * DelegatingModifier argument, repeated wrapping never nests: innerChain is always either null or
 * a listener that is not a DelegatingModifier.
 */
package unnamed;

public final class DelegatingModifier implements ScrollListener {
    public final ScrollListener innerChain;
    public final Callback scope;

    public DelegatingModifier(ScrollListener modifier, Callback scope) {
        this.scope = scope;
        // Unwraps a nested instance so the inner chain is never itself a DelegatingModifier
        if (modifier instanceof DelegatingModifier) {
            modifier = ((DelegatingModifier) modifier).innerChain;
        }
        innerChain = modifier;
    }
}
