package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps unknown fields as parallel tag and value arrays. Each tag is fieldNumber << 3 | wire type,
 * as in the protobuf wire format.
 */
public final class UnknownFieldSetSchema2 extends FieldVisitorSchema {
   /**
    * Wire type 5 is fixed32, so field 4 gets tag 4 << 3 | 5 = 37.
    */
   @Override
   public final void addFixed32(Object fields, int fieldNumber, int value) {
      ((UnknownFieldSetLite)fields).storeField(fieldNumber << 3 | 5, value);
   }

   @Override
   public final void addFixed64(Object fields, int fieldNumber, long value) {
      ((UnknownFieldSetLite)fields).storeField(fieldNumber << 3 | 1, value);
   }

   /**
    * Wire type 3 is the group start tag; the group is kept as a nested field set.
    */
   @Override
   public final void addGroup(int fieldNumber, Object fields, Object group) {
      ((UnknownFieldSetLite)fields).storeField(fieldNumber << 3 | 3, (UnknownFieldSetLite)group);
   }

   @Override
   public final void addLengthDelimited(Object fields, int fieldNumber, ByteString value) {
      ((UnknownFieldSetLite)fields).storeField(fieldNumber << 3 | 2, value);
   }

   /**
    * Varint is wire type 0, so the tag is just the shifted field number.
    */
   @Override
   public final void addVarint(Object fields, int fieldNumber, long value) {
      ((UnknownFieldSetLite)fields).storeField(fieldNumber << 3, value);
   }

   /**
    * EMPTY is one shared set. The message gets its own new set before anything is added, so writes
    * never reach the shared one.
    */
   @Override
   public final UnknownFieldSetLite toBuilder(Object message) {
      MessageWithUnknownFields messageWithFields = (MessageWithUnknownFields)message;
      UnknownFieldSetLite unknownFields = messageWithFields.unknownFields;
      if(unknownFields == UnknownFieldSetLite.EMPTY) {
         unknownFields = new UnknownFieldSetLite();
         messageWithFields.unknownFields = unknownFields;
      }

      return unknownFields;
   }

   /**
    * Clears the mutable flag on the same set and returns it as is.
    */
   @Override
   public final UnknownFieldSetLite toMessage(Object fields) {
      UnknownFieldSetLite unknownFields = (UnknownFieldSetLite)fields;
      unknownFields.mutable = false;
      return unknownFields;
   }

   @Override
   public final UnknownFieldSetLite toImmutable(Object message) {
      return ((MessageWithUnknownFields)message).unknownFields;
   }

   @Override
   public final int getSerializedSize(Object fields) {
      return ((UnknownFieldSetLite)fields).getSerializedSize();
   }

   @Override
   public final int getSerializedSizeAsMessageSet(Object fields) {
      UnknownFieldSetLite unknownFields = (UnknownFieldSetLite)fields;
      int size = unknownFields.memoizedSerializedSize;
      // -1 means the size hasn't been computed yet; the result is cached for later calls.
      if(size == -1) {
         size = 0;

         // Each entry is written as a message-set item: two group tags, the type id and the bytes.
         for(int i = 0; i < unknownFields.count; ++i) {
            int fieldNumber = unknownFields.tags[i] >>> 3;
            // Every stored value must be a ByteString here, or the cast throws ClassCastException.
            ByteString value = (ByteString)unknownFields.values[i];
            // Start and end group tags of the item, one each.
            int tagSizes = CodedSizes.computeTagSize(1) * 2;
            int numberSize = CodedSizes.computeUInt32Size(2, fieldNumber);
            int valueSize = CodedSizes.computeBytesSize(3, value);
            size += tagSizes + numberSize + valueSize;
         }

         unknownFields.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   public final void invalidate() {
   }

   @Override
   public final void makeImmutable(Object message) {
      ((MessageWithUnknownFields)message).unknownFields.mutable = false;
   }

   @Override
   public final UnknownFieldSetLite mergeMessages(Object message, Object other) {
      UnknownFieldSetLite fields = (UnknownFieldSetLite)message;
      UnknownFieldSetLite otherFields = (UnknownFieldSetLite)other;
      UnknownFieldSetLite merged;
      // Merging with EMPTY returns the first set itself. Otherwise a new mutable set holds this
      // set's entries, then the other's; counts 2 and 3 give 5.
      if(!otherFields.equals(UnknownFieldSetLite.EMPTY)) {
         int count = fields.count + otherFields.count;
         int[] tags = Arrays.copyOf(fields.tags, count);
         System.arraycopy(otherFields.tags, 0, tags, fields.count, otherFields.count);
         Object[] values = Arrays.copyOf(fields.values, count);
         System.arraycopy(otherFields.values, 0, values, fields.count, otherFields.count);
         merged = new UnknownFieldSetLite(count, tags, values, true);
      } else {
         merged = fields;
      }

      return merged;
   }

   @Override
   public final UnknownFieldSetLite newBuilder() {
      return new UnknownFieldSetLite();
   }

   @Override
   public final void setBuilderToMessage(Object message, Object fields) {
      UnknownFieldSetLite unknownFields = (UnknownFieldSetLite)fields;
      ((MessageWithUnknownFields)message).unknownFields = unknownFields;
   }

   @Override
   public final void setToMessage(Object message, Object fields) {
      UnknownFieldSetLite unknownFields = (UnknownFieldSetLite)fields;
      ((MessageWithUnknownFields)message).unknownFields = unknownFields;
   }

   @Override
   public final void writeAsMessageSetTo(Object fields, CodedOutputStream writer) throws IOException {
      ((UnknownFieldSetLite)fields).writeTo(writer);
   }

   @Override
   public final void writeTo(Object fields, CodedOutputStream writer) throws IOException {
      UnknownFieldSetLite unknownFields = (UnknownFieldSetLite)fields;
      // Throws NullPointerException at once if either argument is null.
      unknownFields.getClass();
      writer.getClass();
      int i;
      // ASCENDING never equals DESCENDING, so entries are always written in stored order.
      if(Ordering.ASCENDING == Ordering.DESCENDING) {
         for(i = unknownFields.count - 1; i >= 0; --i) {
            writer.writeMessageSetItem(unknownFields.tags[i] >>> 3, unknownFields.values[i]);
         }
      } else {
         for(i = 0; i < unknownFields.count; ++i) {
            writer.writeMessageSetItem(unknownFields.tags[i] >>> 3, unknownFields.values[i]);
         }
      }

   }
}
