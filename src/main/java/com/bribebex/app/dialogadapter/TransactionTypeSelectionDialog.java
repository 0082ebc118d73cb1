/*
 * Shows a searchable, refreshable list of transaction types in an alert dialog and reports the
 * outcome to the hosting page's action handler. The constructor stores the page, callback and ids,
 * parses the model JSON into an AddOnsConfig holding the title, actions and preselected ids and
 * values, parses the config JSON, and fetches a SelectionViewModel from the page's view model
 * store. onCreateDialog inflates the layout and wires the views; the show listener then runs the
 * first search and sets up the buttons. Each search-text change or pull-to-refresh runs loadItems
 * again, and closing the dialog hides the keyboard and reports the request id as dismissed.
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

import unnamed.AddOnsConfig;
import kotlin.reflect.KClass;
import unnamed.ErrorLogger;
import unnamed.LayoutRes;
import unnamed.JsonResultCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultObserver;
import unnamed.SelectionViewModel;
import unnamed.StringIds;
import unnamed.TransactionTypeAdapter;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

public class TransactionTypeSelectionDialog extends DialogFragment {

    /**
     * Used to build and inflate the dialog. It is null only in an instance the framework
     * re-creates, and onCreate uses that as its signal to close.
     */
    public Context context;
    /**
     * The page whose action handler receives dismiss, menu action and web script calls. It comes
     * from the updatingPage argument, not the first constructor argument.
     */
    public MasterListWebAppActivity activity;
    public SelectionViewModel viewModel;
    /**
     * LiveData from the latest search, kept so its observers can be removed before a newer search
     * is observed.
     */
    private LiveData<?> searchResults;
    public final String logTag = getClass().getSimpleName();
    /**
     * Starts as an empty config so the title and action reads have an object when the model string
     * is empty; parseModel replaces it, and a JSON null makes it null.
     */
    public AddOnsConfig model = new AddOnsConfig();
    /**
     * Stays null when the config string is empty or is not valid JSON. It is passed to the adapter
     * and read by the Remove button.
     */
    public JSONObject config;
    public boolean multiSelect;
    public boolean refreshable = true;
    /**
     * Key under which the action handler looks up cached values and records the dismissal.
     */
    public String requestId = null;
    /**
     * When true, the show listener makes the positive button submit selectedItems. It is checked
     * before canRemove.
     */
    public boolean canSubmit = false;
    public boolean canRemove = false;
    public String lookupKey;
    /**
     * Preselection sent with every search; both stay null when the model string is empty.
     */
    public int[] selectedIds;
    public List<String> selectedValues;
    public EditText searchEdit;
    public LinearLayout noRecordsLayout;
    public LinearLayout recycleLayout;
    /**
     * Strings the submit listener copies, in this order, into the result's value array.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public LinearLayout categoryLayout;
    public TextView titleView;
    public ImageView actionImage;
    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView listView;
    public TransactionTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Button addButton;
    public static final int DEFAULT_FLAG = 0;
    public JsonResultCallback callback;
    public String entityName;
    public boolean backPressed = false;
    /**
     * The list given to the adapter when it is created; the dialog keeps the same instance.
     */
    public final ArrayList rows = new ArrayList<>();

    /**
     * The page must already have its actionFragment, because refreshOnUiThread is called on it
     * before anything is parsed. The context comes from the first argument, while updatingPage
     * becomes activity.
     */
    public TransactionTypeSelectionDialog(MasterListWebAppActivity activity, String entityName, String config, String model, JsonResultCallback callback, MasterListWebAppActivity updatingPage, String lookupKey, String requestId) {
        // Any failure, such as a null model string, is printed, and the fields after that point
        // are left unset, viewModel included.
        try {
            this.context = activity;
            this.entityName = entityName;
            this.callback = callback;
            this.requestId = requestId;
            canSubmit = false;
            this.refreshable = true;
            this.activity = updatingPage;
            canRemove = false;
            this.lookupKey = lookupKey;
            this.activity.actionFragment.getActionHandler().refreshOnUiThread();
            parseModel(model);
            // This inner catch lets bad config JSON leave config null without skipping the view
            // model setup below.
            try {
                if (!config.equalsIgnoreCase(""))
                    this.config = new JSONObject(config);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
            // Built from the page's own store and factory, so every caller that uses the same key
            // on that page gets the same SelectionViewModel instance.
            ViewModelProvider provider = new ViewModelProvider(
                    updatingPage.getViewModelStore(),
                    updatingPage.getDefaultViewModelProviderFactory(),
                    updatingPage.getDefaultViewModelCreationExtras()
            );
            // the view model is stored under the default key built from its qualified class name
            KClass modelClass = Reflection.getOrCreateKotlinClass(SelectionViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.viewModel = (SelectionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public TransactionTypeSelectionDialog() {
    }

    /**
     * Restoring state builds this instance through the empty constructor, so no context was ever
     * passed in.
     */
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
     * An empty string keeps the default empty config and leaves the selection fields null. A null
     * string throws, and the constructor catches it.
     */
    public final void parseModel(String model) {

        Gson gson = new Gson();

        if (!model.equalsIgnoreCase("")) {
            this.model = gson.fromJson(model, AddOnsConfig.class);
            // Gson returns null for the JSON literal null, so the selection fields are read only
            // from a real object.
            if (this.model != null) {
                this.selectedIds = this.model.getSelectedIds();
                this.selectedValues = this.model.getSelectedValues();
            }
        }
    }

    /**
     * Searches with the preselected ids and values, the current search text and the active
     * business id, then observes the result for this fragment's lifecycle. It needs searchEdit and
     * viewModel, so it only works after onCreateDialog has run; failures are printed.
     */
    public final void loadItems() {
        try {
            trackSearch(viewModel.search(selectedIds, selectedValues, searchEdit.getText().toString(), Application.activeBusinessId)).observe(this, new ResultObserver(this, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops observing the previous search before returning the new one. For example, typing "ab"
     * starts a search for "a" and then one for "ab", and only the "ab" result still reaches the
     * observer.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> live) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = live;
        return live;
    }

    /**
     * The buttons get null listeners here because they exist only once the dialog is shown. The
     * show listener then attaches its own, and those listeners close the dialog only when they
     * dismiss it themselves.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false);

        final AlertDialog dialog = builder.create();
        // If wiring fails, the error is logged and the dialog is returned without the custom view,
        // because setView comes last.
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(LayoutRes.list_search_template_dialog, null);
            titleView = rootView.findViewById(ViewIds.title);

            titleView.setVisibility(View.VISIBLE);
            final String title = model.getTitle();
            titleView.setText(title);

            actionImage = rootView.findViewById(ViewIds.action_image);

            // Only the first action is used. A null or empty list hides the icon.
            List<AddOnsConfig.SelectionAction> selectionActions = model.getActions();
            if (selectionActions != null && !selectionActions.isEmpty()) {
                actionImage.setTag(selectionActions.get(0));
            } else
                actionImage.setVisibility(View.GONE);

            // Runs the stored first action with the page's current name and cached value, then
            // closes the dialog through the adapter's dialog field, which is set near the end of
            // this method.
            actionImage.setOnClickListener(v -> {
                AddOnsConfig.SelectionAction selectionAction = (AddOnsConfig.SelectionAction) actionImage.getTag();
                if (selectionAction != null) {
                    String value = activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName);
                    activity.actionFragment.getActionHandler().onMenuItemAction(activity.currentPageName, String.valueOf(selectionAction.getId()), selectionAction.getName(), value, null);

                    activity.getSupportFragmentManager();
                    adapter.dialog.dismiss();
                }
            });
            categoryLayout = rootView.findViewById(ViewIds.category_lay);

            titleView.setText(model.getTitle());
            CoordinatorLayout coordinatorLayout = rootView.findViewById(ViewIds.coordinatorLayout);

            refreshLayout = rootView.findViewById(ViewIds.swipe);
            listView = rootView.findViewById(ViewIds.recyclerView);


            // refreshable is set true in the constructor. It also decides whether the add button
            // shows, and it is passed to the adapter.
            if (refreshable) {
                // The adapter is disabled only while loadItems runs. Results arrive later through
                // the LiveData observer.
                refreshLayout.setOnRefreshListener(() -> {
                    adapter.isDisabled = true;
                    refreshLayout.setRefreshing(true);
                    try {
                        loadItems();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.isDisabled = false;
                });
            } else
                refreshLayout.setEnabled(false);

            final LinearLayout iconCancel = rootView.findViewById(ViewIds.icon_cancel);
            searchEdit = rootView.findViewById(ViewIds.search_edit);

            noRecordsLayout = rootView.findViewById(ViewIds.no_records);
            recycleLayout = rootView.findViewById(ViewIds.recycle_template);
            addButton = rootView.findViewById(ViewIds.btn_add);

            ((TextView) rootView.findViewById(ViewIds.text_empty)).setText("No " + entityName);
            if (refreshable) {
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }
            // Clearing the text fires onTextChanged, which hides this icon and reloads the
            // unfiltered list.
            iconCancel.setOnClickListener(view -> {
                searchEdit.setText("");
                searchEdit.setHint("Search");
            });

            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Changes made before the adapter exists are ignored. Every later change,
                    // including one that empties the field, starts a new search.
                    if (adapter != null) {
                        String str = s.toString();
                        if (str.isEmpty()) {
                            iconCancel.setVisibility(View.GONE);
                        } else {
                            iconCancel.setVisibility(View.VISIBLE);
                        }
                        try {
                            loadItems();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // requireContext throws if the fragment is not attached, so this also needs the
            // fragment attached.
            layoutManager = new LinearLayoutManager(requireContext());
            listView.setLayoutManager(layoutManager);
            // The adapter shares rows, config, model, callback, page and lookupKey with this
            // dialog.
            adapter = new TransactionTypeAdapter(
                    context,
                    refreshable,
                    config,
                    model,
                    callback, rows, activity,
                    lookupKey
            );
            listView.setAdapter(adapter);

            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    layoutManager.getChildCount();
                    layoutManager.findFirstVisibleItemPosition();
                }
            });

            // Button setup and the first loadItems call happen in the show listener, once the
            // buttons exist.
            dialog.setOnShowListener(new TransactionTypeShowListener(this));

            dialog.setOnCancelListener(dialog1 -> {
            });
            // The first back key goes to the activity and arms backPressed. The next back key is
            // handled by the keyboard branch instead, and any other key clears the flag. Back,
            // enter, search and delete are consumed, so the dialog never closes through the default
            // key handling; other keys reach the search field.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                Objects.toString(event);
                if (keyCode == KeyEvent.KEYCODE_BACK && !backPressed) {
                    activity.onBackPressed();
                    backPressed = true;
                } else {
                    // isAcceptingText reports whether an editor is connected to the input method,
                    // and it serves here as the keyboard-visible test.
                    boolean isKeyboardVisible = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
                    if (isKeyboardVisible) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_SEARCH:
                            case KeyEvent.KEYCODE_ENTER:
                            case KeyEvent.KEYCODE_BACK:
                                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                                break;
                            case KeyEvent.KEYCODE_DEL:
                                // Delete is consumed, so it has to be forwarded by hand to
                                // the focused search field.
                                if (searchEdit.hasFocus())
                                    searchEdit.dispatchKeyEvent(event);
                        }
                    }
                    backPressed = false;
                }

                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
            });
            dialog.setView(rootView);
            // The adapter needs this back reference to dismiss the dialog, and the action handler
            // receives the root view as its current dialog view.
            adapter.dialog = this;
            activity.actionFragment.getActionHandler().currentDialogView = rootView;

        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }

        return dialog;
    }

    /**
     * Runs for every way the dialog closes, so the close report in onDialogClosed is not tied to
     * one button.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogClosed();
    }

    /**
     * Casts context to Activity, so context must be an Activity. It hides the keyboard when a view
     * has focus, then reports requestId to the page's action handler.
     */
    private void onDialogClosed() {
        View view = ((Activity) context).getCurrentFocus();
        // hide Keyboard
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        activity.actionFragment.getActionHandler().onDialogDismissed(requestId);
    }

}
