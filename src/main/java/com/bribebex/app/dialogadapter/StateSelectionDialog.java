/*
 * Shows a searchable list of states in an AlertDialog built from the same search-list layout as
 * the product dialog, with the action image kept hidden. The constructor parses the JSON selection
 * config and the extras and gets a StateSelectionViewModel from the activity's store; unlike the
 * product dialog, its errors are not caught. onCreateDialog builds the views and a
 * StateSelectionAdapter. StateShowListener then runs fetchItems when the dialog shows and wires
 * the buttons, and StateConfirmClickListener returns selectedItems through listener. Each search
 * replaces the previous LiveData query, and dismissal hides the keyboard and notifies the action
 * handler with extraName.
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

import org.json.JSONObject;

import unnamed.AccountDialogUpdater;
import unnamed.AddOnsConfig;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import unnamed.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonResultCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;

import unnamed.ResponseCallback;
import unnamed.StateSelectionAdapter;
import unnamed.StateSelectionViewModel;
import unnamed.StringIds;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import unnamed.ViewIds;

public class StateSelectionDialog extends DialogFragment {
    public final String logTag = getClass().getSimpleName();

    public ImageView actionImage;
    public final String emptyLabel;
    /**
     * Starts as an empty config, so selection is non-null from construction unless Gson returns
     * null for a JSON null literal.
     */
    public AddOnsConfig selection = new AddOnsConfig();
    public boolean refreshable = true;
    public boolean multiSelect;
    /**
     * When false, StateShowListener hides the OK button, so nothing can be confirmed from this
     * dialog.
     */
    public boolean pendingFlag = false;
    public JSONObject extras;
    /**
     * Sent in list order as the "value" array by StateConfirmClickListener.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public StateSelectionAdapter adapter;

    /**
     * The constructor takes a ResponseCallback and stores it here. StateConfirmClickListener calls
     * onJsonResult on it with the selected values.
     */
    public final JsonResultCallback listener;

    public EditText searchEdit;
    public boolean backPressed = false;
    /**
     * Built in onCreateDialog and run from onDismiss, rather than being set on the dialog.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Holds the latest search's LiveData, so trackSearch can detach its observers before the next
     * query.
     */
    private LiveData<?> searchResults;
    public LinearLayout categoryLayout;
    public LinearLayout noRecordsLayout;
    public LinearLayout recycleLayout;
    public final MasterListWebAppActivity activity;
    public final String sourceKey;
    public final ArrayList items = new ArrayList<>();
    public SwipeRefreshLayout swipeLayout;
    public Button addButton;
    public RecyclerView recyclerView;
    public View dialogView;
    public static final int defaultValue = 0;
    public TextView titleView;
    public String extraName = null;
    public final StateSelectionViewModel viewModel;
    public final Context context;

    /**
     * Errors outside the extras parsing are not caught, so a failed view-model lookup throws out
     * of the constructor and no dialog is created.
     */
    public StateSelectionDialog(MasterListWebAppActivity context, String emptyLabel, String extras, String selection, ResponseCallback listener, MasterListWebAppActivity activity, String sourceKey, String extraName) {
        this.context = context;
        this.emptyLabel = emptyLabel;
        this.listener = listener;
        this.pendingFlag = false;
        this.refreshable = true;
        this.activity = activity;
        this.sourceKey = sourceKey;
        this.extraName = extraName;

        Gson gson = new Gson();
        // A null selection string throws here. An empty one keeps the empty selection, so the
        // dialog lists the states with no title and no action.
        if (!selection.equalsIgnoreCase("")) {
            this.selection = gson.fromJson(selection, AddOnsConfig.class);
        }

        try {
            // An empty string leaves extras null, and a null string or malformed JSON is caught
            // below with the same result.
            if (!extras.equalsIgnoreCase("")) {
                this.extras = new JSONObject(extras);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // Fails at once when activity is null, before the store is read.
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras2 = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras2, "defaultCreationExtras");
        // The key is built like ViewModelProvider's default key for the class, so a default lookup
        // of StateSelectionViewModel on this activity returns the same instance.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras2);
        KClass modelClass = Reflection.getOrCreateKotlinClass(StateSelectionViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            this.viewModel = (StateSelectionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public StateSelectionDialog() {
        // Every final field is null here, so onCreate can recognize this instance by its null
        // context.
        this.context = null;
        this.emptyLabel = null;
        this.listener = null;
        this.activity = null;
        this.sourceKey = null;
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
     * No try here, so callers must catch: the refresh listener, the text watcher and
     * StateShowListener.onShow each do. For example, "  ab " is sent as "ab".
     */
    public final void fetchItems() {
        String search = this.searchEdit.getText().toString().trim();
        // Observed with this fragment as the lifecycle owner.
        trackSearch(this.viewModel.search(search)).observe(this, new AccountDialogUpdater(this, 4));
    }

    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // StateShowListener later sets click handlers directly on both buttons, which replaces
        // these null listeners.
        AlertDialog alertDialog = new AlertDialog.Builder(this.context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false)
                .create();
        try {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            this.dialogView = inflater.inflate(LayoutRes.list_search_template_dialog, null);
            titleView = dialogView.findViewById(ViewIds.title);
            titleView.setVisibility(View.VISIBLE);
            String title = selection.getTitle();
            titleView.setText(title);
            actionImage = dialogView.findViewById(ViewIds.action_image);
            List<AddOnsConfig.SelectionAction> action = selection.getActions();
            if (action != null && !action.isEmpty()) {
                // Only the first action is used; a null or empty list hides the image.
                actionImage.setTag(action.get(defaultValue));
            } else {
                actionImage.setVisibility(View.GONE);
            }
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddOnsConfig.SelectionAction selectionAction = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (selectionAction != null) {
                        activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(selectionAction.getId()), selectionAction.getName(), activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
                        activity.getSupportFragmentManager();
                        adapter.dialog.dismiss();
                    }
                }
            });
            // Hides the image after its tag and listener are set, whatever actions are configured,
            // so the click listener runs only if other code makes the image visible again.
            actionImage.setVisibility(View.GONE);
            this.categoryLayout = dialogView.findViewById(ViewIds.category_lay);
            CoordinatorLayout coordinatorLayout = dialogView.findViewById(ViewIds.coordinatorLayout);
            this.swipeLayout = dialogView.findViewById(ViewIds.swipe);
            this.recyclerView = dialogView.findViewById(ViewIds.recyclerView);
            if (this.refreshable) {
                this.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // suppressCallbacks stays raised only while fetchItems runs synchronously,
                        // and it is reset even if fetchItems throws, because the exception is
                        // caught first.
                        adapter.suppressCallbacks = true;
                        swipeLayout.setRefreshing(true);
                        try {
                            fetchItems();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.suppressCallbacks = false;
                    }
                });
            } else {
                this.swipeLayout.setEnabled(false);
            }
            final LinearLayout cancelIcon = dialogView.findViewById(ViewIds.icon_cancel);
            this.searchEdit = dialogView.findViewById(ViewIds.search_edit);
            noRecordsLayout = dialogView.findViewById(ViewIds.no_records);
            recycleLayout = dialogView.findViewById(ViewIds.recycle_template);
            addButton = dialogView.findViewById(ViewIds.btn_add);
            TextView emptyMessage = dialogView.findViewById(ViewIds.text_empty);
            // For example, an emptyLabel of "states" shows "No states".
            emptyMessage.setText("No " + this.emptyLabel);

            if (!this.refreshable) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }

            // Clearing the text fires onTextChanged with an empty string, which hides this icon
            // and searches again with an empty query.
            cancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }
            });
            searchEdit.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // The watcher is attached before the adapter exists, so text set before then
                    // starts no search.
                    if (adapter != null) {
                        if (s.toString().isEmpty()) {
                            cancelIcon.setVisibility(View.GONE);
                        } else {
                            cancelIcon.setVisibility(View.VISIBLE);
                        }
                        try {
                            fetchItems();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Uses the stored context rather than requireContext, so it depends on the constructor
            // having set context.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            this.recyclerView.setLayoutManager(layoutManager);
            this.adapter = new StateSelectionAdapter(this.context, this.refreshable, this.extras, this.selection, this.listener, this.items, this.activity, this.sourceKey);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addOnScrollListener(new StateScrollListener());
            alertDialog.setOnShowListener(new StateShowListener(this));
            // Runs from onDismiss for every close, including the dismiss from the confirm button
            // and from the action image.
            dismissListener = new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    // context must be an Activity. The keyboard is hidden only when some view holds
                    // focus, and the handler is always notified.
                    View view = ((Activity) context).getCurrentFocus();
                    if (view != null) {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    activity.actionFragment.getActionHandler().onDialogDismissed(extraName);
                }
            };

            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    // Nothing to do on cancel.
                }
            });
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The first BACK is forwarded to the activity and sets backPressed, and the
                    // next key event of any kind clears the flag.
                    if (keyCode == KeyEvent.KEYCODE_BACK && !backPressed) {
                        // onKey gets both the down and up events of a key, so one BACK press goes
                        // like this: the down event is forwarded to the activity and sets the
                        // flag, and the up event takes the else branch, may hide the keyboard, and
                        // clears the flag.
                        activity.onBackPressed();
                        backPressed = true;
                    } else {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            // ENTER, BACK and SEARCH each close the keyboard while it is open.
                            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                            } else if (keyCode == KeyEvent.KEYCODE_DEL && searchEdit.hasFocus()) {
                                // Because this listener returns true for DEL, the search field
                                // receives the key only through this dispatch; when the keyboard
                                // is not accepting text or focus is elsewhere, DEL is consumed
                                // with no effect.
                                searchEdit.dispatchKeyEvent(event);
                            }
                        }
                        backPressed = false;
                    }
                    // Returning true for BACK, ENTER, SEARCH and DEL means the dialog's default
                    // key handling never runs for them; other keys reach the focused view.
                    return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
                }
            });
            alertDialog.setView(this.dialogView);
            // Set only after every listener exists; if an earlier step throws, the action-image
            // click cannot dismiss through adapter.dialog.
            this.adapter.dialog = this;
            // Records this view on the shared action handler as the current dialog view.
            this.activity.actionFragment.getActionHandler().currentDialogView = this.dialogView;
        } catch (Exception e) {
            // Any setup failure is logged, and the partly built dialog is still returned.
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateDialog error ", e);
        }
        return alertDialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // dismissListener is null when onCreateDialog failed before building it; in that case the
        // keyboard is left as it is and the handler is not notified.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
