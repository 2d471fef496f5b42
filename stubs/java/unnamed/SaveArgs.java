/*
 * Replaces the renamed androidx.work WorkName entity: a unique name and the work spec under it.
 */
package unnamed;

public final class SaveArgs {
    public final String name;
    public final String workSpecId;

    public SaveArgs(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
