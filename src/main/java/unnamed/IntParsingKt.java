package unnamed;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public class IntParsingKt extends EmptyExtension {
   /**
    * Parses a base-10 int, returning null for empty text, a lone sign, a non-digit or overflow.
    */
   public static Integer parseIntOrNull(String text) {
      CharsKt.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      }
      // the value is accumulated as a negative number to reach Integer.MIN_VALUE
      int result = 0;
      char firstChar = text.charAt(0);
      int limit = -2147483647;
      int index;
      boolean isNegative;
      // A first character below '0' may be a sign; any other such character is rejected.
      if (Intrinsics.compare(firstChar, 48) < 0) {
         index = 1;
         if (length == 1) {
            return null;
         }
         if (firstChar == '-') {
            limit = Integer.MIN_VALUE;
            isNegative = true;
         } else if (firstChar == '+') {
            isNegative = false;
         } else {
            return null;
         }
      } else {
         isNegative = false;
         index = 0;
      }
      // -Integer.MAX_VALUE / 36, narrowed to the real radix on first need
      int limitBeforeMul = -59652323;
      for (; index < length; index++) {
         int digit = Character.digit((int) text.charAt(index), 10);
         if (digit < 0) {
            return null;
         }
         // Below limit/10, multiplying by 10 would overflow.
         if (result < limitBeforeMul) {
            if (limitBeforeMul != -59652323) {
               return null;
            }
            limitBeforeMul = limit / 10;
            if (result < limitBeforeMul) {
               return null;
            }
         }
         int shifted = result * 10;
         // For "2147483648" the last step gives -2147483640 < -2147483647 + 8, so null;
         // "-2147483648" passes.
         if (shifted < limit + digit) {
            return null;
         }
         result = shifted - digit;
      }
      return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
   }
}
