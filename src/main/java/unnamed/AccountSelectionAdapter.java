/*
 * A RecyclerView adapter for an account-picker dialog that lists AccountItemModel rows, with an
 * optional header row at position 0. Tapping a row or toggling its radio button sends the
 * account's id and name as JSON to the selection callback. It then answers the activity's action
 * handler under callbackId with "1", or with "0" if anything throws. The constructor reads a
 * preselected account id, and binding checks the matching row's radio button. The listeners read
 * dialog.multiSelect, so while no dialog is set they take the error path and answer "0".
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag passed to every ErrorLogger call in this adapter.
     */
    public final String tag = "AccountDialogAdapter";
    /**
     * isEnabled and isRequired are copied from addOnsConfig only when a config is given; otherwise
     * they stay false.
     */
    public boolean isEnabled;
    public boolean isRequired;
    /**
     * Holds defaultValue.defaultValue.id from the constructor argument. Preselection is skipped
     * while it is null or empty.
     */
    public String defaultAccountId = null;
    public AccountSelectionDialog dialog;
    public String callbackId = null;
    /**
     * While true, tapping a row shows a busy notice instead of reporting a selection; the
     * radio-button listener does not check this flag.
     */
    public boolean isProcessing = false;
    public final Context context;
    public final JsonResultCallback selectionCallback;
    public final MasterListWebAppActivity activity;

    /**
     * Defaults to true. When false, position 0 is drawn as a header, and that header uses the name
     * of the first item in accountItems.
     */
    public boolean isHeaderDisabled = true;
    /**
     * Replaced by the list passed to the constructor. When the header is enabled, the header also
     * takes its text from an entry in this list.
     */
    public List<AccountItemModel> accountItems = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Maps an account id to the radio button last bound for that id; written by cacheRadioButton.
     */
    public final HashMap<String, RadioButton> radioButtonsById = new HashMap<>();

    /**
     * defaultValue must be non-null because has() is called on it directly. For example,
     * {"defaultValue":{"id":"A1"}} gives defaultAccountId "A1". A missing "id" key, or a
     * defaultValue that is not an object, throws JSONException; the exception is printed and
     * defaultAccountId stays null.
     */
    public AccountSelectionAdapter(Context context, boolean headerDisable, JSONObject defaultValue, AddOnsConfig addOnsConfig, final JsonResultCallback selectionCallback, List accountItems, MasterListWebAppActivity activity, String callbackId) {
        this.accountItems = accountItems;
        this.context = context;

        this.selectionCallback = selectionCallback;
        this.activity = activity;
        isHeaderDisabled = headerDisable;
        this.callbackId = callbackId;

        if (addOnsConfig != null) {
            isEnabled = addOnsConfig.isEnabled();
            isRequired = addOnsConfig.isRequired();
        }

        if (defaultValue.has("defaultValue")) {
            try {
                JSONObject obj = defaultValue.getJSONObject("defaultValue");
                defaultAccountId = obj.getString("id");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count equals the list size, including the item shown as the header when the header
        // is enabled.
        return accountItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        // The whole bind is guarded, so an error is logged and the row stays partly bound instead
        // of crashing the list.
        try {
            final AccountItemModel item = accountItems.get(position);
            if (_holder instanceof HeaderViewHolder) {
                HeaderViewHolder holder = (HeaderViewHolder) _holder;
                holder.titleView.setText(item.getName());
            } else if (_holder instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) _holder;
                TextView titleView = holder.titleView;
                final RadioButton radioButton = holder.radioButton;
                TextView sub_titleView = holder.subTitleView;
                titleView.setText(item.getName());
                // Highlights the part of the title that matches the dialog's current search text;
                // this is skipped while no dialog is set.
                if (dialog != null)
                    AppUtils.highlightText(holder.titleView, dialog.searchEdit != null ? dialog.searchEdit.getText().toString() : null);
                // The subtitle is made visible and filled only when the item has a group name.
                if (item.getAccountGroupName() != null) {
                    if (item.getAccountGroupName() != null) {
                        holder.subTitleView.setVisibility(View.VISIBLE);
                        holder.subTitleView.setText(item.getAccountGroupName());
                    }
                    if (dialog != null)
                        AppUtils.highlightText(sub_titleView, dialog.searchEdit != null ? dialog.searchEdit.getText().toString() : null);
                }
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

                // The initial height of 10 is overwritten at once. The row becomes 30dp tall, with
                // a 16dp start margin and an 8dp end margin, each converted to pixels. At density
                // 2.0 these are 60px, 32px and 16px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
                layoutParams.height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics));
                layoutParams.setMarginStart((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics)));
                layoutParams.setMarginEnd((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics)));

                holder.bodyRow.setLayoutParams(layoutParams);
                // Runs before the check listener below is attached, so on a freshly created
                // holder, checking the default row does not report a selection.
                applyDefaultSelection(item, radioButton);

                holder.mainBodyRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isProcessing) {
                            AppUtils.showBusyNotice(null);
                        } else {
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                // Sends {"id","name"} with the multi-select flag, then answers
                                // "1". A JSON error, a missing dialog or a failing callback lands
                                // in the catch block, which answers "0" and logs the error.
                                selectionCallback.onJsonResult(new JSONObject().put("id", item.getAccountId()).put("name", item.getName()), dialog.multiSelect);
                                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "1");
                            } catch (Exception e) {
                                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onClickListener error ", e);
                            }
                        }
                    }
                });

                // This listener fires on both check and uncheck (the new state b is ignored), and
                // its payload also carries callBackId.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            selectionCallback.onJsonResult(new JSONObject().put("id", item.getAccountId()).put("name", item.getName()).put("callBackId", callbackId), dialog.multiSelect);
                            // In single-select mode it answers "1" right away. In multi-select
                            // mode it sends no answer and resets dialog.multiSelect to false, so
                            // the next change is answered normally.
                            if (!dialog.multiSelect)
                                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "1");
                            else
                                dialog.multiSelect = false;

                        } catch (Exception e) {
                            activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            }
        } catch (Exception onBindError) {
            ErrorLogger.logError(new StringBuilder(), tag, " onBindViewHolder error ", onBindError);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        try {
            View view;

            switch (viewType) {
                case 0:
                    view = LayoutInflater.from(context).inflate(LayoutIds.list_header_title_with_dividers, parent, false);
                    viewHolder = new HeaderViewHolder(view);
                    ((HeaderViewHolder) viewHolder).titleView = view.findViewById(ViewIds.header);
                    break;
                case 4:
                    view = LayoutInflater.from(context).inflate(LayoutIds.item_row_title_action_dialog, parent, false);
                    viewHolder = new ItemViewHolder(view);
                    break;
                default:
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " onCreateViewHolder error ", e);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only with the header enabled, is type 0. With the header enabled,
        // position 0 gives 0 and position 1 gives 4; with it disabled, every position gives 4.
        if ((position < 1) && !isHeaderDisabled)
            return 0;
        else
            return 4;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {

            // Item holders are marked non-recyclable on both attach and detach, so RecyclerView
            // does not reuse an item row for another position.
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {

            holder.setIsRecyclable(false);
        }
    }

    /**
     * Holds the views of one account row and forces the radio button visible whatever the layout's
     * default is.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton radioButton;
        public final TextView subTitleView;
        public final TextView titleView;
        public final LinearLayout bodyRow;
        public final LinearLayout mainBodyRow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.title);
            subTitleView = itemView.findViewById(ViewIds.sub_title);
            bodyRow= itemView.findViewById(ViewIds.body_row);
            mainBodyRow= itemView.findViewById(ViewIds.main_body_row);
            radioButton = itemView.findViewById(ViewIds.action_radio);
            radioButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * titleView is left unset by this constructor and is assigned in onCreateViewHolder right
     * after construction.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Every branch stores the given button under the key, so the result is always a plain put that
     * replaces any earlier entry, and a null button is stored as well.
     */
    public final void cacheRadioButton(String NAME, RadioButton radioButton) {
        try {
            if (radioButtonsById.containsKey(NAME)) {

                RadioButton rad = radioButtonsById.get(NAME);

                if (rad != null && radioButton != null) {
                    radioButtonsById.put(NAME, radioButton);
                } else {
                    radioButtonsById.put(NAME, radioButton);
                }

            } else {
                radioButtonsById.put(NAME, radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Checks the radio button only when defaultAccountId is non-empty and matches the item's id
     * exactly (case-sensitive). It never unchecks a button.
     */
    public final void applyDefaultSelection(AccountItemModel item, RadioButton radioButton) {

        try {
            if (defaultAccountId != null && !defaultAccountId.equalsIgnoreCase("") && item.getAccountId() != null) {
                if (item.getAccountId().equals(defaultAccountId)) {
                    radioButton.setChecked(true);
                    cacheRadioButton(defaultAccountId, radioButton);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " radioButtonFunctionality error ", e);
        }
    }
}
