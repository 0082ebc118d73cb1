package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.fragments.ProductFilterFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;

/**
 * Checkbox list for product filters. The source of truth is allItems or filteredItems, picked by
 * selectionMode, and items holds what is shown.
 */
public final class ProductFilterAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    public final ArrayList<SelectableItem> allItems;
    public ProductFilterFragment filterFragment;
    public final ArrayList<SelectableItem> filteredItems;
    public int selectedCount;
    public ArrayList<SelectableItem> items;
    public final int itemLayoutId;
    public OnItemActionListener listener;
    public int selectionMode;
    /**
     * Selection modes: the values of the first filter type (brands) are kept in allItems, those of
     * the others in filteredItems.
     */
    public static final int ALL_ITEMS = 0;
    public static final int FILTERED_ITEMS = 1;

    public ProductFilterAdapter(FragmentActivity activity, int layoutId, ArrayList<SelectableItem> itemList, int selectedMode) {
        this.activity = activity;
        this.items = itemList;
        this.itemLayoutId = layoutId;
        MasterListWebAppActivity listActivity = (MasterListWebAppActivity) activity;
        this.selectionMode = selectedMode;
        // Copies of the handler's lists are taken once, here, so later changes to the handler's
        // lists are not seen.
        this.allItems = new ArrayList<>(listActivity.actionFragment.getActionHandler().allItems);
        this.filteredItems = new ArrayList<>(listActivity.actionFragment.getActionHandler().filteredItems);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Binds a row and copies its stored selection state into items.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        try {
            if (selectionMode == ALL_ITEMS) {
                // A row is bound only while items holds at least as many entries as allItems.
                if (items.size() >= this.allItems.size()) {
                    // When the position is past the stored list, the shown item is appended to
                    // that list. The stored list then grows as rows are bound.
                    if (i < 0 || i >= this.allItems.size()) {
                        viewHolder.titleView.setText(this.items.get(i).getName());
                        viewHolder.checkBox.setChecked(items.get(i).isChecked());
                        allItems.add(items.get(i));
                    } else {
                        viewHolder.titleView.setText(this.items.get(i).getName());
                        viewHolder.checkBox.setChecked(this.allItems.get(i).isChecked());
                        items.get(i).setChecked(this.allItems.get(i).isChecked());
                        // selectedCount moves on every bind, not on every change, so rebinding the
                        // same row changes the count again.
                        if (this.allItems.get(i).isChecked()) {
                            this.selectedCount++;
                        } else {
                            this.selectedCount--;
                        }
                    }
                }
            } else if (selectionMode == FILTERED_ITEMS) {
                if (items.size() >= this.filteredItems.size()) {
                    if (i < 0 || i >= this.filteredItems.size()) {
                        viewHolder.titleView.setText(this.items.get(i).getName());
                        viewHolder.checkBox.setChecked(this.items.get(i).isChecked());
                        filteredItems.add(this.items.get(i));
                    } else {
                        viewHolder.titleView.setText(items.get(i).getName());
                        viewHolder.checkBox.setChecked(this.filteredItems.get(i).isChecked());
                        items.get(i).setChecked(this.filteredItems.get(i).isChecked());
                        if (this.filteredItems.get(i).isChecked()) {
                            this.selectedCount++;
                        } else {
                            this.selectedCount--;
                        }
                    }
                }
            } else {
                // Any other mode binds nothing and skips the label update.
                return;
            }

            ProductFilterFragment fragment = this.filterFragment;
            if (fragment != null) {
                // The label reads "CLEAR ALL" only when every shown item has been counted as
                // selected.
                if (this.items.size() == this.selectedCount) {
                    fragment.clearAllText.setText("CLEAR ALL");
                } else {
                    fragment.clearAllText.setText("SELECT ALL");
                }
            }
        } catch (Exception e) {
            // Errors such as an index out of range are printed and swallowed, so a row can stay
            // unbound.
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.activity).inflate(this.itemLayoutId, recyclerView, false));
    }

    /**
     * Sets every shown item and its stored copy to the same state. Positions in items and the
     * stored list must line up.
     */
    public final void selectAll(boolean selected) {
        try {
            for (int i = 0; i < this.items.size(); i++) {
                int mode = this.selectionMode;
                if (mode == ALL_ITEMS) {
                    items.get(i).setChecked(selected);
                    this.allItems.get(i).setChecked(this.items.get(i).isChecked());
                } else if (mode == FILTERED_ITEMS) {
                    items.get(i).setChecked(selected);
                    this.filteredItems.get(i).setChecked(this.items.get(i).isChecked());
                }
                // Requests a redraw once per item, inside the loop.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemActionListener {}

    /**
     * Clicking a row toggles its selection through the owning fragment's adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final CheckBox checkBox;

        public ItemViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            titleView = view.findViewById(ViewIds.txt_item_list_title);
            checkBox = view.findViewById(ViewIds.cbSelected);
            view.findViewById(ViewIds.colored_bar);
        }

        @Override
        public final void onClick(View view) {
            OnItemActionListener obj = ProductFilterAdapter.this.listener;
            if (obj != null) {
                int pos = getAdapterPosition();
                ValueChangeListener callback = (ValueChangeListener) obj;
                ProductFilterFragment fragment = (ProductFilterFragment) callback.owner;
                ProductFilterAdapter adapter = fragment.valueAdapter;
                // Negative one means the holder is no longer bound to a position, so no toggle is
                // made.
                if (pos != -1) {
                    try {
                        int mode = adapter.selectionMode;
                        if (mode == ALL_ITEMS) {
                            // The shown item is flipped first, and the stored copy is then set to
                            // match it.
                            adapter.items.get(pos).setChecked(!adapter.items.get(pos).isChecked());
                            adapter.allItems.get(pos).setChecked(adapter.items.get(pos).isChecked());
                        } else if (mode == FILTERED_ITEMS) {
                            adapter.items.get(pos).setChecked(!adapter.items.get(pos).isChecked());
                            adapter.filteredItems.get(pos).setChecked(adapter.items.get(pos).isChecked());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                }
                // A refresh runs even when the position is invalid.
                fragment.valueAdapter.notifyDataSetChanged();
            }
        }
    }
}
