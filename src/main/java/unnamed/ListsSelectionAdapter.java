/*
 * Shows ListModel entries as selectable rows in a RecyclerView, optionally under a header row, and
 * reports a chosen entry as a JSON object with id and name to the JsonResultCallback. A tap on a
 * row body or a change of its radio button passes the dialog's multi-select flag along and answers
 * the activity's action handler under callbackId with "1" on success or "0" on failure. The entry
 * whose id equals the constructor's defaultValue id is pre-checked when bound, and its button is
 * kept in selectedButtons. The listsDialog field must be assigned before rows are tapped, since
 * both handlers read it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.dialogadapter.ListsSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListsSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Id of the entry to pre-check; null when the config has no defaultValue, and cleared after a
     * multi-select check change.
     */
    public String defaultId = null;
    /**
     * Rows in display order; a header row, when present, also reads its text from this list at its
     * position.
     */
    public List<ListModel> items = new ArrayList<>();
    public final JsonResultCallback listener;
    public ListsSelectionDialog listsDialog;
    public final MasterListWebAppActivity activity;
    public final String tag = "ListsDialogAdapter";
    /**
     * Key under which results are reported to the activity's action handler.
     */
    public String callbackId = null;

    /**
     * While true, row taps only show a busy notice; nothing in this class sets it.
     */
    public boolean isProcessing = false;
    /**
     * Radio buttons by entry id, filled by rememberButton.
     */
    public final HashMap<String, RadioButton> selectedButtons = new HashMap<>();
    public boolean actionsEnabled;
    public boolean hasHeader = true;

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;


        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bodyRow;
        public RadioButton actionRadio;
        public TextView titleText;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public ListsSelectionAdapter(Context context, boolean hasHeader, JSONObject jSONObject, AddOnsConfig addOnsConfig, JsonResultCallback listener, List<ListModel> items, MasterListWebAppActivity masterListWebAppActivity, String callbackId) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.activity = masterListWebAppActivity;
        this.hasHeader = hasHeader;
        this.callbackId = callbackId;
        // Without an AddOnsConfig, actionsEnabled keeps its default false.
        if (addOnsConfig != null) {
            this.actionsEnabled = addOnsConfig.isActionsEnabled();
        }
        // A defaultValue that is not an object with an "id" string is printed and leaves defaultId
        // null.
        if (jSONObject.has("defaultValue")) {
            try {
                JSONObject jsonObject = jSONObject.getJSONObject("defaultValue");
                this.defaultId = jsonObject.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps id to the given button in every case, replacing any earlier entry, null included;
     * errors are only printed.
     */
    public void rememberButton(String id, RadioButton radioButton) {
        try {
            if (this.selectedButtons.containsKey(id)) {
                RadioButton button = this.selectedButtons.get(id);
                if (button == null || radioButton == null) {
                    this.selectedButtons.put(id, radioButton);
                    return;
                } else {
                    this.selectedButtons.put(id, radioButton);
                    return;
                }
            }
            this.selectedButtons.put(id, radioButton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the button only when defaultId is non-empty and equals the entry's id exactly, case
     * included; e.g. defaultId "7" checks the entry with id "7" and leaves all others untouched.
     */
    public void restoreCheckedState(ListModel listItem, RadioButton radioButton) {
        try {
            String str = this.defaultId;
            if (str == null || str.equalsIgnoreCase("")) {
                return;
            }
            if (listItem.getListsId() == null || !listItem.getListsId().equals(this.defaultId)) {
            } else {
                radioButton.setChecked(true);
                rememberButton(this.defaultId, radioButton);
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " radioButtonFunctionality error ", e);
        }
    }

    // Number of rows.
    @Override
    public final int getItemCount() {
        // Counts a header row too, since headers are also entries in items.
        return this.items.size();
    }

    // Row type: 0 for the header row, 4 for a selectable item row.
    @Override
    public final int getItemViewType(int position) {
        return (position >= 1 || this.hasHeader) ? 4 : 0;
    }

    // Binds a list entry to its row.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // An index outside items throws and is logged by the outer catch, leaving the row
            // unbound.
            ListModel listItem = items.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(listItem.getName());
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                RadioButton radioButton = viewHolder.actionRadio;
                viewHolder.titleText.setText(listItem.getName());
                ListsSelectionDialog listsSelectionDialog = this.listsDialog;
                // Search matches are highlighted only once listsDialog is set; a dialog without
                // searchEdit highlights with null.
                if (listsSelectionDialog != null) {
                    EditText editText = listsSelectionDialog.searchEdit;
                    AppUtils.highlightText(viewHolder.titleText, editText != null ? editText.getText().toString() : null);
                }
                restoreCheckedState(listItem, radioButton);
                viewHolder.bodyRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored while isProcessing holds.
                        if (ListsSelectionAdapter.this.isProcessing) {
                            AppUtils.showBusyNotice(null);
                            return;
                        }
                        // This hides the soft keyboard before the result is handled.
                        ListsSelectionAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            // Sends {"id","name"} plus the dialog's multi-select flag, then
                            // answers "1"; any failure, including one in the listener, answers "0"
                            // and is logged.
                            ListsSelectionAdapter.this.listener.onJsonResult(new JSONObject().put("id", listItem.getListsId()).put("name", listItem.getName()), ListsSelectionAdapter.this.listsDialog.isMultiSelect);
                            ListsSelectionAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(ListsSelectionAdapter.this.callbackId, "1");
                        } catch (Exception e) {
                            ListsSelectionAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(ListsSelectionAdapter.this.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), ListsSelectionAdapter.this.tag, " onClickListener error ", e);

                        }

                    }
                });
                // Runs on every check change, checked or unchecked, since the new state z is not
                // read.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        ListsSelectionAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            ListsSelectionAdapter.this.listener.onJsonResult(new JSONObject().put("id", listItem.getListsId()).put("name", listItem.getName()).put("callBackId", ListsSelectionAdapter.this.callbackId), ListsSelectionAdapter.this.listsDialog.isMultiSelect);
                            // Single-select answers "1" at once; multi-select sends no answer and
                            // instead turns the dialog's multi-select off and clears defaultId, so
                            // a later bind no longer pre-checks that entry.
                            if (!ListsSelectionAdapter.this.listsDialog.isMultiSelect) {
                                ListsSelectionAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(ListsSelectionAdapter.this.callbackId, "1");
                                return;
                            }
                            ListsSelectionAdapter.this.listsDialog.isMultiSelect = false;
                            ListsSelectionAdapter.this.defaultId = null;
                        } catch (Exception e) {
                            ListsSelectionAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(ListsSelectionAdapter.this.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), ListsSelectionAdapter.this.tag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            } else {
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            ErrorLogger.logError(sb, this.tag, " onBindViewHolder error ", e);
        }
    }

    // Creates the row view for the given row type.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Context context = this.context;
        try {
            // Only types 0 and 4 exist; any other type throws, is logged below and yields null.
            if (viewType == 0) {
                View inflate = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, recyclerView, false);
                HeaderViewHolder viewHolder = new HeaderViewHolder(inflate);
                viewHolder.headerText = (TextView) inflate.findViewById(ViewIds.header);
                return viewHolder;
            } else if (viewType == 4) {
                View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title_action_dialog, recyclerView, false);
                ItemViewHolder viewHolder = new ItemViewHolder(inflate);
                viewHolder.titleText = (TextView) inflate.findViewById(ViewIds.title);
                viewHolder.bodyRow = (LinearLayout) inflate.findViewById(ViewIds.body_row);
                viewHolder.actionRadio = (RadioButton) inflate.findViewById(ViewIds.action_radio);
                // The radio button is visible for every item row.
                viewHolder.actionRadio.setVisibility(View.VISIBLE);
                return viewHolder;
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Item rows are kept out of recycling on both attach and detach, so their views, listeners
        // and check state are never reused for another position.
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
}
