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

import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;
import com.bribebex.app.dialogadapter.AddOnsSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists add-on choices for a selection dialog, binding a radio button and click handler per row
 * and reporting each pick through the JSON callback.
 */
public final class AddonDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String tag = "AddonDialogAdapter";
    public boolean clickLocked;
    public final Context context;
    public boolean selectionLocked;
    public final AddOnsConfig config;
    public String defaultId = null;
    public boolean hasHeader = true;
    public List<AddOnsItemModel> items = new ArrayList<>();
    public AddOnsSelectionDialog dialog;
    public final ArrayList<String> addOnsIds = new ArrayList<>();
    public String callbackId = null;
    public final MasterListWebAppActivity activity;
    public final HashMap<String, RadioButton> radioButtons = new HashMap<>();
    public final JsonResultCallback callback;

    /**
     * defaultValue must not be null; when it holds a "defaultValue" object, its "id" marks the
     * pre-checked row, and a parse failure leaves defaultId null.
     */
    public AddonDialogAdapter(Context context,
                              boolean hasHeader, JSONObject defaultValue,
                              AddOnsConfig addOnsConfig,
                              JsonResultCallback callback,
                              List<AddOnsItemModel> items, MasterListWebAppActivity activity,
                              String callbackId) {

        this.items = items;
        this.context = context;
        this.config = addOnsConfig;
        this.callback = callback;
        this.activity = activity;
        this.hasHeader = hasHeader;
        this.callbackId = callbackId;

        addOnsIds.add("c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        addOnsIds.add("a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        addOnsIds.add("04a59876-ce17-0924-ea85-b956b46a505d");
        addOnsIds.add("ec6fdbb4-fb94-c560-f297-a355c5499c4a");

        if (addOnsConfig != null) selectionLocked = addOnsConfig.isSelectionLocked();

        if (defaultValue.has("defaultValue") != false) {
            try {
                defaultId = defaultValue.getJSONObject("defaultValue").getString("id");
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
        // Only position 0 can be a header, and only when hasHeader is false; every other row is
        // type 4.
        return position < 1 && !this.hasHeader ? 0 : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final AddOnsItemModel item = items.get(position);
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder view = (HeaderViewHolder) holder;
                view.headerTitle.setText(item.getName());
            } else if (holder instanceof ItemViewHolder) {
                // The match runs against the whole list's string form, so any substring of a
                // listed id also matches; a null add-on id throws and lands in the outer catch.
                if(config != null && config.isRestricted() && addOnsIds.toString().toLowerCase().contains(item.getAddOnsId())) {
                    // listed add-ons are collapsed to zero size when the config restricts them
                    ((ItemViewHolder) holder).bodyRow.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    final ItemViewHolder view = (ItemViewHolder) holder;
                    final RadioButton radio = view.actionRadio;

                    view.title.setText(item.getName());
                    AddOnsSelectionDialog dialog1 = dialog;
                    if (dialog1 != null){
                        EditText editText = dialog1.searchEdit;
                        AppUtils.highlightText(view.title, (editText != null) ? editText.getText().toString() : null);
                    }
                    if (item.getName() != null) {
                        item.getName();
                        view.subTitle.setVisibility(View.GONE);
                        AddOnsSelectionDialog dialog2 = dialog;
                        if (dialog2 != null){
                            EditText editText = dialog2.searchEdit;
                            AppUtils.highlightText(view.subTitle, (editText != null) ? editText.getText().toString() : null);
                        }
                    }
                    // This runs whatever the branch above did, so the subtitle always ends up
                    // visible and empty.
                    view.subTitle.setVisibility(View.VISIBLE);
                    view.subTitle.setText("");
                    AddOnsSelectionDialog dialog3 = dialog;
                    if (dialog3 != null){
                        EditText editText = dialog3.searchEdit;
                        AppUtils.highlightText(view.subTitle, (editText != null) ? editText.getText().toString() : null);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
                    // The 10 passed above is replaced here; the row becomes 30dp tall with 16dp
                    // start and 8dp end margins, converted to pixels for the device density.
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, activity.getResources().getDisplayMetrics());
                    params.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics()));
                    params.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics()));
                    view.bodyRow.setLayoutParams(params);

                    bindRadioButton(item, radio);

                    // Collapsed rows skip this binding, so they get no listeners and keep zero
                    // size.
                    view.mainBodyRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // While clickLocked is set, a tap does nothing but call onLockedClick.
                            if (clickLocked){
                                AppUtils.showBusyNotice(null);
                            } else {
                                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                try {
                                    // Throws if dialog is still null; the catch then reports "0"
                                    // for this callbackId.
                                    callback.onJsonResult(new JSONObject()
                                                    .put("id", item.getAddOnsId())
                                                    .put("name", item.getName())
                                            , dialog.multiSelect);
                                    activity.actionFragment.getActionHandler().respondOnUi(callbackId, "1");
                                } catch (Exception e) {
                                    activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onClickListener error ", e);
                                }
                            }
                        }
                    });

                    // Checking the radio from bindRadioButton before this listener is set does not
                    // fire it; a holder reused later still carries the old listener until it is
                    // replaced here.
                    radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                            try {
                                callback.onJsonResult(new JSONObject()
                                                .put("id", item.getAddOnsId())
                                                .put("name", item.getName())
                                                .put("callBackId", callbackId)
                                        , dialog.multiSelect);
                                // In multi-select mode the first change sends no result and
                                // switches multiSelect off, so the next change does send "1".
                                if (!dialog.multiSelect) {
                                    activity.actionFragment.getActionHandler().respondOnUi(callbackId, "1");
                                } else {
                                    dialog.multiSelect = false;
                                }
                            } catch (Exception e) {
                                activity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onCheckChangeListener error ", e);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;

        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (viewType) {
                case 0:
                    view = inflater.inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                    HeaderViewHolder viewHolder1 = new HeaderViewHolder(view);
                    viewHolder1.headerTitle = view.findViewById(ViewIds.header);
                    viewHolder = viewHolder1;
                    break;
                case 4:
                    view = inflater.inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                    viewHolder = new ItemViewHolder(view);
                    break;
                default:
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " onBindViewHolder error ", e);
        }
        return viewHolder;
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
     * Every branch does the same put, so this amounts to radioButtons.put(item, state), with null
     * allowed as a value.
     */
    public final void storeRadioButton(String item, RadioButton state) {
        try {
            if (radioButtons.containsKey(item)) {
                RadioButton radio = radioButtons.get(item);
                if (radio != null && state != null) {
                    radioButtons.put(item, state);
                } else {
                    radioButtons.put(item, state);
                }
            } else {
                radioButtons.put(item, state);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindRadioButton(AddOnsItemModel item, RadioButton radio) {
        try {
            // Only a non-empty defaultId checks a row; rows that do not match are never unchecked
            // here.
            if (defaultId != null && !defaultId.equalsIgnoreCase("")) {
                if (item.getAddOnsId() != null && item.getAddOnsId().equals(defaultId)) {
                    radio.setChecked(true);
                    storeRadioButton(defaultId, radio);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " radioButtonFunctionality error ", e);
        }
    }

    /**
     * Swaps in the new list and refreshes, then for the default item, unless selection is locked,
     * adds one removable chip to the dialog's category bar.
     */
    public final void updateItems(List<AddOnsItemModel> list) {
        this.items = list;
        notifyDataSetChanged();
        if (this.defaultId != null) {
            for (int i = 0; i < list.size(); i++) {
                AddOnsItemModel eachItem = list.get(i);
                if (this.defaultId.equalsIgnoreCase(eachItem.getAddOnsId()) && !this.selectionLocked) {
                    AddOnsSelectionDialog dialog = this.dialog;
                    // Fails fast when no dialog is attached, before the try below.
                    dialog.getClass();
                    try {
                        // The null stored in radioButtons below marks the chip as added, so later
                        // updates do not add the same chip twice.
                        if (!dialog.adapter.radioButtons.containsKey(dialog.adapter.defaultId)) {
                            View root = dialog.getLayoutInflater().inflate(LayoutRes.selected_dialog_item_layout, null);
                            TextView selectedCategory = (TextView) root.findViewById(ViewIds.selected_text);
                            LinearLayout iconClose = (LinearLayout) root.findViewById(ViewIds.icon_cancel);
                            selectedCategory.setVisibility(View.VISIBLE);
                            iconClose.setVisibility(View.VISIBLE);
                            selectedCategory.setText(eachItem.getName());
                            root.setTag(dialog.adapter.defaultId);
                            dialog.adapter.storeRadioButton(dialog.adapter.defaultId, null);
                            root.setOnClickListener(new ChipClickListener());
                            iconClose.setOnClickListener(new CancelSelectedItemListener(dialog, root));
                            dialog.categoryLayout.addView(root);
                            dialog.categoryLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(ErrorLogger.newMessage(e), dialog.logTag, " onBindViewHolder error ", e);
                    }
                }
            }
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;

        public HeaderViewHolder(View row) {
            super(row);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subTitle;
        public final LinearLayout bodyRow;
        public final LinearLayout mainBodyRow;
        public final RadioButton actionRadio;

        public ItemViewHolder(View row) {
            super(row);
            this.title = row.findViewById(ViewIds.title);
            this.subTitle =  row.findViewById(ViewIds.sub_title);
            this.bodyRow =  row.findViewById(ViewIds.body_row);
            this.mainBodyRow =  row.findViewById(ViewIds.main_body_row);
            this.actionRadio =  row.findViewById(ViewIds.action_radio);
            actionRadio.setVisibility(View.VISIBLE);
        }
    }
}
