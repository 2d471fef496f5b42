/*
 * Bundles a canvas host, measure state and path and paint settings, deriving merged bounds once at
 * construction.
 */
package unnamed;

public final class DrawParams {
   public final o41 canvasHost;
   public final hh2 measureState;
   public final PathConfig pathConfig;
   public final PaintConfig paintConfig;
   public final hh2 derivedBounds;
   public float cachedWidth;
   public float cachedHeight;
   public static DrawParams sharedInstance;
   // As a border node (ActionDispatcher2 kind 7): the border's width, shape and brush, and the
   // cache of the objects its drawing reuses.
   public float borderWidth;
   public UiShape shape;
   public FontProvider brush;
   public CacheHolder cache;
   // As a layer's draw scope (RenderNodeLayer): the parameters a recording draws with.
   public final FieldInfo params = new FieldInfo();

   public DrawParams() {
      this.canvasHost = null;
      this.measureState = null;
      this.pathConfig = null;
      this.paintConfig = null;
      this.derivedBounds = null;
   }

   public DrawParams(o41 canvasHost, hh2 measureState, PathConfig pathConfig, PaintConfig paintConfig) {
      this.canvasHost = canvasHost;
      this.measureState = measureState;
      this.pathConfig = pathConfig;
      this.paintConfig = paintConfig;
      this.derivedBounds = MiscUtils.mergeTextStyle(measureState, canvasHost);
      // Width and height start as NaN, which compares unequal to every float, itself included.
      this.cachedWidth = Float.NaN;
      this.cachedHeight = Float.NaN;
   }
}
