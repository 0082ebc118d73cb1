package com.bribebex.app.dialogadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AccountGroupSelectionState;
import unnamed.AccountGroupViewModel;
import unnamed.AddOnsConfig;
import unnamed.DialogKeyListener;
import unnamed.ErrorLogger;
import unnamed.JsonResultCallback;
import unnamed.LayoutRes;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * Dialog for picking an account group, built like the state dialog: a searchable radio list of
 * the business's account groups, the preselected group shown as a removable chip.
 */
public class AccountGroupSelectionDialog extends DialogFragment {
    public final String logTag = getClass().getSimpleName();
    public final Context context;
    public final String emptyLabel;
    public final JsonResultCallback listener;
    public final MasterListWebAppActivity activity;
    public final String sourceKey;
    public final String moduleName;
    public AddOnsConfig selection = new AddOnsConfig();
    public JSONObject extras;
    public final ArrayList items = new ArrayList<>();
    public AccountGroupSelectionState selectionState;
    public AccountGroupViewModel viewModel;
    public View dialogView;
    public EditText searchEdit;
    public LinearLayout categoryLayout;
    public LinearLayout noRecordsLayout;
    public LinearLayout recycleLayout;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView recyclerView;
    public boolean backPressed = false;
    private DialogInterface.OnDismissListener dismissListener;
    private LiveData<?> searchResults;
    public boolean hasChanged;
    public boolean suppressNextCheck;

    public AccountGroupSelectionDialog(MasterListWebAppActivity context, String emptyLabel, String extras, String selection, JsonResultCallback listener, MasterListWebAppActivity activity, String sourceKey, String moduleName) {
        this.context = context;
        this.emptyLabel = emptyLabel;
        this.listener = listener;
        this.activity = activity;
        this.sourceKey = sourceKey;
        this.moduleName = moduleName;
        try {
            activity.actionFragment.getActionHandler().refreshOnUiThread();
            if (!selection.equalsIgnoreCase("")) {
                this.selection = new Gson().fromJson(selection, AddOnsConfig.class);
            }
            if (!extras.equalsIgnoreCase("")) {
                this.extras = new JSONObject(extras);
            }
            this.viewModel = new ViewModelProvider(activity).get(AccountGroupViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public AccountGroupSelectionDialog() {
        this.context = null;
        this.emptyLabel = null;
        this.listener = null;
        this.activity = null;
        this.sourceKey = null;
        this.moduleName = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Searches the groups by the trimmed text; results arrive through the observer.
     */
    public final void loadGroups() {
        String search = this.searchEdit.getText().toString().trim();
        trackSearch(this.viewModel.getAccountGroups(null, search, Application.activeBusinessId)).observe(this, list -> {
            this.swipeLayout.setRefreshing(false);
            if (list == null) {
                this.recycleLayout.setVisibility(View.GONE);
                this.noRecordsLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.recycleLayout.setVisibility(View.VISIBLE);
            this.noRecordsLayout.setVisibility(View.GONE);
            this.selectionState.items = (List) list;
            this.selectionState.notifyDataSetChanged();
        });
    }

    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog = new AlertDialog.Builder(this.context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false)
                .create();
        try {
            this.dialogView = LayoutInflater.from(this.context).inflate(LayoutRes.list_search_template_dialog, null);
            TextView titleView = this.dialogView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(this.selection.getTitle());
            this.dialogView.findViewById(ViewIds.action_image).setVisibility(View.GONE);
            this.categoryLayout = this.dialogView.findViewById(ViewIds.category_lay);
            this.swipeLayout = this.dialogView.findViewById(ViewIds.swipe);
            this.recyclerView = this.dialogView.findViewById(ViewIds.recyclerView);
            this.swipeLayout.setOnRefreshListener(() -> {
                this.swipeLayout.setRefreshing(true);
                loadGroups();
            });
            LinearLayout cancelIcon = this.dialogView.findViewById(ViewIds.icon_cancel);
            this.searchEdit = this.dialogView.findViewById(ViewIds.search_edit);
            this.noRecordsLayout = this.dialogView.findViewById(ViewIds.no_records);
            this.recycleLayout = this.dialogView.findViewById(ViewIds.recycle_template);
            this.dialogView.findViewById(ViewIds.btn_add).setVisibility(View.GONE);
            ((TextView) this.dialogView.findViewById(ViewIds.text_empty)).setText("No " + this.emptyLabel);
            cancelIcon.setOnClickListener(view -> {
                this.searchEdit.setText("");
                this.searchEdit.setHint("Search");
            });
            this.searchEdit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (selectionState != null) {
                        if (s.toString().isEmpty()) {
                            cancelIcon.setVisibility(View.GONE);
                        }
                        loadGroups();
                    }
                }

                public void afterTextChanged(Editable s) {
                }
            });
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            this.selectionState = new AccountGroupSelectionState(this.context, true, this.extras, this.listener, this.items, this.activity, this.sourceKey);
            this.selectionState.dialog = this;
            this.recyclerView.setAdapter(this.selectionState);
            alertDialog.setOnShowListener(dialogInterface -> {
                loadGroups();
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view ->
                        this.activity.actionFragment.getActionHandler().onDialogDismissed(this.moduleName));
            });
            this.dismissListener = dialogInterface -> {
                View focused = ((Activity) this.context).getCurrentFocus();
                if (focused != null) {
                    ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                this.activity.actionFragment.getActionHandler().onDialogDismissed(this.moduleName);
            };
            alertDialog.setOnKeyListener(new DialogKeyListener(this, 0));
            alertDialog.setView(this.dialogView);
            this.activity.actionFragment.getActionHandler().currentDialogView = this.dialogView;
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateDialog error ", e);
        }
        return alertDialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
