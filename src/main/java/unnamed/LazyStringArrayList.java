/*
 * String list whose backing ArrayList may hold String, ByteString or byte[] elements, decoding
 * them as UTF-8 only when they are read. get replaces a decoded slot with its String only when the
 * bytes are valid UTF-8, so invalid input keeps its raw bytes for getRaw and
 * getUnderlyingElements. Every mutator calls a() first and bumps modCount after the change.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends insertUnits
        implements LazyStringList2, RandomAccess {

    // Builds a frozen empty instance; the reference is not kept
    static {
        new LazyStringArrayList(10).a = false;
    }

    public LazyStringArrayList(int capacity) {
        this(new ArrayList<Object>(capacity));
    }

    /**
     * Holds each element in its raw form, and any element that is neither a String nor a
     * ByteString is cast to byte[], so other types fail with ClassCastException when read.
     */
    public final ArrayList list;

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast makes any non-String argument fail before a() runs or the list changes.
        String str = (String) obj;

        a();


        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {

        // Appends by inserting at the current end, so the rules of addAll(int, Collection) apply.
        return addAll(list.size(), collection);
    }

    @Override
    public final void clear() {

        a();
        list.clear();
        modCount++;
    }

    @Override
    public final ProtoUtil.MutableProtoList mutableCopyWithCapacity(int i) {

        List list = this.list;

        // A capacity below the current size is rejected, and the copy keeps the raw elements, so
        // nothing is decoded.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }

        ArrayList<Object> arrayList = new ArrayList<>(i);

        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final Object get(int i) {


        String str;
        List list = this.list;

        Object obj = list.get(i);
        if (obj instanceof String) {

            str = (String) obj;
        } else {
            if (obj instanceof ByteString) {
                ByteString byteString = (ByteString) obj;
                byteString.getClass();
                Charset utf8 = ProtoUtil.UTF_8;
                // An empty ByteString maps to "" without decoding, while a non-empty one is
                // decoded; e.g. the bytes of "hi" give "hi" and, being valid UTF-8, replace the
                // ByteString in its slot.
                if (byteString.size() == 0) {
                    str = "";
                } else {

                    str = byteString.toString(utf8);
                }

                if (byteString.isValidUtf8()) {
                    list.set(i, str);
                }
            } else {
                byte[] bArr = (byte[]) obj;
                Charset UTF_8 = ProtoUtil.UTF_8;
                str = new String(bArr, UTF_8);

                Utf8.Processor processor = Utf8.PROCESSOR;
                int length = bArr.length;


                // Only a zero result from partialIsValidUtf8 lets the String replace the byte[];
                // otherwise each later get decodes the bytes again.
                if (Utf8.PROCESSOR.partialIsValidUtf8(0, length, bArr) == 0) {
                    list.set(i, str);
                }
            }
        }
        return str;
    }

    @Override
    public final Object getRaw(int i) {

        return list.get(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {

        // Returns a read-only view over the live backing list, not a copy, so later changes to
        // this list show through it.
        return Collections.unmodifiableList(list);
    }

    @Override
    public final LazyStringList2 getUnmodifiableView() {
        // Wraps this list in LazyStringCollection when a is set; otherwise it returns this list
        // itself.
        if (a) {
            return new LazyStringCollection(this);
        }

        return this;
    }

    @Override
    public final Object remove(int i) {

        a();

        Object remove = list.remove(i);
        modCount++;
        String str;
        // Returns the removed element decoded as a String, without the validity check that get
        // uses, since the raw slot is gone anyway.
        if (remove instanceof String) {

            str = (String) remove;
        } else {

            if (remove instanceof ByteString) {

                ByteString byteString = (ByteString) remove;
                byteString.getClass();
                Charset utf8 = ProtoUtil.UTF_8;
                if (byteString.size() == 0) {
                    str = "";
                } else {
                    str = byteString.toString(utf8);
                }
            } else {

                byte[] bArr = (byte[]) remove;
                Charset UTF_8 = ProtoUtil.UTF_8;
                str = new String(bArr, UTF_8);
            }
        }
        return str;
    }

    @Override
    public final Object set(int i, Object obj) {

        String str = (String) obj;

        a();

        Object obj2 = list.set(i, (Object) str);

        String str2;

        // Applies the same decoding as remove to the element that was replaced.
        if (obj2 instanceof String) {

            str2 = (String) obj2;
        } else {

            if (obj2 instanceof ByteString) {
                ByteString byteString = (ByteString) obj2;
                byteString.getClass();

                Charset utf8 = ProtoUtil.UTF_8;
                if (byteString.size() == 0) {
                    str2 = "";
                } else {
                    str2 = byteString.toString(utf8);
                }
            } else {


                byte[] bArr = (byte[]) obj2;

                Charset UTF_8 = ProtoUtil.UTF_8;
                String str3 = new String(bArr, UTF_8);
                str2 = str3;
            }
        }
        return str2;
    }

    @Override
    public final int size() {

        return list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {

        a();
        Collection collection2;

        // Another lazy list contributes its underlying raw elements, so bytes are copied without
        // being decoded.
        if (collection instanceof LazyStringList2) {
            collection2 = ((LazyStringList2) collection).getUnderlyingElements();
        } else {
            collection2 = collection;
        }
        boolean addAll = list.addAll(i, collection2);
        modCount++;
        return addAll;
    }

    @Override
    public final void addByteString(ByteString byteString) {
        // Stores the bytes raw, so decoding waits until get.
        a();
        list.add(byteString);
        modCount++;
    }
}
