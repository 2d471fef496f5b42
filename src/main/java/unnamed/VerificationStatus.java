/*
 * Value object for account verification: identity and email flags, the email address and a
 * resendAfter time. The constructor rejects a null email. equals compares all four fields, and
 * hashCode combines the same fields.
 */
package unnamed;

public final class VerificationStatus {
   public final boolean identityVerified;
   public final boolean emailVerified;
   public final String email;
   public final long resendAfter;

   public VerificationStatus(boolean identityVerified, boolean emailVerified, String email, long resendAfter) {
      // A null email throws here, before any field is assigned.
      email.getClass();
      this.identityVerified = identityVerified;
      this.emailVerified = emailVerified;
      this.email = email;
      this.resendAfter = resendAfter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof VerificationStatus)) {
         return false;
      }
      VerificationStatus status = (VerificationStatus)other;
      if (identityVerified != status.identityVerified) {
         return false;
      }
      if (emailVerified != status.emailVerified) {
         return false;
      }
      if (!TypefaceCompatBase.equalsNullSafe(email, status.email)) {
         return false;
      }
      return resendAfter == status.resendAfter;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int hash = CommonHelpers.hashWith(((identityVerified ? 1231 : 1237) * 31 + (emailVerified ? 1231 : 1237)) * 31, 31, email);
      long resendAfter = this.resendAfter;
      // The long is folded by XORing its high 32 bits into its low 32 bits, as Long.hashCode does.
      return hash + (int)(resendAfter ^ resendAfter >>> 32);
   }

   @Override
   public final String toString() {
      return "VerificationStatus(identityVerified=" + identityVerified + ", emailVerified=" + emailVerified + ", email=" + email + ", resendAfter="
            + resendAfter + ")";
   }
}
