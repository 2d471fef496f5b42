/*
 * Touch listener that resizes a panel's sheet by vertical drag. On touch down it records the raw Y
 * and the sheet's current height and refreshes the map view. On a move beyond the touch slop it
 * sets the sheet height to the start height plus the upward distance, clamped between a 104dp
 * minimum and three quarters of the map area's height. It always returns true, so it consumes
 * every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ir.syromex.app.MainActivity;

public final class SheetDragListener implements View.OnTouchListener {
   public final FloatHolder startY;
   public final Holder startHeight;
   public final CeremonyMapPanel sheetHost;
   public final int touchSlop;

   public SheetDragListener(FloatHolder startY, Holder startHeight, CeremonyMapPanel sheetHost, int touchSlop) {
      super();
      this.startY = startY;
      this.startHeight = startHeight;
      this.sheetHost = sheetHost;
      this.touchSlop = touchSlop;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getActionMasked();
      FloatHolder startY = this.startY;
      Holder startHeight = this.startHeight;
      CeremonyMapPanel panel = this.sheetHost;
      if (action != 0) {
         if (action == 2) {
            // Positive when the finger moves up, because raw Y gets smaller upward, so dragging up
            // makes the sheet taller.
            float delta = startY.value - event.getRawY();
            // Moves within the slop leave the height unchanged, so small jitter during a tap does
            // not resize the sheet.
            if (Math.abs(delta) > (float)this.touchSlop) {
               View sheet = panel.sheet;
               MainActivity activity = panel.activity;
               if (sheet == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sheet");
                  throw null;
               }

               ViewGroup.LayoutParams params = sheet.getLayoutParams();
               int requestedHeight = startHeight.value + (int)delta;
               int minHeight = AdPreviewHelper.dpToPx(activity, 104);
               View mapArea = panel.mapArea;
               if (mapArea == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mapArea");
                  throw null;
               }

               // the sheet may cover at most three quarters of the map, but never less than its minimum
               int maxHeight = (int)((float)mapArea.getHeight() * 0.75F);
               int lowerBound = AdPreviewHelper.dpToPx(activity, 104);
               // The upper bound is raised to the minimum when the map is short. Example: a 100 px
               // map gives 75; if 104dp is 273 px, the bound becomes 273 and the height is held at
               // 273.
               params.height = AppHelpers.coerceInInt(requestedHeight, minHeight, maxHeight < lowerBound ? lowerBound : maxHeight);
               sheet.setLayoutParams(params);
            }
         }
      } else {
         startY.value = event.getRawY();
         View sheet = panel.sheet;
         if (sheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sheet");
            throw null;
         }

         // The height at touch down is the base for every later move, so each move is measured
         // from the start of the gesture and does not add up.
         startHeight.value = sheet.getHeight();
         panel.mapView.refresh();
      }

      return true;
   }
}
