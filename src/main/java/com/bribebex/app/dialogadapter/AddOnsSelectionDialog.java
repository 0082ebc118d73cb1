/*
 * Shows a searchable, refreshable list of add-ons in an AlertDialog owned by a DialogFragment, and
 * reports back to the hosting page's action handler. The main constructor parses the add-on config
 * and item JSON and fetches the activity-scoped AddOnsViewModel. onCreate reads addOnType from the
 * arguments, and onCreateDialog inflates the layout and wires search, refresh, the action image
 * and key handling. Loading runs through loadAddOns: first from DialogShowListener when the dialog
 * is shown, then on every search edit and pull to refresh, with trackSearch keeping only the
 * latest query observed. The adapter gets a back reference to this fragment so it can dismiss it.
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
import unnamed.AddOnsViewModel;
import unnamed.AddonDialogAdapter;
import kotlin.reflect.KClass;
import unnamed.DataListener;
import unnamed.ErrorLogger;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.JsonResultCallback;
import unnamed.ResultObserver;
import unnamed.StringIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

public class AddOnsSelectionDialog extends DialogFragment {


    /**
     * Fallback addOnType when the arguments lack the key; the static block sets it to 0, which
     * loadAddOns sends to its product query branch rather than the type 4 search.
     */
    public static final int DEFAULT_ADD_ON_TYPE;
    public final String logTag;
    public Context context;
    public String itemName;
    public JsonResultCallback callback;
    /**
     * Starts false in both constructors; when it is still false at show time, DialogShowListener
     * hides the OK button.
     */
    public boolean submitEnabled;
    /**
     * Read once in onCreateDialog to enable pull-to-refresh and show the add button, and passed to
     * the adapter; the no-argument constructor leaves it false.
     */
    public boolean refreshable;
    /**
     * Handed to the callback by SubmitClickListener together with the submitted values.
     */
    public boolean multiSelect;
    /**
     * SubmitClickListener copies these, in order, into the value array of the result.
     */
    public final ArrayList<String> selectedValues;
    public RecyclerView recyclerView;
    public LinearLayout listLayout;
    public LinearLayout noRecordsLayout;
    public LinearLayout categoryLayout;
    public EditText searchEdit;
    public AddOnsConfig addOnInfo = new AddOnsConfig();
    public JSONObject jsonData;
    public Button addButton;
    public SwipeRefreshLayout swipeRefresh;
    public AddonDialogAdapter adapter;
    public View rootView;
    public TextView titleView;
    public ImageView actionImage;
    public boolean backPressed= false;
    /**
     * Null until onCreateDialog assigns it, and it stays null for a re-created instance that never
     * builds the dialog.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * The LiveData last returned by trackSearch; its observers are removed before the next query
     * is observed.
     */
    private LiveData<?> searchResults;
    public int addOnType;
    /**
     * Passed to the action handler's onDialogDismissed, both on dismiss and from the Close button.
     */
    public String actionValue = null;
    public AddOnsViewModel viewModel;
    public MasterListWebAppActivity activity;
    public String parentId;
    /**
     * The adapter receives this same list reference, so the fragment and the adapter share one
     * list.
     */
    public final ArrayList selectedItems;

    /**
     * Any exception during setup is caught and printed, so a failing step leaves later fields such
     * as jsonData or viewModel null rather than aborting construction.
     */
    public AddOnsSelectionDialog(MasterListWebAppActivity context, String selection, String jsonStr, String addOnInfoStr, JsonResultCallback callback, MasterListWebAppActivity masterListActivity, String parentId, String actionValue)
    {
        // Final fields and defaults are set before the try block, so they hold even if the setup
        // below throws.
        logTag = this.getClass().getSimpleName();
        refreshable = true;
        submitEnabled = false;
        selectedValues = new ArrayList<>();
        selectedItems = new ArrayList<>();
        try {
            this.context = context;
            itemName = selection;
            this.callback = callback;
            this.submitEnabled = false;
            this.refreshable = true;
            this.activity = masterListActivity;
            this.parentId = parentId;
            this.actionValue = actionValue;
            // A null activity or actionFragment throws here, and the outer catch then skips all
            // remaining setup, including the view model.
            activity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson = new Gson();
            // An empty string skips parsing and keeps the empty addOnInfo: the dialog lists the
            // add-ons with no title and no action.
            if( addOnInfoStr.equalsIgnoreCase("") == false )
                addOnInfo = gson.fromJson(addOnInfoStr, AddOnsConfig.class);
            // Parsed in its own try, so a null or malformed jsonStr leaves jsonData null without
            // skipping the view model lookup below.
            try {
                if (jsonStr.equalsIgnoreCase("") == false)
                    jsonData = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
            // Matches ViewModelProvider(activity).get(AddOnsViewModel.class), using the same
            // store, factory, extras and default key prefix, so the instance is scoped to the
            // activity and shared with any code that fetches it that way.
            ViewModelStore store = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(AddOnsViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // A class without a qualified name cannot be keyed; the throw is caught below and
            // leaves viewModel null, so later calls to loadAddOns fail inside their own try.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = (AddOnsViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public AddOnsSelectionDialog() {
        logTag = this.getClass().getSimpleName();
        selectedValues = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        // This still runs for a re-created instance that was just dismissed. The arguments must
        // exist or this throws, and a missing key gives DEFAULT_ADD_ON_TYPE.
        addOnType = getArguments().getInt("addOnType", DEFAULT_ADD_ON_TYPE);
    }

    /**
     * Builds the dialog around the inflated layout. Any exception is logged and the AlertDialog is
     * still returned; an exception before setView leaves it without the layout.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null).setCancelable(false).create();
        try {
            // Get the layout inflater
            LayoutInflater inflater = LayoutInflater.from(context);

            rootView = inflater.inflate(LayoutRes.list_search_template_dialog, null);
            titleView = rootView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);
            String title = addOnInfo.getTitle();
            titleView.setText(title);
            actionImage = rootView.findViewById(ViewIds.action_image);
            List<AddOnsConfig.SelectionAction> actions = addOnInfo.getActions();
            // Only the first configured action is used. It is stored as the image's tag, which the
            // click listener and the visibility check below read back.
            if(actions != null && !actions.isEmpty()) {
                AddOnsConfig.SelectionAction action = actions.get(0);
                actionImage.setTag(action);
            }
            else
                actionImage.setVisibility(View.GONE);

            // Does nothing when the tag is unset; the image is only made visible below when an
            // action is set.
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddOnsConfig.SelectionAction selection = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (selection != null) {
                        activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(selection.getId()), selection.getName(), activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
                        // When keepsDialogOpen is false, the dialog closes through adapter.dialog,
                        // which onCreateDialog sets to this fragment.
                        if(!addOnInfo.keepsDialogOpen())
                        {
                            DialogFragment customDialog = adapter.dialog;
                            activity.getSupportFragmentManager();
                            customDialog.dismiss();
                        }
                    }
                }
            });
            if (actionImage.getTag() != null)
                actionImage.setVisibility(View.VISIBLE);
            categoryLayout = rootView.findViewById(ViewIds.category_lay);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipe);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);

            // Read once here, so changing refreshable after the dialog is built does not rewire
            // refresh.
            if (refreshable) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh()
                    {
                        // clickLocked is held only while the loadAddOns call runs; the spinner is
                        // cleared by the type 4 observer in loadAddOns, not here.
                        adapter.clickLocked = true;
                        swipeRefresh.setRefreshing(true);
                        try {
                            loadAddOns();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.clickLocked = false;
                    }
                });
            } else {
                swipeRefresh.setEnabled(false);
            }

            final LinearLayout cancelIcon = (LinearLayout) rootView.findViewById(ViewIds.icon_cancel);
            searchEdit = (EditText) rootView.findViewById(ViewIds.search_edit);
            noRecordsLayout = (LinearLayout) rootView.findViewById(ViewIds.no_records);
            listLayout = rootView.findViewById(ViewIds.recycle_template);
            addButton = rootView.findViewById(ViewIds.btn_add);
            final TextView emptyText = (TextView) rootView.findViewById(ViewIds.text_empty);
            // Example: an itemName of Toppings shows the text No Toppings.
            String noItems = "No ";
            noItems += itemName;
            emptyText.setText(noItems);
            if (!refreshable) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }

            cancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires the watcher below, which hides this icon and reloads
                    // with an empty query.
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }
            });

            searchEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Edits made before the adapter is created further down in this method are
                    // ignored.
                    if (adapter != null) {
                        String text = s.toString();
                        // The icon is hidden for empty text and shown again otherwise.
                        if (text.isEmpty()) {
                            cancelIcon.setVisibility(View.GONE);
                        } else {
                            cancelIcon.setVisibility(View.VISIBLE);
                        }

                        // Every keystroke starts a new query in place of the last one.
                        try {
                            loadAddOns();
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
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter gets the same selectedItems list and callback that this fragment holds.
            adapter = new AddonDialogAdapter(context, refreshable, jsonData, addOnInfo, callback, selectedItems, activity, parentId);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new EmptyScrollListener());

            //set on show listener, and add listener for the Ok button to prevent Dialog from autodismiss after click on Ok button
            alertDialog.setOnShowListener(new DialogShowListener(this));
            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The keyboard is hidden only if some view held focus; the handler is told
                    // of the dismissal either way.
                    View view = ((Activity)context).getCurrentFocus();
                    if (view != null)
                    {
                        InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    activity.actionFragment.getActionHandler().onDialogDismissed(actionValue);
                }
            };
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                }


            });
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    Objects.toString(event);
                    // Example: one back press sends a down and an up event. The down forwards back
                    // to the activity and sets backPressed; the up falls to the else branch and
                    // clears it, so the activity sees one back press.
                    if(keyCode== KeyEvent.KEYCODE_BACK && !backPressed)
                    {
                        activity.onBackPressed();
                        backPressed = true;
                    }
                    else{
                        // With the soft keyboard up, enter, back or search only hide it here; a
                        // second back event still returns true below.
                        InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            // Software Keyboard was shown..
                            if (keyCode == KeyEvent.KEYCODE_ENTER
                                    || keyCode == KeyEvent.KEYCODE_BACK
                                    || keyCode == KeyEvent.KEYCODE_SEARCH
                            ) {
                                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

                            }else if (keyCode == KeyEvent.KEYCODE_DEL && searchEdit.hasFocus()) {
                                // Forwards delete to the search field and consumes it so it
                                // is not applied twice.
                                searchEdit.dispatchKeyEvent(event);
                                backPressed = false;
                                return true;

                            }
                        }
                        backPressed = false;
                    }

                    // Back is swallowed, so the dialog is never cancelled by the system;
                    // setCancelable(false) already forbids it. Other keys pass on to the views.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
            // The view is attached after create(), which the AlertDialog accepts because it is
            // shown only after this method returns.
            alertDialog.setView(rootView);
            // This lets the adapter and the action image dismiss this fragment, and
            // currentDialogView gives the action handler the dialog's layout.
            adapter.dialog = this;
            activity.actionFragment.getActionHandler().currentDialogView = rootView;
        }catch (Exception e) {
            StringBuilder calledFrom = ErrorLogger.newMessage(e);
            ErrorLogger.logError(calledFrom,logTag," onCreateDialog error ", e);

        }
        return alertDialog;
    }

    /**
     * Starts a query with the current search text and Application.activeBusinessId, observed for
     * this fragment's lifecycle. Type 4 searches with an inline observer, and every other type
     * queries by product type with a ResultObserver. A null viewModel or searchEdit throws inside
     * the try, so nothing loads and the trace is printed.
     */
    public void loadAddOns()
    {
        try {
            switch (addOnType) {
                case 4:
                    // trackSearch first removes the observers of the previous query. Example:
                    // typing a, then ab, starts two queries, but only the ab LiveData stays
                    // observed, so a late a result does not reach this observer.
                    trackSearch(viewModel.searchAddOns( searchEdit.getText().toString(), Application.activeBusinessId)).observe(this, new DataListener() {
                        @Override
                        public void onResult(Object o) {
                            List addOns = (List)o;
                            if( addOns != null )
                            {
                                addOns.size();
                                listLayout.setVisibility(View.VISIBLE);
                                noRecordsLayout.setVisibility(View.GONE);
                                swipeRefresh.setRefreshing(false);
                                // Only an existing adapter receives the new list; a missing one is
                                // rebuilt from the constructor data instead.
                                if(adapter== null)
                                {
                                    adapter = new AddonDialogAdapter(context, refreshable, jsonData, addOnInfo, callback, selectedItems, activity, parentId);
                                }
                                else {
                                    adapter.updateItems( addOns);
                                }
                            }
                            else
                            {
                                // A null result hides the list; a later non-null result shows it
                                // again.
                                listLayout.setVisibility(View.GONE);
                                noRecordsLayout.setVisibility(View.VISIBLE);
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                    break;
                default:
                    trackSearch(viewModel.getAddOnsForProduct(addOnType, searchEdit.getText().toString(), Application.activeBusinessId)).observe(this, new ResultObserver(this, 0));
                    break;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the tracked LiveData: it removes every observer this fragment has on the previous one,
     * stores the new one and returns it unchanged so observe can be chained.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    static {
        DEFAULT_ADD_ON_TYPE = 0;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Null when onCreateDialog failed before assigning it or never built the dialog, as for a
        // re-created instance.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
