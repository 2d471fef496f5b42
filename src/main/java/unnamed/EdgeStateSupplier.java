/*
 * Supplies a value whose meaning depends on variant. Variant 0 notifies the pinch-factor callback
 * with PinchFactor.DEFAULT and returns Unit. Variant 1 returns false when the spline's tone
 * palette is idle or any glow edge reports a nonzero distance, and true otherwise. Any other
 * variant returns state.immediate.
 */
package unnamed;

import android.os.Build;

public final class EdgeStateSupplier implements Supplier {
   public final int variant;
   public final SpacingState state;

   public EdgeStateSupplier(SpacingState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object get() {
      boolean edgeEffectActive = false;
      switch(this.variant) {
         case 0:
            // A null callback is skipped, but Unit is still returned.
            Callback callback = this.state.onPinchFactorChanged;
            if (callback != null) {
               callback.invoke(PinchFactor.DEFAULT);
            }

            return Unit.INSTANCE;
         case 1:
            FloatSpline spline = this.state.spreadAround;
            if(spline.tonePalette.isIdle()){
               edgeEffectActive = true;
            } else {
               EdgeEffects camera = spline.camera;
               // With no camera, no edge is checked and the result is true.
               if(camera != null) {
                  EdgeDirections glow = camera.glow;
                  // Edges are checked top, bottom, left, right, and the first nonzero distance
                  // ends the chain; below API 31 every distance counts as 0, so no edge is ever
                  // active there.
                  if (glow.topEffect != null && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getEdgeDistance(glow.topEffect) : 0.0F) != 0.0F){
                     edgeEffectActive = true;
                  } else if (glow.bottomEffect != null
                     && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getEdgeDistance(glow.bottomEffect) : 0.0F) != 0.0F){
                     edgeEffectActive = true;
                  } else if (glow.leftEffect != null
                     && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getEdgeDistance(glow.leftEffect) : 0.0F) != 0.0F) {
                     edgeEffectActive = true;
                  } else {
                     if (glow.rightEffect != null) {
                        if ((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getEdgeDistance(glow.rightEffect) : 0.0F) != 0.0F) {
                           edgeEffectActive = true;
                        } else {
                           edgeEffectActive = false;
                        }
                     }
                  }
               }
            }

            return !edgeEffectActive;
         default:
            return this.state.immediate;
      }
   }
}
