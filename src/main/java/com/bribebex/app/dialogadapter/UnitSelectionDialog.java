/*
 * Shows a searchable list of units in an AlertDialog owned by a DialogFragment. The constructor
 * reads the config and JSON data and gets a UnitSelectionViewModel from the host activity's store.
 * onCreateDialog inflates the layout, builds the adapter and attaches UnitShowListener, whose
 * onShow runs the first loadData. Each text change or pull-to-refresh calls loadData again; it
 * observes the view model's search for the active business and swaps the adapter's rows. Dismissal
 * hides the keyboard and reports the record key to the action handler.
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
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AddOnsConfig;
import unnamed.ErrorLogger;
import unnamed.JsonResultCallback;
import unnamed.LayoutRes;
import unnamed.StringIds;
import unnamed.UnitSelectionAdapter;
import unnamed.UnitSelectionViewModel;
import unnamed.ViewIds;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Reflection;

public class UnitSelectionDialog extends DialogFragment {
    /**
     * Handed to the adapter when it is built; loadData assigns search results to adapter.items and
     * never changes this list.
     */
    public final ArrayList items;
    public JsonResultCallback callback;
    public UnitSelectionViewModel viewModel;
    public MasterListWebAppActivity activity;
    /**
     * Simple class name, used as the prefix of ErrorLogger messages here and in the button
     * listeners.
     */
    public final String tag = this.getClass().getSimpleName();
    public String unitName;
    public String fieldId;
    public JSONObject jsonData;
    public UnitSelectionAdapter adapter;
    public ImageView actionImage;
    public TextView titleView;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public Button addButton;
    public LinearLayoutManager layoutManager;
    public View rootView;
    public LinearLayout noRecordsLay;
    public LinearLayout recycleLay;
    public LinearLayout categoryLay;
    public AddOnsConfig config = new AddOnsConfig();
    public SwipeRefreshLayout swipeLayout;
    /**
     * Set by the key listener after it forwards a back press to the activity, and cleared by the
     * next key that reaches it.
     */
    public boolean backPressed = false;
    /**
     * Read by UnitShowListener when the dialog shows, to pick the OK button's role; it takes
     * priority over removable.
     */
    public boolean submittable;
    public String recordKey = null;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Only read by UnitSubmitClickListener, which hands it to the callback; nothing in this class
     * sets it.
     */
    public boolean multiple;
    /**
     * Nothing in this class adds to it; UnitSubmitClickListener copies it in order into the
     * submitted JSON array.
     */
    public final ArrayList<String> selectedValues = new ArrayList();
    /**
     * Turns on pull-to-refresh and the add button together, and is also passed to the adapter.
     */
    public boolean refreshable = true;
    public boolean removable = false;
    public Context context;
    /**
     * Set in onCreateDialog and run first from onDismiss; it stays null if building the dialog
     * failed before that step.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * LiveData of the latest search, kept so the next search can drop its observers.
     */
    private LiveData<?> searchResults;

    /**
     * Any failure in the body is caught and printed, so the dialog can still be built with
     * jsonData or viewModel left null. An empty configData keeps the empty config, so the units
     * are listed with no title and no action.
     */
    public UnitSelectionDialog(final MasterListWebAppActivity context, String name, final String data, String configData, final JsonResultCallback host, final MasterListWebAppActivity activity, String fieldId, String recordKey) {
        // These defaults and items are set before the try, so they still hold when something below
        // throws.
        this.submittable = false;
        this.refreshable = true;
        this.removable = false;
        this.backPressed = false;
        this.items = new ArrayList();

        try {
            this.context = context;
            this.unitName = name;
            this.callback = host;
            this.submittable = false;
            this.refreshable = true;
            this.activity = activity;
            this.removable = false;
            this.fieldId = fieldId;
            this.recordKey = recordKey;

            // A null activity throws here, so config, jsonData and viewModel all stay unset.
            activity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson = new Gson();
            // A null configData throws here; the outer catch then skips the data parsing and the
            // view model.
            if (!configData.equalsIgnoreCase("")) {
                this.config = gson.fromJson(configData, AddOnsConfig.class);
            }

            try {
                // Parse errors are caught locally, so a bad data string still lets the view model
                // be created; jsonData then stays null.
                if (!data.equalsIgnoreCase("")) {
                    this.jsonData = new JSONObject(data);
                }
            } catch (Exception parseError) {
                parseError.toString();
                parseError.printStackTrace();
            }
            // Uses the activity's store, so the instance outlives this dialog and is shared with
            // anything that asks the activity for the same key.
            ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
            KClass kClass = Reflection.getOrCreateKotlinClass(UnitSelectionViewModel.class);
            String canonicalName = kClass.getQualifiedName();
            // getQualifiedName is null for local and anonymous classes, which cannot form this
            // key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key matches the default key that ViewModelProvider builds for get(Class), so
            // this returns the same instance as provider.get(UnitSelectionViewModel.class).
            this.viewModel = (UnitSelectionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(kClass));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public UnitSelectionDialog() {
        this.items = new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            // With showsDialog off, onCreateDialog is never run with the null context before the
            // fragment is removed.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs the search with the trimmed text. Each call removes the observers of the previous search
     * before observing the new one with this fragment as owner.
     */
    public final void loadData() {
        try {
            // searchEdit is assigned in onCreateDialog, so an earlier call throws
            // NullPointerException, which the catch prints.
            String query = searchEdit.getText().toString().trim();
            // component1 of the result is the success flag and component2 is the row list; the
            // query is scoped to Application.activeBusinessId as read at call time.
            trackSearch(viewModel.search(query, Application.activeBusinessId)).observe(this, result -> {
                // A failed search or one with no rows shows the no-records layout instead of the
                // list.
                swipeLayout.setRefreshing(false);
                if (result.component1().booleanValue()) {
                    adapter.items = (List<UnitItem>) result.component2();
                    adapter.notifyDataSetChanged();
                    boolean empty = adapter.items == null || adapter.items.isEmpty();
                    // 8 and 0 are View.GONE and View.VISIBLE, so one row shows the list, and null
                    // or zero rows show the no-records layout.
                    recycleLay.setVisibility(empty ? 8 : 0);
                    noRecordsLay.setVisibility(empty ? 0 : 8);
                } else {
                    // A fresh empty list clears any rows left from an earlier search.
                    adapter.items = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    recycleLay.setVisibility(View.GONE);
                    noRecordsLay.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Without removing the old observers, a slower earlier search could arrive after a newer one
     * and overwrite its rows.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs before the fragment's own handling; when null, only the fragment's dismissal runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The constructor's context is used rather than the fragment's own; onCreate closes
        // instances where it is null.
        Context ctx = this.context;
        // Both buttons are created with null listeners so they exist; UnitShowListener replaces
        // their click handling once the dialog shows.
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null)
                .setNegativeButton(StringIds.close, (DialogInterface.OnClickListener) null)
                .setCancelable(false)
                .create();
        // Any failure while building the view is logged, and the dialog is still returned, without
        // the view or later steps.
        try {
            this.rootView = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog, null);
            this.titleView = rootView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(config.getTitle());
            actionImage = rootView.findViewById(ViewIds.action_image);
            List<AddOnsConfig.SelectionAction> actions = config.getActions();
            // Only the first action is used. A null or empty list hides the action image.
            if (actions != null && !actions.isEmpty()) {
                // Storing the action as the view's tag lets the click handler read back the same
                // object.
                actionImage.setTag(actions.get(0));
            } else {
                actionImage.setVisibility(View.GONE);
            }
            actionImage.setOnClickListener(view -> {
                AddOnsConfig.SelectionAction action = (AddOnsConfig.SelectionAction) actionImage.getTag();
                if (action != null) {
                    // The action id is sent as a string with the current page name and that page's
                    // cached value; the dialog is then closed through adapter.dialog, which is
                    // this fragment.
                    activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(action.getId()), action.getName(), activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
                    DialogFragment fragment = adapter.dialog;
                    activity.getSupportFragmentManager();
                    fragment.dismiss();
                }
            });
            categoryLay = rootView.findViewById(ViewIds.category_lay);
            titleView.setText(config.getTitle());
            CoordinatorLayout coordinatorLayout = rootView.findViewById(ViewIds.coordinatorLayout);
            swipeLayout = rootView.findViewById(ViewIds.swipe);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            if (this.refreshable) {
                // loadData only registers an observer, so the refreshing flags are set and cleared
                // at once. The spinner started here is stopped when the search result arrives.
                swipeLayout.setOnRefreshListener(() -> {
                    adapter.locked = true;
                    swipeLayout.setRefreshing(true);

                    try {
                        loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    adapter.locked = false;
                });
            } else {
                swipeLayout.setEnabled(false);
            }

            LinearLayout iconCancel = rootView.findViewById(ViewIds.icon_cancel);
            searchEdit = rootView.findViewById(ViewIds.search_edit);
            noRecordsLay = rootView.findViewById(ViewIds.no_records);
            recycleLay = rootView.findViewById(ViewIds.recycle_template);
            addButton = rootView.findViewById(ViewIds.btn_add);
            TextView emptyTextView = rootView.findViewById(ViewIds.text_empty);
            // For example, a unitName of Boxes gives "No Boxes"; a null name gives "No null".
            emptyTextView.setText("No " + unitName);
            // The add button follows refreshable, so it is hidden whenever pull-to-refresh is off.
            if (!refreshable) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }

            // Clearing the text fires onTextChanged, which hides this icon and reloads with an
            // empty query.
            iconCancel.setOnClickListener(view -> {
                searchEdit.setText("");
                searchEdit.setHint("Search");
            });
            searchEdit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // The adapter is created after this watcher is added, so text changes before
                    // that point neither reload nor touch the icon.
                    if (adapter != null) {
                        if (charSequence.toString().isEmpty()) {
                            // The cancel icon is hidden on empty text and shown again otherwise.
                            iconCancel.setVisibility(View.GONE);
                        } else {
                            iconCancel.setVisibility(View.VISIBLE);
                        }

                        try {
                            loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                public void afterTextChanged(Editable editable) {
                }
            });
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new UnitSelectionAdapter(context, refreshable, jsonData, config, callback, items, activity, fieldId);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                }
            });
            // Button views exist only once the dialog is shown, so loading and button wiring are
            // deferred to this show listener.
            dialog.setOnShowListener(new UnitShowListener(this));
            // Kept in a field rather than set on the AlertDialog, because DialogFragment installs
            // its own dismiss listener on its dialog; onDismiss forwards to this one.
            this.dismissListener = dialogInterface -> {
                // context is the activity given to the constructor, so the cast holds; the
                // keyboard is hidden only if a view has focus.
                View focusedView = ((Activity) context).getCurrentFocus();
                if (focusedView != null) {
                    ((InputMethodManager) UnitSelectionDialog.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Runs on every dismissal, whether from submit, the action image or elsewhere.
                activity.actionFragment.getActionHandler().onDialogDismissed(UnitSelectionDialog.this.recordKey);
            };
            dialog.setOnCancelListener(dialogInterface -> {
            });
            // The first back press goes to the activity; other keys only manage the soft keyboard.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                String eventText = String.valueOf(event);
                // The first back press is sent to the activity and sets the flag, and the next
                // one falls to the else branch and clears it again, so sends to the activity
                // alternate. Returning true for BACK, ENTER, SEARCH and DEL means the dialog never
                // closes itself on back; other keys reach the focused view.
                if (keyCode == KeyEvent.KEYCODE_BACK && !UnitSelectionDialog.this.backPressed) {
                    UnitSelectionDialog.this.activity.onBackPressed();
                    UnitSelectionDialog.this.backPressed = true;
                } else {
                    // Reached by every key except a back press that is forwarded to the activity.
                    InputMethodManager imm = (InputMethodManager) UnitSelectionDialog.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        // ENTER, BACK and SEARCH hide the keyboard. DEL is passed on to the search
                        // field by hand, because it is consumed here.
                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                            imm.hideSoftInputFromWindow(UnitSelectionDialog.this.rootView.getWindowToken(), 0);
                        } else if (keyCode == KeyEvent.KEYCODE_DEL && searchEdit.hasFocus()) {
                            searchEdit.dispatchKeyEvent(event);
                        }
                    }

                    UnitSelectionDialog.this.backPressed = false;
                }

                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
            });
            dialog.setView(this.rootView);
            // The adapter keeps this fragment, which the action image's click handler also uses to
            // close it.
            adapter.dialog = this;
            // Exposes the inflated layout to the action handler as the current dialog view.
            activity.actionFragment.getActionHandler().currentDialogView = rootView;

        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateDialog error ", e);
        }
        return dialog;
    }
}
