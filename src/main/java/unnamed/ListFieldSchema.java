/*
 * Manages list-valued fields inside objects, reading and replacing the list in slot j of an object
 * through UnsafeAccess. mutableListAt swaps in a writable list before additions, mergeFrom appends
 * one object's list onto another's, and makeImmutable freezes the list. The lite variant handles
 * plain, unmodifiable, lazy-string and MutableProtoList lists, while the full variant casts every
 * list to MutableProtoList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListFieldSchema {
    public static final ListFieldSchemaFull FULL_SCHEMA = new ListFieldSchemaFull();
    public static final ListFieldSchemaLite LITE_SCHEMA = new ListFieldSchemaLite();

    public abstract void makeImmutable(long j, Object obj);

    public abstract void mergeFrom(Object obj, long j, Object obj2);

    public abstract List mutableListAt(long j, Object obj);

    public static final class ListFieldSchemaLite extends ListFieldSchema {
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        @Override
        public void makeImmutable(long j, Object obj) {
            // A LazyStringList2 is replaced by its unmodifiable view. An already unmodifiable
            // wrapper is left alone, and a MutableProtoList is left in place, frozen if it is
            // still mutable. Any other list is wrapped by Collections.unmodifiableList and stored
            // back.
            List list = (List) UnsafeAccess.MEMORY.getObject(j, obj);
            List unmodifiableList;
            if (list instanceof LazyStringList2) {
                unmodifiableList = ((LazyStringList2) list).unmodifiableView();
            } else {
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                    return;
                }
                if (list instanceof RandomAccessList && list instanceof ProtoUtil.MutableProtoList) {
                    ProtoUtil.MutableProtoList mutableProtoList = (ProtoUtil.MutableProtoList) list;
                    if (mutableProtoList.isMutable()) {
                        mutableProtoList.makeImmutable();
                    }
                    return;
                }
                unmodifiableList = Collections.unmodifiableList(list);
            }
            UnsafeAccess.putObject(obj, j, unmodifiableList);
        }

        @Override
        public void mergeFrom(Object obj, long j, Object obj2) {
            // obj2 is the source and obj the destination. The source's size is passed as extra
            // capacity, so the destination has room for the appended elements.
            List list = (List) UnsafeAccess.MEMORY.getObject(j, obj2);
            List ensureMutableList = ensureMutableList(obj, list.size(), j);
            int size = ensureMutableList.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                ensureMutableList.addAll(list);
            }
            // An empty destination receives the source list object itself, shared rather than
            // copied. For example, destination [] with source [b, c] leaves both objects holding
            // one list, while destination [a] becomes a mutable [a, b, c].
            if (size > 0) {
                list = ensureMutableList;
            }
            UnsafeAccess.putObject(obj, j, list);
        }

        /**
         * Asks for room for 10 elements beyond any already present.
         */
        @Override
        public List mutableListAt(long j, Object obj) {
            return ensureMutableList(obj, 10, j);
        }

        /**
         * An empty list is replaced by a new list of capacity i of the matching kind. An
         * unmodifiable wrapper, a LazyStringCollection or a frozen MutableProtoList is copied into
         * a new list of capacity size + i. Any other list is returned unchanged and not stored
         * again.
         */
        public static List ensureMutableList(Object obj, int i, long j) {
            List mutableList;
            List list = (List) UnsafeAccess.MEMORY.getObject(j, obj);
            if (list.isEmpty()) {
                if (list instanceof LazyStringList2) {
                    mutableList = new LazyStringArrayList(i);
                } else if (!(list instanceof RandomAccessList) || !(list instanceof ProtoUtil.MutableProtoList)) {
                    mutableList = new ArrayList(i);
                } else {
                    mutableList = ((ProtoUtil.MutableProtoList) list).mutableCopyWithCapacity(i);
                }
                UnsafeAccess.putObject(obj, j, mutableList);
                return mutableList;
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList(list.size() + i);
                arrayList.addAll(list);
                UnsafeAccess.putObject(obj, j, arrayList);
                return arrayList;
            } else if (list instanceof LazyStringCollection) {
                LazyStringArrayList lazyStringArrayList2 = new LazyStringArrayList(list.size() + i);
                lazyStringArrayList2.addAll((LazyStringCollection) list);
                UnsafeAccess.putObject(obj, j, lazyStringArrayList2);
                return lazyStringArrayList2;
            } else if (!(list instanceof RandomAccessList) || !(list instanceof ProtoUtil.MutableProtoList)) {
                return list;
            } else {
                ProtoUtil.MutableProtoList mutableProtoList = (ProtoUtil.MutableProtoList) list;
                if (mutableProtoList.isMutable()) {
                    return list;
                }
                ProtoUtil.MutableProtoList mutableCopyWithCapacity = mutableProtoList.mutableCopyWithCapacity(list.size() + i);
                UnsafeAccess.putObject(obj, j, mutableCopyWithCapacity);
                return mutableCopyWithCapacity;
            }
        }
    }

    public static final class ListFieldSchemaFull extends ListFieldSchema {
        @Override
        public List mutableListAt(long j, Object obj) {
            ProtoUtil.MutableProtoList autoValue_ProtoUtil_MutableProtoList = (ProtoUtil.MutableProtoList) UnsafeAccess.MEMORY.getObject(j, obj);
            if (autoValue_ProtoUtil_MutableProtoList.isMutable()) {
                return autoValue_ProtoUtil_MutableProtoList;
            }
            // An empty frozen list gets capacity 10 and a non-empty one twice its size, so a
            // frozen list of 6 becomes a mutable copy with room for 12.
            int size = autoValue_ProtoUtil_MutableProtoList.size();
            if (size == 0) {
                size = 10;
            } else {
                size *= 2;
            }
            ProtoUtil.MutableProtoList mutableCopyWithCapacity = autoValue_ProtoUtil_MutableProtoList.mutableCopyWithCapacity(size);
            UnsafeAccess.putObject(obj, j, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }

        /**
         * Freezes the list in place; nothing is stored back, so the slot keeps the same object.
         */
        @Override
        public void makeImmutable(long j, Object obj) {
            ((ProtoUtil.MutableProtoList) UnsafeAccess.MEMORY.getObject(j, obj)).makeImmutable();
        }

        @Override
        public void mergeFrom(Object obj, long j, Object obj2) {
            ProtoUtil.MutableProtoList autoValue_ProtoUtil_MutableProtoList = (ProtoUtil.MutableProtoList) UnsafeAccess.MEMORY.getObject(j, obj);
            List list = (ProtoUtil.MutableProtoList) UnsafeAccess.MEMORY.getObject(j, obj2);
            int size = autoValue_ProtoUtil_MutableProtoList.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                // The destination is copied only when both lists have elements and it is frozen,
                // with room for both, so 3 + 4 elements gives capacity 7. As in the lite merge, an
                // empty destination takes the source list object itself.
                if (!autoValue_ProtoUtil_MutableProtoList.isMutable()) {
                    autoValue_ProtoUtil_MutableProtoList = autoValue_ProtoUtil_MutableProtoList.mutableCopyWithCapacity(size2 + size);
                }
                autoValue_ProtoUtil_MutableProtoList.addAll(list);
            }
            if (size > 0) {
                list = autoValue_ProtoUtil_MutableProtoList;
            }
            UnsafeAccess.putObject(obj, j, list);
        }
    }
}
