/*
 * Runs read queries against the transactionsType table and the related accountGroup and
 * transactionTypeParty tables through Room, and writes through one insertion adapter inside a
 * transaction. Most list methods follow one pattern. They build the SQL, giving each IN list one
 * placeholder per value (or one slot when the collection is null), and acquire a pooled
 * RoomSQLiteQuery with that many arguments. They bind values in slot order, run the query off the
 * main thread, map each row to a model, then close the cursor and release the statement in a
 * finally block. The observe methods instead hand the bound statement to a callable wrapped in
 * LiveData that Room's invalidation tracker refreshes when transactionsType changes. The raw-query
 * methods run a caller-built SupportSQLiteQuery and map its columns by name or by position.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeDialogItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Both fields are final and set once in the constructor. Each list method acquires its own
 * statement and cursor, so no query state carries over between calls.
 */
public final class TransactionTypeDaoImpl extends BusinessDao {

    /**
     * Database handle used for every query and for the transaction in insertAll; it is typed as
     * RoomDatabase, though the constructor always receives an AppDatabase.
     */
    public final RoomDatabase database;
    /**
     * Performs the writes for insertAll; it is built once in the constructor from the same
     * database object held in the field above.
     */
    public final TransactionsTypeInsertionAdapter insertionAdapter;

    public TransactionTypeDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new TransactionsTypeInsertionAdapter(database, 1);
    }

    /**
     * Returns the rows whose transactionTypeId equals typeId, sorted by name. A null typeId is
     * bound as SQL NULL, and because "= NULL" is never true the result is then an empty list
     * rather than an error.
     */
    @Override
    public ArrayList getTransactionTypesByTypeId(String typeId) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault from transactionsType where  transactionsType.transactionTypeId  =?  order by transactionsType.name ";
        // The argument count given to acquire must equal the number of "?" in the SQL, here one.
        // The statement comes from Room's pool and goes back to it through release in the finally
        // block.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        RoomDatabase db = this.database;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must invoke this from a background thread.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        // Declared outside the try so that it is assigned only after the whole loop has finished
        // without an exception.
        ArrayList result;
        try {
            // These indices are positional and follow the SELECT order name,
            // transactionTypeFormId, isDefault; reordering the selected columns means changing
            // these three numbers as well.
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            // getCount only presizes the list. The cursor starts before the first row and
            // moveToNext walks it, so an empty result gives an empty list, never null.
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                // isDefault is read as a string, or null for a NULL column, and passed to
                // PlaceholderUtil.toBoolean before being stored.
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Adds a LIKE filter on name to the typeId match. namePattern is bound as given, so any % or _
     * wildcards must already be in it, for example "%cash%" to match names containing cash.
     */
    @Override
    public ArrayList searchTransactionTypesByTypeId(String typeId, String namePattern) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId  =?  and  transactionsType.name  like ? order by name";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        // Unlike typeId, namePattern has no null branch and goes straight to bindString.
        statement.bindString(2, namePattern);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            // The row mapping is a copy of the one in the other transactionsType list queries, so
            // a change to the columns read must be made in each copy.
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Returns the types for typeId whose transactionTypeFormId is not in excludedFormIds. A null
     * list still gets one placeholder bound to NULL, and since "x NOT IN (NULL)" is never true in
     * SQL, that case returns no rows.
     */
    @Override
    public ArrayList getTransactionTypesExcludingFormIds(String typeId, List excludedFormIds) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId  =?  and transactionTypeFormId NOT IN(";
        StringBuilder builder = new StringBuilder(sql);
        int formIdCount;
        if (excludedFormIds == null) {
            formIdCount = 1;
        } else {
            formIdCount = excludedFormIds.size();
        }

        // appendPlaceholders gets the same count that, plus the one typeId slot, is passed to
        // acquire below; if the two diverge, the bound values no longer line up with the "?" marks
        // in the SQL.
        PlaceholderUtil.appendPlaceholders(formIdCount, builder);
        builder.append(")  order by transactionsType.name ");
        sql = builder.toString();
        // Example: excludedFormIds ["A", "B"] gives formIdCount 2 and argCount 3, with typeId in
        // slot 1, "A" in slot 2 and "B" in slot 3.
        int argCount = formIdCount + 1;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        int argIndex;
        if (excludedFormIds == null) {
            statement.bindNull(2);
        } else {
            Iterator iterator = excludedFormIds.iterator();

            // argIndex moves once per element in the loop header, so element k, counting from 0,
            // lands in slot k + 2, right after typeId. Null elements are bound as NULL rather than
            // skipped, which keeps later slots aligned.
            for(argIndex = 2; iterator.hasNext(); ++argIndex) {
                String formId = (String)iterator.next();
                if (formId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, formId);
                }
            }
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Combines the NOT IN filter on form ids with an IN filter on inventory. The two lists are
     * sized on their own and bound in the order their placeholders appear: typeId, then form ids,
     * then inventories.
     */
    @Override
    public ArrayList getTransactionTypesExcludingFormIdsByInventory(String typeId, List excludedFormIds, String[] inventories) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId  =?  and transactionTypeFormId NOT IN(";
        StringBuilder builder = new StringBuilder(sql);
        int formIdCount;
        if (excludedFormIds == null) {
            formIdCount = 1;
        } else {
            formIdCount = excludedFormIds.size();
        }

        PlaceholderUtil.appendPlaceholders(formIdCount, builder);
        builder.append(")  and inventory IN(");
        int inventoryCount;
        if (inventories == null) {
            inventoryCount = 1;
        } else {
            inventoryCount = inventories.length;
        }

        PlaceholderUtil.appendPlaceholders(inventoryCount, builder);
        builder.append(") order by transactionsType.name ");
        sql = builder.toString();
        // One argument per placeholder written above: 1 for typeId, formIdCount for the excluded
        // ids and inventoryCount for the inventories.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, formIdCount + 1 + inventoryCount);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        int argIndex;
        if (excludedFormIds == null) {
            statement.bindNull(2);
        } else {
            Iterator iterator = excludedFormIds.iterator();

            for(argIndex = 2; iterator.hasNext(); ++argIndex) {
                String formId = (String)iterator.next();
                if (formId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, formId);
                }
            }
        }

        // inventory arguments follow the type id and the excluded form ids
        argIndex = formIdCount + 2;
        // Example: 2 excluded ids and inventories {"X", "Y", "Z"} give 6 arguments. The ids fill
        // slots 2 and 3, so inventories start at 2 + 2 = 4 and fill 4, 5 and 6. A null array binds
        // NULL to its single slot, and "IN (NULL)" matches nothing.
        if (inventories == null) {
            statement.bindNull(argIndex);
        } else {
            for(String inventory : inventories) {
                if (inventory == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, inventory);
                }

                // Incremented after every element, null or not, so each inventory keeps its own
                // slot.
                ++argIndex;
            }
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * The SQL gets the inventory IN list first and the LIKE placeholder appended after it.
     * namePattern therefore binds to the last slot, argCount, after typeId and all inventory
     * values.
     */
    @Override
    public ArrayList searchTransactionTypesByInventory(String typeId, String namePattern, String[] inventories) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId  =?  and  transactionsType.name and inventory IN (";
        StringBuilder builder = new StringBuilder(sql);
        int inventoryCount;
        if (inventories == null) {
            inventoryCount = 1;
        } else {
            inventoryCount = inventories.length;
        }

        PlaceholderUtil.appendPlaceholders(inventoryCount, builder);
        builder.append(")  like ");
        builder.append("?");
        builder.append(" order by name");
        sql = builder.toString();
        // Example: inventories {"X", "Y", "Z"} give inventoryCount 3 and argCount 5, with typeId
        // in slot 1, the inventories in slots 2 to 4 and namePattern in slot 5.
        int argCount = inventoryCount + 2;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        if (inventories == null) {
            statement.bindNull(2);
        } else {
            int argIndex = 2;

            for(String inventory : inventories) {
                if (inventory == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, inventory);
                }

                ++argIndex;
            }
        }

        // Slot argCount is the final "?" because that placeholder was appended after every
        // inventory placeholder. When inventories is null, argCount is 3 and slot 2 holds the lone
        // NULL.
        statement.bindString(argCount, namePattern);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Uses the same slot layout with the excluded form ids in place of inventories: typeId in slot
     * 1, ids from slot 2, and the pattern last at formIdCount + 2. For example, one excluded id
     * gives argCount 3 with the pattern in slot 3.
     */
    @Override
    public ArrayList searchTransactionTypesExcludingFormIds(String typeId, String namePattern, List excludedFormIds) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId=?  and  transactionsType.name  and transactionTypeFormId NOT IN(";
        StringBuilder builder = new StringBuilder(sql);
        int formIdCount;
        if (excludedFormIds == null) {
            formIdCount = 1;
        } else {
            formIdCount = excludedFormIds.size();
        }

        PlaceholderUtil.appendPlaceholders(formIdCount, builder);
        builder.append(")  like ");
        builder.append("?");
        builder.append(" order by name");
        sql = builder.toString();
        int argCount = formIdCount + 2;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        // A null list fills the single placeholder at slot 2, so the pattern's slot, argCount, is
        // still 3.
        if (excludedFormIds == null) {
            statement.bindNull(2);
        } else {
            Iterator iterator = excludedFormIds.iterator();

            for(int argIndex = 2; iterator.hasNext(); ++argIndex) {
                String formId = (String)iterator.next();
                if (formId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, formId);
                }
            }
        }

        statement.bindString(argCount, namePattern);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Returns the types for typeId whose inventory is in the given array. Inventories fill slots
     * from 2 on, so the argument count is inventoryCount + 1; two inventories, for example, need
     * three arguments.
     */
    @Override
    public ArrayList getTransactionTypesByInventory(String typeId, String[] inventories) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault from transactionsType where  transactionsType.transactionTypeId  =?  and transactionsType.inventory IN(";
        StringBuilder builder = new StringBuilder(sql);
        int inventoryCount;
        if (inventories == null) {
            inventoryCount = 1;
        } else {
            inventoryCount = inventories.length;
        }

        PlaceholderUtil.appendPlaceholders(inventoryCount, builder);
        builder.append(")");
        builder.append(" order by transactionsType.name ");
        sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, inventoryCount + 1);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        int argIndex;
        if (inventories == null) {
            statement.bindNull(2);
        } else {
            String[] inventoryArray = inventories;
            argIndex = 2;
            int length = inventories.length;

            // The header advances argIndex while i advances at the end of the body, so the two
            // move together: i = 0 binds slot 2, i = 1 binds slot 3, and the loop stops once i
            // reaches length.
            for(int i = 0; i < length; ++argIndex) {
                String inventory = inventoryArray[i];
                if (inventory == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, inventory);
                }

                ++i;
            }
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Filters on typeId, excluded form ids, inventories and a name pattern, bound in that slot
     * order. The LIKE placeholder is appended after both IN lists, so the pattern takes the last
     * slot, argCount.
     */
    @Override
    public ArrayList searchTransactionTypesExcludingFormIdsByInventory(String typeId, String namePattern, List excludedFormIds, String[] inventories) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId,transactionsType.isDefault  from transactionsType where transactionsType.transactionTypeId=?  and  transactionsType.name and transactionTypeFormId NOT IN(";
        StringBuilder builder = new StringBuilder(sql);
        int formIdCount;
        if (excludedFormIds == null) {
            formIdCount = 1;
        } else {
            formIdCount = excludedFormIds.size();
        }

        PlaceholderUtil.appendPlaceholders(formIdCount, builder);
        builder.append(")");
        builder.append("  and inventory IN(");
        int inventoryCount;
        if (inventories == null) {
            inventoryCount = 1;
        } else {
            inventoryCount = inventories.length;
        }

        PlaceholderUtil.appendPlaceholders(inventoryCount, builder);
        builder.append(") like ");
        builder.append("?");
        builder.append(" order by name");
        sql = builder.toString();
        // inventory arguments follow the type id and the excluded form ids; the name pattern comes last
        int inventoryStart = formIdCount + 2;
        // Example: 2 excluded ids and 3 inventories give inventoryStart 4 and argCount 3 + 4 = 7.
        // The ids use slots 2 and 3, the inventories 4 to 6, and namePattern slot 7.
        int argCount = inventoryCount + inventoryStart;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        int argIndex;
        if (excludedFormIds == null) {
            statement.bindNull(2);
        } else {
            Iterator iterator = excludedFormIds.iterator();

            for(argIndex = 2; iterator.hasNext(); ++argIndex) {
                String formId = (String)iterator.next();
                if (formId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, formId);
                }
            }
        }

        if (inventories == null) {
            // With a null array inventoryCount is 1, so this lone NULL at inventoryStart leaves
            // the next slot, inventoryStart + 1 = argCount, for the pattern.
            statement.bindNull(inventoryStart);
        } else {
            String[] inventoryArray = inventories;
            argIndex = inventoryStart;
            int length = inventories.length;

            // Same lockstep loop as in getTransactionTypesByInventory, but starting at
            // inventoryStart rather than 2.
            for(int i = 0; i < length; ++argIndex) {
                String inventory = inventoryArray[i];
                if (inventory == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, inventory);
                }

                ++i;
            }
        }

        statement.bindString(argCount, namePattern);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            int nameIndex = 0;
            int formIdIndex = 1;
            int isDefaultIndex = 2;
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeItemModel model = new TransactionTypeItemModel();
                model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                model.setTransactionTypeFormId(cursor.isNull(formIdIndex) ? null : cursor.getString(formIdIndex));
                model.setDefault(PlaceholderUtil.toBoolean(cursor.isNull(isDefaultIndex) ? null : cursor.getString(isDefaultIndex)));
                items.add(model);
            }

            result = items;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Returns accountGroupId values from accountGroup whose status is among statuses. There is no
     * fixed leading argument, so the statuses fill slots from 1 and the argument count equals
     * statusCount. A null array binds one NULL, which matches no row.
     */
    @Override
    public ArrayList getAccountGroupIdsByStatus(int[] statuses) {
        String sql = "select accountGroupId from accountGroup where status IN(";
        StringBuilder builder = new StringBuilder(sql);
        int statusCount;
        if (statuses == null) {
            statusCount = 1;
        } else {
            statusCount = statuses.length;
        }

        PlaceholderUtil.appendPlaceholders(statusCount, builder);
        builder.append(")");
        sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, statusCount);
        if (statuses == null) {
            statement.bindNull(1);
        } else {
            int argIndex = 1;

            for(int status : statuses) {
                // The int values are widened and bound with bindLong, since the statement has no
                // int binding.
                statement.bindLong(argIndex, status);
                ++argIndex;
            }
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            ArrayList ids = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String id;
                // Only column 0 is read. NULL ids are kept as null entries rather than skipped, so
                // the list has one entry per returned row.
                if (cursor.isNull(0)) {
                    id = null;
                } else {
                    id = cursor.getString(0);
                }

                ids.add(id);
            }

            result = ids;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Takes no arguments, so acquire gets 0. The statement is not released here but handed to
     * NamesByNameCallable. The LiveData runs that callable when it becomes active and again after
     * the tracker reports a change to transactionsType.
     */
    @Override
    public LiveData observeAllNames() {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType order by transactionsType.name ";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Only this table is observed, so writes to other tables do not refresh the LiveData.
        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new NamesByNameCallable(this, statement));
    }

    /**
     * The pattern is bound once, here, so the LiveData keeps re-running with the pattern it was
     * created with; a different pattern needs a new call and a new LiveData.
     */
    @Override
    public LiveData observeNamesByName(String namePattern) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType where name like? order by transactionsType.name ";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, namePattern);
        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new NamesByNameCallable(this, statement));
    }

    /**
     * A null typeId is bound as NULL, and "= NULL" matches no row, so each run of the query
     * returns no rows.
     */
    @Override
    public LiveData observeNamesByTypeId(String typeId) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType where transactionsType.transactionTypeId   =? order by transactionsType.name ";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new NamesByNameCallable(this, statement));
    }

    /**
     * The type ids are ints bound as longs from slot 1, one per placeholder. A null array binds a
     * single NULL, which the IN list never matches.
     */
    @Override
    public LiveData observeNamesByTypeIds(int[] typeIds) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType ";
        StringBuilder builder = new StringBuilder(sql);
        builder.append(" where transactionsType.transactionTypeId IN(");
        int typeIdCount;
        if (typeIds == null) {
            typeIdCount = 1;
        } else {
            typeIdCount = typeIds.length;
        }

        PlaceholderUtil.appendPlaceholders(typeIdCount, builder);
        builder.append(" ) order by transactionsType.name ");
        sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, typeIdCount);
        if (typeIds == null) {
            statement.bindNull(1);
        } else {
            int argIndex = 1;

            for(int typeId : typeIds) {
                statement.bindLong(argIndex, typeId);
                ++argIndex;
            }
        }

        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new NamesByNameCallable(this, statement));
    }

    /**
     * The type ids take slots 1 to typeIdCount and the pattern the last slot, argCount; ids {1, 2}
     * give argCount 3 with the pattern in slot 3. This method wraps the statement in
     * TransactionTypeNamesQuery rather than NamesByNameCallable.
     */
    @Override
    public LiveData observeNamesByTypeIdsAndName(String namePattern, int[] typeIds) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM  transactionsType where transactionsType.transactionTypeId IN(";
        StringBuilder builder = new StringBuilder(sql);
        int typeIdCount;
        if (typeIds == null) {
            typeIdCount = 1;
        } else {
            typeIdCount = typeIds.length;
        }

        PlaceholderUtil.appendPlaceholders(typeIdCount, builder);
        builder.append(")");
        builder.append("  and  transactionsType.name  like ");
        builder.append("?");
        builder.append(" order by name");
        sql = builder.toString();
        int argCount = typeIdCount + 1;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (typeIds == null) {
            statement.bindNull(1);
        } else {
            int argIndex = 1;

            for(int typeId : typeIds) {
                statement.bindLong(argIndex, typeId);
                ++argIndex;
            }
        }

        statement.bindString(argCount, namePattern);
        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new TransactionTypeNamesQuery(this, statement));
    }

    /**
     * There are two fixed slots: typeId, or NULL when it is null, in slot 1, and the LIKE pattern
     * in slot 2.
     */
    @Override
    public LiveData observeNamesByTypeIdAndName(String typeId, String namePattern) {
        String sql = "SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType where transactionsType.transactionTypeId =?  and  transactionsType.name  like ? order by transactionsType.name";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (typeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeId);
        }

        statement.bindString(2, namePattern);
        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table},  new NamesByNameCallable(this, statement));
    }

    /**
     * Runs a caller-built query and maps its columns by name, not position. getColumnIndex returns
     * -1 for a column the query does not select, and that field is then left unset on the item.
     * The cursor is closed, but the query object, which this method did not acquire, is not
     * released.
     */
    @Override
    public ArrayList getTransactionTypeModelItems(SupportSQLiteQuery query) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);

        ArrayList result;
        try {
            int formIdIndex = CursorUtil.getColumnIndex(cursor, "transactionTypeFormId");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeModelItem item = new TransactionTypeModelItem();
                // This check lets queries that select only one of the two columns still map
                // without an exception.
                if (formIdIndex != -1) {
                    String formId;
                    if (cursor.isNull(formIdIndex)) {
                        formId = null;
                    } else {
                        formId = cursor.getString(formIdIndex);
                    }

                    item.setTransactionTypeFormId(formId);
                }

                if (nameIndex != -1) {
                    String name;
                    if (cursor.isNull(nameIndex)) {
                        name = null;
                    } else {
                        name = cursor.getString(nameIndex);
                    }

                    item.setName(name);
                }

                items.add(item);
            }

            result = items;
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Uses the same name-based mapping for itemId, itemName and isSystem; any of the three may be
     * absent from the query and is then skipped.
     */
    @Override
    public ArrayList getTransactionTypeDialogItems(SupportSQLiteQuery query) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);

        ArrayList result;
        try {
            int itemIdIndex = CursorUtil.getColumnIndex(cursor, "itemId");
            int itemNameIndex = CursorUtil.getColumnIndex(cursor, "itemName");
            int isSystemIndex = CursorUtil.getColumnIndex(cursor, "isSystem");
            ArrayList items = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                TransactionTypeDialogItem item = new TransactionTypeDialogItem();
                if (itemIdIndex != -1) {
                    String itemId;
                    if (cursor.isNull(itemIdIndex)) {
                        itemId = null;
                    } else {
                        itemId = cursor.getString(itemIdIndex);
                    }

                    item.setItemId(itemId);
                }

                if (itemNameIndex != -1) {
                    String itemName;
                    if (cursor.isNull(itemNameIndex)) {
                        itemName = null;
                    } else {
                        itemName = cursor.getString(itemNameIndex);
                    }

                    item.setItemName(itemName);
                }

                Integer isSystem;
                if (isSystemIndex != -1) {
                    // The isNull check keeps a NULL isSystem as a null Integer, distinct from 0;
                    // Android cursors return 0 from getInt on a NULL value.
                    if (cursor.isNull(isSystemIndex)) {
                        isSystem = null;
                    } else {
                        isSystem = cursor.getInt(isSystemIndex);
                    }

                    item.setIsSystem(isSystem);
                }

                items.add(item);
            }

            result = items;
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Reads only column 0 of each row as a string, whatever the query selects. Other columns are
     * ignored, and NULL values become null entries.
     */
    @Override
    public ArrayList queryRawStrings(SupportSQLiteQuery query) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);

        ArrayList result;
        try {
            ArrayList values = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }

                values.add(value);
            }

            result = values;
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Returns transactionTypeFormId values from transactionTypeParty for the given account group
     * ids, bound from slot 1 with no leading argument. The SQL has no DISTINCT, so a form id
     * linked to several of the groups appears once per matching row.
     */
    @Override
    public ArrayList getFormIdsByAccountGroups(List accountGroupIds) {
        String sql = "select transactionTypeFormId from transactionTypeParty where accountGroupId IN(";
        StringBuilder builder = new StringBuilder(sql);
        int groupCount;
        if (accountGroupIds == null) {
            groupCount = 1;
        } else {
            groupCount = accountGroupIds.size();
        }

        PlaceholderUtil.appendPlaceholders(groupCount, builder);
        builder.append(")");
        sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, groupCount);
        if (accountGroupIds == null) {
            statement.bindNull(1);
        } else {
            Iterator iterator = accountGroupIds.iterator();

            // Null group ids are bound as NULL rather than skipped, so element k still lands in
            // slot k + 1.
            for(int argIndex = 1; iterator.hasNext(); ++argIndex) {
                String groupId = (String)iterator.next();
                if (groupId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, groupId);
                }
            }
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList result;
        try {
            ArrayList formIds = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String formId;
                if (cursor.isNull(0)) {
                    formId = null;
                } else {
                    formId = cursor.getString(0);
                }

                formIds.add(formId);
            }

            result = formIds;
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * The caller's query is registered against transactionsType only, so the LiveData refreshes on
     * changes to that table alone, whatever tables the query actually reads.
     */
    @Override
    public LiveData observeRawQuery(SupportSQLiteQuery query) {
        String table = "transactionsType";
        return database.getInvalidationTracker().createLiveData(new String[]{table}, new NamesByNameCallable(this, query));
    }

    /**
     * The result is an int read with getInt from column 0 of the first row; further rows are never
     * read.
     */
    @Override
    public int queryRawInt(SupportSQLiteQuery query) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);

        // first column of the first row, or 0 when the query returns no rows
        int value;
        // The labeled block lets the found-row path break out with the value set while the finally
        // still closes the cursor. Only when moveToFirst finds no row does control fall through to
        // the default.
        read: {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getInt(0);
                    break read;
                }
            } finally {
                cursor.close();
            }

            value = 0;
        }
        return value;
    }

    /**
     * Maps rows exactly as queryRawStrings does: column 0 as a string, with NULL kept as null.
     */
    @Override
    public ArrayList queryRawFormIds(SupportSQLiteQuery query) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);

        ArrayList result;
        try {
            ArrayList values = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }

                values.add(value);
            }

            result = values;
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Wraps the adapter's insert in a transaction. setTransactionSuccessful is reached only if
     * insert returns normally, so when it throws, endTransaction in finally ends the transaction
     * unmarked and its changes roll back, while the exception still propagates.
     */
    @Override
    public void insertAll(TransactionTypeRequest request) {
        RoomDatabase db = this.database;
        // Checked before beginTransaction, so a main-thread call fails without opening a
        // transaction.
        db.assertNotMainThread();
        db.beginTransaction();

        try {
            this.insertionAdapter.insert(request);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }
}
