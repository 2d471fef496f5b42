/*
 * Replaces the renamed kotlinx CompletableDeferred/child job (short-name scheme): a job completed
 * by its owner with a value.
 */
package unnamed;

public class m31 extends ChainEnd {
    public m31(JobHandle parent) {
        super(parent);
    }

    /** complete(value) under its short name. */
    public final boolean W(Object value) {
        return makeCompleting(value);
    }

    /** The job state under its short name (an incomplete job is its own state). */
    public final Object O() {
        return getState();
    }
}
