/*
 * Pairs a bounds source with a continuation, and its toString shows both for debugging.
 */
package unnamed;

public final class ContinuationRequest {

    public final BoundsSource bounds;

    public final Outcome continuation;

    @Override
    public final String toString() {
        // Without a ContextKey label the text reads "Request@<hex hash>(currentBounds()=…,
        // continuation=…)". With one, the label wrapped by JsonUtils.concatWrapped replaces the
        // opening parenthesis. The bounds are read fresh on each call.
        final Outcome continuation = this.continuation;
        final ContextKey contextKey = (ContextKey) continuation.context.get(ContextKey.KEY);
        String label = null;
        if (contextKey != null) {
            label = contextKey.label;
        }
        final StringBuilder builder = new StringBuilder("Request@");
        final int hashCode = this.hashCode();
        RadixChecks.checkRadix(16);
        final String hex = Integer.toString(hashCode, 16);
        return builder.append(hex).append((label != null) ? JsonUtils.concatWrapped("[", label, "](") : "(")
                .append("currentBounds()=").append(this.bounds.currentBounds())
                .append(", continuation=").append(continuation).append(')').toString();
    }

    public ContinuationRequest(final BoundsSource bounds, final Outcome continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
