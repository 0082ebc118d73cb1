package unnamed;

import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.PosProductItemModel;
import com.bribebex.app.dialogadapter.AccountGroupSelectionDialog;
import com.bribebex.app.dialogadapter.ProductPosViewDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import org.json.JSONObject;

/**
 * Kind 0 expects the product adapter and item; any other kind expects the account-group ones. A
 * mismatched holder throws ClassCastException before the try.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final RecyclerView.Adapter holder;
    public final Object item;

    public CheckedChangeListener(RecyclerView.Adapter holder, Object layoutHelper, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = layoutHelper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The checked state is ignored, so checking and unchecking send the same payload.
        int i = this.kind;
        Object obj = this.item;
        RecyclerView.Adapter adapter = this.holder;
        switch (i) {
            case 0:
                final PosProductAdapter productAdapter = (PosProductAdapter) adapter;
                String callBackId = productAdapter.selectedId;
                MasterListWebAppActivity activity = productAdapter.activity;
                // Hides the keyboard when the box changes.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                try {
                    // The listener sees the suppress flag before it is read again or cleared
                    // below.
                    productAdapter.listener.onJsonResult(new JSONObject().put("id", ((PosProductItemModel) obj).getProductId()).put("name", ((PosProductItemModel) obj).getProductName()).put("callBackId", callBackId), productAdapter.posViewDialog.pendingSelection);
                    ProductPosViewDialog productPosViewDialog = productAdapter.posViewDialog;
                    boolean z2 = productPosViewDialog.pendingSelection;
                    // A set flag skips the "1" result once and is then cleared, so only one change
                    // is suppressed.
                    if (!z2) {
                        activity.actionFragment.getActionHandler().respondOnUi(callBackId, "1");
                    } else {
                        productPosViewDialog.pendingSelection = false;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.actionFragment.getActionHandler().respondOnUi(callBackId, "0");
                    ErrorLogger.logError(new StringBuilder(), productAdapter.tag, " onCheckChangeListener error ", e);
                    return;
                }
            default:
                final AccountGroupSelectionState groupAdapter = (AccountGroupSelectionState) adapter;
                String callBackId2 = groupAdapter.callBackId;
                MasterListWebAppActivity activity2 = groupAdapter.activity;
                activity2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    groupAdapter.listener.onJsonResult(new JSONObject().put("id", ((GroupItemModel) obj).getAccountGroupId()).put("name", ((GroupItemModel) obj).getName()).put("callBackId", callBackId2), groupAdapter.dialog.suppressNextCheck);
                    AccountGroupSelectionDialog accountGroupSelectionDialog = groupAdapter.dialog;
                    boolean z3 = accountGroupSelectionDialog.suppressNextCheck;
                    if (!z3) {
                        activity2.actionFragment.getActionHandler().respondOnUi(callBackId2, "1");
                    } else {
                        accountGroupSelectionDialog.suppressNextCheck = false;
                    }
                    return;
                } catch (Exception e2) {
                    activity2.actionFragment.getActionHandler().respondOnUi(callBackId2, "0");
                    ErrorLogger.logError(new StringBuilder(), groupAdapter.tag, " checkChangeListener error ", e2);
                    return;
                }
        }
    }
}
