package unnamed;

import android.view.View;

/**
 * Forwards a row click to the row's check box.
 */
public final class ItemRowClickListener implements View.OnClickListener {

    public final ListItemDialogAdapter.ItemViewHolder viewHolder;

    public ItemRowClickListener(ListItemDialogAdapter.ItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // performClick toggles the box and runs its listeners as a direct tap would.
        this.viewHolder.checkBox.performClick();
    }
}
