/*
 * RecyclerView adapter for a list of ListModel rows, in which position 0 is shown as a header and
 * every later position as an item row. onCreateViewHolder inflates the layout for each view type,
 * and onBindViewHolder fills in the header count or the item title and click listeners. Both
 * methods catch any exception and log it through ErrorLogger. The optional listsFragment supplies
 * the search text used to highlight titles.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.fragments.ListsFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MasterListWebAppActivity activity;
    public final Context context;
    /**
     * Set from outside the adapter. While it is null, no search highlighting is done.
     */
    public ListsFragment listsFragment;
    /**
     * Element 0 backs the header, so the list must hold a header entry in front of the real rows.
     */
    public List<ListModel> items;
    public final String TAG = "ListAdapter";

    public ListAdapter(Context context, List<ListModel> items, MasterListWebAppActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count includes the header slot, because the header is element 0 of items.
        return items.size();
    }

    // position 0 is the header, every other row is an item
    @Override
    public final int getItemViewType(int position) {
        if (position == 0)
            return 0;
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // The item is fetched before the type check, so the header position also reads
            // items.get(0). An empty list therefore throws here, and the catch logs the exception.
            ListModel item = items.get(position);

            if (viewHolder instanceof HeaderViewHolder) {
                HeaderViewHolder vh1 = (HeaderViewHolder) viewHolder;
                // The shown count leaves out the header entry. For example, 6 entries show 5
                // followed by the record text.
                vh1.headerTitle.setText( (items.size() - 1) + " " + context.getResources().getString(StringIds.record_txt));
                // The drafts button is hidden, but its text and click listener are still set.
                vh1.draftButton.setVisibility(View.GONE);
                vh1.draftButton.setText("Drafts");

                vh1.draftButton.setOnClickListener(new DraftClickListener(this, 4));
            } else if (viewHolder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder1 = (ItemViewHolder) viewHolder;

                viewHolder1.titleView.setText(item.getName());

                if (listsFragment != null)
                    AppUtils.highlightText(viewHolder1.titleView, listsFragment.searchEdit != null ? listsFragment.searchEdit.getText().toString() : null);
                // The more icon is hidden, but moreLayout still gets a click listener below.
                viewHolder1.moreIcon.setVisibility(View.GONE);


                // The title area and the more area each get their own listener, and each listener
                // receives this adapter and the bound model.
                viewHolder1.titleLayout.setOnClickListener(new ClickListener3(4, this, item));

                viewHolder1.moreLayout.setOnClickListener(new ClickListener(5, this, item));

            }
        } catch (Exception e) {
            ErrorLogger.logError(ErrorLogger.newMessage(e), TAG, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if inflation fails or the type is unknown, because the exception is caught
        // and logged, and that null is what gets returned.
        RecyclerView.ViewHolder view = null;
        try {
            if (viewType == 0) {
                View root = LayoutInflater.from(context).inflate(LayoutRes.list_header_title,
                                                                 parent, false);
                HeaderViewHolder vh1 = new HeaderViewHolder(root);
                // The header views are looked up here rather than in the holder constructor, so
                // the holder's fields stay null until these lines run.
                vh1.headerTitle = root.findViewById(ViewIds.header);
                vh1.draftButton = root.findViewById(ViewIds.btn_draft_header);
                view = vh1;
            } else if (viewType == 1) {
                View root = LayoutInflater.from(context).inflate(LayoutRes.item_row_title,
                                                                 parent, false);
                view = new ItemViewHolder(root);
            } else {
                // getItemViewType only ever returns 0 or 1, so this line is reached only for a
                // type that getItemViewType does not produce.
                throw new RuntimeException("there is no type that matches the type " + viewType
                        + " + make sure your using types correctly");
            }

        } catch (Exception e) {
            ErrorLogger.logError(ErrorLogger.newMessage(e), TAG, " onCreateViewHolder error ", e);
        }
        return view;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public TextView draftButton;

        public HeaderViewHolder(View view) {
            super(view);

        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView moreIcon;
        public final LinearLayout titleLayout;
        public final LinearLayout moreLayout;

        public ItemViewHolder(View root) {
            super(root);
            // Unlike the header holder, the item holder looks up its own views at construction.
            titleLayout = root.findViewById(ViewIds.li_tv_title);
            moreLayout = root.findViewById(ViewIds.li_iv_more);
            titleView = root.findViewById(ViewIds.title);
            moreIcon = root.findViewById(ViewIds.iv_more);
        }
    }
}
