/*
 * Joins a list's elements into one string with a separator and an optional transform, and throws
 * UnsupportedOperationException with a given message.
 */
package unnamed;

import java.util.List;

public abstract class CollectionJoinKt {
   // bit 1 of defaults selects the ", " separator, bit 0x20 drops the transform
   public static String joinToString(List list, String separator, ElementTransform transform, int defaults) {
      if ((defaults & 1) != 0) {
         separator = ", ";
      }

      if ((defaults & 0x20) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)"");
      int size = list.size();
      int count = 0;

      for(int index = 0; index < size; ++index) {
         Object element = list.get(index);
         ++count;
         // The separator goes before every element except the first, so an empty list gives "" and
         // a single element gets no separator.
         if (count > 1) {
            builder.append((CharSequence)separator);
         }

         // Without a transform, CharSequences and nulls are appended as they are (null as "null"),
         // Characters as chars, and other objects by toString. Example: [1, "a", null] with ", "
         // gives "1, a, null".
         if (transform != null) {
            builder.append((CharSequence)transform.transform(element));
         } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
               builder.append(((Character)element).charValue());
            } else {
               builder.append((CharSequence)element.toString());
            }
         } else {
            builder.append((CharSequence)element);
         }
      }

      builder.append((CharSequence)"");
      return builder.toString();
   }

   public static final void fail(String message) {
      throw new UnsupportedOperationException(message);
   }
}
