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

import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.dialogadapter.UnitSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists units as radio rows for a unit picker. A choice is reported through responder and then
 * sendResponse for callBackId, with "1" after the result and "0" on any failure.
 */
public final class UnitSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MasterListWebAppActivity activity;

    public List<UnitItem> items;

    public final Context context;

    public String defaultUnitId = null;

    public String callBackId = null;

    public final AddOnsConfig settings;

    public UnitSelectionDialog dialog;

    public final JsonResultCallback responder;

    public final JSONObject options;

    public int conversionType;

    public String baseUnitId;

    public boolean isConversionEnabled;

    public boolean locked = false;

    public boolean hasHeader = true;
    public final HashMap<String, RadioButton> radioButtonMap = new HashMap<>();

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RadioButton radioButton;
        public LinearLayout rowBody;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public UnitSelectionAdapter(
            Context context,
            boolean hasHeader,
            JSONObject options,
            AddOnsConfig settings,
            JsonResultCallback responder,
            List<UnitItem> items,
            MasterListWebAppActivity activity,
            String callBackId) {
        // The empty list is replaced on the next line, so items is exactly the list passed in and
        // is not copied.
        this.items = new ArrayList<>();
        this.items = items;
        this.context = context;
        this.settings = settings;
        this.options = options;
        this.responder = responder;
        this.activity = activity;
        this.hasHeader = hasHeader;
        this.callBackId = callBackId;

        // filters.conversionType and filters.baseUnitId narrow which rows stay visible. Missing
        // keys leave conversionType at 0 and baseUnitId null. If a JSONException occurs, keys read
        // before it keep their values.
        if (options != null && options.has("filters")) {
            try {
                final JSONObject filters = options.getJSONObject("filters");

                if (filters.has("conversionType")) {
                    this.conversionType = filters.getInt("conversionType");
                }
                if (filters.has("baseUnitId")) {
                    this.baseUnitId = filters.getString("baseUnitId");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With no settings, isConversionEnabled stays false.
        if (this.settings != null) {
            this.isConversionEnabled = this.settings.isConversionEnabled();
        }

        // defaultValue must be an object holding "id". Otherwise the error is printed and no row
        // is preselected.
        if (options != null && options.has("defaultValue")) {
            try {
                this.defaultUnitId = options.getJSONObject("defaultValue").getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 (header layout) is used only for position 0, and only when hasHeader is false.
        // Every other row is type 4. These two values must match the ones g inflates.
        if (position < 1 && !hasHeader) {
            return 0;
        }

        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Header and item rows both read items at the same position, with no offset for a
            // header.
            final UnitItem result = items.get(position);

            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).titleView.setText(result.getName());
                return;
            }

            if (!(holder instanceof ItemViewHolder)) {
                return;
            }

            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            final TextView titleView = viewHolder.titleView;
            final RadioButton radioButton = viewHolder.radioButton;

            titleView.setText(result.getName());
            final UnitSelectionDialog dialogRef = this.dialog;

            // Row titles are highlighted with the dialog's current search text. Without a dialog,
            // nothing is highlighted.
            if (dialogRef != null) {
                AppUtils.highlightText(
                        titleView,
                        dialogRef.searchEdit != null ? dialogRef.searchEdit.getText().toString() : null);
            }

            // Runs before the listeners below are set, so this restore is not reported through
            // this row's new checked-change listener.
            restoreCheckedState(result, radioButton);

            viewHolder.rowBody.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A locked picker shows a message and reports nothing.
                            if (locked) {
                                AppUtils.showBusyNotice(null);
                                return;
                            }

                            // The keyboard is hidden before the result is sent.
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                // dialog is dereferenced here. A null dialog throws, and the catch
                                // below then sends "0".
                                responder.onJsonResult(
                                        new JSONObject()
                                                .put("id", result.getUnitId())
                                                .put("name", result.getName())
                                                .put("callBackId", callBackId),
                                        dialog.multiple);

                                activity
                                        .actionFragment
                                        .getActionHandler()
                                        .respondOnUi(callBackId, "1");
                            } catch (Exception e) {
                                activity
                                        .actionFragment
                                        .getActionHandler()
                                        .respondOnUi(callBackId, "0");
                                ErrorLogger.logError(
                                        e, new StringBuilder("UnitDialogAdapter onClickListener error "));
                            }
                        }
                    });

            radioButton.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            try {
                                responder.onJsonResult(
                                        new JSONObject()
                                                .put("id", result.getUnitId())
                                                .put("name", result.getName())
                                                .put("callBackId", callBackId),
                                        dialog.multiple);

                                // In multiple mode the first change sends no response. Instead it
                                // switches the dialog to single mode and drops the default, so the
                                // next change sends "1".
                                if (!dialog.multiple) {
                                    activity
                                            .actionFragment
                                            .getActionHandler()
                                            .respondOnUi(callBackId, "1");
                                } else {
                                    dialog.multiple = false;
                                    defaultUnitId = null;
                                }
                            } catch (Exception e) {
                                activity
                                        .actionFragment
                                        .getActionHandler()
                                        .respondOnUi(callBackId, "0");
                                ErrorLogger.logError(
                                        e, new StringBuilder("UnitDialogAdapter onCheckChangeListener error "));
                            }
                        }
                    });

            // With conversionType 101, rows whose own conversion type differs are collapsed. They
            // get zero size and GONE on the row root, two parents above the title.
            if (this.conversionType == 101) {
                if (result.getConversionType() != 101) {
                    View parent = (View) titleView.getParent().getParent();
                    if (parent != null) {
                        parent.toString();
                        parent.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        parent.setVisibility(View.GONE);
                    }
                }
            }

            // Rows whose base unit differs from baseUnitId (ignoring case) are collapsed, and so
            // is the base unit's own row. Rows with a null base unit stay visible. Example with
            // baseUnitId "kg": base "g" is hidden, base "KG" with id "kg" is hidden, and base "kg"
            // with id "g" is shown.
            if (this.baseUnitId != null) {

                if (result.getBaseUnitId() != null) {

                    result.getBaseUnitId();

                    if (!result.getBaseUnitId().equalsIgnoreCase(this.baseUnitId)) {
                        View parent = (View) titleView.getParent().getParent(); //Parent View
                        if (parent != null) {
                            parent.toString();
                            parent.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                            parent.setVisibility(View.GONE);
                        }

                    } else if (result.getUnitId().equalsIgnoreCase(this.baseUnitId)) {
                        View parent = (View) titleView.getParent().getParent(); //Parent View
                        if (parent != null) {
                            parent.toString();
                            parent.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                            parent.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(
                    e, new StringBuilder("UnitDialogAdapter onBindViewHolder error "));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        try {
            if (viewType == 0) {
                View view =
                        LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                holder = new HeaderViewHolder(view);
                ((HeaderViewHolder) holder).titleView = view.findViewById(ViewIds.header);
            } else if (viewType == 4) {
                View view =
                        LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                holder = new ItemViewHolder(view);
                ((ItemViewHolder) holder).titleView = view.findViewById(ViewIds.title);
                ((ItemViewHolder) holder).rowBody = view.findViewById(ViewIds.body_row);
                ((ItemViewHolder) holder).radioButton = view.findViewById(ViewIds.action_radio);
                ((ItemViewHolder) holder).radioButton.setVisibility(View.VISIBLE);
            } else {
                throw new RuntimeException(
                        "there is no type that matches the type "
                                + viewType
                                + " + make sure your using types correctly");
            }
        } catch (Exception e) {
            ErrorLogger.logError(
                    e, new StringBuilder("UnitDialogAdapter onCreateViewHolder error "));
        }

        return holder;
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
     * Every branch ends by storing radioButton, so the latest button for a unitId always replaces
     * the earlier one, null included.
     */
    public final void rememberRadioButton(String unitId, RadioButton radioButton) {
        try {

            if (radioButtonMap.containsKey(unitId)) {

                RadioButton map = radioButtonMap.get(unitId);

                if (map == null || radioButton == null) {
                    radioButtonMap.put(unitId, radioButton);
                } else if (map != null && radioButton != null) {
                    radioButtonMap.put(unitId, radioButton);
                }


            } else {
                radioButtonMap.put(unitId, radioButton);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restoreCheckedState(UnitItem result, RadioButton radioButton) {
        try {
            // A null or empty defaultUnitId preselects nothing. The id match below is
            // case-sensitive, unlike the baseUnitId filter.
            if (defaultUnitId != null && !defaultUnitId.equalsIgnoreCase("")) {
                if (result.getUnitId() != null && result.getUnitId().equals(defaultUnitId)) {
                    radioButton.setChecked(true);
                    rememberRadioButton(defaultUnitId, radioButton);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(
                    e, new StringBuilder("UnitDialogAdapter radioButtonFunctionality error "));
        }
    }
}
