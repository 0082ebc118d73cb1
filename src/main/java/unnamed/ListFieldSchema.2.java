/*
 * Reads and replaces list-valued fields of a message object at a raw field offset through
 * UnsafeHelper. mutableListAt returns a list the caller can add to, first writing a modifiable
 * copy into the field when the current list is frozen. mergeFrom appends another message's list
 * for the same field onto the target's, and makeImmutable freezes the field's list. UNSAFE expects
 * every such field to hold an Internal.ProtobufList, while GENERAL also handles plain lists,
 * unmodifiable wrappers, RawRecordList and PrimitiveList values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListFieldSchema {
    public static final GeneralListFieldSchema GENERAL = new GeneralListFieldSchema();
    public static final UnsafeListFieldSchema UNSAFE = new UnsafeListFieldSchema();

    public abstract void makeImmutable(long j12, Object message);

    public abstract void mergeFrom(Object target, long offset, Object message2);

    public abstract List mutableListAt(long j12, Object message);

    public static final class UnsafeListFieldSchema extends ListFieldSchema {
        @Override
        public final void makeImmutable(long offset, Object message) {
            ((Internal.ProtobufList) UnsafeHelper.ACCESSOR.getObject(offset, message)).makeImmutable();
        }

        /**
         * Appends only when both lists are non-empty, first copying a frozen target with room for
         * both. An empty target is set to the source message's own list object, so both messages
         * then share it; e.g. target [], source [a, b] leaves the target pointing at that [a, b]
         * list.
         */
        @Override
        public final void mergeFrom(Object target, long offset, Object message2) {
            Internal.ProtobufList protobufList = (Internal.ProtobufList) UnsafeHelper.ACCESSOR.getObject(offset, target);
            Internal.ProtobufList protobufList2 = (Internal.ProtobufList) UnsafeHelper.ACCESSOR.getObject(offset, message2);
            int size = protobufList.size();
            int size2 = protobufList2.size();
            Internal.ProtobufList protobufList3 = protobufList;
            if (size > 0 && size2 > 0) {
                if (!protobufList.isModifiable()) {
                    protobufList3 = protobufList.mutableCopyWithCapacity(size + size2);
                }
                protobufList3.addAll(protobufList2);
            }
            if (size > 0) {
                protobufList2 = protobufList3;
            }
            UnsafeHelper.putObject(target, offset, protobufList2);
        }

        /**
         * A frozen list is replaced by a copy with capacity 10 when empty, otherwise twice its
         * size (3 elements give 6), written back so later calls find it modifiable.
         */
        @Override
        public final List mutableListAt(long offset, Object message) {
            Internal.ProtobufList protobufList = (Internal.ProtobufList) UnsafeHelper.ACCESSOR.getObject(offset, message);
            if (!protobufList.isModifiable()) {
                int size = protobufList.size();
                protobufList = protobufList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                UnsafeHelper.putObject(message, offset, protobufList);
            }
            return protobufList;
        }
    }

    public static final class GeneralListFieldSchema extends ListFieldSchema {
        /**
         * Class that Collections.unmodifiableList returns for a wrapped empty list;
         * isAssignableFrom against it detects lists already wrapped that way.
         */
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        /**
         * Returns a modifiable list held in the field, with elementSize as extra capacity. An
         * empty field always gets a new empty list of a matching kind. A non-empty unmodifiable
         * wrapper, PrimitiveList, or frozen ProtobufList that is also a RandomAccessMarker is
         * copied with room for its elements plus elementSize; any other list is returned as it is.
         * Copies are written back before returning.
         */
        public static List getMutableList(Object message, int elementSize, long offset) {
            List protobufList = (List) UnsafeHelper.ACCESSOR.getObject(offset, message);
            if (protobufList.isEmpty()) {
                if (protobufList instanceof RawRecordList) {
                    protobufList = new RawRecordArrayList(elementSize);
                } else if (!(protobufList instanceof RandomAccessMarker) || !(protobufList instanceof Internal.ProtobufList)) {
                    protobufList = new ArrayList(elementSize);
                } else {
                    protobufList = ((Internal.ProtobufList) protobufList).mutableCopyWithCapacity(elementSize);
                }
                UnsafeHelper.putObject(message, offset, protobufList);
                return protobufList;
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(protobufList.getClass())) {
                ArrayList arrayList = new ArrayList(protobufList.size() + elementSize);
                arrayList.addAll(protobufList);
                UnsafeHelper.putObject(message, offset, arrayList);
                return arrayList;
            } else if (protobufList instanceof PrimitiveList) {
                RawRecordArrayList rawRecordArrayList = new RawRecordArrayList(protobufList.size() + elementSize);
                rawRecordArrayList.addAll((PrimitiveList) protobufList);
                UnsafeHelper.putObject(message, offset, rawRecordArrayList);
                return rawRecordArrayList;
            } else if (!(protobufList instanceof RandomAccessMarker) || !(protobufList instanceof Internal.ProtobufList)) {
                return protobufList;
            } else {
                Internal.ProtobufList protobufList2 = (Internal.ProtobufList) protobufList;
                if (!protobufList2.isModifiable()) {
                    List list = protobufList2.mutableCopyWithCapacity(protobufList.size() + elementSize);
                    UnsafeHelper.putObject(message, offset, list);
                    return list;
                }
                return protobufList;
            }
        }

        /**
         * A RawRecordList is replaced by its snapshot, an unmodifiable wrapper is left alone, a
         * ProtobufList that is also a RandomAccessMarker is frozen in place without a write, and
         * any other list is wrapped with Collections.unmodifiableList and stored.
         */
        @Override
        public final void makeImmutable(long offset, Object message) {
            List list = (List) UnsafeHelper.ACCESSOR.getObject(offset, message);
            if (list instanceof RawRecordList) {
                list = ((RawRecordList) list).snapshot();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else {
                if ((list instanceof RandomAccessMarker) && (list instanceof Internal.ProtobufList)) {
                    Internal.ProtobufList protobufList = (Internal.ProtobufList) list;
                    if (protobufList.isModifiable()) {
                        protobufList.makeImmutable();
                        return;
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            }
            UnsafeHelper.putObject(message, offset, list);
        }

        /**
         * Behaves like the UNSAFE version, but getMutableList first makes the target modifiable
         * with the source size as extra room, so even an empty target field is replaced before the
         * source list is stored over it.
         */
        @Override
        public final void mergeFrom(Object target, long offset, Object message2) {
            List list = (List) UnsafeHelper.ACCESSOR.getObject(offset, message2);
            List mutableList = getMutableList(target, list.size(), offset);
            int size = mutableList.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                mutableList.addAll(list);
            }
            if (size > 0) {
                list = mutableList;
            }
            UnsafeHelper.putObject(target, offset, list);
        }

        @Override
        public final List mutableListAt(long offset, Object message) {
            return getMutableList(message, 10, offset);
        }
    }
}
