/*
 * Shows a product search screen built like ListsFragment. onCreateView inflates the same template,
 * reveals the filter row and calls initControls, which obtains ProductViewModel and runs
 * observeProducts. Each query takes the searchText field, the fixed empty queryFilter and
 * Application.activeBusinessId. The static convertProducts re-encodes a product list through Gson
 * into a plain list and a ProductList. Toolbar items come from the "viewObject" argument on every
 * onPrepareOptionsMenu.
 */
package com.bribebex.app.fragments;

import kotlin.jvm.JvmClassMappingKt;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.bribebex.app.dbroom.itemmodels.ProductList;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ErrorLogger;

import kotlin.reflect.KClass;
import unnamed.SearchKeyListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import unnamed.SearchTextWatcher;
import kotlin.jvm.internal.Reflection;
import unnamed.PosViewRefreshListener;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import unnamed.ProductViewModel;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ThemeStyleIds;
import unnamed.DrawableRes;
import unnamed.LayoutRes;
import com.google.gson.GsonBuilder;
import unnamed.ResultObserver;

/**
 * Product list screen. It uses the same search template as ListsFragment, with the filter row
 * shown, and loads products from ProductViewModel. No adapter is attached to the RecyclerView
 * here.
 */
public class PosViewFragment extends Fragment {

    public EditText searchEdit;
    public LinearLayout cancelIconLayout;
    public View rootView;
    public TextView businessNameText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    /**
     * Set in onPrepareOptionsMenu. bindMenuOptions clears and refills it, so that call must come
     * first.
     */
    public Menu menu;
    public MasterListWebAppActivity activity;

    public ProductViewModel viewModel;
    public RecyclerView recyclerView;

    /**
     * Query text for getProducts. It is public and starts empty. No method of this class assigns
     * it, and clearing or hiding the search box leaves it unchanged.
     */
    public String searchText = "";
    /**
     * Assigned once in the constructor to the empty string, so every getProducts call from this
     * class passes an empty filter.
     */
    public final String queryFilter;
    /**
     * LiveData of the latest query, kept so observeProducts can detach its observers before
     * replacing it. It is null before the first call.
     */
    private LiveData currentProducts;

    public PosViewFragment() {
        queryFilter = "";
        new ArrayList();
    }

    /**
     * Serializes products to JSON and parses that text twice: once with ObjectListTypeToken, and
     * once with ProductListTypeToken into a new ProductList's items. Each result takes the type
     * its token names. One Gson does both directions, so dates are written and read with the same
     * millisecond pattern, with no zone. A null list does nothing, and any Gson failure is
     * printed, not thrown.
     */
    public static void convertProducts(PosViewFragment posviewFragment, List products) {
        if (products != null) {
            products.size();
            try {
                GsonBuilder builder = new GsonBuilder();
                // Lenient mode lets Gson accept some malformed JSON, such as unquoted names, that
                // strict parsing rejects.
                builder.setLenient();
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                Gson gson = builder.create();
                List lstProductList = new ArrayList();

                List lstExpandedProductList = new ArrayList();

                ProductList productList = new ProductList();
                String json = gson.toJson(products);

                if (json != null) {
                    lstProductList = (List) gson.fromJson(json, new ObjectListTypeToken().getType());
                    productList.setItems((List) gson.fromJson(json, new ProductListTypeToken().getType()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same steps as in ListsFragment: the toolbar becomes the support action bar with an up arrow
     * and no built-in title, the icon and status bar color are set, and the business name is
     * hidden. onCreateView passes the toolbar field, so the argument and the field match. A
     * failure is logged and stops the remaining steps.
     */
    public final void defaultToolbarSettings(Toolbar toolbar) {
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);
            this.businessNameText.setText("");
            this.businessNameText.setVisibility(View.GONE);
        } catch (Exception e1) {
            ErrorLogger.logError(e1, new StringBuilder("PosViewFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Binds the views, creates ProductViewModel under the default provider key, and starts
     * observing. Unlike ListsFragment, searchEdit is bound before observeProducts, but the query
     * reads searchText and not the box.
     */
    public final void initControls() {
        try {
            LinearLayout recycleTemplateLayout = (LinearLayout) this.rootView.findViewById(ViewIds.recycle_template);
            LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(ViewIds.no_network_lay);
            LinearLayout noRecordsLayout = (LinearLayout) this.rootView.findViewById(ViewIds.no_records);
            this.searchEdit = (EditText) this.rootView.findViewById(ViewIds.search_edit);
            this.cancelIconLayout = (LinearLayout) this.rootView.findViewById(ViewIds.icon_cancel);
            this.swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(ViewIds.swipe);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.recyclerView);
            getContext();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // These three pieces are what ViewModelProvider(this) uses. The view model is
            // therefore scoped to this fragment, not its view, and is shared with any default-key
            // lookup in the same store.
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            // A null qualified name means a local or anonymous class, which cannot form the key
            // built on the next line.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.viewModel = (ProductViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));
            // Registered while the view lifecycle is not yet STARTED, so LiveData holds back
            // delivery until after onCreateView returns.
            this.observeProducts();
            this.recyclerView.setAdapter(null);
            this.recyclerView.setAdapter(null);
            // The Enter key code is the action id that labels the keyboard's action key "DONE".
            this.searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            EditText editText = this.searchEdit;
            SearchKeyListener keyListener = new SearchKeyListener(this);
            editText.setOnKeyListener(keyListener);
            // Clearing resets only the box and its hint; searchText keeps its value. The
            // SearchTextWatcher added below still sees the change, because setText notifies
            // watchers.
            View.OnClickListener searchClearListener = view -> {
                this.searchEdit.setText("");
                this.searchEdit.setHint("Search");
            };
            this.cancelIconLayout.setOnClickListener(searchClearListener);
            this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
            this.swipeRefreshLayout.setOnRefreshListener(new PosViewRefreshListener(this));
        } catch (Exception e1) {
            ErrorLogger.logError(e1, new StringBuilder("PosViewFragment initControls error "));
        }
    }

    /**
     * Observes products for the current searchText and the empty filter. The owner is the
     * fragment's view lifecycle, so the observer is removed when the view is destroyed; each call
     * first removes the observer of the previous query.
     */
    public final void observeProducts() {
        try {
            ResultObserver observer = new ResultObserver(this, 6);
            if (this.currentProducts != null) {
                this.currentProducts.removeObservers(getViewLifecycleOwner());
            }
            // viewModel must come from initControls. If it is null, this call throws after the old
            // observers were already removed, and the catch only prints it.
            this.currentProducts = this.viewModel.getProducts(this.searchText, this.queryFilter, Application.activeBusinessId);
            this.currentProducts.observe(getViewLifecycleOwner(), observer);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Rebuilds the menu from config; null leaves it unchanged. For actions {12, "NEW"} and {13,
     * "Print"} with no more options, the menu ends with item 12 showing the add icon and item 13
     * as text. Both are always shown, and each is titled by its action's title rather than its
     * name. Actions with a null name are skipped, and hasMoreOptions adds item 101 titled "more".
     */
    public final void bindMenuOptions(AddOnsConfig addOnsConfig) {
        if (addOnsConfig != null) {
            // Menu preparation repeats on every invalidation, so clearing first keeps items from
            // piling up.
            this.menu.clear();
            String title = addOnsConfig.getTitle();
            if (title != null) {
                this.toolbar.setTitle(title);
                this.toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                this.toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }
            List<AddOnsConfig.SelectionAction> selectionActionList = addOnsConfig.getSelectionActions();
            if (selectionActionList != null) {
                for (int i = 0; i < selectionActionList.size(); i++) {
                    AddOnsConfig.SelectionAction selectionAction = selectionActionList.get(i);
                    int itemId = selectionAction.getId();
                    String actionName = selectionAction.getName();
                    if (selectionAction.getName() != null) {
                        if (selectionAction.getName().equalsIgnoreCase("NEW")) {
                            this.menu.add(0, itemId, 0, actionName).setTitle(selectionAction.getTitle()).setIcon(DrawableRes.ic_addbtnlarge).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        } else {
                            this.menu.add(0, itemId, 0, actionName).setTitle(selectionAction.getTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }
            if (addOnsConfig.hasMoreOptions()) {
                this.menu.add(0, 101, 0, "").setTitle("more").setIcon(DrawableRes.ic_icn_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Enables the options menu callbacks; without it onPrepareOptionsMenu never runs and no
        // toolbar actions appear.
        this.setHasOptionsMenu(true);
        super.onCreate(bundle);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            this.activity = (MasterListWebAppActivity) this.getActivity();
            if (this.activity != null) {
                this.activity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            this.rootView = layoutInflater.inflate(LayoutRes.list_search_template, null, false);
            this.getContext();
            this.toolbar = this.rootView.findViewById(ViewIds.toolbar);
            LinearLayout toolHeaderLayout = this.rootView.findViewById(ViewIds.tool_header);
            FrameLayout toolbarFrame = this.rootView.findViewById(ViewIds.fl_toolbar);
            this.businessNameText = this.rootView.findViewById(ViewIds.businessName);
            LinearLayout category_lay = this.rootView.findViewById(ViewIds.category_lay);
            LinearLayout filter_lay = this.rootView.findViewById(ViewIds.filter_lay);
            filter_lay.setVisibility(View.VISIBLE);
            this.activity.hideToolHeader();
            this.defaultToolbarSettings(this.toolbar);
            this.initControls();
        } catch (Exception e1) {
            ErrorLogger.logError(e1, new StringBuilder("PosViewFragment onCreateView error "));
        }

        return this.rootView;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Runs on hide and on show. Only the box is cleared, so the next observeProducts call
        // still uses the old searchText.
        this.searchEdit.setText("");
        super.onHiddenChanged(hidden);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        Bundle arguments = this.getArguments();
        Objects.toString(arguments);

        if (arguments != null) {
            String viewObject = arguments.getString("viewObject");
            arguments.getString("callBackId");
            try {
                Gson gson = new Gson();
                // An empty string skips the rebuild. A missing key makes equalsIgnoreCase throw on
                // null, and bad JSON makes Gson throw. The catch prints either one and leaves the
                // menu as prepared.
                if (!viewObject.equalsIgnoreCase("")) {
                    AddOnsConfig addOnsConfig = gson.fromJson(viewObject, AddOnsConfig.class);
                    this.bindMenuOptions(addOnsConfig);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

}
