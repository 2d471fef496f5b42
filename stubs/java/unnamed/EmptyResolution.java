/*
 * Replaces the renamed androidx.work ConstraintsState.ConstraintsMet.
 */
package unnamed;

public final class EmptyResolution extends Resolution {
    public static final EmptyResolution INSTANCE = new EmptyResolution();

    private EmptyResolution() {
    }

    @Override
    public boolean isMet() {
        return true;
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
