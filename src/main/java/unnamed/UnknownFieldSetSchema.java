/*
 * Adapts UnknownFieldData to the FieldSchema operations, so a LiteMessage's unknown protobuf
 * fields can be collected, merged, sized and written. Each write method packs the field number and
 * a wire type into one tag, (number << 3) | type, and stores that tag with its value. Messages can
 * share UnknownFieldData.DEFAULT_INSTANCE, and getBuilderFromMessage gives a message its own
 * instance before anything is written. makeImmutable and toImmutable clear the isMutable flag once
 * building ends.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSetSchema extends FieldSchema {

    /**
     * Wire type 5. For field 3 the tag is (3 << 3) | 5 = 29.
     */
    @Override
    public final void writeFixed32(Object obj, int i, int i2) {
        ((UnknownFieldData) obj).storeField((i << 3) | 5, i2);
    }

    /**
     * Wire type 1. For field 3 the tag is 25.
     */
    @Override
    public final void writeFixed64(Object obj, int i, long j) {
        ((UnknownFieldData) obj).storeField((i << 3) | 1, j);
    }

    /**
     * Wire type 3 starts a group; the nested UnknownFieldData is stored as the value.
     */
    @Override
    public final void writeGroup(int i, Object obj, Object obj2) {
        ((UnknownFieldData) obj).storeField((i << 3) | 3, (UnknownFieldData) obj2);
    }

    /**
     * Wire type 2, length-delimited. For field 3 the tag is 26.
     */
    @Override
    public final void writeBytes(Object obj, int i, LocalStoreCallback localStoreCallback) {
        ((UnknownFieldData) obj).storeField((i << 3) | 2, localStoreCallback);
    }

    /**
     * Wire type 0 needs no OR, so for field 3 the tag is 24.
     */
    @Override
    public final void writeVarint64(Object obj, int i, long j) {
        ((UnknownFieldData) obj).storeField(i << 3, j);
    }

    @Override
    public final UnknownFieldData getBuilderFromMessage(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        UnknownFieldData fields = message.unknownFields;
        // The default instance is a shared static, so writing into it would affect every message
        // that uses it. A new instance is installed on the message first.
        if (fields == UnknownFieldData.DEFAULT_INSTANCE) {
            fields = new UnknownFieldData();
            message.unknownFields = fields;
        }
        return fields;
    }

    @Override
    public final UnknownFieldData getFromMessage(Object obj) {
        // Returns whatever the message holds, including the shared default, without allocating.
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        return ((UnknownFieldData) obj).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object obj) {
        UnknownFieldData fields = (UnknownFieldData) obj;
        int size = fields.memoizedSize;
        // -1 marks a size not yet computed; the result is cached in memoizedSize.
        if (size == -1) {
            size = 0;
            // each entry is written as a message-set item: two tags, the type id and the bytes
            for (int i = 0; i < fields.count; i++) {
                // The unsigned shift drops the three wire-type bits to recover the field number.
                int fieldNumber = fields.tags[i] >>> 3;
                LocalStoreCallback localStoreCallback = (LocalStoreCallback) fields.objects[i];
                // Example for field number 5: the two field-1 tags take 1 byte each and the type
                // id at field 2 takes 2 bytes. That gives 4 bytes plus the size of the field-3
                // bytes entry.
                int tagsSize = CodedOutput.computeTagSize(1) * 2;
                int typeIdSize = CodedOutput.computeUInt32Size(2, fieldNumber) + tagsSize;
                size += CodedOutput.computeBytesSize(3, localStoreCallback) + typeIdSize;
            }
            fields.memoizedSize = size;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.isMutable = false;
    }

    @Override
    public final UnknownFieldData merge(Object obj, Object obj2) {
        UnknownFieldData fields = (UnknownFieldData) obj;
        UnknownFieldData other = (UnknownFieldData) obj2;
        UnknownFieldData empty = UnknownFieldData.DEFAULT_INSTANCE;
        // When other is empty, fields is returned unchanged.
        if (!empty.equals(other)) {
            if (empty.equals(fields)) {
                // fields is the shared default and must not change, so mutableCopyOf builds a new
                // instance from both and the default itself stays untouched.
                fields = UnknownFieldData.mutableCopyOf(fields, other);
            } else {
                fields.getClass();
                if (!other.equals(empty)) {
                    fields.checkMutable();
                    // Entries are added after the existing ones. Merging 3 entries into 2 gives
                    // count 5, with the other's entries at indexes 2 to 4.
                    int i = fields.count + other.count;
                    fields.ensureCapacity(i);
                    System.arraycopy(other.tags, 0, fields.tags, fields.count, other.count);
                    System.arraycopy(other.objects, 0, fields.objects, fields.count, other.count);
                    fields.count = i;
                }
            }
        }
        return fields;
    }

    @Override
    public final UnknownFieldData newBuilder() {
        return new UnknownFieldData();
    }

    @Override
    public final void setToMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldData) obj2;
    }

    @Override
    public final void setBuilderToMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldData) obj2;
    }

    @Override
    public final void noOp() {
    }

    @Override
    public final UnknownFieldData toImmutable(Object obj) {
        UnknownFieldData fields = (UnknownFieldData) obj;
        // The same object is returned, now marked immutable; no copy is made.
        fields.isMutable = false;
        return fields;
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) throws IOException {
        UnknownFieldData fields = (UnknownFieldData) obj;
        fields.getClass();
        writer.getClass();
        if (FieldOrder.ASCENDING == FieldOrder.DESCENDING) {
            for (int i = fields.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(fields.tags[i] >>> 3, fields.objects[i]);
            }
            return;
        }
        // Entries are written in stored order, each as a message-set item keyed by the field
        // number from its tag.
        for (int i2 = 0; i2 < fields.count; i2++) {
            writer.writeMessageSetItem(fields.tags[i2] >>> 3, fields.objects[i2]);
        }
    }

    @Override
    public final void writeAsMessageSetTo(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFieldData) obj).writeAsMessageSetTo(writer);
    }
}
