/*
 * Replaces the renamed androidx.work SystemIdInfo entity: the platform job id given to a work
 * spec (per generation).
 */
package unnamed;

public final class ge2 {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public ge2(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
