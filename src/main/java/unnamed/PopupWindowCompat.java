/*
 * Static wrappers that pass epicenter bounds and the clipped-to-screen flag straight to a
 * PopupWindow, with no version checks of their own.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
   public static void setEpicenterBounds(PopupWindow window, Rect bounds) {
      window.setEpicenterBounds(bounds);
   }

   public static void setClippedToScreen(PopupWindow window, boolean clipped) {
      window.setIsClippedToScreen(clipped);
   }
}
