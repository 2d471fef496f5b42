/*
 * Filters typed or pasted text for a numeric field: it normalizes the inserted text, keeps only
 * digit characters and cuts them so the field never exceeds maxLength.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsInputFilter implements InputFilter {
   public final int maxLength;

   public DigitsInputFilter(int maxLength) {
      this.maxLength = maxLength;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      String charSequence = DigitNormalizer.normalize(source.subSequence(start, end).toString());
      StringBuilder cleaned = new StringBuilder();
      int i = 0;
      for(int length = charSequence.length(); i < length; ++i) {
         char c = charSequence.charAt(i);
         if (Character.isDigit(c)) {
            cleaned.append(c);
         }
      }

      String charSequence1 = cleaned.toString();
      // Room is maxLength minus the text that stays after the replaced range. For example,
      // maxLength 10, dest length 8 and a replaced range of 2 give 10 - (8 - 2) = 4 digits kept;
      // negative room is clamped to 0.
      CharSequence endString = StringUtils.take(charSequence1, Math.max(this.maxLength - (dest.length() - (dend - dstart)), 0));
      // Returning null tells the framework to keep the source unchanged.
      if (endString.equals(source.subSequence(start, end).toString())) {
         endString = null;
      }

      return endString;
   }
}
