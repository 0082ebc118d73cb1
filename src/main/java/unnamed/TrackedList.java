/*
 * A mutable List of Glide SingleRequest objects, backed by its own ArrayList that each constructor
 * fills with a copy of its input. Each instance takes a distinct string id from a shared atomic
 * counter. add and set reject null elements, while the Object-typed lookups return false or -1 for
 * other types without scanning.
 */
package unnamed;

import java.util.Arrays;
import com.bumptech.glide.request.SingleRequest;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackedList extends AbstractList {
    /**
     * Shared across instances: the first list created gets id "1", the next "2", and so on, even
     * across threads.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public Handler callbackHandler;
    public final ArrayList elements;
    public final String id = String.valueOf(Integer.valueOf(instanceCounter.incrementAndGet()));
    public final ArrayList pendingElements = new ArrayList<>();

    public interface CompletionListener extends ElementListener {
        void onComplete();
    }

    public interface ElementListener {
        void onChanged(TrackedList list);
    }

    public TrackedList(Collection<SingleRequest> list) {
        // Copies the collection, so later changes to the caller's collection do not reach this
        // list.
        this.elements = new ArrayList<>(list);
    }

    @Override
    public final void add(int i, Object obj) {
        SingleRequest element = (SingleRequest) obj;
        // Kotlin's check throws on a null element, so add and set never store null.
        Intrinsics.checkNotNullParameter(element, "element");
        this.elements.add(i, element);
    }

    @Override
    public final void clear() {
        this.elements.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Other types are answered false at once; null or a SingleRequest goes to the inherited
        // scan, which walks the list through get and size.
        if (obj == null || obj instanceof SingleRequest) {
            return super.contains((SingleRequest) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        return (SingleRequest) this.elements.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null || obj instanceof SingleRequest) {
            return super.indexOf((SingleRequest) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || obj instanceof SingleRequest) {
            return super.lastIndexOf((SingleRequest) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null || obj instanceof SingleRequest) {
            // The inherited remove finds the first match with the iterator and deletes it through
            // remove(int), so only one occurrence goes.
            return super.remove((SingleRequest) obj);
        }
        return false;
    }

    @Override
    public final Object set(int i, Object obj) {
        SingleRequest element = (SingleRequest) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return (SingleRequest) this.elements.set(i, element);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final Object remove(int i) {
        return (SingleRequest) this.elements.remove(i);
    }

    @Override
    public final boolean add(Object obj) {
        SingleRequest element = (SingleRequest) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.elements.add(element);
    }

    public TrackedList(SingleRequest... elements) {
        // Arrays.asList wraps the varargs, and the ArrayList copy detaches the list from that
        // array.
        this.elements = new ArrayList<>((Collection) Arrays.asList(elements));
    }
}
