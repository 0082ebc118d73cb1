/*
 * Shows a searchable, pull-to-refresh list of product categories for the active business inside a
 * MasterListWebAppActivity, and builds its toolbar menu from JSON passed in the fragment
 * arguments. onCreateView inflates the layout and sets up the toolbar, then initControls wires the
 * RecyclerView, obtains the view model and starts the first search through loadSearchResults. The
 * search box, the item list and the adapter are public fields shared with the listener objects
 * that are constructed with this fragment. On each menu preparation the "viewObject" argument is
 * parsed into an AddOnsConfig and populateMenu rebuilds the menu from scratch.
 */
package com.bribebex.app.fragments;

import kotlin.jvm.JvmClassMappingKt;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDialogUpdater;
import unnamed.ActionListener;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import unnamed.CancelIconClickListener;
import kotlin.reflect.KClass;
import unnamed.ColorIds;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;
import unnamed.HideKeyboardOnEnterListener;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.ProductCategoryAdapter2;
import unnamed.ProductCategoryViewModel;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SearchTextWatcher;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public class ProductCategoryFragment extends Fragment
{
    public EditText searchEdit;
    public ProductCategoryAdapter2 adapter;
    public MasterListWebAppActivity activity;
    public Context context;
    public ProductCategoryViewModel viewModel;
    /**
     * LiveData of the most recent search; kept so the next search can detach its observers first,
     * and null until the first search runs.
     */
    private LiveData currentCategories;
    public LinearLayout recycleLayout,cancelIconLayout,
            noRecordsLayout;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public TextView businessNameText;

    public static final int zeroValue = 0;
    public RecyclerView recyclerView;

    /**
     * Handed to ProductCategoryAdapter2 in initControls; it starts empty.
     */
    public final ArrayList items = new ArrayList<>();

    public View rootView;
    /**
     * Set by onPrepareOptionsMenu; populateMenu writes into it, so it must not run before the
     * first menu preparation.
     */
    public Menu menu;
    public ProductCategoryFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onPrepareOptionsMenu, and the config-driven menu would never be built.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        try
        {
            // If the host is not a MasterListWebAppActivity, the cast throws before inflation; the
            // catch below logs it and this method returns a null view.
            activity = (MasterListWebAppActivity)getActivity();
            if(activity!=null){
                activity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            // Inflated with no parent and attachToRoot false, because the fragment manager
            // attaches the returned view itself.
            rootView = inflater.inflate(LayoutRes.list_search_template, null,
                    false);
            context = getContext();
            toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);
            LinearLayout headerTool = rootView.findViewById(
                    ViewIds.tool_header);
            FrameLayout flToolbar = rootView.findViewById(
                    ViewIds.fl_toolbar);
            businessNameText = rootView.findViewById(ViewIds.businessName);
            activity.hideKeyBoard();
            // setupToolbar reads the toolbar and businessNameText fields, so both must be looked
            // up before this call.
            setupToolbar(toolbar);
            initControls();
        }
        catch (Exception e)
        {
            // Any failure here is only logged; the method still returns whatever rootView holds,
            // which is null if inflation never happened.
            ErrorLogger.logError(e,new StringBuilder().append("ProductCategoryFragment").append(" ").append("onCreateView error "));
        }
        return rootView;
    }
    /**
     * Installs the given toolbar as the activity's action bar, with a white back arrow and no
     * default title. If the host is not an AppCompatActivity, the exception is logged and the
     * remaining steps are skipped.
     */
    public void setupToolbar(Toolbar mToolbar) {
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);
            // The business name is emptied and removed from layout, so this screen shows only the
            // toolbar title that populateMenu may set.
            businessNameText.setText("");
            businessNameText.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            ErrorLogger.logError(e,new StringBuilder().append("ProductCategoryFragment").append(" ").append("defaultToolbarSettings error "));
        }
    }
    public void initControls() {
        try
        {
            recycleLayout = (LinearLayout) rootView.findViewById(ViewIds.recycle_template);
            LinearLayout noNetworkLayout = rootView
                    .findViewById(ViewIds.no_network_lay);
            noRecordsLayout = (LinearLayout) rootView.findViewById(ViewIds.no_records);
            searchEdit = (EditText) rootView.findViewById(ViewIds.search_edit);
            cancelIconLayout=(LinearLayout)rootView.findViewById(ViewIds.icon_cancel);
            swipeRefresh =  rootView.findViewById(ViewIds.swipe);
            // Keeps the soft keyboard closed when the screen opens, even though the layout
            // contains a search field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Built from this fragment's own store, so the view model lives as long as the
            // fragment and not as long as the activity.
            ViewModelProvider provider = new ViewModelProvider(
                    this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras());
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(ProductCategoryViewModel.class);
            String key = kotlinClass.getQualifiedName();
            // getQualifiedName returns null for local or anonymous classes, and such classes
            // cannot form a stable store key.
            if(key == null){
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the same one that ViewModelProvider.get(Class) builds, so code that uses
            // that form gets this same instance.
            this.viewModel = (ProductCategoryViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, JvmClassMappingKt.getJavaClass(kotlinClass));
            // Runs before the adapter exists and reads searchEdit, which is found above; the first
            // query uses the box's current text, empty on a fresh view.
            this.loadSearchResults();
            adapter =  new ProductCategoryAdapter2(context, items, activity);
            // Back-reference so the adapter can reach this fragment.
            adapter.productCategoryFragment=this;
            recyclerView.setAdapter(adapter);
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            searchEdit.setOnKeyListener(new HideKeyboardOnEnterListener(this));

            cancelIconLayout.setOnClickListener(new CancelIconClickListener(this));
            searchEdit
                    .addTextChangedListener(new SearchTextWatcher(this));

            swipeRefresh.setOnRefreshListener(new ActionListener(this, 4));
        } catch (Exception e) {
            ErrorLogger.logError(e,new StringBuilder().append("ProductCategoryFragment").append(" ").append("initControls error "));
        }
    }
    /**
     * Replaces the current search. Observers on the previous LiveData are removed first, so only
     * the newest query can update the list. The query uses the search text and
     * Application.activeBusinessId. getViewLifecycleOwner throws IllegalStateException when no
     * view exists; that exception is caught and printed, and no search starts.
     */
    public void loadSearchResults() {
        try {
            if (currentCategories != null) {
                currentCategories.removeObservers(getViewLifecycleOwner());
            }
            currentCategories = viewModel.searchCategories( searchEdit.getText().toString(),Application.activeBusinessId);
            // Bound to the view lifecycle, so delivery stops when the view is destroyed and
            // resumes if it is rebuilt.
            currentCategories.observe(getViewLifecycleOwner(), new AccountDialogUpdater(this, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean b) {
        // The search box is cleared on every change of hidden state, whether the fragment is being
        // hidden or shown again.
        searchEdit.setText("");
        super.onHiddenChanged(b);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
public void onPrepareOptionsMenu(Menu menu) {
    // Stored before parsing so that populateMenu, which uses this field, has a menu to clear and
    // fill.
    this.menu = menu;
        Bundle bundle = getArguments();

        // Starts empty so that parsing is skipped when there are no arguments. If the bundle lacks
        // "viewObject", getString returns null; the check below then throws NullPointerException,
        // which is caught and printed.
        String resultStr ="";
        if (bundle != null){
             resultStr = bundle.getString("viewObject");
            String callBackId = bundle.getString("callBackId");
        }
        try {
            Gson gson = new Gson();
            // The menu is rebuilt only when the JSON is non-empty; otherwise the menu is left as
            // the framework prepared it.
            if(!resultStr.equalsIgnoreCase("")) {

                AddOnsConfig config = gson.fromJson(resultStr, AddOnsConfig.class);
                populateMenu(config);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    super.onPrepareOptionsMenu(menu);
}
    /**
     * Clears the menu before adding items, so repeated prepare calls do not pile up duplicates; a
     * null config leaves the menu untouched. The toolbar title changes only when the config has
     * one.
     */
    public void populateMenu(AddOnsConfig config) {
        if(config!=null) {
            menu.clear();
            String title = config.getTitle();
            if(title!=null) {
                toolbar.setTitle(title);
                toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }
            List<AddOnsConfig.SelectionAction> actionList = config.getActions();
            if(actionList!=null)
            {
                for (int i = 0; i <
                        actionList.size(); i++) {
                    AddOnsConfig.SelectionAction data = actionList.get(i);
                    int menuId = data.getId();
                    String menuTitle = data.getName();
                    // Actions with no name are skipped. The name "NEW", in any case, gets the
                    // large add icon; every other action is text only. The item id comes from
                    // getId, and the initial name is replaced by getTitle.
                    if(data.getName()!=null){
                        if(data.getName().equalsIgnoreCase("NEW")){
                            menu.add(0, menuId, 0, menuTitle).setTitle(data.getTitle()).setIcon(DrawableRes.ic_addbtnlarge).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                        else {
                            menu.add(0, menuId, 0, menuTitle).setTitle(data.getTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }
            if (config.hasMore()) {
                // A fixed id of 101 with the more icon is added when the config reports more
                // actions.
                menu.add(0, 101, 0, "").setTitle("more").setIcon(DrawableRes.ic_icn_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
