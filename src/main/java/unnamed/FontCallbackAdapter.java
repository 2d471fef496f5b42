/*
 * Reacts to font callbacks by setting the shared FontHolder's dirty flag and asking its
 * FontDrawable to redraw, if drawableRef still yields one.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class FontCallbackAdapter extends TextFontCallback {
   public final FontHolder state;

   public FontCallbackAdapter(FontHolder state) {
      this.state = state;
   }

   @Override
   public final void setSpanCount(int value) {
      this.state.dirty = true;
      Drawable drawable = (FontDrawable)this.state.drawableRef.get();
      if (drawable != null) {
         drawable.invalidateSelf();
      }

   }

   @Override
   public final void setTypefaceStyle(Typeface typeface, boolean synchronous) {
      // A typeface delivered synchronously leaves the state and the drawable untouched; only an
      // asynchronous delivery triggers the redraw.
      if (!synchronous) {
         this.state.dirty = true;
         Drawable drawable = (FontDrawable)this.state.drawableRef.get();
         if (drawable != null) {
            drawable.invalidateSelf();
         }
      }

   }
}
