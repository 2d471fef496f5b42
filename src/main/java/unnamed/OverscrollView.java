/*
 * Describes a view node that exposes its overscroll animator, layout manager and parent, and takes
 * layout and lifecycle requests.
 */
package unnamed;

public interface OverscrollView extends MeasureContext {
    OverscrollAnimator getOverscrollEffect();

    LayoutManager getLayoutManager();

    OverscrollView getParentView();

    boolean isAttached();

    void release();

    void requestLayout();

    void reset();

    void setListener(ConfigurationCallback configurationCallback);
}
