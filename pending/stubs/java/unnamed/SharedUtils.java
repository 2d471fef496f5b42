/*
 * Replaces the renamed androidx.work WorkSpec helper: the generational id of a spec.
 */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static WorkGenerationalId toGenerationalId(DeleteArgs spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
