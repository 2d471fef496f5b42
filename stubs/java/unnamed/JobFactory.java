/*
 * Replaces the renamed kotlinx Job() and SupervisorJob() factories.
 */
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    public static ChainEnd create() {
        return new ChainEnd(null);
    }

    public static ChainEnd create(JobHandle parent) {
        return new ChainEnd(parent);
    }

    public static ScopeJob newSupervisor() {
        return new ScopeJob(null);
    }
}
