/*
 * Backs a list selection dialog in a RecyclerView. Each row is either a header or an item. Item
 * rows are bound as single-choice radio rows, or as check-box rows when the add-ons config enables
 * multi-select. A single choice is sent to the JsonResultCallback as JSON with id and name, and
 * the web page is answered through the activity's action handler with callBackId and "1" on
 * success or "0" on failure. Multi-select state is held in checkedIds and checkedNames by
 * setItemChecked. The click listeners dereference selectionDialog, so the caller must assign it
 * before any row is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.dialogadapter.ListItemSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListItemDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When false, position 0 is drawn as a header; see getItemViewType.
     */
    public boolean hasHeader;
    public List<ListItemModel> items;
    public final Context context;
    public final JsonResultCallback callback;
    public final MasterListWebAppActivity webAppActivity;
    public boolean required;
    public boolean multiSelect;
    /**
     * Id read from fieldData's "defaultValue" object; the radio row with this id is preselected.
     */
    public String defaultValueId;
    /**
     * Ids ticked in multi-select mode, in the order they were ticked, with no duplicates.
     */
    public final ArrayList<String> checkedIds;
    public final HashMap<String, String> checkedNames;
    public String callBackId;
    public final String logTag = "ListItemDialogAdapter";
    /**
     * Maps an item id to the last radio button bound for it.
     */
    public final HashMap<String, RadioButton> radioButtons;
    public ListItemSelectionDialog selectionDialog;
    /**
     * While true, tapping a single-choice row shows an error and sends nothing.
     */
    public boolean selectionLocked;

    public ListItemDialogAdapter(Context context, boolean hasHeader, JSONObject fieldData, AddOnsConfig addOnsConfig, JsonResultCallback callback, List<ListItemModel> items, MasterListWebAppActivity webAppActivity, String callBackId) {
        // This starting list is replaced by the items argument below; hasHeader is likewise
        // overwritten by its argument.
        List<ListItemModel> arrayList = new ArrayList();
        this.hasHeader = true;
        this.items = arrayList;
        this.checkedIds = new ArrayList();
        this.checkedNames = new HashMap();
        this.radioButtons = new HashMap();
        this.defaultValueId = null;
        this.callBackId = null;
        this.selectionLocked = false;
        this.items = items;
        this.context = context;
        this.callback = callback;
        this.webAppActivity = webAppActivity;
        this.hasHeader = hasHeader;
        this.callBackId = callBackId;
        // With a null config, multiSelect and required stay false, so rows are single-choice
        // radios.
        if (addOnsConfig != null) {
            this.multiSelect = addOnsConfig.isMultiSelectEnabled();
            this.required = addOnsConfig.isRequiredField();
        }
        // fieldData must be non-null. If "defaultValue" is not an object or has no "id", the error
        // is printed and defaultValueId stays null, so nothing is preselected.
        if (fieldData.has("defaultValue")) {
            try {
                this.defaultValueId = fieldData.getJSONObject("defaultValue").getString("id");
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
    public final int getItemViewType(int i) {
        // Type 0 (header) is used only at position 0 when hasHeader is false; every other case is
        // 4. For example, with hasHeader false, positions 0, 1, 2 give 0, 4, 4, and with hasHeader
        // true every position gives 4.
        return (i < 1 && !this.hasHeader) ? 0 : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // A header row also consumes an item, whose name becomes the header text.
            ListItemModel items = this.items.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(items.getName());
            } else if ((holder instanceof ItemViewHolder) && !this.multiSelect) {
                RadioButton radioButton = ((ItemViewHolder) holder).radioButton;
                ((ItemViewHolder) holder).titleText.setText(items.getName());
                if (this.selectionDialog != null) {
                    EditText searchEdit = this.selectionDialog.searchEdit;
                    // Colours the dialog's current search text inside the title; the title keeps
                    // the item's name.
                    AppUtils.setTextSafe(((ItemViewHolder) holder).titleText, searchEdit != null ? searchEdit.getText().toString() : null);
                }
                // applyRadioState runs before the check-change listener below is attached, so
                // preselecting the default in a fresh holder does not send a result.
                applyRadioState(items, radioButton);
                ((ItemViewHolder) holder).bodyRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The error is shown with a null message, and neither the callback nor the
                        // page is told.
                        if (selectionLocked) {
                            AppUtils.showError(null);
                        } else {
                            // The keyboard is hidden on selection.
                            webAppActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                // Sends {"id": ..., "name": ...} with the dialog's isMultiSelect
                                // flag. A null selectionDialog throws here and is caught, so the
                                // page gets "0".
                                callback.onJsonResult(new JSONObject().put("id", items.getListItemsId()).put("name", items.getName()), selectionDialog.isMultiSelect);
                                webAppActivity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                            } catch (Exception e) {
                                webAppActivity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), logTag, " onClickListener error ", e);
                            }
                        }
                    }
                });
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        webAppActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            // Unlike a row click, this JSON also carries callBackId.
                            callback.onJsonResult(new JSONObject().put("id", items.getListItemsId()).put("name", items.getName()).put("callBackId", callBackId), selectionDialog.isMultiSelect);
                            // When isMultiSelect is true, this change only clears the flag and
                            // sends no "1"; the next change finds it false and replies. Either way
                            // the callback has already been called.
                            if (!selectionDialog.isMultiSelect) {
                                webAppActivity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                            } else {
                                selectionDialog.isMultiSelect = false;
                            }
                        } catch (Exception e) {
                            webAppActivity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), logTag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            } else if ((holder instanceof ItemViewHolder) && this.multiSelect) {
                ((ItemViewHolder) holder).titleText.setText(items.getName());
                // Multi-select rows hide the radio and show the check box. The check box listener
                // is attached before setChecked restores items.isChecked(), so that restore goes
                // through ListItemCheckListener whenever it changes the box.
                if (this.selectionDialog != null) {
                    EditText searchEdit = this.selectionDialog.searchEdit;
                    AppUtils.setTextSafe(((ItemViewHolder) holder).titleText, searchEdit != null ? searchEdit.getText().toString() : null);
                }
                ((ItemViewHolder) holder).radioButton.setVisibility(View.GONE);
                ((ItemViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).checkBox.setOnCheckedChangeListener(new ListItemCheckListener(this, items));
                ((ItemViewHolder) holder).checkBox.setChecked(items.isChecked());
                ((ItemViewHolder) holder).bodyRow.setOnClickListener(new ItemRowClickListener((ItemViewHolder) holder));
            }
        } catch (Exception e) {
            // Any bind failure is logged, and the row keeps whatever was bound before the error.
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        try {
            // These types match getItemViewType: 0 inflates the header layout and 4 the item
            // layout. Any other type throws, is caught below, and makes this method return null.
            if (i == 0) {
                View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.list_header_title_with_dividers, viewgroup, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
                // The header text view is looked up here because HeaderViewHolder's constructor
                // does not do it.
                headerViewHolder.headerText = (TextView) inflate.findViewById(ViewIds.header);
                return headerViewHolder;
            } else if (i == 4) {
                return new ItemViewHolder(LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title_action_dialog, viewgroup, false));
            } else {
                throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            // Marking item holders as not recyclable stops RecyclerView from reusing them for
            // another position, so each keeps its own listeners and check state.
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            // The same flag is set again on detach, so an item holder is not freed when it scrolls
            // off screen.
            holder.setIsRecyclable(false);
        }
    }

    /**
     * Whatever is already stored, the given button replaces it, so the map holds the last button
     * bound for each id; a null button is stored as null.
     */
    public final void putRadioButton(String str, RadioButton radioButton) {
        try {
            if (this.radioButtons.containsKey(str)) {
                RadioButton radioButton2 = this.radioButtons.get(str);
                if (radioButton2 == null || radioButton == null) {
                    this.radioButtons.put(str, radioButton);
                } else {
                    this.radioButtons.put(str, radioButton);
                }
            } else {
                this.radioButtons.put(str, radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyRadioState(ListItemModel model, RadioButton radioButton) {
        try {
            // A null or empty default means no row is preselected.
            if (this.defaultValueId == null || this.defaultValueId.equalsIgnoreCase("")) {
                return;
            }
            // Matching uses an exact equals on the id.
            if (model.getListItemsId() != null && model.getListItemsId().equals(this.defaultValueId)) {
                radioButton.setChecked(true);
                putRadioButton(this.defaultValueId, radioButton);
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " radioButtonFunctionality error ", e);
        }
    }

    /**
     * Keeps checkedIds and checkedNames in step. Ticking adds the id once and keeps the first name
     * seen for it; unticking removes both. For example, ticking "7" twice leaves ["7"] and {"7":
     * name}, and unticking it empties both. remove takes a String, so it removes the equal id by
     * value, not by index.
     */
    public final void setItemChecked(ListItemModel model, boolean z) {
        HashMap<String, String> hashMap = this.checkedNames;
        ArrayList<String> arrayList = this.checkedIds;
        if (z) {
            if (!arrayList.contains(model.getListItemsId())) {
                arrayList.add(model.getListItemsId());
            }
            String listItemsId = model.getListItemsId();
            String name = model.getName();
            try {
                // An existing name is not replaced, even if the model's name has changed.
                if (!hashMap.containsKey(listItemsId)) {
                    hashMap.put(listItemsId, name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (arrayList.contains(model.getListItemsId())) {
                arrayList.remove(model.getListItemsId());
            }
            String listItemsId2 = model.getListItemsId();
            try {
                if (hashMap.containsKey(listItemsId2)) {
                    hashMap.remove(listItemsId2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both branches end by returning once the lists have been updated.
        if (arrayList.size() == 0) {
            this.selectionDialog.getClass();
            return;
        }
        this.selectionDialog.getClass();
        return;
    }

    /**
     * headerText is filled in by onCreateViewHolder after construction.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the row's four views once. The radio starts visible, so single-choice rows need no
     * extra setup, and multi-select binding hides it.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout bodyRow;
        public final CheckBox checkBox;
        public final RadioButton radioButton;
        public final TextView titleText;

        public ItemViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(ViewIds.title);
            this.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
            this.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
            this.checkBox = (CheckBox) view.findViewById(ViewIds.action_checkbox);
            this.radioButton.setVisibility(View.VISIBLE);
        }
    }
}
