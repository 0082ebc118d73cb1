/*
 * Feeds a RecyclerView from a list of product category items, where position 0 is a header row and
 * every later position is a category row. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the item at that position. The
 * header shows a record count and a hidden drafts button. Category rows show the name, highlight
 * the optional fragment's search text, and attach click listeners to the title and the more icon.
 * Exceptions while creating or binding are passed to ErrorLogger.logError instead of propagating.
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

import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.fragments.ProductCategoryFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

public final class ProductCategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Index 0 belongs to the header row and its item is not displayed, so the header counts size
     * minus one records. The list must not be null, because getItemCount reads its size.
     */
    public List<ProductCategoryItem> items;
    public final MasterListWebAppActivity activity;
    public final String tag = "ProductCategoryAdapter";
    /**
     * Assigned from outside after construction. While it is null, binding skips search
     * highlighting.
     */
    public ProductCategoryFragment productCategoryFragment;

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        /**
         * Both header views are looked up in onCreateViewHolder rather than in this constructor.
         */
        public TextView draftButton;

        public HeaderViewHolder(View convertView) {
            super(convertView);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout titleLayout;
        public final LinearLayout moreLayout;
        public final TextView titleView;
        public final ImageView moreIcon;

        /**
         * Resolves all four child views once, so binding does no view lookups for category rows.
         */
        public ItemViewHolder(View view) {
            super(view);
            this.titleLayout = (LinearLayout) view.findViewById(ViewIds.li_tv_title);
            this.moreLayout = (LinearLayout) view.findViewById(ViewIds.li_iv_more);
            this.titleView = (TextView) view.findViewById(ViewIds.title);
            this.moreIcon = (ImageView) view.findViewById(ViewIds.iv_more);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public ProductCategoryAdapter2(Context pContext, List<ProductCategoryItem> categoryItem, MasterListWebAppActivity activity) {
        context = pContext;
        items = categoryItem;
        this.activity = activity;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 maps to type 0 (header) and any other position maps to type 1 (category row),
        // e.g. positions 0, 1, 2 give 0, 1, 1.
        return position != 0 ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup rootView, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        try {
            Context context = this.context;
            if (viewType == 0) {
                View inflate = LayoutInflater.from(context).inflate(LayoutRes.list_header_title, rootView, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
                headerViewHolder.headerTitle = (TextView) inflate.findViewById(ViewIds.header);
                headerViewHolder.draftButton = (TextView) inflate.findViewById(ViewIds.btn_draft_header);
                viewHolder = headerViewHolder;
            } else if (viewType != 1) {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            } else {
                View inflate2 = LayoutInflater.from(context).inflate(LayoutRes.item_row_title, rootView, false);
                viewHolder = new ItemViewHolder(inflate2);
            }
            return viewHolder;
        } catch (Exception e) {
            // The exception is handed to ErrorLogger.logError, and null is returned in place of a
            // holder.
            ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Read once so the same fragment reference is used for the whole bind.
        ProductCategoryFragment productCategoryFragment = this.productCategoryFragment;
        try {
            // Fetched before the type check, so an out-of-range position reaches the outer catch
            // even for the header row.
            ProductCategoryItem categoryItem = items.get(position);
            if (viewHolder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                TextView textView = headerViewHolder.headerTitle;
                TextView textView2 = headerViewHolder.draftButton;
                try {
                    StringBuilder sb = new StringBuilder();
                    // Excludes the header entry: with 5 items, the header reads 4 followed by a
                    // space and the record_txt string.
                    sb.append(this.items.size() - 1);
                    sb.append(" ");
                    sb.append(this.context.getResources().getString(StringIds.record_txt));
                    textView.setText(sb.toString());
                    // The drafts button gets a label and a listener but stays hidden.
                    textView2.setVisibility(View.GONE);
                    textView2.setText("Drafts");
                    textView2.setOnClickListener(new DraftClickListener(this, 1));
                } catch (Exception e) {
                    ErrorLogger.logError(ErrorLogger.newMessage(e), this.tag, " onBindViewHolder error ", e);
                }
            } else if (viewHolder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                itemViewHolder.titleView.setText(categoryItem.getName());
                // Uses the fragment's current search text, or passes null when its search field is
                // not set.
                if (productCategoryFragment != null) {
                    TextView textView = itemViewHolder.titleView;
                    EditText editText = productCategoryFragment.searchEdit;
                    AppUtils.highlightText(textView, editText != null ? editText.getText().toString() : null);
                }

                // Set explicitly on each bind because RecyclerView reuses holders across
                // positions.
                itemViewHolder.moreIcon.setVisibility(View.VISIBLE);
                // New listeners are built on every bind so each captures the item now shown in
                // this row, not one from an earlier position.
                itemViewHolder.titleLayout.setOnClickListener(new ItemClickListener(this, categoryItem, 2));
                itemViewHolder.moreLayout.setOnClickListener(new ClickListener3(6, this, categoryItem));
            }
        } catch (Exception e) {
            ErrorLogger.logError(ErrorLogger.newMessage(e), this.tag, " onBindViewHolder error ", e);
        }
    }}
