/*
 * Handles the OK button by putting the dialog's selected options into a JSON object and passing
 * it, with the multi-select flag, to the dialog's callback. The dialog is then closed.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class ProductCategoryConfirmClickListener implements View.OnClickListener {
    public final ProductCategoryShowListener showListener;
    public final DialogInterface dialogInterface;

    public ProductCategoryConfirmClickListener(ProductCategoryShowListener showListener, DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductCategoryShowListener showListener = this.showListener;
        try {
            JSONObject jSONObject = new JSONObject();
            // The result has the form {"value": [...]}, with options copied in order; for example,
            // selectedOpt ["a", "b"] gives {"value": ["a", "b"]}, and an empty selection gives an
            // empty array.
            jSONObject.put("value", new JSONArray());
            for (int i = 0; i < showListener.dialog.selectedOpt.size(); i++) {
                jSONObject.getJSONArray("value").put(showListener.dialog.selectedOpt.get(i));
            }
            ProductCategorySelectionDialog dialog = showListener.dialog;
            dialog.fCallback.onJsonResult(jSONObject, dialog.multiSelect);
            // Dismissal comes after the callback, so an exception from building the JSON or from
            // the callback is logged and the dialog stays open.
            this.dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
