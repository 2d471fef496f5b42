/*
 * Two floats packed into one long: the high 32 bits hold the first dimension and the low 32 bits
 * the second, printed as width then height. One reserved bit pattern stands for an unspecified
 * size and prints as Size.Unspecified. Equality and hashing use the raw long.
 */
package unnamed;

public final class PackedSize {
   public final long packed;

   public PackedSize(long packed) {
      this.packed = packed;
   }

   public static final boolean equalsPacked(long first, long second) {
      return first == second;
   }

   public static final float minDimension(long packed) {
      // Masking with 0x7FFFFFFF clears each float's sign bit, so the minimum is taken over
      // absolute values.
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 2147483647L)), Float.intBitsToFloat((int)(packed & 2147483647L)));
   }

   // True for the unspecified sentinel or a non-positive width or height.
   public static final boolean isEmpty(long packed) {
      // The non-short-circuit | evaluates all three tests every time.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F
              | Float.intBitsToFloat((int)(packed & 4294967295L)) <= 0.0F;
   }

   public static String packedToString(long packed) {
      if (packed != 9205357640488583168L) {
         StringBuilder builder = new StringBuilder("Size(");
         builder.append(AppHelpers.roundToString(Float.intBitsToFloat((int)(packed >> 32))));
         builder.append(", ");
         builder.append(AppHelpers.roundToString(Float.intBitsToFloat((int)(packed & 4294967295L))));
         builder.append(')');
         return builder.toString();
      } else {
         return "Size.Unspecified";
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedSize) {
         long otherPacked = ((PackedSize)other).packed;
         if (this.packed != otherPacked) {
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long packed = this.packed;
      // Folds the high half into the low half, the same way Long.hashCode does.
      return (int)(packed ^ packed >>> 32);
   }

   @Override
   public final String toString() {
      return packedToString(this.packed);
   }
}
