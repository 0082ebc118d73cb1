/*
 * Reads and writes rows of the drafts table through a RoomDatabase, turning cursor rows into
 * DraftItemModel, DraftItemModelMaster or DraftItemModelTrans objects and storing DraftEntity
 * objects through DraftInsertAdapter. Each read binds its argument, runs a pooled RoomSQLiteQuery
 * off the main thread, and closes the cursor and releases the query in a finally block. Several
 * public methods only open a transaction around another method of this class or of AccountsDao, so
 * that method's statements run in one transaction. These outer transactions nest with the inner
 * ones that saveDraft and the two delete methods open themselves.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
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
 * Extends AccountsDao, whose own getDraftDataList, getDraftItems and hasItems are called through
 * super, each inside a transaction opened here.
 */
public final class DraftDao extends AccountsDao {
    public final RoomDatabase database;
    /**
     * The insert adapter and both delete statements are kept for the life of this DAO, so each
     * call reuses a compiled statement instead of preparing the SQL again.
     */
    public final DraftInsertAdapter insertAdapter;
    public final DraftDeleteByTypeStatement deleteByTypeStatement;
    public final DraftDeleteByIdStatement deleteByIdStatement;

    public DraftDao(RoomDatabase appDatabase2) {
        this.database = appDatabase2;
        this.insertAdapter = new DraftInsertAdapter(appDatabase2, 1);
        this.deleteByTypeStatement = new DraftDeleteByTypeStatement(appDatabase2);
        this.deleteByIdStatement = new DraftDeleteByIdStatement(appDatabase2);
    }

    @Override
    public final DraftItemModel findItemModel(String draftId) {
        // Runs the single select in getItemModel inside a transaction; the model, or null when no
        // draft matches, is returned only after endTransaction.
        this.database.beginTransaction();
        DraftItemModel model;
        try {
            model = getItemModel(draftId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return model;
    }

    @Override
    public final Integer fetchItemCount() {
        // Same transaction wrapper as findItemModel, here around the whole-table count in
        // getDraftCount.
        this.database.beginTransaction();
        Integer count;
        try {
            count = getDraftCount();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return count;
    }

    @Override
    public final Integer getDraftCountById(String draftId) {
        // count(draftId) counts the non-null draftId values among matching rows, so an unknown id
        // gives 0; a null id binds SQL NULL, and draftId = NULL is never true, so it also gives 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(draftId) from drafts where drafts.draftId=? ", 1);
        if (draftId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, draftId);
        }
        // Room throws IllegalStateException here when this runs on the main thread, unless the
        // database was built to allow main-thread queries.
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // An aggregate without GROUP BY yields one row, so null comes back only if that row is
            // missing or holds NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            // The cursor is closed and the pooled query returned even when reading throws, so
            // neither leaks.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final DraftItemModel getItemModel(String draftId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from drafts where draftId = ?", 1);
        if (draftId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, draftId);
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        DraftItemModel model;
        try {
            // Columns are looked up by name, so the order of select * does not matter; a missing
            // column throws IllegalArgumentException before any row is read.
            int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
            int formIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            int formNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int listTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listTitle");
            int formPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formPath");
            int formDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formData");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            model = null;
            // Only the first row is read; with no match the method returns null rather than an
            // empty model.
            if (cursor.moveToFirst()) {
                model = new DraftItemModel();
                // Each NULL column becomes a null field instead of being read with getString.
                model.setDraftId(cursor.isNull(draftIdIndex) ? null : cursor.getString(draftIdIndex));
                model.setFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setFormName(cursor.isNull(formNameIndex) ? null : cursor.getString(formNameIndex));
                model.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                model.setListId(cursor.isNull(listIdIndex) ? null : cursor.getString(listIdIndex));
                model.setListTitle(cursor.isNull(listTitleIndex) ? null : cursor.getString(listTitleIndex));
                model.setFormPath(cursor.isNull(formPathIndex) ? null : cursor.getString(formPathIndex));
                model.setFormData(cursor.isNull(formDataIndex) ? null : cursor.getString(formDataIndex));
                model.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                model.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                model.setModifiedDate(cursor.isNull(modifiedDateIndex) ? null : cursor.getString(modifiedDateIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return model;
    }

    @Override
    public final ArrayList getDraftsByFormName(String formName) {
        // formName comes before formId in this select list, so the fixed indexes 0 to 7 below
        // follow this order, not the table's column order; formData, type and transactionId are
        // not selected and so are never set here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select draftId,formName,formId,title,modifiedDate,listId,listTitle,formPath from drafts where formName = ?", 1);
        if (formName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, formName);
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        ArrayList list;
        try {
            // The list is presized to the row count; a formName that matches nothing, or a null
            // one, gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModel model = new DraftItemModel();
                model.setDraftId(cursor.isNull(0) ? null : cursor.getString(0));
                model.setFormName(cursor.isNull(1) ? null : cursor.getString(1));
                model.setFormId(cursor.isNull(2) ? null : cursor.getString(2));
                model.setTitle(cursor.isNull(3) ? null : cursor.getString(3));
                model.setModifiedDate(cursor.isNull(4) ? null : cursor.getString(4));
                model.setListId(cursor.isNull(5) ? null : cursor.getString(5));
                model.setListTitle(cursor.isNull(6) ? null : cursor.getString(6));
                model.setFormPath(cursor.isNull(7) ? null : cursor.getString(7));
                list.add(model);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Integer getDraftCount() {
        // No parameter is bound, so every row in drafts is counted; for three stored drafts this
        // returns 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(drafts.draftId) from drafts", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final DraftDataList getDraftDataList(String formName) {
        // Wraps the inherited AccountsDao implementation so every query it makes runs within this
        // one transaction.
        this.database.beginTransaction();
        DraftDataList list;
        try {
            list = super.getDraftDataList(formName);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return list;
    }

    @Override
    public final DraftItems getDraftItems() {
        // Same pattern as getDraftDataList: the inherited method runs inside one transaction and
        // its result is returned after the transaction ends.
        this.database.beginTransaction();
        DraftItems items;
        try {
            items = super.getDraftItems();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return items;
    }

    @Override
    public final ArrayList getMasterDrafts() {
        // Only rows whose type equals 'Master', sorted ascending by modifiedDate, with NULL dates
        // first as SQLite orders them; indexes 0 to 8 follow this select list, and formData and
        // transactionId stay unset.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select draftId,formId,formName,formPath,title,type,modifiedDate,listId,listTitle  from drafts where drafts.type='Master' order by modifiedDate ", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModelMaster master = new DraftItemModelMaster();
                master.setDraftId(cursor.isNull(0) ? null : cursor.getString(0));
                master.setFormId(cursor.isNull(1) ? null : cursor.getString(1));
                master.setFormName(cursor.isNull(2) ? null : cursor.getString(2));
                master.setFormPath(cursor.isNull(3) ? null : cursor.getString(3));
                master.setTitle(cursor.isNull(4) ? null : cursor.getString(4));
                master.setType(cursor.isNull(5) ? null : cursor.getString(5));
                master.setModifiedDate(cursor.isNull(6) ? null : cursor.getString(6));
                master.setListId(cursor.isNull(7) ? null : cursor.getString(7));
                master.setListTitle(cursor.isNull(8) ? null : cursor.getString(8));
                list.add(master);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList getTransactionDrafts() {
        // Same column indexes and mapping as getMasterDrafts, but for rows of type 'Transaction',
        // each built as a DraftItemModelTrans.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select draftId,formId,formName,formPath,title,type,modifiedDate,listId,listTitle  from drafts where drafts.type='Transaction' order by modifiedDate ", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DraftItemModelTrans trans = new DraftItemModelTrans();
                trans.setDraftId(cursor.isNull(0) ? null : cursor.getString(0));
                trans.setFormId(cursor.isNull(1) ? null : cursor.getString(1));
                trans.setFormName(cursor.isNull(2) ? null : cursor.getString(2));
                trans.setFormPath(cursor.isNull(3) ? null : cursor.getString(3));
                trans.setTitle(cursor.isNull(4) ? null : cursor.getString(4));
                trans.setType(cursor.isNull(5) ? null : cursor.getString(5));
                trans.setModifiedDate(cursor.isNull(6) ? null : cursor.getString(6));
                trans.setListId(cursor.isNull(7) ? null : cursor.getString(7));
                trans.setListTitle(cursor.isNull(8) ? null : cursor.getString(8));
                list.add(trans);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final boolean hasItems(String draftId) {
        // The inherited existence check runs inside a transaction; its boolean is returned
        // unchanged.
        this.database.beginTransaction();
        boolean exists;
        try {
            exists = super.hasItems(draftId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return exists;
    }

    @Override
    public final void saveItemRecord(DraftEntity draftEntity) {
        // Outer transaction around saveDraft, which opens its own; the insert is committed only
        // when both are marked successful and this outer one ends.
        this.database.beginTransaction();
        try {
            saveDraft(draftEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveDraft(DraftEntity draftEntity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key
            // and stores the new one, so a clash overwrites instead of throwing a constraint
            // error.
            this.insertAdapter.insert(draftEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByType(String str) {
        this.database.assertNotMainThread();
        // Borrows the shared compiled statement; the outer finally hands it back even when the
        // delete or the transaction throws, so later calls can reuse it.
        SupportSQLiteStatement statement = this.deleteByTypeStatement.acquire();
        if (str == null) {
            // With a null type the condition drafts.type = NULL matches nothing, so no rows are
            // deleted.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        try {
            this.database.beginTransaction();
            try {
                // The count of deleted rows returned here is ignored; deleting zero rows is not an
                // error.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByTypeStatement.release(statement);
        }
    }

    @Override
    public final void deleteById(String str) {
        this.database.assertNotMainThread();
        // Same acquire, bind, execute and release order as deleteByType, on the statement that
        // deletes by draftId; a null id deletes nothing.
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public final void removeItem(String draftId) throws Exception {
        // deleteById's own transaction nests inside this one; if the delete throws,
        // setTransactionSuccessful is skipped, nothing is committed, and the exception reaches the
        // caller.
        this.database.beginTransaction();
        try {
            deleteById(draftId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void clearItems(String type) throws Exception {
        // For example, clearItems("Master") removes, in one transaction, every row that
        // getMasterDrafts would list.
        this.database.beginTransaction();
        try {
            deleteByType(type);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
