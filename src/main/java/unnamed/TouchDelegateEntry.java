/*
 * Value holder pairing a child view with its TouchDelegate and bounds Rect, with equality, hashing
 * and a readable string over all three.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchDelegateEntry {
   public final View child;
   public final TouchDelegate delegate;
   public final Rect bounds;

   public TouchDelegateEntry(View child, TouchDelegate delegate, Rect bounds) {
      this.child = child;
      this.delegate = delegate;
      this.bounds = bounds;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TouchDelegateEntry) {
            TouchDelegateEntry entry = (TouchDelegateEntry)other;
            // Each field is compared with equals, so a null field throws. Rect.equals compares
            // edges, so two distinct Rects with the same coordinates match.
            if (this.child.equals(entry.child) && this.delegate.equals(entry.delegate) && this.bounds.equals(entry.bounds)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Example: field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
      return (this.child.hashCode() * 31 + this.delegate.hashCode()) * 31 + this.bounds.hashCode();
   }

   public String toString() {
      // Prints Entry(child=..., delegate=..., bounds=...) using each field's own toString.
      StringBuilder builder = new StringBuilder("Entry(child=");
      builder.append(this.child);
      builder.append(", delegate=");
      builder.append(this.delegate);
      builder.append(", bounds=");
      builder.append(this.bounds);
      builder.append(")");
      return builder.toString();
   }
}
