/*
 * Immutable value holder for one user account: name, mobile, city, avatar, a verification flag and
 * a wallet balance, with field-by-field equality, a hash and a readable string. The constructor
 * checks the four strings for null once, so hashCode can call their hashCode without guards.
 */
package unnamed;

public final class AccountUser {
   public final String name;
   public final String mobile;
   /** The mobile number, as the dashboard reads it. */
   public final String phone;
   public final String city;
   public final String avatar;
   /** The avatar URL, as the dashboard reads it. */
   public final String avatarUrl;
   public final boolean identityVerified;
   public final long walletBalance;

   public AccountUser(String name, String mobile, String city, String avatar, boolean identityVerified, long walletBalance) {
      // Each getClass call throws NullPointerException on a null argument before any field is set,
      // so no instance ever holds a null string.
      name.getClass();
      mobile.getClass();
      city.getClass();
      avatar.getClass();
      this.name = name;
      this.mobile = mobile;
      this.phone = mobile;
      this.city = city;
      this.avatar = avatar;
      this.avatarUrl = avatar;
      this.identityVerified = identityVerified;
      this.walletBalance = walletBalance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountUser)) {
         return false;
      } else {
         AccountUser user = (AccountUser)other;
         // Fields are compared in declaration order and the first difference returns false; two
         // users are equal only when all six fields match, including the exact balance.
         if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobile, user.mobile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, user.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatar, user.avatar)) {
            return false;
         } else if (this.identityVerified != user.identityVerified) {
            return false;
         } else {
            return this.walletBalance == user.walletBalance;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier hash over the same six fields that equals compares, so equal
      // users hash alike; the boolean adds 1231 or 1237, the same values Boolean.hashCode gives.
      return ((((this.name.hashCode() * 31 + this.mobile.hashCode()) * 31 + this.city.hashCode()) * 31 + this.avatar.hashCode()) * 31 + (this.identityVerified ? 1231 : 1237)) * 31 + Long.hashCode(this.walletBalance);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccountUser(name=");
      builder.append(this.name);
      builder.append(", mobile=");
      builder.append(this.mobile);
      builder.append(", city=");
      builder.append(this.city);
      builder.append(", avatar=");
      builder.append(this.avatar);
      builder.append(", identityVerified=");
      builder.append(this.identityVerified);
      builder.append(", walletBalance=");
      builder.append(this.walletBalance);
      builder.append(")");
      return builder.toString();
   }
}
