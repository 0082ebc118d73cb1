package unnamed;

import android.view.View;

import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * The "more" icon of a list row: the row's id becomes the handler's selected id and the page opens
 * its detail (902) for the current page, as ClickListener3 does for products, categories,
 * transaction types and units. kind picks the adapter and row types.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        MasterListWebAppActivity activity;
        String id;
        Integer isSystem;
        switch (this.kind) {
            case 1: {
                AccountItemModel item = (AccountItemModel) this.payload;
                activity = ((AccountAdapter) this.owner).activity;
                id = item.getAccountId();
                isSystem = item.getIsSystem();
                break;
            }
            case 3: {
                AddOnsItemModel item = (AddOnsItemModel) this.payload;
                activity = ((AddOnAdapter) this.owner).activity;
                id = item.getAddOnsId();
                isSystem = item.getIsSystem();
                break;
            }
            case 6: {
                GroupItemModel item = (GroupItemModel) this.payload;
                activity = ((AccountGroupAdapter) this.owner).activity;
                id = item.getAccountGroupId();
                isSystem = item.getIsSystem();
                break;
            }
            case 4: {
                ListItemModel item = (ListItemModel) this.payload;
                activity = ((ListItemAdapter) this.owner).activity;
                id = item.getListItemsId();
                isSystem = item.getIsSystem();
                break;
            }
            default: {
                ListModel item = (ListModel) this.payload;
                activity = ((ListAdapter) this.owner).activity;
                id = item.getListsId();
                isSystem = item.getIsSystem();
                break;
            }
        }
        activity.actionFragment.getActionHandler().selectedId = id;
        activity.actionFragment.getActionHandler().navigateTo(activity.currentPageName, 902, java.util.Objects.toString(isSystem, null));
    }
}
