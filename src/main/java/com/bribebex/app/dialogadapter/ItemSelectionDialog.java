/*
 * Shows a searchable pick-list dialog built from a JSON configuration string. The constructor
 * parses the items, title and actions. onCreateDialog inflates the layout, wires the search box,
 * swipe refresh, action image and key handling, and hands the items to a SelectionAdapter. The
 * adapter and this fragment point at each other through adapter.selectionDialog, and
 * loadSelectedChips uses that link to add a chip for the preselected entry each time the list is
 * reloaded. ItemShowListener configures the buttons once the dialog is shown, and dismissal runs
 * onDismiss, which hides the keyboard and reports recordId to the action handler.
 */
package com.bribebex.app.dialogadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AddOnsConfig;
import unnamed.ChipClickListener;
import unnamed.ChipRemoveListener;
import unnamed.ErrorLogger;
import unnamed.JsonResultCallback;
import unnamed.LayoutRes;
import unnamed.SelectionAdapter;
import unnamed.SelectionItem;
import unnamed.StringIds;
import unnamed.ViewIds;

public class ItemSelectionDialog extends DialogFragment {

  public final Context context;
  public final String label;
  public final JsonResultCallback callback;
  public JSONObject defaultValue;
  public final MasterListWebAppActivity activity;
  public final String logTag = this.getClass().getSimpleName();
  public final String entityId;
  /**
   * Ids to submit; ItemSubmitClickListener copies them in order into the result's "value" array,
   * and nothing in this class adds to it.
   */
  public final ArrayList<String> selectedArray = new ArrayList<>();
  public LinearLayout chipContainer;
  public SelectionAdapter adapter;
  public View dialogView;
  /**
   * Key passed to the action handler on dismissal and removal, and for its cached-value lookups.
   */
  public String recordId = null;
  public EditText searchEdit;
  /**
   * Controls both swipe-to-refresh and the add button: when false the swipe gesture is disabled
   * and the add button is hidden.
   */
  public boolean refreshable = true;
  /**
   * Passed through to the result callback on submit; this class never assigns it, so it stays
   * false unless set from outside.
   */
  public boolean allowMultiple;
  public List<SelectionItem> items = new ArrayList<>();
  /**
   * Together with submittable, this chooses what the positive button does in ItemShowListener;
   * submittable takes precedence, and with both false the button is hidden.
   */
  public boolean removable = false;
  public boolean submittable = false;
  public SwipeRefreshLayout swipeRefresh;
  public RecyclerView recyclerView;
  public ImageView actionImage;
  public TextView titleView;
  public Button addButton;
  /**
   * Flips between the down and up events of one back press so that onBackPressed runs once per
   * press; see the key listener.
   */
  public boolean handlingBack = false;
  private DialogInterface.OnDismissListener dismissListener;
  public AddOnsConfig data = new AddOnsConfig();

  public ItemSelectionDialog(MasterListWebAppActivity context, String label, String defaultValue,
      String data, JsonResultCallback selectionCallback, MasterListWebAppActivity activity,
      String entityId, String recordId) {
    this.context = context;
    this.label = label;
    this.callback = selectionCallback;
    this.submittable = false;
    this.refreshable = true;
    this.activity = activity;
    this.removable = false;
    this.entityId = entityId;
    this.recordId = recordId;

    Gson gson = new Gson();
    // An empty data string keeps the empty this.data, so the dialog has no title and no action.
    // A null data string throws here.
    if (!data.equalsIgnoreCase("")) {
      this.data = gson.fromJson(data, AddOnsConfig.class);
      // Gson returns null for the literal input "null", in which case this.data becomes null and
      // items keeps its empty list.
      if (this.data != null) {
        this.items = this.data.getItems();
      }
    }

    // An empty string leaves defaultValue null; malformed JSON or a null string is caught and
    // printed and also leaves it null, and that null is what the adapter receives.
    try {
      if (!defaultValue.equalsIgnoreCase("")) {
        this.defaultValue = new JSONObject(defaultValue);
      }
    } catch (Exception e) {
      e.toString();
      e.printStackTrace();
    }
  }

  // Used by the framework to re-create a shown dialog; onCreate closes that instance.
  public ItemSelectionDialog() {
    this.context = null;
    this.label = null;
    this.callback = null;
    this.activity = null;
    this.entityId = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A re-created instance has no page to answer; it closes without building the dialog.
    if (context == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
  }

  /**
   * Pushes the current items into the adapter and, when the adapter has a default id, adds a chip
   * for each matching item. The id match ignores case. A chip is added only while the adapter's
   * iSDefaultFlag is false and the id is not yet a key in radioButtons; the chip is then recorded
   * through rememberRadioButton under the same id.
   */
  public final void loadSelectedChips() {
    if (adapter != null) {
      // The search text is not read here, so every call from show, search or refresh reloads the
      // full items list.
      List<SelectionItem> list = this.items;
      adapter.selectionItem = list;
      adapter.notifyDataSetChanged();
      if (adapter.defaultValueId != null) {
        for (int i = 0; i < list.size(); i++) {
          SelectionItem item = list.get(i);
          if (adapter.defaultValueId.equalsIgnoreCase(item.getId()) && !adapter.iSDefaultFlag) {
            // owner resolves back to this dialog through the link set at the end of
            // onCreateDialog.
            ItemSelectionDialog owner = adapter.selectionDialog;
            try {
              // Show the preselected item as a removable chip
              SelectionAdapter ownerAdapter = owner.adapter;
              if (!ownerAdapter.radioButtons.containsKey(ownerAdapter.defaultValueId)) {
                View chip = owner.getLayoutInflater().inflate(LayoutRes.selected_dialog_item_layout, null);
                TextView chipText = chip.findViewById(ViewIds.selected_text);
                LinearLayout chipCancel = chip.findViewById(ViewIds.icon_cancel);
                chipText.setVisibility(View.VISIBLE);
                chipCancel.setVisibility(View.VISIBLE);
                chipText.setText(item.getName());
                chip.setTag(owner.adapter.defaultValueId);
                SelectionAdapter chipAdapter = owner.adapter;
                chipAdapter.rememberRadioButton(chipAdapter.defaultValueId, null);
                chip.setOnClickListener(new ChipClickListener());
                chipCancel.setOnClickListener(new ChipRemoveListener(owner, chip));
                owner.chipContainer.addView(chip);
                // The chip row is made visible only when a chip is added; otherwise it keeps its
                // layout visibility.
                owner.chipContainer.setVisibility(View.VISIBLE);
              }
            } catch (Exception e) {
              // A failure for one matching item is logged, and the loop goes on to the next item.
              ErrorLogger.logError(new StringBuilder(), owner.logTag, " loadSelectedChipLay error ", e);
            }
          }
        }
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Both buttons get null listeners here because ItemShowListener replaces them after the dialog
    // is shown. Listeners set directly on the buttons that way do not dismiss the dialog by
    // themselves, which is why the submit listener dismisses explicitly. setCancelable(false)
    // stops outside touches and default back handling from cancelling it.
    AlertDialog dialog = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok,
        null).setNegativeButton(StringIds.close, null).setCancelable(false).create();
    try {
      // Inflate a custom view
      dialogView = LayoutInflater.from(context).inflate(LayoutRes.list_search_template_dialog,
          null);
      titleView = dialogView.findViewById(ViewIds.title);
      titleView.setVisibility(View.VISIBLE);
      String name = data.getTitle();
      titleView.setText(name);
      actionImage = dialogView.findViewById(ViewIds.action_image);
      List<AddOnsConfig.SelectionAction> actionlist = data.getActions();
      if (actionlist != null && !actionlist.isEmpty()) {
        // Only the first configured action is used; a null or empty list hides the image.
        actionImage.setTag(actionlist.get(0));
      } else {
        actionImage.setVisibility(View.GONE);
      }

      actionImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A null tag means no action was configured, and the click then does nothing.
          AddOnsConfig.SelectionAction tag = (AddOnsConfig.SelectionAction) actionImage.getTag();
          if (tag != null) {
            String value = String.valueOf(tag.getId());

            // The action is reported against the activity's current page name and that page's
            // cached value, with a null last argument, before this dialog is dismissed.
            activity.actionFragment.getActionHandler()
                .onMenuItemAction(activity.currentPageName, value, tag.getName(),
                    activity.actionFragment.getActionHandler().getCachedValue(activity.currentPageName), null);
            // adapter.selectionDialog is set near the end of this method, so the click relies on
            // that assignment having run.
            DialogFragment fragment = adapter.selectionDialog;
            activity.getSupportFragmentManager();
            fragment.dismiss();
          }
        }
      });
      chipContainer = dialogView.findViewById(ViewIds.category_lay);
      titleView.setText(data.getTitle());

      CoordinatorLayout coordinatorLayout = dialogView.findViewById(ViewIds.coordinatorLayout);
      swipeRefresh = dialogView.findViewById(ViewIds.swipe);
      if (refreshable) {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // The refreshing flag brackets the synchronous reload. The spinner is set on and turned
            // off again once the reload is done.
            adapter.refreshing = true;
            swipeRefresh.setRefreshing(true);
            try {
              loadSelectedChips();
            } catch (Exception e) {
              e.printStackTrace();
            }
            adapter.refreshing = false;
            swipeRefresh.setRefreshing(false);
          }
        });
      } else {
        swipeRefresh.setEnabled(false);
      }
      recyclerView = dialogView.findViewById(ViewIds.recyclerView);
      LinearLayout addLay = dialogView.findViewById(ViewIds.icon_cancel);

      searchEdit = dialogView.findViewById(ViewIds.search_edit);
      LinearLayout noRecordLay = dialogView.findViewById(ViewIds.no_records);
      LinearLayout recycleLayout = dialogView.findViewById(ViewIds.recycle_template);
      addButton = dialogView.findViewById(ViewIds.btn_add);
      TextView emptyTxt = dialogView.findViewById(ViewIds.text_empty);
      // For example, a label of "Tags" shows "No Tags".
      emptyTxt.setText("No " + this.label);

      if (!refreshable) {
        addButton.setVisibility(View.GONE);
      } else {
        addButton.setVisibility(View.VISIBLE);
      }

      // The view found by icon_cancel is the search box's clear control. Clicking it empties the
      // text, which fires onTextChanged; that hides the control again and reloads the list.
      addLay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          searchEdit.setText("");
          searchEdit.setHint("Search");
        }
      });

      searchEdit.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Text changes that arrive before the adapter is created, later in this method, are
          // ignored.
          if (adapter != null) {
            if (s.toString().isEmpty()) {
              // The clear control is hidden when the search is empty and shown again otherwise.
              addLay.setVisibility(View.GONE);
            } else {
              addLay.setVisibility(View.VISIBLE);
            }

            try {
              loadSelectedChips();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });

      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      recyclerView.setLayoutManager(layoutManager);
      // The adapter gets the same items list reference as this dialog, plus the parsed default
      // value, which may be null.
      adapter = new SelectionAdapter(context, refreshable, defaultValue, data, callback, items, activity,
          entityId);
      recyclerView.setAdapter(adapter);
      recyclerView.addOnScrollListener(new EmptyScrollListener());

      // loadSelectedChips and the button setup run from ItemShowListener once the dialog appears.
      dialog.setOnShowListener(new ItemShowListener(this));
      dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dia) {

          // context is cast to Activity to find the focused view, and the keyboard is hidden from
          // that view's window before the handler is told of the dismissal.
          View view = ((Activity) context).getCurrentFocus();
          if (view != null) {
            InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          }
          activity.actionFragment.getActionHandler().onDialogDismissed(recordId);
        }

      };

      dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
      });

      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Back arrives as a down event and then an up event. The first, with handlingBack false,
          // calls onBackPressed and sets the flag. The second takes the else branch, hides the
          // keyboard if it is accepting text, and clears the flag, so one press gives one
          // onBackPressed call.
          if ((keyCode == KeyEvent.KEYCODE_BACK) && !handlingBack) {
            activity.onBackPressed();

            handlingBack = true;
          } else {
            InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isAcceptingText()) {
              if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK
                  || keyCode == KeyEvent.KEYCODE_SEARCH) {
                // Hide the keyboard here
                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);

              } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (searchEdit.hasFocus()) {
                  searchEdit.dispatchKeyEvent(event);
                }
              }
            }
            // Every key event other than that first back event clears the flag, so the next back
            // press again calls onBackPressed.
            handlingBack = false;
          }

          // Back, enter, search and delete are consumed, so the dialog never applies default key
          // handling to them; delete is forwarded to the search box manually for that reason.
          // Other keys reach the focused view.
          return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
              || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;
        }
      });

      dialog.setView(dialogView);
      // This must run before the dialog is shown, because the chip code and the action click read
      // owner state through adapter.selectionDialog.
      adapter.selectionDialog = this;
      activity.actionFragment.getActionHandler().currentDialogView = dialogView;

    } catch (Exception e) {
      // The AlertDialog is still returned after a logged failure, possibly without the custom
      // view, the dismiss listener or the adapter link.
      ErrorLogger.logError(new StringBuilder(), logTag, " onCreateDialog error ", e);
    }

    return dialog;
  }

  // The fragment sets its own dismiss listener on the dialog, so the dismissal is handled here.
  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // dismissListener is null when onCreateDialog failed before assigning it, and then nothing is
    // reported to the handler.
    if (dismissListener != null) {
      dismissListener.onDismiss(dialogInterface);
    }
  }
}
