/*
 * Shows a searchable, refreshable list as an alert dialog fragment for a web form activity and
 * reports what happens back through that activity's action handler. The full constructor parses
 * the list config and the filter JSON, then gets a ListSearchViewModel from the activity's view
 * model store, so the model belongs to the activity rather than to this fragment. onCreateDialog
 * inflates the layout, wires search, refresh, the action image and key handling, and builds a
 * ListsSelectionAdapter over itemList. ListsShowListener starts the first load once the dialog is
 * shown. Each load asks the view model for lists that match the search text and the active
 * business id, and only the latest result stays observed.
 */
package com.bribebex.app.dialogadapter;

import androidx.lifecycle.viewmodel.CreationExtras;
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

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AddOnsConfig;
import kotlin.reflect.KClass;
import unnamed.ErrorLogger;
import unnamed.JsonResultCallback;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutRes;
import unnamed.ListsSelectionAdapter;
import unnamed.ListSearchViewModel;
import unnamed.ResponseCallback;
import unnamed.ResultObserver;
import unnamed.StringIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

public class ListsSelectionDialog extends DialogFragment {

    /**
     * Simple name of the runtime class, used as the tag for error logs here and in
     * ConfirmClickListener.
     */
    public final String logTag = this.getClass().getSimpleName();
    public final Context context;
    public static final int DEFAULT_VALUE = 0;
    public EditText searchEdit;
    public boolean isMultiSelect;
    /**
     * ListsShowListener reads this flag and hides the OK button when it is false; the full
     * constructor sets it to false.
     */
    public boolean canConfirm;
    /**
     * Set once a back key has been forwarded to the activity, so the next back key is only
     * consumed; the key listener resets it.
     */
    public boolean backPressed;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * The LiveData of the most recent search, kept so that its observers can be removed before a
     * newer search is observed.
     */
    private LiveData<?> searchResults;
    public LinearLayout recycleLayout;
    public ListsSelectionAdapter adapter;
    public View dialogView;
    public LinearLayout noRecordsLayout, categoryLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ListSearchViewModel viewModel;
    public String selectionKey = null;
    public final MasterListWebAppActivity webActivity;
    public Button addButton;

    public TextView titleView;
    public ImageView actionImage;

    public final String itemName;
    public final JsonResultCallback callback;
    /**
     * When false, swipe refresh is disabled and the add button is hidden; the flag is also passed
     * to the adapter.
     */
    public boolean refreshEnabled = true;
    /**
     * ConfirmClickListener reads these values in list order and turns them into the JSON result.
     */
    public final ArrayList<String> selectedValues = new ArrayList<String>();
    public JSONObject filterJson;
    /**
     * Starts as an empty config, so title and action lookups still have an object when no config
     * JSON is given.
     */
    public AddOnsConfig listConfig = new AddOnsConfig();
    public final String listId;

    /**
     * The adapter receives this same list object, so this fragment and the adapter hold one list.
     */
    public final ArrayList itemList = new ArrayList();

    /**
     * Build an alert dialog to select items of a list.
     *
     * @param context        the activity context
     * @param idList         the name of the listed items, shown when the list is empty
     * @param valueList      the json filter used for searching, may be empty
     * @param listConfigJson the list configuration as json, may be empty
     * @param callback       the callback used when the selection is confirmed
     * @param webActivity    the activity hosting the form
     * @param listId         the id of the list
     * @param selectionKey   the key handed to the action handler when the dialog is dismissed
     */
    public ListsSelectionDialog(MasterListWebAppActivity context, String idList, String valueList, String listConfigJson, ResponseCallback callback, MasterListWebAppActivity webActivity, String listId, String selectionKey) {
        // Every failure after prepare() is caught and only printed, so the object can come out
        // with viewModel left null.
        this.context = context;
        this.itemName = idList;
        this.callback = callback;
        this.canConfirm = false;
        this.refreshEnabled = true;
        this.webActivity = webActivity;
        this.listId = listId;
        this.selectionKey = selectionKey;
        try {
            // This call comes before any parsing, so it runs even when a later step throws.
            webActivity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson = new Gson();
            // An empty string means there is no config, and listConfig then stays empty: no title
            // and no action. A null argument throws here and is caught by the outer try.
            if(!listConfigJson.equalsIgnoreCase("")){
                listConfig = gson.fromJson(listConfigJson, AddOnsConfig.class);
            }
            // A malformed filter string is caught here on its own, so the view model is still
            // fetched and filterJson stays null. For example, "" gives null and "{"a":1}" gives a
            // one-key JSONObject.
            try {
                if (!valueList.equalsIgnoreCase("")) {
                    this.filterJson = new JSONObject(valueList);
                } else this.filterJson = null;
            } catch (Exception e) {
                e.toString(); e.printStackTrace();
            }
            // The provider uses the activity's store, so the view model lives as long as the
            // activity and every dialog built on that activity gets the same instance.
            ViewModelStore store = webActivity.getViewModelStore();
            ViewModelProvider.Factory defaultFactory = webActivity.getDefaultViewModelProviderFactory();
            CreationExtras defaultExtras = webActivity.getDefaultViewModelCreationExtras();

            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(defaultFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
            ViewModelProvider vmProvider = new ViewModelProvider(store, defaultFactory, defaultExtras);

            KClass modelClass = Reflection.getOrCreateKotlinClass(ListSearchViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if(canonicalName != null){
                // The key uses the default-key format of ViewModelProvider, the prefix followed by
                // the qualified class name, so a plain get of the same class on this activity
                // returns this instance.
                String modelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                viewModel = (ListSearchViewModel) vmProvider.get(modelKey, JvmClassMappingKt.getJavaClass(modelClass));
            }else throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ListsSelectionDialog() {
        this.context = null;
        this.itemName = null;
        this.callback = null;
        this.webActivity = null;
        this.listId = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            // With showsDialog off, no dialog is built for this instance, whose context, callback
            // and activity are all null.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Reads the trimmed search text and asks the view model for matching lists of the active
     * business, then observes the returned LiveData with this fragment as lifecycle owner. It is
     * called on show, on swipe refresh and on each text change. If searchEdit or viewModel is
     * null, the exception is only printed.
     */
    public void loadData(){
        try {
            String searchParam = searchEdit.getText().toString().trim();
            trackSearch(viewModel.findLists(searchParam, Application.activeBusinessId)).observe(this, new ResultObserver(this, 1));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes this fragment's observers from the previous search result, then stores and returns
     * the new one for chaining. For example, typing "ab" after "a" leaves only the "ab" search
     * observed, so a late answer for "a" cannot reach ResultObserver.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    @Override
    public
    Dialog onCreateDialog(Bundle savedInstanceState) {

        // Alert with positive and close buttons
        Context context = this.context;
        // Both buttons start with null listeners; ListsShowListener replaces their click handling
        // after show. The dialog is not cancelable, so back and outside touches do not close it by
        // themselves.
        final AlertDialog dialog =
                new AlertDialog.Builder(context).
                        setPositiveButton(android.R.string.ok, null).
                        setNegativeButton(StringIds.close, null).
                        setCancelable(false).
                        create();
        // Any failure below is logged, and the bare alert with only its buttons is still returned.
        try {

            dialogView = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog, null);

            titleView = dialogView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);

            String title = listConfig.getTitle();

            titleView.setText(title);
            actionImage = dialogView.findViewById(ViewIds.action_image);

            // Only the first action is used; a null or empty list hides the image.
            List<AddOnsConfig.SelectionAction> actions = listConfig.getActions();
            if (actions != null && !actions.isEmpty()) {
                AddOnsConfig.SelectionAction button = actions.get(0);
                actionImage.setTag(button);
            } else actionImage.setVisibility(View.GONE);

            // The listener is attached even when the image is hidden, and it reads the action back
            // from the tag; with no tag it does nothing.
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddOnsConfig.SelectionAction action = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (action != null) {
                        String actionValue = String.valueOf(action.getId());
                        // Sends the action's id and name, together with the handler's cached value
                        // for the current page, as a menu action on that page, and then closes
                        // this dialog through the adapter's reference to it.
                        webActivity.actionFragment.getActionHandler().onMenuItemAction(webActivity.currentPageName, actionValue, action.getName(), webActivity.actionFragment.getActionHandler().getCachedValue(webActivity.currentPageName), null);
                        DialogFragment selectionDlg = adapter.listsDialog;
                        webActivity.getSupportFragmentManager();
                        selectionDlg.dismiss();
                    }
                }
            });

            categoryLayout = dialogView.findViewById(ViewIds.category_lay);

            CoordinatorLayout layout = dialogView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = (SwipeRefreshLayout)
                    dialogView.findViewById(ViewIds.swipe);
            recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.recyclerView);

            // refreshEnabled decides in one place whether pull-to-refresh reloads the list or is
            // turned off.
            if (refreshEnabled) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // isProcessing is set only for the span of the loadData call and is
                        // cleared again right after it returns.
                        adapter.isProcessing = true;
                        swipeRefresh.setRefreshing(true);
                        try {
                            loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.isProcessing = false;
                    }
                });
            } else {
                swipeRefresh.setEnabled(false);
            }
            LinearLayout iconCancel = dialogView.findViewById(ViewIds.icon_cancel);

            // Search event listener
            searchEdit = dialogView.findViewById(ViewIds.search_edit);
            noRecordsLayout = dialogView.findViewById(ViewIds.no_records);
            recycleLayout = dialogView.findViewById(ViewIds.recycle_template);
            addButton = dialogView.findViewById(ViewIds.btn_add);
            TextView noRecordsTextView = dialogView.findViewById(ViewIds.text_empty);
            // For example, an itemName of "Customers" shows "No Customers".
            noRecordsTextView.setText("No " + itemName);

            // The add button follows refreshEnabled: it is shown when refresh is on and hidden
            // otherwise.
            if (!refreshEnabled)
                addButton.setVisibility(View.GONE);
            else addButton.setVisibility(View.VISIBLE);

            iconCancel.setOnClickListener
                    (new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the text fires onTextChanged, which reloads the list with
                            // an empty search.
                            searchEdit.setText("");
                            searchEdit.setHint("Search");
                        }
                    });

            searchEdit.addTextChangedListener
                    // Search input listener
                    (new TextWatcher() {
                        @Override
                        public void onTextChanged(final CharSequence s, int start, int before, int count) {
                            // Changes made before the adapter exists are ignored; each later
                            // change, including clearing the text, starts a new load.
                            if (adapter != null) {
                                if (s.toString().isEmpty()) {
                                    iconCancel.setVisibility(View.GONE);
                                }

                                try {
                                    loadData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

            // requireContext throws if the fragment is not attached, and the catch below logs
            // that.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);

            // The adapter takes the same config, filter, callback and itemList that this fragment
            // holds, plus the activity and list id.
            adapter = new ListsSelectionAdapter(this.context,  refreshEnabled, filterJson, listConfig, this.callback, itemList, webActivity, listId);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new ScrollListener());

            // Loading and button wiring wait for onShow, because the alert's buttons exist only
            // after it is shown.
            dialog.setOnShowListener(new ListsShowListener(this));

            // Kept in a field rather than set on the dialog, so that onDismiss below runs it.
            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The keyboard is hidden only if a view in the activity has focus;
                    // onDialogDismissed is reported either way.
                    View currentFocusedView = ((Activity) context).getCurrentFocus();
                    if (currentFocusedView != null) {
                        // The input method service comes from the hosting activity through
                        // getActivity.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    webActivity.actionFragment.getActionHandler().onDialogDismissed(selectionKey);

                }
            };

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });


            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    Objects.toString(event);
                    // The first back key is forwarded to the activity, and back, enter, search
                    // and delete are consumed by returning true. backPressed then swallows the
                    // next back key (such as the matching up event) until a key of another kind
                    // resets it.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && !backPressed) {
                        webActivity.onBackPressed();
                        backPressed = true;
                    } else {
                        // Every key except a first back press ends up here and clears backPressed
                        // at the end.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) { // verify if the soft keyboard is open
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_ENTER:
                                case KeyEvent.KEYCODE_BACK:
                                case KeyEvent.KEYCODE_SEARCH:
                                    // Hides the keyboard for the window that holds the dialog
                                    // layout.
                                    imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                                    break;
                                case KeyEvent.KEYCODE_DEL:
                                    if (searchEdit.hasFocus()) {
                                        // Delete is re-sent to the focused search field, because
                                        // this listener consumes it by returning true.
                                        searchEdit.dispatchKeyEvent(event);
                                    }
                                    break;

                                default:
                            }
                        }
                        backPressed = false;
                    }
                    return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
                }

            });

            // Setting the view before show makes the inflated layout the alert's content.
            dialog.setView(dialogView);
            // The action image click dismisses the dialog through this reference.
            adapter.listsDialog = this;
            // Gives the action handler the live dialog layout while this dialog exists.
            webActivity.actionFragment.getActionHandler().currentDialogView = dialogView;
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }
        // The dialog is returned even when setup failed part way.
        return dialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // super.onDismiss runs first, and then the stored listener hides the keyboard and reports
        // selectionKey.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
