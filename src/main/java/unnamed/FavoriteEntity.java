/*
 * Immutable favorite record of title, image URL, place slug and service slug, all required to be
 * non-null. It compares, hashes and prints all four fields.
 */
package unnamed;

public final class FavoriteEntity {
   public final String title;
   public final String imageUrl;
   public final String serviceSlug;
   public final String placeSlug;

   /**
    * Arguments arrive in the order title, imageUrl, placeSlug, serviceSlug, which differs from the
    * field declaration order. Callers must pass place before service.
    */
   public FavoriteEntity(String title, String imageUrl, String placeSlug, String serviceSlug) {
      // Each getClass() call throws NullPointerException on a null argument before any field is
      // assigned.
      title.getClass();
      imageUrl.getClass();
      placeSlug.getClass();
      serviceSlug.getClass();
      this.title = title;
      this.imageUrl = imageUrl;
      this.placeSlug = placeSlug;
      this.serviceSlug = serviceSlug;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteEntity)) {
         return false;
      } else {
         FavoriteEntity that = (FavoriteEntity)other;
         // Fields are compared in the order title, image, place, service, and the comparison stops
         // at the first mismatch.
         if (!i21.b(this.title, that.title)) {
            return false;
         } else if (!i21.b(this.imageUrl, that.imageUrl)) {
            return false;
         } else if (!i21.b(this.placeSlug, that.placeSlug)) {
            return false;
         } else {
            return i21.b(this.serviceSlug, that.serviceSlug);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built only from the four fields, each folded in with factor 31, so it changes
      // whenever any field changes.
      int partial = CommonHelpers.hashWith(CommonHelpers.hashWith(this.title.hashCode() * 31, 31, this.imageUrl), 31, this.placeSlug);
      return this.serviceSlug.hashCode() + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = CommonHelpers.joinAll("FavoriteEntity(title=", this.title, ", imageUrl=", this.imageUrl, ", placeSlug=");
      builder.append(this.placeSlug);
      builder.append(", serviceSlug=");
      builder.append(this.serviceSlug);
      builder.append(")");
      return builder.toString();
   }
}
