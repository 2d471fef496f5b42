/*
 * Replaces kotlinx.coroutines' Empty job state (renamed): the state of a job with no completion
 * handlers yet, active or not yet started.
 */
package unnamed;

public final class cj0 {
    public final boolean a;

    public cj0(boolean isActive) {
        this.a = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (a ? "Active" : "New") + "}";
    }
}
