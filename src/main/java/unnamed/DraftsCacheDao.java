/*
 * Reads and writes rows of the draftsCache table through Room, and every query and delete written
 * in this class filters on BusinessID. Each query method acquires a pooled RoomSQLiteQuery, binds
 * strings or NULL by position, copies each cursor row into a model object through setters, and
 * closes the cursor before releasing the query. Writes go through the three statement helpers
 * built once in the constructor. Wrapper methods run one worker method inside a database
 * transaction that commits only when that method returns normally.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.DraftDataList;
import com.bribebex.app.dbroom.itemmodels.DraftItemModel;
import com.bribebex.app.dbroom.itemmodels.DraftItemModelMaster;
import com.bribebex.app.dbroom.itemmodels.DraftItemModelTrans;
import com.bribebex.app.dbroom.itemmodels.DraftItems;

import java.util.ArrayList;

/**
 * Room-backed implementation of DraftRepository; methods that call super reuse the inherited logic
 * and only add a transaction around it.
 */
public final class DraftsCacheDao extends DraftRepository {
    /**
     * Despite its name, holds the statement that deletes every row of one type for one business;
     * modifyDraft is its only user.
     */
    public final DeleteCachedDraftsByTypeStatement __deletionAdapterOfDraftForm;
    public final RoomDatabase __db;
    /**
     * Used by saveDraft to write whole DraftForm rows with INSERT OR REPLACE.
     */
    public final DraftInsertionAdapter __insertionAdapterOfDraftForm;
    /**
     * Used by deleteDraft to remove one draft by draftId and BusinessID.
     */
    public final DeleteDraftStatement __preparedStmtOfDeleteDraft;

    /**
     * All three helpers are shared by every call on this DAO; when a helper's statement is still
     * in use, acquire compiles a fresh one instead of handing out the busy one.
     */
    public DraftsCacheDao(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfDraftForm = new DraftInsertionAdapter(db, 1);
        this.__deletionAdapterOfDraftForm = new DeleteCachedDraftsByTypeStatement(db);
        this.__preparedStmtOfDeleteDraft = new DeleteDraftStatement(db);
    }

    @Override
    public DraftItemModel getDraftItem(String Id, String BussinessID) {
        // If loadDraftItem throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back; otherwise the transaction commits and the loaded item, possibly null, is returned.
        this.__db.beginTransaction();
        try {
            DraftItemModel draftItem = loadDraftItem(Id, BussinessID);
            this.__db.setTransactionSuccessful();
            return draftItem;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Integer getDraftCount(String businessId) {
        // Returns whatever countDraftsFor yields, including null, after committing the transaction
        // it opens here.
        this.__db.beginTransaction();
        Integer count;
        try  {
            count = this.countDraftsFor(businessId);
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Integer countDrafts(String id, String BusinessId) {
        // count() always yields exactly one row, so a pair with no match gives 0, not null;
        // count(draftId) counts only rows whose draftId is not NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(draftId) from draftsCache where draftsCache.draftId=?  and BusinessID = ? ", 2);
        // A null argument binds SQL NULL, and "= NULL" matches no row, so countDrafts(null, b)
        // returns 0 for any b.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        if (BusinessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, BusinessId);
        }
        // Room's guard against running this blocking query inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            Integer count = null;
            // moveToFirst is false only for an empty result; the isNull check leaves count null
            // rather than 0 when the value itself is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count;
        } finally {
            // The cursor is closed before the query returns to Room's pool, and both happen even
            // if reading a column throws.
            cursor.close();
            statement.release();
        }
    }


    @Override
    public DraftItemModel loadDraftItem(String Id, String BussinessID) {
        // select * also returns BusinessID, but no index is looked up for it, so the model never
        // receives that column.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from draftsCache where draftId = ? and BusinessID = ?", 2);
        if (Id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, Id);
        }
        if (BussinessID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, BussinessID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Indexes are resolved by column name, so the mapping holds whatever the table's
            // column order is; a missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            int index_draftId = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
            int index_formId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            int index_formName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            int index_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int index_listId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int index_listTitle = CursorUtil.getColumnIndexOrThrow(cursor, "listTitle");
            int index_formPath = CursorUtil.getColumnIndexOrThrow(cursor, "formPath");
            int index_formData = CursorUtil.getColumnIndexOrThrow(cursor, "formData");
            int index_type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int index_transactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int index_modifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");

            DraftItemModel draftItemModel = null;
            // Only the first matching row is mapped; with no match the method returns null, and
            // any further rows are ignored.
            if (cursor.moveToFirst()) {
                draftItemModel = new DraftItemModel();
                // Each column is checked for NULL first so the model gets an explicit null for it.
                if (cursor.isNull(index_draftId)) {
                    draftItemModel.setDraftId(null);
                } else {
                    draftItemModel.setDraftId(cursor.getString(index_draftId));
                }
                if (cursor.isNull(index_formId)) {
                    draftItemModel.setFormId(null);
                } else {
                    draftItemModel.setFormId(cursor.getString(index_formId));
                }
                if (cursor.isNull(index_formName)) {
                    draftItemModel.setFormName(null);
                } else {
                    draftItemModel.setFormName(cursor.getString(index_formName));
                }
                if (cursor.isNull(index_title)) {
                    draftItemModel.setTitle(null);
                } else {
                    draftItemModel.setTitle(cursor.getString(index_title));
                }
                if (cursor.isNull(index_listId)) {
                    draftItemModel.setListId(null);
                } else {
                    draftItemModel.setListId(cursor.getString(index_listId));
                }
                if (cursor.isNull(index_listTitle)) {
                    draftItemModel.setListTitle(null);
                } else {
                    draftItemModel.setListTitle(cursor.getString(index_listTitle));
                }
                if (cursor.isNull(index_formPath)) {
                    draftItemModel.setFormPath(null);
                } else {
                    draftItemModel.setFormPath(cursor.getString(index_formPath));
                }
                if (cursor.isNull(index_formData)) {
                    draftItemModel.setFormData(null);
                } else {
                    draftItemModel.setFormData(cursor.getString(index_formData));
                }
                if (cursor.isNull(index_type)) {
                    draftItemModel.setType(null);
                } else {
                    draftItemModel.setType(cursor.getString(index_type));
                }
                if (cursor.isNull(index_transactionId)) {
                    draftItemModel.setTransactionId(null);
                } else {
                    draftItemModel.setTransactionId(cursor.getString(index_transactionId));
                }
                if (cursor.isNull(index_modifiedDate)) {
                    draftItemModel.setModifiedDate(null);
                } else {
                    draftItemModel.setModifiedDate(cursor.getString(index_modifiedDate));

                }

            }
            return draftItemModel;


        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public ArrayList loadDraftItems(String formName, String BusinessId) {
        // Selects eight columns, and the positional reads below (0 to 7) depend on this exact
        // order, so reordering the list means renumbering every read; type, formData and
        // transactionId are not selected and stay unset on each model.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select draftId,formName,formId,title,modifiedDate, listId,listTitle,formPath from draftsCache where formName = ?  and BusinessID = ?", 2);
        if (formName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, formName);
        }
        if (BusinessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, BusinessId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Capacity matches the row count; an unmatched pair returns an empty list, never null,
            // and with no ORDER BY the row order is whatever SQLite yields.
            ArrayList drafts = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModel draftItemModel = new DraftItemModel();
                if (cursor.isNull(0)) {
                    draftItemModel.setDraftId(null);
                } else {
                    draftItemModel.setDraftId(cursor.getString(0));
                }
                if (cursor.isNull(1)) {
                    draftItemModel.setFormName(null);
                } else {
                    draftItemModel.setFormName(cursor.getString(1));
                }
                if (cursor.isNull(2)) {
                    draftItemModel.setFormId(null);
                } else {
                    draftItemModel.setFormId(cursor.getString(2));
                }
                if (cursor.isNull(3)) {
                    draftItemModel.setTitle(null);
                } else {
                    draftItemModel.setTitle(cursor.getString(3));
                }
                if (cursor.isNull(4)) {
                    draftItemModel.setModifiedDate(null);
                } else {
                    draftItemModel.setModifiedDate(cursor.getString(4));
                }
                if (cursor.isNull(5)) {
                    draftItemModel.setListId(null);
                } else {
                    draftItemModel.setListId(cursor.getString(5));
                }
                if (cursor.isNull(6)) {
                    draftItemModel.setListTitle(null);
                } else {
                    draftItemModel.setListTitle(cursor.getString(6));
                }
                if (cursor.isNull(7)) {
                    draftItemModel.setFormPath(null);
                } else {
                    draftItemModel.setFormPath(cursor.getString(7));
                }
                drafts.add(draftItemModel);
            }
            return drafts;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Integer countDraftsFor(String BusinessId) {
        // Counts non-null draftId values across all types for one business, e.g. two Master rows
        // and one Transaction row give 3.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(draftsCache.draftId) from draftsCache where BusinessID = ?", 1);
        if (BusinessId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, BusinessId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            Integer count = null;
            // Same rule as countDrafts: null only when there is no row or the count is NULL,
            // otherwise the number of drafts, including 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public DraftDataList getDraftList(String BussinessID, String draftType) {
        // Runs the inherited logic inside one transaction, so everything it does commits only if
        // it returns without throwing.
        this.__db.beginTransaction();
        try {
            DraftDataList draftList = super.getDraftList(BussinessID, draftType);
            this.__db.setTransactionSuccessful();
            return draftList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DraftItems getDraftItems(String Id) {
        // Same transaction wrapper as getDraftList, around the inherited getDraftItems.
        this.__db.beginTransaction();
        try {
            DraftItems draftItems = super.getDraftItems(Id);
            this.__db.setTransactionSuccessful();
            return draftItems;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ArrayList loadMasters(String BusinessID) {
        // The type value 'Master' is fixed in the SQL and only BusinessID is bound; if
        // modifiedDate holds text, ascending order is character order, so "10" sorts before "9"
        // unless all values share one fixed-width format.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select draftId,formId,formName,formPath,title,type,modifiedDate,listId,listTitle  from draftsCache where draftsCache.type='Master'  and BusinessID = ? order by modifiedDate ", 1);
        if (BusinessID == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, BusinessID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Positions 0 to 8 follow the select list; formData and transactionId are not
            // selected, and an unmatched business gives an empty list.
            ArrayList masters = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModelMaster draftItemModelMaster = new DraftItemModelMaster();
                if (cursor.isNull(0)) {
                    draftItemModelMaster.setDraftId(null);
                } else {
                    draftItemModelMaster.setDraftId(cursor.getString(0));
                }
                if (cursor.isNull(1)) {
                    draftItemModelMaster.setFormId(null);
                } else {
                    draftItemModelMaster.setFormId(cursor.getString(1));
                }
                if (cursor.isNull(2)) {
                    draftItemModelMaster.setFormName(null);
                } else {
                    draftItemModelMaster.setFormName(cursor.getString(2));
                }
                if (cursor.isNull(3)) {
                    draftItemModelMaster.setFormPath(null);
                } else {
                    draftItemModelMaster.setFormPath(cursor.getString(3));
                }
                if (cursor.isNull(4)) {
                    draftItemModelMaster.setTitle(null);
                } else {
                    draftItemModelMaster.setTitle(cursor.getString(4));
                }
                if (cursor.isNull(5)) {
                    draftItemModelMaster.setType(null);
                } else {
                    draftItemModelMaster.setType(cursor.getString(5));
                }
                if (cursor.isNull(6)) {
                    draftItemModelMaster.setModifiedDate(null);
                } else {
                    draftItemModelMaster.setModifiedDate(cursor.getString(6));
                }
                if (cursor.isNull(7)) {
                    draftItemModelMaster.setListId(null);
                } else {
                    draftItemModelMaster.setListId(cursor.getString(7));
                }
                if (cursor.isNull(8)) {
                    draftItemModelMaster.setListTitle(null);
                } else {
                    draftItemModelMaster.setListTitle(cursor.getString(8));
                }
                masters.add(draftItemModelMaster);
            }

            return masters;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public ArrayList loadTransactions(String BusinessId) {
        // Mirrors loadMasters with type fixed to 'Transaction', filling DraftItemModelTrans
        // objects from the same nine columns in the same order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select draftId,formId,formName,formPath,title,type,modifiedDate,listId,listTitle  from draftsCache where draftsCache.type='Transaction' and BusinessID = ?  order by modifiedDate ", 1);
        if (BusinessId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, BusinessId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            ArrayList transactions = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModelTrans draftItemModelTrans = new DraftItemModelTrans();
                if (cursor.isNull(0)) {
                    draftItemModelTrans.setDraftId(null);
                } else {
                    draftItemModelTrans.setDraftId(cursor.getString(0));
                }
                if (cursor.isNull(1)) {
                    draftItemModelTrans.setFormId(null);
                } else {
                    draftItemModelTrans.setFormId(cursor.getString(1));
                }
                if (cursor.isNull(2)) {
                    draftItemModelTrans.setFormName(null);
                } else {
                    draftItemModelTrans.setFormName(cursor.getString(2));
                }
                if (cursor.isNull(3)) {
                    draftItemModelTrans.setFormPath(null);
                } else {
                    draftItemModelTrans.setFormPath(cursor.getString(3));
                }
                if (cursor.isNull(4)) {
                    draftItemModelTrans.setTitle(null);
                } else {
                    draftItemModelTrans.setTitle(cursor.getString(4));
                }
                if (cursor.isNull(5)) {
                    draftItemModelTrans.setType(null);
                } else {
                    draftItemModelTrans.setType(cursor.getString(5));
                }
                if (cursor.isNull(6)) {
                    draftItemModelTrans.setModifiedDate(null);
                } else {
                    draftItemModelTrans.setModifiedDate(cursor.getString(6));
                }
                if (cursor.isNull(7)) {
                    draftItemModelTrans.setListId(null);
                } else {
                    draftItemModelTrans.setListId(cursor.getString(7));
                }
                if (cursor.isNull(8)) {
                    draftItemModelTrans.setListTitle(null);
                } else {
                    draftItemModelTrans.setListTitle(cursor.getString(8));
                }
                transactions.add(draftItemModelTrans);
            }
            return transactions;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public boolean isDraftPresent(String DraftId, String BusinessId) {
        // Same transaction wrapper as getDraftList, around the inherited isDraftPresent check.
        this.__db.beginTransaction();
        try {
            boolean isDraftPresent = super.isDraftPresent(DraftId, BusinessId);
            this.__db.setTransactionSuccessful();
            return isDraftPresent;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void submitDraft(DraftForm draftForm) {

        // saveDraft opens its own transaction inside this one; Android nests them, so only the
        // outermost endTransaction commits, and a failed inner one makes the whole transaction
        // roll back.
        this.__db.beginTransaction();
        try {
            saveDraft(draftForm);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void saveDraft(DraftForm draftForm) {
        // With INSERT OR REPLACE, saving a draft that collides with an existing row on a unique
        // constraint overwrites that row instead of failing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDraftForm.insert(draftForm);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteDraft(String Id, String BusinessID) {
        this.__db.assertNotSuspendingTransaction();
        // The shared delete statement is taken before the transaction and handed back in the outer
        // finally, whether the delete succeeds or throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteDraft.acquire();
        // Null arguments bind NULL, which matches no row, so deleting with a null id removes
        // nothing.
        if (Id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, Id);
        }
        if (BusinessID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, BusinessID);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The number of rows removed is discarded, so deleting a draft that does not exist
                // is not an error.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__preparedStmtOfDeleteDraft.release(statement);
        }
    }

    @Override
    public void removeDraft(String DraftId, String BusinessId) {
        // deleteDraft opens a nested transaction inside this one; its rollback on failure also
        // rolls back this outer transaction.
        this.__db.beginTransaction();
        try
        {
            this.deleteDraft(DraftId, BusinessId);
            this.__db.setTransactionSuccessful();
            return;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateDraft(String type, String BusinessId) {
        // Despite its name, the call it wraps deletes rows rather than updating them.
        this.__db.beginTransaction();
        try {
            modifyDraft(type, BusinessId);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void modifyDraft(String type, String BusinessId) {
        this.__db.assertNotSuspendingTransaction();
        // Deletes every draft of the given type for the business, e.g. type "Master" clears all
        // rows that loadMasters would list for that BusinessID.
        SupportSQLiteStatement statement = this.__deletionAdapterOfDraftForm.acquire();
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, type);
        }
        if (BusinessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, BusinessId);
        }
        try {
            this.__db.beginTransaction();
            try {
                // Runs in its own transaction, so when called from updateDraft it nests inside
                // that one and commits only when the outer one does.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        }
        finally {
            // Handing the statement back lets the next modifyDraft reuse the compiled statement
            // instead of compiling a new one.
            this.__deletionAdapterOfDraftForm.release(statement);
        }
    }
}
