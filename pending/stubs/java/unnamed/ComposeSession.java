/*
 * Stand-in for a renamed Jetpack Compose class (ComposeSession): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeSession {
    public ChangeRecorder changeRecorder;
    public int[] groupCounts;
    public GroupMap pendingGroups;
    public SlotStore slotStore;
}
