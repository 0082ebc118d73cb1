package unnamed;

import android.view.WindowManager;
import android.widget.CompoundButton;

import com.bribebex.app.webform.MasterListWebAppActivity;

import org.json.JSONObject;

/**
 * Checking a row's radio button in the item selection dialog sends the row's id and name, as a
 * tap on the row does.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionAdapter adapter;
    public final SelectionItem item;

    public CheckChangeListener(SelectionAdapter adapter, SelectionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectionAdapter adapter = this.adapter;
        MasterListWebAppActivity activity = adapter.masterListWebAppActivity;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        try {
            adapter.jsonResultCallback.onJsonResult(new JSONObject().put("id", this.item.getId()).put("name", this.item.getName()).put("callBackId", adapter.sourceName), adapter.selectionDialog.allowMultiple);
            // While a removed preselection is pending the first change only resets it, as in the
            // unit picker; later changes report "1".
            if (!adapter.selectionDialog.allowMultiple) {
                activity.actionFragment.getActionHandler().respondOnUi(adapter.sourceName, "1");
            } else {
                adapter.selectionDialog.allowMultiple = false;
                adapter.defaultValueId = null;
            }
        } catch (Exception e) {
            activity.actionFragment.getActionHandler().respondOnUi(adapter.sourceName, "0");
            ErrorLogger.logError(new StringBuilder(), adapter.TAG, " onCheckChangeListener error ", e);
        }
    }
}
