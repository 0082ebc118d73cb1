package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.AccountItem;
import com.bribebex.app.fragments.AccountFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists accounts with position 0 reserved for a synthetic header row added by addHeaderAndFilters.
 */
public final class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AccountItem> accounts;
    public final Context context;
    public final MasterListWebAppActivity activity;
    public AccountFragment accountFragment;
    public final boolean showChips;
    public final ArrayList<String> chipLabels;

    public AccountAdapter(
            Context context,
            List<AccountItem> selectionList,
            MasterListWebAppActivity activity,
            AddOnsConfig addons
    ) {
        new HashMap<>();
        chipLabels = new ArrayList<>();
        this.context = context;
        this.accounts = selectionList;
        this.activity = activity;
        showChips = addons.isChipFilterEnabled();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type, so the list must already hold the header item at
        // index 0.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            final AccountItem itemModel = accounts.get(position);
            if (holder instanceof HeaderViewHolder) {
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Count excludes the header row itself, e.g. 11 entries show "10".
                headerViewHolder.headerTitle.setText(accounts.size() - 1 + " " + context.getResources().getString(StringIds.record_txt));
                itemModel.getName();
                headerViewHolder.draftButton.setVisibility(View.GONE);
                headerViewHolder.draftButton.setText("Drafts");
                headerViewHolder.draftButton.setOnClickListener(new DraftClickListener(this, 0));
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.title.setText(itemModel.getName());
                String prefilledText = null;
                // The title is overwritten with the search text whenever a fragment is attached.
                if (accountFragment != null) {
                    prefilledText = accountFragment.searchEdit != null ? accountFragment.searchEdit.getText().toString() : null;
                    AppUtils.setTextOrEmpty(itemViewHolder.title, prefilledText);
                }
                itemViewHolder.moreIcon.setVisibility(View.VISIBLE);

                itemViewHolder.titleLayout.setOnClickListener(new ClickListener3(0, this, itemModel));
                itemViewHolder.moreLayout.setOnClickListener(new ClickListener(1, this, itemModel));
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AccountAdapter error "));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Context context = this.context;
        try {
            switch (viewType) {
                case 0:// header
                    View view = LayoutInflater.from(context).inflate(LayoutRes.list_header_title, parent, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
                    headerViewHolder.headerTitle = (TextView) view.findViewById(ViewIds.header);
                    headerViewHolder.draftButton = (TextView) view.findViewById(ViewIds.btn_draft_header);
                    holder = headerViewHolder;
                    break;
                case 1: // item
                    View itemView = LayoutInflater.from(context).inflate(LayoutRes.item_row_title, parent, false);
                    holder = new ItemViewHolder(itemView);
                    break;
                default:
                    // Caught below, so an unknown type returns a null holder instead of throwing.
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AccountAdapter error "));
        }
        return holder;
    }

    /**
     * Mutates the given list by inserting the header first; callers must pass a list without one
     * and modifiable.
     */
    public void addHeaderAndFilters(int chipSelect, List<AccountItem> accounts) {
        AccountItem items = new AccountItem();
        items.setName("Account");
        items.setTitle("Account");
        accounts.add(0, items);

        if (showChips) {
            // Chips are built only the first time; later calls keep the existing labels and chips,
            // so a new chipSelect does not recolor them.
            if (CollectionUtils.isEmpty(this.chipLabels)) {
                chipLabels.add("  All  ");
                chipLabels.add("Customer");
                chipLabels.add("Supplier");
                chipLabels.add("Other");
                AccountFragment fragment = accountFragment;
                // One chip per label; the chip matching chipSelect is highlighted.
                try {
                    Objects.toString(chipLabels);
                    // Codes 101, 102 and 103 pick Customer, Supplier and Other, 0 picks All; any
                    // other code adds no chips.
                    if (chipLabels != null && !CollectionUtils.isEmpty(chipLabels)
                            && (chipSelect == 101 || chipSelect == 102 || chipSelect == 103 || chipSelect == 0)) {
                        for (String label : chipLabels) {
                            // 5 dp padding and 30 dp height, converted for the screen density of
                            // the fragment.
                            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, fragment.getResources().getDisplayMetrics());
                            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, fragment.getResources().getDisplayMetrics());
                            Chip chip = (Chip) fragment.getLayoutInflater().inflate(LayoutRes.choice_chip_item, null, false);
                            chip.setPadding(0, padding, padding, padding);
                            chip.setText(label);
                            chip.setHeight(height);
                            chip.setTag(label);
                            chip.setCloseIconVisible(false);
                            // Matches "  All  " with its padding spaces, so the label text and
                            // this check must change together.
                            if (chipSelect == 101 && label.equalsIgnoreCase("Customer")) {
                                ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.action_bar);
                                chip.setTextColor(fragment.getResources().getColor(ColorIds.white));
                            } else if (chipSelect == 102 && label.equalsIgnoreCase("Supplier")) {
                                ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.action_bar);
                                chip.setTextColor(fragment.getResources().getColor(ColorIds.white));
                            } else if (chipSelect == 103 && label.equalsIgnoreCase("Other")) {
                                ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.action_bar);
                                chip.setTextColor(fragment.getResources().getColor(ColorIds.white));
                            } else if (chipSelect == 0 && label.equalsIgnoreCase("  All  ")) {
                                ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.action_bar);
                                chip.setTextColor(fragment.getResources().getColor(ColorIds.white));
                            } else {
                                ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.chip_back_color);
                                chip.setTextColor(fragment.getResources().getColor(ColorIds.black_color));
                            }
                            chip.setOnClickListener(new ChipClickListener(fragment, chip));
                            fragment.chipGroup.addView(chip);
                        }
                    }
                } catch (Exception e) {
                    // Any failure building chips, such as a missing fragment, is printed and
                    // ignored; the list still updates below.
                    e.printStackTrace();
                    e.toString();
                }
            }
        }
        // Replaces the adapter list and redraws every row.
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public TextView draftButton;

        public HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView moreIcon;
        public final LinearLayout moreLayout;
        public final LinearLayout titleLayout;
        public final TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleLayout = (LinearLayout) itemView.findViewById(ViewIds.li_tv_title);
            moreLayout = (LinearLayout) itemView.findViewById(ViewIds.li_iv_more);
            title = (TextView) itemView.findViewById(ViewIds.title);
            moreIcon = (ImageView) itemView.findViewById(ViewIds.iv_more);
        }
    }
}
