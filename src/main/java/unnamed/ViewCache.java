/*
 * Holds four tables of captured views: transition values keyed by view, and views keyed by int id,
 * by long key and by name. Each table is created empty with the object and held in a final field,
 * so its contents can change but the table itself is never replaced.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import android.util.SparseArray;
import android.view.View;

/**
 * Lookup tables of captured views.
 */
public final class ViewCache {
    public final ArrayMap<View, TransitionValues> viewInfos = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    /**
     * A long-keyed table, kept separate from the int-keyed viewsById.
     */
    public final LongSparseArray<View> viewSet = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
