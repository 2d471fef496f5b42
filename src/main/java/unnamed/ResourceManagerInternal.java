/*
 * Keeps one lazily created, process-wide instance that forwards drawable lookups to a shared
 * DrawableResourceManager. On its first run, initialize installs a TintResourceHooks object that
 * sorts resource ids into tint groups. getInstance and initialize are both synchronized on the
 * class, so the hooks are installed once. applyDrawableTint is a separate static helper: it
 * mutates a drawable and sets or clears a PorterDuff color filter from a DrawableTint for a given
 * state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

public final class ResourceManagerInternal {
   public static ResourceManagerInternal instance;
   /**
    * SRC_IN constant exposed to callers; applyDrawableTint does not read it and falls back to
    * DrawableResourceManager.DEFAULT_MODE instead.
    */
   public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
   public DrawableResourceManager cache;

   public static synchronized ResourceManagerInternal getInstance() {
      if (instance == null) {
         initialize();
      }
      return instance;
   }

   /**
    * Only initialize assigns cache, so this works on instances obtained through getInstance.
    */
   public final synchronized Drawable getDrawable(Context context, int resId) {
      return cache.getDrawable(context, resId);
   }

   public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
      return DrawableResourceManager.getPorterDuffColorFilter(color, mode);
   }

   public static synchronized void initialize() {
      // Later calls find instance set and do nothing, so the hooks are never replaced.
      if (instance == null) {
         instance = new ResourceManagerInternal();
         instance.cache = DrawableResourceManager.getInstance();
         DrawableResourceManager cache = instance.cache;
         TintResourceHooks hooks = new TintResourceHooks();
         // Each array lists resource ids for the hook field it is assigned to; the ids are used
         // exactly as given.
         hooks.colorFilterTintControlNormal = new int[]{2131165300, 2131165298, 2131165224};
         hooks.tintControlNormal = new int[]{2131165248, 2131165283, 2131165255, 2131165250, 2131165251, 2131165254, 2131165253};
         hooks.colorFilterControlActivated = new int[]{2131165297, 2131165299, 2131165241, 2131165293, 2131165294, 2131165295, 2131165296};
         hooks.colorFilterBackgroundMultiply = new int[]{2131165273, 2131165239, 2131165272};
         hooks.tintControlStateList = new int[]{2131165291, 2131165301};
         hooks.tintCheckableButtonList = new int[]{2131165227, 2131165233, 2131165228, 2131165234};
         cache.setHooks(hooks);
      }
   }

   public static void applyDrawableTint(Drawable drawable, DrawableTint tint, int[] state) {
      int[] originalState = drawable.getState();
      // If mutate returns a different object, the tint would land on a copy the caller does not
      // hold, so nothing is changed and the case is only logged.
      if (drawable.mutate() == drawable) {
         // Force a state change so layered drawables refresh their children.
         if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(originalState);
         }

         boolean hasTintList = tint.hasTintList;
         // Neither a tint list nor a tint mode means any existing filter is removed.
         if (!hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
         } else {
            PorterDuffColorFilter filter = null;
            ColorStateList tintList;
            if (hasTintList) {
               tintList = tint.tintList;
            } else {
               tintList = null;
            }

            PorterDuff.Mode mode;
            if (tint.hasTintMode) {
               mode = tint.tintMode;
            } else {
               mode = DrawableResourceManager.DEFAULT_MODE;
            }

            // The filter is built only when both a list and a mode exist; for example, a tint with
            // a mode but no list leaves tintList null, so filter stays null and
            // setColorFilter(null) removes the filter. The color is looked up for the given state,
            // defaulting to 0.
            drawable.setColorFilter(tintList != null && mode != null
                  ? DrawableResourceManager.getPorterDuffColorFilter(tintList.getColorForState(state, 0), mode)
                  : filter);
         }

         // On API 23 and below the drawable is invalidated explicitly after the filter change.
         if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
         }
         return;
      }
      Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
   }
}
