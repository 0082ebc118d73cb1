package unnamed;

import com.bribebex.app.dbroom.itemmodels.DraftDataList;
import com.bribebex.app.dbroom.itemmodels.DraftItemModel;
import com.bribebex.app.dbroom.itemmodels.DraftItems;

import java.util.ArrayList;

public abstract class AccountsDao {

    public abstract DraftItemModel getItemModel(String id);

    public abstract Integer getItemCount();

    public DraftItemModel findItemModel(String id) {
        return getItemModel(id);
    }

    public Integer fetchItemCount() {
        return getItemCount();
    }

    /**
     * A null result from loadItems becomes an empty list, so the returned DraftDataList never
     * holds null items.
     */
    public DraftDataList getDraftDataList(String id) {
        DraftDataList draftDataList = new DraftDataList();
        ArrayList itemModel = loadItems(id);
        if (itemModel != null) {
            draftDataList.setDraftItems(itemModel);
        } else {
            draftDataList.setDraftItems(new ArrayList<>());
        }
        return draftDataList;
    }

    /**
     * Null masters or transactions are replaced with empty lists, so callers can iterate both
     * without null checks.
     */
    public DraftItems getDraftItems() {
        DraftItems draftItems = new DraftItems();
        ArrayList masterItems = getMasters();
        ArrayList transactionItems = getTransactions();

        if (masterItems == null) {
            masterItems = new ArrayList<>();
        }

        if (transactionItems == null) {
            transactionItems = new ArrayList<>();
        }

        draftItems.setMasters(masterItems);
        draftItems.setTransactions(transactionItems);

        return draftItems;
    }

    /**
     * A null count and a zero count both mean no items.
     */
    public boolean hasItems(String id) {
        Integer statusValue = countItems(id);
        return statusValue != null && statusValue != 0;
    }

    public abstract ArrayList loadItems(String txCode);

    public abstract Integer countItems(String txCode);

    public abstract void saveItem(DraftEntity item);

    public abstract void deleteItem(String transId);

    public abstract void deleteItems(String txCode);

    public void saveItemRecord(DraftEntity draftEntity) {
        saveItem(draftEntity);
    }

    public void removeItem(String transId) throws Exception {
        deleteItem(transId);
    }

    public void clearItems(String txCode) throws Exception {
        deleteItems(txCode);
    }

    public abstract ArrayList getMasters();

    public abstract ArrayList getTransactions();

}//class ends
