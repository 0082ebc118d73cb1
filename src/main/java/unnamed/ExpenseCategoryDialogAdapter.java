/*
 * RecyclerView adapter that lists expense categories in a selection dialog; each row has a title
 * and a radio button. The constructor reads an optional default category id from actionField's
 * defaultValue object, and the row whose category matches it starts checked. Tapping a row or
 * changing its radio button builds JSON with the category id, name and callBackId. It passes that
 * JSON to the result callback along with the dialog's multiSelect flag, then reports "1" or "0"
 * for the callBackId through the activity's action handler. Both handlers read the dialog field;
 * while it is null they throw inside their try and report "0".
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

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dialogadapter.ExpenseCategorySelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpenseCategoryDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ExpenseCategoryDialogAdapter(Context context, boolean showHeader,
                                        JSONObject actionField, AddOnsConfig field,JsonResultCallback onJsonResult,
                                        List categories, MasterListWebAppActivity activity,String callBackId
                                        ) {
        this.categories = new ArrayList<ExpenseCategoryItemModel>();
        // The caller's list is stored by reference and replaces the empty one above, so later
        // changes to it show on the next count or bind.
        this.categories = categories;
        this.context = context;
        this.resultListener = onJsonResult;
        this.activity = activity;
        this.showHeader = showHeader;
        this.callBackId=callBackId;
        // Without a field config, isRequired keeps its false default.
        if(field != null){
            isRequired = field.isRequired();
        }
        Objects.toString(actionField);
        // actionField must not be null, since has is called on it. If defaultValue is not an
        // object or lacks an id string, JSONException is raised, printed, and defaultCategoryId
        // stays null.
        if(actionField.has("defaultValue")){
            try {
                JSONObject jsonDefaultValue = actionField.getJSONObject("defaultValue");
                defaultCategoryId = jsonDefaultValue.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final String tag = "ExpenseCategoryDialogAdapter";
    public String defaultCategoryId = null;
    public String callBackId = null;
    /**
     * While this is true, a row click only shows the busy notice and sends no result.
     */
    public boolean isProcessing = false;
    /**
     * The binder reads this for the search text, and both row handlers read it for multiSelect.
     */
    public ExpenseCategorySelectionDialog dialog;

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is the header type and 4 the item type. Only position 0 can be a header, and only when
        // showHeader is false. For example, with showHeader false, positions 0 and 1 give 0 and 4;
        // with showHeader true, every position gives 4.
        return (position < 1 && !showHeader) ? 0 : 4;
    }

    // Keeps item rows from being recycled
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Detaching also marks item rows non-recyclable instead of releasing them.
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        // Any failure here, including an unknown view type, is logged, and null is returned in
        // place of a holder.
        try {
            if (viewType == 0) {
                v = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                vh = new HeaderViewHolder(v);
                ((HeaderViewHolder) vh).headerView = (TextView) v.findViewById(ViewIds.header);
            } else if (viewType == 4) {
                v = LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                vh = new ItemViewHolder(v);
                ((ItemViewHolder) vh).titleView = (TextView) v.findViewById(ViewIds.title);
                ((ItemViewHolder) vh).rowLayout= (LinearLayout) v.findViewById(ViewIds.body_row);
                ((ItemViewHolder) vh).radioButton= (RadioButton) v.findViewById(ViewIds.action_radio);
                ((ItemViewHolder) vh).radioButton.setVisibility(View.VISIBLE);
            } else {
                // The catch below handles this, so the message goes to the error log rather than
                // to RecyclerView.
                throw new RuntimeException(("there is no type that matches the type " + viewType + " + make sure your using types correctly"));
            }
        }catch (Exception ex){
            ErrorLogger.logError(new StringBuilder(), tag, " onClickListener error ", ex);
            return null;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // Header and item rows both take their text from the category at their own position,
            // so a header shows the first category's name.
            final ExpenseCategoryItemModel item = categories.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerView.setText(item.getName());
            } else if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).titleView.setText(item.getName());
                RadioButton radioButton = ((ItemViewHolder) holder).radioButton;

                if(null!=dialog) {
                    // Passes the title and the current search text to AppUtils.highlightText; with
                    // no search box, the text passed is null.
                    AppUtils.highlightText(((ItemViewHolder) holder).titleView, dialog.searchEdit != null ? dialog.searchEdit.getText().toString(): null);
                }
                // Removing the old listener first stops setChecked(true) in setDefaultChecked from
                // firing a previous binding's listener and sending a result.
                radioButton.setOnCheckedChangeListener(null);
                setDefaultChecked(item,radioButton);
                ((ItemViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isProcessing) {
                            AppUtils.showBusyNotice(null);
                        } else {
                            // Sets the window's soft input state to hidden before the result is
                            // sent.
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                JSONObject json = new JSONObject()
                                        .put("id", item.getExpenseCategoryId())
                                        .put("name", item.getName())
                                        .put("callBackId", callBackId);

                                // "1" is sent only after the callback returns. An exception from
                                // building the JSON, from the callback or from a null dialog sends
                                // "0" and is logged instead.
                                resultListener.onJsonResult(json,dialog.multiSelect);
                                activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                            } catch (Exception ex) {
                                activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onClickListener error ", ex);
                            }
                        }
                    }
                });

                // This fires on both checking and unchecking, since isChecked is not read, and
                // each change sends a result.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            JSONObject json = new JSONObject()
                                    .put("id", item.getExpenseCategoryId())
                                    .put("name", item.getName())
                                    .put("callBackId", callBackId);

                            resultListener.onJsonResult(json,dialog.multiSelect);

                            // In single-select mode, "1" is reported at once. In multi-select mode
                            // no response is sent; multiSelect is turned off on the dialog and the
                            // default id is cleared, so later changes report as single-select and
                            // a rebind checks no default row.
                            if (!dialog.multiSelect) {
                                activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                            } else {
                                dialog.multiSelect = false;
                                defaultCategoryId = null;
                            }
                        } catch (Exception ex) {
                            activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(), tag, " onCheckChangeListener error ", ex);
                        }

                    }
                });

            }

        } catch (Exception ex) {
            ErrorLogger.logError(new StringBuilder(), tag, " onBindViewHolder error ", ex);
        }
    }

    public void putRadioButton(String key,RadioButton radioButton){
        try {
           // Each branch stores the given button under the key and replaces any earlier one; a
           // null button is stored as well.
           if (radioButtons.containsKey(key)) {
               RadioButton rd = radioButtons.get(key);
               if (rd != null && radioButton != null){
                   radioButtons.put(key,radioButton);
               } else{
                   radioButtons.put(key,radioButton);
               }
           } else {
               radioButtons.put(key, radioButton);
           }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public void setDefaultChecked(ExpenseCategoryItemModel item,RadioButton radioButton) {
        try {
            // A null or empty default id checks nothing. Otherwise only the row whose id equals it
            // exactly, case included, is checked, and its button is remembered under that id.
            if (defaultCategoryId != null && !defaultCategoryId.equalsIgnoreCase("") &&
                    item.getExpenseCategoryId() != null && item.getExpenseCategoryId().equals(defaultCategoryId)) {
                radioButton.setChecked(true);
                putRadioButton(defaultCategoryId,radioButton);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(new StringBuilder(), tag, " radioButtonFunctionality error ", ex);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout rowLayout;
        public RadioButton radioButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final JsonResultCallback resultListener;
    public List<ExpenseCategoryItemModel> categories = new ArrayList<ExpenseCategoryItemModel>();
    public final Context context;
    public final MasterListWebAppActivity activity;
    public boolean isRequired = false;
    public boolean showHeader = true;
    /**
     * Buttons of rows checked by default, keyed by category id.
     */
    public final HashMap<String, RadioButton> radioButtons = new HashMap<String, RadioButton>();

}
