/*
 * Fills a RecyclerView with product categories, each shown as a title and radio button, plus a
 * header row type. A tap on a row, or a change on its radio button, sends the category id and name
 * as a JSONObject to the callback. It then reports "1" for success or "0" for failure for
 * callBackId through the activity's action handler. A default category id read from the layout
 * JSON decides which radio button starts checked, and that button is kept in radioButtons. The
 * dialog supplies the search text to highlight and the multiSelect flag that changes how a radio
 * change is reported.
 */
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

import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dialogadapter.ProductCategorySelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String tag = "ProductCategoryDialogAdapter";
    /**
     * While true, row clicks are ignored; radio button changes are still reported.
     */
    public boolean busy;
    public boolean hasHeader = true;
    /**
     * Category id whose radio button is checked on bind; null or empty means none. It is cleared
     * after a multi-select radio change.
     */
    public String defaultCategoryId = null;
    public List<ProductCategoryItem> items = new ArrayList();
    public String callBackId = null;
    public ProductCategorySelectionDialog dialog;
    public final Context context;
    public final JsonResultCallback callback;
    public boolean readOnly;
    public final MasterListWebAppActivity activity;
    /**
     * Radio buttons keyed by category id; restoreCheckedState adds the button it checks.
     */
    public final HashMap<String, RadioButton> radioButtons = new HashMap();

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Item holders are marked non-recyclable on both attach and detach, so a holder whose
        // radio button was checked is not handed to another position from the pool.
        if (holder instanceof CategoryItemViewHolder) {
            holder.setIsRecyclable(false);
        }

    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof CategoryItemViewHolder) {
            holder.setIsRecyclable(false);
        }

    }

    @Override
    public final int getItemViewType(int position) {
        // Returns header type 0 only for position 0 when hasHeader is false; every other position,
        // and position 0 when hasHeader is true, gets item type 4.
        return position < 1 && !this.hasHeader ? 0 : 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this.context);

            // Any view type other than 0 or 4 throws, and the catch below logs it and returns
            // null.
            if (viewType == 0) {
                View view = inflater.inflate(LayoutRes.list_header_title_with_dividers, parent, false);


                CategoryHeaderViewHolder holder = new CategoryHeaderViewHolder(view);
                holder.headerText = (TextView) view.findViewById(ViewIds.header);
                return holder;
            } else if (viewType == 4) {
                View view = inflater.inflate(LayoutRes.item_row_title_action_dialog, parent, false);

                CategoryItemViewHolder holder = new CategoryItemViewHolder(view);
                holder.titleText = (TextView) view.findViewById(ViewIds.title);
                holder.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
                holder.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
                // The radio button is made visible on every item row.
                holder.radioButton.setVisibility(View.VISIBLE);
                return holder;
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioButton radioButton;
        TextView titleText;
        try {
            // Header and item rows both read from items at the same position, so a header shows
            // the name of the first item.
            ProductCategoryItem item = this.items.get(position);

            if (holder instanceof CategoryHeaderViewHolder) {
                CategoryHeaderViewHolder headerViewHolder = (CategoryHeaderViewHolder) holder;
                headerViewHolder.headerText.setText(item.getName());
                return;
            }

            if (!(holder instanceof CategoryItemViewHolder)) {
                return;
            }

            CategoryItemViewHolder itemViewHolder = (CategoryItemViewHolder) holder;
            titleText = itemViewHolder.titleText;
            radioButton = itemViewHolder.radioButton;

            titleText.setText(item.getName());

            // The current search text is passed so that the title can be highlighted; with no
            // search field, null is passed.
            if (dialog != null) {
                AppUtils.highlightText(itemViewHolder.titleText, dialog.mSearchEditText != null ? dialog.mSearchEditText.getText().toString() : null);
            }

            // This runs before the new checked-change listener is set below, so that listener does
            // not see the check made here.
            this.restoreCheckedState(item, radioButton);

            itemViewHolder.bodyRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the soft keyboard before the result is sent. The JSON holds only id
                    // and name, and the result is always reported as "1" unless building or
                    // sending it throws.
                    if (!ProductCategoryAdapter.this.busy) {
                        // hide the soft keyboard
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            callback.onJsonResult(
                                    new JSONObject()
                                            .put("id", item.getProductCategoryId())
                                            .put("name", item.getName()),
                                    dialog.multiSelect
                            );
                            activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                        } catch (Exception e) {
                            // Any failure while building the JSON or in the callback is reported
                            // as "0" for the same callBackId and then logged.
                            activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(),
                                    tag, " onClickListener error ", e
                            );
                        }
                    }
                }
            });

            // Fires on every checked-state change, unchecking included. Unlike a row tap, its JSON
            // also carries callBackId.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    try {
                        callback.onJsonResult(
                                new JSONObject()
                                        .put("id", item.getProductCategoryId())
                                        .put("name", item.getName())
                                        .put("callBackId", callBackId),
                                dialog.multiSelect
                        );
                        // In single-select mode success is reported at once. In multi-select mode
                        // nothing is reported; the flag is switched off and the default id
                        // cleared, so later binds check nothing by default.
                        if (!dialog.multiSelect) {
                            activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                        } else {
                            dialog.multiSelect = false;
                            defaultCategoryId = null;
                        }
                    } catch (Exception ex) {
                        activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                                ErrorLogger.logError(new StringBuilder(),
                                tag, " onCheckChangeListener error ", ex
                        );
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " onBindViewHolder error ", e);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    /**
     * Every path stores componentsRadioButton under radioName, replacing any earlier entry, and a
     * null button is stored as well.
     */
    public final void cacheRadioButton(String radioName, RadioButton componentsRadioButton) {
        HashMap<String, RadioButton> hashMap = null;
        try {
            if (this.radioButtons.containsKey(radioName)) {
                hashMap = this.radioButtons;
                RadioButton mapRadioButton = hashMap.get(radioName);
                if (mapRadioButton != null && componentsRadioButton != null) {
                    hashMap.put(radioName, componentsRadioButton);
                } else {
                    hashMap.put(radioName, componentsRadioButton);
                }
            } else {
                this.radioButtons.put(radioName, componentsRadioButton);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks a button and never unchecks one. Example: with default id "12", the item with id
     * "12" is checked and cached under "12", and the button for "13" is left as it was.
     */
    public final void restoreCheckedState(ProductCategoryItem item, RadioButton radioButton) {
        try {
            // An empty default id counts as no default. The id comparison below is exact and
            // case-sensitive.
            if (this.defaultCategoryId != null && !this.defaultCategoryId.equalsIgnoreCase("")) {
                String categoryId = item.getProductCategoryId();

                String defaultCategoryId = this.defaultCategoryId;
                if (categoryId != null && item.getProductCategoryId().equals(defaultCategoryId)) {
                    radioButton.setChecked(true);
                    this.cacheRadioButton(this.defaultCategoryId, radioButton);
                }
            }

        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " radioButtonFunctionality error ", e);
        }
    }

    /**
     * layout must not be null, since has is called on it. readOnly stays false when no
     * AddOnsConfig is given.
     */
    public ProductCategoryAdapter(Context context, boolean isHeader, JSONObject layout, AddOnsConfig addOnsConfig, JsonResultCallback callback, List<ProductCategoryItem> categoryItems, MasterListWebAppActivity activity, String callBackId) {

        this.items = categoryItems;
        this.context = context;
        this.callback = callback;
        this.activity = activity;
        this.hasHeader = isHeader;
        this.callBackId = callBackId;

        if (addOnsConfig != null) {
            this.readOnly = addOnsConfig.isReadOnly();
        }
        // defaultValue must be a JSON object with a string id. Otherwise the JSONException is
        // printed and defaultCategoryId stays null, so nothing starts checked.
        if (layout.has("defaultValue")) {
            try {
                JSONObject defaultObj = layout.getJSONObject("defaultValue");
                this.defaultCategoryId = defaultObj.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RadioButton radioButton;
        public LinearLayout bodyRow;

        public CategoryItemViewHolder(View view) {
            super(view);
        }
    }

    public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public CategoryHeaderViewHolder(View view) {
            super(view);
        }
    }
}
