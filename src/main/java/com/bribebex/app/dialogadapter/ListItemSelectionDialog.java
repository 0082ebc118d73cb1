/*
 * Shows a searchable, refreshable list of items in an AlertDialog opened from a
 * MasterListWebAppActivity. The constructor parses a JSON list config and optional initial data.
 * onCreateDialog inflates the layout, wires search, swipe refresh, the action icon and back-key
 * handling, and builds the ListItemDialogAdapter. ShowListener then runs the first loadData and
 * sets up the OK and Close buttons. Each loadData asks the shared ListItemViewModel for items
 * matching the search text, detaches the previous search through trackSearch, and pushes the
 * result into the adapter. Selections leave through the JsonResultCallback, and a dismissal
 * reports the selectionId to the host's action handler.
 */
package com.bribebex.app.dialogadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AddOnsConfig;
import unnamed.ErrorLogger;
import unnamed.ListItemViewModel;
import unnamed.LayoutRes;
import unnamed.ListItemDialogAdapter;
import unnamed.JsonResultCallback;
import unnamed.StringIds;
import unnamed.ViewIds;

public class ListItemSelectionDialog extends DialogFragment {
    /**
     * Simple class name, used as the tag for every error this dialog logs.
     */
    public final String logTag = getClass().getSimpleName();
    public Context context;
    public MasterListWebAppActivity hostActivity;
    /**
     * selectionId is passed to the host's action handler when the Close button is clicked and when
     * the dialog is dismissed.
     */
    public String entityName, listSource, selectionId = null;
    public JsonResultCallback resultCallback;
    /**
     * isMultiSelect is passed to the result callback together with the selection. refreshEnabled
     * decides both whether pull-to-refresh works and whether the add button shows. positiveEnabled
     * comes from the config and decides whether the OK button is shown.
     */
    public boolean isMultiSelect, refreshEnabled = true, positiveEnabled = false;
    public SwipeRefreshLayout swipeRefresh;
    public Button addButton;
    public LinearLayout categoryLayout, noRecordsLayout, recycleTemplateLayout;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public TextView titleView;
    public ImageView actionImage;

    public ListItemViewModel viewModel;
    /**
     * The LiveData of the latest search, kept so the next search can remove this fragment's
     * observers from it first.
     */
    private LiveData<?> searchResults;
    public ListItemDialogAdapter adapter;
    /**
     * PositiveClickListener sends these, in list order, as the "value" array of the result.
     */
    public final ArrayList<String> selectedValues = new ArrayList<>(); // For Multi select
    /**
     * Handed to the adapter at creation; loadData later assigns each search result to
     * adapter.items instead of filling this list.
     */
    public final ArrayList items = new ArrayList();
    public View dialogView;
    public JSONObject initialData;
    /**
     * Replaced in the constructor when a non-empty config JSON is given; onCreateDialog reads its
     * title and actions.
     */
    public AddOnsConfig listConfig = new AddOnsConfig();
    public String configId;
    /**
     * Lets one back press act once: the key-down event calls onBackPressed and sets this flag, and
     * the key-up falls to the other branch and clears it.
     */
    public boolean backHandled = false;

    /**
     * Position of the config action bound to the action icon, which is the first one.
     */
    public static final int DEFAULT_INDEX = 0x00000000;


    /**
     * Stores the page, callback and ids, then parses the config and initial-data JSON. Both
     * strings must be non-null, because equalsIgnoreCase is called on them; a null or a bad config
     * is caught and printed, and the defaults stay. The view model is fetched after the outer
     * catch, so it is set even when parsing fails.
     */
    public ListItemSelectionDialog(
            MasterListWebAppActivity context,
            String entityName,
            String initialData,
            String listConfig,
            JsonResultCallback resultCallback,
            MasterListWebAppActivity hostActivity,
            String listSource,
            String selectionId
    ) {
        super();
        try {
            this.context = context;
            this.entityName = entityName;
            this.resultCallback = resultCallback;
            this.positiveEnabled = false;
            this.refreshEnabled = true;
            this.hostActivity = hostActivity;
            this.listSource = listSource;
            this.selectionId = selectionId;
            hostActivity.actionFragment.getActionHandler().refreshOnUiThread();

            Gson gson = new Gson();
            // With no config, listConfig stays empty, and the dialog lists the items with no
            // title and no action.
            if (!listConfig.equalsIgnoreCase("")) {
                // The config supplies the id that scopes every search, the title, the actions and
                // whether OK is shown.
                this.listConfig = gson.fromJson(listConfig, AddOnsConfig.class);
                this.configId = this.listConfig.getConfigId();
                this.positiveEnabled = this.listConfig.isPositiveEnabled();
            }
            try {
                // Empty initialData leaves the field null; invalid JSON is printed and also leaves
                // it null.
                if (!initialData.equalsIgnoreCase(""))
                    this.initialData = new JSONObject(initialData);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Scoped to the host activity, so every dialog opened from it shares one
        // ListItemViewModel.
        this.viewModel = new ViewModelProvider(hostActivity).get(ListItemViewModel.class);
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ListItemSelectionDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            // Turning the dialog off keeps onCreateDialog from running, which would otherwise
            // build an AlertDialog from the null context.
            setShowsDialog(false);
            // Allowing state loss avoids the exception a plain dismiss throws once state has
            // already been saved.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Searches on the trimmed text in searchEdit and swaps between the list and the empty layout.
     * Each call removes the previous search's observers before observing the new one.
     */
    public final void loadData() {
        try {
            // The query is trimmed, so "  abc " searches for "abc"; configId and the active
            // business id further scope the search.
            String q = searchEdit.getText().toString().trim();
            // Observers are tied to this fragment's lifecycle, and trackSearch first detaches the
            // previous query's LiveData, so a late result from an older search cannot overwrite a
            // newer one.
            trackSearch(viewModel.getListItems(q, configId, Application.activeBusinessId)).observe(this, result -> {
                try {
                    List items = (List) result;
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    // Ends the spinner started by a pull-to-refresh; searches from typing also
                    // reach this line with no spinner showing.
                    swipeRefresh.setRefreshing(false);
                    if (entityName.equalsIgnoreCase("Units"))
                        adapter.selectionLocked = false;
                    // A null result and an empty result both show the "No <entityName>" layout
                    // instead of the list.
                    if (items == null || items.isEmpty()) {
                        noRecordsLayout.setVisibility(View.VISIBLE);
                        recycleTemplateLayout.setVisibility(View.GONE);
                    } else {
                        noRecordsLayout.setVisibility(View.GONE);
                        recycleTemplateLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    ErrorLogger.logError(new StringBuilder(), logTag, "loadData 1.1 error ", e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every observer this fragment had on the previous search's LiveData, stores the new
     * one and returns it unchanged for observing. On the first call there is nothing to remove.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }


    /**
     * Builds an AlertDialog whose OK and Close buttons have null listeners here; ShowListener
     * attaches the real handlers after the dialog shows. The search layout is then inflated and
     * wired. Any failure is logged, and the bare dialog is still returned.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false)
                .create();
        try {
            dialogView = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog, null);

            titleView = dialogView.findViewById(ViewIds.title);
            // The title view is made visible even when the config gives no title.
            titleView.setVisibility(View.VISIBLE);
            String listTitle = listConfig.getTitle();
            titleView.setText(listTitle);
            actionImage = dialogView.findViewById(ViewIds.action_image);
            // Only the first configured action is stored, as the icon's tag; with no actions the
            // icon is hidden.
            List<AddOnsConfig.SelectionAction> selectionActions = listConfig.getActions();
            if (selectionActions != null && !selectionActions.isEmpty()) {
                AddOnsConfig.SelectionAction defaultAction = selectionActions.get(DEFAULT_INDEX);
                actionImage.setTag(defaultAction);
            } else {
                actionImage.setVisibility(View.GONE);
            }
            // The listener is set even on a hidden icon, and a click with no tagged action does
            // nothing. Otherwise it passes the page name, the action id as text, the action's name
            // and the page's cached value to the host's action handler, then dismisses.
            actionImage.setOnClickListener(v -> {
                AddOnsConfig.SelectionAction action = (AddOnsConfig.SelectionAction) actionImage.getTag();
                if(null != action){
                    hostActivity.actionFragment.getActionHandler().onMenuItemAction(hostActivity.currentPageName, String.valueOf(action.getId()), action.getName(), hostActivity.actionFragment.getActionHandler().getCachedValue(hostActivity.currentPageName), null);
                    hostActivity.getSupportFragmentManager();
                    // adapter.selectionDialog is this dialog, assigned near the end of
                    // onCreateDialog.
                    adapter.selectionDialog.dismiss();
                }
            });
            categoryLayout = dialogView.findViewById(ViewIds.category_lay);
            CoordinatorLayout layout = dialogView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = dialogView.findViewById(ViewIds.swipe);
            recyclerView = dialogView.findViewById(ViewIds.recyclerView);

            // With refresh off, pull-to-refresh is disabled here and the add button is hidden
            // below.
            if (refreshEnabled)
                swipeRefresh.setOnRefreshListener(() -> {
                    // The selectionLocked flag is set only for the "Units" entity and is cleared
                    // once loadData delivers its result.
                    if (entityName.equalsIgnoreCase("Units"))
                        adapter.selectionLocked = true;

                    // The spinner is shown here and cleared when loadData's result arrives.
                    swipeRefresh.setRefreshing(true);
                    try {
                        loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            else
                swipeRefresh.setEnabled(false);

            LinearLayout cancelIcon = dialogView.findViewById(ViewIds.icon_cancel);
            searchEdit = dialogView.findViewById(ViewIds.search_edit);
            noRecordsLayout = dialogView.findViewById(ViewIds.no_records);
            recycleTemplateLayout = dialogView.findViewById(ViewIds.recycle_template);
            addButton = dialogView.findViewById(ViewIds.btn_add);
            TextView emptyTextView = dialogView.findViewById(ViewIds.text_empty);
            // For example, entityName "Units" gives the empty-list text "No Units".
            String content = "No " + entityName;
            emptyTextView.setText(content);

            // The add button's visibility follows refreshEnabled; this class sets no click
            // listener on it.
            if (!refreshEnabled)
                addButton.setVisibility(View.GONE);
            else
                addButton.setVisibility(View.VISIBLE);


            // Clearing the text fires the text watcher below, which hides this icon and runs a
            // search with an empty query.
            cancelIcon.setOnClickListener(v -> {
                searchEdit.setText("");
                searchEdit.setHint("Search");
            });
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (adapter != null) {
                        // The clear icon hides while the text is empty and shows again otherwise. Every edit, including one
                        // made by the clear icon, runs a new search, but only after the adapter
                        // exists.
                        if (s.toString().isEmpty()) {
                            cancelIcon.setVisibility(View.GONE);
                        } else {
                            cancelIcon.setVisibility(View.VISIBLE);
                        }
                        try {
                            loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);

            // The adapter gets the same context, config, initial data, callback, host and source
            // as the dialog. It also gets the items list, which loadData later replaces.
            adapter = new ListItemDialogAdapter(
                    context,
                    refreshEnabled,
                    initialData,
                    listConfig,
                    resultCallback,
                    items,
                    hostActivity,
                    listSource);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new ScrollListener());

            // The first load waits for the show event, because the dialog's buttons that
            // ShowListener adjusts exist only after the dialog is shown.
            dialog.setOnShowListener(new ShowListener(ListItemSelectionDialog.this));

            dialog.setOnCancelListener(new CancelListener());

            // handling back press on search dialog
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                Objects.toString(event);
                if (keyCode == KeyEvent.KEYCODE_BACK && !backHandled) {
                    hostActivity.onBackPressed();
                    backHandled = true;
                } else {
                    // Other keys, and the second event of a back press, close the keyboard on
                    // Enter, Back or Search while it is taking input. They also forward Delete to
                    // the focused search field.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                            imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                            // Delete is forwarded by hand because this listener returns true for
                            // it, which stops the dialog from passing it on to the field.
                            if (searchEdit.hasFocus())
                                searchEdit.dispatchKeyEvent(event);
                        }
                    }
                    backHandled = false;
                }
                // Back, Enter, Search and Delete are consumed whichever branch ran; all other keys
                // pass on to the dialog's views.
                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
            });

            dialog.setView(dialogView);

            // Lets the adapter close this dialog; the action icon's click handler dismisses
            // through this reference.
            adapter.selectionDialog = ListItemSelectionDialog.this;
            hostActivity.actionFragment.getActionHandler().currentDialogView = dialogView;

        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }
        return dialog;
    }

    /**
     * Runs when the dialog is dismissed, including after OK and after an action-icon click, so
     * each such close is reported to the host.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        hideKeyboardAndReportClosed();
    }

    // The keyboard is closed only when the activity has a focused view; the close is reported
    // either way.
    private void hideKeyboardAndReportClosed() {
        // context is the MasterListWebAppActivity given to the constructor, so the cast holds for
        // dialogs built that way.
        Activity activity = (Activity) context;
        View view1 = activity.getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        hostActivity.actionFragment.getActionHandler().onDialogDismissed(selectionId);
    }
}
