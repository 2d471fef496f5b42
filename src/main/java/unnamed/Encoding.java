/*
 * Immutable value wrapping a non-null encoding name; equals, hashCode and toString depend only on
 * that name.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      // A null name ends construction through throwNullPointer.
      if (name == null) {
         ComponentFactory.throwNullPointer("name is null");
         throw null;
      }
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         label28: {
            if (other instanceof Encoding) {
               String otherName = ((Encoding)other).name;
               if (this.name.equals(otherName)) {
                  result = true;
                  break label28;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equal names give equal hashes, consistent with equals.
      return 1000003 ^ this.name.hashCode();
   }

   @Override
   public final String toString() {
      // A name proto renders as Encoding{name="proto"}.
      StringBuilder builder = new StringBuilder();
      builder.append("Encoding{name=\"");
      builder.append(this.name);
      builder.append("\"}");
      return builder.toString();
   }
}
