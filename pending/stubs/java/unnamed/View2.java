/*
 * Stand-in for a renamed Jetpack Compose class (AbstractComposeView base for compose host views).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

public class View2 {
    public View2 AppUiHelper;
    public View2 AppHelpers3;
    public Object touchModeState;
    public Object composition;
    public View2() {
    }
    public View2(Object p0, Object p1, int p2) {
    }
    public Context getContext() { return null; }
    public TreeOwners getViewTreeOwners() { return null; }
    public ViewParent getParent() { return null; }
    public void getView() { }
    public void setClipChildren(boolean p0) { }
    public void setClipToPadding(boolean p0) { }
    public void setImportantForAccessibility(int p0) { }
    public void addOnAttachStateChangeListener(Object p0) { }
    public boolean isAttachedToWindow() { return false; }
    public void createComposition() { }
    public boolean getChildCount() { return false; }
    public View getChildAt(int p0) { return null; }
    public void removeAllViews() { }
    public <R> R getFocusOwner() { return null; }
    public void setVisibility(int p0) { }
    public void removeOnAttachStateChangeListener(Object p0) { }
    public void requestLayout() { }
    public void Content(int p0, Composer p1) { }
    public CharSequence getAccessibilityClassName() { return null; }
    public boolean getShouldCreateCompositionOnAttachedToWindow() { return false; }
    public Object getOrCreateViewState(Object p0) { return null; }
    public <R> R wrapWithDefault(Object p0) { return null; }
}
