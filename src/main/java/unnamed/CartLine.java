/*
 * Immutable value object for one cart line with seven fields, all compared in equals, mixed into
 * hashCode and printed by toString.
 */
package unnamed;

public final class CartLine {
   public final String id;
   public final String title;
   public final long price;
   public final String imageUrl;
   public final String itemType;
   public final String productId;
   public final String deceasedName;

   public CartLine(String id, String title, long price, String imageUrl, String itemType, String productId, String deceasedName) {
      // Each getClass() call dereferences its argument, so a null string throws
      // NullPointerException here before any field is set; price is a primitive and needs no
      // check.
      id.getClass();
      title.getClass();
      imageUrl.getClass();
      itemType.getClass();
      productId.getClass();
      deceasedName.getClass();
      this.id = id;
      this.title = title;
      this.price = price;
      this.imageUrl = imageUrl;
      this.itemType = itemType;
      this.productId = productId;
      this.deceasedName = deceasedName;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartLine)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false; price is
         // compared by value.
         CartLine line = (CartLine)other;
         if (!Intrinsics.areEqual(this.id, line.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, line.title)) {
            return false;
         } else if (this.price != line.price) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, line.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemType, line.itemType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productId, line.productId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deceasedName, line.deceasedName);
         }
      }
   }

   public int hashCode() {
      int hash = DataClassHelpers.mixHash(this.id.hashCode() * 31, 31, this.title);
      long price = this.price;
      // The long price is folded to an int by XOR of its high and low halves: price 5 gives 5,
      // while 4294967297 (2^32 + 1) gives 0 because both halves are 1. The string fields go in
      // through DataClassHelpers.mixHash with multiplier 31, and deceasedName's hash is added
      // last.
      int rest = DataClassHelpers.mixHash(DataClassHelpers.mixHash(DataClassHelpers.mixHash((hash + (int)(price ^ price >>> 32)) * 31, 31, this.imageUrl), 31, this.itemType), 31, this.productId);
      return this.deceasedName.hashCode() + rest;
   }

   public String toString() {
      // Output lists the fields in declaration order, as CartLine(id=..., title=..., price=...,
      // ..., deceasedName=...).
      StringBuilder builder = DataClassHelpers.newBuilder("CartLine(id=", this.id, ", title=", this.title, ", price=");
      builder.append(this.price);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      DataClassHelpers.appendFields(builder, ", itemType=", this.itemType, ", productId=", this.productId);
      return builder.append(", deceasedName=").append(this.deceasedName).append(")").toString();
   }
}
