/*
 * Abstract schema for unknown protobuf fields: subclasses supply builders, per-wire-type add
 * methods and serialization. mergeField reads one tagged field from a ProtoReader and routes it to
 * the add method for its wire type. Groups recurse through mergeField into a fresh builder from
 * newBuilder, and toMessage turns that builder into the value passed to addGroup.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldVisitorSchema<T, B> {
    public abstract void addFixed32(B b, int i, int i2);

    public abstract void addFixed64(B b, int i, long j);

    public abstract void addGroup(int i, Object obj, Object obj2);

    public abstract void addLengthDelimited(B b, int i, ByteString byteString);

    public abstract void addVarint(B b, int i, long j);

    public abstract void setBuilderToMessage(Object obj, B b);

    public abstract void makeImmutable(Object obj);

    public abstract UnknownFieldSetLite mergeMessages(Object obj, Object obj2);

    public abstract UnknownFieldSetLite newBuilder();

    public abstract void setToMessage(Object obj, T t);

    public abstract UnknownFieldSetLite toBuilder(Object obj);

    public abstract UnknownFieldSetLite toImmutable(Object obj);

    public abstract UnknownFieldSetLite toMessage(Object obj);

    public abstract void writeAsMessageSetTo(Object obj, CodedOutputStream codedOutputStream) throws IOException;

    public abstract void writeTo(Object obj, CodedOutputStream codedOutputStream) throws IOException;

    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeAsMessageSet(T t);

    public abstract void invalidate();

    /**
     * Returns false only on an end-group tag, which tells the caller's loop that the current group
     * is over. Every other known wire type is consumed and returns true, and an unknown type
     * throws.
     */
    public final boolean mergeField(B b, ProtoReader reader) throws IOException {
        int tag = reader.getTag();
        // Field number in the high bits, wire type in the low three bits.
        int i = tag >>> 3;
        int i2 = tag & 7;
        if (i2 != 0) {
            if (i2 == 1) {
                addFixed64(b, i, reader.readFixed64());
                return true;
            } else if (i2 == 2) {
                addLengthDelimited(b, i, reader.readBytes());
                return true;
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        addFixed32(b, i, reader.readFixed32());
                        return true;
                    }
                    throw ErrorMessages.invalidWireType();
                }
                return false;
            } else {
                UnknownFieldSetLite newBuilder = newBuilder();
                // The end-group tag this group must close with; for field 5 it is (5 << 3) | 4 =
                // 44.
                int i3 = (i << 3) | 4;
                // Read nested fields until the matching end-group tag.
                while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeField((B) newBuilder, reader)) {
                }
                // After the loop the reader's current tag must be exactly that end tag; leaving
                // the loop any other way fails here.
                if (i3 != reader.getTag()) {
                    throw new ErrorMessages("Protocol message end-group tag did not match expected tag.");
                }
                addGroup(i, b, toMessage(newBuilder));
                return true;
            }
        } else {
            addVarint(b, i, reader.readInt64());
            return true;
        }
    }
}
