/*
 * Turns typed field writes into calls on a CodedOutput and chooses the encoding by type. Floating
 * values become their raw bits in fixed-width fields, enums go as int32, sint values are
 * ZigZag-mapped before the varint path, and groups are bracketed by start and end tags. The
 * constructor links the output back to this writer, so the nested group contents that a schema
 * writes come back through this same object.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class FieldWriter {
    public final CodedOutput output;

    public FieldWriter(CodedOutput paramL) {
        Charset charset = ProtoInternal.CHARSET;
        if (paramL != null) {
            this.output = paramL;
            // Binds the output to this writer. Constructing a second FieldWriter on the same
            // output rebinds it to the newer one.
            paramL.writer = this;
            return;
        }
        // A null output is rejected with an NPE named "output" before any field is set.
        throw new NullPointerException("output");
    }

    public final void writeBool(int paramInt, boolean paramBoolean) throws IOException {
        this.output.writeBool(paramInt, paramBoolean);
    }

    public final void writeBytes(int paramInt, LocalStoreCallback paramLocalStoreCallback) throws IOException {
        this.output.writeBytes(paramInt, paramLocalStoreCallback);
    }

    public final void writeDouble(int paramInt, double paramDouble) throws IOException {
        // Raw bits keep each NaN bit pattern as is, and the value takes the 8-byte fixed form.
        this.output.writeFixed64(paramInt, Double.doubleToRawLongBits(paramDouble));
    }

    public final void writeEnum(int paramInt1, int paramInt2) throws IOException {
        this.output.writeInt32(paramInt1, paramInt2);
    }

    public final void writeFixed32(int paramInt1, int paramInt2) throws IOException {
        this.output.writeFixed32(paramInt1, paramInt2);
    }

    public final void writeFixed64(int paramInt, long paramLong) throws IOException {
        this.output.writeFixed64(paramInt, paramLong);
    }

    public final void writeFloat(int paramInt, float paramFloat) throws IOException {
        this.output.writeFixed32(paramInt, Float.floatToRawIntBits(paramFloat));
    }

    public final void writeGroup(int paramInt, MessageSchema paramSchema, Object paramObject) throws IOException {
        // wire types 3 and 4 open and close a group
        this.output.writeTag(paramInt, 3);
        // The schema is given the output's writer, which is this object, so the group's fields
        // land between the two tags.
        paramSchema.readFrom((ProtoMessage) paramObject, this.output.writer);
        this.output.writeTag(paramInt, 4);
    }

    public final void writeInt32(int paramInt1, int paramInt2) throws IOException {
        this.output.writeInt32(paramInt1, paramInt2);
    }

    public final void writeInt64(int paramInt, long paramLong) throws IOException {
        // The long's bits pass unchanged to the unsigned path, so a negative int64 is sent as its
        // two's-complement bit pattern.
        this.output.writeUInt64(paramInt, paramLong);
    }

    public final void writeMessage(int paramInt, MessageSchema paramSchema, Object paramObject) throws IOException {
        this.output.writeMessage(paramInt, (ProtoMessage) paramObject, paramSchema);
    }

    public final void writeObject(int paramInt, Object paramObject) throws IOException {
        // Values already in LocalStoreCallback form go out raw. Anything else must be a
        // ProtoMessage, or the cast throws ClassCastException.
        if (paramObject instanceof LocalStoreCallback) {
            this.output.writeRawMessageSetExtension(paramInt, (LocalStoreCallback) paramObject);
            return;
        }
        this.output.writeMessageSetExtension(paramInt, (ProtoMessage) paramObject);
    }

    public final void writeSFixed32(int paramInt1, int paramInt2) throws IOException {
        this.output.writeFixed32(paramInt1, paramInt2);
    }

    public final void writeSFixed64(int paramInt, long paramLong) throws IOException {
        this.output.writeFixed64(paramInt, paramLong);
    }

    // ZigZag encoding of signed values
    public final void writeSInt32(int paramInt1, int paramInt2) throws IOException {
        // Examples: 0 maps to 0, -1 to (-1) ^ (-2) = 1, 1 to 0 ^ 2 = 2, and -2 to (-1) ^ (-4) = 3,
        // so small negatives stay small.
        this.output.writeUInt32(paramInt1, paramInt2 >> 31 ^ paramInt2 << 1);
    }

    public final void writeSInt64(int paramInt, long paramLong) throws IOException {
        // The 63-bit shift fills with the sign bit. Long.MIN_VALUE gives -1 ^ 0, which is all
        // ones, the largest unsigned value.
        this.output.writeUInt64(paramInt, paramLong >> 63 ^ paramLong << 1L);
    }

    public final void writeUInt32(int paramInt1, int paramInt2) throws IOException {
        this.output.writeUInt32(paramInt1, paramInt2);
    }

    public final void writeUInt64(int paramInt, long paramLong) throws IOException {
        this.output.writeUInt64(paramInt, paramLong);
    }
}
