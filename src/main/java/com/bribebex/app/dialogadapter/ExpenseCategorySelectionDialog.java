/*
 * Shows a searchable list of expense categories in an AlertDialog owned by a DialogFragment. The
 * constructor parses the JSON configs and fetches an activity-scoped view model. onCreateDialog
 * inflates the layout, wires search, refresh, the action icon and key handling, and attaches
 * ExpenseCategoryShowListener, which runs the first query on show and installs the button
 * handlers. Every query goes through loadItems, which swaps the observed LiveData so only the
 * latest search feeds the list. Both the cancel button and dismissal report ownerId to the
 * activity's action handler.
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

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AccountDialogUpdater;
import unnamed.AddOnsConfig;
import kotlin.reflect.KClass;
import unnamed.ErrorLogger;
import unnamed.ExpenseCategoryDialogAdapter;
import unnamed.ExpenseCategoryViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.JsonResultCallback;
import unnamed.StringIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

/**
 * The listener classes in this package read and write the public fields directly, so making a
 * field private or renaming it breaks them.
 */
public class ExpenseCategorySelectionDialog  extends DialogFragment {



    /**
     * Starts as an empty config, so the title and action lookups still work when no config string
     * is given or Gson throws before the assignment.
     */
    public AddOnsConfig masterList = new AddOnsConfig();

    /**
     * Sent on submit as the "value" array; nothing here adds to it, so it is filled through this
     * public field.
     */
    public final ArrayList<String> selectedValues = new ArrayList<String>();
    public Context context;
    public String emptyLabel;
    public View rootView;
    public LinearLayout recycleLayout;
    public EditText searchEdit;
    public LinearLayout noRecordsLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public ExpenseCategoryViewModel viewModel;

    public ExpenseCategoryDialogAdapter adapter;
    public JsonResultCallback callback;
    /**
     * Key reported to the action handler on cancel and dismiss; Remove also uses it to fetch the
     * cached values.
     */
    public String ownerId = null;
    public final ArrayList items = new ArrayList();
    public Button addButton;
    /**
     * canSubmit and hasDefaultValue pick the positive button when the dialog is shown; the
     * constructor sets both false, so they must be changed before show to take effect.
     */
    public boolean canSubmit = false;
    public boolean multiSelect;
    /**
     * True after a back press has been passed to the activity; the key listener clears it on the
     * next key that reaches its else branch.
     */
    public boolean backPressed = false;
    /**
     * Stays null if onCreateDialog fails before assigning it, and then dismissal skips both the
     * keyboard hiding and the owner report.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Latest search LiveData, kept so trackSearch can detach this fragment's observers from it
     * when a new search starts.
     */
    private LiveData<?> searchResults;
    public final String logTag = getClass().getSimpleName();
    public TextView titleView;
    public ImageView actionImage;

    /**
     * Set true by the constructor; if it is cleared before onCreateDialog, pull-to-refresh is
     * disabled, the add button is hidden and the adapter receives false.
     */
    public boolean addEnabled = true;

    public MasterListWebAppActivity activity;
    public SwipeRefreshLayout swipeRefresh;

    public JSONObject defaultConfig;
    public boolean hasDefaultValue = false;
    public String formKey;
    public LinearLayout categoryLayout;
    public static final int NONE = 0;
    /**
     * All steps run in one try, so a failure skips the remaining steps but still leaves a
     * constructed fragment; for example, a null config throws at equalsIgnoreCase after the fields
     * are set and leaves viewModel null, and loadItems then only prints the error.
     */
    public ExpenseCategorySelectionDialog(MasterListWebAppActivity context, String emptyLabel, String defaultConfig, String config, JsonResultCallback resultCallback, MasterListWebAppActivity activity, String formKey, String ownerId) {
        try {

            this.context = context;
            this.emptyLabel = emptyLabel;

            this.callback = resultCallback;
            this.canSubmit = false;
            this.addEnabled = true;
            this.activity = activity;
            this.hasDefaultValue = false;

            this.formKey = formKey;
            this.ownerId = ownerId;

            // Runs before any parsing, so it happens even when the config strings are bad.
            activity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson = new Gson();
            // An empty config string keeps the empty masterList, so the dialog lists the
            // categories with no title and no action.
            if(!config.equalsIgnoreCase("")) {
                masterList = gson.fromJson(config, AddOnsConfig.class);
            }
            // A null or malformed defaultConfig is caught here so the view model lookup still
            // runs; the field then stays null.
            try{
                if(!defaultConfig.equalsIgnoreCase("")){
                    this.defaultConfig = new JSONObject(defaultConfig);
                }
            }catch (Exception e){
                e.toString();
                e.printStackTrace();
            }

            // Uses the activity's store, so the view model outlives this dialog and the same
            // instance is returned each time the dialog reopens.
            ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(),activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(ExpenseCategoryViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default prefix plus the class name, the same key
            // ViewModelProvider.get(Class) builds, so any code that asks this activity for
            // ExpenseCategoryViewModel by class gets this instance.
            this.viewModel = (ExpenseCategoryViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
            }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ExpenseCategorySelectionDialog() {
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
     * Re-queries using the trimmed search text and observes with this fragment as owner, so
     * results stop arriving once the fragment's lifecycle ends. Each call removes the previous
     * search's observers.
     */
    public final void loadItems(){
        try{
            // Example: search text "  fuel " queries "fuel" for the current business id.
            trackSearch(this.viewModel.searchExpenseCategories(searchEdit.getText().toString().trim(), Application.activeBusinessId)).observe(this, new AccountDialogUpdater(this, 1));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Detaches this fragment's observers from the previous LiveData before returning the new one;
     * without this, each keystroke would leave an older query still updating the list.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The buttons get null listeners here; ExpenseCategoryShowListener replaces them once the
        // dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false);
        AlertDialog dialog = builder.create();

        try {
            LayoutInflater inflater = LayoutInflater.from(context);

            // If any step from here throws, the catch at the end returns the dialog without this
            // view.
            rootView = inflater.inflate(LayoutRes.list_search_template_dialog, null);
            titleView = (TextView) rootView.findViewById(ViewIds.title);

            titleView.setVisibility(View.VISIBLE);
            String title = masterList.getTitle();
            titleView.setText(title);

            actionImage = (ImageView) rootView.findViewById(ViewIds.action_image);

            List<AddOnsConfig.SelectionAction> actions = masterList.getActions();
            // A null or empty list hides the icon. Otherwise only the first action is used.
            if(actions != null && !actions.isEmpty()) {
                // The action is stored in the icon's tag so the click handler can read it back; a
                // hidden icon has no tag, so its click does nothing.
                actionImage.setTag(actions.get(0));
            } else {
                actionImage.setVisibility(View.GONE);
            }
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    //call script
                    AddOnsConfig.SelectionAction action = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (action != null) {
                        // Sends the current page name, the action id as a string, the action name
                        // and the page's cached value to the menu action handler.
                        activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(action.getId()), action.getName(), activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
                        DialogFragment adapterDialog = adapter.dialog;
                        activity.getSupportFragmentManager();
                        // adapter.dialog is this fragment, assigned at the end of onCreateDialog,
                        // so this closes the dialog after the action has been sent.
                        adapterDialog.dismiss();
                    }
                }
            });
            categoryLayout = (LinearLayout) rootView.findViewById(ViewIds.category_lay);
            titleView.setText(masterList.getTitle());
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipe);
            recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView);
            if (addEnabled) {
                swipeRefresh.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public final void onRefresh() {
                                // isProcessing is true only while loadItems runs and is reset
                                // right after, because loadItems catches its own errors.
                                adapter.isProcessing = true;
                                swipeRefresh.setRefreshing(true);
                                try {
                                    loadItems();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                adapter.isProcessing = false;
                            }
                        }
                );
            } else {
                swipeRefresh.setEnabled(false);
            }

            final LinearLayout iconCancel = (LinearLayout) rootView.findViewById(ViewIds.icon_cancel);
            searchEdit = (EditText) rootView.findViewById(ViewIds.search_edit);
            noRecordsLayout = (LinearLayout) rootView.findViewById(ViewIds.no_records);
            recycleLayout = (LinearLayout) rootView.findViewById(ViewIds.recycle_template);
            addButton = (Button) rootView.findViewById(ViewIds.btn_add);

            TextView tvEmpty = (TextView) rootView.findViewById(ViewIds.text_empty);
            // Example: emptyLabel "categories" shows "No categories".
            String emptyLabelStr = "No ";
            emptyLabelStr += emptyLabel;
            tvEmpty.setText(emptyLabelStr);

            if (!addEnabled) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }

            iconCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Clearing the text fires onTextChanged, which hides this icon and reloads
                    // with an empty query.
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }
            });

            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Typing is ignored until the adapter exists. The clear icon is hidden when
                    // the text becomes empty and shown again when text is entered.
                    if (adapter != null) {
                        if (charSequence.toString().isEmpty()) iconCancel.setVisibility(View.GONE);
                        else iconCancel.setVisibility(View.VISIBLE);
                        try {
                            loadItems();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public final void afterTextChanged(Editable editable) {

                }
            });

            // The layout manager takes the fragment's context, while the views above are inflated
            // from the constructor's context.
            layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);
            // Built after the text watcher is attached, which is why the watcher checks for a null
            // adapter.
            adapter = new ExpenseCategoryDialogAdapter(context,addEnabled,defaultConfig,masterList, callback, items,activity,formKey);

            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public final void onScrolled(RecyclerView view, int dx, int dy) {
                    layoutManager.getChildCount();
                    layoutManager.findFirstVisibleItemPosition();

                }
            });


            // Must be set before show; the listener runs the first loadItems and installs the
            // button handlers.
            dialog.setOnShowListener(new ExpenseCategoryShowListener(this));

            // Hides the keyboard if any view in the host activity has focus, then reports ownerId
            // as dismissed, the same report the cancel button sends.
            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    //hide keyboard
                    View view = ((Activity) context).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    activity.actionFragment.getActionHandler().onDialogDismissed(ownerId);
                }
            };
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public final void onCancel(DialogInterface dialogInterface) {
                }
            });

            //handle key events
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The event's action is not checked, so the key-down and the key-up of a
                    // single press each pass through this method.
                    Objects.toString(event);
                    // The first back press goes to the activity. The flag then sends the next back
                    // press to the keyboard branch, and any other key resets it. Back, enter, search
                    // and delete return true; other keys go on to the focused view.
                    if (keyCode == KeyEvent.KEYCODE_BACK && !backPressed) {
                        // Returning true afterwards keeps the dialog from also handling this back
                        // press.
                        activity.onBackPressed();
                        backPressed = true;
                    } else {
                        // Acts only while the keyboard accepts text. Delete is dispatched to the
                        // search field by hand, because returning true below stops the event from
                        // reaching the focused view.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            if (keyCode == KeyEvent.KEYCODE_ENTER ||
                                    keyCode == KeyEvent.KEYCODE_BACK ||
                                    keyCode == KeyEvent.KEYCODE_SEARCH) {
                                InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm2.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

                            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                                //delete
                                if (searchEdit.hasFocus()) {
                                    searchEdit.dispatchKeyEvent(event);
                                }
                            }


                        }
                        // Any key that reaches this point, including the second back press, clears
                        // the flag, so the next back press goes to the activity again.
                        backPressed = false;
                    }

                    return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
                }
            });

            dialog.setView(rootView);
            // Lets the adapter and the action icon dismiss this fragment through adapter.dialog.
            adapter.dialog = this;
            // Stores the root view on the shared action handler; each newly created dialog
            // replaces the previous one.
            activity.actionFragment.getActionHandler().currentDialogView = rootView;
        } catch (Exception e) {
            // Errors are logged and the dialog is still returned, with only the parts set up
            // before the failure.
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }
        return dialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The base dismissal runs first; the keyboard hiding and the owner report follow.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
