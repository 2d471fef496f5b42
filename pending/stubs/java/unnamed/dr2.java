/*
 * Stand-in for a renamed Jetpack Compose class (dr2): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class dr2 {
    public Object h;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public int getCameraDistance() { return 0; }
    public boolean getClipToOutline() { return false; }
    public Object getDrawingTime() { return null; }
    public Object getHeight() { return null; }
    public android.graphics.Matrix getMatrix() { return null; }
    public Object getParent() { return null; }
    public Object getWidth() { return null; }
    public void invalidateOutline() {}
    public boolean isAttachedToWindow() { return false; }
    public void layout(int p0, int p1, int p2, int p3) {}
    public void offsetLeftAndRight(int p0) {}
    public void offsetTopAndBottom(int p0) {}
    public void resetPivot() {}
    public void setAlpha(float p0) {}
    public void setCameraDistance(float p0) {}
    public void setCanUseCompositingLayer$ui_graphics_release(boolean p0) {}
    public void setClipBounds(Object p0) {}
    public void setClipBounds(android.graphics.Rect p0) {}
    public void setClipToOutline(boolean p0) {}
    public void setElevation(float p0) {}
    public void setLayerType(int p0, android.graphics.Paint p1) {}
    public void setPivotX(float p0) {}
    public void setPivotY(float p0) {}
    public void setRotationX(float p0) {}
    public void setRotationY(float p0) {}
    public void setRotation(float p0) {}
    public void setScaleX(float p0) {}
    public void setScaleY(float p0) {}
    public void setTranslationX(float p0) {}
    public void setTranslationY(float p0) {}
    public void setVisibility(int p0) {}
}
