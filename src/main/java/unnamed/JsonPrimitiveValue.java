/*
 * Holds one non-null Boolean, Number or String and converts it on request. Strings are parsed for
 * boolean and int results and are wrapped in StringNumber for getNumber. equals compares numbers
 * by value rather than by boxed type: if both sides are integral they are compared as long, and
 * other number pairs are compared as double. hashCode follows the same integral versus floating
 * split.
 */
package unnamed;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigInteger;

public final class JsonPrimitiveValue extends JsonElementBase {
  /**
   * Set once by one of the constructors, each of which rejects null.
   */
  public final Serializable value;

  public JsonPrimitiveValue(Boolean bool) {
    Objects.requireNonNull(bool);
    value = bool;
  }

  public JsonPrimitiveValue(Number number) {
    Objects.requireNonNull(number);
    value = number;
  }

  public JsonPrimitiveValue(String string) {
    Objects.requireNonNull(string);
    value = string;
  }

  /**
   * True only for BigInteger, Long, Integer, Short or Byte, so Double, Float and numeric strings
   * are all non-integral.
   */
  public static boolean isIntegral(JsonPrimitiveValue primitive) {
    Serializable value = primitive.value;
    if (value instanceof Number) {
      Number number = (Number) value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override
  public final boolean getAsBoolean() {
    Serializable value = this.value;
    if (value instanceof Boolean) {
      return (Boolean) value;
    } else {
      // Numbers and strings go through their string form, so only "true" in any case gives true,
      // and the number 1 gives false.
      return Boolean.parseBoolean(getAsString());
    }
  }

  @Override
  public final int getAsInt() {
    if (value instanceof Number) {
      // intValue truncates, so a Double 2.9 gives 2.
      return getNumber().intValue();
    } else {
      // Parsing is strict: "2.5" or a Boolean's "true" throws NumberFormatException.
      return Integer.parseInt(getAsString());
    }
  }

  @Override
  public final String getAsString() {
    Serializable value = this.value;
    if (value instanceof String) {
      return (String) value;
    }
    if (value instanceof Number) {
      return getNumber().toString();
    }
    if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + value.getClass());
  }

  public final Number getNumber() {
    Serializable value = this.value;
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof String) {
      // A string is wrapped in StringNumber here instead of being parsed.
      return new StringNumber((String) value);
    }
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || JsonPrimitiveValue.class != obj.getClass()) {
      return false;
    }
    JsonPrimitiveValue other = (JsonPrimitiveValue) obj;
    Serializable number1 = value;
    Serializable number2 = other.value;
    if (number1 == null) {
      return number2 == null;
    } else if (isIntegral(this) && isIntegral(other)) {
      // Integral pairs compare as long, so Integer 5 equals Long 5; BigInteger contributes only
      // its low 64 bits.
      return getNumber().longValue() == other.getNumber().longValue();
    } else if (!(number1 instanceof Number) || !(number2 instanceof Number)) {
      // If either side is not a Number, plain equals decides, so the string "1" never equals the
      // number 1.
      return number1.equals(number2);
    } else {
      double doubleValue = getNumber().doubleValue();
      double newNumber = other.getNumber().doubleValue();
      // Other number pairs compare as double, so Integer 1 equals Double 1.0, and NaN counts as
      // equal to NaN, unlike ==.
      return doubleValue == newNumber || (Double.isNaN(doubleValue) && Double.isNaN(newNumber));
    }
  }

  @Override
  public final int hashCode() {
    long value;
    Serializable value2 = this.value;
    if (value2 == null) {
      return 31;
    }
    if (isIntegral(this)) {
      value = getNumber().longValue();
    } else {
      if (!(value2 instanceof Number)) {
        return value2.hashCode();
      }
      // Non-integral numbers hash their IEEE bit pattern, while strings and booleans use their own
      // hashCode above.
      value = Double.doubleToLongBits(getNumber().doubleValue());
    }
    // Folds the high and low 32 bits together with XOR, so long 5 hashes to 5.
    return (int) (value ^ (value >>> 32));
  }
}
