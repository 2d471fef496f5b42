/*
 * Stand-in for a renamed Jetpack Compose class (focusable modifier node tracking focus interaction): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ActiveStateNode {
    public ActiveInteraction activeInteraction;
    public NodeHandle handle;
    public boolean isAttached;
    public StateListener stateListener;
    public TaggedHolder taggedHolder;
    public Object coroutineScope() { return null; }
    public ChainedNode parentNode() { return null; }
    /** Emits a focus interaction to the interaction source; the stand-in source keeps none. */
    public void emit(TaggedHolder source, Object interaction) { }
}
