/*
 * Builds a debug description of a ResultFuture from its completer's tag. The tag is read through a
 * reference that may already be cleared, in which case a fixed warning is returned.
 */
package unnamed;

public final class FutureTagDescription extends AbstractDescription {
    public final ResultFuture completer;

    public FutureTagDescription(ResultFuture resultFuture) {
        this.completer = resultFuture;
    }

    @Override
    public final String describe() {
        CompleterRef completerRef = (CompleterRef) this.completer.reference.get();
        if (completerRef != null) {
            return "tag=[" + completerRef.tag + "]";
        }
        return "Completer object has been garbage collected, future will fail soon";
    }
}
