package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The product filter's value list listener; a tapped value row reads the owning filter fragment
 * from here.
 */
public final class ValueChangeListener implements ProductFilterAdapter.OnItemActionListener {
    public final Fragment owner;
    public final int kind;

    public ValueChangeListener(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
