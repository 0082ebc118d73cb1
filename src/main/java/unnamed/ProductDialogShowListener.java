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
			dialog.prepareOnShow();
			// -1 is the positive button, -2 the negative one
			View button = ((AlertDialog) dialogInterface).getButton(-1);
			if (dialog.positiveButtonEnabled) {
				button.setOnClickListener(new DispatchClickListener(7, dialog, dialogInterface));
			} else {
				// 8 is View.GONE, so the hidden button takes no space.
				button.setVisibility(8);
			}
			((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new SimpleClickListener(dialog, 6));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
