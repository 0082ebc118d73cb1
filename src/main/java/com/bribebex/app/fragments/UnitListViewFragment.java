/*
 * Searchable list of units shown inside MasterListWebAppActivity, fed by SearchViewModel with the
 * search text and the active business id. onCreateView inflates the shared list-search layout,
 * makes the toolbar the action bar and calls initControls. initControls binds the views, hides the
 * soft keyboard, obtains the view model, starts the first query through loadData and then attaches
 * the adapter and input listeners. Every loadData call swaps the observed LiveData, and the
 * observer, adapter and listeners each receive this fragment to work with its public fields such
 * as items, searchEdit and adapter. Menu items come from AddOnsConfig JSON in the "viewObject"
 * argument, applied in onPrepareOptionsMenu.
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

import java.util.List;
import java.util.ArrayList;

import unnamed.AccountDialogUpdater;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;
import unnamed.LayoutRes;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SearchClearListener;
import unnamed.ThemeStyleIds;
import unnamed.UnitAdapter;
import unnamed.UnitKeyListener;
import unnamed.UnitListRefreshListener;
import unnamed.UnitSearchWatcher;
import unnamed.SearchViewModel;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public class UnitListViewFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Rows for the unit list. This list object is handed to the adapter in initControls, and it is
     * public so helpers given the fragment can reach it.
     */
    public final ArrayList items = new ArrayList();
    public Context context;
    public SearchViewModel viewModel;
    /**
     * LiveData from the latest unit search, held so loadData can detach its observers before
     * swapping in a new query.
     */
    private LiveData currentUnits;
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
    public UnitAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this the fragment gets no options-menu callbacks, so onPrepareOptionsMenu would
        // never build the config items.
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
     * Runs a unit query for the current search text and observes it. viewModel and searchEdit must
     * already be bound by initControls; any exception is printed and swallowed.
     */
    public void loadData() {
        try {
            // Removes observers of the earlier query so stale results cannot overwrite the list
            // after a new search begins.
            if (currentUnits != null) {
                currentUnits.removeObservers(getViewLifecycleOwner());
            }
            // Example: search text "kg" calls viewModel.search("kg", activeBusinessId); an empty
            // box searches with "".
            currentUnits = viewModel.search(searchEdit.getText().toString(), Application.activeBusinessId);
            // Bound to the view lifecycle, so updates stop when the view is destroyed and arrive
            // only while it is at least started.
            currentUnits.observe(getViewLifecycleOwner(), new AccountDialogUpdater(this, 10));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The search text is kept across hide and show; only the base handling runs.
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A host of another activity type makes the cast throw; the catch logs it and the
            // method returns whatever rootView holds.
            activity = (MasterListWebAppActivity)getActivity();
            if (activity != null) {
                activity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            // No parent and no attaching here; the fragment manager places the returned view in
            // the container.
            this.rootView = inflater.inflate(LayoutRes.list_search_template, null, false);
            this.context = this.getContext();

            toolbar = this.rootView.findViewById(ViewIds.toolbar);
            LinearLayout toolHeader = this.rootView.findViewById(ViewIds.tool_header);
            FrameLayout fl_toolbar = this.rootView.findViewById(ViewIds.fl_toolbar);
            businessName = this.rootView.findViewById(ViewIds.businessName);

            activity.hideKeyBoard();
            // Order matters: setupToolbar needs businessName found above, and initControls binds
            // the views that loadData and the listeners use.
            setupToolbar(toolbar);
            initControls();

        } catch (Exception ex) {
            // Errors above are logged rather than thrown, so the returned view may be incomplete.
            ErrorLogger.logError(ex, new StringBuilder().append("UnitListViewFragment onCreateView error "));
        }
        return this.rootView;
    }

    /**
     * Installs the toolbar as the support action bar, with an up arrow and no action-bar title, so
     * populateMenu's items appear on it. The parameter and this.toolbar are both used, so callers
     * pass the toolbar already held in the field.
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

            // No business name is shown on this screen: the header is emptied and hidden.
            businessName.setText("");
            businessName.setVisibility(View.GONE);

        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder().append("UnitListViewFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Binds the views, hides the soft keyboard, prepares the RecyclerView, gets the view model and
     * starts the first query, then wires the adapter and listeners. It needs rootView inflated
     * first; an exception skips the remaining steps and is logged.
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

            // Keeps the soft keyboard hidden when the window gains focus, so it does not open on
            // entry; the setting applies to the whole activity window, not just this fragment.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView);

            // Vertical list with the default add and remove animations.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Built on this fragment's ViewModelStore, so the view model is scoped to the
            // fragment, survives view recreation and configuration changes, and is not shared with
            // the activity.
            ViewModelStore store = getViewModelStore();
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
            // Local and anonymous classes have no qualified name and so cannot be keyed.
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // Same key that ViewModelProvider.get(Class) builds, so default lookups of
            // SearchViewModel in this store return this instance.
            viewModel = (SearchViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));

            // Query starts before the adapter exists. Delivery waits until the view lifecycle is
            // started, after onCreateView, so the adapter below is in place first.
            loadData();

            // The adapter receives the items list and the host activity; fragment lets it call
            // back into this screen.
            adapter = new UnitAdapter(context, items, activity);
            adapter.fragment = this;

            recyclerView.setAdapter(adapter);

            // Shows DONE on the keyboard action, with the Enter key code as the action id.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            // Each listener takes the fragment, giving it access to this screen's public fields
            // and methods.
            searchEdit.setOnKeyListener(new UnitKeyListener(this));

            cancelIcon.setOnClickListener(new SearchClearListener(this));
            searchEdit.addTextChangedListener(new UnitSearchWatcher(this));
            swipeRefresh.setOnRefreshListener(new UnitListRefreshListener(this));

        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder().append("UnitListViewFragment initControls error "));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        this.menu = menu;
        // The config travels in the arguments; with none, the menu stays as the base class
        // prepared it.
        Bundle bundle = this.getArguments();
        String t = String.valueOf(bundle);
        if (bundle != null)
        {
            // viewObject is AddOnsConfig JSON. If the key is absent, jsonConfig is null and
            // equalsIgnoreCase throws NullPointerException, which the catch prints, so no items
            // are added.
            String jsonConfig = bundle.getString("viewObject");
            String callBack = bundle.getString("callBackId");

            try {
                Gson gson = new Gson();
                AddOnsConfig view = null;

                // An empty string keeps view null, so populateMenu leaves the menu as it is.
                if (!jsonConfig.equalsIgnoreCase(""))
                    view = gson.fromJson(jsonConfig, AddOnsConfig.class);

                // Called on every preparation, so items are rebuilt whenever the menu is
                // invalidated.
                populateMenu(view);

            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the menu from the config: it clears it, sets the toolbar title, adds an
     * always-shown item for each action with a masterview name, and appends "more" when the config
     * asks. A null config leaves the menu unchanged. Example: {id 7, masterview "NEW", title "Add
     * unit"} and {id 8, masterview "edit", title "Edit"} give item 7 with the add icon and item 8
     * as text.
     */
    public void populateMenu(AddOnsConfig view) {

        if (view != null) {
            // Starting empty keeps repeated prepare calls from duplicating items.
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

                    // Actions without a masterview name are skipped entirely.
                    if (sea.getMasterviewName() != null) {

                        // Matched ignoring case, so any spelling of "new" gets the add icon.
                        if(sea.getMasterviewName().equalsIgnoreCase("NEW")) {
                            // The masterview name is only a placeholder title, replaced at once by
                            // the action's title.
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
                // Fixed id 101 marks the overflow entry, and its empty title is replaced by
                // "more".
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

    @Override
    public void onStop() {
        super.onStop();
    }
}
