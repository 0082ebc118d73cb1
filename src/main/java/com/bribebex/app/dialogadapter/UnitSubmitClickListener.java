/*
 * Handles the OK button of a submittable dialog: it copies selectedValues in order into a JSON
 * object, passes that object with the multiple flag to the dialog's callback, then dismisses. For
 * example, selections 3 and 7 give {"value":["3","7"]}, and an empty selection gives {"value":[]}.
 * If anything throws, the error is logged and the dialog stays open.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class UnitSubmitClickListener implements View.OnClickListener {
    public final DialogInterface dialogInterface;
    public final UnitShowListener showListener;


    public final void onClick(View ignore) {
        try {
            JSONObject result = new JSONObject();
            result.put("value", new JSONArray());
            int i = 0;

            for (int count = this.showListener.dialog.selectedValues.size(); i < count; ++i) {
                result.getJSONArray("value").put(this.showListener.dialog.selectedValues.get(i));
            }

            // Dismissal comes only after the callback returns, so a failing callback leaves the
            // dialog on screen.
            this.showListener.dialog.callback.onJsonResult(result, this.showListener.dialog.multiple);
            this.dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.showListener.dialog.tag, " onClickListener error ", e);
        }
    }

    public UnitSubmitClickListener(final UnitShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }
}
