/*
 * Shows a searchable, pull-to-refresh list of account groups inside MasterListWebAppActivity,
 * built like the account list but reading its AddOnsConfig only when the options menu is prepared.
 * onCreateView inflates the shared layout, hides the host's tool header, sets up the toolbar and
 * calls initControls. initControls gets AccountGroupViewModel, runs the first load and hands
 * search, clear and refresh events to helper classes that receive this fragment. Loads and filter
 * changes swap the LiveData held in currentGroups, queried by filter, search text and
 * Application.activeBusinessId. Each hide or show of the fragment empties the search text.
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

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDialogUpdater;
import unnamed.AccountFilter;
import unnamed.AccountGroupAdapter;
import unnamed.AccountGroupViewModel;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;

import unnamed.GroupClearClickListener;
import unnamed.SearchKeyListener;
import unnamed.GroupSearchTextWatcher;
import unnamed.SwipeRefreshListener;
import unnamed.LayoutRes;
import unnamed.RefreshObserver;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class AccountGroupFragment extends Fragment
{
    /**
     * Host activity set in onCreateView; loadAccounts, applyFilter and the adapter depend on it.
     */
    public MasterListWebAppActivity masterListActivity;
    public AccountGroupAdapter listAdapter;
    public Context context;
    public View rootView;
    public LinearLayout recycleTemplate;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public LinearLayout iconCancel;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noRecordsLayout;

    /**
     * Final, so the list handed to the adapter in initControls keeps one reference for the
     * fragment's life.
     */
    public final ArrayList items = new ArrayList<>();
    public AccountGroupViewModel viewModel;
    public AccountFilter accountFilter;

    public static final int DEFAULT_FILTER_ID=0;

    public Toolbar toolbar;
    /**
     * Captured in onPrepareOptionsMenu; addMenuItems clears it without a null check, so
     * addMenuItems may only run after this assignment.
     */
    public Menu optionsMenu;
    public AddOnsConfig viewObject;
    public TextView businessNameView;
    /**
     * LiveData from the latest group query, held so its observers can be removed before the next
     * query.
     */
    private LiveData currentGroups;


    /**
     * Queries the view model for account groups with the current filter, the live search text and
     * the active business id. It reads searchEdit and the view lifecycle owner, so it must follow
     * the view lookups in initControls. Unlike the account list, it asks for no action-handler
     * refresh first. Any exception is printed and the list is left unchanged.
     */
    public void loadAccounts()
    {
        try
        {
            // Replaces the observer of the previous load with a new one of kind 6, tied to the
            // view lifecycle. The filter stays null until applyFilter sets one, because this
            // fragment never reads a filter from its config.
            if (currentGroups != null) {
                currentGroups.removeObservers(getViewLifecycleOwner());
            }
            currentGroups = viewModel.getAccountGroups(accountFilter, searchEdit.getText().toString(), Application.activeBusinessId);
            currentGroups.observe(getViewLifecycleOwner(), new AccountDialogUpdater(this, 6));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Installs the toolbar as the support action bar with a back arrow and no built-in title, sets
     * the status bar colour, and clears and hides the business name. It needs toolbar and
     * businessNameView from onCreateView; failures are logged with a "defaultToolbarSettings"
     * prefix instead of thrown.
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
            ErrorLogger.logError(err, new StringBuilder().append("AccountGroupFragment defaultToolbarSettings error "));
        }
    }


    /**
     * Records this fragment's tag as the host's current page name and stores the filter, so later
     * loadAccounts calls reuse it. It then reruns the query, observed by RefreshObserver rather
     * than AccountDialogUpdater.
     */
    public void applyFilter(AccountFilter accountFilter)
    {
        try
        {
            masterListActivity.currentPageName = getTag();
            this.accountFilter = accountFilter;
            if (currentGroups != null) {
                currentGroups.removeObservers(getViewLifecycleOwner());
            }
            currentGroups = viewModel.getAccountGroups(accountFilter, searchEdit.getText().toString(), Application.activeBusinessId);
            currentGroups.observe(getViewLifecycleOwner(), new RefreshObserver(this, 6));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Binds the list views, keeps the soft keyboard hidden, sets a vertical LinearLayoutManager,
     * gets the view model, runs the first load, then attaches the adapter and listeners. Views
     * must be found before loadAccounts reads searchEdit; any failure is logged and skips the
     * remaining steps.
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

            // With SOFT_INPUT_STATE_ALWAYS_HIDDEN the keyboard stays hidden when the window gains
            // focus, so it does not open on its own when this screen appears.
            getActivity().getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Obtain the view model from this fragment's store under the provider's default key
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(AccountGroupViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // For example, the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the
            // qualified class name, the form ViewModelProvider.get(Class) builds, so repeated
            // lookups on this fragment return one instance.
            viewModel = (AccountGroupViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

            try
            {
                loadAccounts();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // The adapter receives the shared items list and the host activity but no config, then
            // gets a back reference to this fragment.
            listAdapter = new AccountGroupAdapter(context, items, masterListActivity);
            listAdapter.accountGroupFragment = this;

            recyclerView.setAdapter(listAdapter);

            // The IME action label "DONE" uses KEYCODE_ENTER as its action id; key presses, clear
            // taps and text edits then go to helper classes that each receive this fragment.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            searchEdit.setOnKeyListener(new SearchKeyListener(this));
            iconCancel.setOnClickListener(new GroupClearClickListener(this));
            searchEdit.addTextChangedListener(new GroupSearchTextWatcher(this));
            // Pull-to-refresh reloads the account groups.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, 4));
        }
        catch(Exception err)
        {
            ErrorLogger.logError(err, new StringBuilder().append("AccountGroupFragment initControls error "));
        }
    }

    /**
     * Clears the menu, sets the toolbar title in black with the MyText style, and adds one
     * always-shown item per selection action with a masterview name. A "more" item with id 101 is
     * added when the config reports an additional action. Because it runs on every menu
     * preparation, clearing first prevents duplicates. Nothing happens when the config is null.
     */
    public void addMenuItems(AddOnsConfig viewObject) {
        if (viewObject != null) {
            optionsMenu.clear();

            // Set the title
            String title = viewObject.getTitle();
            if (title != null) {
                toolbar.setTitle(title);
                toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }

            List<AddOnsConfig.SelectionAction> accountActions = viewObject.getSelectionActions();
            if (accountActions != null) {
                for (int i = 0; i < accountActions.size(); i++) {
                    AddOnsConfig.SelectionAction accountGroupAction = accountActions.get(i);

                    final int id = accountGroupAction.getId();
                    final String customEvent = accountGroupAction.getMasterviewName();
                    if (accountGroupAction.getMasterviewName() != null) {
                        // The match ignores case. For example, masterview "new" with id 12 gives
                        // item 12 with the large add icon, its text replaced by the action title.
                        // Actions with a null masterview name are skipped.
                        if (accountGroupAction.getMasterviewName().equalsIgnoreCase("NEW")) {
                            optionsMenu.add(0, id, 0, customEvent).setTitle(accountGroupAction.getTitle()).setIcon(DrawableRes.ic_addbtnlarge).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        } else {
                            optionsMenu.add(0, id, 0, customEvent).setTitle(accountGroupAction.getTitle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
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
     * Only enables the options menu; the config is read later, in onPrepareOptionsMenu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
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
     * Stores the menu, then parses the "viewObject" argument again on every menu preparation and
     * rebuilds the items from it. An empty string skips parsing and keeps any earlier config. A
     * missing key gives null, which throws on equalsIgnoreCase; the throw is caught and the
     * earlier config is kept as well.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        optionsMenu = menu;

        Bundle bundle = this.getArguments();
        Objects.toString(bundle);
        if (bundle != null) {
            String viewObject = bundle.getString("viewObject");
            String callBackId = bundle.getString("callBackId");

            try {
                Gson gson = new Gson();
                if (!viewObject.equalsIgnoreCase("")) {
                    this.viewObject = gson.fromJson(viewObject, AddOnsConfig.class);
                    addMenuItems(this.viewObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The field is meant here, since the String local of the same name ends with the block
        // above; the clear icon appears only once views exist and the config enables it.
        if(viewObject!=null && viewObject.isCancelIconEnabled() && iconCancel!=null)
        {
            iconCancel.setVisibility(View.VISIBLE);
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
     * Casts the host, asks its action handler to refresh, and inflates the layout detached from
     * any parent. It then sets context, finds the toolbar views, hides the tool header, and runs
     * setupToolbar and then initControls in that order. On failure the error is logged and the
     * possibly partial root view is still returned.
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
            rootView = inflater.inflate(LayoutRes.list_search_template, null, false);
            this.context = this.getContext();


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
            ErrorLogger.logError(err, new StringBuilder().append("AccountGroupFragment onCreateView error "));
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Empties the search field whenever the hidden state changes, in either direction; searchEdit
     * is set in initControls, so this needs the view to have been created.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        searchEdit.setText("");
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
