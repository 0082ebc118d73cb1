/*
 * Two collection helpers: one appends every element of an iterable to a collection, the other
 * filters an ArrayList in place by shifting survivors left and trimming the leftover tail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtilsKt extends BaseCollections {
    /**
     * A source that is itself a Collection goes through one addAll call; any other iterable is
     * walked one element at a time.
     */
    public static <T> void addAllTo(Iterable<? extends T> iterable, Collection<? super T> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (T t : iterable) {
            collection.add(t);
        }
    }

    // Keeps the elements the predicate rejects, compacting them to the front, then drops the tail.
    public static void removeWhere(ArrayList list, StatFilter predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        int kept = 0;
        // Visits indices from 0 up to the list's last index; kept never exceeds index, so a write
        // never overwrites an element not yet visited.
        IntStepIterator iterator = new IntStepRange(0, PlaceholderUtil.lastIndex(list), 1).iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            Object element = list.get(index);
            if ((Boolean) predicate.invoke(element)) {
                continue;
            }
            if (kept != index) {
                list.set(kept, element);
            }
            kept++;
        }
        if (kept < list.size()) {
            // Removes from the end back down to kept, so nothing shifts; e.g. [a,b,c,d] with b
            // matched becomes [a,c,d,d] with kept 3, then index 3 is removed.
            int last = PlaceholderUtil.lastIndex(list);
            if (kept <= last) {
                while (true) {
                    list.remove(last);
                    if (last == kept) {
                        return;
                    }
                    last--;
                }
            }
        }
    }
}
