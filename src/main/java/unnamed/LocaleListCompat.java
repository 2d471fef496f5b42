/*
 * Wraps a list of locales behind LocaleListImpl, using the platform LocaleList on API 24 and later
 * and a fallback implementation below that. Equality, hashing and text all delegate to the wrapped
 * implementation, so two instances are equal when their implementations are.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   /**
    * Built from an empty locale array, and returned for null or empty tag strings.
    */
   public static final LocaleListCompat EMPTY = create();
   public final LocaleListImpl impl;

   public LocaleListCompat(LocaleListImpl impl) {
      this.impl = impl;
   }

   public static LocaleListCompat create(Locale... locales) {
      if (Build.VERSION.SDK_INT >= 24) {
         LocaleList list = LocaleListApi24.createLocaleList(locales);
         return new LocaleListCompat(new LocaleListWrapper(list));
      } else {
         return new LocaleListCompat(new LocaleListCompatImpl(locales));
      }
   }

   public static LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // Limit -1 keeps trailing empty pieces, so "en,fr," yields three entries rather than two.
         String[] parts = tags.split(",", -1);
         int length = parts.length;
         Locale[] locales = new Locale[length];

         for(int index = 0; index < length; ++index) {
            locales[index] = Locale.forLanguageTag(parts[index]);
         }

         return create(locales);
      } else {
         return EMPTY;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LocaleListCompat) {
         LocaleListImpl otherImpl = ((LocaleListCompat)other).impl;
         if (this.impl.equals(otherImpl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.impl.hashCode();
   }

   @Override
   public final String toString() {
      return this.impl.toString();
   }
}
