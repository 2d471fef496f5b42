/*
 * Replaces the renamed androidx.work WorkManagerImpl (see WorkManagerHolder).
 */
package unnamed;

public abstract class WorkManagerCore extends WorkTree {
    public WorkConfig configuration;
}
