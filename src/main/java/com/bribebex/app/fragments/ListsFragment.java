/*
 * Drives a list screen whose rows follow the search box. onCreateView inflates
 * list_search_template, hides the activity's tool header and styles the toolbar, then calls
 * initControls. initControls binds the views, obtains ListSearchViewModel, starts observeItems and
 * attaches a ListAdapter over the shared items list. observeItems reads both viewModel and
 * searchEdit, so it must run after both are set. Failures in onCreateView, defaultToolbarSettings
 * and initControls are logged rather than thrown, so a failed step leaves the fields after it
 * null.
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

import unnamed.ViewIds;
import unnamed.ListSearchViewModel;
import unnamed.AccountDialogUpdater;
import unnamed.ColorIds;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ErrorLogger;

import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import unnamed.SearchKeyListener;
import unnamed.ListAdapter;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ThemeStyleIds;
import unnamed.SearchClearListener2;
import unnamed.DrawableRes;
import unnamed.SearchTextWatcher;
import unnamed.LayoutRes;
import unnamed.RefreshListener;

/**
 * Screen that lists items from ListSearchViewModel, filtered by the search box and refreshed by swipe.
 * Toolbar actions come from the "viewObject" JSON argument. The view is built in onCreateView, and
 * the menu is rebuilt on every onPrepareOptionsMenu.
 */
public class ListsFragment extends Fragment {

    public LinearLayout recycleTemplateLayout;
    public LinearLayout noRecordsLayout;
    public EditText searchEdit;
    public LinearLayout cancelIconLayout;
    public View rootView;
    public TextView businessNameText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    /**
     * Set in onPrepareOptionsMenu. bindMenuOptions clears and refills this menu, so it must not
     * run before the first prepare call.
     */
    public Menu menu;
    public ListAdapter adapter;
    public MasterListWebAppActivity activity;
    public Context context;
    public ListSearchViewModel viewModel;
    /**
     * LiveData of the latest query. observeItems keeps it so the next call can detach its
     * observers. It is null until the first query.
     */
    private LiveData currentLists;
    public RecyclerView recyclerView;
    /**
     * Backing list handed to ListAdapter. It is final, so the adapter and this fragment keep
     * sharing the same instance.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Makes the toolbar the support action bar with an up arrow and no built-in title, then sets
     * the icon and the status bar color and hides the business name. It uses both the argument and
     * the toolbar field; onCreateView passes the field, so they are the same view. Any exception
     * is logged, and the remaining steps are skipped.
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
            ErrorLogger.logError(e1, new StringBuilder("ListsFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Expects rootView, context and activity to be set by onCreateView. The observer is registered
     * before the adapter exists. LiveData delivers only once the view lifecycle reaches STARTED,
     * after onCreateView returns, so the adapter is attached by then.
     */
    public final void initControls() {
        try {
            this.recycleTemplateLayout = (LinearLayout) this.rootView.findViewById(ViewIds.recycle_template);
            LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(ViewIds.no_network_lay);
            this.noRecordsLayout = (LinearLayout) this.rootView.findViewById(ViewIds.no_records);
            this.searchEdit = (EditText) this.rootView.findViewById(ViewIds.search_edit);
            this.cancelIconLayout = (LinearLayout) this.rootView.findViewById(ViewIds.icon_cancel);
            this.swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(ViewIds.swipe);
            // Asks the window to keep the soft keyboard hidden when it gains focus, so the search
            // box does not open it on entry.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.recyclerView);
            getContext();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // These three pieces are what ViewModelProvider(this) uses, so the view model is
            // scoped to this fragment rather than to its view.
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ListSearchViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            // getQualifiedName is null for local and anonymous classes, which cannot form the key
            // built below.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This key matches the default key of the AndroidX ViewModelProvider, so other lookups
            // of ListSearchViewModel in this store get the same instance.
            this.viewModel = (ListSearchViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));
            this.observeItems();
            this.adapter = new ListAdapter(this.context, this.items, this.activity);
            this.adapter.listsFragment = this;
            this.recyclerView.setAdapter(this.adapter);
            // The Enter key code is the action id that labels the keyboard's action key "DONE".
            this.searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            EditText editText = this.searchEdit;
            SearchKeyListener keyListener = new SearchKeyListener(this);
            editText.setOnKeyListener(keyListener);
            SearchClearListener2 searchClearListener = new SearchClearListener2(this);
            this.cancelIconLayout.setOnClickListener(searchClearListener);
            this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
            this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 3));
        } catch (Exception e1) {
            ErrorLogger.logError(e1, new StringBuilder("ListsFragment initControls error "));
        }
    }

    /**
     * Replaces the current query with one for the box text and the active business. Observers of
     * the old LiveData that belong to the view owner are removed first, so a stale query stops
     * reaching the screen. Any exception is printed, not rethrown.
     */
    public final void observeItems() {
        try {
            AccountDialogUpdater observer = new AccountDialogUpdater(this, 7);
            if (this.currentLists != null) {
                this.currentLists.removeObservers(this.getViewLifecycleOwner());
            }
            this.currentLists = this.viewModel.findLists(this.searchEdit.getText().toString(), Application.activeBusinessId);
            this.currentLists.observe(this.getViewLifecycleOwner(), observer);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Rebuilds the toolbar menu from config; a null config leaves the menu untouched. Each action
     * with a non-null name becomes an always-shown item, and the action's title replaces the name
     * passed to add. For example, actions {5, "new"} and {6, "Edit"} with hasMoreOptions true give
     * item 5 with the add icon, item 6 as text, then item 101 titled "more".
     */
    public final void bindMenuOptions(AddOnsConfig addOnsConfig) {
        if (addOnsConfig != null) {
            // onPrepareOptionsMenu runs each time the menu is invalidated, so without this clear
            // every pass would add the items again.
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
        // Without this flag the fragment gets no options menu callbacks, and onPrepareOptionsMenu
        // would never build the toolbar actions.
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
            // With a null parent, the layout root's layout_* attributes are ignored; the fragment
            // manager adds the returned view to its container.
            this.rootView = layoutInflater.inflate(LayoutRes.list_search_template, null, false);
            this.context = this.getContext();
            this.toolbar = this.rootView.findViewById(ViewIds.toolbar);
            LinearLayout toolHeaderLayout = this.rootView.findViewById(ViewIds.tool_header);
            FrameLayout toolbarFrame = this.rootView.findViewById(ViewIds.fl_toolbar);
            this.businessNameText = this.rootView.findViewById(ViewIds.businessName);
            this.activity.hideToolHeader();
            this.defaultToolbarSettings(this.toolbar);
            this.initControls();
        } catch (Exception e1) {
            ErrorLogger.logError(e1, new StringBuilder("ListsFragment onCreateView error "));
        }

        return this.rootView;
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
    public final void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show. Clearing the box also reaches the SearchTextWatcher added in
        // initControls, since setText notifies text watchers.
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
                // An empty string skips the rebuild. A missing key gives null, and calling
                // equalsIgnoreCase on it throws; malformed JSON makes Gson throw. Both cases land
                // in the catch, which prints the error and leaves the menu as prepared.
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

    @Override
    public final void onStart() {
        super.onStart();
    }

}
