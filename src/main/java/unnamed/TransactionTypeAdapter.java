/*
 * RecyclerView adapter that shows transaction types as radio rows in a picker and reports each
 * pick as JSON. The constructor seeds selectedId from the config's defaultValue.id, and binding
 * checks the row whose form id matches it and records that button in radioButtonMap. A row tap or
 * radio change sends the item's id and name to selectionCallback with the dialog's multiSelect
 * flag, then answers the activity's action handler under callBackId with "1", or "0" if any step
 * throws. The dialog field is assigned from outside; highlighting skips it when null, but both
 * pick handlers read multiSelect through it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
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

import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;
import com.bribebex.app.dialogadapter.TransactionTypeSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String tag = "TransactionAdapter";

    /**
     * Form id of the preselected type, from defaultValue.id; null or empty means no row is checked
     * on bind.
     */
    public String selectedId = null;
    public String callBackId = null;
    /**
     * Public switch read on each row tap; when true the tap only shows the busy notice and reports
     * nothing.
     */
    public boolean isDisabled = false;
    /**
     * Copied from addOnsConfig when one is passed; left false otherwise.
     */
    public boolean isEditable;
    public boolean showHeader = true;
    public List<TransactionTypeModelItem> transactionTypes = new ArrayList<>();
    /**
     * Maps a form id to the radio button last bound for it; restoreCheckedState stores only the
     * selected id here.
     */
    public final HashMap<String, RadioButton> radioButtonMap = new HashMap<>();
    public TransactionTypeSelectionDialog dialog;
    public final Context context;
    public final JsonResultCallback selectionCallback;
    public final MasterListWebAppActivity activity;

    public TransactionTypeAdapter(Context context, boolean showHeader, JSONObject jsonObject, AddOnsConfig addOnsConfig, JsonResultCallback jsonResultCallback, List list, MasterListWebAppActivity activity, String callBackId) {

        this.transactionTypes = list;
        this.context = context;
        this.selectionCallback = jsonResultCallback;
        this.activity = activity;
        this.showHeader = showHeader;
        this.callBackId = callBackId;

        if (addOnsConfig != null) {
            this.isEditable = addOnsConfig.isEditable();
        }

        // jsonObject must not be null, since has() is called on it directly. If defaultValue is
        // not an object or lacks id, the JSONException is printed and selectedId stays null.
        if (jsonObject.has("defaultValue")) {
            try {
                this.selectedId = jsonObject.getJSONObject("defaultValue").getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return transactionTypes.size();
    }

    // view type 0 is the header row, 4 an item row
    @Override
    public final int getItemViewType(int position) {
        // Worked cases: showHeader true gives 4 for every position; showHeader false gives 0 only
        // at position 0, so list item 0 is drawn as a header showing its name.
        return position >= 1 || this.showHeader ? 4 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // Header and item rows both read transactionTypes at the same index, so a header uses
            // up a list entry rather than being an extra row.
            TransactionTypeModelItem item = transactionTypes.get(i);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).titleView.setText((item).getName());
                return;
            }
            if (holder instanceof ItemViewHolder) {
                TextView titleView = ((ItemViewHolder) holder).titleView;
                RadioButton radioButton = ((ItemViewHolder) holder).radioButton;
                TextView subTitleView = ((ItemViewHolder) holder).subTitleView;
                titleView.setText((item).getName());
                TransactionTypeSelectionDialog selectionDialog = this.dialog;
                if (selectionDialog != null) {
                    EditText searchEdit = selectionDialog.searchEdit;
                    // Marks the current search text inside the title; with no dialog yet, no
                    // highlighting happens.
                    AppUtils.highlightText(((ItemViewHolder) holder).titleView, searchEdit != null ? searchEdit.getText().toString() : null);
                }
                if ((item).getName() != null) {
                    (item).getName();
                    // The subtitle is only shown when the name is non-null, and then repeats the
                    // name; with a null name it keeps its layout visibility.
                    subTitleView.setVisibility(View.VISIBLE);
                    subTitleView.setText((item).getName());

                    if (this.dialog != null) {
                        EditText searchEdit = this.dialog.searchEdit;
                        AppUtils.highlightText(subTitleView, searchEdit != null ? searchEdit.getText().toString() : null);
                    }
                }
                // The height of 10 is replaced just below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);

                // applyDimension scales dp by screen density and the cast truncates; at density
                // 2.0 this gives a 60 px height, a 32 px start margin and a 16 px end margin.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, activity.getResources().getDisplayMetrics());
                layoutParams.height = px;
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
                layoutParams.setMarginStart(px);
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
                layoutParams.setMarginEnd(px);

                ((ItemViewHolder) holder).bodyRow.setLayoutParams(layoutParams);
                // Restoring the check before the change listener is attached keeps this bind's
                // listener from reporting the restored state as a new pick.
                restoreCheckedState(item, radioButton);
                ((ItemViewHolder) holder).mainBodyRow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        TransactionTypeModelItem transactionType = item;
                        if (TransactionTypeAdapter.this.isDisabled) {
                            AppUtils.showBusyNotice(null);
                        } else {
                            // This keeps the keyboard closed after a pick.
                            TransactionTypeAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                // dialog must be set by now: reading multiSelect on null throws,
                                // which the catch turns into a "0" reply.
                                TransactionTypeAdapter.this.selectionCallback.onJsonResult(new JSONObject().put("id", transactionType.getTransactionTypeFormId()).put("name", transactionType.getName()), TransactionTypeAdapter.this.dialog.multiSelect);

                                TransactionTypeAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");

                            } catch (Exception e) {
                                TransactionTypeAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), TransactionTypeAdapter.this.tag, " onClickListener error ", e);
                            }
                        }
                    }
                });

                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        TransactionTypeModelItem transactionType = item;
                        TransactionTypeAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            // Unlike the tap path, this JSON also carries callBackId.
                            selectionCallback.onJsonResult(new JSONObject().put("id", transactionType.getTransactionTypeFormId()).put("name", transactionType.getName()).put("callBackId", callBackId), TransactionTypeAdapter.this.dialog.multiSelect);
                            // multiSelect acts once: the first check change after it is set clears
                            // it and skips the "1" reply, and later changes reply again.
                            if (TransactionTypeAdapter.this.dialog.multiSelect) {
                                TransactionTypeAdapter.this.dialog.multiSelect = false;

                            } else {
                                activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");

                            }
                        } catch (Exception e) {
                            activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any bind failure, such as an index past the list end, is logged and the rest of the
            // bind is skipped.
            ErrorLogger.logError(new StringBuilder(), tag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            if (i == 0) {
                View headerView = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, viewGroup, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                headerViewHolder.titleView = (TextView) headerView.findViewById(ViewIds.header);
                return headerViewHolder;
            }
            // Only types 0 and 4 are built; any other type throws here, is logged by the catch,
            // and null is returned.
            if (i != 4) {
                throw new RuntimeException("there is no type that matches the type " + i
                        + " + make sure your using types correctly");
            }
            View itemView = LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, viewGroup, false);
            return new ItemViewHolder(itemView);
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            // RecyclerView counts setIsRecyclable(false) calls; each attach and detach adds one
            // and none here lower the count, so item holders stay out of the reuse pool.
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
     * Every branch does the same put, so the result is always str mapped to radioButton, replacing
     * any earlier button and accepting null.
     */
    public final void putRadioButton(String str, RadioButton radioButton) {
        try {
            if (radioButtonMap.containsKey(str)) {
                if (radioButtonMap.get(str) != null && radioButton != null) {
                    radioButtonMap.put(str, radioButton);
                } else {
                    radioButtonMap.put(str, radioButton);
                }
            } else {
                radioButtonMap.put(str, radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restoreCheckedState(TransactionTypeModelItem transactionType, RadioButton radioButton) {
        try {
            // equalsIgnoreCase("") is just an emptiness test; the id match below is
            // case-sensitive, so "ABC" does not match "abc".
            if (selectedId != null && !selectedId.equalsIgnoreCase("")) {
                if (transactionType.getTransactionTypeFormId() != null && transactionType.getTransactionTypeFormId().equals(selectedId)) {
                    // This only ever checks; a row whose id differs keeps whatever checked state
                    // its button already had.
                    radioButton.setChecked(true);
                    putRadioButton(selectedId, radioButton);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " radioButtonFucntionality error ", e);
        }
    }

    /**
     * Holds the header title view, which onCreateViewHolder looks up and assigns after
     * construction.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout bodyRow;
        public final LinearLayout mainBodyRow;

        public final RadioButton radioButton;
        public final TextView subTitleView;
        public final TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(ViewIds.title);
            this.subTitleView = (TextView) view.findViewById(ViewIds.sub_title);
            this.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
            this.mainBodyRow = (LinearLayout) view.findViewById(ViewIds.main_body_row);
            this.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
            // Forces the radio button visible whatever the layout file says.
            this.radioButton.setVisibility(View.VISIBLE);
        }
    }
}
