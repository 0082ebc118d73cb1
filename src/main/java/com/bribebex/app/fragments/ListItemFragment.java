/*
 * Shows a searchable, pull-to-refresh list of items for one list id inside a
 * MasterListWebAppActivity host, with toolbar actions described by JSON arguments. onCreateView
 * reads "listId" from the arguments, sets up the toolbar and calls initControls. initControls
 * finds the views, resolves ListItemViewModel from this fragment's store, runs the first query
 * through loadData, and then attaches the adapter and the search, clear and refresh listeners.
 * loadData queries by the current search text, listId and the application's active business id,
 * and replaces the previously observed LiveData. onPrepareOptionsMenu parses the "viewObject"
 * argument into an AddOnsConfig and rebuilds the menu with populateMenu.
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

import unnamed.AddOnsConfig;
import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ColorIds;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;
import unnamed.HideKeyboardOnEnterListener3;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.ListItemAdapter;
import unnamed.ListItemSearchWatcher;
import unnamed.ListItemViewModel;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ResultObserver;
import unnamed.SearchClearListener3;
import unnamed.SwipeRefreshListener;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

public class ListItemFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Final list handed to the adapter in initControls; the field never points at another list.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Simple name of the runtime class, passed to ErrorLogger with each error message.
     */
    public final String tag = this.getClass().getSimpleName();
    public Toolbar toolbar;
    public Context context;
    public EditText searchEdit;
    public LinearLayout recycleTemplate;
    public LinearLayout noRecordsLayout;
    public LinearLayout cancelIcon;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ListItemAdapter adapter;
    public ListItemViewModel viewModel;

    public View rootView;
    public Menu menu;
    public TextView businessName;
    public MasterListWebAppActivity hostActivity;
    /**
     * Starts empty and is replaced in onCreateView. Bundle.getString returns null for an absent
     * key, so it can become null there.
     */
    public String listId = "";
    /**
     * LiveData of the latest query, kept so its observer can be removed before the next query is
     * observed.
     */
    private LiveData currentItems;

    /**
     * Turns the given toolbar into the activity's support action bar with an up arrow and no
     * built-in title, then sets the status bar colour and hides the business name. A failure at
     * any step is logged with the class tag, and the rest is skipped.
     */
    public final void defaultToolbarSettings(Toolbar toolbar) {
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            // Refers to the field; onCreateView sets it to the same toolbar it passes in, so both
            // are one view.
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);
            businessName.setText("");
            businessName.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), tag, " defaultToolbarSettings error ", e);
        }
    }

    /**
     * Depends on rootView and listId, which onCreateView sets first. Views, view model, first
     * query, adapter and listeners are set up in that order, and an exception stops the sequence
     * at that point.
     */
    public final void initControls() {
        try {
            recycleTemplate = rootView.findViewById(ViewIds.recycle_template);
            LinearLayout noNetworkLayout = rootView.findViewById(ViewIds.no_network_lay);
            noRecordsLayout = rootView.findViewById(ViewIds.no_records);
            searchEdit = rootView.findViewById(ViewIds.search_edit);
            cancelIcon = rootView.findViewById(ViewIds.icon_cancel);
            swipeRefresh = rootView.findViewById(ViewIds.swipe);
            // Stops the keyboard from opening on its own when the window gains focus.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            getContext();
            LinearLayoutManager llm = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(llm);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Resolve the view model under the provider's default key for its class name
            ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
            // Only its qualified name and its Java class are used, both for the provider lookup
            // below.
            KClass modelClass = Reflection.getOrCreateKotlinClass(ListItemViewModel.class);
            String className = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so they cannot form the key.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the key ViewModelProvider.get(Class) would build, so every lookup of this class
            // in the fragment's store shares one instance.
            viewModel = (ListItemViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
            // The first query starts before the adapter is created; the observer gets values only
            // once the view lifecycle is started, which is after the adapter is set.
            loadData();
            adapter = new ListItemAdapter(context, items, hostActivity);
            adapter.fragment = this;
            recyclerView.setAdapter(adapter);
            // The Enter key code is the action id the "DONE" label is attached to.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            // Enter key events in the search field go to this listener, which receives the
            // fragment.
            searchEdit.setOnKeyListener(new HideKeyboardOnEnterListener3(this));
            cancelIcon.setOnClickListener(new SearchClearListener3(this));
            searchEdit.addTextChangedListener(new ListItemSearchWatcher(this));
            // Pull-to-refresh goes to the listener built with this fragment and the number 2.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, 2));
        } catch (Exception ex) {
            ErrorLogger.logError(new StringBuilder(), tag, " initControls error ", ex);
        }
    }

    /**
     * Each call reads the search text, listId and Application.activeBusinessId as they are at that
     * moment. Exceptions, for example when initControls failed before viewModel was set, are only
     * printed.
     */
    public final void loadData() {
        try {
            // Bound to the view lifecycle owner, so observers from an earlier view are removed
            // when that view is destroyed. Each call first removes the observer of the previous
            // query.
            if (currentItems != null) {
                currentItems.removeObservers(getViewLifecycleOwner());
            }
            currentItems = viewModel.getListItems(searchEdit.getText().toString(), listId, Application.activeBusinessId);
            // The view lifecycle owner removes this observer when the view is destroyed;
            // ResultObserver receives this fragment.
            currentItems.observe(getViewLifecycleOwner(), new ResultObserver(this, 5));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null config leaves the menu unchanged. Example: actions [{id 7, masterviewName "Edit",
     * title "Edit item"}, {id 8, masterviewName "New", title "Add"}] with hasMoreActions false
     * give item 7 "Edit item" with no icon and item 8 "Add" with the add icon.
     */
    public final void populateMenu(AddOnsConfig ol) {
        List actionsList;
        AddOnsConfig.SelectionAction act;
        int id;
        String text;
        if (ol != null) {
            // Clearing first means each onPrepareOptionsMenu call rebuilds the menu instead of
            // appending to it.
            menu.clear();
            if (ol.getTitle() != null) {
                toolbar.setTitle(ol.getTitle());
                toolbar.setTitleTextColor(getResources().getColor(ColorIds.black_color));
                toolbar.setTitleTextAppearance(getContext(), ThemeStyleIds.MyText);
            }
            MenuItem item;
            if (ol.getActions() != null) {
                actionsList = ol.getActions();

                for (int i = 0; i < actionsList.size(); ++i) {

                    act = (AddOnsConfig.SelectionAction) actionsList.get(i);
                    id = act.getId();
                    text = act.getMasterviewName();
                    // An action with a null masterview name gets no item; the name is only the
                    // first item text, and the title replaces it.
                    if (act.getMasterviewName() != null) {
                        // Only "NEW", matched ignoring case, gets the add icon, and every added
                        // item is forced into the action bar.
                        if (act.getMasterviewName().equalsIgnoreCase("NEW")) {
                            item = menu.add(0, id, 0, text);
                            item.setTitle(act.getTitle());
                            item.setIcon(DrawableRes.ic_addbtnlarge);
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        } else {
                            item = menu.add(0, id, 0, text);
                            item.setTitle(act.getTitle());
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }
                }
            }

            if (ol.hasMoreActions()) {

                // The "more" item always has id 101 and comes after all configured actions.
                item = menu.add(0, 101, 0, "");
                item.setTitle("more");
                item.setIcon(DrawableRes.ic_icn_more);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Without this the framework does not call the options menu callbacks for this fragment.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A host of another type throws here; the exception is logged below and rootView,
            // possibly still null, is returned.
            hostActivity = ((MasterListWebAppActivity) getActivity());
            if (hostActivity != null) {
                hostActivity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            // No parent is given, so container does not supply the root's layout params.
            rootView = inflater.inflate(LayoutRes.list_search_template, null, false);

            context = getContext();
            // Arguments are required: a null bundle makes getString throw, so the toolbar and
            // controls are never set up and the error is logged.
            Bundle b = this.getArguments();
            Objects.toString(b);
            // Read before initControls, because loadData, called from there, passes listId to the
            // query.
            listId = b.getString("listId");
            toolbar = rootView.findViewById(ViewIds.toolbar);
            LinearLayout headerLayout = rootView.findViewById(ViewIds.tool_header);
            FrameLayout activityToolbar = rootView.findViewById(ViewIds.fl_toolbar);
            businessName = rootView.findViewById(ViewIds.businessName);
            hostActivity.hideKeyBoard();
            defaultToolbarSettings(toolbar);
            // Called last, after rootView and listId are set.
            initControls();
        } catch (Exception e) {

            ErrorLogger.logError(new StringBuilder(), tag, " onCreateView error ", e);
        }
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
    public final void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show; setting the text notifies the search watcher added in
        // initControls.
        searchEdit.setText("");
        super.onHiddenChanged(hidden);
    }

    /**
     * Fragment's default returns false, so selections are not consumed here.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Stored so populateMenu, called below, can clear and fill it.
        this.menu = menu;
        Bundle b = this.getArguments();
        Objects.toString(b);
        if (b != null) {
            String viewObject = b.getString("viewObject");
            String callBackId = b.getString("callBackId");

            try {
                Gson gson = new Gson();
                // A null "viewObject" throws here and is only printed; an empty string leaves the
                // menu as it was.
                if (!viewObject.equalsIgnoreCase("")) {
                    // Gson maps the JSON onto AddOnsConfig; malformed JSON throws and is printed
                    // by the catch below.
                    populateMenu(gson.fromJson(viewObject, AddOnsConfig.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


}
