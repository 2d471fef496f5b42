/*
 * Stand-in for a renamed Jetpack Compose class (Compose RenderNode API helper).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.RenderNode;

public class RenderNodeApi {
    public static RenderNode create() { return null; }
    public static void setupDefaults(Object p0) { }
    public static void setSoftwareLayerPaint(Object p0, Object p1) { }
    public static void setHardwareLayerEnabled(Object p0) { }
    public static void setLayerPaint(Object p0, Object p1) { }
    public static void setSoftwareLayerEnabled(Object p0) { }
    public static void setAlpha(Object p0, float p1) { }
    public static void setCameraDistance(Object p0, float p1) { }
    public static void setScaleX(Object p0, float p1) { }
    public static void setElevation(Object p0, float p1) { }
    public static void setOutline(Object p0, Object p1) { }
    public static void resetPivotFlags(Object p0) { }
    public static void clearSize(Object p0) { }
    public static void setWidth(Object p0, float p1) { }
    public static void setHeight(Object p0, float p1) { }
    public static void setClipToBounds(Object p0, boolean p1) { }
    public static void setClipToOutline(Object p0, boolean p1) { }
    public static <R> R setPosition(Object p0, int p1, int p2, int p3, int p4) { return null; }
    public static void reset(Object p0) { }
    public static void clearDisplayList(Object p0) { }
    public static void invalidate(Object p0) { }
    public static void setPivot(Object p0, Object p1) { }
    public static void setLeftTop(Object p0, Object p1) { }
}
