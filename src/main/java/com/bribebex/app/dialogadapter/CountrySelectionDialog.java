/*
 * Shows a searchable list dialog whose rows are drawn by CountryDialogAdapter and filled from a
 * GsonWrapper view model shared with the host activity. The constructor parses the config and
 * filter JSON and fetches the view model. onCreateDialog then inflates the layout, wires the
 * search field, pull-to-refresh, buttons and keys, and creates the adapter. Every search, whether
 * from typing, refresh or first show, goes through performSearch, which swaps the observed
 * LiveData so only the newest query feeds the list. OK hands the selected values to the callback
 * as a JSON array, and Close or dismissal reports recordId to the activity's action handler.
 */
package com.bribebex.app.dialogadapter;

import kotlin.jvm.JvmClassMappingKt;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddOnsConfig;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ErrorLogger;
import unnamed.GsonWrapper;
import unnamed.JsonResultCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.RefreshObserver;
import unnamed.ResponseCallback;
import unnamed.CountryDialogAdapter;
import unnamed.StringIds;
import unnamed.ViewIds;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

public class CountrySelectionDialog extends DialogFragment {
    public final String logTag = getClass().getSimpleName();
    public EditText searchEdit;
    public LinearLayout noRecordsLayout;
    public LinearLayout recycleTemplateLayout;
    public Button addButton;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public CountryDialogAdapter adapter;
    /**
     * Shown in the empty-list message, so "Countries" gives "No Countries".
     */
    public final String itemName;
    /**
     * Handed to onDialogDismissed when Close is clicked and when the dialog is dismissed.
     */
    public String recordId = null;
    /**
     * Read only in onCreateDialog, where it enables pull-to-refresh, shows the add button and is
     * passed to the adapter, so it must be changed before the dialog is built.
     */
    public boolean refreshEnabled = true;
    public boolean multiSelect;
    public final GsonWrapper viewModel;
    public final JsonResultCallback callback;
    /**
     * Read in onShow; when false the OK button is hidden, so it has to be set before the dialog is
     * shown.
     */
    public boolean showConfirm = false;
    /**
     * Copied in order into the result when OK is clicked; nothing in this class adds to it.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Set by the key listener on a Back event and cleared by the next event, so Back calls
     * onBackPressed once per press and not again on the key-up.
     */
    public boolean backPressHandled = false;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * The LiveData currently observed; kept so its observers can be removed when a newer search
     * starts.
     */
    private LiveData<?> searchResults;
    public final MasterListWebAppActivity activity;
    public final String listKey;

    /**
     * Raw list handed to the adapter as its backing data.
     */
    public final ArrayList items = new ArrayList();
    public LinearLayout categoryLayout;
    public TextView titleView;
    public ImageView actionImage;
    public View dialogView;
    /**
     * Stays null when the filter string is empty or is not valid JSON.
     */
    public JSONObject filterObject;
    /**
     * Replaced only when the constructor gets a non-empty config string.
     */
    public AddOnsConfig listConfig = new AddOnsConfig();
    public static final int DEFAULT_VALUE = 0;
    public final Context context;

    public CountrySelectionDialog(final MasterListWebAppActivity activity, String itemName, String filterObject,
                                  String configObject, JsonResultCallback callback, MasterListWebAppActivity activity1, String listKey,String recordId) {
        // Layout inflation, the dialog builder and focus lookup use context, while actions, back
        // presses and the view model go through activity1.
        this.context = activity;
        this.itemName = itemName;
        this.callback = callback;
        this.showConfirm = false;
        this.refreshEnabled = true;
        this.activity = activity1;
        this.listKey = listKey;
        this.recordId=recordId;
        Gson GSON = new Gson();
        // An empty configObject keeps the empty listConfig, so the dialog lists the countries
        // with no title and no action.
        if (!configObject.equalsIgnoreCase("")) {
            // configObject and filterObject must not be null, as equalsIgnoreCase is called on
            // them directly.
            this.listConfig = GSON.fromJson(configObject, AddOnsConfig.class);
        }
        try {
            // A malformed filter is printed and skipped, leaving filterObject null instead of
            // failing the constructor.
            if (!filterObject.equalsIgnoreCase("")) {
                this.filterObject = new JSONObject(filterObject);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // View model scoped to the host activity
        ViewModelStore viewModelStore = activity1.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity1.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity1.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(GsonWrapper.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form ViewModelProvider uses for a plain get by class, so any other
        // code in the activity asking for GsonWrapper receives this same instance.
        this.viewModel = (GsonWrapper) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public CountrySelectionDialog() {
        this.context = null;
        this.itemName = null;
        this.callback = null;
        this.activity = null;
        this.listKey = null;
        this.viewModel = null;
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
     * Needs searchEdit, which exists only after onCreateDialog has run. The text is trimmed, so "
     * ind " searches for "ind" and a blank field searches for "".
     */
    public void performSearch() {
        String searchStr = searchEdit.getText().toString().trim();
        // The observer is bound to this fragment's lifecycle; each call replaces the previous one.
        trackSearch(viewModel.search(searchStr)).observe(this, new RefreshObserver(this, 1));
    }

    /**
     * Only the newest LiveData stays observed, so a slow earlier search cannot overwrite the list
     * after a later one.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }



    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Both buttons start with null listeners; their real handlers are attached in onShow,
        // because AlertDialog creates the buttons only when shown.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false).create();
        // Any failure while building is logged and the dialog is still returned, possibly without
        // its content view.
        try {
            dialogView = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog, null);
            titleView = (TextView) dialogView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(listConfig.getTitle());
            actionImage = dialogView.findViewById(ViewIds.action_image);
            List<AddOnsConfig.SelectionAction> actions = listConfig.getActions();
            // Only the first configured action is used; it is kept as the image's tag for the
            // click handler.
            if(actions!=null && !actions.isEmpty()){
                actionImage.setTag(actions.get(0));
            }else{
                actionImage.setVisibility(View.GONE);
            }
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is null when there were no actions, so the click then does nothing.
                    AddOnsConfig.SelectionAction selectionAction = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (selectionAction != null) {
                        // Reports the action to the handler with the current page name, the action
                        // id as a string, its name and the page's cached value.
                        activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName,String.valueOf(selectionAction.getId()),selectionAction.getName(),activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName),null);
                        activity.getSupportFragmentManager();
                        // adapter.countryDialog is this fragment, assigned near the end of
                        // onCreateDialog.
                        adapter.countryDialog.dismiss();
                    }
                }
            });
            actionImage.setVisibility(View.GONE);
            categoryLayout = (LinearLayout) dialogView.findViewById(ViewIds.category_lay);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) dialogView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = (SwipeRefreshLayout) dialogView.findViewById(ViewIds.swipe);
            recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.recyclerView);
            if (refreshEnabled) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Selection is blocked only while performSearch runs on this thread; the
                        // results themselves arrive later through the observer.
                        adapter.selectionDisabled = true;
                        swipeRefresh.setRefreshing(true);
                        try {
                            performSearch();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.selectionDisabled = false;
                    }
                });
            } else {
                swipeRefresh.setEnabled(false);
            }
            LinearLayout iconCancel = (LinearLayout) dialogView.findViewById(ViewIds.icon_cancel);
            searchEdit = (EditText) dialogView.findViewById(ViewIds.search_edit);
            noRecordsLayout = (LinearLayout) dialogView.findViewById(ViewIds.no_records);
            recycleTemplateLayout = (LinearLayout) dialogView.findViewById(ViewIds.recycle_template);
            addButton = (Button) dialogView.findViewById(ViewIds.btn_add);
            TextView emptyMessage = (TextView) dialogView.findViewById(ViewIds.text_empty);

            emptyMessage.setText("No " + itemName);
            if (!refreshEnabled) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }
            iconCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires onTextChanged, which hides this icon and reruns the
                    // search with an empty query.
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }
            });

            searchEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
                    // The adapter is created further down, so text changes before that start no
                    // search and leave the icon alone.
                    if (adapter != null) {
                        if (s.toString().isEmpty()) {
                            // The clear icon is hidden when the text becomes empty, and shown
                            // again once text is entered.
                            iconCancel.setVisibility(View.GONE);
                        } else {
                            iconCancel.setVisibility(View.VISIBLE);
                        }
                        try {
                            performSearch();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter gets the same items list, filter, config, callback and activity as this
            // dialog.
            adapter = new CountryDialogAdapter(context, refreshEnabled, filterObject, listConfig, callback, items, activity, listKey);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }
            });

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {
                    try {
                        // The first search runs when the dialog appears, so the list is filled
                        // without any typing.
                        performSearch();
                        Button b;

                        b = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                        if (showConfirm) {
                            // Replacing the button's listener removes AlertDialog's own dismiss on
                            // click, so dismiss is called here after the callback. With
                            // selectedItems ["a","b"] the callback gets {"value":["a","b"]}.
                            b.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JSONObject result = new JSONObject();
                                        result.put("value", new JSONArray());
                                        for (int i = 0; i < selectedItems.size(); i++) {
                                            result.getJSONArray("value").put(selectedItems.get(i));
                                        }
                                        callback.onJsonResult(result, multiSelect);
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        ErrorLogger.logError(new StringBuilder(), logTag, " onClickListener error ", e);
                                    }
                                }
                            });
                        } else {
                            b.setVisibility(View.GONE);
                        }
                        b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                        // This listener replaces the built-in dismiss of the Close button, so the
                        // click only reports recordId; the dialog does not close by itself here.
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.actionFragment.getActionHandler().onDialogDismissed(recordId);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            // Stored instead of set on the dialog; onDismiss below runs it.
            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The keyboard is hidden only when some view in the activity has focus; the
                    // close is reported either way.
                    View view = ((Activity) context).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    activity.actionFragment.getActionHandler().onDialogDismissed(recordId);
                }
            };
            // Dialogs pass both key-down and key-up events to this listener. For one Back press:
            // down with the flag false calls onBackPressed and sets it; up falls to the else
            // branch, which may hide the keyboard and clears the flag.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                    Objects.toString(event);
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && !backPressHandled) {
                        activity.onBackPressed();
                        backPressHandled = true;
                    } else {
                        // Enter, Back and Search hide the keyboard only while an input is taking
                        // text; the flag is cleared whether or not that happens.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_SEARCH)) {
                                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                            } else {
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    if (searchEdit.hasFocus()) {
                                        // Delete is passed on to the search field by hand, because
                                        // this listener returns true for Delete and so consumes it.
                                        searchEdit.dispatchKeyEvent(event);
                                    }
                                }
                            }
                        }
                        backPressHandled = false;
                    }
                    // Returning true for Back, Enter, Search and Delete means the dialog never
                    // handles those keys on its own, for example cancelling on Back; other keys
                    // reach the focused view.
                    return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
                }
            });
            // The view is set before the dialog is returned, so it is in place when the framework
            // shows it.
            dialog.setView(dialogView);
            adapter.countryDialog = this;
            // The action handler keeps a reference to this dialog's view.
            activity.actionFragment.getActionHandler().currentDialogView = dialogView;
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }
        return dialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The base class runs first; the stored listener then hides the keyboard and reports the
        // close. It is null when onCreateDialog never ran or failed before creating it, and then
        // nothing is reported.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
