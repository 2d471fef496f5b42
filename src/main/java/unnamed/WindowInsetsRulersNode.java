/*
 * A modifier node that measures its child with the given constraints unchanged and lays it out at
 * the child's own size. It attaches a ConfigurationListener built from the ruler scope as the
 * layout's rulers, and traverseKey supplies a fixed string key for traversal.
 */
package unnamed;

public final class WindowInsetsRulersNode extends AbstractValueProvider implements ModifierNode, RootRulerProvider {

    public InsetsRulerSource scope;
    public final ConfigurationListener rulers;

    public WindowInsetsRulersNode(final InsetsRulerSource rulerScope) {
        super();
        this.scope = rulerScope;
        // The rulers listener is built once from the initial scope; assigning scope later does not
        // rebuild it.
        this.rulers = new ConfigurationListener(6, this, rulerScope);
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final LayoutResult measure(final LayoutHost layoutHost, final MeasureContext measureContext, final long n) {
        final PackedSizeState e = measureContext.measure(n);
        // The placement block is a LayoutBlockAction that wraps the measured child.
        return layoutHost.layout(e.width, e.height, LayoutDefaults.NO_ALIGNMENT_LINES, this.rulers, new LayoutBlockAction(e, 2));
    }
}
