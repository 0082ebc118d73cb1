/*
 * Handles taps on rows of five list adapters, using type to choose which adapter and item classes
 * to cast to, then passing the tapped item's id and name onward. Type 0 hands a product to the POS
 * adapter's selection callback and reports the outcome under the adapter's selected id. Types 1 to
 * 3, and any other value, call the activity's web script handler for the current page. Exceptions
 * thrown inside each branch's try block are logged, not rethrown.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.PosProductItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dbroom.itemmodels.ProductItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import com.bribebex.app.webform.MasterListWebAppActivity;

import org.json.JSONObject;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter/item pair this listener serves
    public final int type;
    /**
     * The adapter and item must be the classes that type selects, or onClick throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final Object item;

    /**
     * Nothing is checked here; a mismatch between type, adapter and item only shows up on the
     * first click.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.item;
        RecyclerView.Adapter eventAdapter = this.adapter;
        // 0 = PosProductAdapter with PosProductItemModel, 1 = ProductListAdapter with ProductItem,
        // 2 = ProductCategoryAdapter with ProductCategoryItem, 3 = TransactionTypeAdapter2 with
        // TransactionTypeModelItem; every other value falls to the UnitAdapter branch.
        switch (this.type) {
            case 0:
                PosProductAdapter posAdapter = (PosProductAdapter) eventAdapter;
                PosProductItemModel model = (PosProductItemModel) obj;
                // Read before the busy check; it is the first argument to respondOnUi in both the
                // success and the failure path.
                String pageId = posAdapter.selectedId;
                // While the list reloads the tap only shows a notice and selects nothing.
                if (posAdapter.allowEmpty) {
                    AppUtils.showBusyNotice(posAdapter.coordinatorLayout);
                    return;
                }
                MasterListWebAppActivity masterListWebAppActivity = posAdapter.activity;
                // The keyboard stays hidden once a product is picked.
                masterListWebAppActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                try {
                    // Sends an {id, name} JSON object to the selection callback. The selection then reports "1" on success; a failure in either step
                    // reports "0" instead.
                    posAdapter.listener.onJsonResult(new JSONObject().put("id", model.getProductId()).put("name", model.getProductName()), posAdapter.posViewDialog.pendingSelection);
                    masterListWebAppActivity.actionFragment.getActionHandler().respondOnUi(pageId, "1");
                    return;
                } catch (Exception ex) {
                    masterListWebAppActivity.actionFragment.getActionHandler().respondOnUi(pageId, "0");
                    // Logged under the POS adapter's tag after "0" has been sent, so the page gets
                    // a reply before the error is recorded.
                    ErrorLogger.logError(new StringBuilder(), posAdapter.tag, " onClickListener error ", ex);
                    return;
                }
            case 1:
                ProductListAdapter productAdapter = (ProductListAdapter) eventAdapter;
                ProductItem model2 = (ProductItem) obj;
                MasterListWebAppActivity masterListWebAppActivity2 = productAdapter.activity;
                try {
                    // The cached value for the current page is fetched first, as an argument, then
                    // passed with the product id, the name and a trailing null to callWebScript;
                    // this branch sends nothing through respondOnUi.
                    masterListWebAppActivity2.actionFragment.getActionHandler().callWebScript(masterListWebAppActivity2.currentPageName, model2.getProductId(), model2.getName(), masterListWebAppActivity2.actionFragment.getActionHandler().getCachedValue(masterListWebAppActivity2.currentPageName), null);
                    return;
                } catch (Exception e) {
                    // Errors are only logged; the page gets no reply from this tap.
                    ErrorLogger.logError(new StringBuilder(), productAdapter.tag, " onClickListener error ", e);
                    return;
                }
            case 2:
                ProductCategoryAdapter categoryAdapter = (ProductCategoryAdapter) eventAdapter;
                ProductCategoryItem productCategoryItem = (ProductCategoryItem) obj;
                MasterListWebAppActivity masterListWebAppActivity3 = categoryAdapter.activity;
                try {
                    // Same call as the product branch, carrying the category id and name instead.
                    masterListWebAppActivity3.actionFragment.getActionHandler().callWebScript(masterListWebAppActivity3.currentPageName, productCategoryItem.getProductCategoryId(), productCategoryItem.getName(), masterListWebAppActivity3.actionFragment.getActionHandler().getCachedValue(masterListWebAppActivity3.currentPageName), null);
                    return;
                } catch (Exception e2) {
                    ErrorLogger.logError(new StringBuilder(), categoryAdapter.tag, " onClickListener error ", e2);
                    return;
                }
            case 3:
                TransactionTypeAdapter2 typeAdapter = (TransactionTypeAdapter2) eventAdapter;
                TransactionTypeModelItem transactionTypeModelItem = (TransactionTypeModelItem) obj;
                MasterListWebAppActivity masterListWebAppActivity4 = typeAdapter.activity;
                try {
                    // Passes the transaction type's form id, not a plain id, as the value for the
                    // web script.
                    masterListWebAppActivity4.actionFragment.getActionHandler().callWebScript(masterListWebAppActivity4.currentPageName, transactionTypeModelItem.getTransactionTypeFormId(), transactionTypeModelItem.getName(), masterListWebAppActivity4.actionFragment.getActionHandler().getCachedValue(masterListWebAppActivity4.currentPageName), null);
                    return;
                } catch (Exception e3) {
                    ErrorLogger.logError(new StringBuilder(), typeAdapter.tag, " onClickListener error ", e3);
                    return;
                }
            default:
                // Reached for type 4 and any unlisted value, so a wrong type paired with a
                // non-unit adapter fails here with ClassCastException.
                UnitAdapter unitAdapter = (UnitAdapter) eventAdapter;
                UnitItem unitItem = (UnitItem) obj;
                MasterListWebAppActivity masterListWebAppActivity5 = unitAdapter.activity;
                try {
                    masterListWebAppActivity5.actionFragment.getActionHandler().callWebScript(masterListWebAppActivity5.currentPageName, unitItem.getUnitId(), unitItem.getName(), masterListWebAppActivity5.actionFragment.getActionHandler().getCachedValue(masterListWebAppActivity5.currentPageName), null);
                    return;
                } catch (Exception e4) {
                    // As in the other web script branches, a failure is logged and the tap ends
                    // without any reply to the page.
                    ErrorLogger.logError(new StringBuilder(), unitAdapter.tag, " onClickListener error ", e4);
                    return;
                }
        }
    }
}
