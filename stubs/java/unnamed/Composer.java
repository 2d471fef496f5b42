/*
 * Stand-in for a renamed Jetpack Compose class (Composer interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Composer extends ComposerState {
    public boolean changed(ComposeHostView p0) { return false; }
    public void endReplaceableGroup(boolean p0) {}
    public ScopeUpdater endRestartGroup() { return null; }
    public boolean shouldCompose(int p0, boolean p1) { return false; }
    public void skipToGroupEnd() {}
    public void startReplaceableGroup(int p0) {}
    public void startRestartGroup(int p0) {}
}
