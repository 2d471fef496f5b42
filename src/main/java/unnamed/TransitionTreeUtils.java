/*
 * Walks a view tree to drive the animation state that each view keeps in its tag under
 * R.id.view_state_tag. Each of the four recursive passes (prepare, start, insets dispatch and end)
 * handles a view's ViewState first and then descends into ViewGroup children. In the start, insets
 * and end passes, a ViewState whose pendingCount is zero stops the descent at that view. The
 * static interpolators are shared constants, and the constructor hands its own interpolator and
 * duration to AnimationInterpolator.
 */
package unnamed;

import ir.syromex.app.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class TransitionTreeUtils extends AnimationInterpolator {
    /**
     * Its control points (0, 1.1) and (0, 1) make the curve rise slightly above 1 near the end
     * before settling, which gives a small overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final EmptyHolder emptyHolder = new EmptyHolder(0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void startRecursive(VersionedInterpolatorHolder versionedInterpolatorHolder, View view) {
        ViewState viewState = getViewState(view);
        if (viewState != null) {
            viewState.start(versionedInterpolatorHolder);
            // Children are visited only when the view has no state or its pendingCount is nonzero
            // after start.
            if (viewState.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                startRecursive(versionedInterpolatorHolder, viewGroup.getChildAt(i));
            }
        }
    }

    public static void prepareRecursive(View view, VersionedInterpolatorHolder versionedInterpolatorHolder, WindowInsetsCompat windowInsetsCompat, boolean z) {
        ViewState viewState = getViewState(view);
        if (viewState != null) {
            viewState.insets = windowInsetsCompat;
            // Once an ancestor's prepare leaves pendingCount at 0, z is true for the whole
            // subtree. Descendants still receive the insets but are not prepared. Unlike the other
            // passes, this walk always continues into children.
            if (!z) {
                viewState.prepare();
                z = viewState.pendingCount == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                prepareRecursive(viewGroup.getChildAt(i), versionedInterpolatorHolder, windowInsetsCompat, z);
            }
        }
    }

    public static void insetsRecursive(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        ViewState viewState = getViewState(view);
        if (viewState != null) {
            // Each ViewState may return altered insets, and its children receive that value rather
            // than the parent's input.
            windowInsetsCompat = viewState.dispatchInsets(windowInsetsCompat, list);
            if (viewState.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                insetsRecursive(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static void endRecursive(View view, VersionedInterpolatorHolder versionedInterpolatorHolder, Releasable releasable) {
        ViewState viewState = getViewState(view);
        if (viewState != null) {
            viewState.end(versionedInterpolatorHolder, releasable);
            if (viewState.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                endRecursive(viewGroup.getChildAt(i), versionedInterpolatorHolder, releasable);
            }
        }
    }

    public static ViewState getViewState(View view) {
        // Only a tag of type ViewStateHolder counts. A missing or foreign tag yields null, and the
        // view is simply traversed.
        Object tag = view.getTag(R.id.view_state_tag);
        ViewStateHolder viewStateHolder = tag instanceof ViewStateHolder ? (ViewStateHolder) tag : null;
        if (viewStateHolder != null) {
            return viewStateHolder.viewState;
        }
        return null;
    }

    public TransitionTreeUtils(int i, Interpolator interpolator, long l) {
        super(i, interpolator, l);
    }
}
