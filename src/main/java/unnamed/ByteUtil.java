/*
 * Holds static byte helpers: compare byte ranges, check offset and count bounds, and format one
 * byte as two hex characters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteUtil {

    public static final SegmentBuffer.Cursor SHARED_INSTANCE = new SegmentBuffer.Cursor();
    public static final int SENTINEL = -1234567890;

    /**
     * Compares length bytes of arr from offset with arr2 from otherOffset; a length of zero
     * returns true.
     */
    public static final boolean rangeEquals(byte[] arr, int offset, int otherOffset, byte[] arr2, int length) {
        Intrinsics.checkNotNullParameter(arr, "a");
        Intrinsics.checkNotNullParameter(arr2, "b");
        for (int i = 0; i < length; i++) {
            if (arr[i + offset] != arr2[i + otherOffset]) return false;
        }

        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        long j = 0;
        // ORing offset with byteCount gives a negative value if either one is negative, so one
        // sign test covers both; for example size 10, offset 4, byteCount 7 throws because 10 - 4
        // = 6 < 7.
        long j2 = offset | byteCount;
        if (j2 < j || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final String byteToHex(byte value) {
        char[] cArr = new char[2];
        // The high nibble is masked after the shift, so a negative byte still gives an index in
        // 0..15; for example byte -1 uses index 15 for both characters.
        cArr[0] = HexDigits.HEX_DIGITS[(value >> 4) & 15];
        cArr[1] = HexDigits.HEX_DIGITS[value & 15];
        return new String(cArr);
    }
}
