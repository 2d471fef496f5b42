/*
 * Wraps platform WindowInsets in an InsetsHolder chosen by Build.VERSION.SDK_INT in the
 * constructor, and serves the four inset edges by delegating to it. A shared consumedInsets
 * instance is also picked by API level in the static initializer. forViewWithInsets builds a
 * wrapper and, for a view attached to a window, copies root insets, root view bounds and system UI
 * visibility into the holder. Equality and hashing depend only on the holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public class WindowInsetsWrapper {


    public final InsetsHolder impl;

    static {
        // The later declaration of consumedInsets has no initializer, so the value assigned here
        // is not overwritten during class initialisation.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowInsetsWrapper.consumedInsets = WindowInsetsApi30.CONSUMED_INSETS;
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsWrapper.consumedInsets = InsetsImpl30.CONSUMED_INSETS;
        } else {
            WindowInsetsWrapper.consumedInsets = InsetsHolder.CONSUMED_INSETS;
        }
    }

    /**
     * Each edge is reduced and clamped at zero, so a top of 3 minus 8 becomes 0 rather than -5;
     * the original object is returned when all four clamped values equal its existing edges.
     */
    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right) && (newBottom == insets.bottom)) {
            return insets;
        }
        return Insets2.of(newLeft, newTop, newRight, newBottom);
    }


    /**
     * Returns null whenever the holder is not a PlatformInsetsImpl.
     */
    public final WindowInsets getPlatformInsets() {
        return impl instanceof PlatformInsetsImpl ?
                ((PlatformInsetsImpl) impl).platformInsets :
                null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        return Objects.equals(
                this.impl,
                ((WindowInsetsWrapper) obj).impl
        );
    }

    @Override
    public final int hashCode() {
        // A null holder hashes to 0, matching Objects.equals treating two null holders as equal.
        return impl == null ? 0 : impl.hashCode();
    }

    /**
     * Each getter reads the holder's insets at call time rather than caching them.
     */
    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    public WindowInsetsWrapper() {
        this.impl = new InsetsHolder(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsetsCompat) {
        // Checks run from the highest API level down and the first match wins; SDK 32 and 33 both
        // land in the level-31 branch.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsImpl35(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new WindowInsetsApi30(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsImplBase(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsetsCompat);
        } else {
            this.impl = new InsetsImpl20(this, windowInsetsCompat);
        }
    }

    public static WindowInsetsWrapper consumedInsets;

    public static WindowInsetsWrapper forViewWithInsets(WindowInsets windowInsetsCompat, View view) {
        // A null insets argument throws NullPointerException before the view is consulted.
        WindowInsetsWrapper windowInsetsCompat1 = new WindowInsetsWrapper(Objects.requireNonNull(windowInsetsCompat));
        if ((view != null) && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            InsetsHolder insetsHolder = windowInsetsCompat1.impl;
            // Root data is stored before refreshInsets runs; for a null or detached view none of
            // this happens and the wrapper reflects only the insets passed in.
            insetsHolder.setRootInsets(ViewInsetsHelper.getRootInsets(view));
            insetsHolder.copyRootViewBounds(view.getRootView());
            insetsHolder.setRootView(view.getRootView());
            insetsHolder.refreshInsets();
            insetsHolder.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat1;
    }

}
