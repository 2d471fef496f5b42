/*
 * Replaces the renamed kotlinx CompletableDeferred/child job (short-name scheme): a job completed
 * by its owner with a value.
 */
package unnamed;

public class m31 extends ChainEnd {
    public m31(JobHandle parent) {
        super(parent);
    }

    public final boolean completeWith(Object value) {
        return makeCompleting(value);
    }
}
