/*
 * Pairs a history list with the index of its current entry and checks them on construction.
 * Equality, hashing and toString use both fields.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {
   public final List mergedHistory;
   public final int currentIndex;

   public NavigationHistory(int currentIndex, List mergedHistory) {
      this.mergedHistory = mergedHistory;
      this.currentIndex = currentIndex;
      // Valid states are an empty list with -1, or a non-empty list with an index inside it. With
      // three entries, index 3 throws; an empty list with 0, or a non-empty list with -1, also
      // throws.
      if (!mergedHistory.isEmpty() || currentIndex != -1) {
         boolean valid;
         if (mergedHistory.isEmpty()) {
            valid = false;
         } else {
            valid = true;
         }

         if (valid) {
            int size = mergedHistory.size();
            if (currentIndex < 0 || currentIndex >= size) {
               valid = false;
            }
         }

         if (!valid) {
            throw new IllegalArgumentException(("Invalid 'NavigationEventHistory' state: " + (" 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '" + currentIndex + "', bounds = '" + AppUtils2.indicesOf(mergedHistory) + "'.")).toString());
         }
      }
   }

   public NavigationHistory() {
      // The empty state: no entries and index -1.
      this(-1, EmptyItems.INSTANCE);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NavigationHistory.class == other.getClass()) {
         NavigationHistory history = (NavigationHistory)other;
         if (this.currentIndex != history.currentIndex) {
            return false;
         } else {
            if (!AppHelpers2.areEqual(this.mergedHistory, history.mergedHistory)) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.mergedHistory.hashCode() + this.currentIndex * 31;
   }

   @Override
   public final String toString() {
      // Prints under the name NavigationEventHistory, which matches the constructor's error
      // message.
      return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
   }
}
