/*
 * Delivers a loaded list, or null, to one of eleven dialogs or fragments and refreshes that
 * screen's list. The constructor fixes the target and the integer that picks the branch; onResult
 * then casts the target to the matching class and reads and writes its public fields directly. In
 * most branches a null result shows the empty-state layout, and a list shows the recycler area and
 * either creates the adapter or swaps in the new items. The selection dialogs also add a removable
 * row for their preset id when it appears in the list. The account dialog may also build a row of
 * account-type chips.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.dialogadapter.ExpenseCategorySelectionDialog;
import com.bribebex.app.dialogadapter.ListItemSelectionDialog;
import com.bribebex.app.dialogadapter.ProductPosViewDialog;
import com.bribebex.app.dialogadapter.StateSelectionDialog;
import com.bribebex.app.fragments.AccountFragment;
import com.bribebex.app.fragments.AccountGroupFragment;
import com.bribebex.app.fragments.ListsFragment;
import com.bribebex.app.fragments.ProductCategoryFragment;
import com.bribebex.app.fragments.ProductFilterFragment;
import com.bribebex.app.fragments.UnitListViewFragment;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataListener bound to one target screen. Each type value picks one branch of onResult: 0
 * account selection dialog, 1 expense category dialog, 2 list item dialog, 3 product POS dialog, 4
 * state dialog, 5 account fragment, 6 account group fragment, 7 lists fragment, 8 product category
 * fragment, 9 product filter fragment. Any other value goes to the unit list fragment.
 */
public final class AccountDialogUpdater implements DataListener {
    /**
     * Cast on every call to the class that type selects; a target of the wrong class makes
     * onResult throw ClassCastException.
     */
    public final androidx.fragment.app.Fragment target;
    /**
     * Values 0 to 9 have their own branch; every other int, negatives included, reaches the
     * default unit-list branch.
     */
    public final int type;

    public AccountDialogUpdater(androidx.fragment.app.Fragment target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * obj must be a List or null. An empty list is not treated like null: the recycler area stays
     * visible and the adapter gets zero items. Branches 6, 7, 8 and the default insert into the
     * given list, so it must be mutable there.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                AccountSelectionDialog accountSelectionDialog = (AccountSelectionDialog) this.target;
                List list = (List) obj;
                // Null means nothing was loaded. The list area is hidden, the no-records layout is
                // shown, and the refresh spinner is stopped so it does not keep spinning.
                if (list == null) {
                    accountSelectionDialog.recycleLayout.setVisibility(View.GONE);
                    accountSelectionDialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    accountSelectionDialog.swipeLayout.setRefreshing(false);
                    return;
                }
                accountSelectionDialog.recycleLayout.setVisibility(View.VISIBLE);
                accountSelectionDialog.noRecordsLayout.setVisibility(View.GONE);
                accountSelectionDialog.swipeLayout.setRefreshing(false);
                AccountSelectionAdapter accountSelectionAdapter = accountSelectionDialog.adapter;
                // With no adapter yet, one is built from the dialog's own fields and the method
                // returns at once. The list from this call is not passed to the constructor, and
                // no preset-account row or type chips are added on this call.
                if (accountSelectionAdapter == null) {
                    accountSelectionDialog.adapter = new AccountSelectionAdapter(accountSelectionDialog.context, accountSelectionDialog.refreshable, accountSelectionDialog.jsonData, accountSelectionDialog.selectionData, accountSelectionDialog.listener, accountSelectionDialog.pendingItems, accountSelectionDialog.activity, accountSelectionDialog.formType);
                    return;
                }
                // The dialog's selection type is read here and used only to choose the highlighted
                // chip: 101 marks Customer, 102 Supplier and 103 Other.
                int i = accountSelectionDialog.selectionType;
                accountSelectionAdapter.accountItems = list;
                accountSelectionAdapter.notifyDataSetChanged();
                // Everything below runs only when the adapter holds a preset account id. Without
                // one, the new list is shown and nothing else happens.
                if (accountSelectionAdapter.defaultAccountId != null) {
                    ArrayList arrayList = accountSelectionAdapter.pendingItems;
                    // The type chips are built only while the adapter is enabled and pendingItems
                    // is empty. Adding the three names makes that list non-empty, so later results
                    // skip this block and no second chip row is made.
                    if (accountSelectionAdapter.isEnabled && CollectionUtils.isEmpty(arrayList)) {
                        arrayList.add("Customer");
                        arrayList.add("Supplier");
                        arrayList.add("Other");
                        AccountSelectionDialog selectionDialog = accountSelectionAdapter.dialog;
                        // One choice chip per account type; the chip matching the selection type is highlighted
                        if (arrayList != null) {
                            try {
                                // Chips are inflated only for selection types 101 to 103. For any
                                // other type the three names are still added to pendingItems, so
                                // no chips are built on later calls either.
                                if (!CollectionUtils.isEmpty(arrayList) && (i == 101 || i == 102 || i == 103)) {
                                    for (String typeName : (ArrayList<String>) arrayList) {
                                        // The 5 and 30 are converted from dp to pixels for the
                                        // current screen density.
                                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F,
                                                selectionDialog.getResources().getDisplayMetrics());
                                        // Example: on a density of 2.0, 5 dp becomes 10 px of
                                        // padding and 30 dp becomes a 60 px chip height. The int
                                        // cast drops any fraction.
                                        int chipHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F,
                                                selectionDialog.getResources().getDisplayMetrics());
                                        Chip chip = (Chip) selectionDialog.getLayoutInflater()
                                                .inflate(LayoutRes.choice_chip_item, null, false);
                                        // The left padding is zero; the top, right and bottom each
                                        // get the 5 dp value.
                                        chip.setPadding(0, padding, padding, padding);
                                        chip.setText(typeName);
                                        chip.setHeight(chipHeight);
                                        // The tag holds the same type name as the visible text.
                                        chip.setTag(typeName);
                                        chip.setCloseIconVisible(false);
                                        // Example: with selection type 102, only the Supplier chip
                                        // gets the action_bar background and white text. Customer
                                        // and Other fall to the else branch and get
                                        // chip_back_color with black text. The name test ignores
                                        // case.
                                        if (i == 101 && typeName.equalsIgnoreCase("Customer")) {
                                            ((ChipDrawable) chip.getChipDrawable())
                                                    .setChipBackgroundColorResource(ColorIds.action_bar);
                                            chip.setTextColor(selectionDialog.getResources().getColor(ColorIds.white));
                                        } else if (i == 102 && typeName.equalsIgnoreCase("Supplier")) {
                                            ((ChipDrawable) chip.getChipDrawable())
                                                    .setChipBackgroundColorResource(ColorIds.action_bar);
                                            chip.setTextColor(selectionDialog.getResources().getColor(ColorIds.white));
                                        } else if (i == 103 && typeName.equalsIgnoreCase("Other")) {
                                            ((ChipDrawable) chip.getChipDrawable())
                                                    .setChipBackgroundColorResource(ColorIds.action_bar);
                                            chip.setTextColor(selectionDialog.getResources().getColor(ColorIds.white));
                                        } else {
                                            ((ChipDrawable) chip.getChipDrawable())
                                                    .setChipBackgroundColorResource(ColorIds.chip_back_color);
                                            chip.setTextColor(selectionDialog.getResources().getColor(ColorIds.black_color));
                                        }
                                        // Every chip gets a ChipCloseClickListener bound to this
                                        // dialog with mode 1, whatever its type name.
                                        chip.setOnClickListener(new ChipCloseClickListener(selectionDialog, 1));
                                        // Chips are appended to the dialog's chipGroup in list
                                        // order: Customer, Supplier, Other.
                                        selectionDialog.chipGroup.addView(chip);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while building chips is printed and swallowed. The
                                // adapter has already received the new list, and the
                                // preset-account scan below still runs.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Scans every item for one whose id equals the preset id, ignoring case. A
                    // match adds a removable row for it, but only when the adapter's isRequired
                    // flag is false.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        AccountItemModel accountItemModel = (AccountItemModel) list.get(i2);
                        if (accountSelectionAdapter.defaultAccountId.equalsIgnoreCase(accountItemModel.getAccountId()) && !accountSelectionAdapter.isRequired) {
                            AccountSelectionDialog selectionDialog = accountSelectionAdapter.dialog;
                            try {
                                AccountSelectionAdapter dialogAdapter = selectionDialog.adapter;
                                // The row is skipped when radioButtonsById already has the preset
                                // id. This check guards against a second row on a later result,
                                // provided the map holds that id by then.
                                if (!dialogAdapter.radioButtonsById.containsKey(dialogAdapter.defaultAccountId)) {
                                    View view = selectionDialog.getLayoutInflater()
                                            .inflate(LayoutRes.selected_dialog_item_layout, null);
                                    TextView selectedText = (TextView) view.findViewById(ViewIds.selected_text);
                                    // The cancel view is cast to LinearLayout, so the layout must
                                    // use that class for icon_cancel or this line throws. The
                                    // exception is caught and logged below.
                                    View cancelIcon = (LinearLayout) view.findViewById(ViewIds.icon_cancel);
                                    selectedText.setVisibility(View.VISIBLE);
                                    cancelIcon.setVisibility(View.VISIBLE);
                                    selectedText.setText(accountItemModel.getName());
                                    // The row is tagged with the preset id rather than the item's
                                    // own id. With the ignore-case match above, the two may differ
                                    // in letter case.
                                    view.setTag(selectionDialog.adapter.defaultAccountId);
                                    AccountSelectionAdapter currentAdapter = selectionDialog.adapter;
                                    // The preset id is passed to cacheRadioButton with a null
                                    // button before the row is attached.
                                    currentAdapter.cacheRadioButton(currentAdapter.defaultAccountId, null);
                                    view.setOnClickListener(new ChipClickListener());
                                    // The cancel icon gets a DialogViewClickListener with mode 6,
                                    // bound to this dialog and to this row.
                                    cancelIcon.setOnClickListener(new DialogViewClickListener(6, selectionDialog, view));
                                    selectionDialog.categoryLayout.addView(view);
                                    // categoryLayout is made visible each time a row is added, in
                                    // case it was hidden while empty.
                                    selectionDialog.categoryLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // A failure for one item is logged with the dialog's log tag, and
                                // the loop goes on to the next item.
                                ErrorLogger.logError(ErrorLogger.newMessage(e), selectionDialog.logTag, " addSelectedChipLay error ", e);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Same flow as branch 0 for expense categories, without the type chips. It uses
                // the dialog's swipeRefresh and the adapter's categories, radioButtons and
                // putRadioButton members.
                ExpenseCategorySelectionDialog expenseCategorySelectionDialog = (ExpenseCategorySelectionDialog) this.target;
                List list2 = (List) obj;
                if (list2 == null) {
                    expenseCategorySelectionDialog.recycleLayout.setVisibility(View.GONE);
                    expenseCategorySelectionDialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    expenseCategorySelectionDialog.swipeRefresh.setRefreshing(false);
                    return;
                }
                expenseCategorySelectionDialog.recycleLayout.setVisibility(View.VISIBLE);
                expenseCategorySelectionDialog.noRecordsLayout.setVisibility(View.GONE);
                int i3 = ExpenseCategorySelectionDialog.NONE;
                list2.size();
                expenseCategorySelectionDialog.swipeRefresh.setRefreshing(false);
                ExpenseCategoryDialogAdapter expenseCategoryDialogAdapter = expenseCategorySelectionDialog.adapter;
                if (expenseCategoryDialogAdapter == null) {
                    // The first result only builds the adapter from the dialog's fields and
                    // returns; this call's list is not passed in.
                    expenseCategorySelectionDialog.adapter = new ExpenseCategoryDialogAdapter(expenseCategorySelectionDialog.context, expenseCategorySelectionDialog.addEnabled, expenseCategorySelectionDialog.defaultConfig, expenseCategorySelectionDialog.masterList, expenseCategorySelectionDialog.callback, expenseCategorySelectionDialog.items, expenseCategorySelectionDialog.activity, expenseCategorySelectionDialog.formKey);
                    return;
                }
                expenseCategoryDialogAdapter.categories = list2;
                expenseCategoryDialogAdapter.notifyDataSetChanged();
                if (expenseCategoryDialogAdapter.defaultCategoryId != null) {
                    for (int i4 = 0; i4 < list2.size(); i4++) {
                        ExpenseCategoryItemModel expenseCategoryItemModel = (ExpenseCategoryItemModel) list2.get(i4);
                        // Unlike the other selection branches, ids are compared with equals, so
                        // letter case must match exactly. A match is skipped when isRequired is
                        // true.
                        if (expenseCategoryDialogAdapter.defaultCategoryId.equals(expenseCategoryItemModel.getExpenseCategoryId()) && !expenseCategoryDialogAdapter.isRequired) {
                            ExpenseCategorySelectionDialog categoryDialog = expenseCategoryDialogAdapter.dialog;
                            try {
                                ExpenseCategoryDialogAdapter dialogAdapter = categoryDialog.adapter;
                                // The row is added only while radioButtons lacks the preset
                                // category id.
                                if (!dialogAdapter.radioButtons.containsKey(dialogAdapter.defaultCategoryId)) {
                                    View view = categoryDialog.getLayoutInflater()
                                            .inflate(LayoutRes.selected_dialog_item_layout, null);
                                    TextView selectedText = (TextView) view.findViewById(ViewIds.selected_text);
                                    View cancelIcon = (LinearLayout) view.findViewById(ViewIds.icon_cancel);
                                    selectedText.setVisibility(View.VISIBLE);
                                    cancelIcon.setVisibility(View.VISIBLE);
                                    selectedText.setText(expenseCategoryItemModel.getName());
                                    view.setTag(categoryDialog.adapter.defaultCategoryId);
                                    ExpenseCategoryDialogAdapter currentAdapter = categoryDialog.adapter;
                                    currentAdapter.putRadioButton(currentAdapter.defaultCategoryId, null);
                                    view.setOnClickListener(new ChipClickListener());
                                    // Removing the row is handled by ExpenseChipRemoveListener,
                                    // which gets the dialog and the row view.
                                    cancelIcon.setOnClickListener(new ExpenseChipRemoveListener(categoryDialog, view));
                                    categoryDialog.categoryLayout.addView(view);
                                    categoryDialog.categoryLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Errors are logged with the dialog's log tag, and the scan goes
                                // on to the next item.
                                ErrorLogger.logError(new StringBuilder(), categoryDialog.logTag, " addSelectedChipLay error ", e);
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                // Same selection flow for list items. It shows recycleTemplateLayout, compares
                // ListItemsId ignoring case, and skips the row when the adapter's required flag is
                // set.
                ListItemSelectionDialog listItemSelectionDialog = (ListItemSelectionDialog) this.target;
                List list3 = (List) obj;
                if (list3 == null) {
                    listItemSelectionDialog.recycleTemplateLayout.setVisibility(View.GONE);
                    listItemSelectionDialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    listItemSelectionDialog.swipeRefresh.setRefreshing(false);
                    return;
                }
                listItemSelectionDialog.recycleTemplateLayout.setVisibility(View.VISIBLE);
                listItemSelectionDialog.noRecordsLayout.setVisibility(View.GONE);
                int i5 = ListItemSelectionDialog.DEFAULT_INDEX;
                list3.size();
                listItemSelectionDialog.swipeRefresh.setRefreshing(false);
                ListItemDialogAdapter listItemDialogAdapter = listItemSelectionDialog.adapter;
                if (listItemDialogAdapter == null) {
                    // The first result only creates the adapter from the dialog's stored fields
                    // and returns, so no preset-value row is added on this call.
                    listItemSelectionDialog.adapter = new ListItemDialogAdapter(listItemSelectionDialog.context, listItemSelectionDialog.refreshEnabled, listItemSelectionDialog.initialData, listItemSelectionDialog.listConfig, listItemSelectionDialog.resultCallback, listItemSelectionDialog.items, listItemSelectionDialog.hostActivity, listItemSelectionDialog.listSource);
                    return;
                }
                listItemDialogAdapter.items = list3;
                listItemDialogAdapter.notifyDataSetChanged();
                if (listItemDialogAdapter.defaultValueId != null) {
                    for (int i6 = 0; i6 < list3.size(); i6++) {
                        ListItemModel listItemModel = (ListItemModel) list3.get(i6);
                        if (listItemDialogAdapter.defaultValueId.equalsIgnoreCase(listItemModel.getListItemsId()) && !listItemDialogAdapter.required) {
                            ListItemSelectionDialog listDialog = listItemDialogAdapter.selectionDialog;
                            try {
                                ListItemDialogAdapter dialogAdapter = listDialog.adapter;
                                // The preset row is added only when the adapter's radioButtons map
                                // lacks defaultValueId.
                                if (!dialogAdapter.radioButtons.containsKey(dialogAdapter.defaultValueId)) {
                                    View view = listDialog.getLayoutInflater()
                                            .inflate(LayoutRes.selected_dialog_item_layout, null);
                                    TextView selectedText = (TextView) view.findViewById(ViewIds.selected_text);
                                    View cancelIcon = (LinearLayout) view.findViewById(ViewIds.icon_cancel);
                                    selectedText.setVisibility(View.VISIBLE);
                                    cancelIcon.setVisibility(View.VISIBLE);
                                    selectedText.setText(listItemModel.getName());
                                    view.setTag(listDialog.adapter.defaultValueId);
                                    ListItemDialogAdapter currentAdapter = listDialog.adapter;
                                    currentAdapter.putRadioButton(currentAdapter.defaultValueId, null);
                                    view.setOnClickListener(new ChipClickListener());
                                    // The cancel icon gets a ListItemChipRemoveListener holding
                                    // the dialog and the row view.
                                    cancelIcon.setOnClickListener(new ListItemChipRemoveListener(listDialog, view));
                                    listDialog.categoryLayout.addView(view);
                                    listDialog.categoryLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                ErrorLogger.logError(new StringBuilder(), listDialog.logTag, " addSelectedChipLay error ", e);
                            }
                        }
                    }
                    return;
                }
                return;
            case 3:
                // Product POS branch: there is no adapter handling here, and a non-null list goes
                // straight to updateItems on the dialog.
                ProductPosViewDialog productPosViewDialog = (ProductPosViewDialog) this.target;
                List list4 = (List) obj;
                // The spinner is stopped before the null check, so both the empty path and the
                // data path end with it stopped.
                productPosViewDialog.swipeRefresh.setRefreshing(false);
                if (list4 == null) {
                    productPosViewDialog.swipeRefresh.setRefreshing(false);
                    productPosViewDialog.recycleTemplateLay.setVisibility(View.GONE);
                    productPosViewDialog.noRecordsLay.setVisibility(View.VISIBLE);
                    return;
                }
                productPosViewDialog.recycleTemplateLay.setVisibility(View.VISIBLE);
                productPosViewDialog.noRecordsLay.setVisibility(View.GONE);
                list4.size();
                productPosViewDialog.updateItems(list4);
                return;
            case 4:
                // Same selection flow for states. The adapter's preset field is selectedId, ids
                // are compared ignoring case, and the row is skipped when locked is true.
                StateSelectionDialog stateSelectionDialog = (StateSelectionDialog) this.target;
                List list5 = (List) obj;
                if (list5 == null) {
                    stateSelectionDialog.recycleLayout.setVisibility(View.GONE);
                    stateSelectionDialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    stateSelectionDialog.swipeLayout.setRefreshing(false);
                    return;
                }
                stateSelectionDialog.recycleLayout.setVisibility(View.VISIBLE);
                stateSelectionDialog.noRecordsLayout.setVisibility(View.GONE);
                int i7 = StateSelectionDialog.defaultValue;
                list5.size();
                stateSelectionDialog.swipeLayout.setRefreshing(false);
                StateSelectionAdapter stateSelectionAdapter = stateSelectionDialog.adapter;
                if (stateSelectionAdapter == null) {
                    // The first result builds the adapter from the dialog's fields and returns
                    // without adding a preset-state row.
                    stateSelectionDialog.adapter = new StateSelectionAdapter(stateSelectionDialog.context, stateSelectionDialog.refreshable, stateSelectionDialog.extras, stateSelectionDialog.selection, stateSelectionDialog.listener, stateSelectionDialog.items, stateSelectionDialog.activity, stateSelectionDialog.sourceKey);
                    return;
                }
                stateSelectionAdapter.items = list5;
                stateSelectionAdapter.notifyDataSetChanged();
                if (stateSelectionAdapter.selectedId != null) {
                    for (int i8 = 0; i8 < list5.size(); i8++) {
                        StateItemModel stateItemModel = (StateItemModel) list5.get(i8);
                        if (stateSelectionAdapter.selectedId.equalsIgnoreCase(stateItemModel.getStateId()) && !stateSelectionAdapter.locked) {
                            StateSelectionDialog stateDialog = stateSelectionAdapter.dialog;
                            try {
                                StateSelectionAdapter dialogAdapter = stateDialog.adapter;
                                // Adds the preset-state row only when radioButtons lacks
                                // selectedId. The id is then passed to rememberRadioButton with a
                                // null button.
                                if (!dialogAdapter.radioButtons.containsKey(dialogAdapter.selectedId)) {
                                    View view = stateDialog.getLayoutInflater()
                                            .inflate(LayoutRes.selected_dialog_item_layout, null);
                                    TextView selectedText = (TextView) view.findViewById(ViewIds.selected_text);
                                    View cancelIcon = (LinearLayout) view.findViewById(ViewIds.icon_cancel);
                                    selectedText.setVisibility(View.VISIBLE);
                                    cancelIcon.setVisibility(View.VISIBLE);
                                    selectedText.setText(stateItemModel.getName());
                                    view.setTag(stateDialog.adapter.selectedId);
                                    StateSelectionAdapter currentAdapter = stateDialog.adapter;
                                    currentAdapter.rememberRadioButton(currentAdapter.selectedId, null);
                                    view.setOnClickListener(new ChipClickListener());
                                    cancelIcon.setOnClickListener(new StateChipRemoveListener(stateDialog, view));
                                    stateDialog.categoryLayout.addView(view);
                                    stateDialog.categoryLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Logged with the dialog's log tag under the loadSelectedChipLay
                                // label; the loop carries on.
                                ErrorLogger.logError(new StringBuilder(), stateDialog.logTag, " loadSelectedChipLay error ", e);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Account fragment branch. On the null path the refresh spinner is not stopped,
                // unlike the dialog branches; it is stopped only on the data path.
                AccountFragment accountFragment = (AccountFragment) this.target;
                List list6 = (List) obj;
                if (list6 == null) {
                    accountFragment.recycleTemplate.setVisibility(View.GONE);
                    accountFragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                accountFragment.recycleTemplate.setVisibility(View.VISIBLE);
                accountFragment.noRecordsLayout.setVisibility(View.GONE);
                int i9 = AccountFragment.DEFAULT_FILTER_ID;
                list6.size();
                accountFragment.swipeRefresh.setRefreshing(false);
                AccountAdapter accountAdapter = accountFragment.listAdapter;
                if (accountAdapter == null) {
                    // The first result passes the list to the AccountAdapter constructor along
                    // with the fragment's context, activity and view object.
                    accountFragment.listAdapter = new AccountAdapter(accountFragment.getContext(), list6, accountFragment.masterListActivity, accountFragment.viewObject);
                    return;
                } else {
                    // Later results go through addHeaderAndFilters together with the fragment's
                    // selectedId, instead of a direct item swap and notify.
                    accountAdapter.addHeaderAndFilters(accountFragment.selectedId, list6);
                    return;
                }
            case 6:
                // Account group fragment. Like the other fragment branches, a null result stops no
                // spinner.
                AccountGroupFragment accountGroupFragment = (AccountGroupFragment) this.target;
                List list7 = (List) obj;
                if (list7 == null) {
                    accountGroupFragment.recycleTemplate.setVisibility(View.GONE);
                    accountGroupFragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                accountGroupFragment.recycleTemplate.setVisibility(View.VISIBLE);
                accountGroupFragment.noRecordsLayout.setVisibility(View.GONE);
                accountGroupFragment.swipeRefresh.setRefreshing(false);
                AccountGroupAdapter accountGroupAdapter = accountGroupFragment.listAdapter;
                if (accountGroupAdapter == null) {
                    // The first result hands the list to the constructor as it came, with no
                    // leading entry inserted.
                    accountGroupFragment.listAdapter = new AccountGroupAdapter(accountGroupFragment.getContext(), list7, accountGroupFragment.masterListActivity);
                    return;
                }
                // Later results get a GroupItemModel named and titled AccountGroup inserted at
                // index 0 of the caller's list. Example: 3 groups give the adapter 4 items, with
                // the inserted entry at position 0. An unmodifiable list would make add throw
                // UnsupportedOperationException.
                GroupItemModel accountGroupDetail = new GroupItemModel();
                accountGroupDetail.setName("AccountGroup");
                accountGroupDetail.setTitle("AccountGroup");
                list7.add(0, accountGroupDetail);
                accountGroupAdapter.items = list7;
                accountGroupAdapter.notifyDataSetChanged();
                return;
            case 7:
                // Lists fragment: same pattern, with the fragment's swipeRefreshLayout stopped
                // only when data arrives.
                ListsFragment listsFragment = (ListsFragment) this.target;
                List list8 = (List) obj;
                if (list8 == null) {
                    listsFragment.recycleTemplateLayout.setVisibility(View.GONE);
                    listsFragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                listsFragment.recycleTemplateLayout.setVisibility(View.VISIBLE);
                listsFragment.noRecordsLayout.setVisibility(View.GONE);
                list8.size();
                listsFragment.swipeRefreshLayout.setRefreshing(false);
                ListAdapter listAdapter = listsFragment.adapter;
                if (listAdapter == null) {
                    // The first result passes the list to the ListAdapter constructor unchanged
                    // and returns.
                    listsFragment.adapter = new ListAdapter(listsFragment.getContext(), list8, listsFragment.activity);
                    return;
                }
                // Later results get a ListModel named lists inserted at position 0 of the given
                // list before the adapter is notified.
                ListModel listModel = new ListModel();
                listModel.setName("lists");
                list8.add(0, listModel);
                listAdapter.items = list8;
                listAdapter.notifyDataSetChanged();
                return;
            case 8:
                // Product category fragment: same create-or-refresh pattern, using recycleLayout
                // and swipeRefresh.
                ProductCategoryFragment productCategoryFragment = (ProductCategoryFragment) this.target;
                List list9 = (List) obj;
                if (list9 == null) {
                    productCategoryFragment.recycleLayout.setVisibility(View.GONE);
                    productCategoryFragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                productCategoryFragment.recycleLayout.setVisibility(View.VISIBLE);
                productCategoryFragment.noRecordsLayout.setVisibility(View.GONE);
                int i11 = ProductCategoryFragment.zeroValue;
                list9.size();
                productCategoryFragment.swipeRefresh.setRefreshing(false);
                ProductCategoryAdapter2 productCategoryAdapter2 = productCategoryFragment.adapter;
                if (productCategoryAdapter2 == null) {
                    productCategoryFragment.adapter = new ProductCategoryAdapter2(productCategoryFragment.getContext(), list9, productCategoryFragment.activity);
                    return;
                }
                // On later results, a ProductCategoryItem named ProductCategory is inserted at
                // index 0. It has no title set, unlike the group and unit entries.
                ProductCategoryItem productCategoryItem = new ProductCategoryItem();
                productCategoryItem.setName("ProductCategory");
                list9.add(0, productCategoryItem);
                productCategoryAdapter2.items = list9;
                productCategoryAdapter2.notifyDataSetChanged();
                return;
            case 9:
                // The whole product filter update is handed to ProductFilterFragment.updateValues.
                // A null result is passed through too, with no empty-state handling here.
                ProductFilterFragment.updateValues((ProductFilterFragment) this.target, (List) obj);
                return;
            default:
                // Reached for every type above 9 or below 0. It casts the target to
                // UnitListViewFragment.
                UnitListViewFragment unitListViewFragment = (UnitListViewFragment) this.target;
                List list10 = (List) obj;
                if (list10 == null) {
                    unitListViewFragment.recycleTemplate.setVisibility(View.GONE);
                    unitListViewFragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                unitListViewFragment.recycleTemplate.setVisibility(View.VISIBLE);
                unitListViewFragment.noRecordsLayout.setVisibility(View.GONE);
                int i12 = UnitListViewFragment.INITIAL_VALUE;
                list10.size();
                unitListViewFragment.swipeRefresh.setRefreshing(false);
                UnitAdapter unitAdapter = unitListViewFragment.adapter;
                if (unitAdapter == null) {
                    // The first result builds the UnitAdapter with the list unchanged and returns.
                    unitListViewFragment.adapter = new UnitAdapter(unitListViewFragment.getContext(), list10, unitListViewFragment.activity);
                    return;
                }
                // Later results get a UnitItem named and titled Units 1 inserted at index 0.
                // Example: 5 units give the adapter 6 items.
                UnitItem stockReport2 = new UnitItem();
                stockReport2.setName("Units 1");
                stockReport2.setTitle("Units 1");
                list10.add(0, stockReport2);
                unitAdapter.items = list10;
                unitAdapter.notifyDataSetChanged();
                return;
        }
    }
}
