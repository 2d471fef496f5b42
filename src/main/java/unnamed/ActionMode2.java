/*
 * Declares an action mode with no behaviour of its own: finishing and invalidating it, reading its
 * menu and menu inflater, and getting or setting its title, subtitle, custom view and
 * title-optional hint, by resource id or by text.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionMode2 {
   /**
    * No method declared here reads or writes tag or titleOptional.
    */
   public Object tag;
   public boolean titleOptional;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract Menu2 getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract void invalidate();

   public abstract boolean isTitleOptional();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(int resId);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setTitle(int resId);

   public abstract void setTitle(CharSequence title);

   public abstract void setTitleOptionalHint(boolean titleOptional);
}
