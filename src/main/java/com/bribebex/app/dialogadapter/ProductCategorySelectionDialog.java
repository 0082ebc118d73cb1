/*
 * Shows a searchable list of product categories in an alert dialog for a web page activity and
 * reports the outcome back to that page. The constructor parses the list config and initial data
 * and binds a category view model shared with the activity. onCreateDialog then inflates the
 * search layout, wires the search field, swipe refresh, action icon and adapter, and hooks up the
 * show, cancel and key listeners. Loading starts when the dialog is shown and runs again on each
 * search edit or refresh, each time replacing the previous LiveData observation. On dismiss, the
 * action handler is given the selection key.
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
import android.view.ViewGroup;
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
import unnamed.ErrorLogger;
import unnamed.JsonResultCallback;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.RefreshObserver;
import unnamed.ResponseCallback;
import unnamed.StringIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import unnamed.ProductCategoryAdapter;
import unnamed.ProductCategoryViewModel;

public class ProductCategorySelectionDialog extends DialogFragment {
    public Button addButton;
    public ProductCategoryAdapter adapter;
    /**
     * Set by a back key event that leaves the page and cleared by the next key event, so one press
     * is handled once even though it arrives as a down and an up event.
     */
    public boolean backPressed;
    public Context context;
    public LinearLayout emptyLayout;
    public JsonResultCallback fCallback;
    public AddOnsConfig fListModel = new AddOnsConfig();
    public MasterListWebAppActivity fWebActivity;
    public JSONObject initData;
    public boolean isEditable;
    public LinearLayout listLayout;
    public ImageView mActionImage;
    public LinearLayout mCategoryLayout;
    public View mDialogView;
    /**
     * Resolved from the activity's ViewModelStore, so it is the activity's instance and outlives
     * this dialog; it is null in the no-argument constructor.
     */
    public final ProductCategoryViewModel mProductUnitViewModel;
    /**
     * LiveData of the latest search, kept so its observers can be removed before the next search
     * is observed.
     */
    private LiveData<?> searchResults;
    public SwipeRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public EditText mSearchEditText;
    public TextView mTextTitle;
    public boolean multiSelect;
    /**
     * Passed to the action handler's onDialogDismissed by both the Close button and onDismiss.
     */
    public String selectionKey = null;
    /**
     * Handed to the adapter by reference, so the adapter and this dialog work on one list.
     */
    public final ArrayList selected;
    public final String logTag = getClass().getSimpleName();
    /**
     * Read once in onShow, where false hides the OK button; the constructor sets it false.
     */
    public boolean canConfirm = false;
    public String fSourceName;
    /**
     * Read by the OK button, which copies these entries in order into the result's "value" array.
     */
    public final ArrayList<String> selectedOpt = new ArrayList<>();

    /**
     * context comes from activity, while the action handler, view model and page name come from
     * masterListWebAppActivity.
     */
    public ProductCategorySelectionDialog(MasterListWebAppActivity activity, String initJson, String configJson, ResponseCallback responseCallback, MasterListWebAppActivity masterListWebAppActivity, String sourceName, String selectionKey) {
        this.selected = new ArrayList();
        this.isEditable = true;
        this.backPressed = false;
        // A config parse failure lands in the outer catch and also skips parsing initData; a bad
        // initJson alone is caught by the inner try, leaving initData null while the parsed config
        // is kept.
        try {
            this.context = activity;
            this.fCallback = responseCallback;
            this.canConfirm = false;
            this.isEditable = true;
            this.fWebActivity = masterListWebAppActivity;
            this.fSourceName = sourceName;
            this.selectionKey = selectionKey;
            masterListWebAppActivity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson = new Gson();
            // An empty config string keeps the empty fListModel, so the dialog lists the
            // categories with no title and no action.
            if (!configJson.equalsIgnoreCase("")) {
                this.fListModel = gson.fromJson(configJson, AddOnsConfig.class);
            }
            try {
                if (!initJson.equalsIgnoreCase("")) {
                    this.initData = new JSONObject(initJson);
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This step is outside the try, so the view model is still bound when parsing fails.
        ViewModelStore viewModelStore = masterListWebAppActivity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = masterListWebAppActivity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = masterListWebAppActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProductCategoryViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin reports no qualified name for local or anonymous classes, and a provider key
        // can't be built without one.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key joins the default-key prefix to the class name, the same key
        // ViewModelProvider.get(Class) uses, so the activity and this dialog get one instance.
        this.mProductUnitViewModel = (ProductCategoryViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ProductCategorySelectionDialog() {
        this.selected = new ArrayList();
        this.mProductUnitViewModel = null;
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
     * Reloads with the trimmed search text and the current business id; each call removes the
     * previous search's observers before observing the new one with this fragment as owner.
     */
    public void loadData() {
        try {
            // Runs from onShow, on each search text change and on swipe refresh, so the search
            // field must already be inflated; a failure is only printed.
            trackSearch(this.mProductUnitViewModel.searchCategories(this.mSearchEditText.getText().toString().trim(), Application.activeBusinessId)).observe(this, new RefreshObserver(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        // On the first call there is nothing to detach; after that, only this fragment's observers
        // on the old LiveData are removed.
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    private void clearSearch(View view) {
        // Setting empty text fires onTextChanged, which hides the clear icon and reloads the
        // unfiltered list once the adapter exists.
        this.mSearchEditText.setText("");
        this.mSearchEditText.setHint("Search");
    }

    private void openSelectedAction(View view) {
        // The tag holds the config's first action, set in onCreateDialog; when there are no
        // actions the icon is hidden and the tag stays null.
        AddOnsConfig.SelectionAction action = (AddOnsConfig.SelectionAction) this.mActionImage.getTag();
        if (action != null) {
            // The action id is sent as a string, together with the action name and the handler's
            // cached value for the current page; the last argument is null.
            this.fWebActivity.actionFragment.getActionHandler().onMenuItemAction(this.fWebActivity.currentPageName, String.valueOf(action.getId()), action.getName(), this.fWebActivity.actionFragment.getActionHandler().getCachedValue(this.fWebActivity.currentPageName), null);
            // adapter.dialog is this fragment, assigned at the end of onCreateDialog.
            DialogFragment dialog = this.adapter.dialog;
            this.fWebActivity.getSupportFragmentManager();
            dialog.dismiss();
        }
    }

    private void refreshList() {
        // busy is true only while loadData starts the observation; the spinner is turned on here
        // and not turned off in this method.
        this.adapter.busy = true;
        this.mRefreshLayout.setRefreshing(true);
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.adapter.busy = false;
    }

    private void onDialogCancel(DialogInterface dialogInterface) {
    }

    /**
     * Returns true for back, enter, search and delete, so the dialog never handles them itself;
     * other keys reach the focused view.
     */
    private boolean handleKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Objects.toString(keyEvent);
        // The first back key leaves the page; otherwise enter/back/search hide the keyboard and delete goes to the search field
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.backPressed) {
            // A dialog key listener gets both the down and the up event. One back press runs this
            // branch on its down event and the else branch on its up event, so each press calls
            // onBackPressed once.
            this.fWebActivity.onBackPressed();
            this.backPressed = true;
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden, or delete forwarded, only while the input method is
            // accepting text.
            if (inputMethodManager.isAcceptingText()) {
                if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_SEARCH) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && this.mSearchEditText.hasFocus()) {
                        // Delete is forwarded by hand because handleKey returns true for it, which
                        // consumes the event before the field would see it.
                        this.mSearchEditText.dispatchKeyEvent(keyEvent);
                    }
                } else {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.mDialogView.getWindowToken(), 0);
                }
            }
            // Any key that reaches this branch resets back handling, including the up event of the
            // same back press.
            this.backPressed = false;
        }
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
    }

    /**
     * The keyboard is hidden only when some view still has focus; the handler's selection is
     * cleared either way. The fragment sets its own dismiss listener on the dialog, so this runs
     * from onDismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // context holds the activity given to the constructor, which is what the cast relies on.
        View currentFocus = ((Activity) this.context).getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // This is the same notification the Close button sends.
        this.fWebActivity.actionFragment.getActionHandler().onDialogDismissed(this.selectionKey);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = this.context;
        // The buttons get null listeners here and their real ones in onShow, since AlertDialog
        // creates them only when shown. setCancelable(false) stops back from canceling the dialog,
        // which leaves back to handleKey.
        AlertDialog create = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null).setNegativeButton(StringIds.close, (DialogInterface.OnClickListener) null).setCancelable(false).create();
        // On a setup error, the AlertDialog is still returned with whatever views were wired
        // before the failure.
        try {
            View inflate = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog, (ViewGroup) null);
            this.mDialogView = inflate;
            TextView textView = (TextView) inflate.findViewById(ViewIds.title);
            this.mTextTitle = textView;
            textView.setVisibility(View.VISIBLE);
            this.mTextTitle.setText(this.fListModel.getTitle());
            ImageView imageView = (ImageView) inflate.findViewById(ViewIds.action_image);
            this.mActionImage = imageView;
            List<AddOnsConfig.SelectionAction> actions = this.fListModel.getActions();
            // Only the first configured action is used.
            if (actions != null && !actions.isEmpty()) {
                this.mActionImage.setTag(actions.get(0));
            } else {
                imageView.setVisibility(View.GONE);
            }
            this.mActionImage.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ProductCategorySelectionDialog.this.openSelectedAction(view);
                }
            });
            this.mCategoryLayout = (LinearLayout) inflate.findViewById(ViewIds.category_lay);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.findViewById(ViewIds.coordinatorLayout);
            this.mRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(ViewIds.swipe);
            this.mRecyclerView = (RecyclerView) inflate.findViewById(ViewIds.recyclerView);
            // When the list is not editable, swipe refresh is disabled and the add button is
            // hidden.
            if (this.isEditable) {
                this.mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
                    public final void onRefresh() {
                        ProductCategorySelectionDialog.this.refreshList();
                    }
                });
            } else {
                this.mRefreshLayout.setEnabled(false);
            }
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ViewIds.icon_cancel);
            this.mSearchEditText = (EditText) inflate.findViewById(ViewIds.search_edit);
            // The empty-state text is "No " plus the title; for example, a title of "Categories"
            // gives "No Categories".
            this.emptyLayout = (LinearLayout) inflate.findViewById(ViewIds.no_records);
            this.listLayout = (LinearLayout) inflate.findViewById(ViewIds.recycle_template);
            this.addButton = (Button) inflate.findViewById(ViewIds.btn_add);
            ((TextView) inflate.findViewById(ViewIds.text_empty)).setText("No " + this.fListModel.getTitle());
            if (this.isEditable) {
                this.addButton.setVisibility(View.VISIBLE);
            } else {
                this.addButton.setVisibility(View.GONE);
            }
            // The clear icon empties the search field, and the watcher below reacts to that
            // change.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ProductCategorySelectionDialog.this.clearSearch(view);
                }
            });
            this.mSearchEditText.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Text changes before the adapter exists, during setup, are ignored. The clear
                    // icon is hidden on empty text and shown again otherwise.
                    if (ProductCategorySelectionDialog.this.adapter != null) {
                        if (charSequence.toString().isEmpty()) {
                            linearLayout.setVisibility(View.GONE);
                        } else {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        try {
                            ProductCategorySelectionDialog.this.loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // requireContext needs an attached fragment, which holds while the dialog is being
            // created.
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // The adapter shares selected, the callback, the initial data and the config with this
            // dialog.
            ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(this.context, this.isEditable, this.initData, this.fListModel, this.fCallback, this.selected, this.fWebActivity, this.fSourceName);
            this.adapter = productCategoryAdapter;
            this.mRecyclerView.setAdapter(productCategoryAdapter);
            this.mRecyclerView.addOnScrollListener(new ScrollListener());
            // The show listener does the first load and wires the OK and Close buttons.
            create.setOnShowListener(new ProductCategoryShowListener(this));
            create.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override // android.content.DialogInterface.OnCancelListener
                public final void onCancel(DialogInterface dialogInterface) {
                    ProductCategorySelectionDialog.this.onDialogCancel(dialogInterface);
                }
            });
            create.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override // android.content.DialogInterface.OnKeyListener
                public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return ProductCategorySelectionDialog.this.handleKey(dialogInterface, i, keyEvent);
                }
            });
            create.setView(inflate);
            // Set after the views are wired, so openSelectedAction can dismiss this fragment
            // through the adapter.
            this.adapter.dialog = this;
            // The action handler keeps the inflated view as its current dialog view.
            this.fWebActivity.actionFragment.getActionHandler().currentDialogView = inflate;
            return create;
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.logTag, " onCreateDialog error ", e);
            return create;
        }
    }
}
