/*
 * Stand-in for a renamed Jetpack Compose class (Modifier.Node base class for modifier nodes): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AbstractValueProvider extends ChainNode {
    public AbstractValueProvider child;
    public int flags;
    public int kindFlags;
    public int mask;
    public AbstractValueProvider node;
    public Object p;
    public boolean q;
    public void applyParams(ParamsScope p0) {}
    public void applySemanticsProperties(SemanticsPropertyReceiver p0) {}
    public boolean canScrollForward() { return false; }
    public Object getKey() { return null; }
    public boolean getShouldAutoInvalidate() { return false; }
    public boolean getShouldClip() { return false; }
    public Object handle(Coordinates p0, BoundsSupplier p1, SuspendHandle p2) { return null; }
    public boolean isScrollable() { return false; }
    public boolean isStatic() { return false; }
    public MeasureResult measure(LayoutHost p0, MeasureContext p1, long p2) { return null; }
    public MeasureResult measure(LayoutHost p0, ParentViewHolder p1, long p2) { return null; }
    public void setHandle(NodeHandle p0) {}
    public void setHandle(Object p0) {}
    public boolean shouldRemeasure() { return false; }
    public Object traverseKey() { return null; }
    public boolean usesLayerClip() { return false; }
}
