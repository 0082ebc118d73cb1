/*
 * A Number that keeps its value as decimal text and parses it again on every conversion, so no
 * precision is lost until a value is read. The int and long conversions try a plain parse first
 * and fall back to BigDecimal. Serialization writes a BigDecimal in its place, and direct
 * deserialization is refused.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String value;

   public StringNumber(String value) {
      this.value = value;
   }

   @Override
   public int intValue() {
      String v = this.value;

      int cached;
      try {
         cached = Integer.parseInt(v);
         return cached;
      } catch (NumberFormatException e) {
         try {
            // Text such as "3000000000" overflows int but parses as long; the cast keeps the low
            // 32 bits, giving -1294967296.
            cached = (int)Long.parseLong(v);
         } catch (NumberFormatException e1) {
            // Text with a fraction such as "1.5" fails both plain parses and ends here as 1.
            // Non-numeric text throws NumberFormatException.
            return (new BigDecimal(v)).intValue();
         }

         return cached;
      }
   }

   @Override
   public long longValue() {
      String v = this.value;

      try {
         return Long.parseLong(v);
      } catch (NumberFormatException e) {
         // BigDecimal.longValue drops the fraction, so "2.9" gives 2.
         return (new BigDecimal(v)).longValue();
      }
   }

   @Override
   public float floatValue() {
      return Float.parseFloat(this.value);
   }

   @Override
   public double doubleValue() {
      return Double.parseDouble(this.value);
   }

   @Override
   public String toString() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // Hash and equality both use the raw text, so "1" and "1.0" are not equal even though they
      // are the same number.
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof StringNumber) {
         String number = ((StringNumber)obj).value;
         return this.value == number || this.value.equals(number);
      } else {
         return false;
      }
   }

   private Object writeReplace() throws ObjectStreamException {
      // The stream holds a BigDecimal, so reading it back yields a BigDecimal rather than a
      // StringNumber.
      return new BigDecimal(this.value);
   }

   private void readObject(ObjectInputStream oin) throws IOException {
      // Rejects any stream that carries a StringNumber directly instead of its BigDecimal
      // replacement.
      throw new InvalidObjectException("Deserialization is unsupported");
   }
}
