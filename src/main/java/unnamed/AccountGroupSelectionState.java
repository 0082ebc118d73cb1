package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dialogadapter.AccountGroupSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Radio rows of account groups for the account group selection dialog, with the preselected group
 * (selectedKey) and the buttons bound per group id. Checking a row reports it through
 * CheckedChangeListener.
 */
public final class AccountGroupSelectionState extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String tag = "AccountGroupDialogAdapter";
    public final Context context;
    public final MasterListWebAppActivity activity;
    public final JsonResultCallback listener;
    public final String callBackId;
    public final boolean showHeader;
    public AccountGroupSelectionDialog dialog;
    public List<GroupItemModel> items;
    public String selectedKey;
    public final HashMap<String, RadioButton> radioButtons = new HashMap<>();

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bodyRow;
        public RadioButton radioButton;
        public TextView titleText;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public AccountGroupSelectionState(Context context, boolean showHeader, JSONObject config, JsonResultCallback listener, List items, MasterListWebAppActivity activity, String callBackId) {
        this.context = context;
        this.showHeader = showHeader;
        this.listener = listener;
        this.items = items;
        this.activity = activity;
        this.callBackId = callBackId;
        // Only defaultValue.id is read; without it nothing is preselected.
        if (config != null && config.has("defaultValue")) {
            try {
                this.selectedKey = config.getJSONObject("defaultValue").getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return (position < 1 && !this.showHeader) ? 0 : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            GroupItemModel group = this.items.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(group.getName());
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.titleText.setText(group.getName());
                if (this.dialog != null) {
                    AppUtils.highlightText(itemViewHolder.titleText, this.dialog.searchEdit != null ? this.dialog.searchEdit.getText().toString() : null);
                }
                RadioButton radioButton = itemViewHolder.radioButton;
                // A re-used row drops its old listener; only the preselected group is checked
                // before the listener is attached.
                radioButton.setOnCheckedChangeListener(null);
                if (this.selectedKey != null && this.selectedKey.equals(group.getAccountGroupId())) {
                    radioButton.setChecked(true);
                    this.radioButtons.put(this.selectedKey, radioButton);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, group, 1));
                itemViewHolder.bodyRow.setOnClickListener(view -> radioButton.setChecked(true));
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(this.context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            headerViewHolder.headerText = (TextView) view.findViewById(ViewIds.header);
            return headerViewHolder;
        }
        View view = LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.titleText = (TextView) view.findViewById(ViewIds.title);
        itemViewHolder.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
        itemViewHolder.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
        itemViewHolder.radioButton.setVisibility(View.VISIBLE);
        return itemViewHolder;
    }
}
