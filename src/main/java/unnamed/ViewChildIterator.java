/*
 * Iterates a ViewGroup's children by position, reading the child count on each hasNext so that it
 * follows live changes.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewChildIterator implements Iterator, KMappedMarker {

    public final ViewGroup viewGroup;

    public int index;

    public ViewChildIterator(ViewGroup viewGroup) {
        super();
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public Object next() {
        final View view = viewGroup.getChildAt(index++);
        if (view == null) {
            throw new IndexOutOfBoundsException();
        }
        return view;
    }

    @Override
    public void remove() {
        // Removes the child just returned and steps index back, so the following child is not
        // skipped.
        viewGroup.removeViewAt(--index);
    }
}
