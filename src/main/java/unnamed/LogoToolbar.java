/*
 * Toolbar that limits its logo's width to the room left beside the action menu and the image
 * button. After the normal measure it finds those children by type and finds the logo view by its
 * drawable, then works out a width cap. Only when the logo's layout width has to change does it
 * set the new width and measure a second time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;

public final class LogoToolbar extends AppToolbar {
   public LogoToolbar(Context context, int style) {
      super(context, style);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (this.getLogo() != null) {
         int childCount = this.getChildCount();
         int buttonWidth = 0;
         View logoChild = null;
         int menuWidth = 0;

         // If several children match, the last ActionMenuView and the last ImageButton set the
         // widths; the logo view is matched when its drawable is the same object that getLogo
         // returns.
         for(int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (child instanceof ActionMenuView) {
               menuWidth = ((ActionMenuView)child).getMeasuredWidth();
            } else if (child instanceof ImageButton) {
               buttonWidth = ((ImageButton)child).getMeasuredWidth();
            } else if (child instanceof ImageView && ((ImageView)child).getDrawable() == this.getLogo()) {
               logoChild = child;
            }
         }

         ImageView logoView = (ImageView)logoChild;
         if (logoView != null) {
            int available = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - menuWidth - buttonWidth;
            Context context = this.getContext();
            context.getClass();
            // the logo may use the free width minus a 24dp margin, but at least 1px
            int maxWidth = Math.max(1, available - AdPreviewHelper.dpToPx(context, 24));
            Drawable logo = this.getLogo();
            logo.getClass();
            // Example: 360 px measured width, no padding, menu 96 and button 48 leave 216; if 24dp
            // is 63 px the cap is max(1, 153) = 153, so a logo with a 400 px intrinsic width gets
            // width 153.
            int logoWidth = Math.min(Math.max(1, logo.getIntrinsicWidth()), maxWidth);
            // Measuring again only when the width changes means that, once the width has settled,
            // later measures skip the second pass.
            if (logoView.getLayoutParams().width != logoWidth) {
               logoView.getLayoutParams().width = logoWidth;
               logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
               logoView.setAdjustViewBounds(true);
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
         }
      }

   }
}
