/*
 * Android InputFilter that caps a field at six digits. Inserted text goes through
 * PersianInputUtils.toEnglishDigits, then non-digits are dropped and the rest is cut to the room
 * left. Returning null, when the result equals the inserted text, tells Android to keep the edit
 * as typed.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitInputFilter implements InputFilter {
   public final int maxDigits;

   public DigitInputFilter(int maxDigits) {
      this.maxDigits = maxDigits;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Both branches run identical steps, and the limit is 6 whatever maxDigits holds.
      switch(this.maxDigits) {
      case 0: {
         String converted = PersianInputUtils.toEnglishDigits(source.subSequence(start, end).toString());
         StringBuilder builder = new StringBuilder();
         int length = converted.length();

         for(int i = 0; i < length; ++i) {
            char c = converted.charAt(i);
            if(Character.isDigit(c)) {
               builder.append(c);
            }
         }

         String digits = builder.toString();
         // room left for at most six digits in the field
         int remaining = 6 - (dest.length() - (dend - dstart));
         // Example: dest "1234" with nothing replaced leaves 6 - 4 = 2, so pasting "98765" keeps
         // "98". A negative room is clamped to 0, which returns an empty string and blocks the
         // insert.
         String limited = StringUtils.take(digits, remaining >= 0 ? remaining : 0);
         return !limited.equals(source.subSequence(start, end).toString()) ? limited : null;
      }
      default: {
         String converted = PersianInputUtils.toEnglishDigits(source.subSequence(start, end).toString());
         StringBuilder builder = new StringBuilder();
         int length = converted.length();

         for(int i = 0; i < length; ++i) {
            char c = converted.charAt(i);
            if(Character.isDigit(c)) {
               builder.append(c);
            }
         }

         String digits = builder.toString();
         int remaining = 6 - (dest.length() - (dend - dstart));
         String limited = StringUtils.take(digits, remaining >= 0 ? remaining : 0);
         return !limited.equals(source.subSequence(start, end).toString()) ? limited : null;
      }
      }
   }
}
