/*
 * Feeds a product list into a RecyclerView inside a product selection dialog, showing radio-button
 * rows and possibly a header at position 0. The constructor takes a preselected id from config's
 * defaultValue. Binding checks the matching row's radio and records the button in
 * radioButtonsById. updateItems swaps the list and, when the selected product is present but has
 * no recorded entry, adds a removable chip to the dialog's category layout. Row taps and radio
 * changes send the product's id and name as JSON to selectionListener, then answer callbackId
 * through the activity's action handler with "1" on success or "0" on failure.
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

import com.bribebex.app.dbroom.itemmodels.ProductItem;
import com.bribebex.app.dialogadapter.ProductSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MasterListWebAppActivity activity;
    public final Context context;
    /**
     * Copied from addOnsConfig in the constructor, and false when none is given. While true,
     * updateItems adds no selection chip.
     */
    public boolean disabled;
    /**
     * Owning dialog, assigned from outside. Row taps read its multiSelect flag; while it is null,
     * every tap and radio change is answered with "0".
     */
    public ProductSelectionDialog dialog;
    public final JsonResultCallback selectionListener;
    /**
     * Read only by getItemViewType.
     */
    public boolean showHeader;
    /**
     * The id answered through respondOnUi after a selection. Radio results also carry it as
     * callBackId.
     */
    public String callbackId = null;
    public List<ProductItem> items = new ArrayList();
    /**
     * Maps a product id to the radio button checked for it. A null value marks a selection that is
     * shown as a chip and that no row has bound yet. updateItems looks only at whether the key is
     * present, not at its value.
     */
    public final HashMap<String, RadioButton> radioButtonsById = new HashMap<>();
    public final String logTag = "ProductDialogAdapter";
    /**
     * The preselected product id taken from defaultValue.id, or null. The radio listener clears it
     * in multi-select mode.
     */
    public String selectedId = null;
    /**
     * While true, row taps only show a busy notice and report nothing. Radio changes ignore this
     * flag.
     */
    public boolean suppressCallbacks = false;

    /**
     * onCreateViewHolder sets headerText right after construction.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onCreateViewHolder fills all three views right after construction.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bodyRow;
        public RadioButton radioButton;
        public TextView titleText;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * config must not be null, because has is called on it. A defaultValue that lacks an object or
     * an id string throws JSONException, which is printed, and selectedId stays null.
     */
    public ProductDialogAdapter(Context context, boolean showHeader, JSONObject config, AddOnsConfig addOnsConfig, JsonResultCallback jsonResultCallback, List list, MasterListWebAppActivity masterListWebAppActivity, String callbackId) {
        this.showHeader = true;
        this.items = list;
        this.context = context;
        this.selectionListener = jsonResultCallback;
        this.activity = masterListWebAppActivity;
        this.showHeader = showHeader;
        this.callbackId = callbackId;
        if (addOnsConfig != null) {
            this.disabled = addOnsConfig.isDisabled();
        }
        if (config.has("defaultValue")) {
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

    // View type 0 is the header row, 4 is a selectable product row.
    @Override 
    public final int getItemViewType(int i) {
        // Position 0 gets type 0 only while showHeader is false, and every other case gets type 4.
        // For example, showHeader false with three items gives types 0, 4, 4.
        return (i < 1 && !this.showHeader) ? 0 : 4;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // The header also takes its data from items: its text is the name of items.get(0), so
            // it uses up one entry rather than adding one.
            ProductItem productItem = this.items.get(i);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(productItem.getName());
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                TextView textView = itemViewHolder.titleText;
                RadioButton radioButton = itemViewHolder.radioButton;
                textView.setText(productItem.getName());
                ProductSelectionDialog productSelectionDialog = this.dialog;
                // With a dialog present, the title highlights the current search text. A dialog
                // without a search box passes null.
                if (productSelectionDialog != null) {
                    AppUtils.highlightText(itemViewHolder.titleText, productSelectionDialog.searchEdit != null ? productSelectionDialog.searchEdit.getText().toString() : null);
                }
                // applySelection runs before the new listeners are attached, so its
                // setChecked(true) does not fire this row's own radio listener.
                applySelection(productItem, radioButton);
                itemViewHolder.bodyRow.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public final void onClick(View view) {
                        ProductItem item = productItem;
                        ProductDialogAdapter productDialogAdapter = ProductDialogAdapter.this;
                        // A suppressed tap is dropped after the busy notice: nothing is sent, and
                        // callbackId gets no answer.
                        if (productDialogAdapter.suppressCallbacks) {
                            AppUtils.showBusyNotice(null);
                            return;
                        }
                        // The keyboard is hidden before reporting the choice, the same as in the
                        // radio listener below.
                        productDialogAdapter.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            // Sends id and name together with the dialog's multiSelect flag. A
                            // null dialog throws here, and the catch answers "0".
                            productDialogAdapter.selectionListener.onJsonResult(new JSONObject().put("id", item.getProductId()).put("name", item.getName()), productDialogAdapter.dialog.multiSelect);
                            // A successful tap always answers "1", in single-select and
                            // multi-select mode alike.
                            productDialogAdapter.activity.actionFragment.getActionHandler().respondOnUi(productDialogAdapter.callbackId, "1");
                        } catch (Exception e) {
                            productDialogAdapter.activity.actionFragment.getActionHandler().respondOnUi(productDialogAdapter.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), productDialogAdapter.logTag, " onClickListener error ", e);
                        }
                    }
                });
                // Fires on both checking and unchecking, because the checked flag is never read.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override 
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        ProductItem item = productItem;
                        ProductDialogAdapter productDialogAdapter = ProductDialogAdapter.this;
                        productDialogAdapter.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            // Same payload as a row tap, plus callBackId.
                            productDialogAdapter.selectionListener.onJsonResult(new JSONObject().put("id", item.getProductId()).put("name", item.getName()).put("callBackId", productDialogAdapter.callbackId), productDialogAdapter.dialog.multiSelect);
                            ProductSelectionDialog productSelectionDialog2 = productDialogAdapter.dialog;
                            // Single-select answers "1" right away. In multi-select mode nothing
                            // is answered: multiSelect is switched off on the dialog and
                            // selectedId is cleared. Later selections therefore take the
                            // single-select path, and rebinding prechecks no row.
                            if (!productSelectionDialog2.multiSelect) {
                                productDialogAdapter.activity.actionFragment.getActionHandler().respondOnUi(productDialogAdapter.callbackId, "1");
                            } else {
                                productSelectionDialog2.multiSelect = false;
                                productDialogAdapter.selectedId = null;
                            }
                        } catch (Exception e) {
                            productDialogAdapter.activity.actionFragment.getActionHandler().respondOnUi(productDialogAdapter.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), productDialogAdapter.logTag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, and the row is left bound only up
            // to the failing step.
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onBindViewHolder error ", e);
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Context context = this.context;
        try {
            // Type 0 inflates the header layout and type 4 the product row. Any other type throws,
            // and the catch logs the error and returns null.
            if (i == 0) {
                View inflate = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, recyclerView, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
                headerViewHolder.headerText = (TextView) inflate.findViewById(ViewIds.header);
                return headerViewHolder;
            } else if (i != 4) {
                throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
            } else {
                View inflate2 = LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, recyclerView, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(inflate2);
                itemViewHolder.titleText = (TextView) inflate2.findViewById(ViewIds.title);
                itemViewHolder.bodyRow = (LinearLayout) inflate2.findViewById(ViewIds.body_row);
                RadioButton radioButton = (RadioButton) inflate2.findViewById(ViewIds.action_radio);
                itemViewHolder.radioButton = radioButton;
                // Every product row makes its radio button visible.
                radioButton.setVisibility(View.VISIBLE);
                return itemViewHolder;
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateViewHolder error ", e);
            return null;
        }
    }

    /**
     * Product rows are marked not recyclable on attach, and again on detach, so each holder keeps
     * its listeners and radio state instead of being returned to the pool.
     */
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
     * Every branch does the same put, so the latest value, null included, replaces any earlier one
     * for id. Errors are printed and ignored.
     */
    public final void rememberRadioButton(String id, RadioButton radioButton) {
        HashMap<String, RadioButton> hashMap = this.radioButtonsById;
        try {
            if (hashMap.containsKey(id)) {
                if (hashMap.get(id) != null && radioButton != null) {
                    hashMap.put(id, radioButton);
                } else {
                    hashMap.put(id, radioButton);
                }
            } else {
                hashMap.put(id, radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks radioButton only when selectedId is non-empty and equals the product id exactly, case
     * included. It never unchecks. The checked button then replaces any null placeholder that
     * updateItems left for that id.
     */
    public final void applySelection(ProductItem productItem, RadioButton radioButton) {
        try {
            String id = this.selectedId;
            if (id != null && !id.equalsIgnoreCase("")) {
                if (productItem.getProductId() != null) {
                    if (productItem.getProductId().equals(this.selectedId)) {
                        radioButton.setChecked(true);
                        rememberRadioButton(this.selectedId, radioButton);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " radioButtonFunctionality error ", e);
        }
    }

    /**
     * Replaces the list and asks for a full rebind, then looks for the preselected product so it
     * can be shown as a chip.
     */
    public final void updateItems(List<ProductItem> list) {
        this.items = list;
        notifyDataSetChanged();
        if (this.selectedId != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductItem productItem = list.get(i);
                // Matches ignoring case, and only while the adapter is not disabled. For example,
                // selectedId "P1" matches a product "p1" here, but applySelection would not check
                // that row.
                if (this.selectedId.equalsIgnoreCase(productItem.getProductId()) && !this.disabled) {
                    ProductSelectionDialog productSelectionDialog = this.dialog;
                    try {
                        ProductDialogAdapter productDialogAdapter = productSelectionDialog.adapter;
                        // Goes through dialog.adapter, not this. A chip is added only if
                        // selectedId has no entry yet, and either a bound, checked row or an
                        // earlier chip leaves one.
                        if (!productDialogAdapter.radioButtonsById.containsKey(productDialogAdapter.selectedId)) {
                            View inflate = productSelectionDialog.getLayoutInflater().inflate(LayoutRes.selected_dialog_item_layout, null);
                            TextView textView = (TextView) inflate.findViewById(ViewIds.selected_text);
                            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ViewIds.icon_cancel);
                            textView.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.VISIBLE);
                            textView.setText(productItem.getName());
                            inflate.setTag(productSelectionDialog.adapter.selectedId);
                            ProductDialogAdapter productDialogAdapter2 = productSelectionDialog.adapter;
                            // Recording a null button marks the chip as added. If the list holds
                            // the id twice, the second match finds the key and adds no second
                            // chip.
                            productDialogAdapter2.rememberRadioButton(productDialogAdapter2.selectedId, null);
                            inflate.setOnClickListener(new ChipClickListener());
                            linearLayout.setOnClickListener(new ChipCancelClickListener(productSelectionDialog, inflate));
                            productSelectionDialog.categoryLayout.addView(inflate);
                            // The category layout is shown once it holds a chip.
                            productSelectionDialog.categoryLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(new StringBuilder(), productSelectionDialog.logTag, " addSelectedChipLay error ", e);
                    }
                }
            }
        }
    }
}
