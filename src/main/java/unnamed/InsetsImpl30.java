/*
 * Window insets implementation that answers every query directly from the wrapped platform
 * WindowInsets. It translates the compat type mask with WindowInsetsTypeMapper and converts
 * results with Insets2.toCompatInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30 extends WindowInsetsImplBase {
   /**
    * Shared compat wrapper of the platform's already-consumed insets, built once at class load.
    */
   public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

   public InsetsImpl30(WindowInsetsWrapper insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public final void installOnView(View view) {
   }

   @Override
   public Insets2 getInsets(int typeMask) {
      return Insets2.toCompatInsets(this.platformInsets.getInsets(WindowInsetsTypeMapper.toPlatformType(typeMask)));
   }

   @Override
   public Insets2 getInsetsIgnoringVisibility(int typeMask) {
      return Insets2.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypeMapper.toPlatformType(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(WindowInsetsTypeMapper.toPlatformType(typeMask));
   }
}
