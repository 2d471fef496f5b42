/*
 * Pairs a packed long color and an int blend mode with the platform ColorFilter built from them at
 * construction. equals and hashCode use only color and blend mode, never the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
   public final long color;
   public final int blendMode;
   public final ColorFilter colorFilter;

   public BlendModeColorFilter(int blendMode, long color) {
      ColorFilter filter;
      // From API 29 the filter is built through BlendModeHelper with a platform blend mode. Older
      // releases fall back to PorterDuffColorFilter, with the mode mapped to a PorterDuff mode.
      // Both paths take the color after AdPreviewHelper.toArgb converts it.
      if(Build.VERSION.SDK_INT >= 29) {
         BlendModeHelper.init();
         filter = BlendModeHelper.create(AdPreviewHelper.toArgb(color), CompositionProviders.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(AdPreviewHelper.toArgb(color), CompositionProviders.toPorterDuffMode(blendMode));
      }

      this.colorFilter = filter;
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BlendModeColorFilter)) {
         return false;
      } else {
         BlendModeColorFilter filter = (BlendModeColorFilter)other;
         long otherColor = filter.color;
         if(!py.b(this.color, otherColor)) {
            return false;
         } else if(this.blendMode != filter.blendMode) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return py.g(this.color) * 31 + this.blendMode;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      builder.append(py.h(this.color));
      builder.append(", blendMode=");
      builder.append(JsonUtils.blendModeName(this.blendMode));
      builder.append(')');
      return builder.toString();
   }
}
