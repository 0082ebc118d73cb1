/*
 * RecyclerView adapter for a list of ListItemModel entries, where position 0 is a header showing a
 * record count and every other position is a clickable title row. getItemViewType maps positions
 * to view types 0 and 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. The fragment field is optional and is only used to highlight search text in titles.
 * Clicks are handed to listener objects built with this adapter and the row's model. Errors while
 * creating or binding views are logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.fragments.ListItemFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

public final class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MasterListWebAppActivity activity;
    public final Context context;
    public ListItemFragment fragment;
    /**
     * Index 0 stands for the header, so a list of n entries shows n - 1 records.
     */
    public List<ListItemModel> items;
    public final String tag = "ListItemAdapter";

    /**
     * Its two views are set by onCreateViewHolder after construction, not by this constructor.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView draftButton;
        public TextView headerTitle;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout moreContainer;
        public final ImageView moreIcon;
        public final LinearLayout titleContainer;
        public final TextView titleText;

        public ItemViewHolder(View view) {
            super(view);
            this.titleContainer = (LinearLayout) view.findViewById(ViewIds.li_tv_title);
            this.moreContainer = (LinearLayout) view.findViewById(ViewIds.li_iv_more);
            this.titleText = (TextView) view.findViewById(ViewIds.title);
            this.moreIcon = (ImageView) view.findViewById(ViewIds.iv_more);
        }
    }

    public ListItemAdapter(Context context, List<ListItemModel> list, MasterListWebAppActivity masterListWebAppActivity) {
        this.context = context;
        this.items = list;
        this.activity = masterListWebAppActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count includes index 0, the header position.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Position 0 gets type 0 (header); every other position gets type 1 (item).
        return i == 0 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // The model is read for every position, including the header, which ignores it; an
            // out-of-range index lands in the catch below.
            ListItemModel listItemModel = this.items.get(i);
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                TextView textView2 = headerViewHolder.draftButton;
                // For example, 6 entries give "5 " followed by the record_txt string.
                headerViewHolder.headerTitle.setText((this.items.size() - 1) + " " + this.context.getResources().getString(StringIds.record_txt));
                // The drafts button is wired but hidden.
                textView2.setVisibility(View.GONE);
                textView2.setText("Drafts");
                textView2.setOnClickListener(new DraftClickListener(this, 3));
                return;
            }
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.titleText.setText(listItemModel.getName());
                ListItemFragment listItemFragment = this.fragment;
                if (listItemFragment != null) {
                    // Colours the current search text inside the title; the title keeps the item's
                    // name, and nothing is marked when there is no search box.
                    EditText searchEditText = listItemFragment.searchEdit;
                    AppUtils.setTextOrNull(itemViewHolder.titleText, searchEditText != null ? searchEditText.getText().toString() : null);
                }
                itemViewHolder.moreIcon.setVisibility(View.VISIBLE);
                // Listeners are recreated on each bind so that a recycled holder acts on the model
                // it now shows.
                itemViewHolder.titleContainer.setOnClickListener(new ClickListener3(3, this, listItemModel));
                itemViewHolder.moreContainer.setOnClickListener(new ClickListener(4, this, listItemModel));
            }
        } catch (Exception e) {
            // Logs and swallows binding errors so that one failing row does not stop the list from
            // showing.
            ErrorLogger.logError(ErrorLogger.newMessage(e), this.tag, " onBindViewHolder error ", e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Context context = this.context;
        try {
            // Header layout; its title and draft button views are looked up here and stored on the
            // holder.
            if (i == 0) {
                View viewInflate = LayoutInflater.from(context).inflate(LayoutRes.list_header_title, recyclerView, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(viewInflate);
                headerViewHolder.headerTitle = (TextView) viewInflate.findViewById(ViewIds.header);
                headerViewHolder.draftButton = (TextView) viewInflate.findViewById(ViewIds.btn_draft_header);
                return headerViewHolder;
            }
            // Any type other than 0 or 1 throws, but the catch below turns that into a log entry
            // and a null holder.
            if (i != 1) {
                throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
            }
            return new ItemViewHolder(LayoutInflater.from(context).inflate(LayoutRes.item_row_title, recyclerView, false));
        } catch (Exception e) {
            // On any failure the method returns null instead of a holder.
            ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateVIewHolder error ", e);
            return null;
        }
    }
}
