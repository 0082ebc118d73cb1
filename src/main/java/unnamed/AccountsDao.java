/*
 * Abstract data-access base for draft records: subclasses supply the abstract queries, counts and
 * deletes, and the public wrappers delegate to them. The list-building methods replace a null
 * query result with an empty ArrayList, so the DraftDataList or DraftItems they return is always
 * given non-null lists. hasItems turns a per-code count into a yes or no answer.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.DraftDataList;
import com.bribebex.app.dbroom.itemmodels.DraftItemModel;
import com.bribebex.app.dbroom.itemmodels.DraftItems;

import java.util.ArrayList;

public abstract class AccountsDao {

    public abstract DraftItemModel getItemModel(String id);

    public abstract Integer getDraftCount();

    public DraftItemModel findItemModel(String id) {
        return getItemModel(id);
    }

    public Integer fetchItemCount() {
        return getDraftCount();
    }

    public DraftDataList getDraftDataList(String id) {
        DraftDataList draftDataList = new DraftDataList();
        // A null from getDraftsByFormName is swapped for an empty list below, so setDraftItems
        // never receives null.
        ArrayList itemModel = getDraftsByFormName(id);
        if (itemModel != null) {
            draftDataList.setDraftItems(itemModel);
        } else {
            draftDataList.setDraftItems(new ArrayList<>());
        }
        return draftDataList;
    }

    public DraftItems getDraftItems() {
        DraftItems draftItems = new DraftItems();
        ArrayList masterItems = getMasterDrafts();
        ArrayList transactionItems = getTransactionDrafts();

        // Each source is checked on its own, so a null master list does not blank the transaction
        // list, or the reverse.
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

    public boolean hasItems(String id) {
        Integer statusValue = getDraftCountById(id);
        // The null check runs first, so unboxing for the zero test never sees null; e.g. a count
        // of 3 gives true, while 0 or null gives false.
        return statusValue != null && statusValue != 0;
    }

    public abstract ArrayList getDraftsByFormName(String txCode);

    public abstract Integer getDraftCountById(String txCode);

    public abstract void saveDraft(DraftEntity item);

    public abstract void deleteById(String transId);

    public abstract void deleteByType(String txCode);

    public void saveItemRecord(DraftEntity draftEntity) {
        saveDraft(draftEntity);
    }

    public void removeItem(String transId) throws Exception {
        deleteById(transId);
    }

    public void clearItems(String txCode) throws Exception {
        deleteByType(txCode);
    }

    public abstract ArrayList getMasterDrafts();

    public abstract ArrayList getTransactionDrafts();

}//class ends
