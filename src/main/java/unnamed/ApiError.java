/*
 * Describes a failed API result as a value with a code, a message, an HTTP-style status, an
 * optional cause and optional JSON details. The mask constructor lets callers leave status, cause
 * or details at their defaults, and copyWithDetails swaps only the details. Equality, hashing and
 * toString cover all five fields.
 */
package unnamed;

import org.json.JSONObject;

public final class ApiError extends ApiFailure {
   public final String code;
   public final String message;
   public final int status;
   public final Throwable cause;
   public final JSONObject details;

   public ApiError(String code, String message, int status, Throwable cause, JSONObject details) {
      super(message, code, details, status);
      this.code = code;
      this.message = message;
      this.status = status;
      this.cause = cause;
      this.details = details;
   }

   // Uses the defaults for status, cause and details where the matching bit of the mask is set.
   public ApiError(String code, String message, int status, Throwable cause, JSONObject details, int defaultsMask) {
      // For example, a mask of 24 sets bits 8 and 16, so cause and details become null while
      // status is kept; code and message are always taken as given.
      this(code, message, (defaultsMask & 4) != 0 ? 0 : status, (defaultsMask & 8) != 0 ? null : cause, (defaultsMask & 16) != 0 ? null : details);
   }

   /**
    * Returns a new error; the original keeps its own details.
    */
   public static ApiError copyWithDetails(ApiError error, JSONObject details) {
      return new ApiError(error.code, error.message, error.status, error.cause, details);
   }

   public final JSONObject getDetails() {
      return this.details;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiError)) {
         return false;
      } else {
         ApiError that = (ApiError)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!i21.b(this.code, that.code)) {
            return false;
         } else if (!i21.b(this.message, that.message)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (!i21.b(this.cause, that.cause)) {
            return false;
         } else {
            return i21.b(this.details, that.details);
         }
      }
   }

   @Override
   public int hashCode() {
      int codeHash = this.code.hashCode();
      int messageHash = this.message.hashCode();
      int status = this.status;
      Throwable cause = this.cause;
      int detailsHash = 0;
      int causeHash;
      // A null cause or null details adds 0 to the hash.
      if (cause == null) {
         causeHash = 0;
      } else {
         causeHash = cause.hashCode();
      }

      JSONObject details = this.details;
      if (details != null) {
         detailsHash = details.hashCode();
      }

      // Combines the fields with the usual multiplier of 31, in the same order that equals
      // compares them.
      return (((messageHash + codeHash * 31) * 31 + status) * 31 + causeHash) * 31 + detailsHash;
   }

   @Override
   public String toString() {
      return "Error(code=" + this.code + ", message=" + this.message + ", status=" + this.status + ", cause=" + this.cause + ", details=" + this.details + ")";
   }
}
