/*
 * Stand-in for a renamed Jetpack Compose class (ComposerImpl session with change recorder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeSession {
    public ChangeRecorder changeRecorder;
    public int[] groupCounts;
    public GroupMap pendingGroups;
    public SlotStore slotStore;
}
