/*
 * Shows a searchable, pull-to-refresh account list inside MasterListWebAppActivity, configured by
 * an AddOnsConfig passed as JSON in the fragment arguments. onCreate parses that config and takes
 * its filter and first group type id. onPrepareOptionsMenu rebuilds the toolbar title and action
 * items from the config. onCreateView inflates the shared list layout, sets up the toolbar and
 * calls initControls, which finds the views, gets AccountViewModel, runs the first load and hands
 * search, clear and refresh events to helper classes that receive this fragment. Each load or
 * filter change swaps the LiveData held in currentAccounts, queried by filter, search text and
 * Application.activeBusinessId.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountAdapter;
import unnamed.AccountClickListener;
import unnamed.AccountDialogUpdater;
import unnamed.AccountFilter;
import unnamed.AccountTextWatcher;
import unnamed.AccountViewModel;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;

import unnamed.LayoutRes;
import unnamed.RefreshListener;
import unnamed.RefreshObserver;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SearchKeyListener;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class AccountFragment extends Fragment
{
    /**
     * Host activity, cast in onCreateView; loadAccounts, applyFilter and the adapter all use it,
     * so they need onCreateView to have run first.
     */
    public MasterListWebAppActivity masterListActivity;
    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Final, so the list handed to the adapter in initControls keeps the same reference for the
     * fragment's life.
     */
    public final ArrayList items = new ArrayList<>();
    public AccountAdapter listAdapter;
    public AccountViewModel viewModel;

    public LinearLayout recycleTemplate, noRecordsLayout ;
    public EditText searchEdit;
    public LinearLayout  iconCancel;
    public SwipeRefreshLayout swipeRefresh;
    public ChipGroup chipGroup;
    public static final int DEFAULT_FILTER_ID=0;
    /**
     * Stays at DEFAULT_FILTER_ID unless onCreate finds group type ids in the config filter, in
     * which case it takes the first one.
     */
    public int selectedId = DEFAULT_FILTER_ID;
    /**
     * Passed to every getAccounts call; set from the config in onCreate or by applyFilter, and
     * stays null if the config has no filter.
     */
    public AccountFilter accountFilter;

    public Toolbar toolbar;
    /**
     * Captured in onPrepareOptionsMenu and null before that.
     */
    public Menu optionsMenu;
    public AddOnsConfig viewObject;
    public TextView businessNameView;
    /**
     * LiveData from the latest query, kept so its observers can be detached before a new query
     * replaces it.
     */
    private LiveData currentAccounts;




    /**
     * Queries the view model with the current filter, the live search text and the active business
     * id, and observes the result through AccountDialogUpdater. It reads searchEdit and the view
     * lifecycle owner, so it works only after initControls has found the views. Any exception is
     * printed and the shown list is left as it was.
     */
    public void loadAccounts()
    {
        Gson gon = new Gson();
        gon.toJson(accountFilter);
        try
        {
            // Asks the host's action handler to refresh before the query; if masterListActivity
            // was never set this throws, and the catch below handles it.
            masterListActivity.actionFragment.getActionHandler().refreshOnUiThread();
            // A fresh observer is attached on each call, tied to the view lifecycle. The observer
            // of the previous load is removed first, so it is replaced, not added to.
            if (currentAccounts != null) {
                currentAccounts.removeObservers(getViewLifecycleOwner());
            }
            currentAccounts = viewModel.getAccounts(accountFilter, searchEdit.getText().toString(), Application.activeBusinessId);
            currentAccounts.observe(getViewLifecycleOwner(), new AccountDialogUpdater(this, 5));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Makes the given toolbar the activity's support action bar with a back arrow and no built-in
     * title, colours the status bar, and clears and hides the business name view. It relies on
     * toolbar and businessNameView having been found in onCreateView; a failure is logged with an
     * "AccountFragment error" prefix rather than thrown.
     */
    public void setupToolbar(Toolbar toolBar) {
        try {

            ((AppCompatActivity)getActivity()).setSupportActionBar(toolBar);
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolBar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);

            businessNameView.setText("");
            businessNameView.setVisibility(View.GONE);
        }
        catch(Exception err)
        {
            ErrorLogger.logError(err, new StringBuilder().append("AccountFragment error "));
        }
    }

    /**
     * Stores the new filter and reruns the query like loadAccounts, but observes with
     * RefreshObserver instead of AccountDialogUpdater, and first records this fragment's tag as
     * the host's current page name. For example, a filter with group type ids [2] replaces the
     * stored one, and later loadAccounts calls reuse it.
     */
    public void applyFilter(AccountFilter accountFilter)
    {
        try
        {
            Gson gon = new Gson();
            gon.toJson(accountFilter);
            masterListActivity.currentPageName = getTag();
            this.accountFilter = accountFilter;
            if (currentAccounts != null) {
                currentAccounts.removeObservers(getViewLifecycleOwner());
            }
            currentAccounts = viewModel.getAccounts(accountFilter, searchEdit.getText().toString(), Application.activeBusinessId);
            currentAccounts.observe(getViewLifecycleOwner(), new RefreshObserver(this, 5));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }



    /**
     * Binds the list views, gives the RecyclerView a vertical LinearLayoutManager, gets the view
     * model, starts the first load, then attaches the adapter and the input listeners. Views must
     * be found before loadAccounts, which reads searchEdit; any failure is logged and skips the
     * steps after it.
     */
    public void initControls()
    {
        try
        {
            recycleTemplate = rootView.findViewById(ViewIds.recycle_template);
            final LinearLayout noNetworkLayout = rootView.findViewById(ViewIds.no_network_lay);
            noRecordsLayout = rootView.findViewById(ViewIds.no_records);
            searchEdit = rootView.findViewById(ViewIds.search_edit);

            iconCancel = rootView.findViewById(ViewIds.icon_cancel);

            swipeRefresh = rootView.findViewById(ViewIds.swipe);

            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Obtain the view model from this fragment's store under the provider's default key
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default-key prefix followed by the qualified class name, the same
            // form ViewModelProvider.get(Class) builds, so any other default lookup of
            // AccountViewModel on this fragment returns this same instance.
            viewModel = (AccountViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

            try
            {
                // The first load starts before the adapter is created and attached below.
                loadAccounts();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // The adapter receives the shared items list, the host activity and the parsed config,
            // then gets a back reference to this fragment.
            listAdapter = new AccountAdapter(context, items, masterListActivity, viewObject);
            listAdapter.accountFragment = this;

            recyclerView.setAdapter(listAdapter);

            // The IME action label "DONE" uses KEYCODE_ENTER as its action id; key presses, clear
            // taps, text edits and pull-to-refresh then go to helper classes that each receive
            // this fragment.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            searchEdit.setOnKeyListener(new SearchKeyListener(this));
            iconCancel.setOnClickListener(new AccountClickListener(this));
            searchEdit.addTextChangedListener(new AccountTextWatcher(this));
            swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        }
        catch(Exception err)
        {
            ErrorLogger.logError(err, new StringBuilder().append("AccountFragment initControls "));
        }
    }

    /**
     * Rebuilds the menu from the config. It clears the menu, sets the toolbar title in black with
     * the MyText style, and adds one always-shown item per selection action that has a masterview
     * name. A "more" item with id 101 is added when the config reports an additional action.
     * Clearing first stops repeated calls from onPrepareOptionsMenu from stacking duplicates.
     * Nothing happens when the config is null.
     */
    public void addMenuItems(AddOnsConfig viewObject)
    {
        if(viewObject!=null) {

            if(optionsMenu!=null)
            {
                optionsMenu.clear();
            }

            // Set the title
            String title = viewObject.getTitle();
            if (title != null) {
                this.toolbar.setTitle(title);
                this.toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                this.toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }

            List<AddOnsConfig.SelectionAction> accountActions = viewObject.getSelectionActions();
            if (accountActions != null) {
                for (int i = 0; i < accountActions.size(); i++) {
                    AddOnsConfig.SelectionAction accountAction = accountActions.get(i);

                    // Each item takes the action's id; its text starts as the masterview name and
                    // is then replaced by the action title. For example, masterview "New" with id
                    // 7 gives item 7 with the large add icon, because the match ignores case.
                    final int id = accountAction.getId();
                    final String customEvent = accountAction.getMasterviewName();
                    if(accountAction.getMasterviewName()!=null) {
                        if (accountAction.getMasterviewName().equalsIgnoreCase("NEW")) {
                            optionsMenu.add(0, id, 0, customEvent).setTitle(accountAction.getTitle()).setIcon(DrawableRes.ic_addbtnlarge).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                        else {
                            optionsMenu.add(0, id, 0, customEvent).setTitle(accountAction.getTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }
            final boolean hasAdditionalAction = viewObject.hasAdditionalAction();
            if (hasAdditionalAction) {
                optionsMenu.add(0, 101, 0, "").setTitle("more").setIcon(DrawableRes.ic_icn_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    /**
     * Enables the options menu, then parses the "viewObject" argument as JSON into AddOnsConfig
     * and takes its filter. A null bundle leaves the config unset, and an empty string skips
     * parsing. A missing key yields null, whose equalsIgnoreCase call throws; the throw is caught
     * and the config stays unset too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);



        Bundle bundle = this.getArguments();
        Objects.toString(bundle);
        if (bundle!=null) {
            String viewObject = bundle.getString("viewObject");
            String callBackId = bundle.getString("callBackId");

            try {
                Gson gson = new Gson();
                if (!viewObject.equalsIgnoreCase("")) {
                    this.viewObject = gson.fromJson(viewObject, AddOnsConfig.class);
                    //Load the filters
                    if(this.viewObject!=null) {
                        new Gson().toJson(this.viewObject.getFilter());
                        if (this.viewObject.getFilter() != null) {
                            AccountFilter accountFilter  = this.viewObject.getFilter();
                            new Gson().toJson(accountFilter.getGroupTypeIds());
                            this.accountFilter = this.viewObject.getFilter();
                            Integer fIds[] = accountFilter.getGroupTypeIds();
                            if(fIds!=null && fIds.length!=0) {
                                // For example, group type ids [4, 9] give selectedId 4; null or
                                // empty ids keep DEFAULT_FILTER_ID.
                                int filterId = accountFilter.getGroupTypeIds()[0];
                                selectedId = filterId;
                            }
                        }
                    }
                    addMenuItems(this.viewObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // viewObject here is the parsed field, because the String local of the same name is scoped
        // to the block above. iconCancel is found only in initControls, which runs later from
        // onCreateView, so the null check covers views not yet built; onPrepareOptionsMenu repeats
        // this step.
        if(viewObject!=null && viewObject.isCancelIconEnabled() && iconCancel!=null)
        {
            iconCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Keeps the menu for addMenuItems, shows the clear icon when the config enables it, and
     * rebuilds the items from the config each time the menu is prepared.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        optionsMenu = menu;

        if(viewObject!=null)
        {
            if(viewObject.isCancelIconEnabled() && iconCancel!=null)
            {
                iconCancel.setVisibility(View.VISIBLE);
            }
            addMenuItems(viewObject);
        }

        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Order matters here: toolbar and businessNameView are found before setupToolbar uses them,
     * and context is set before initControls passes it to the adapter. On failure the error is
     * logged and the possibly partial root view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        try
        {
            masterListActivity = (MasterListWebAppActivity) getActivity();
            if(masterListActivity!=null) {
                masterListActivity.actionFragment.getActionHandler().refreshOnUiThread();
            }

            // Inflating with no parent gives a detached view; the fragment framework attaches the
            // returned root itself.
            rootView = inflater.inflate(LayoutRes.list_search_template, null, false);
            this.context = this.getContext();


            LinearLayout catLayout = rootView.findViewById(ViewIds.category_lay);
            chipGroup = rootView.findViewById(ViewIds.chip_group);
            toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);
            LinearLayout mToolHeader = rootView.findViewById(ViewIds.tool_header);
            FrameLayout logoLayout = rootView.findViewById(ViewIds.fl_toolbar);
            businessNameView =rootView.findViewById(ViewIds.businessName);

            //Hide the tool header layout
            masterListActivity.hideToolHeader();


            //Setting toolbar
            setupToolbar(toolbar);

            initControls();


        }
        catch(Exception err)
        {
            ErrorLogger.logError(err, new StringBuilder().append("AccountFragment onCreateView "));
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
