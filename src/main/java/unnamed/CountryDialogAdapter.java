/*
 * Backs a country picker list inside a dialog, with one radio-button row per country. Picking a
 * row sends its id and name as JSON to a JsonResultCallback and reports "1" for callbackId through
 * the activity's action handler, or "0" if anything in that path throws. The constructor takes the
 * preselected id from the "defaultValue" object of the selection JSON, and restoreSelection checks
 * the matching row while binding. If countryDialog is still null when a row is used, reading its
 * multiSelect flag throws, and the listeners report that as "0". Item rows are kept out of
 * recycling so that each one keeps its own listeners and radio state.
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

import com.bribebex.app.dbroom.itemmodels.CountryItemModel;
import com.bribebex.app.dialogadapter.CountrySelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public CountrySelectionDialog countryDialog;
    /**
     * Copied from AddOnsConfig.isEnabled() when an add-ons config is given; otherwise it stays
     * false.
     */
    public boolean enabledFlag;
    public final MasterListWebAppActivity activity;
    /**
     * Country id to preselect. restoreSelection compares it case-sensitively with each row's id,
     * and a multi-select pick clears it.
     */
    public String selectedId;
    public String callbackId = null;
    public final JsonResultCallback selectionCallback;
    /**
     * When true, tapping a row only shows a busy notice and sends nothing.
     */
    public boolean selectionDisabled = false;
    public final String logTag = "CountryDialogAdapter";
    public boolean showHeader = true;
    public List<CountryItemModel> countries = new ArrayList();

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public LinearLayout rowBody;
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Maps a country id to the radio button that restoreSelection checked for it.
     */
    public final HashMap<String, RadioButton> radioButtons = new HashMap<>();

    public CountryDialogAdapter(Context context, boolean showTitle, JSONObject countrySelectionJson, final AddOnsConfig addOns, JsonResultCallback jsonResultCallback, List<CountryItemModel> countries, MasterListWebAppActivity masterListWebAppActivity, String callbackId) {
        String country = null;
        this.countries = countries;
        this.context = context;
        this.selectionCallback = jsonResultCallback;
        this.activity = masterListWebAppActivity;
        this.showHeader = showTitle;
        this.callbackId = callbackId;
        if (addOns != null) {
            this.enabledFlag = addOns.isEnabled();
        }
        // If defaultValue has no "id" key, getString throws before the assignment, the exception
        // is caught, and selectedId stays null.
        if (countrySelectionJson.has("defaultValue")) {
            try {
                JSONObject jSONObject = countrySelectionJson.getJSONObject("defaultValue");
                if (jSONObject != null) {
                    country = jSONObject.getString("id");
                }
                this.selectedId = country;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The header type 0 goes only to position 0, and only when showHeader is false; every
        // other position gets item type 4. Example: with showHeader false and five countries,
        // position 0 shows the first country's name as a title, and positions 1 to 4 are
        // selectable rows.
        if (position < 1 && !this.showHeader) {
            return 0;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CountryItemModel countryModel = null;
        try {
            countryModel = countries.get(i);

            // A header row still reads countries.get(i), so the country at that position supplies
            // the title text.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).titleView.setText(countryModel.getName());

            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final CountryItemModel finalCountryModel = countryModel;
                final RadioButton radioButton = itemViewHolder.radioButton;
                CountrySelectionDialog country = this.countryDialog;
                TextView textView = itemViewHolder.titleView;

                textView.setText(finalCountryModel.getName());

                // Highlights the dialog's current search text inside the name. This is skipped
                // when no dialog is attached, and a null search box passes null.
                if (country != null) {
                    AppUtils.highlightText(textView, country.searchEdit != null ? country.searchEdit.getText().toString() : null);
                }

                countryModel.getName();
                // This runs before the current bind attaches its checked-change listener, so
                // checking a freshly created row's button here does not fire a selection.
                this.restoreSelection(finalCountryModel, radioButton);
                itemViewHolder.rowBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CountryDialogAdapter.this.selectionDisabled) {
                            AppUtils.showBusyNotice(null);
                            return;
                        }

                        // Hides the soft keyboard before the pick is reported.
                        CountryDialogAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        JSONObject jSONObject = new JSONObject();

                        try {
                            // Anything that throws from here on, including a null countryDialog,
                            // is caught and answered with "0".
                            jSONObject.put("id", finalCountryModel.getCountryId()).put("name", finalCountryModel.getName());
                            CountryDialogAdapter.this.selectionCallback.onJsonResult(jSONObject, CountryDialogAdapter.this.countryDialog.multiSelect);
                            CountryDialogAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(CountryDialogAdapter.this.callbackId, "1");
                        } catch (Exception e) {
                            CountryDialogAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(CountryDialogAdapter.this.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), CountryDialogAdapter.this.logTag, " onClickListener error ", e);
                        }

                    }
                });
                // The checked flag is not read, so this fires the same way for checking and
                // unchecking. Its JSON also carries callBackId.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        CountryDialogAdapter.this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("id", finalCountryModel.getCountryId()).put("name", finalCountryModel.getName()).put("callBackId", CountryDialogAdapter.this.callbackId);
                            CountryDialogAdapter.this.selectionCallback.onJsonResult(jSONObject, CountryDialogAdapter.this.countryDialog.multiSelect);
                            // In single-select mode the pick is answered with "1" at once. In
                            // multi-select mode no answer is sent; instead the dialog is switched
                            // back to single-select and the preselection is cleared, so the next
                            // change is answered normally.
                            if (!CountryDialogAdapter.this.countryDialog.multiSelect) {
                                CountryDialogAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(CountryDialogAdapter.this.callbackId, "1");
                            } else {
                                CountryDialogAdapter.this.countryDialog.multiSelect = false;
                                CountryDialogAdapter.this.selectedId = null;
                            }
                        } catch (Exception e) {
                            CountryDialogAdapter.this.activity.actionFragment.getActionHandler().respondOnUi(CountryDialogAdapter.this.callbackId, "0");
                                ErrorLogger.logError(new StringBuilder(), CountryDialogAdapter.this.logTag, " onCheckChangeListener error ", e);
                        }
                    }
                });
            }
        } catch (Exception e2) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onBindViewHolder error ", e2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder = null;
        try {
            // Type 0 inflates the header layout and type 4 a selectable row; these are the only
            // values getItemViewType returns.
            if (i == 0) {
                View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                HeaderViewHolder holder2 = new HeaderViewHolder(inflate);
                holder2.titleView = (TextView) inflate.findViewById(ViewIds.header);
                holder = holder2;

            } else if (i != 4) {
                throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");

            } else {
                View inflate2 = LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                ItemViewHolder holder3 = new ItemViewHolder(inflate2);
                holder3.titleView = (TextView) inflate2.findViewById(ViewIds.title);
                holder3.rowBody = (LinearLayout) inflate2.findViewById(ViewIds.body_row);
                holder3.radioButton = (RadioButton) inflate2.findViewById(ViewIds.action_radio);
                // Forces the radio button visible, whatever visibility the inflated layout gives
                // it.
                holder3.radioButton.setVisibility(View.VISIBLE);
                holder = holder3;

            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onClickListener error ", e);
        }

        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Item holders are marked non-recyclable on both attach and detach, so RecyclerView does
        // not reuse a row's views, listeners or radio state for another country. Header holders
        // stay recyclable.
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
     * Every branch stores the given button, so the call acts as a plain put: a later button for
     * the same id replaces the earlier one, and a null button is stored as well.
     */
    public final void putRadioButton(String str, RadioButton radioButton) {
        HashMap<String, RadioButton> radioButtons = this.radioButtons;

        try {
            if (!radioButtons.containsKey(str)) {
                radioButtons.put(str, radioButton);
            } else if (radioButtons.get(str) == null || radioButton == null) {
                radioButtons.put(str, radioButton);
            } else {
                radioButtons.put(str, radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restoreSelection(CountryItemModel countryItemModel, RadioButton radioButton) {
        try {
            String str = this.selectedId;
            // A null or empty selectedId, or a row with no id, leaves the button untouched. A
            // match checks the button, but a non-match never unchecks it.
            if (str != null && !str.equalsIgnoreCase("") && countryItemModel.getCountryId() != null) {
                CountryItemModel item = countryItemModel;
                if (item.getCountryId().equals(this.selectedId)) {
                    radioButton.setChecked(true);
                    this.putRadioButton(this.selectedId, radioButton);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " radioButtonFunctionality error ", e);
        }
    }
}
