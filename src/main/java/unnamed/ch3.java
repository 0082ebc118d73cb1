/*
 * Growable list of tagged values that can report its encoded size and write itself out; each tag
 * packs a field number above three wire-type bits, as in the protocol buffer wire format. Entries
 * are appended through b in insertion order and read back by the size method a and the writer
 * method c, and type 3 entries nest another ch3 that both recurse into. The shared f instance is
 * empty and immutable, while the no-argument constructor starts a mutable list with room for eight
 * entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ch3 {

  public static final ch3 f = new ch3(0, new int[0], new Object[0], false);
  // Cached serialized size, -1 until computed.
  public int d = -1;
  /**
   * a is the live entry count; b and c are parallel tag and value arrays that may be longer than
   * a; e must be true for b to append.
   */
  public int a;
  public int[] b;
  public Object[] c;
  public boolean e;

  public ch3() {
    this(0, new int[8], new Object[8], true);
  }

  public final int a() {
    int cachedSize = this.d;
    if (cachedSize != -1) {
      return cachedSize;
    }
    int total = 0;
    for (int index = 0; index < this.a; index++) {
      int tag = this.b[index];
      // For example, tag 26 gives field 3 and wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      int fieldSize;
      if (wireType != 0) {
        if (wireType != 1) {
          if (wireType != 2) {
            if (wireType == 3) {
              // The vq.L result is counted twice, matching the start and end tags that c writes
              // around a group.
              int groupTagsSize = vq.L(fieldNumber) * 2;
              total = ((ch3) this.c[index]).a() + groupTagsSize + total;
              continue;
            }
            if (wireType != 5) {
              throw new IllegalStateException(r51.b());
            }
            ((Integer) this.c[index]).intValue();
            fieldSize = vq.x(fieldNumber);
          } else {
            fieldSize = vq.u(fieldNumber, (pl) this.c[index]);
          }
        } else {
          ((Long) this.c[index]).longValue();
          fieldSize = vq.y(fieldNumber);
        }
      } else {
        fieldSize = vq.O(fieldNumber, (Long) this.c[index]);
      }
      total = fieldSize + total;
    }
    this.d = total;
    return total;
  }

  public final void b(int tag, Object value) {
    if (!this.e) {
      // Thrown for f and for any instance built with mutable false.
      throw new UnsupportedOperationException();
    }
    int count = this.a;
    int[] tags = this.b;
    if (count == tags.length) {
      // Growth runs 0 to 8, 8 to 12, 12 to 18; both arrays grow together so each tag stays paired
      // with its value.
      int newLength = count + (count < 4 ? 8 : count >> 1);
      this.b = Arrays.copyOf(tags, newLength);
      this.c = Arrays.copyOf(this.c, newLength);
    }
    int[] newTags = this.b;
    int position = this.a;
    newTags[position] = tag;
    this.c[position] = value;
    this.a = position + 1;
  }

  public final void c(yq writer) throws IOException {
    // With no entries it returns before writer.getClass(), so a null writer is rejected only when
    // there is something to write.
    if (this.a == 0) {
      return;
    }
    writer.getClass();
    rq3 fieldOrder = rq3.ASCENDING;
    for (int i = 0; i < this.a; i++) {
      int tag = this.b[i];
      Object value = this.c[i];
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType == 0) {
        writer.j(fieldNumber, (Long) value);
      } else if (wireType == 1) {
        writer.f(fieldNumber, (Long) value);
      } else if (wireType == 2) {
        writer.b(fieldNumber, (pl) value);
      } else if (wireType != 3) {
        if (wireType != 5) {
          throw new RuntimeException(r51.b());
        }
        writer.e(fieldNumber, (Integer) value);
      } else {
        writer.getClass();
        rq3 groupFieldOrder = rq3.ASCENDING;
        vq output = writer.a;
        // Group framing: wire type 3 opens it, the nested entries follow, and wire type 4 closes
        // it under the same field number.
        output.i0(fieldNumber, 3);
        ((ch3) value).c(writer);
        output.i0(fieldNumber, 4);
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ch3)) {
      return false;
    }
    ch3 other = (ch3) obj;
    int count = this.a;
    // Counts must match, and order matters; array slots beyond a and the e and d fields play no
    // part.
    if (count == other.a) {
      int[] tags = this.b;
      int[] otherTags = other.b;
      for (int i = 0; i < count; i++) {
        if (tags[i] != otherTags[i]) {
          return false;
        }
      }
      Object[] values = this.c;
      Object[] otherValues = other.c;
      int valueCount = this.a;
      for (int i = 0; i < valueCount; i++) {
        if (!values[i].equals(otherValues[i])) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int count = this.a;
    // Empty case: (527 + 0) * 31 = 16337, (16337 + 17) * 31 = 506974, plus 17 gives 506991 for
    // both f and a fresh ch3().
    int result = (527 + count) * 31;
    int[] tags = this.b;
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = tagsHash * 31 + tags[i];
    }
    int combined = (result + tagsHash) * 31;
    Object[] values = this.c;
    int valueCount = this.a;
    int valuesHash = 17;
    for (int i = 0; i < valueCount; i++) {
      valuesHash = valuesHash * 31 + values[i].hashCode();
    }
    return combined + valuesHash;
  }

  public ch3(int count, int[] tags, Object[] values, boolean mutable) {
    this.a = count;
    this.b = tags;
    this.c = values;
    this.e = mutable;
  }
}
