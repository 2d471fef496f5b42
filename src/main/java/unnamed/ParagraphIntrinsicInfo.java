/*
 * Immutable value pairing a ParagraphIntrinsics with a start and end index, with equality, hashing
 * and a readable string built from all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
   public final ParagraphIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof ParagraphIntrinsicInfo) {
         ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)other;
         // Intrinsics are compared by reference rather than with equals, so two infos over equal
         // but distinct intrinsics objects are unequal.
         if(this.intrinsics != info.intrinsics) {
            return false;
         } else if(this.startIndex != info.startIndex) {
            return false;
         } else if(this.endIndex != info.endIndex) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds the three fields with multiplier 31, in the same order equals checks them.
      return (this.intrinsics.hashCode() * 31 + this.startIndex) * 31 + this.endIndex;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(this.intrinsics);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      return DataClassHelpers.appendCharTo(builder, this.endIndex, ')');
   }
}
