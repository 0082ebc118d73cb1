/*
 * A growable list of primitive floats, kept in an array whose first size slots hold the elements.
 * The List methods box and unbox Float values, while addFloat appends a raw float. Every mutating
 * method calls ensureIsMutable before changing anything. Growth one element at a time goes through
 * SqlBuilder.growSize, while addAll from another FloatArrayList sizes the array exactly. equals
 * and hashCode compare Float.floatToIntBits patterns, so NaN matches NaN and 0.0f differs from
 * -0.0f.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ProtoListBase implements RandomAccess, RandomAccessList {
  /**
   * Slots from size up to array.length are spare capacity and may hold stale values.
   */
  public float[] array;
  public int size;

  static {
    new FloatArrayList(new float[0], 0).isMutable = false;
  }

  /**
   * Starts with room for 10 elements and none in use.
   */
  public FloatArrayList() {
    this(new float[10], 0);
  }

  /**
   * Adopts the given array without copying and treats its first i slots as the elements, so i must
   * not exceed the array length.
   */
  public FloatArrayList(float[] floatArrayList, int i) {
    this.array = floatArrayList;
    this.size = i;
  }

  /**
   * The cast comes before the mutability check, so a non-Float argument throws ClassCastException
   * and null throws NullPointerException. An index equal to size appends. With spare room the tail
   * shifts right in place. Otherwise the prefix and tail are copied into a larger array around a
   * gap: for example size 3 and capacity 3 with add(1, x) copies index 0, moves indices 1..2 to
   * 2..3, then stores x at 1, giving size 4.
   */
  @Override
  public final void add(int i, Object obj) {
    float f = (Float) obj;
    ensureIsMutable();
    if (i >= 0) {
      int i2 = this.size;
      if (i <= i2) {
        float[] n = this.array;
        if (i2 < n.length) {
          System.arraycopy(n, i, n, i + 1, i2 - i);
        } else {
          float[] fArr = new float[SqlBuilder.growSize(i2, 3, 2, 1)];
          System.arraycopy(n, 0, fArr, 0, i);
          System.arraycopy(this.array, i, fArr, i + 1, this.size - i);
          this.array = fArr;
        }
        this.array[i] = f;
        this.size++;
        ((ProtoListBase) this).modCount++;
        return;
      }
    }
    throw new IndexOutOfBoundsException(SqlBuilder.concat("Index:", i, ", Size:").append(this.size).toString());
  }

  /**
   * Only another FloatArrayList takes the bulk-copy path; any other collection goes to
   * ProtoListBase.addAll.
   */
  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();
    Charset charset = ProtoUtil.UTF_8;
    // getClass() throws NullPointerException on a null collection before anything is added.
    collection.getClass();
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }
    FloatArrayList floatArrayList = (FloatArrayList) collection;
    int i = floatArrayList.size;
    if (i == 0) {
      return false;
    }
    int i2 = this.size;
    // Guards int overflow of the combined size: with size Integer.MAX_VALUE - 2, adding 5 elements
    // throws OutOfMemoryError.
    if (Integer.MAX_VALUE - i2 < i) {
      throw new OutOfMemoryError();
    }
    int i3 = i2 + i;
    float[] fArr = this.array;
    if (i3 > fArr.length) {
      // Grows to exactly the combined size, leaving no spare capacity.
      this.array = Arrays.copyOf(fArr, i3);
    }
    System.arraycopy(floatArrayList.array, 0, this.array, this.size, floatArrayList.size);
    this.size = i3;
    ((ProtoListBase) this).modCount++;
    return true;
  }

  /**
   * Appends without boxing. When the array is full, it is replaced by a larger copy sized by
   * growSize.
   */
  public final void addFloat(float f) {
    ensureIsMutable();
    int i = this.size;
    float[] n = this.array;
    if (i == n.length) {
      float[] fArr = new float[SqlBuilder.growSize(i, 3, 2, 1)];
      System.arraycopy(n, 0, fArr, 0, i);
      this.array = fArr;
    }
    float[] r1 = this.array;
    int i2 = this.size;
    this.size = i2 + 1;
    r1[i2] = f;
  }

  /**
   * Valid indices run from 0 to size - 1. Any other index throws, and the message carries both the
   * index and the size.
   */
  public final void ensureIndexInRange(int i) {
    if (i < 0 || i >= this.size) {
      throw new IndexOutOfBoundsException(SqlBuilder.concat("Index:", i, ", Size:").append(this.size).toString());
    }
  }

  /**
   * A list of another type is compared by ProtoListBase.equals. Two FloatArrayLists are equal when
   * their sizes match and every pair of elements has the same bit pattern.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof FloatArrayList)) {
        return super.equals(obj);
      }
      FloatArrayList floatArrayList = (FloatArrayList) obj;
      int i = this.size;
      if (i != floatArrayList.size) {
        return false;
      }
      float[] n = floatArrayList.array;
      for (int i2 = 0; i2 < this.size; i2++) {
        if (Float.floatToIntBits(this.array[i2]) != Float.floatToIntBits(n[i2])) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns a separate list with capacity i and the same elements, with zero-filled spare slots.
   * An i below size throws IllegalArgumentException.
   */
  @Override
  public final ProtoUtil.MutableProtoList mutableCopyWithCapacity(int i) {
    if (i < this.size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(this.array, i), this.size);
  }

  @Override
  public final Object get(int i) {
    ensureIndexInRange(i);
    return Float.valueOf(this.array[i]);
  }

  /**
   * Applies the 31-multiplier fold used for List hashes to the float bit patterns; an empty list
   * hashes to 1.
   */
  @Override
  public final int hashCode() {
    int i = 1;
    for (int i2 = 0; i2 < this.size; i2++) {
      i = (i * 31) + Float.floatToIntBits(this.array[i2]);
    }
    return i;
  }

  /**
   * Removes only the first match by Float.equals. A null obj throws NullPointerException unless
   * the list is empty, because the loop body never runs when size is 0.
   */
  @Override
  public final boolean remove(Object obj) {
    ensureIsMutable();
    for (int i = 0; i < this.size; i++) {
      if (obj.equals(Float.valueOf(this.array[i]))) {
        float[] fArr = this.array;
        System.arraycopy(fArr, i + 1, fArr, i, (this.size - i) - 1);
        this.size--;
        ((ProtoListBase) this).modCount++;
        return true;
      }
    }
    return false;
  }

  /**
   * Only toIndex < fromIndex is checked. For example, with size 5, removeRange(1, 3) moves indices
   * 3..4 down to 1..2, and size becomes 3.
   */
  @Override
  public final void removeRange(int i, int i2) {
    ensureIsMutable();
    if (i2 < i) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    float[] fArr = this.array;
    System.arraycopy(fArr, i2, fArr, i, this.size - i2);
    this.size -= i2 - i;
    ((ProtoListBase) this).modCount++;
  }

  @Override
  public final int size() {
    return this.size;
  }

  /**
   * The tail is shifted only when i is not the last index; the old last slot is left as spare
   * capacity.
   */
  @Override
  public final Object remove(int i) {
    ensureIsMutable();
    ensureIndexInRange(i);
    float[] n = this.array;
    float f = n[i];
    int i2 = this.size;
    if (i < i2 - 1) {
      System.arraycopy(n, i + 1, n, i, (i2 - i) - 1);
    }
    this.size--;
    ((ProtoListBase) this).modCount++;
    return Float.valueOf(f);
  }

  /**
   * Overwrites in place, leaves size unchanged and returns the previous value boxed.
   */
  @Override
  public final Object set(int i, Object obj) {
    float f = (Float) obj;
    ensureIsMutable();
    ensureIndexInRange(i);
    float[] n = this.array;
    float f2 = n[i];
    n[i] = f;
    return Float.valueOf(f2);
  }

  @Override
  public final boolean add(Object obj) {
    addFloat((Float) obj);
    return true;
  }
}
