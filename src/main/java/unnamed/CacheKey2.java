/*
 * Cache key made of a context, a source, a version and options. It equals only another instance of
 * exactly this class whose fields match, and it compares and hashes the version through ColorKt
 * helpers.
 */
package unnamed;

import android.content.Context;

public final class CacheKey2 {
   public final Context context;
   public final FloatLongConverter source;
   public final long version;
   public final PaddingSpec options;

   public CacheKey2(Context context, FloatLongConverter source, long version, PaddingSpec options) {
      super();
      this.context = context;
      this.source = source;
      this.version = version;
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Compares exact classes rather than using instanceof, so no subclass instance is equal;
         // a null argument gives a null class and therefore false.
         if (!Intrinsics.areEqual(CacheKey2.class, otherClass)) {
            return false;
         } else {
            CacheKey2 key = (CacheKey2)other;
            if (!Intrinsics.areEqual(this.context, key.context)) {
               return false;
            } else if (!Intrinsics.areEqual(this.source, key.source)) {
               return false;
            } else if (!ColorKt.longEquals(this.version, key.version)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.options, key.options);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the same four fields that equals compares with the 31 multiplier;
      // context, source and options must be non-null, or hashCode throws.
      return ((this.context.hashCode() * 31 + this.source.hashCode()) * 31 + ColorKt.hashLong(this.version)) * 31 + this.options.hashCode();
   }
}
