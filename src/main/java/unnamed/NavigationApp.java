/*
 * Value holder for one app offered for navigation: its package name, display label, the Intent
 * that launches it and its icon. equals, hashCode and toString all use the four fields.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class NavigationApp {
   public final String packageName;
   public final String label;
   public final Intent intent;
   public final Drawable icon;

   public NavigationApp(String packageName, String label, Intent intent, Drawable icon) {
      this.packageName = packageName;
      this.label = label;
      this.intent = intent;
      this.icon = icon;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NavigationApp) {
            NavigationApp otherApp = (NavigationApp) other;
            // packageName and label are compared null-safely, but intent and icon call their own
            // equals, so both must be non-null on this object.
            if (!ObjectChecks.equalsNullSafe(this.packageName, otherApp.packageName) || !ObjectChecks.equalsNullSafe(this.label, otherApp.label) || !intent.equals(otherApp.intent) || !icon.equals(otherApp.icon)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with the usual multiplier 31, so every field must be
      // non-null here.
      return ((packageName.hashCode() * 31 + label.hashCode()) * 31 + intent.hashCode()) * 31 + icon.hashCode();
   }

   @Override
   public String toString() {
      return "NavigationApp(packageName=" + packageName + ", label=" + label + ", intent=" + intent + ", icon=" + icon + ")";
   }
}
