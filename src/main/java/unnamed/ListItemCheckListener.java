/*
 * Check-change listener bound to one list item: it stores the new state on the item model, then
 * passes it to the owning adapter, printing and swallowing any exception from either call.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bribebex.app.dbroom.itemmodels.ListItemModel;

public final class ListItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListItemModel item;
    public final ListItemDialogAdapter owner;

    public ListItemCheckListener(ListItemDialogAdapter listItemDialogAdapter, ListItemModel listItemModel) {
        this.owner = listItemDialogAdapter;
        this.item = listItemModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ListItemDialogAdapter listItemDialogAdapter = this.owner;
        ListItemModel listItemModel = this.item;
        try {
            // Both branches set the same value; the catch below only prints.
            if (z) {
                listItemModel.setChecked(z);
                listItemDialogAdapter.setItemChecked(listItemModel, z);
                return;
            }
            listItemModel.setChecked(z);
            listItemDialogAdapter.setItemChecked(listItemModel, z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
