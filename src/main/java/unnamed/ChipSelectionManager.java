/*
 * Keeps the set of checked chip ids for a chip group, plus the chips by id. In single-selection
 * mode addChecked first unchecks the chip that getCheckedId names, so a newly checked chip
 * displaces the old one; removeChecked can refuse to uncheck the last chip when a selection is
 * required. notifyCheckedChange passes checked changes on to a ChipGroup listener when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager<T extends CheckableItem<T>> {
    /**
     * Chip for each view id; addChecked looks up the currently checked chip here.
     */
    public final HashMap chipsById = new HashMap();
    /**
     * Boxed ids of checked chips; under single selection getCheckedId returns its first element.
     */
    public final HashSet checkedIds = new HashSet();
    public CheckedChangeListener listener;
    public boolean singleSelection;
    public boolean suppressListener;

    /**
     * Returns false with no change when the id is already checked. The previous chip is removed
     * with selectionRequired false, so it is unchecked even when a selection is required.
     */
    public final boolean addChecked(CheckableItem<T> checkableItem) {
        int id = checkableItem.getId();
        if (checkedIds.contains(id)) {
            return false;
        }
        CheckableItem currentChecked = (CheckableItem) chipsById.get(getCheckedId());
        if (currentChecked != null) {
            removeChecked(currentChecked, false);
        }
        boolean add = checkedIds.add(id);
        if (!checkableItem.isChecked()) {
            checkableItem.setChecked(true);
        }
        return add;
    }

    /**
     * Returns ids in child order, keeping only CheckableItem children whose id is in the checked
     * set.
     */
    public final ArrayList getCheckedChildIds(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet(checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof CheckableItem) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    /**
     * -1 means multi-selection mode or nothing checked.
     */
    public final int getCheckedId() {
        if (singleSelection && !checkedIds.isEmpty()) {
            return ((Integer) checkedIds.iterator().next()).intValue();
        }
        return -1;
    }

    public final void notifyCheckedChange() {
        CheckedChangeListener checkedChangeListener = this.listener;
        if (checkedChangeListener != null) {
            new HashSet(checkedIds);
            ChipGroup chipGroup = ((ChipGroup$a) checkedChangeListener).this$0;
            ChipGroup.d checkedStateListener = chipGroup.g;
            if (checkedStateListener != null) {
                chipGroup.i.getCheckedChildIds(chipGroup);
                ChipGroup outerGroup = ((ChipGroup$b) checkedStateListener).this$0;
                if (outerGroup.i.singleSelection) {
                    outerGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Example: with checkedIds {7} and selectionRequired true, chip 7 is set checked again and
     * false is returned, so the last selection stays.
     */
    public final boolean removeChecked(CheckableItem<T> checkableItem, boolean selectionRequired) {
        int id = checkableItem.getId();
        if (!checkedIds.contains(id)) {
            return false;
        }
        if (selectionRequired && checkedIds.size() == 1 && checkedIds.contains(id)) {
            checkableItem.setChecked(true);
            return false;
        }
        boolean remove = checkedIds.remove(id);
        if (checkableItem.isChecked()) {
            checkableItem.setChecked(false);
        }
        return remove;
    }

    public interface CheckedChangeListener {
    }
}
