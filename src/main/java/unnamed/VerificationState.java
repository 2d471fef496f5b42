/*
 * Immutable state of an email verification flow: a status, a resendAt time, the pending email and
 * a busy flag. It has value equality and a mask-driven copy helper.
 */
package unnamed;

public final class VerificationState {
   public final VerificationStatus status;
   public final long resendAt;
   public final String pendingEmail;
   public final boolean busy;

   public VerificationState(VerificationStatus status, long resendAt, String pendingEmail, boolean busy) {
      this.status = status;
      this.resendAt = resendAt;
      this.pendingEmail = pendingEmail;
      this.busy = busy;
   }

   /**
    * Each set bit in mask keeps that field from state instead of the argument: 1 status, 2
    * resendAt, 4 pendingEmail, 8 busy. Example: mask 13 (1+4+8) keeps everything but resendAt, so
    * only the new resendAt is applied.
    */
   public static VerificationState copy(VerificationState state, VerificationStatus status, long resendAt, String pendingEmail, boolean busy, int mask) {
      if((mask & 1) != 0) {
         status = state.status;
      }

      if((mask & 2) != 0) {
         resendAt = state.resendAt;
      }

      if((mask & 4) != 0) {
         pendingEmail = state.pendingEmail;
      }

      if((mask & 8) != 0) {
         busy = state.busy;
      }

      // These getClass calls require state and the chosen status and pendingEmail to be non-null,
      // and throw NullPointerException otherwise.
      state.getClass();
      status.getClass();
      pendingEmail.getClass();
      return new VerificationState(status, resendAt, pendingEmail, busy);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VerificationState) {
            VerificationState state = (VerificationState)other;
            if(!this.status.equals(state.status) || this.resendAt != state.resendAt || !this.pendingEmail.equals(state.pendingEmail) || this.busy != state.busy) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int statusHash = this.status.hashCode();
      long resendAt = this.resendAt;
      int busyHash;
      if(this.busy) {
         busyHash = 1231;
      } else {
         busyHash = 1237;
      }

      // resendAt is folded to an int as Long.hashCode does. DataClassHelpers.hashWith mixes in
      // pendingEmail, then 1231 or 1237 is added for busy.
      return DataClassHelpers.hashWith((statusHash * 31 + (int)(resendAt ^ resendAt >>> 32)) * 31, 31, this.pendingEmail) + busyHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VerificationState(status=");
      builder.append(this.status);
      builder.append(", resendAt=");
      builder.append(this.resendAt);
      builder.append(", pendingEmail=");
      builder.append(this.pendingEmail);
      builder.append(", busy=");
      builder.append(this.busy);
      builder.append(')');
      return builder.toString();
   }
}
