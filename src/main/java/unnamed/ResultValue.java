/*
 * Wraps an arbitrary value, possibly a ResultFailure, with equality and hashing taken from the
 * wrapped object; a null value hashes to 0.
 */
package unnamed;

public final class ResultValue
{
   public static final EmptyValue Companion = new EmptyValue();
   public final Object value;

   public ResultValue(Object value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean isResultValue = other instanceof ResultValue;
      boolean result = false;
      if (isResultValue) {
         Object otherValue = ((ResultValue)other).value;
         // The comparison is null-safe, so two wrappers around null are equal.
         if (TypefaceCompatBase.equalsNullSafe(this.value, otherValue)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      Object current = this.value;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      Object current = this.value;
      String text;
      // A wrapped ResultFailure prints as itself, without a Value(...) label; anything else, null
      // included, prints as Value(x).
      if (current instanceof ResultFailure) {
         text = current.toString();
      } else {
         text = "Value(" + current + ")";
      }

      return text;
   }
}
