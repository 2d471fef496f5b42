/*
 * Holds one shared scratch Canvas and unwraps a DrawCanvas to its Android Canvas; the cast works
 * only for a CanvasWrapper.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasKt {
   public static final Canvas scratchCanvas = new Canvas();

   public static final Canvas getCanvas(DrawCanvas canvas) {
      canvas.getClass();
      return ((CanvasWrapper)canvas).canvas;
   }
}
