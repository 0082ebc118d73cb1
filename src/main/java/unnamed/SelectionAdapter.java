/*
 * RecyclerView adapter listing SelectionItem rows, each with a title and a radio button; position
 * 0 can be shown as a plain header instead. The constructor reads a default id from controlConfig.
 * Binding checks the row whose id matches that default and records its button in radioButtons.
 * When a selection dialog is set, binding also highlights the title against the dialog's search
 * text. It then attaches click and checked-change listeners that receive this adapter and the
 * item. Item holders are marked non-recyclable whenever they are attached or detached.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dialogadapter.ItemSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by item id; rememberRadioButton keeps only the most recent button stored for an id.
     */
    public final HashMap<String, RadioButton> radioButtons = new HashMap<>();

    public final Context context;
    /**
     * Set only when an AddOnsConfig is passed; otherwise it keeps its default of false.
     */
    public boolean iSDefaultFlag;
    /**
     * Set while a pull-to-refresh reload runs; row taps are ignored meanwhile.
     */
    public boolean refreshing;
    public final String TAG = "ItemAdapter";

    /**
     * Replaced by the constructor argument, which must not be null because getItemCount reads its
     * size.
     */
    public List<SelectionItem> selectionItem = new ArrayList<>();

    public final MasterListWebAppActivity masterListWebAppActivity;
    public final JsonResultCallback jsonResultCallback;

    /**
     * Stays null when the config has no "defaultValue", and then no row is checked by default.
     */
    public String defaultValueId = null;

    public String sourceName = null;
    public boolean isFirstTime = false;
    /**
     * When false, position 0 is drawn as a header rather than a selectable row.
     */
    public boolean showFirstTitle = true;

    public ItemSelectionDialog selectionDialog;


    public SelectionAdapter(Context context, boolean showfirstTitle, JSONObject controlConfig, AddOnsConfig addOnsConfig, JsonResultCallback jsonResultCallback, List<SelectionItem> addonsList, MasterListWebAppActivity activity, String sourcename) {
        showFirstTitle = true;
        this.selectionItem = addonsList;
        this.context = context;
        this.jsonResultCallback = jsonResultCallback;
        this.masterListWebAppActivity = activity;
        this.showFirstTitle = showfirstTitle;
        this.sourceName = sourcename;
        if (addOnsConfig != null)
            this.iSDefaultFlag = addOnsConfig.getDefaultFlag();

        try {
            // controlConfig must be non-null. If "defaultValue" is not an object or has no "id",
            // the JSONException is printed and defaultValueId stays null.
            if (controlConfig.has("defaultValue")) {
                this.defaultValueId = controlConfig.getJSONObject("defaultValue").getString("id");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return selectionItem.size();
    }

    // 0 is the header row type, 4 the selectable item row type
    @Override
    public int getItemViewType(int position) {

        // e.g. with showFirstTitle false, position 0 gives 0 and position 1 gives 4; with it true,
        // every position gives 4.
        if (position < 1 && !showFirstTitle) {
            return 0;
        }
        return 4;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        try {

            // getItemViewType returns only 0 or 4, so the default branch is not reached through
            // it.
            switch (viewType) {

                case 4: {
                    View v1 = LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                    holder = new ItemViewHolder(v1);
                    ((ItemViewHolder) holder).titleText = (TextView) v1.findViewById(ViewIds.title);
                    ((ItemViewHolder) holder).bodyRow = (LinearLayout) v1.findViewById(ViewIds.body_row);
                    ((ItemViewHolder) holder).radioButton = (RadioButton) v1.findViewById(ViewIds.action_radio);
                    ((ItemViewHolder) holder).radioButton.setVisibility(View.VISIBLE);
                    break;
                }
                case 0: {
                    View header = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                    holder = new HeaderViewHolder(header);
                    ((HeaderViewHolder) holder).headerText = (TextView) header.findViewById(ViewIds.header);
                    break;
                }
                default:
                    // This exception is caught below and logged, and the method then returns a
                    // null holder.
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }

        } catch (Exception ex1) {
            ErrorLogger.logError(new StringBuilder(), TAG, " onCreateViewHolder error ", ex1);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // A header row also uses its item's name, so with a header the first list entry
            // becomes the title and not a choice.
            SelectionItem item = selectionItem.get(position);

            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(item.getName());
            } else if (holder instanceof ItemViewHolder) {
                RadioButton radioButton = ((ItemViewHolder) holder).radioButton;
                try {


                    ((ItemViewHolder) holder).titleText.setText(item.getName());

                    if (selectionDialog != null) {
                        EditText ss = selectionDialog.searchEdit;
                        // When the dialog has no search field, the highlight is requested with
                        // null.
                        String cs = ss != null ? ss.getText().toString() : null;
                        TextView textView = ((ItemViewHolder) holder).titleText;
                        AppUtils.highlightText(textView, cs);
                    }

                    // This only ever checks a button, never unchecks one; because item holders are
                    // never recycled, that state is not carried to a different item through holder
                    // reuse.
                    applyDefaultSelection(item, radioButton);

                    ((ItemViewHolder) holder).bodyRow.setOnClickListener(new ClickListener3(11, this, item));

                    // On a fresh holder the listener is attached only after applyDefaultSelection,
                    // so checking the default row during binding does not fire
                    // CheckChangeListener.
                    radioButton.setOnCheckedChangeListener(new CheckChangeListener(this, item));
                } catch (Exception ex) {
                    ErrorLogger.logError(ErrorLogger.newMessage(ex), TAG, " onBindViewHolder error ", ex);
                }
            }
        } catch (Exception ex1) {
            ErrorLogger.logError(ErrorLogger.newMessage(ex1), TAG, " onBindViewHolder error ", ex1);
        }
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            // Marked non-recyclable both when attached and when detached, so item holders do not
            // go back to the view pool.
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View v1) {
            super(v1);

        }

    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RadioButton radioButton;
        public LinearLayout bodyRow;

        public ItemViewHolder(View v1) {
            super(v1);

        }

    }


    /**
     * Every branch performs the same put, so the effect is a plain overwrite of any earlier button
     * stored for fieldName, null included.
     */
    public void rememberRadioButton(String fieldName, RadioButton buttonView) {
        try {
            if (radioButtons.containsKey(fieldName)) {
                RadioButton rb = radioButtons.get(fieldName);
                if (rb != null && buttonView != null) {
                    radioButtons.put(fieldName, buttonView);
                } else {
                    radioButtons.put(fieldName, buttonView);
                }
            } else {
                radioButtons.put(fieldName, buttonView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void applyDefaultSelection(SelectionItem addOnsItemModel, RadioButton radioButton) {
        try {
            // The id match is exact and case-sensitive, while an empty default id is treated the
            // same as none.
            if (defaultValueId != null && !defaultValueId.equalsIgnoreCase("") && addOnsItemModel.getId() != null && addOnsItemModel.getId().equals(defaultValueId)) {
                radioButton.setChecked(true);
                rememberRadioButton(defaultValueId, radioButton);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(new StringBuilder(), TAG, " radioButtonFunctionality error ", ex);
        }
    }
}
