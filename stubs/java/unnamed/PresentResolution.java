/*
 * Replaces the renamed androidx.work ConstraintsState.ConstraintsNotMet, carrying the reason (the
 * tracker value that holds the work back).
 */
package unnamed;

public final class PresentResolution extends Resolution {
    public final Object reason;

    public PresentResolution(Object reason) {
        this.reason = reason;
    }

    @Override
    public boolean isMet() {
        return false;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(" + reason + ')';
    }
}
