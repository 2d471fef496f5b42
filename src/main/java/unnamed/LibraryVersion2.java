/*
 * Value type that pairs a library name with a required version string, giving equality, hashing
 * and a text form over both fields.
 */
package unnamed;

public final class LibraryVersion2 {
   public final String libraryName;
   public final String version;

   public LibraryVersion2(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version == null) {
         // A null version is rejected at construction. libraryName has no such check, and equals
         // and hashCode call methods on it directly.
         ExceptionHelpers.throwNullPointer("Null version");
         throw null;
      }
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (other != this) {
         boolean matches;
         if (other instanceof LibraryVersion2) {
            LibraryVersion2 that = (LibraryVersion2)other;
            // Two instances are equal only when both name and version match by String.equals.
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               matches = same;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         same = matches;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The name's hash is xored with 1000003 and multiplied, then the version's hash is xored in.
      // Swapping the two strings therefore usually changes the result.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
      builder.append(this.libraryName);
      builder.append(", version=");
      return RegexUtils.appendAndBuild(builder, this.version, "}");
   }
}
