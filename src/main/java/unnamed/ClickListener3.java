/*
 * Single click handler shared by several lists, dialogs and a snackbar. The kind value fixed at
 * construction chooses the branch, and owner and payload are cast to the types that branch
 * expects, so a wrong pairing throws ClassCastException only when clicked. Kinds 0 to 4 send the
 * clicked item's id and name, plus the value cached for the activity's current page, to the action
 * handler's callWebScript. Kinds 5 to 8 store the item id in the handler's selectedId and then
 * call navigateTo with code 902. Kind 9 clears a chip selection in an account group dialog, kinds
 * 10 and 11 hand a JSON result to a callback, and any other kind runs a wrapped listener and
 * dismisses a Snackbar.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.bribebex.app.dbroom.itemmodels.AccountItem;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dbroom.itemmodels.ProductItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.dialogadapter.AccountGroupSelectionDialog;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickListener3 implements android.view.View.OnClickListener {
    /**
     * Branch selector read by onClick. Values 0 to 11 have their own branches, and every other
     * value goes to the Snackbar branch.
     */
    public final int kind;
    /**
     * Object that created the listener, cast in onClick to the adapter, dialog or Snackbar that
     * its kind expects.
     */
    public final Object owner;
    /**
     * Data for the click: an item model, a chip View, a DialogInterface or a wrapped
     * OnClickListener, depending on kind.
     */
    public final Object payload;

    public ClickListener3(int kind, Object owner, Object payload) {
        this.kind=kind;
        this.owner=owner;
        this.payload=payload;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, and each branch then casts them to its own
        // types.
        int kind=this.kind;
        Object payload=this.payload;
        Object owner=this.owner;
        switch(kind) {
            case 0: {
                // Kinds 0 to 4 differ only in the adapter and model types, the id getter used and
                // the log message.
                AccountAdapter accountAdapter=(AccountAdapter)owner;
                AccountItem accountItem=(AccountItem)payload;
                MasterListWebAppActivity masterListWebAppActivity=accountAdapter.activity;
                // The handler receives the page name, item id, item name, the value cached for
                // that page and null. Any exception is caught and logged with an adapter prefix,
                // so a failed call does not propagate out of onClick.
                try {
                    (masterListWebAppActivity.actionFragment.getActionHandler()).callWebScript(
                            masterListWebAppActivity.currentPageName, accountItem.getAccountId(),
                            accountItem.getName(), (masterListWebAppActivity.actionFragment.getActionHandler()).getCachedValue(masterListWebAppActivity.currentPageName), null);
                } catch(Exception e) {
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append("AccountAdapter error ");
                    ErrorLogger.logError(e,stringBuilder);
                }
                break;
            }
            case 1: {
                AccountGroupAdapter accountGroupAdapter=(AccountGroupAdapter)owner;
                                GroupItemModel groupItemModel=(GroupItemModel)payload;
                MasterListWebAppActivity activity=accountGroupAdapter.activity;
                try {
                    (activity.actionFragment.getActionHandler()).callWebScript(activity.currentPageName, groupItemModel.getAccountGroupId(), groupItemModel.getName(), (activity.actionFragment.getActionHandler()).getCachedValue(activity.currentPageName), null);
                } catch(Exception e) {
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append("AccountGroupAdapter error ");
                    ErrorLogger.logError(e,stringBuilder);
                }
                break;
            }
            case 2: {
                AddOnAdapter addOnAdapter=(AddOnAdapter)owner;
                AddOnsItemModel addOnsItemModel=(AddOnsItemModel)payload;
                MasterListWebAppActivity activity=addOnAdapter.activity;
                try {
                    (activity.actionFragment.getActionHandler()).callWebScript(
                            activity.currentPageName, addOnsItemModel.getAddOnsId(), addOnsItemModel.getName(),
                            (activity.actionFragment.getActionHandler()).getCachedValue(activity.currentPageName), null);
                } catch(Exception e) {
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append("AddOnAdapter onClickListener error ");
                    ErrorLogger.logError(e,stringBuilder);
                }
                break;
            }
            case 3: {
                ListItemAdapter listItemAdapter=(ListItemAdapter)owner;
                ListItemModel listItemModel=(ListItemModel)payload;
                MasterListWebAppActivity activity=listItemAdapter.activity;
                try {
                    (activity.actionFragment.getActionHandler()).
                            callWebScript(activity.currentPageName, listItemModel.getListItemsId(),
                                    listItemModel.getName(), (activity.actionFragment.getActionHandler()).getCachedValue(activity.currentPageName), null);
                } catch(Exception e) {
                    // Kinds 3 and 4 log with the adapter's own tag field followed by a fixed
                    // suffix.
                    ErrorLogger.logError(new StringBuilder(), listItemAdapter.tag, " onClickListener error ", e);
                }
                break;
            }
            case 4: {
                ListAdapter listModelAdapter=(ListAdapter)owner;
                ListModel listModel=(ListModel)payload;
                MasterListWebAppActivity activity=listModelAdapter.activity;
                try {
                    (activity.actionFragment.getActionHandler()).callWebScript(activity.currentPageName, listModel.getListsId(), listModel.getName(), (activity.actionFragment.getActionHandler()).getCachedValue(activity.currentPageName), null);
                } catch(Exception e) {
                    ErrorLogger.logError(new StringBuilder(), listModelAdapter.TAG, " onClickListener error ", e);
                }
                break;
            }
            case 5: {
                ProductListAdapter productAdapter=(ProductListAdapter)owner;
                ProductItem productItem=(ProductItem)payload;
                MasterListWebAppActivity activity=productAdapter.activity;
                // selectedId is set before navigateTo, so the handler already holds the clicked id
                // while navigating. Kinds 5 to 8 have no try block, so exceptions from these calls
                // propagate out of onClick.
                activity.actionFragment.getActionHandler().selectedId = productItem.getProductId();
                activity.actionFragment.getActionHandler()
                        .navigateTo(activity.currentPageName, 902, java.util.Objects.toString(productItem.getIsSystem(), null));
                break;
            }
            case 6: {
                ProductCategoryAdapter2 productCategoryAdapter=(ProductCategoryAdapter2)owner;
                ProductCategoryItem productCategoryItem=(ProductCategoryItem)payload;
                MasterListWebAppActivity activity=productCategoryAdapter.activity;
                activity.actionFragment.getActionHandler().selectedId =
                        productCategoryItem.getProductCategoryId();
                activity.actionFragment.getActionHandler()
                        .navigateTo(activity.currentPageName, 902, java.util.Objects.toString(productCategoryItem.getIsSystem(), null));
                break;
            }
            case 7: {
                TransactionTypeAdapter2 transactionTypeAdapter=(TransactionTypeAdapter2)owner;
                TransactionTypeModelItem transactionTypeModelItem=(TransactionTypeModelItem)payload;
                MasterListWebAppActivity activity=transactionTypeAdapter.activity;
                activity.actionFragment.getActionHandler().selectedId =
                        transactionTypeModelItem.getTransactionTypeFormId();
                // Unlike kinds 5, 6 and 8, transaction types pass null as the third argument.
                activity.actionFragment.getActionHandler()
                        .navigateTo(activity.currentPageName, 902, null);
                break;
            }
            case 8: {
                UnitAdapter unitAdapter=(UnitAdapter)owner;
                UnitItem unitItem=(UnitItem)payload;
                MasterListWebAppActivity activity=unitAdapter.activity;
                activity.actionFragment.getActionHandler().selectedId=unitItem.getUnitId();
                activity.actionFragment.getActionHandler().navigateTo(activity.currentPageName, 902, java.util.Objects.toString(unitItem.getIsSystem(), null));
                break;
            }
            case 9: {
                AccountGroupSelectionDialog accountGroupSelectionDialog=(AccountGroupSelectionDialog)owner;
                View view2=(View)payload;
                // The tag of the chip view carried as payload is the key looked up in the
                // radio-button map. A null tag throws here, outside the try block.
                String string=view2.getTag().toString();
                String moduleName=accountGroupSelectionDialog.moduleName;
                MasterListWebAppActivity masterListWebAppActivity3=accountGroupSelectionDialog.activity;
                try {
                    // Nothing happens when the category layout has no children.
                    if(accountGroupSelectionDialog.categoryLayout.getChildCount() > 0) {
                        int i=0;
                        while(true) {
                            if(i >= accountGroupSelectionDialog.categoryLayout.getChildCount()) {
                                break;
                            }
                            View view3=accountGroupSelectionDialog.categoryLayout.getChildAt(i);
                            // Children are matched against selectionState.selectedKey ignoring
                            // case. A null selectedKey throws here, and the catch below only
                            // prints the stack trace.
                            if(accountGroupSelectionDialog.selectionState.selectedKey.equalsIgnoreCase(
                                    view3.getTag().toString())) {
                                // hasChanged is set to true before the branch, and only the
                                // null-button branch resets it to false.
                                if(accountGroupSelectionDialog.selectionState.radioButtons.containsKey(string)) {
                                    accountGroupSelectionDialog.hasChanged=true;
                                    RadioButton radioButton=accountGroupSelectionDialog.selectionState.radioButtons.get(string);
                                    // A mapped button is unchecked. An entry mapped to null
                                    // instead reruns the module's web script with null id and name
                                    // and both cached values for the module.
                                    if(radioButton != null) {
                                        radioButton.setChecked(false);
                                        accountGroupSelectionDialog.selectionState.selectedKey=null;
                                    }
                                    else {
                                        masterListWebAppActivity3.actionFragment.getActionHandler()
                                                .callWebScript(accountGroupSelectionDialog.moduleName, null, null,
                                                        masterListWebAppActivity3.actionFragment.getActionHandler().getCachedValue(moduleName),
                                                        masterListWebAppActivity3.actionFragment.getActionHandler().getSecondaryCachedValue(moduleName));
                                        accountGroupSelectionDialog.selectionState.selectedKey=null;
                                        accountGroupSelectionDialog.hasChanged=false;
                                    }
                                    AccountGroupSelectionState accountGroupSelectionState=accountGroupSelectionDialog.selectionState;
                                    accountGroupSelectionState.radioButtons.remove(accountGroupSelectionState.selectedKey);
                                    // The whole category layout is hidden, not only the removed
                                    // chip.
                                    accountGroupSelectionDialog.categoryLayout.setVisibility(View.GONE);
                                }
                                // Each child matching the selected key is removed, whether or not
                                // the clicked tag was in the map.
                                accountGroupSelectionDialog.categoryLayout.removeView(view3);
                            }
                            i++;
                        }
                    }
                } catch(Exception e) {
                    // Exceptions in kind 9 are only printed, so changes made before the throw stay
                    // in place.
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                AccountSelectionDialog accountSelectionDialog=(AccountSelectionDialog)owner;
                DialogInterface dialogInterface=(DialogInterface)payload;
                try {
                    // Builds {"value": [...]} with the selected names in list order; for example,
                    // names A and B give {"value":["A","B"]}, and an empty list gives an empty
                    // array.
                    JSONObject jSONObject=new JSONObject();
                    jSONObject.put("value", new JSONArray());
                    int i=0;
                    while(i < accountSelectionDialog.selectedNames.size()) {
                        jSONObject.getJSONArray("value").put(accountSelectionDialog.selectedNames.get(i));
                        i++;
                    }
                    // The dialog is dismissed only after the listener returns. If the listener
                    // throws, the dialog stays open and the error is logged.
                    accountSelectionDialog.listener.onJsonResult(jSONObject, accountSelectionDialog.multiSelect);
                    dialogInterface.dismiss();
                } catch(Exception e) {
                    // Logged with the dialog's logTag and a fixed suffix.
                    ErrorLogger.logError(new StringBuilder(), accountSelectionDialog.logTag, " onClickListener error ", e);
                }
                break;
            }
            case 11: {
                SelectionAdapter selectionAdapter=(SelectionAdapter)owner;
                SelectionItem item=(SelectionItem)payload;
                String sourceName=selectionAdapter.sourceName;
                // Kind 11 ignores clicks while a refresh is running.
                if(!selectionAdapter.refreshing) {
                    MasterListWebAppActivity activity=selectionAdapter.masterListWebAppActivity;
                    // Hides the soft keyboard before the result is delivered.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    try {
                        // Sends {"id": ..., "name": ...} with the dialog's allowMultiple flag,
                        // then answers "1" for sourceName. Any exception, including one from that
                        // first answer, leads to answering "0" and logging the error.
                        JSONObject jSONObject2=new JSONObject();
                        jSONObject2.put("id", item.getId());
                        jSONObject2.put("name", item.getName());
                        selectionAdapter.jsonResultCallback.onJsonResult(jSONObject2, selectionAdapter.selectionDialog.allowMultiple);
                        activity.actionFragment.getActionHandler().respondOnUi(sourceName, "1");
                    } catch(Exception e) {
                        activity.actionFragment.getActionHandler().respondOnUi(sourceName, "0");
                        ErrorLogger.logError(new StringBuilder(), selectionAdapter.TAG, " onClickListener error ", e);
                    }
                }
                break;
            }
            default: {
                // Fallback for every kind outside 0 to 11: owner must be a Snackbar and payload an
                // OnClickListener, which receives the same clicked view.
                BaseTransientBottomBar<?> bar=(Snackbar)owner;
                android.view.View.OnClickListener actionListener=(android.view.View.OnClickListener) payload;
                // The wrapped action runs before the bar is dismissed.
                actionListener.onClick(view);
                bar.dismiss();
                break;
            }
        }
    }
}
