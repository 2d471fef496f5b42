/*
 * Stand-in for a renamed Jetpack Compose class (merged lambda mostly for compose (configuration/channel/layer)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConfigurationCallback implements Callback {
    public ConfigurationCallback(int p0, LookaheadPolicy p1) {
    }
    public ConfigurationCallback(int p0, String p1) {
    }
    public ConfigurationCallback(int p0, ChannelSink p1) {
    }
    public ConfigurationCallback(int p0, o71 p1) {
    }
    /** The drag-and-drop visitors: drag start (event, root, accepted flag) and drag end (kind 8, event). */
    public ConfigurationCallback(TaggedHolder event, RootDragNode root, AttachGuard accepted) {
    }
    public ConfigurationCallback(int p0, TaggedHolder event) {
    }
    public void draw(DrawParams p0) {}
    public Object visit(RootDragNode p0) { return null; }
}
