/*
 * Searchable list screen shown inside MasterListWebAppActivity, fed by SelectionViewModel with the
 * type filter, the search text and the active business id. onCreateView inflates the shared
 * list-search layout, makes the toolbar the action bar and calls initControls. initControls binds
 * the views, obtains the view model, starts the first query through loadData and then attaches the
 * adapter and input listeners. Each loadData call replaces the observed LiveData, and the
 * observer, adapter and listeners all receive this fragment, so they can use its public fields
 * such as items, searchEdit and adapter. The toolbar menu is built in onPrepareOptionsMenu from
 * AddOnsConfig JSON passed in the "viewObject" argument.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;
import unnamed.HideKeyboardOnEnterListener2;
import unnamed.LayoutRes;
import kotlin.jvm.internal.Reflection;
import unnamed.RefreshObserver;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SelectionViewModel;
import unnamed.ThemeStyleIds;
import unnamed.TransactionTypeAdapter2;
import unnamed.TransactionTypeSearchWatcher;
import unnamed.TransactionsSearchClearListener;
import unnamed.TransactionsTypeRefreshListener;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public class TransactionsTypeFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Rows for the list. The same list object is passed to the adapter in initControls, and it is
     * public so helpers that receive the fragment can reach it.
     */
    public final ArrayList items = new ArrayList();
    public Context context;
    public SelectionViewModel viewModel;
    /**
     * LiveData of the latest search, kept so loadData can detach its observers before replacing it
     * with a new query.
     */
    private LiveData currentTypes;
    public LinearLayout recycleTemplate;
    public LinearLayout noRecordsLayout;
    public MasterListWebAppActivity activity;
    public View rootView;
    public Menu menu;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public LinearLayout cancelIcon;
    public TextView businessName;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Type filter passed first to viewModel.search; it stays 0 unless assigned before loadData
     * runs.
     */
    public int typeId;
    public TransactionTypeAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opts the fragment into options-menu callbacks; without it onPrepareOptionsMenu is not
        // called and the config-driven items never appear.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Starts a query for the current search text and observes it. It needs viewModel and
     * searchEdit bound, so it only works once initControls has bound them; any exception is
     * printed and swallowed.
     */
    public void loadData() {
        try {
            // Drops observers of the previous query so an older search cannot keep pushing results
            // into the list after a newer one starts.
            if (currentTypes != null) {
                currentTypes.removeObservers(getViewLifecycleOwner());
            }
            // Example: typeId 0 and search text "ab" give viewModel.search(0, "ab",
            // activeBusinessId); an empty box searches with "".
            currentTypes = viewModel.search(typeId, searchEdit.getText().toString(), Application.activeBusinessId);
            // Observation is tied to the view lifecycle, so it ends when the view is destroyed;
            // LiveData delivers only while that lifecycle is at least started.
            currentTypes.observe(getViewLifecycleOwner(), new RefreshObserver(this,9));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for both hide and show, since the flag is not checked, leaving an empty search box
        // either way.
        searchEdit.setText("");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If the host is another activity type the cast throws; the catch below logs it and
            // the method returns whatever rootView holds.
            activity = (MasterListWebAppActivity)getActivity();
            if (activity != null) {
                activity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            // Inflated with no parent and without attaching; the fragment manager adds the
            // returned view to the container.
            this.rootView = inflater.inflate(LayoutRes.list_search_template, null, false);
            this.context = this.getContext();

            toolbar = this.rootView.findViewById(ViewIds.toolbar);
            LinearLayout toolHeader = this.rootView.findViewById(ViewIds.tool_header);
            FrameLayout fl_toolbar = this.rootView.findViewById(ViewIds.fl_toolbar);
            businessName = this.rootView.findViewById(ViewIds.businessName);

            activity.hideKeyBoard();
            // Order matters: setupToolbar uses businessName found above, and initControls binds
            // the views that loadData and the listeners rely on.
            setupToolbar(toolbar);
            initControls();

        } catch (Exception ex) {
            // Any failure above is logged instead of crashing, so the returned view may be only
            // partly set up.
            ErrorLogger.logError(ex, new StringBuilder().append("TransactionTypeFragment onCreateView error "));
        }
        return this.rootView;
    }

    /**
     * Makes the toolbar the activity's support action bar, with an up arrow and no action-bar
     * title, so the menu built in populateMenu shows on it. Both the parameter and this.toolbar
     * are used, so callers pass the same toolbar held in the field.
     */
    public void setupToolbar(Toolbar toolbar) {
        try {
            ((AppCompatActivity) (getActivity())).setSupportActionBar(toolbar);
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) (getActivity())).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) (getActivity())).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) (getActivity())).getSupportActionBar().setDisplayShowTitleEnabled(false);

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor((getContext()), getActivity().getWindow(), ColorIds.action_bar_statusbar);

            // The business name header is blanked and hidden on this screen.
            businessName.setText("");
            businessName.setVisibility(View.GONE);

        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder().append("TransactionTypeFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Binds the list views, sets up the RecyclerView, fetches the view model and starts the first
     * query, then wires the adapter and input listeners. It must run after rootView is inflated;
     * an exception stops the remaining steps and is logged.
     */
    public void initControls()
    {
        try {

            recycleTemplate = (LinearLayout) rootView.findViewById(ViewIds.recycle_template);
            LinearLayout noNetworkLayout = (LinearLayout) rootView.findViewById(ViewIds.no_network_lay);
            noRecordsLayout = (LinearLayout) rootView.findViewById(ViewIds.no_records);
            searchEdit = (EditText) rootView.findViewById(ViewIds.search_edit);
            cancelIcon = (LinearLayout) rootView.findViewById(ViewIds.icon_cancel);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipe);

            recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // The provider uses this fragment's own ViewModelStore, so the view model lives as
            // long as the fragment, survives view recreation and configuration changes, and is not
            // shared with the activity.
            ViewModelStore store = getViewModelStore();
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(SelectionViewModel.class);
            // getQualifiedName returns null for local and anonymous classes, which cannot be keyed
            // here.
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key is the default-key prefix plus the class name, the same key
            // ViewModelProvider.get(Class) uses, so other default lookups of SelectionViewModel in
            // this store return this instance.
            viewModel = (SelectionViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));

            // The first query starts before the adapter exists. LiveData does not deliver until
            // the view lifecycle is started, which happens after onCreateView, so the adapter
            // below is set by the time results arrive.
            loadData();

            // The adapter gets the items list and the host activity; fragment is set so the
            // adapter can call back into this screen.
            adapter = new TransactionTypeAdapter2(context, items, activity);
            adapter.fragment = this;

            recyclerView.setAdapter(adapter);

            // Labels the keyboard action DONE, using the Enter key code as the action id.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            // Each listener gets the fragment so it can use this screen's public fields and
            // methods.
            searchEdit.setOnKeyListener(new HideKeyboardOnEnterListener2(this));

            cancelIcon.setOnClickListener(new TransactionsSearchClearListener(this));
            searchEdit.addTextChangedListener(new TransactionTypeSearchWatcher(this));
            swipeRefresh.setOnRefreshListener(new TransactionsTypeRefreshListener(this));

        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder().append("TransactionTypeFragment initControls error "));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        this.menu = menu;
        // Arguments carry the screen config; without them the menu is left as prepared by the base
        // class.
        Bundle bundle = this.getArguments();
        String t = String.valueOf(bundle);
        if (bundle != null)
        {
            // viewObject holds AddOnsConfig JSON. A missing key yields null, so equalsIgnoreCase
            // throws NullPointerException; the catch prints it and no items are added.
            String jsonConfig = bundle.getString("viewObject");
            String callBack = bundle.getString("callBackId");

            try {
                Gson gson = new Gson();
                AddOnsConfig view = null;

                // An empty string leaves view null, and populateMenu then leaves the menu
                // untouched.
                if (!jsonConfig.equalsIgnoreCase(""))
                    view = gson.fromJson(jsonConfig, AddOnsConfig.class);

                // Runs on every menu preparation, so the items are rebuilt each time the menu is
                // invalidated.
                populateMenu(view);

            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the options menu from the config: it clears it, applies the title, adds one
     * always-shown item per action that has a masterview name, and adds a "more" item when asked.
     * A null config changes nothing. Example: actions {id 5, masterview "new", title "Add"} and
     * {id 6, masterview null}, plus hasMoreActions, give item 5 with the add icon and item 101.
     */
    public void populateMenu(AddOnsConfig view) {

        if (view != null) {
            // Clearing first keeps repeated prepare calls from stacking duplicate items.
            menu.clear();
            String viewTitle = view.getTitle();
            if (viewTitle != null) {
                toolbar.setTitle(viewTitle);
                toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }

            List<AddOnsConfig.SelectionAction> actions = view.getActions();
            if (actions != null) {
                // populate menu

                for (int i = 0; i < actions.size(); i++) {
                    AddOnsConfig.SelectionAction sea = actions.get(i);

                    int actionItemId = sea.getId();
                    String masterviewName = sea.getMasterviewName();

                    if (sea.getMasterviewName() != null) {

                        // Case-insensitive, so "New" or "new" also get the large add icon; other
                        // names show their title text only.
                        if(sea.getMasterviewName().equalsIgnoreCase("NEW")) {
                            // The masterview name is only the initial title; setTitle replaces it
                            // with the action's title.
                            menu.add(Menu.NONE, actionItemId, Menu.NONE, masterviewName)
                                    .setTitle(sea.getTitle()).setIcon(DrawableRes.ic_addbtnlarge).
                                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        } else {
                            menu.add(Menu.NONE, actionItemId, Menu.NONE, masterviewName)
                                    .setTitle(sea.getTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }

            if (view.hasMoreActions()) {
                // The overflow entry uses fixed id 101 and an empty initial title that setTitle
                // replaces with "more".
                menu.add(Menu.NONE, 101, Menu.NONE, "")
                        .setTitle("more").setIcon(DrawableRes.ic_icn_more).
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,@NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
}
