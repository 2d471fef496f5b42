/*
 * Stand-in for a renamed Jetpack Compose class (graphics layer implementation interface (RenderNode-backed layer)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

/**
 * Every getter answers 0, 0f or null and every setter drops its value, unlike Compose's layers,
 * whose alpha and scale default to 1 and which keep what they are given.
 */
public interface GraphicsLayerBackend {
    default void clearColorFilter() {}
    default void clearDisplayList() {}
    default void discardLayer() {}
    default void drawInto(LayerCanvas p0) {}
    default void finalizeLayer() {}
    default float getAlpha() { return 0f; }
    default float getAmbientShadowColor() { return 0f; }
    default int getBlendMode() { return 0; }
    default float getCameraDistance() { return 0f; }
    default int getCompositingStrategy() { return 0; }
    default android.graphics.Matrix getMatrix() { return null; }
    default long getPivotOffset() { return 0; }
    default CompositingLayerEffect getRenderEffect() { return null; }
    default float getRotationX() { return 0f; }
    default float getScaleX() { return 0f; }
    default float getScaleY() { return 0f; }
    default float getShadowElevation() { return 0f; }
    default float getSpotShadowColor() { return 0f; }
    default long getTopLeft() { return 0; }
    default float getTranslationX() { return 0f; }
    default float getTranslationY() { return 0f; }
    default void invalidateLayer() {}
    default boolean isDisplayListValid() { return false; }
    default void recordDrawing(ActivityAction p0, LayoutDirectionValue p1, DrawContentLambda p2, ConfigurationCallback p3) {}
    default void resetPivot() {}
    default void reset() {}
    default void setAlpha(float p0) {}
    default void setBlendMode(int p0) {}
    default void setCameraDistance(float p0) {}
    default void setClipEnabled(boolean p0) {}
    default void setCompositingStrategy(int p0) {}
    default void setOutline(android.graphics.Outline p0, long p1) {}
    default void setPivotOffset(long p0) {}
    default void setPosition(int p0, int p1, long p2) {}
    default void setScaleX(float p0) {}
    default void setScaleY(float p0) {}
    default void setShadowElevation(float p0) {}
    default void setSize(long p0) {}
    default void setTopLeft(long p0) {}
}
