/*
 * Static pass-through wrappers that forward an icon, a content description or a collapsed-display
 * flag to a Notification.BigPictureStyle, so callers reach these framework setters through one
 * class.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {
   public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
      style.bigPicture(icon);
   }

   public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
      style.setContentDescription(description);
   }

   public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
      style.showBigPictureWhenCollapsed(show);
   }
}
