/*
 * Wraps abstract draft storage operations, keyed by a bid string and a module string, behind
 * public accessors for subclasses to implement. The list-returning accessors swap a null result
 * from storage for an empty list, so callers always get non-null lists. The presence check treats
 * a null count like zero.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.DraftDataList;
import com.bribebex.app.dbroom.itemmodels.DraftItemModel;
import com.bribebex.app.dbroom.itemmodels.DraftItems;

import java.util.ArrayList;

public abstract class DraftRepository {

  public abstract void deleteDraft(String str, String str2);

  public abstract Integer countDrafts(String str, String str2);

  public abstract DraftItemModel loadDraftItem(String str, String str2);

  public abstract ArrayList loadDraftItems(String str, String str2);

  public abstract Integer countDraftsFor(String str);

  public abstract ArrayList loadMasters(String str);

  public abstract ArrayList loadTransactions(String str);

  public abstract void saveDraft(DraftForm draftForm);

  public abstract void modifyDraft(String str, String str2);

  /**
   * The public methods below only delegate to the abstract storage operations, with bid then
   * module passed in that order; loadDraftItems takes the module (form name) first.
   */
  public DraftItemModel getDraftItem(String bid, String module) {
    return loadDraftItem(bid, module);
  }

  public Integer getDraftCount(String bid) {
    return countDraftsFor(bid);
  }

  /**
   * Builds a new DraftDataList on each call; a null from loadDraftItems becomes a fresh empty
   * ArrayList, so the list set on the result is never null.
   */
  public DraftDataList getDraftList(String bid, String module) {
    DraftDataList draftDataList = new DraftDataList();
    ArrayList loadDraftItems = loadDraftItems(module, bid);
    if (loadDraftItems != null) {
      draftDataList.setDraftItems(loadDraftItems);
    } else {
      ArrayList draftItems2 = new ArrayList<>();
      draftDataList.setDraftItems(draftItems2);
    }
    return draftDataList;
  }

  /**
   * Makes two separate storage calls for the same bid and replaces either null list with an empty
   * one before setting it, so both lists on the returned DraftItems are non-null.
   */
  public DraftItems getDraftItems(String bid) {
    DraftItems draftItems = new DraftItems();
    ArrayList masters = loadMasters(bid);
    ArrayList transactions = loadTransactions(bid);

    if (masters == null) {
      masters = new ArrayList<>();
    }
    if (transactions == null) {
      transactions = new ArrayList<>();
    }

    draftItems.setMasters(masters);
    draftItems.setTransactions(transactions);
    return draftItems;
  }

  /**
   * True only for a non-null, nonzero count; for example 3 gives true, while null or 0 gives
   * false.
   */
  public boolean isDraftPresent(String bid, String module) {
    Integer count = countDrafts(bid, module);
    return (count == null || count.intValue() == 0) ? false : true;
  }

  public void submitDraft(DraftForm draftForm) {
    saveDraft(draftForm);
  }

  public void removeDraft(String bid, String module) {
    deleteDraft(bid, module);
  }

  public void updateDraft(String bid, String module) {
    modifyDraft(bid, module);
  }

}
