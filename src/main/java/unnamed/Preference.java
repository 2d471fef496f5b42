/*
 * Value pair of a string key and a Long value with field-wise equality, hashing and toString.
 */
package unnamed;

public final class Preference {
   public final String key;
   public final Long value;

   public Preference(String key, Long value) {
      this.key = key;
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Preference) {
            Preference preference = (Preference)other;
            // Both key and value are dereferenced, so equals and hashCode expect neither to be
            // null. Values compare by Long.equals, so two separate boxes of 5L are equal.
            if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int keyHash = this.key.hashCode();
      return this.value.hashCode() + keyHash * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Preference(key=");
      builder.append(this.key);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
