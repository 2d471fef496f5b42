/*
 * Replaces the renamed androidx.work WorkSpec under its other renamed name (see DeleteArgs).
 */
package unnamed;

public final class WorkSpec extends DeleteArgs {
    public WorkSpec(String id, String workerClassName) {
        super(id, workerClassName);
    }
}
