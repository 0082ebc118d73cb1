/*
 * Shows a full-screen list of inventory products from the active business's database for a
 * MasterListWebAppActivity page, narrowed by a search field and by checked brand and company
 * selections. The constructor stores the page's callback, parses the AddOnsConfig and the optional
 * view JSON, and gets a view model. onCreateDialog builds the layout and wires search, swipe
 * refresh, the filter button, the header action and the back key; it then calls initControls,
 * which creates the adapter and starts the first load. Every reload goes through loadProducts and
 * observeViewModel, which drops the previous LiveData and observes a new query. updateItems pushes
 * a product list into the adapter and into the action handler, and dismissal reports actionKey to
 * that handler.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.PosProductItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductList;
import com.bribebex.app.fragments.ProductFilterFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ViewIds;
import unnamed.BusinessRepository;
import unnamed.SqlBuilder;
import androidx.sqlite.db.SimpleSQLiteQuery;
import unnamed.SelectableItem;
import unnamed.JsonResultCallback;
import unnamed.ColorIds;
import unnamed.ErrorLogger;
import kotlin.reflect.KClass;
import unnamed.PosProductAdapter;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ResultObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Reflection;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ThemeStyleIds;
import unnamed.DrawableRes;
import unnamed.LayoutRes;
import unnamed.ProductViewModel;
import com.google.gson.GsonBuilder;

/**
 * Every field is public, so the adapter and ProductFilterFragment, which receive this instance,
 * can reach the views and the filter state.
 */
public class ProductPosViewDialog extends androidx.fragment.app.DialogFragment {
    public Context context;
    public ProductViewModel viewModel;
    public PosProductAdapter adapter;
    public String entityName;
    public View dialogView;
    /**
     * Stays null when the constructor gets an empty or malformed view JSON string; it is passed to
     * the adapter unchanged.
     */
    public JSONObject viewJson;
    public JsonResultCallback businessObject;
    public TextView titleText,headerText;
    public boolean editable=true;
    public Button addButton;
    /**
     * One list of SelectableItem per filter group, where index 0 holds brands and index 1 holds
     * companies. showSelectedChips and loadProducts replace this reference rather than editing it
     * in place.
     */
    public ArrayList<ArrayList> selectedGroups = new ArrayList<>();
    /**
     * This one list instance is handed to the adapter in initControls, so the adapter and the
     * dialog see the same selection.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final String logTag = getClass().getSimpleName();
    public MasterListWebAppActivity webActivity;
    public TextView draftHeaderText;
    public ImageView actionImage;
    public CoordinatorLayout coordinatorLayout;
    /**
     * actionKey is passed back to the action handler when the dialog is dismissed; callBackId can
     * be overwritten from the arguments in onPrepareOptionsMenu.
     */
    public String callBackId ,actionKey=null;
    public SwipeRefreshLayout swipeRefresh;
    public EditText searchEdit;
    public String searchText="";
    public RecyclerView recyclerView;
    public boolean pendingSelection;
    public LinearLayout searchCancelLay, noRecordsLay,recycleTemplateLay;
    public AddOnsConfig viewObject;
    /**
     * Set on the ACTION_DOWN of the back key and cleared by the next key event, so one physical
     * back press calls onBackPressed only once.
     */
    public boolean backPressed = false;
    public LinearLayout selectedChipsLay;
    public Toolbar toolbar;
    public LinearLayout emptyStateLay, filterLay;
    public Menu menu;
    /**
     * Holds the query currently observed, so observeViewModel can detach it before a new query
     * replaces it.
     */
    private LiveData productsLiveData;
    /**
     * Built in onCreateDialog and run from onDismiss; it stays null if dialog setup failed before
     * it was built.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * context1 and webActivity1 are both the hosting page. viewObject1 and viewJson1 must be
     * non-null: a null throws into the outer catch and leaves the view model unset.
     */
    public ProductPosViewDialog(MasterListWebAppActivity context1, String title, String viewJson1, String viewObject1, JsonResultCallback customerSelectionCallback, MasterListWebAppActivity webActivity1, String callBackId1, String actionKey1) {

        try {
            this.context = context1;
            this.entityName = title;
            this.businessObject = customerSelectionCallback;
            this.editable = true;
            this.webActivity = webActivity1;
            this.callBackId = callBackId1;
            this.actionKey=actionKey1;
            // Runs first, before any parsing, so the page's handler is refreshed even when the
            // later steps fail.
            webActivity.actionFragment.getActionHandler().refreshOnUiThread();
            Gson gson=new Gson();

            // An empty config leaves viewObject null, and onCreateDialog then fails on its first
            // getActions() call.
            if (!viewObject1.equalsIgnoreCase("")) {
                this.viewObject = gson.fromJson(viewObject1, AddOnsConfig.class);
            }
            // This separate try lets a malformed view JSON leave viewJson null without skipping
            // the view model setup below.
            try {
                if (!viewJson1.equalsIgnoreCase("")) {
                    this.viewJson = new JSONObject(viewJson1);
                }

            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }

            // The three parts come from the activity, so this view model lives in the activity's
            // store and is shared with anything else there that asks for ProductViewModel.
            ViewModelStore store = webActivity1.getViewModelStore();
            ViewModelProvider.Factory factory = webActivity1.getDefaultViewModelProviderFactory();
            CreationExtras defaultCreationExtras = webActivity1.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);

            KClass modelClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            // A Kotlin class has no qualified name only when it is local or anonymous; this
            // repeats the check ViewModelProvider.get makes.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key uses the same prefix that ViewModelProvider.get(Class) builds, so this
            // returns the same instance as a plain get call. initControls later replaces it with
            // one from the fragment's own store.
            viewModel = (ProductViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));

    }
    catch(Exception e){
        e.printStackTrace();
    }

}

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ProductPosViewDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance has no page to answer; it closes without building the dialog.
        if (context == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        // Needed so the fragment takes part in the options menu and onPrepareOptionsMenu is
        // called.
        setHasOptionsMenu(true);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;

        // The AlertDialog is created first, so it is returned even when the layout setup below
        // throws.
        dialog = new AlertDialog.Builder(context, ThemeStyleIds.AppTheme).setCancelable(false).create();

        // Any exception in this block is logged and the remaining setup is skipped, including
        // initControls and the key listener.
        try {
            dialogView = LayoutInflater.from(context)
                    .inflate(LayoutRes.list_search_template_dialog, null);
            titleText = dialogView.findViewById(ViewIds.title);
            LinearLayout header_llayout = (LinearLayout) dialogView.findViewById(ViewIds.header_llayout);
            header_llayout.setVisibility(View.VISIBLE);
            headerText =dialogView.findViewById(ViewIds.header);
            draftHeaderText = dialogView.findViewById(ViewIds.btn_draft_header);
            draftHeaderText.setVisibility(View.VISIBLE);
            // Requires viewObject to be non-null and to have at least one action; the first action
            // names the header button.
            String actionTitle = viewObject.getActions().get(0).getName();
            draftHeaderText.setText(actionTitle);
            // This button and actionImage share one handler, which reads the action from
            // actionImage's tag set below. It sends the current page name and that page's cached
            // value to the action handler, then dismisses through the adapter's back-reference to
            // this dialog.
            draftHeaderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddOnsConfig.SelectionAction obj = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (obj != null) {
                        String actionId = String.valueOf(obj.getId());
                        String displayName = obj.getName();
                        webActivity.actionFragment.getActionHandler().onMenuItemAction(webActivity.currentPageName,actionId, displayName, webActivity.actionFragment.getActionHandler().getCachedValue(webActivity.currentPageName), null);
                        adapter.posViewDialog.dismiss();
                    }
                }
            });
            LinearLayout header_llayout1 = (LinearLayout) dialogView.findViewById(ViewIds.topHeader_llayout);
            // The top header and the title are hidden, but the title text is still filled from the
            // config.
            header_llayout1.setVisibility(View.GONE);;
            titleText.setVisibility(View.GONE);
            String title = viewObject.getTitle();
            titleText.setText(title);
            actionImage = (ImageView) dialogView.findViewById(ViewIds.action_image);
            actionImage.setVisibility(View.GONE);
            // The tag is set before any click can happen, so both click handlers find the first
            // action here.
            actionImage.setTag(viewObject.getActions().get(0));
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddOnsConfig.SelectionAction obj = (AddOnsConfig.SelectionAction) actionImage.getTag();
                    if (obj != null) {
                        String actionId = String.valueOf(obj.getId());
                        String displayName = obj.getName();
                        webActivity.actionFragment.getActionHandler().onMenuItemAction(webActivity.currentPageName,actionId, displayName, webActivity.actionFragment.getActionHandler().getCachedValue(webActivity.currentPageName), null);
                        adapter.posViewDialog.dismiss();
                    }
                }
            });
            coordinatorLayout = (CoordinatorLayout) dialogView.findViewById(ViewIds.coordinatorLayout);
            swipeRefresh = (SwipeRefreshLayout) dialogView.findViewById(ViewIds.swipe);
            RecyclerView listView = (RecyclerView) dialogView.findViewById(ViewIds.recyclerView);
            selectedChipsLay = dialogView.findViewById(ViewIds.category_lay);

            // Swipe view refresh
            if (editable) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // allowEmpty is raised only around the call; loadProducts only
                        // re-subscribes and returns without waiting for results.
                        adapter.allowEmpty = true;
                        swipeRefresh.setRefreshing(true);
                        // The current filter groups and search text are reused, so a refresh
                        // reruns the same query.
                        loadProducts(selectedGroups, searchText);
                        swipeRefresh.setRefreshing(false);
                        adapter.allowEmpty = false;


                    }
                });
            } else {

                swipeRefresh.setEnabled(false);

            }
            // This looks up the same view id that initControls stores as searchCancelLay, so the
            // click listener set there replaces this one.
            final LinearLayout cancelLay = (LinearLayout) dialogView.findViewById(ViewIds.icon_cancel);
            searchEdit = (EditText) dialogView.findViewById(ViewIds.search_edit);
            noRecordsLay = (LinearLayout) dialogView.findViewById(ViewIds.no_records);
            recycleTemplateLay = (LinearLayout) dialogView.findViewById(ViewIds.recycle_template);
            addButton = (Button) dialogView.findViewById(ViewIds.btn_add);
            TextView textView = (TextView) dialogView.findViewById(ViewIds.text_empty);

            // entityName is the title given to the constructor, so the empty state reads "No "
            // followed by that title.
            textView.setText("No "+ entityName);
            if(!editable) {
                addButton.setVisibility(View.GONE);
            }else{
                addButton.setVisibility(View.VISIBLE);
            }
            cancelLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires the text watchers, which reload the list with an
                    // empty search.
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }

            });

            // TextWatchers run in the order they were added. This one runs before the watcher that
            // initControls adds, so searchText still holds the previous text when it calls
            // loadProducts.
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     // adapter is only non-null after initControls, so typing before that does not
                     // trigger a load here.
                     if(adapter != null) {
                        if (charSequence.toString().isEmpty()) {
                            cancelLay.setVisibility(View.GONE);
                        } else {
                            cancelLay.setVisibility(View.VISIBLE);
                        }

                         loadProducts(selectedGroups, searchText);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            // The inflated layout becomes the dialog's content, so every view found through
            // dialogView lives in this dialog.
            dialog.setView(dialogView);
            toolbar = (Toolbar) dialogView.findViewById(ViewIds.toolbar);
            LinearLayout posToolbar = (LinearLayout) dialogView.findViewById(ViewIds.pos_toolbar);
            posToolbar.setVisibility(View.VISIBLE);

            LinearLayout posToolHeader = (LinearLayout) dialogView.findViewById(ViewIds.pos_tool_header);
            posToolHeader.setVisibility(View.VISIBLE);

            LinearLayout toolHeader = (LinearLayout) dialogView.findViewById(ViewIds.tool_header);
            toolHeader.setVisibility(View.VISIBLE);
            selectedChipsLay = dialogView.findViewById(ViewIds.category_lay);

            filterLay = (LinearLayout) dialogView.findViewById(ViewIds.filter_lay);
            filterLay.setVisibility(View.VISIBLE);
            filterLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Index 0 opens the filter on the brand group.
                    showFilterDialog(0);
                }
            });

            webActivity.hideKeyBoard();
            // Tool bar settings
            setupToolbar(toolbar);
            initControls();

            dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The keyboard is hidden only if the activity has a focused view. The handler
                    // is always notified.
                    View focusedView = ((Activity) context).getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // actionKey can be null when the caller passed none; it is forwarded
                    // unchanged.
                    webActivity.actionFragment.getActionHandler().onDialogDismissed(actionKey);
                }
            };

            // The soft keyboard starts hidden even though the search field is in the layout.
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            dialog.setOnCancelListener(new CancelListener());

            // The dialog consumes the back key and a backspace it forwards to the search field.
            // Other keys reach the focused view.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // handled starts true only for the back key. Other keys are consumed only by
                    // the backspace branch below.
                    boolean handled = keyCode == KeyEvent.KEYCODE_BACK;

                    // Android back key
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && !backPressed) {
                        webActivity.onBackPressed();
                        backPressed = true;
                    } else {

                        // Check keyboard is active or not
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        boolean isKeyboardShowing = inputManager.isAcceptingText();

                        if (isKeyboardShowing) {
                            switch (keyCode) {
                                // Enter key
                                case android.view.KeyEvent.KEYCODE_ENTER:

                                    // Android back key
                                case android.view.KeyEvent.KEYCODE_BACK:
                                    // Search key
                                case android.view.KeyEvent.KEYCODE_SEARCH:
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                                    break;

                                // Backspace key
                                case android.view.KeyEvent.KEYCODE_DEL:
                                    // The backspace is forwarded only while the search field has
                                    // focus; otherwise it is left unhandled.
                                    if(searchEdit.hasFocus()) {
                                        searchEdit.dispatchKeyEvent(event);
                                        handled = true;
                                    }
                                    break;
                            }
                        }
                        // Cleared after any non-first key event, so the next back press again
                        // reaches onBackPressed.
                        backPressed = false;
                    }
                    return handled;
                }
            });

        }
        catch(Exception e){
            ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
        }
        // Outside the try block. If initControls did not create the adapter, the back-reference
        // is not set.
        if (adapter != null) {
            adapter.posViewDialog =this;
        }
        // This runs even after a failed setup, so the handler can receive a null dialogView.
        webActivity.actionFragment.getActionHandler().currentDialogView = dialogView;

        return dialog;
    }

    /**
     * Adds one chip for a filter group, showing the label and the checked count in parentheses.
     * The chip is tagged with that group's list so its click handlers can find the group again.
     */
    public final void addSelectedChip(String selectedText,String selectedCount, ArrayList<SelectableItem> selectedGroupItems) {

        View layout = getLayoutInflater().inflate(LayoutRes.selected_product_item_layout, null);
        TextView textView = (TextView) layout.findViewById(ViewIds.selected_text);
        TextView textCount = (TextView) layout.findViewById(ViewIds.selected_count);

        View imageLay = (LinearLayout) layout.findViewById(ViewIds.icon_cancel);
        textView.setVisibility(View.VISIBLE);
        imageLay.setVisibility(View.VISIBLE);
        textView.setText(selectedText);
        layout.setTag(selectedGroupItems);
        textCount.setText("("+selectedCount+")");

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList selectedGrpItems = (ArrayList) layout.getTag();
                // ArrayList.indexOf compares lists by equals, so it finds the group as long as
                // selectedGroups still holds an equal list. When none matches, -1 is passed
                // through unchanged.
                int groupIndex=selectedGroups.indexOf(selectedGrpItems);
                showFilterDialog(groupIndex);
            }
        });
        imageLay.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                ArrayList selectedGrpItems = (ArrayList) layout.getTag();
                int groupIndex=selectedGroups.indexOf(selectedGrpItems);
                if (groupIndex != -1) {
                    ArrayList<SelectableItem> selectedItems=new ArrayList<>();
                    // The group is replaced with a new empty list rather than cleared, so the list
                    // in the chip's tag is left untouched.
                    selectedGroups.set(groupIndex, selectedItems);
                    // The chips are redrawn before the reload, so the removed group's chip
                    // disappears at once.
                    showSelectedChips(selectedGroups);
                    loadProducts(selectedGroups, searchText);
                }
            }
        });
        selectedChipsLay.addView(layout);
        selectedChipsLay.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the chip strip from the given groups and makes a shallow copy of the argument the
     * new selectedGroups. The inner lists stay the same objects, which is what the chip tags rely
     * on.
     */
    public final void showSelectedChips(ArrayList<ArrayList> selectedGroups1) {
        try {
            // Every old chip is removed first, so each call draws the whole strip from scratch.
            selectedChipsLay.removeAllViews();
            selectedGroups = (ArrayList) selectedGroups1.clone();
            for (int i = 0; i < selectedGroups.size(); i++) {

                ArrayList selectedGrpItems = selectedGroups.get(i);
                int selectedItemsCount = 0;
                // Counts the checked, non-null items in one group. For example, a brand group of 3
                // items with 2 checked produces a Brand chip showing "(2)".
                for (int j = 0; j < selectedGrpItems.size(); j++) {


                    SelectableItem singleSelectables = (SelectableItem) selectedGrpItems.get(j);
                    if (singleSelectables != null && singleSelectables.isChecked()) {
                        selectedItemsCount = selectedItemsCount + 1;
                    }

                }
                // Groups with nothing checked get no chip. Groups after index 1 are counted, but
                // no case adds a chip for them.
                if(selectedItemsCount!=0) {
                    String selectedCount = String.valueOf(selectedItemsCount);
                    int count = selectedGrpItems.size();
                    switch (i) {
                        case 0://brand
                            addSelectedChip("Brand", selectedCount, selectedGrpItems);
                            break;
                        case 1://company
                            addSelectedChip("Company", selectedCount, selectedGrpItems);
                            break;

                    }
                }
            }


        }
        catch(Exception e){
            ErrorLogger.logError(new StringBuilder(), logTag, " addSelectedChipLay error ", e);

        }
    }

    /**
     * Makes the toolbar the activity's support action bar, which requires the activity to be an
     * AppCompatActivity; otherwise the cast fails and the error is logged.
     */
    public final void setupToolbar(Toolbar toolbar) {
        try {
            ((androidx.appcompat.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            // This uses the field, not the parameter; the two are the same view when the method is
            // called from onCreateDialog.
            this.toolbar.setVisibility(View.VISIBLE);
            ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(
                    getResources(), DrawableRes.ic_arrow_back_white, null));

            // The status bar colour is applied to the activity's window, not to the dialog's.
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);


        }
        catch(Exception e){
            ErrorLogger.logError(new StringBuilder(), logTag, " defaulToolbarSettings error ", e);

        }
    }

    /**
     * Looks up the list, search and empty-state views again, fetches the view model, starts the
     * first load, and then creates and attaches the adapter.
     */
    public final void initControls() {

        try {
            recycleTemplateLay = (LinearLayout) dialogView.findViewById(ViewIds.recycle_template);
            LinearLayout noNetworkLay = (LinearLayout) dialogView.findViewById(ViewIds.no_network_lay);
            emptyStateLay = (LinearLayout) dialogView.findViewById(ViewIds.no_records);
            searchEdit = (EditText) dialogView.findViewById(ViewIds.search_edit);
            searchCancelLay = (LinearLayout) dialogView.findViewById(ViewIds.icon_cancel);
            recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

            // This time the store is the fragment's own, so the view model fetched below replaces
            // the activity-scoped one from the constructor.
            ViewModelStore store = getViewModelStore();
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);

            KClass modelClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            viewModel = (ProductViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));

            // The load runs before the adapter exists. LiveData delivers to an owner only once it
            // is started, and by then the adapter below is attached.
            loadProducts(selectedGroups, searchText);

            // The shared selectedItems list, the view JSON, the page callback and callBackId all
            // go to the adapter, so selections made in rows reach the page through it.
            adapter = new PosProductAdapter(context, editable, viewJson, businessObject, selectedItems, webActivity, callBackId);
            recyclerView.setAdapter(adapter);

            searchEdit.setImeActionLabel("DONE",KeyEvent.KEYCODE_ENTER);
            // Only the ACTION_DOWN of Enter is consumed, to hide the keyboard; its ACTION_UP and
            // every other key go on to the field.
            searchEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // If the event is a key-down event on the "enter" button, hide the keyboard
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });
            // This replaces the click listener that onCreateDialog set on the same view; the
            // behaviour is identical.
            searchCancelLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchEdit.setText("");
                    searchEdit.setHint("Search");
                }

            });

            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    try {
                        // searchText is read from the field rather than from charSequence, so it
                        // holds the full current text before the reload.
                        searchText = searchEdit.getText().toString();
                        if (!searchText.equalsIgnoreCase("")) {
                            searchCancelLay.setVisibility(View.VISIBLE);


                        } else {
                            searchCancelLay.setVisibility(View.GONE);
                        }
                        loadProducts(selectedGroups, searchText);
                    }catch(Exception e){
                        ErrorLogger.logError(new StringBuilder(), logTag, " onTextChange error ", e);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }
        catch(Exception e){
            // If the failure happens before the adapter is built, adapter stays null;
            // onCreateDialog checks for that before setting the back-reference.
            ErrorLogger.logError(new StringBuilder(), logTag, " initControls error ", e);

        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // super.onStart shows the dialog first, so the window exists and can be stretched to fill
        // the screen.
        if (getDialog() != null) getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * Loads the products for the chosen filter groups and the search text into the list; the
     * results arrive through observeViewModel.
     */
    public final void loadProducts(ArrayList<ArrayList> groups, String search) {
        // A null groups argument keeps the current filter, and a null search becomes "". Callers
        // that pass selectedGroups itself leave it unchanged.
        if (groups != null) {
            selectedGroups = groups;
        }
        searchText = search != null ? search : "";
        observeViewModel();
    }

    public final void observeViewModel() {
        try {
            // The old query's observers are removed first, so only the latest search and filter
            // can update the list.
            if (productsLiveData != null) {
                productsLiveData.removeObservers(this);
            }
            // The checked brand (group 0) and company (group 1) values narrow the inventory
            // products the search matches; with none checked the view model's list is used.
            StringBuilder sql = new StringBuilder("Select products.name, products.productId from products  where ( products.name like ? or products.productCode like ? )  and products.inventory =1");
            ArrayList<Object> args = new ArrayList<>();
            // The trimmed search becomes a substring pattern: "tea " becomes "%tea%", and the same
            // value is bound to both name and product code.
            args.add("%" + searchText.trim() + "%");
            args.add(args.get(0));
            // At most the first two groups are read: index 0 filters on brandId and index 1 on
            // companyId.
            for (int i = 0; i < selectedGroups.size() && i < 2; i++) {
                ArrayList<Object> ids = new ArrayList<>();
                for (Object item : selectedGroups.get(i)) {
                    if (item != null && ((SelectableItem) item).isChecked()) ids.add(((SelectableItem) item).getListItemsId());
                }
                if (!ids.isEmpty()) {
                    SqlBuilder.appendRepeated(ids.size(), "?", ",", sql.append(i == 0 ? " and products.brandId IN(" : " and products.companyId IN("), ")");
                    // The ids are added in the same order as their IN clauses, brand before
                    // company, so they match the placeholders in sequence.
                    args.addAll(ids);
                }
            }
            // Exactly two arguments means no id was checked, so the view model's query is used.
            // For example, brands 4 and 7 with search "tea" give ["%tea%", "%tea%", 4, 7], and
            // that takes the raw query on the active business's product DAO, ordered by name.
            productsLiveData = args.size() == 2 ? viewModel.loadProducts(searchText, Application.activeBusinessId)
                    : BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(Application.activeBusinessId).getProductDao()
                    .getProductNamesByQuery(new SimpleSQLiteQuery(sql.append(" order by products.name asc").toString(), args.toArray()));
            // The fragment is the lifecycle owner, so delivery stops once it is destroyed.
            productsLiveData.observe(this, new ResultObserver(this, 2));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts the product rows to a ProductList for the action handler, shows the item count, and
     * refreshes the adapter.
     */
    public final void updateItems(List<PosProductItemModel> flowData) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Gson gson = gsonBuilder.create();
            ArrayList<String> selectedItems = new ArrayList<>();
            ArrayList<String> uniqueItems = new ArrayList<>();
            ProductList productList = new ProductList();
            if (gson.toJson(flowData) != null) {
                // The rows are serialized to JSON and read back as List<ProductListItem>, so
                // fields are matched by their JSON names rather than copied by type.
                productList.setItems(gson.fromJson(gson.toJson(flowData), new ProductListTypeToken().getType()));
                webActivity.actionFragment.getActionHandler().productList = productList;
            }
            if (flowData != null) {
                // The header shows the row count; for example, 12 rows read "12 Items".
                headerText.setText(flowData.size() + " Items");
            }
            try {
                // adapter is null here only if initControls failed before creating it. Otherwise
                // its list is swapped and every row is redrawn.
                if (adapter == null) {
                    adapter = new PosProductAdapter(this.getContext(), coordinatorLayout, flowData);
                } else {
                    adapter.items = flowData;
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the filter dialog on the given group index (0 for brand, 1 for company), passing this
     * dialog so the filter can reach selectedGroups.
     */
    public final void showFilterDialog(int selectedItem) {
        androidx.fragment.app.DialogFragment productFilterFragment = new ProductFilterFragment(this,
                context);
        Bundle bundle = new Bundle();
        bundle.putInt("selectedItem",selectedItem);
        productFilterFragment.setArguments(bundle);
        // The filter uses the activity's fragment manager with a fixed tag, not this fragment's
        // child manager.
        productFilterFragment.show(webActivity.getSupportFragmentManager(), "productFilterDialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEdit.setEnabled(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu reference is kept even when no arguments are present, in which case nothing
        // else changes.
        this.menu = menu;

        // When arguments exist they override the constructor's callBackId. They must also contain
        // "viewObject", since a missing key gives null and the equalsIgnoreCase call throws.
        Bundle data = getArguments();
        String json = null;
        if (data != null) {
            json = data.getString("viewObject");
            callBackId = data.getString("callBackId");
            Gson gson=new Gson();

            if (!json.equalsIgnoreCase("")) {
                viewObject = gson.fromJson(json, AddOnsConfig.class);
            }
            if (viewObject != null) {
                // The whole menu is cleared before the single custom item is added, so repeated
                // calls do not add duplicates.
                this.menu.clear();
                // Tool bar settings
                String name = viewObject.getTitle();
                if (name != null) {
                    toolbar.setTitle(name);
                    toolbar.setTitleTextColor(getResources().getColor(ColorIds.white));
                    toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
                }
                if (viewObject.hasMoreMenu()) {
                    // Generate custom menu options
                    int groupId = Menu.NONE;
                    int orderInCategory = Menu.NONE;
                    MenuItem editLayout;
                        // The more item gets the fixed id 101, which onOptionsItemSelected sees;
                        // that method passes every item on to the superclass.
                        int menuId = 101;
                        MenuItem mItem = this.menu.add(groupId, menuId, orderInCategory, "");
                        editLayout = mItem.setTitle("more");
                        // Icon
                        editLayout = mItem.setIcon(DrawableRes.ic_icn_more);

                        // The item is always shown as an icon on the toolbar, not in the overflow
                        // menu.
                        mItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);




            }
        }
    }
        super.onPrepareOptionsMenu(menu);
}

    // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener is missing for an instance whose dialog setup failed early or that was
        // closed in onCreate.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
