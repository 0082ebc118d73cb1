/*
 * RecyclerView adapter that shows a list of selectable filter titles and, on a row click, drives a
 * ProductFilterFragment. Selection lives in the items themselves: setSelectedPosition marks one
 * item, and onBindViewHolder copies that flag to the row and picks its background. The click
 * handler updates the fragment's selected index, reloads its values and reselects through the
 * fragment's typeAdapter. The item list is the caller's own list, stored as given, so outside
 * changes show up here once the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.fragments.ProductFilterFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public ItemClickListener listener;
    public final ArrayList<SelectableItem2> items;

    public FilterListAdapter(FragmentActivity fragmentActivity, ArrayList items) {
        this.activity = fragmentActivity;
        this.items = items;
    }

    /**
     * Clears every item, then selects the one at selectedPosition; -1 leaves all cleared. An
     * out-of-range position throws after the clearing, is caught and printed, and leaves nothing
     * selected.
     */
    public final void setSelectedPosition(int selectedPosition) {
        try {
            Iterator<SelectableItem2> it = this.items.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            if (selectedPosition != -1) {
                this.items.get(selectedPosition).setSelected(true);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Item count.
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Holders of this adapter's type are marked not recyclable each time they attach or
        // detach.
        if (holder instanceof FilterViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FilterViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    public final void e() {
    }

    // Binds the item at position i to the holder.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList<SelectableItem2> arrayList = this.items;
        try {
            // A holder of another type throws ClassCastException here, which the outer catch
            // prints.
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            View view = filterViewHolder.root;
            TextView textView = filterViewHolder.title;
            try {
                view.setSelected(arrayList.get(i).isSelected());
                // Selecting the row also selects its title view.
                boolean isSelected = textView.isSelected();
                View view2 = filterViewHolder.root;
                // The background follows the title's selected state: senary_color when selected,
                // white otherwise. Both branches set the same title text.
                if (isSelected) {
                    textView.setText(arrayList.get(i).getTitle().toString());
                    view2.setBackgroundResource(ColorIds.senary_color);
                } else {
                    textView.setText(arrayList.get(i).getTitle().toString());
                    view2.setBackgroundResource(ColorIds.white);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Creates a holder for one row.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Inflates with the RecyclerView as parent for layout params but does not attach, since
        // RecyclerView adds the view itself.
        return new FilterViewHolder(LayoutInflater.from(this.activity).inflate(LayoutRes.filter_list_layout, recyclerView, false));
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final View root;

        public FilterViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);
            this.title = (TextView) view.findViewById(ViewIds.txt_item_list_title);
            this.root = view;
        }

        @Override
        public final void onClick(View view) {
            ItemClickListener itemClickListener = FilterListAdapter.this.listener;
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending. In that case the fragment gets index -1, loads the company values, and
                // -1 is passed on to typeAdapter.
                int position = getAdapterPosition();
                // The listener must be an ActionListener whose fragment is a
                // ProductFilterFragment. Any other type throws ClassCastException.
                ProductFilterFragment fragment = (ProductFilterFragment) ((ActionListener) itemClickListener).fragment;
                fragment.selectedIndex = position;
                // Row 0 loads values for brandFilterId; every other row loads companyFilterId.
                if (position == 0) {
                    fragment.loadValues(fragment.brandFilterId);
                } else {
                    fragment.loadValues(fragment.companyFilterId);
                }
                fragment.typeAdapter.setSelectedPosition(position);
                fragment.typeAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Empty interface. onClick casts it to ActionListener.
     */
    public interface ItemClickListener {
    }
}
