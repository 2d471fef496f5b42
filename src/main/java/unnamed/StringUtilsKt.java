/*
 * Null-safe and case-aware string helpers, plus base-10 parsers that return null instead of
 * throwing. Both parsers share one scheme: accept an optional sign, accumulate digits as a
 * negative number so the most negative value fits, and negate at the end for positive input.
 */
package unnamed;

public abstract class StringUtilsKt extends BaseStringUtils {

   public static boolean equalsIgnoreCaseNullSafe(String first, String second) {
      // Two nulls count as equal; a null and a non-null never do.
      return first == null ? second == null : first.equalsIgnoreCase(second);
   }

   public static String replaceChar(String text, char oldChar, char newChar) {
      return text.replace(oldChar, newChar);
   }

   public static String replaceAllOccurrences(String text, String target, String replacement) {
      int index = StringUtils.indexOf(text, target, 0, false);
      if (index < 0) {
         return text;
      } else {
         int targetLength = target.length();
         int step;
         // An empty target would never advance the search, so the step is at least 1.
         if (targetLength >= 1) {
            step = targetLength;
         } else {
            step = 1;
         }

         int capacity = text.length() - targetLength + replacement.length();
         if (capacity < 0) {
            throw new OutOfMemoryError();
         } else {
            StringBuilder builder = new StringBuilder(capacity);
            int copyStart = 0;

            while(true) {
               // For text aXbXc, target X and replacement --, the passes append a-- and then b--,
               // and the tail c follows, giving a--b--c.
               builder.append(text, copyStart, index).append(replacement);
               copyStart = index + targetLength;
               // An empty target can match at the very end of the text, where no further search is
               // possible.
               if (index >= text.length()) {
                  break;
               }

               index = StringUtils.indexOf(text, target, index + step, false);
               // The search always starts at least one character in, so a found match is never at
               // 0; any result of 0 or less ends the loop.
               if (index <= 0) {
                  break;
               }
            }

            builder.append(text, copyStart, text.length());
            return builder.toString();
         }
      }
   }

   public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
      if (!ignoreCase) {
         return text.startsWith(prefix);
      } else {
         int prefixLength = prefix.length();
         // A prefix longer than the text simply gives false here.
         return !ignoreCase ? text.regionMatches(0, prefix, 0, prefixLength) : text.regionMatches(ignoreCase, 0, prefix, 0, prefixLength);
      }
   }

   public static Integer toIntOrNull(String text) {
      AppHelpers.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      } else {
         int result = 0;
         char first = text.charAt(0);
         // Digits are subtracted, so the running value never goes positive; the bound is
         // -MAX_VALUE unless a minus sign switches it to MIN_VALUE.
         int limit = -Integer.MAX_VALUE;
         int index;
         boolean negative;
         if (i21.j(first, 48) < 0) {
            index = 1;
            // A lone sign character is not a number.
            if (length == 1) {
               return null;
            }

            if (first != '+') {
               if (first != '-') {
                  return null;
               }

               limit = Integer.MIN_VALUE;
               negative = true;
            } else {
               negative = false;
            }
         } else {
            negative = false;
            index = 0;
         }

         // Integer.MIN_VALUE / 36: initial bound checked before multiplying
         int limitBeforeMultiply = -59652323;

         for(; index < length; ++index) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }

            // The exact bound limit / 10 is computed only once the running value first drops below
            // the coarse bound; a second drop past it means overflow.
            if (result < limitBeforeMultiply) {
               if (limitBeforeMultiply != -59652323) {
                  return null;
               }

               limitBeforeMultiply = limit / 10;
               if (result < limitBeforeMultiply) {
                  return null;
               }
            }

            int multiplied = result * 10;
            // Checks that subtracting the digit stays within limit. For 2147483648 the nine-digit
            // prefix gives -2147483640 against -2147483639 and returns null, while -2147483648
            // passes because its limit is MIN_VALUE.
            if (multiplied < limit + digit) {
               return null;
            }

            result = multiplied - digit;
         }

         if (negative) {
            return result;
         } else {
            return -result;
         }
      }
   }

   public static Long toLongOrNull(String text) {
      AppHelpers.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      } else {
         int index = 0;
         char first = text.charAt(0);
         long limit = -Long.MAX_VALUE;
         boolean negative;
         if (i21.j(first, 48) < 0) {
            negative = true;
            // A lone sign is rejected; negative is preset here and cleared only for a plus, while
            // a minus widens the limit to Long.MIN_VALUE.
            if (length == 1) {
               return null;
            }

            if (first != '+') {
               if (first != '-') {
                  return null;
               }

               limit = Long.MIN_VALUE;
               index = 1;
            } else {
               negative = false;
               index = 1;
            }
         } else {
            negative = false;
         }

         long result = 0L;
         // Long.MIN_VALUE / 36: initial bound checked before multiplying
         long limitBeforeMultiply = -256204778801521550L;

         for(; index < length; ++index) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }

            if (result < limitBeforeMultiply) {
               if (limitBeforeMultiply != -256204778801521550L) {
                  return null;
               }

               limitBeforeMultiply = limit / 10L;
               if (result < limitBeforeMultiply) {
                  return null;
               }
            }

            long multiplied = result * 10L;
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
               return null;
            }

            result = multiplied - digitValue;
         }

         // The value was accumulated negatively, so only input without a minus sign is negated
         // back.
         if (negative) {
            return result;
         } else {
            return -result;
         }
      }
   }
}
