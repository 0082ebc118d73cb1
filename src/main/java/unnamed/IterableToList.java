/*
 * Turns a non-null TypedIterable into a List, reading its iterator once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableToList extends CollectionBase {
    public static List toList(TypedIterable typedIterable) {
        Intrinsics.checkNotNullParameter(typedIterable, "<this>");
        Iterator it = typedIterable.iterator();
        // Zero elements give EmptyListHolder.INSTANCE and one gives PlaceholderUtil.singletonList;
        // only two or more allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return PlaceholderUtil.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
