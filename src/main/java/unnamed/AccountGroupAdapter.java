/*
 * Feeds a RecyclerView from a list of group items, where position 0 is a header row and every
 * later position is an item row. getItemViewType picks the type from the position alone,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it in.
 * The header shows how many items follow it. Each item row shows its name, highlighted against the
 * fragment's search text when a fragment is set, plus click handling for the title and the more
 * area. Errors while creating or binding holders are logged, not thrown.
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

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.fragments.AccountGroupFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

public final class AccountGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index 0 stands for the header row; its element is fetched during binding but never shown, so
     * the list needs at least one element before anything binds.
     */
    public List<GroupItemModel> items;
    public final Context context;
    public final MasterListWebAppActivity activity;
    /**
     * Optional and set from outside after construction; while it is null, item rows skip search
     * highlighting.
     */
    public AccountGroupFragment accountGroupFragment;

    public AccountGroupAdapter(Context context, List<GroupItemModel> items, MasterListWebAppActivity
            activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on the position, never on the item data. With 5 items there is one
        // header (type 0) and 4 item rows (type 1).
        if (position == 0)
            return 0;
        else
            return 1;

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            switch (viewType) {
                case 0:
                    // The header's title and draft views are looked up here, because
                    // HeaderViewHolder's constructor leaves both fields unset.
                    View headerView = LayoutInflater.from(context).inflate(LayoutRes.list_header_title, parent, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                    headerViewHolder.headerTitle = (TextView) headerView.findViewById(ViewIds.header);
                    headerViewHolder.draftButton = headerView.findViewById(ViewIds.btn_draft_header);
                    return headerViewHolder;
                case 1:
                    View itemView = LayoutInflater.from(context).inflate(LayoutRes.item_row_title, parent, false);
                    return new ItemViewHolder(itemView);
                default:
                    // Not reached for types from getItemViewType; if it is thrown, the catch below
                    // logs it.
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AccountGroupAdapter error "));
            // On any failure the error is logged under this adapter's tag and null is returned in
            // place of a holder.
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView headerText;
        TextView btn_draft_header;
        try {
            // The type is recomputed from the position, so it matches the holder that
            // onCreateViewHolder built for that position.
            int type = getItemViewType(position);
            final GroupItemModel item = items.get(position);
            switch (type) {
                case 0:
                    headerText = ((HeaderViewHolder) holder).headerTitle;
                    btn_draft_header = ((HeaderViewHolder) holder).draftButton;
                    // The header leaves itself out of the count: with 6 entries in items it shows
                    // 5, then a space, then the record_txt string.
                    int sizeRec = items.size() - 1;
                    String sizeLabel = " " + context.getResources().getString(StringIds.record_txt);
                    headerText.setText(sizeRec + sizeLabel);
                    // The button is hidden on every bind, so its label and listener only matter if
                    // other code makes it visible.
                    btn_draft_header.setVisibility(View.GONE);
                    btn_draft_header.setText("Drafts");

                    // DraftClickListener receives this adapter and the code 6; what it does lives
                    // in that class.
                    btn_draft_header.setOnClickListener(new DraftClickListener(this, 6));

                    break;
                case 1:
                    // A holder of another class at an item position is left unbound.
                    if (holder instanceof ItemViewHolder) {
                        ((ItemViewHolder) holder).title.setText(item.getName());
                        if (accountGroupFragment != null) {
                            EditText searchEdit = accountGroupFragment.searchEdit;
                            // When the fragment has no search field, AppUtils.highlightText
                            // receives null as the text.
                            String txt = searchEdit == null ? null : searchEdit.getText().toString();
                            TextView text = ((ItemViewHolder) holder).title;
                            AppUtils.highlightText(text, txt);
                        }

                        ((ItemViewHolder) holder).moreIcon.setVisibility(View.VISIBLE);

                        ((ItemViewHolder) holder).titleLayout.setOnClickListener(new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new ClickListener3 with code 1 is built on each click, using
                                // the item captured when this row was bound.
                                new ClickListener3(1, AccountGroupAdapter.this, item).onClick(v);
                            }


                        });

                        ((ItemViewHolder) holder).moreLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap on the more area builds a ClickListener with code 6 for
                                // the item captured at bind time.
                                new ClickListener(6, AccountGroupAdapter.this, item).onClick(v);
                            }
                        });
                    }
                    break;
            }
        } catch (Exception e) {
            // Binding failures, such as an index or cast error, are only logged, and the holder
            // keeps whatever it showed before.
            ErrorLogger.logError(e, new StringBuilder("AccountGroupAdapter error "));
        }


    }


    /**
     * Looks up its four views once in the constructor; every later bind reuses them.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout titleLayout;
        public final LinearLayout moreLayout;

        public final TextView title;
        public final ImageView moreIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(ViewIds.li_tv_title);
            moreLayout = itemView.findViewById(ViewIds.li_iv_more);
            title = (TextView) itemView.findViewById(ViewIds.title);
            moreIcon = (ImageView) itemView.findViewById(ViewIds.iv_more);


        }
    }

    /**
     * Both fields stay null after construction; onCreateViewHolder fills them in right after
     * creating the holder.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public TextView draftButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);


        }
    }
}
