/*
 * Declares a Checkable item that exposes an integer id and accepts an internal checked-change
 * listener typed to the item's own class.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {

    /**
     * The listener declares no methods here and only carries the type parameter.
     */
    public interface OnCheckedChangeListener<C> {
    }

    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener);
}
