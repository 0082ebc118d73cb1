package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.StateItemModel;
import com.bribebex.app.dialogadapter.StateSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Radio rows of states for the state selection dialog. A pick is reported through the listener
 * with the state's id and name, and the web call is answered with "1", or "0" on failure.
 */
public final class StateSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MasterListWebAppActivity activity;
    public final Context context;
    public final JsonResultCallback listener;
    public final String logTag = "StateDialogAdapter";
    public StateSelectionDialog dialog;
    public boolean showHeader;
    public boolean locked;
    public String callbackId;
    public String selectedId;
    public List<StateItemModel> items;
    /**
     * Ids already shown as the removable selected chip; a null button still counts as present.
     */
    public final HashMap<String, RadioButton> radioButtons = new HashMap<>();
    /**
     * While true, a row tap only reports the action as blocked and sends nothing.
     */
    public boolean suppressCallbacks = false;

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

    public StateSelectionAdapter(Context context, boolean showHeader, JSONObject config, AddOnsConfig addOnsConfig, JsonResultCallback listener, List items, MasterListWebAppActivity activity, String callbackId) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.showHeader = showHeader;
        this.callbackId = callbackId;
        if (addOnsConfig != null) {
            this.locked = addOnsConfig.isSelectionLocked();
        }
        // Only defaultValue.id is read; without it nothing is preselected.
        if (config != null && config.has("defaultValue")) {
            try {
                this.selectedId = config.getJSONObject("defaultValue").getString("id");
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
            StateItemModel state = this.items.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(state.getName());
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                RadioButton radioButton = itemViewHolder.radioButton;
                itemViewHolder.titleText.setText(state.getName());
                if (this.dialog != null) {
                    AppUtils.highlightText(itemViewHolder.titleText, this.dialog.searchEdit != null ? this.dialog.searchEdit.getText().toString() : null);
                }
                applySelection(state, radioButton);
                itemViewHolder.bodyRow.setOnClickListener(view -> {
                    if (this.suppressCallbacks) {
                        AppUtils.showBusyNotice(null);
                        return;
                    }
                    this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    try {
                        this.listener.onJsonResult(new JSONObject().put("id", state.getStateId()).put("name", state.getName()), this.dialog.multiSelect);
                        this.activity.actionFragment.getActionHandler().respondOnUi(this.callbackId, "1");
                    } catch (Exception e) {
                        this.activity.actionFragment.getActionHandler().respondOnUi(this.callbackId, "0");
                        ErrorLogger.logError(new StringBuilder(), this.logTag, " onClickListener error ", e);
                    }
                });
                radioButton.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                    this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    try {
                        this.listener.onJsonResult(new JSONObject().put("id", state.getStateId()).put("name", state.getName()).put("callBackId", this.callbackId), this.dialog.multiSelect);
                        // In multi-select mode the first change only leaves it and drops the
                        // preselection; later changes answer "1".
                        if (!this.dialog.multiSelect) {
                            this.activity.actionFragment.getActionHandler().respondOnUi(this.callbackId, "1");
                        } else {
                            this.dialog.multiSelect = false;
                            this.selectedId = null;
                        }
                    } catch (Exception e) {
                        this.activity.actionFragment.getActionHandler().respondOnUi(this.callbackId, "0");
                        ErrorLogger.logError(new StringBuilder(), this.logTag, " onCheckChangeListener error ", e);
                    }
                });
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            if (viewType == 0) {
                View view = LayoutInflater.from(this.context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
                headerViewHolder.headerText = (TextView) view.findViewById(ViewIds.header);
                return headerViewHolder;
            } else if (viewType != 4) {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
            View view = LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            itemViewHolder.titleText = (TextView) view.findViewById(ViewIds.title);
            itemViewHolder.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
            itemViewHolder.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
            itemViewHolder.radioButton.setVisibility(View.VISIBLE);
            return itemViewHolder;
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    /**
     * Keeps the latest button bound for an id; null is allowed and still marks the id as shown.
     */
    public final void rememberRadioButton(String id, RadioButton radioButton) {
        this.radioButtons.put(id, radioButton);
    }

    /**
     * Checks the row whose id equals the preselected id (case-sensitive).
     */
    public final void applySelection(StateItemModel state, RadioButton radioButton) {
        try {
            if (this.selectedId != null && !this.selectedId.equalsIgnoreCase("") && state.getStateId() != null && state.getStateId().equals(this.selectedId)) {
                radioButton.setChecked(true);
                rememberRadioButton(this.selectedId, radioButton);
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " radioButtonFunctionality error ", e);
        }
    }
}
