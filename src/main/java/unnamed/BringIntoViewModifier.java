/*
 * Moves a requested rectangle into view. The bounds are translated by the root offset of the
 * coordinates' local origin, then the container is asked, not immediately, to show that rectangle.
 */
package unnamed;

import android.view.ViewGroup;

public final class BringIntoViewModifier extends AbstractValueProvider implements ActionHandler4 {
   public ViewGroup container;

   @Override
   public final Object handle(NodeCoordinator coordinates, TraversalAction boundsSupplier, IndexedNode continuation) {
      long offset = coordinates.localToRoot(0L);
      Bounds bounds = (Bounds)boundsSupplier.get();
      Bounds moved;
      if (bounds != null) {
         moved = bounds.translate(offset);
      } else {
         moved = null;
      }

      // Null bounds do nothing, and UnitValue is still returned. container must be set before this
      // runs.
      if (moved != null) {
         container.requestRectangleOnScreen(AppUiHelpers.toRectFromFloats(moved), false);
      }

      return UnitValue.INSTANCE;
   }
}
