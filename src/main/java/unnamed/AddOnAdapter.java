/*
 * Feeds a RecyclerView from a list of add-on models in which position 0 is drawn as a header and
 * every later position as a clickable title row. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the model at
 * that position. The fragment field is not set by the constructor; while it is null, rows skip the
 * search-text step. Exceptions in creating or binding are caught and logged rather than thrown.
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

import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;
import com.bribebex.app.fragments.AddOnFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

public final class AddOnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final MasterListWebAppActivity activity;
    public List<AddOnsItemModel> items;
    public AddOnFragment fragment;

    /**
     * Its two views are not found in the constructor; onCreateViewHolder assigns them right after
     * construction, so a holder built any other way has null fields.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView draftButton;
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView moreIcon;
        public final LinearLayout moreLayout;
        public final TextView titleView;
        public final LinearLayout titleLayout;

        public ItemViewHolder(View view) {
            super(view);
            this.titleLayout = (LinearLayout) view.findViewById(ViewIds.li_tv_title);
            this.moreLayout = (LinearLayout) view.findViewById(ViewIds.li_iv_more);
            this.titleView = (TextView) view.findViewById(ViewIds.title);
            this.moreIcon = (ImageView) view.findViewById(ViewIds.iv_more);
        }
    }

    public AddOnAdapter(Context context, List<AddOnsItemModel> items, MasterListWebAppActivity mainActivity) {
        this.context = context;
        this.items = items;
        this.activity = mainActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Type 0 is the header and type 1 a row, matching the branches in onCreateViewHolder; a
        // five-item list gives one header and four rows.
        return i == 0 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            AddOnsItemModel addOnsItemModel = this.items.get(i);
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The count leaves out the element at position 0, which fills the header slot;
                // with five items the header reads 4 followed by the record string.
                headerViewHolder.headerText.setText((this.items.size() - 1) + " " + this.context.getResources().getString(StringIds.record_txt));
                // The drafts button is hidden even though its text and listener are still set up.
                headerViewHolder.draftButton.setVisibility(View.GONE);
                headerViewHolder.draftButton.setText("Drafts");
                headerViewHolder.draftButton.setOnClickListener(new DraftClickListener(this, 2));
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.titleView.setText(addOnsItemModel.getName());
                AddOnFragment addOnFragment = this.fragment;
                if (addOnFragment != null) {
                    TextView textView = itemViewHolder.titleView;
                    EditText editText = addOnFragment.searchEdit;
                    if (editText != null) {
                        // After the name is set, the title view goes to AppUtils.setSafeText with
                        // the fragment's current search text, or null when the fragment has no
                        // search field.
                        AppUtils.setSafeText(textView, editText.getText().toString());
                    } else {
                        AppUtils.setSafeText(textView, null);
                    }
                }
                // Set on every bind, as RecyclerView reuses holders across positions.
                itemViewHolder.moreIcon.setVisibility(View.VISIBLE);
                // New listeners are attached on each bind so they carry the model now shown, not
                // one from an earlier use of the recycled holder.
                itemViewHolder.titleLayout.setOnClickListener(new ClickListener3(2, this, addOnsItemModel));
                itemViewHolder.moreLayout.setOnClickListener(new ClickListener(3, this, addOnsItemModel));
            }
        } catch (Exception e2) {
            ErrorLogger.logError(e2, new StringBuilder("AddOnAdapter onBindViewHolder error "));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View referrerView;
        RecyclerView.ViewHolder referrer;
        try {
            if (viewType == 0) {
                referrerView = LayoutInflater.from(this.context).inflate(LayoutIds.list_header_title, parent, false);
                referrer = new HeaderViewHolder(referrerView);
                ((HeaderViewHolder) referrer).headerText = (TextView) referrerView.findViewById(ViewIds.header);
                ((HeaderViewHolder) referrer).draftButton = (TextView) referrerView.findViewById(ViewIds.btn_draft_header);
            } else if (viewType != 1) {
                // Any type other than 0 or 1 throws, and the catch below turns that into a logged
                // error and a null return.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            } else {
                referrerView = LayoutInflater.from(this.context).inflate(LayoutIds.item_row_title, parent, false);
                referrer = new ItemViewHolder(referrerView);
            }
            return referrer;
        } catch (Exception e2) {
            ErrorLogger.logError(e2, new StringBuilder("AddOnAdapter onCreateViewHolder error "));
            return null;
        }
    }
}
