package unnamed;

/**
 * Writes the bytes source[offset .. offset+length-1]. Both numbers are narrowed to short, so
 * values above 32767 wrap.
 */
public final class ByteRangeEncoder extends ChainedByteWriter {
    public final short offset;
    public final short length;

    public ByteRangeEncoder(ChainedByteWriter chain, int offset, int length) {
        super(chain);
        this.offset = (short) offset;
        this.length = (short) length;
    }

    // Writes a shift header before the first byte (and again at byte 31 for runs of up to 62 bytes),
    // followed by each byte of the range.
    @Override
    public void writeBytes(BitArray into, byte[] source) {
        // Example: length 40 writes 31 and then 31 (5 bits each) before byte 0, and 31 and then 9
        // before byte 31. Length 100 writes 31 and then 69 in 16 bits once, at the start.
        for (int i = 0; i < this.length; i++) {
            int count = this.length;
            if (i == 0 || (i == 31 && count <= 62)) {
                into.appendBits(31, 5);
                if (count > 62) {
                    into.appendBits(count - 31, 16);
                } else if (i == 0) {
                    into.appendBits(Math.min(count, 31), 5);
                } else {
                    into.appendBits(count - 31, 5);
                }
            }
            into.appendBits(source[this.offset + i], 8);
        }
    }

    @Override
    public String toString() {
        short s = this.offset;
        // The range is inclusive; offset 10 and length 5 print as <10::14>.
        return "<" + ((int) this.offset) + "::" + (s + this.length - 1) + ">";
    }
}
