/*
 * Focus listener that restyles the container's border. With focus the stroke uses
 * ThemeColors.focusColor, and without it the stroke is grey rgb(151, 151, 151). The width is
 * always 1 dp, converted by AppUtils.dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

public final class FocusStrokeListener implements View.OnFocusChangeListener {
   public final Context context;
   public final LinearLayout container;

   public FocusStrokeListener(LinearLayout container, Context context) {
      this.container = container;
      this.context = context;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      Drawable background = this.container.getBackground();
      // The container's background must be a GradientDrawable; any other type throws
      // ClassCastException here.
      GradientDrawable drawable = (GradientDrawable)background;
      Context context = this.context;
      int color;
      if(hasFocus) {
         color = ThemeColors.focusColor;
      } else {
         color = Color.rgb(151, 151, 151);
      }

      drawable.setStroke(AppUtils.dp(context, 1), color);
   }
}
