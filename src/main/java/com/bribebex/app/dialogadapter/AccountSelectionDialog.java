/*
 * Shows a searchable account list in an alert dialog for a web form activity. The constructor
 * parses the selection JSON into filter fields and fetches an activity-scoped AccountViewModel.
 * onCreateDialog then inflates the layout and wires the search box, swipe refresh and an adapter
 * that receives the result callback. Each change to the search text calls loadSearchResults, which
 * builds an AccountFilter2 from the parsed fields and the current query, then observes the view
 * model's LiveData after detaching the previous query's observers.
 */
package com.bribebex.app.dialogadapter;

import kotlin.jvm.JvmClassMappingKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AccountDialogUpdater;
import unnamed.AccountFilter2;
import unnamed.AccountSelectionAdapter;
import unnamed.AccountViewModel;
import unnamed.AddOnsConfig;
import unnamed.ChipCloseClickListener;
import unnamed.ClearSearchClickListener;
import unnamed.DialogCancelListener;
import unnamed.DialogDismissListener;
import unnamed.DialogKeyListener;
import unnamed.DialogShowListener;
import unnamed.ErrorLogger;
import unnamed.SwipeRefreshListener;
import unnamed.LayoutRes;
import unnamed.JsonResultCallback;
import unnamed.StringIds;
import unnamed.ViewIds;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;

public class AccountSelectionDialog extends DialogFragment {
   /**
    * These four fields are filled from the selection JSON in parseSelection and feed the
    * AccountFilter2 in loadSearchResults; they keep their defaults when that JSON is empty or
    * parses to null.
    */
   public int selectionType;
   public int[] selectedTypeIds;
   public String[] groupIds;
   public String filterText;

   public static final int DEFAULT_VALUE = 0;
   /**
    * The simple class name, passed to ErrorLogger as the tag when onCreateDialog fails.
    */
   public final String logTag;
   public Context context;
   public JsonResultCallback listener;
   public View dialogView;
   public ImageView actionImage;
   public TextView titleView;
   public LinearLayout recycleLayout;
   public LinearLayout noRecordsLayout;
   public LinearLayout categoryLayout;
   public SwipeRefreshLayout swipeLayout;
   public ChipGroup chipGroup;
   /**
    * The eight-argument constructor sets this to true; onCreateDialog reads it to pick between a
    * swipe refresh listener and a disabled swipe layout, to show or hide the add button, and
    * passes it on to the adapter.
    */
   public boolean refreshable;
   public Button addButton;
   public String[] selectionIds;
   /**
    * Built from the constructor's jsonString; it stays null when that string is empty or not valid
    * JSON, and it goes to the adapter as it is.
    */
   public JSONObject jsonData;
   public String emptyLabel;

   public MasterListWebAppActivity activity;
   public String formType;
   public String moduleName;

   public boolean searchPending;
   public boolean multiSelect;
   public final ArrayList<String> selectedNames;
   public boolean hasChanged;
   public boolean backPressed;
   public RecyclerView recyclerView;
   public AccountSelectionAdapter adapter;
   public EditText searchEdit;
   public AccountViewModel viewModel;
   /**
    * LiveData of the latest account query, kept so trackSearch can detach this fragment's
    * observers from it before a new query starts.
    */
   private LiveData<?> searchResults;
   public AddOnsConfig selectionData;
   public final ArrayList pendingItems;

   /**
    * All setup runs inside one try block. If a step outside the inner jsonString try throws, for
    * example a null selectionJson in parseSelection, the error is printed and every later step is
    * skipped, including the creation of viewModel.
    */
   public AccountSelectionDialog(MasterListWebAppActivity context, String emptyLabel, String jsonString,
                                 String selectionJson, JsonResultCallback listener, MasterListWebAppActivity activity, String formType, String moduleName) {
      this.selectedNames = new ArrayList<>();
      this.logTag = this.getClass().getSimpleName();
      this.selectionType = 0;
      this.pendingItems = new ArrayList();
      try {
         this.context = context;
         this.emptyLabel = emptyLabel;
         this.listener = listener;
         this.searchPending = false;
         this.refreshable = true;

         this.activity = activity;

         this.formType = formType;
         this.moduleName = moduleName;

         activity.actionFragment.getActionHandler().refreshOnUiThread();

         // Parsing happens here because onCreateDialog later reads selectionData for the title and
         // the actions.
         this.parseSelection(selectionJson);
         try {
            // An empty string leaves jsonData null. Malformed JSON, or a null jsonString, throws
            // inside this try and is only printed, so the rest of the constructor still runs.
            if (!jsonString.equalsIgnoreCase("")) {
               this.jsonData = new JSONObject(jsonString);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The view model is shared through the activity's view model store
         ViewModelStore store = activity.getViewModelStore();
         ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
         CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullParameter(store, "store");
         Intrinsics.checkNotNullParameter(factory, "factory");
         Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
         // The provider uses the activity's store, factory and creation extras, so the view model
         // lives as long as the activity, not as long as this dialog.
         ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
         KClass kClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
         String className = kClass.getQualifiedName();
         if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
         }

         // The key joins the fixed prefix with the qualified class name, the same format
         // ViewModelProvider's default get(Class) uses, so this returns the AccountViewModel
         // instance that other default lookups in the activity get.
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
         this.viewModel = (AccountViewModel) provider.get(key, JvmClassMappingKt.getJavaClass(kClass));

      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Used by the framework to re-create a shown dialog; onCreate closes that instance.
   public AccountSelectionDialog() {
      this.selectedNames = new ArrayList<>();
      this.logTag = this.getClass().getSimpleName();
      this.pendingItems = new ArrayList();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A re-created instance has no page to answer; it closes without building the dialog.
      if (context == null) {
         // setShowsDialog(false) stops the fragment from building a dialog, so onCreateDialog
         // never runs with a null context; dismissAllowingStateLoss removes the fragment even
         // after its state has been saved.
         setShowsDialog(false);
         dismissAllowingStateLoss();
      }
   }

   /**
    * The search box's text watcher calls this on every change once the adapter exists; the query
    * is run for Application.activeBusinessId.
    */
   public final void loadSearchResults() {
      final AccountFilter2 filter = new AccountFilter2();
      filter.setAccountGroupIds(selectionIds);
      filter.setAccountGroups(groupIds);
      filter.setGroupTypeId(selectionType);
      filter.setRouteId(filterText);
      filter.setGstTypes(selectedTypeIds);
      // Until onCreateDialog assigns searchEdit, no search query is set on the filter.
      if (searchEdit != null) {
         filter.setSearchQuery(searchEdit.getText().toString());
      }

      try {
         // trackSearch detaches the old query's observers before this LiveData is observed with
         // the fragment as its lifecycle owner, so only the newest results update the dialog. A
         // null viewModel ends up in the catch.
         trackSearch(viewModel
                 .loadAccounts(filter, Application.activeBusinessId))
                 .observe(this, new AccountDialogUpdater(this, 0));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns its argument unchanged after recording it; removeObservers(this) drops every observer
    * this fragment put on the old LiveData, and on the first call there is nothing to drop.
    */
   private <T> LiveData<T> trackSearch(LiveData<T> live) {
      if (searchResults != null) {
         searchResults.removeObservers(this);
      }
      searchResults = live;
      return live;
   }

   /**
    * An empty string changes nothing. JSON that parses to null sets selectionData to null but
    * keeps the earlier filter values. Malformed JSON throws from fromJson to the caller.
    */
   public final void parseSelection(String selectionJson) {
      Gson gson = new Gson();
      if (!selectionJson.equalsIgnoreCase("")) {
         AddOnsConfig config = gson.fromJson(selectionJson, AddOnsConfig.class);
         this.selectionData = config;
         if (config != null) {
            this.groupIds = config.getGroupIds();
            this.selectionType = this.selectionData.getSelectionType();
            this.selectedTypeIds = this.selectionData.getSelectedTypeIds();
            this.filterText = this.selectionData.getFilterText();
            this.selectionIds = this.selectionData.getSelectionIds();
         }
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Context dialogContext = this.context;

      // setCancelable(false) stops outside touches and back presses from cancelling the dialog by
      // default; key events go to the DialogKeyListener set below.
      final AlertDialog dialog = (new AlertDialog.Builder(dialogContext))
              .setPositiveButton(android.R.string.ok, null)
              .setNegativeButton(StringIds.close, null)
              .setCancelable(false)
              .create();

      // If inflating the layout or looking up a view fails, the error is logged and the bare
      // dialog is returned with no content view.
      try {
         this.dialogView = LayoutInflater.from(dialogContext).inflate(LayoutRes.list_search_template_dialog, null);
         this.titleView = (TextView) this.dialogView.findViewById(ViewIds.title);
         this.titleView.setVisibility(View.VISIBLE);
         if (this.selectionData != null) {
            this.titleView.setText(this.selectionData.getTitle());
         }

         this.actionImage = (ImageView) this.dialogView.findViewById(ViewIds.action_image);
         List<AddOnsConfig.SelectionAction> actions = this.selectionData != null ? this.selectionData.getActions() : null;

         // Only the first configured action is kept, as the image's tag. With no actions the image
         // is hidden, but it still gets the click listener below.
         if (actions != null && !actions.isEmpty()) {
            this.actionImage.setTag(actions.get(0));
         } else {
            this.actionImage.setVisibility(View.GONE);
         }

         this.actionImage.setOnClickListener(new ChipCloseClickListener(this, 0));

         LinearLayout groupTypeLay = (LinearLayout) this.dialogView.findViewById(ViewIds.group_type_lay);
         this.categoryLayout = (LinearLayout) this.dialogView.findViewById(ViewIds.category_lay);
         this.chipGroup = (ChipGroup) this.dialogView.findViewById(ViewIds.choice_chip_group);
         CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.dialogView.findViewById(ViewIds.coordinatorLayout);
         this.swipeLayout = (SwipeRefreshLayout) this.dialogView.findViewById(ViewIds.swipe);
         this.recyclerView = (RecyclerView) this.dialogView.findViewById(ViewIds.recyclerView);
      } catch (Exception e) {
         ErrorLogger.logError(ErrorLogger.newMessage(e), this.logTag, " onCreateDialog error ", e);
         return dialog;
      }

      boolean canRefresh = this.refreshable;

      // Failures from here on are logged the same way, and the dialog may be returned before
      // setView has run.
      try {
         if (canRefresh) {
            this.swipeLayout.setOnRefreshListener(new SwipeRefreshListener(this, 3));
         } else {
            this.swipeLayout.setEnabled(false);
         }

         final LinearLayout cancelIcon = (LinearLayout) this.dialogView.findViewById(ViewIds.icon_cancel);
         this.searchEdit = (EditText) this.dialogView.findViewById(ViewIds.search_edit);
         this.noRecordsLayout = (LinearLayout) this.dialogView.findViewById(ViewIds.no_records);
         this.recycleLayout = (LinearLayout) this.dialogView.findViewById(ViewIds.recycle_template);
         this.addButton = (Button) this.dialogView.findViewById(ViewIds.btn_add);

         TextView emptyText = (TextView) this.dialogView.findViewById(ViewIds.text_empty);
         // For example, an emptyLabel of Accounts shows "No Accounts" in the empty-list view.
         StringBuilder emptyMessage = new StringBuilder();
         emptyMessage.append("No ");
         emptyMessage.append(this.emptyLabel);
         emptyText.setText(emptyMessage.toString());
         if (!canRefresh) {
            this.addButton.setVisibility(View.GONE);
         } else {
            this.addButton.setVisibility(View.VISIBLE);
         }

         cancelIcon.setOnClickListener(new ClearSearchClickListener(this, 0));
         this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The watcher is registered before the adapter is created, so text changes before
               // that point do nothing; after it, every change runs the query again.
               if (adapter != null) {
                  String text = s.toString();
                  // Empty text hides the clear icon, and any other text shows it.
                  if (text.length() == 0) {
                     cancelIcon.setVisibility(View.GONE);
                  } else {
                     cancelIcon.setVisibility(View.VISIBLE);
                  }

                  try {
                     loadSearchResults();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
         });
         LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
         this.recyclerView.setLayoutManager(mLayoutManager);
         // The adapter receives the dialog's pendingItems list, the parsed JSON, the selection
         // config and the result listener.
         this.adapter = new AccountSelectionAdapter(this.context, this.refreshable, this.jsonData, this.selectionData, this.listener, this.pendingItems, this.activity, this.formType);
         this.recyclerView.setAdapter(this.adapter);
         // ScrollListener's onScrolled is empty, so adding it changes nothing when the list
         // scrolls.
         this.recyclerView.addOnScrollListener(new ScrollListener());
         dialog.setOnShowListener(new DialogShowListener(this));
         dialog.setOnCancelListener(new DialogCancelListener());
         dialog.setOnKeyListener(new DialogKeyListener(this, 2));
         dialog.setView(dialogView);
         // These back references let the adapter reach this dialog and let the activity's action
         // handler find the current dialog view.
         this.adapter.dialog = this;
         this.activity.actionFragment.getActionHandler().currentDialogView = this.dialogView;
         return dialog;
      } catch (Exception e) {
         ErrorLogger.logError(ErrorLogger.newMessage(e), this.logTag, " onCreateDialog error ", e);
         return dialog;
      }
   }

   // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
      new DialogDismissListener(this).onDismiss(dialogInterface);
   }
}
