/*
 * Stand-in for a renamed Jetpack Compose class (Composer parameter type): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposerHandle extends u10 {
    public long compoundKeyHash;
    public boolean inserting;
    public void apply(KeySetter p0, int p1) {}
    public boolean changedInstance(FontResolver p0) { return false; }
    public boolean changedInt(int p0) { return false; }
    public boolean changed(DensityValue p0) { return false; }
    public boolean changed(String p0) { return false; }
    public boolean changed(Object p0) { return false; }
    public Object consume(Object p0) { return null; }
    public void createNode(NodeConstructor p0) {}
    public LocalMap currentLocalMap() { return null; }
    public void endGroup(boolean p0) {}
    public RestartScope endRestartGroup() { return null; }
    public Object rememberedValue() { return null; }
    public boolean shouldExecute(int p0, boolean p1) { return false; }
    public void skipToGroupEnd() {}
    public void startReplaceGroup(int p0) {}
    public void startRestartGroup(int p0) {}
    public void startReusableNode() {}
    public void updateRememberedValue(Object p0) {}
    public void updateRememberedValue(int p0) {}
    public void useNode() {}
}
