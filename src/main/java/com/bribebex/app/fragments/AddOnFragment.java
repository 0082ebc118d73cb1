/*
 * Shows a searchable, pull-to-refresh list of add-ons inside a MasterListWebAppActivity host, with
 * toolbar actions described by JSON arguments. onCreateView inflates the shared list/search
 * layout, sets up the toolbar and then calls initControls. initControls finds the views, resolves
 * AddOnsViewModel from this fragment's view model store, starts the first query through
 * searchItems, and attaches the adapter and the search, clear and refresh listeners. searchItems
 * queries by product id, the current search text and the application's active business id, and
 * replaces the observed LiveData on each call. onPrepareOptionsMenu captures the menu, parses the
 * "viewObject" argument and hands the result to populateMenu, which needs that captured menu.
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

import unnamed.AddOnAdapter;
import unnamed.AddOnsConfig;
import unnamed.AddOnsViewModel;
import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ColorIds;
import unnamed.DrawableRes;
import unnamed.EnterKeyListener;
import unnamed.ErrorLogger;
import unnamed.IconCancelClickListener;
import unnamed.SwipeRefreshListener;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.RefreshObserver;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SearchTextWatcher;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

/**
 * Most fields are public and are filled from rootView in onCreateView and initControls; the
 * adapter and every listener are given this fragment, so they can reach them.
 */
public class AddOnFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;
    public Toolbar toolbar;
    public Context context;
    public EditText searchEdit;
    public LinearLayout recycleTemplate;
    public LinearLayout noRecordsLayout;
    public LinearLayout cancelIcon;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public AddOnAdapter adapter;
    /**
     * Handed to the adapter as its data list; being final, the field refers to the same list
     * object for the fragment's lifetime.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read by searchItems as the product whose add-ons are queried.
     */
    public int productId;
    public AddOnsViewModel viewModel;
    /**
     * LiveData of the most recent query, kept so searchItems can detach its observer before
     * starting the next one.
     */
    private LiveData currentAddOns;

    public View rootView;
    /**
     * Captured in onPrepareOptionsMenu; populateMenu calls clear() on it, so it must be set before
     * populateMenu runs.
     */
    public Menu menu;
    public TextView businessName;
    public MasterListWebAppActivity hostActivity;

    /**
     * Installs the given toolbar as the support action bar with an up arrow and no built-in title,
     * colours the status bar and hides the business name. Any exception, such as a host that is
     * not an AppCompatActivity, is logged and the remaining steps are skipped.
     */
    public final void defaultToolbarSettings(Toolbar toolbar) {
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            // Uses the field, not the parameter; onCreateView assigns the field and then passes
            // the same toolbar, so both refer to one view.
            this.toolbar.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_arrow_back_white, null));
            AppUtils.setStatusBarColor(getContext(), getActivity().getWindow(), ColorIds.action_bar_statusbar);
            businessName.setText("");
            businessName.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AddOnFragment defaultToolbarSettings error "));
        }
    }

    /**
     * Needs rootView already inflated, so onCreateView calls it last. The steps run in order:
     * views, layout manager, view model, first query, adapter, listeners. An exception at any step
     * is logged and the later steps are skipped, which leaves their fields null.
     */
    public final void initControls() {
        try {
            recycleTemplate = rootView.findViewById(ViewIds.recycle_template);
            LinearLayout noNetworkLayout = rootView.findViewById(ViewIds.no_network_lay);
            noRecordsLayout = rootView.findViewById(ViewIds.no_records);
            searchEdit = rootView.findViewById(ViewIds.search_edit);
            cancelIcon = rootView.findViewById(ViewIds.icon_cancel);
            swipeRefresh = rootView.findViewById(ViewIds.swipe);
            // Keeps the soft keyboard hidden when this window gains focus, even though the layout
            // has a search field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            recyclerView = rootView.findViewById(ViewIds.recyclerView);
            getContext();
            // requireContext throws IllegalStateException if the fragment is not attached; the
            // manager lays items out in a vertical list.
            LinearLayoutManager llm = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(llm);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Resolve the view model under the provider's default key for its class name
            ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
            // The Kotlin class is used only for its qualified name and, through JvmClassMappingKt,
            // to get the Java class back.
            KClass modelClass = Reflection.getOrCreateKotlinClass(AddOnsViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This is the same key that ViewModelProvider.get(Class) builds, so any other lookup
            // of AddOnsViewModel in this store returns this instance. It lives as long as the
            // fragment's store, not just the view.
            viewModel = (AddOnsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
            // Runs before the adapter exists. LiveData delivers to an observer only once its owner
            // is at least started, so results arrive after the adapter is attached below.
            searchItems();
            // The adapter receives the shared items list and the host activity; the next line
            // gives it this fragment.
            adapter = new AddOnAdapter(context, items, hostActivity);
            adapter.fragment = this;
            recyclerView.setAdapter(adapter);
            // The Enter key code is the IME action id the label is attached to. The key listener
            // below handles the Enter key itself.
            searchEdit.setImeActionLabel("DONE", KeyEvent.KEYCODE_ENTER);
            searchEdit.setOnKeyListener(new EnterKeyListener(this));
            cancelIcon.setOnClickListener(new IconCancelClickListener(this));
            // Each change to the search text goes to SearchTextWatcher with this fragment;
            // onHiddenChanged also clears the field, which notifies this watcher.
            searchEdit.addTextChangedListener(new SearchTextWatcher(this));
            swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, 5));
        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder("AddOnFragment initControls error "));
        }
    }

    /**
     * Each call reads productId, the search text and Application.activeBusinessId at that moment,
     * so a change to any of them takes effect only on the next call. Exceptions here are only
     * printed, not sent to ErrorLogger.
     */
    public final void searchItems() {
        try {
            // Observes with the view lifecycle owner. Each call first drops the observer of the
            // previous query, so only the latest search delivers results. productId is never
            // assigned in this class, so it stays 0 unless set from outside.
            if (currentAddOns != null) {
                currentAddOns.removeObservers(getViewLifecycleOwner());
            }
            currentAddOns = viewModel.getAddOnsForProduct(productId, searchEdit.getText().toString(), Application.activeBusinessId);
            // The observer is given this fragment, and the view lifecycle owner detaches it
            // automatically when the view is destroyed.
            currentAddOns.observe(getViewLifecycleOwner(), new RefreshObserver(this, 7));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null config leaves the menu untouched. Example: actions [{id 3, masterviewName "new",
     * title "Add"}, {id 4, masterviewName null}] with hasMoreActions true give item 3 titled "Add"
     * with the add icon, then item 101 titled "more"; action 4 is skipped.
     */
    public final void populateMenu(AddOnsConfig ol) {
        List actionsList;
        AddOnsConfig.SelectionAction act;
        int id;
        String text;
        if (ol != null) {
            // Clearing first stops repeated onPrepareOptionsMenu calls from adding the same items
            // again.
            menu.clear();
            // Without a title in the config, the toolbar keeps whatever title it already had.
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
                    // An action without a masterview name gets no item; the name is only the first
                    // item text and is replaced by the action title straight after.
                    if (act.getMasterviewName() != null) {
                        // "NEW" is matched ignoring case and is the only name that gets the add
                        // icon; every added item is shown as an action, not in the overflow.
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

                // Fixed id 101 with the "more" icon, always added after all configured actions.
                item = menu.add(0, 101, 0, "");
                item.setTitle("more");
                item.setIcon(DrawableRes.ic_icn_more);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must be set, or the framework does not call onCreateOptionsMenu and onPrepareOptionsMenu
        // for this fragment.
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
            // The cast throws ClassCastException for any other host. That failure, and any later
            // one, is logged below, and the method returns whatever rootView holds, which may be
            // null.
            hostActivity = ((MasterListWebAppActivity) getActivity());
            if (hostActivity != null) {
                hostActivity.actionFragment.getActionHandler().refreshOnUiThread();
            }
            // Inflated without a parent, so the root's layout params are not generated from
            // container.
            rootView = inflater.inflate(LayoutRes.list_search_template, null, false);
            context = getContext();
            toolbar = rootView.findViewById(ViewIds.toolbar);
            LinearLayout headerLayout = rootView.findViewById(ViewIds.tool_header);
            FrameLayout activityToolbar = rootView.findViewById(ViewIds.fl_toolbar);
            businessName = rootView.findViewById(ViewIds.businessName);
            hostActivity.hideKeyBoard();
            defaultToolbarSettings(toolbar);
            // Runs last because it looks up views in rootView and its first query reads
            // searchEdit.
            initControls();
        } catch (Exception e) {

            ErrorLogger.logError(e, new StringBuilder("AddOnFragment checkChangeListener error "));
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
        // Clears the search on every hide and show; setText notifies the text watcher added in
        // initControls.
        searchEdit.setText("");
        super.onHiddenChanged(hidden);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Fragment's default returns false, so this fragment handles no menu item itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Kept for populateMenu, which runs during this call.
        this.menu = menu;
        Bundle b = this.getArguments();
        Objects.toString(b);
        if (b != null) {
            String viewObject = b.getString("viewObject");
            String callBackId = b.getString("callBackId");

            try {
                Gson gson = new Gson();
                // A missing "viewObject" is null here, and the resulting exception is printed. An
                // empty string skips menu building, so the menu stays as it was.
                if (!viewObject.equalsIgnoreCase("")) {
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
