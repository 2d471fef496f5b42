/*
 * A screen's state kept by StateViewModel: two values (primary and secondary, each with its
 * revision) and whether it is ready.
 */
package unnamed;

import java.util.Objects;

public final class ScreenState {
    public final int primaryRevision;
    public final String primary;
    public final int secondaryRevision;
    public final String secondary;
    public final boolean ready;

    public ScreenState(int primaryRevision, String primary, int secondaryRevision, String secondary, boolean ready) {
        this.primaryRevision = primaryRevision;
        this.primary = primary;
        this.secondaryRevision = secondaryRevision;
        this.secondary = secondary;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScreenState)) return false;
        ScreenState o = (ScreenState) other;
        return primaryRevision == o.primaryRevision && Objects.equals(primary, o.primary) && secondaryRevision == o.secondaryRevision
                && Objects.equals(secondary, o.secondary) && ready == o.ready;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(primaryRevision, primary, secondaryRevision, secondary, ready);
    }
}
