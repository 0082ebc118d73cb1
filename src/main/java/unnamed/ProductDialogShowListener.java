package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bribebex.app.dialogadapter.ProductSelectionDialog;

public final class ProductDialogShowListener implements DialogInterface.OnShowListener {

	public final ProductSelectionDialog dialog;

	public ProductDialogShowListener(ProductSelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		ProductSelectionDialog dialog = this.dialog;
		try {
			dialog.fetchItems();
			// -1 is the positive button, -2 the negative one
			View button = ((AlertDialog) dialogInterface).getButton(-1);
			if (dialog.pendingFlag) {
				button.setOnClickListener(view -> {
					// Sends the selected values as {"value":[...]} and then closes, as the state
					// dialog's confirm does.
					try {
						org.json.JSONObject result = new org.json.JSONObject();
						result.put("value", new org.json.JSONArray(dialog.selectedItems));
						dialog.listener.onJsonResult(result, dialog.multiSelect);
						dialogInterface.dismiss();
					} catch (Exception e) {
						ErrorLogger.logError(new StringBuilder(), dialog.logTag, " onClickListener error ", e);
					}
				});
			} else {
				// 8 is View.GONE, so the hidden button takes no space.
				button.setVisibility(View.GONE);
			}
			((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(view -> dialog.activity.actionFragment.getActionHandler().onDialogDismissed(dialog.extraName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
