/*
 * Room data access for expense categories. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil.query and copies each cursor row into a model. The cursor is
 * closed and the statement released in a finally block. Writes go through one
 * ExpenseCategoryInsertAdapter built over the same database. Methods that run compound work wrap
 * it in a transaction, which commits only if setTransactionSuccessful runs before endTransaction.
 * The two observe methods instead hand their bound statement to a loader object and return
 * LiveData that the invalidation tracker recomputes when the expenseCategory table changes.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;

import java.util.ArrayList;

public final class ExpenseCategoryDaoImpl extends AddOnsDao {
    /**
     * The Room database that every query and transaction here runs against; it is also handed to
     * the insert adapter.
     */
    public final RoomDatabase db;

    /**
     * Built once in the constructor and reused by every insertCategory call.
     */
    public final ExpenseCategoryInsertAdapter  insertionAdapter;

    public ExpenseCategoryDaoImpl(RoomDatabase appDatabase) {
        this.db = appDatabase;
        this.insertionAdapter= new ExpenseCategoryInsertAdapter(this.db, 1);
    }

    @Override
    public final boolean insertIfAbsent(ExpenseCategoryRequest category, LogEntry logEntry) throws Exception {
        {
            RoomDatabase database = this.db;

            // The inherited insertIfAbsent runs inside this transaction, so its reads and writes
            // commit together. If it throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the work back before the exception propagates.
            database.beginTransaction();

            boolean result;


            try {
                result = super.insertIfAbsent(category, logEntry);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            return result;
        }
    }

    @Override
    public final ExpenseCategoryItemModel findCategoryById(final String categoryId) {
        RoomDatabase database = this.db;

        // Wraps the single detail read in a transaction. If findDetailById throws, the transaction
        // ends without being marked successful and the exception reaches the caller.
        database.beginTransaction();


        ExpenseCategoryItemModel result;
        try {
            result = this.findDetailById(categoryId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return result;
    }

    @Override
    public final ExpenseCategoryRequest findByName(final String name) {

        ExpenseCategoryRequest result = null;

        // Matches the name without regard to case through collate nocase, which in SQLite folds
        // only ASCII letters. Only the first row is kept, so names that differ only in case yield
        // whichever row the database returns first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from expenseCategory where name =? collate nocase", 1);

        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        // Room check that throws when a suspending transaction is open, because a blocking query
        // at that point could deadlock.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, statement, false);
        try {
            // Columns are looked up by name because the query selects *. A missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            final int expenseCategoryIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "expenseCategoryId");
            final int ledgerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "accountLedgerId");
            final int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int isSystemCol = CursorUtil.getColumnIndexOrThrow(cursor, "isSystem");
            // With no matching row, result stays null and the caller gets null.
            if (cursor.moveToFirst()) {
                ExpenseCategoryRequest category = new ExpenseCategoryRequest();
                category.setExpenseCategoryId(cursor.isNull(expenseCategoryIdCol) ? null : cursor.getString(expenseCategoryIdCol));
                category.setAccountLedgerId(cursor.isNull(ledgerIdCol) ? null : cursor.getString(ledgerIdCol));
                category.setName(cursor.isNull(nameCol) ? null : cursor.getString(nameCol));

                // isSystem stays null for a NULL column rather than becoming 0, so callers can
                // tell an unset value from a stored zero.
                Integer isSystem = !cursor.isNull(isSystemCol) ? Integer.valueOf(cursor.getInt(isSystemCol)) : null;
                category.setIsSystem(isSystem);
                result = category;
            }
        } finally {
            // Releasing the statement after closing the cursor returns it to Room's shared pool;
            // it must not be used after release.
            cursor.close();
            statement.release();
        }
        return result;
    }

    @Override
    public final ExpenseCategoryItemModel findDetailById(final String expenseCategoryId) {
        ExpenseCategoryItemModel detailCategory = null;
        // The left join keeps categories whose ledger id matches no account, and for those
        // accountLedgerName reads as null. The reads below use positions 0 to 3 in select order,
        // so reordering the select list means changing them too.
        final RoomSQLiteQuery expenseStatement = RoomSQLiteQuery.acquire("select ec.name,ec.expenseCategoryId,ec.accountLedgerId,act.name as accountLedgerName from expenseCategory ec left join accounts act on ec.accountLedgerId =  act.accountId  where expenseCategoryId = ? ", 1);

        if (expenseCategoryId == null) {
            expenseStatement.bindNull(1);
        } else {
            expenseStatement.bindString(1, expenseCategoryId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor expenseCursor = DBUtil.query(this.db, expenseStatement, false);
        try {
            // Only the first matching row is used; no match returns null.
            if (expenseCursor.moveToFirst()) {
                final ExpenseCategoryItemModel category = new ExpenseCategoryItemModel();
                category.setName(expenseCursor.isNull(0) ? null : expenseCursor.getString(0));
                category.setExpenseCategoryId(expenseCursor.isNull(1) ? null : expenseCursor.getString(1));
                category.setAccountLedgerId(expenseCursor.isNull(2) ? null : expenseCursor.getString(2));
                category.setAccountLedgerName(expenseCursor.isNull(3) ? null : expenseCursor.getString(3));

                detailCategory = category;
            }
        } finally {
            expenseCursor.close();
            expenseStatement.release();
        }
        return detailCategory;
    }

    @Override
    public final ArrayList<ExpenseCategoryDialogItem> getCategoryPage(int limit, int offset) {
        // Pages through categories sorted by name. For example, limit 20 with offset 40 returns
        // rows 41 to 60, or fewer near the end of the table. itemId is read at position 0 and
        // itemName at 1.
        final RoomSQLiteQuery categoryStatement = RoomSQLiteQuery.acquire("Select expenseCategoryId as itemId,name as itemName from expenseCategory order by expenseCategory.name limit? offset? ", 2);

        categoryStatement.bindLong(1, limit);
        categoryStatement.bindLong(2, offset);

        this.db.assertNotSuspendingTransaction();

        Cursor categoryCursor = DBUtil.query(this.db, categoryStatement, false);
        ArrayList<ExpenseCategoryDialogItem> expenseList = null;
        try {
            // Presized to the row count; an empty page gives an empty list.
            expenseList = new ArrayList<ExpenseCategoryDialogItem>(categoryCursor.getCount());

            while (categoryCursor.moveToNext()) {
                ExpenseCategoryDialogItem expenseCategoryDialogItem = new ExpenseCategoryDialogItem();
                expenseCategoryDialogItem.setItemId(categoryCursor.isNull(0) ? null : categoryCursor.getString(0));
                expenseCategoryDialogItem.setItemName(categoryCursor.isNull(1) ? null : categoryCursor.getString(1));

                expenseList.add(expenseCategoryDialogItem);
            }
        } finally {
            categoryCursor.close();
            categoryStatement.release();
        }

        return expenseList;
    }


    @Override
    public final ArrayList<ExpenseCategoryItemModel> getAllCategories() {
        // Not paged: it loads every category sorted by name in one call, so the list grows with
        // the table.
        final RoomSQLiteQuery orderByStatement = RoomSQLiteQuery.acquire("Select * from expenseCategory order by expenseCategory.name", 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor getCategories = DBUtil.query(this.db, orderByStatement, false);
        ArrayList<ExpenseCategoryItemModel> expenseCategoryDialogItemList = null;
        try {
            final int expenseCategoryIdCol = CursorUtil.getColumnIndexOrThrow(getCategories, "expenseCategoryId");
            final int ledgerIdCol = CursorUtil.getColumnIndexOrThrow(getCategories, "accountLedgerId");
            final int nameCol = CursorUtil.getColumnIndexOrThrow(getCategories, "name");

            expenseCategoryDialogItemList = new ArrayList<ExpenseCategoryItemModel>(getCategories.getCount());
            while (getCategories.moveToNext()) {
                final ExpenseCategoryItemModel expenseCategoryDialogItem = new ExpenseCategoryItemModel();
                expenseCategoryDialogItem.setExpenseCategoryId(getCategories.isNull(expenseCategoryIdCol) ? null : getCategories.getString(expenseCategoryIdCol));
                expenseCategoryDialogItem.setAccountLedgerId(getCategories.isNull(ledgerIdCol) ? null : getCategories.getString(ledgerIdCol));
                expenseCategoryDialogItem.setName(getCategories.isNull(nameCol) ? null : getCategories.getString(nameCol));

                expenseCategoryDialogItemList.add(expenseCategoryDialogItem);
            }
        } finally {
            getCategories.close();
            orderByStatement.release();
        }
        return expenseCategoryDialogItemList;
    }

    @Override
    public final ArrayList<ExpenseCategoryDialogItem> searchCategories(int limit, int offset, String keyword) {
        // keyword goes straight into LIKE, so callers supply any % or _ wildcards themselves. For
        // example, "%tea%" matches names containing tea, while "tea" matches only that whole name,
        // ignoring ASCII case under SQLite's default LIKE.
        final RoomSQLiteQuery searchStatement = RoomSQLiteQuery.acquire("SELECT expenseCategoryId as itemId ,name as itemName from expenseCategory where expenseCategory.name like ? order by expenseCategory.name  limit? offset? ", 3);

        searchStatement.bindString(1, keyword);
        searchStatement.bindLong(2, limit);
        searchStatement.bindLong(3, offset);

        this.db.assertNotSuspendingTransaction();

        Cursor searchCursor = DBUtil.query(this.db, searchStatement, false);
        ArrayList<ExpenseCategoryDialogItem> searchList = null;
        try {
            searchList = new ArrayList<ExpenseCategoryDialogItem>(searchCursor.getCount());
            while (searchCursor.moveToNext()) {
                final ExpenseCategoryDialogItem expenseCategoryDialogItem = new ExpenseCategoryDialogItem();
                expenseCategoryDialogItem.setItemId(searchCursor.isNull(0) ? null : searchCursor.getString(0));
                expenseCategoryDialogItem.setItemName(searchCursor.isNull(1) ? null : searchCursor.getString(1));
                searchList.add(expenseCategoryDialogItem);
            }
        } finally {
            searchCursor.close();
            searchStatement.release();
        }
        return searchList;
    }


    @Override
    public final LiveData observeAllCategories() {
        final RoomSQLiteQuery orderByStatement = RoomSQLiteQuery.acquire("Select * from expenseCategory order by expenseCategory.name", 0);

        // The statement is handed to ExpenseCategoryQuery without being released. Listing
        // expenseCategory makes the invalidation tracker recompute the LiveData after writes to
        // that table.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"expenseCategory"}, new ExpenseCategoryQuery(this, orderByStatement));
    }

    @Override
    public final LiveData observeSearchCategories(String keyword) {
        final RoomSQLiteQuery orderByStatement = RoomSQLiteQuery.acquire("SELECT * from expenseCategory where expenseCategory.name like ? order by expenseCategory.name ", 1);

        // The keyword is bound once here, so every refresh of the returned LiveData filters by
        // this same keyword; a different keyword needs a new call.
        orderByStatement.bindString(1, keyword);

        return this.db.getInvalidationTracker().createLiveData(new String[]{"expenseCategory"}, new ExpenseCategoryLoader(this, orderByStatement));
    }

    @Override
    public final ArrayList<ExpenseCategoryItemModel> searchCategoriesList(String keyword) {
        // Uses the same LIKE filter as observeSearchCategories but runs once without paging, and
        // returns full models rather than id and name pairs.
        final RoomSQLiteQuery searchStatement = RoomSQLiteQuery.acquire("SELECT * from expenseCategory where expenseCategory.name like ? order by expenseCategory.name ", 1);

        searchStatement.bindString(1, keyword);
        this.db.assertNotSuspendingTransaction();
        Cursor searchCategory = DBUtil.query(this.db, searchStatement, false);
        ArrayList<ExpenseCategoryItemModel> searchCategoryList = null;
        try {
            final int expenseCategoryIdCol = CursorUtil.getColumnIndexOrThrow(searchCategory, "expenseCategoryId");
            final int ledgerIdCol = CursorUtil.getColumnIndexOrThrow(searchCategory, "accountLedgerId");
            final int nameCol = CursorUtil.getColumnIndexOrThrow(searchCategory, "name");

            searchCategoryList = new ArrayList<ExpenseCategoryItemModel>(searchCategory.getCount());
            while (searchCategory.moveToNext()) {
                ExpenseCategoryItemModel expenseCategoryItemModel = new ExpenseCategoryItemModel();
                expenseCategoryItemModel.setExpenseCategoryId(searchCategory.isNull(expenseCategoryIdCol) ? null : searchCategory.getString(expenseCategoryIdCol));
                expenseCategoryItemModel.setAccountLedgerId(searchCategory.isNull(ledgerIdCol) ? null : searchCategory.getString(ledgerIdCol));
                expenseCategoryItemModel.setName(searchCategory.isNull(nameCol) ? null : searchCategory.getString(nameCol));
                searchCategoryList.add(expenseCategoryItemModel);
            }
        } finally {
            searchCategory.close();
            searchStatement.release();
        }

        return searchCategoryList;
    }

    @Override
    public final boolean upsertIfAbsent(final ExpenseCategoryRequest category, final LogEntry logEntry) throws Exception {
        {
            final RoomDatabase database = this.db;

            // Opens an outer transaction around insertIfAbsent, which opens its own. Room nests
            // them, and the work commits only when both are marked successful and the outer one
            // ends.
            database.beginTransaction();

            final boolean result;


            try {
                result = this.insertIfAbsent(category, logEntry);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return result;
        }
    }

    @Override
    public final void insertCategory(final ExpenseCategoryRequest expenseCategory) {
        // Checked before beginTransaction, so a call made from a suspending transaction fails
        // before anything is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Because the adapter uses INSERT OR REPLACE, a category that clashes on a primary or
            // unique key replaces the stored row instead of failing.
            this.insertionAdapter.insert(expenseCategory);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }
}
