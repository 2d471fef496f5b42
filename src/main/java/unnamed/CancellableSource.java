/*
 * Adapts a JobGroup to CancellableCall: cancelling only closes the wrapped group.
 */
package unnamed;

public final class CancellableSource implements CancellableCall {
    public final JobGroup source;

    public CancellableSource(JobGroup source) {
        this.source = source;
    }

    @Override
    public final void cancel() {
        this.source.close();
    }
}
