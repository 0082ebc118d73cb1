/*
 * Shows a searchable product list in an AlertDialog whose view holds a search box, a
 * pull-to-refresh list, an empty-state panel, an add button and an action image. The constructor
 * reads the JSON selection config into the mode, category and active-only settings. It also gets a
 * ProductViewModel from the activity's store, so the activity holds the model and shares it with
 * the dialog. onCreateDialog builds the views and a ProductDialogAdapter. Once the adapter exists,
 * each text change or pull-to-refresh calls fetchItems, which starts a new LiveData query and
 * hands its results to an observer. Dismissal is reported to the activity's action handler with
 * extraName.
 */
package com.bribebex.app.dialogadapter;

import kotlin.jvm.JvmClassMappingKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AddOnsConfig;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import unnamed.ErrorLogger;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.JsonResultCallback;
import unnamed.ProductDialogAdapter;
import unnamed.DialogKeyListener;
import unnamed.ProductViewModel;
import unnamed.ProductDialogShowListener;
import unnamed.RefreshObserver;

import unnamed.ResultObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * Dialog for picking products from a searchable list, backed by a ProductViewModel scoped
 * to the hosting activity. Most setup is wrapped in try blocks, so a failure leaves fields null
 * rather than stopping the dialog.
 */
public class ProductSelectionDialog extends DialogFragment {
    /**
     * Uses the runtime class's simple name, so a subclass logs errors under its own name.
     */
    public final String logTag = getClass().getSimpleName();
    public Context context;

    public ImageView actionImage;
    public String emptyLabel;
    public Integer categoryId;
    /**
     * Query selector taken from the config: 1 searches by category, and any other value runs the
     * active-items search.
     */
    public int mode;
    public AddOnsConfig selection;
    public boolean refreshable = true;
    public boolean multiSelect;
    /**
     * Sent with the query only in the non-category mode.
     */
    public boolean activeOnly;
    public boolean pendingFlag = false;
    public JSONObject extras;
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public ProductDialogAdapter adapter;

    public JsonResultCallback listener;

    public EditText searchEdit;
    public boolean backPressed = false;
    public LinearLayout categoryLayout;
    public LinearLayout noRecordsLayout;
    public LinearLayout recycleLayout;
    public MasterListWebAppActivity activity;
    public String sourceKey;
    /**
     * This same list object is passed to the adapter's constructor in onCreateDialog.
     */
    public final ArrayList items = new ArrayList<>();
    public SwipeRefreshLayout swipeLayout;
    public Button addButton;
    public RecyclerView recyclerView;
    public View dialogView;
    /**
     * Used as the index of the first configured action.
     */
    public static final int defaultValue = 0;
    public TextView titleView;
    public String extraName = null;
    public ProductViewModel viewModel;
    /**
     * Holds the LiveData of the latest search, so trackSearch can detach this fragment's observers
     * from it before the next query is observed.
     */
    private LiveData<?> searchResults;

    /**
     * Fields are assigned before any call that can throw, so context, listener, activity and
     * extraName are set even when config parsing or the view-model lookup fails.
     */
    public ProductSelectionDialog(MasterListWebAppActivity context, String emptyLabel, String extras, String selection, JsonResultCallback listener, MasterListWebAppActivity activity, String sourceKey, String extraName) {
        try {
            this.context = context;
            this.emptyLabel = emptyLabel;
            this.listener = listener;
            this.pendingFlag = false;
            this.refreshable = true;
            this.activity = activity;
            this.sourceKey = sourceKey;
            this.extraName = extraName;
            activity.actionFragment.getActionHandler().refreshOnUiThread();
            this.parseConfig(selection);
            try {
                // An empty string leaves extras null, and a null string or malformed JSON is
                // caught below with the same result.
                if (!extras.equalsIgnoreCase("")) {
                    this.extras = new JSONObject(extras);
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }

            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras extras2 = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras2, "defaultCreationExtras");
            // The key is built the same way as ViewModelProvider's default key for the class, so
            // any default lookup of ProductViewModel on this activity returns the same instance
            // from the activity's store.
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras2);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName != null) {
                this.viewModel = (ProductViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ProductSelectionDialog() {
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
     * Needs searchEdit from onCreateDialog and viewModel from the constructor; if either is null,
     * the second try catches the failure and no query runs.
     */
    public final void fetchItems() {
        try {
            // Category 0 is sent as no category.
            if (this.categoryId != null && this.categoryId == 0) {
                // The field itself is changed, so every later call in either mode also sends null.
                // For example, 0 becomes null while 7 is sent as 7.
                this.categoryId = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Both branches send the trimmed text (for example "  ab " becomes "ab") and the
            // business id active at call time, and each observer is bound to this fragment's
            // lifecycle.
            if (this.mode == 1) {
                trackSearch(this.viewModel.searchByCategory(this.searchEdit.getText().toString().trim(), this.categoryId, Application.activeBusinessId)).observe(this, new RefreshObserver(this, 3));
            } else {
                trackSearch(this.viewModel.searchActive(
                        this.searchEdit.getText().toString().trim(),
                        this.activeOnly, this.categoryId, Application.activeBusinessId))
                        .observe(this, new ResultObserver(this, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each fetchItems call makes a new LiveData. Without this step, typing "ab" and then "abc"
     * would leave the observer of the "ab" query attached and still receiving its results.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }


    /**
     * A null string throws before Gson runs, and malformed JSON throws to the caller. An empty
     * string leaves selection and the current mode, category and active-only values untouched, and
     * a JSON null literal gives null, which is skipped.
     */
    public final void parseConfig(String data) {
        Gson gson = new Gson();
        if (!data.equalsIgnoreCase("")) {
            this.selection = gson.fromJson(data, AddOnsConfig.class);
            if (this.selection != null) {
                this.activeOnly = this.selection.isActiveOnly();
                this.categoryId = this.selection.getCategoryId();
                this.mode = this.selection.getMode();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // A button with a null listener simply closes the dialog when clicked, unless other code
        // replaces its click handler. Because the dialog is not cancelable, back presses and
        // outside touches do not close it through cancel.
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
            // If selection is null, this throws; the catch below logs the error, and the dialog is
            // returned without its custom view.
            String title = selection.getTitle();
            titleView.setText(title);
            actionImage = dialogView.findViewById(ViewIds.action_image);
            List<AddOnsConfig.SelectionAction> action = selection.getActions();
            // Only the first configured action is kept. An empty list hides the action image.
            if (action != null && !action.isEmpty()) {
                actionImage.setTag(action.get(defaultValue));
            } else {
                actionImage.setVisibility(View.GONE);
            }
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the first action, or nothing when none was configured, so a
                    // click with no action does nothing.
                    AddOnsConfig.SelectionAction selectionAction = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (selectionAction != null) {
                        // Sends the action id as text, the action name and the cached value for
                        // the current page. It then dismisses through adapter.dialog, which is
                        // this fragment once onCreateDialog has finished.
                        activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(selectionAction.getId()), selectionAction.getName(), activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
                        activity.getSupportFragmentManager();
                        adapter.dialog.dismiss();
                    }
                }
            });
            CoordinatorLayout coordinatorLayout = dialogView.findViewById(ViewIds.coordinatorLayout);
            this.swipeLayout = dialogView.findViewById(ViewIds.swipe);
            this.recyclerView = dialogView.findViewById(ViewIds.recyclerView);
            this.categoryLayout = dialogView.findViewById(ViewIds.category_lay);
            // refreshable controls pull-to-refresh here and, further down, whether the add button
            // shows.
            if (this.refreshable) {
                this.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // suppressCallbacks stays raised only while fetchItems runs synchronously.
                        // It is reset even if fetchItems throws, because the exception is caught
                        // before the reset.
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
            // For example, an emptyLabel of "products" shows "No products".
            emptyMessage.setText("No " + this.emptyLabel);

            if (!this.refreshable) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }

            // Clearing the text fires onTextChanged with an empty string, which hides this icon
            // and runs the search again with an empty query.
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
                    // The watcher is attached before the adapter is created, so text set before
                    // that point starts no search.
                    if (adapter != null) {
                        // The clear icon is hidden when the text goes empty and shown again
                        // once text is entered.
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

            // requireContext needs the fragment to be attached, which holds while the framework
            // calls onCreateDialog.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            this.recyclerView.setLayoutManager(layoutManager);
            this.adapter = new ProductDialogAdapter(this.context, this.refreshable, this.extras, this.selection, this.listener, this.items, this.activity, this.sourceKey);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addOnScrollListener(new ProductScrollListener());
            // Keeps the keyboard closed when the dialog opens.
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            alertDialog.setOnShowListener(new ProductDialogShowListener(this));
            alertDialog.setOnKeyListener(new DialogKeyListener(this, 1));
            alertDialog.setView(this.dialogView);
            // Set only after every listener exists. If an earlier step throws, this link stays
            // unset and the action-image click cannot dismiss through it.
            this.adapter.dialog = this;
            // Records this view on the shared action handler as the current dialog view.
            this.activity.actionFragment.getActionHandler().currentDialogView = this.dialogView;
        } catch (Exception e) {
            // Any setup failure is logged, and the partly built dialog is still returned, so
            // showing the fragment does not fail.
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateDialog error ", e);
        }
        return alertDialog;
    }

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is reported here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs on every close, whether from a button, the action image or a dismiss in code. It
        // passes extraName, which is null unless the constructor received a value.
        this.activity.actionFragment.getActionHandler().onDialogDismissed(this.extraName);
    }
}
