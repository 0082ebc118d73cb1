/*
 * Shows a searchable, swipe-refreshable product list inside a MasterListWebAppActivity, configured
 * by an AddOnsConfig parsed from the "viewObject" JSON argument. onCreateView inflates the layout
 * and sets up the toolbar, then initControls looks up the views, obtains the ProductViewModel,
 * runs the first search, and attaches the adapter and input listeners. Each search passes the
 * search text, status 0, the current filter and Application.activeBusinessId to
 * viewModel.searchProducts and keeps the returned LiveData in currentProducts. The observers of
 * the previous LiveData are removed first, so a single query feeds the list. onPrepareOptionsMenu
 * stores the menu, and populateMenu rebuilds the toolbar title and actions from the config.
 */
package com.bribebex.app.fragments;

import kotlin.jvm.JvmClassMappingKt;
import android.content.Context;
import android.os.Bundle;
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

import unnamed.ViewIds;
import unnamed.AccountFilter;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ErrorLogger;
import unnamed.SearchKeyListener;

import kotlin.reflect.KClass;
import unnamed.RefreshObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ResultObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import unnamed.SearchTextWatcher;
import unnamed.SwipeRefreshListener;
import unnamed.ProductListAdapter;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ThemeStyleIds;
import unnamed.DrawableRes;
import unnamed.LayoutRes;
import unnamed.ProductViewModel;

public class ProductFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Backing list handed to ProductListAdapter in initControls; the field is final, so the
     * adapter and the fragment keep sharing the same instance.
     */
    public final ArrayList items = new ArrayList<>();
    public ProductListAdapter adapter;
    public LinearLayout cancelIconLayout;
    public TextView businessNameView;
    public Context context;
    public LinearLayout noRecordsLayout;
    public EditText searchEdit;
    public LinearLayout templateLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Filter passed on every search; it is seeded from the config in onCreate and initControls and
     * replaced by applyFilter.
     */
    public AccountFilter filter;
    /**
     * Config parsed from the "viewObject" argument; stays null when the argument is missing or
     * empty.
     */
    public AddOnsConfig viewObject;
    /**
     * LiveData of the latest search, kept so its observers can be detached before a new query
     * replaces it.
     */
    private LiveData currentProducts;
    public MasterListWebAppActivity activity;
    public ProductViewModel viewModel;
    /**
     * Assigned only in onPrepareOptionsMenu; populateMenu adds its items to this menu.
     */
    public Menu menu;
    public Toolbar toolbar;

    /**
     * Requires the host to be an AppCompatActivity; a failed cast or any other exception is logged
     * rather than thrown. When called from onCreateView, the parameter and this.toolbar are the
     * same view.
     */
    public final void defaultToolbarSettings(Toolbar toolbar) {
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The arrow drawn here is the icon for the up navigation enabled above.
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);
            // The business name is cleared as well as hidden, so no earlier text remains if
            // another path shows it again.
            businessNameView.setText("");
            businessNameView.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ProductFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Stores the new filter on both the fragment and the config, then reruns the search; the
     * observer is bound to the view lifecycle, so it is removed when the view is destroyed.
     */
    public final void applyFilter(AccountFilter accountFilter) {
        try {
            // Records this fragment's tag as the host's current page before searching.
            activity.currentPageName = getTag();
            if (viewObject != null) {
                viewObject.setFilter(accountFilter);
            }

            this.filter = accountFilter;
            String searchQuery = searchEdit.getText()
                    .toString();
            int status = 0;
            // Detaching first stops results from the previous query from still reaching the list
            // once the new LiveData is observed.
            if (currentProducts != null) {
                currentProducts.removeObservers(getViewLifecycleOwner());
            }
            currentProducts = viewModel.searchProducts(
                    searchQuery,
                    status,
                    getFilter(),
                    Application.activeBusinessId
            );
            // Same query steps as refreshSearchResults, except that results go to a
            // RefreshObserver instead of a ResultObserver.
            currentProducts.observe(getViewLifecycleOwner(), new RefreshObserver(this, 8));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current filter, which is null when no config supplied one and applyFilter has
     * not run.
     */
    public final AccountFilter getFilter() {
        Gson gson = new Gson();
        gson.toJson(filter);
        return filter;
    }

    /**
     * Must run after onCreateView has set rootView. Any exception is logged and skips the
     * remaining steps, so a failure before the adapter is set leaves the list without one.
     */
    public final void initControls() {
        try {
            templateLayout = rootView.findViewById(ViewIds.recycle_template);
            LinearLayout no_network_lay = rootView.findViewById(ViewIds.no_network_lay);
            noRecordsLayout = rootView.findViewById(ViewIds.no_records);
            searchEdit = rootView.findViewById(ViewIds.search_edit);
            cancelIconLayout = rootView.findViewById(ViewIds.icon_cancel);
            swipeRefresh = rootView.findViewById(ViewIds.swipe);
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            getContext();
            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // The arguments are parsed again each time the view is built. When "viewObject" is
            // present, a filter set earlier by applyFilter is replaced by the config's filter.
            Bundle bundle = getArguments();
            if (bundle != null) {
                String jsonStr = bundle.getString("viewObject");
                String callBackId = bundle.getString("callBackId");
                Gson gson = new Gson();
                // A missing or empty "viewObject" leaves the config and filter unset.
                if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {
                    viewObject = gson.fromJson(jsonStr
                    , AddOnsConfig.class);

                    if (viewObject != null) {
                        filter = viewObject.getFilter();
                    }
                }
            }

            // get viewModel
            ViewModelStore viewModelStore = getViewModelStore();
            // The store, factory and extras are the fragment's defaults, so the view model is
            // scoped to this fragment and survives configuration changes.
            ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultFactory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultFactory, creationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name,
            // the same key ViewModelProvider.get(Class) uses, so both calls return the same
            // instance.
            viewModel = (ProductViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

            Gson gson = new Gson();
            gson.toJson(getFilter());
            // Prints the filter as JSON to standard output on every view build.
            System.out.println(
                    "ProductFragment initControls getFilter   "
                            + new Gson().toJson(getFilter())
            );
            // Must follow the view model and searchEdit assignments above, because the search
            // reads both.
            refreshSearchResults();

            adapter = new ProductListAdapter(
                    context,
                    items,
                    activity
            );
            // The adapter also holds a reference to this fragment, set after construction.
            adapter.fragment = this;
            recyclerView.setAdapter(adapter);
            // Sets the label "DONE" for the keyboard action, with action id 66.
            searchEdit
                    .setImeActionLabel(
                            "DONE",
                            66
                    );
            searchEdit
                    .setOnKeyListener(
                            new SearchKeyListener(this));
            // Setting the text to empty also fires the TextWatcher added below.
            cancelIconLayout.setOnClickListener(view -> {
                searchEdit.setText("");
                searchEdit.setHint("Search");
            });
            searchEdit
                    .addTextChangedListener(
                            new SearchTextWatcher(this));
            swipeRefresh
                    .setOnRefreshListener(
                            new SwipeRefreshListener(this));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ProductFragment initControls error "));
        }
    }

    /**
     * Needs searchEdit and viewModel from initControls; unlike applyFilter, this method does not
     * catch exceptions, so they reach the caller.
     */
    public final void refreshSearchResults() {
        String searchQuery = searchEdit.getText()
                .toString();
        int status = 0;
        if (currentProducts != null) {
            currentProducts.removeObservers(getViewLifecycleOwner());
        }
        currentProducts = viewModel.searchProducts(
                searchQuery,
                status,
                getFilter(),
                Application.activeBusinessId
        );
        currentProducts.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
    }

    /**
     * A null config does nothing. Each action with a non-null masterview name becomes an
     * always-shown item whose id is the action's id, titled with the action's title; names equal
     * to "NEW" in any case also get the add icon. For example, actions {id 5, name "new", title
     * "Add"} and {id 6, name null} yield a single item, id 5, "Add", with the add icon. This needs
     * menu, and toolbar when a title is set, to be non-null.
     */
    public final void populateMenu(AddOnsConfig viewObject) {
        if (viewObject != null) {

            if (menu != null) {
                // Clearing first keeps the repeated calls from onPrepareOptionsMenu from stacking
                // duplicate items.
                menu.clear();
            }

            String title = viewObject.getTitle();
            if (title != null) {
                toolbar.setTitle(title);
                toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }

            List<AddOnsConfig.SelectionAction> actions = viewObject.getActions();
            if (actions != null) {
                for (int i = 0; i < actions.size(); i++) {
                    AddOnsConfig.SelectionAction actionObject = actions.get(i);

                    int id = actionObject.getId();
                    String type = actionObject.getMasterviewName();

                    if (actionObject.getMasterviewName() != null) {
                        if (actionObject.getMasterviewName()
                                .equalsIgnoreCase("NEW")) {

                            MenuItem newMenu = this.menu.add(
                                    Menu.NONE,
                                    id,
                                    Menu.NONE,
                                    type
                            );
                            newMenu.setTitle(actionObject.getTitle())
                                    .setIcon(DrawableRes.ic_addbtnlarge)
                                    .setShowAsAction(
                                            MenuItem.SHOW_AS_ACTION_ALWAYS);
                        } else {

                            MenuItem newMenu = this.menu.add(
                                    Menu.NONE,
                                    id,
                                    Menu.NONE,
                                    type
                            );
                            newMenu.setTitle(actionObject.getTitle())
                                    .setShowAsAction(
                                            MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }
            // The overflow item uses the fixed id 101 with the title "more".
            if (viewObject.hasMoreMenu()) {
                MenuItem newMenu = this.menu.add(
                        Menu.NONE,
                        101,
                        Menu.NONE,
                        ""
                );
                newMenu.setTitle("more")
                        .setIcon(DrawableRes.ic_icn_more)
                        .setShowAsAction(
                                MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Opts in to options-menu callbacks; without it, onPrepareOptionsMenu never runs and the
        // menu field is never set.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String jsonStr = bundle.getString("viewObject");
                String callBackId = bundle.getString("callBackId");
                // A missing "viewObject" argument makes jsonStr null; the exception this raises is
                // caught here, and the config stays unset.
                try {
                    Gson gson = new Gson();
                    if (!jsonStr.equalsIgnoreCase("")) {
                        viewObject = gson.fromJson(jsonStr
                        , AddOnsConfig.class);

                        if (viewObject != null) {
                            filter = viewObject.getFilter();
                        }
                        populateMenu(viewObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // cancelIconLayout is assigned only in initControls, which runs later from
            // onCreateView, so on first creation it is still null here; onPrepareOptionsMenu
            // repeats this check once the views exist.
            if (viewObject != null && viewObject.isCancelEnabled()) {
                if (cancelIconLayout != null) {
                    cancelIconLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreateOptionsMenu(
            Menu menu,
            MenuInflater inflater
    ) {
        super.onCreateOptionsMenu(
                menu,
                inflater
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState
    ) {
        try {
            // The host must be a MasterListWebAppActivity. Otherwise the cast throws, the error is
            // logged and rootView stays unset.
            this.activity = ((MasterListWebAppActivity) getActivity());
            if (activity != null) {
                this.activity.actionFragment.getActionHandler()
                        .refreshOnUiThread();
            }

            // Inflated without a parent and not attached; the fragment manager attaches the
            // returned view.
            View viewLayout = layoutInflater.inflate(
                    LayoutRes.list_search_template,
                    null,
                    false
            );
            rootView = viewLayout;
            context = getContext();
            toolbar = rootView.findViewById(ViewIds.toolbar);
            LinearLayout toolHeaderView = rootView.findViewById(ViewIds.tool_header);
            FrameLayout toolbarFrame = rootView.findViewById(ViewIds.fl_toolbar);
            businessNameView = rootView.findViewById(ViewIds.businessName);
            this.activity.hideKeyBoard();
            // The toolbar is looked up first because defaultToolbarSettings uses it, and
            // initControls comes last because it reads views under rootView.
            defaultToolbarSettings(toolbar);
            initControls();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ProductFragment onCreateView error "));
        }
        // Returns null when the first inflation failed.
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        isVisible();
        // A false argument means the fragment is shown again, so the list is searched afresh with
        // the current text and filter.
        if (!z) {
            refreshSearchResults();
        }
        super.onHiddenChanged(z);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        try {
            // The only place the menu reference is stored; populateMenu relies on it.
            this.menu = menu;
            if (this.viewObject != null) {
                if (this.viewObject.isCancelEnabled()) {
                    if (cancelIconLayout != null) {
                        cancelIconLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The menu is rebuilt on every prepare pass, using the clear at the start of
                // populateMenu.
                populateMenu(viewObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
