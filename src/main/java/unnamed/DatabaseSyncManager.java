/*
 * Keeps a local SQLite upload queue in step with the data rows and turns incoming sync requests
 * into an object id. Each static queue method collects the objectId values already in logs for one
 * object name, selects the ids of source rows not among them, and for each such id reserves a
 * fresh random UUID in the uniqueId table and inserts a logs row keyed by it.
 * migrateUserBusinessInfoTable rebuilds userBusinessInfo around a fixed column list. On the
 * instance side, dispatchRequest routes by request type either to resolveEntityValue, which parses
 * JSON with the gson field set once in the constructor, or to one of the two static name filters.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.CurrencyItemModel;
import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;
import com.bribebex.app.dbroom.itemmodels.LocalData;

import androidx.sqlite.db.SupportSQLiteDatabase;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.DefaultDataListItem;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.UUID;

// Queues upload log entries for local records that have no log yet, and resolves the
// object id carried by incoming sync payloads.
public final class DatabaseSyncManager {
    /**
     * Used by every resolveEntityValue call; it is assigned once in the constructor and is final,
     * so the settings below apply to all parsing done in this class.
     */
    public final Gson gson;

    public DatabaseSyncManager() {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are written as JSON null rather than left out; this affects serialization
        // only, not the fromJson calls in resolveEntityValue.
        builder.serializeNulls();
        // Serialization and deserialization get separate exclusion strategies, so the fields
        // skipped when reading JSON can differ from those skipped when writing it.
        builder.addSerializationExclusionStrategy(new NonSerializableFilter());
        builder.addDeserializationExclusionStrategy(new SkipFieldStrategy());
        // Date values use this pattern: a literal T between date and time, three millisecond
        // digits and no zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        gson = builder.create();
    }

    /**
     * Adds one pending 'AccountBook' upload entry for each transactions row with status 1 and one
     * of the five listed transactionListId values that no logs row under that name yet names. It
     * works in three phases on one connection: gather logged ids, select the unlogged rows, then
     * write a uniqueId row and a logs row per id. Calling it twice in a row adds nothing the
     * second time, because the first run's log rows put every selected id into the exclusion list.
     */
    public static void queueAccountBookLogs(SupportSQLiteDatabase connection) {
        // Filled completely before any insert, so the inserts in the last phase never run while a
        // select cursor over transactions is still open.
        ArrayList<String> ids;
        // Both cursors are declared outside the try so the finally block can reach whichever one
        // is still referenced when an exception is thrown.
        Cursor logs = null;
        Cursor accountBook = null;
        try {
            StringBuilder existingIds = null;
            // Only rows logged under the exact name 'AccountBook' count as already queued; this IN
            // list has a single entry.
            logs = connection.query("select objectId from logs where objectName in  ('AccountBook')");
            // moveToFirst returns false on an empty result, which leaves existingIds null and
            // sends the method to the fallback select below.
            if (logs.moveToFirst()) {
                while (true) {
                    // Each id is quoted and followed by a comma, so logged ids a and b build the
                    // text 'a','b', with one trailing comma. A null objectId adds nothing.
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        // Created lazily, so the builder stays null when every row had a null
                        // objectId, not only when logs had no rows.
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    // The current row is read before moveToNext is tried, so the first row is
                    // never skipped and the loop ends right after the last one.
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String accountIdsStr = null;
            if (existingIds != null) {
                // deleteCharAt drops the trailing comma, turning 'a','b', into 'a','b'. The
                // builder is never empty here because it is only created just before an append, so
                // the index is never negative.
                accountIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String accountSelectEx;
            // The two branches differ only in the NOT IN list. With no logged ids the list holds
            // just the empty string, so only a row whose transactionId is '' is excluded and every
            // other qualifying row is selected.
            if (accountIdsStr != null) {
                accountSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + accountIdsStr + ") " +
                        " and transactionListId in (30001,30002,30003,30004,30005) and status =1  ";
            } else {
                accountSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and transactionListId in (30001,30002,30003,30004,30005) and status =1  ";
            }

            // Closed before the next query; the variable still refers to it, and the finally block
            // closes it again if a later step throws.
            logs.close();

            ids = new ArrayList<>();

            // Yields qualifying rows minus those already logged; with logged ids t1 and t2 and
            // qualifying rows t1, t2 and t3, only t3 comes back.
            accountBook = connection.query(accountSelectEx);

            if (accountBook.moveToFirst()) {
                while (true) {
                    ids.add(accountBook.getString(accountBook.getColumnIndex("transactionId")));
                    if (!accountBook.moveToNext()) break;


                }
            }

            // Closed before the loop below reuses the same variable for the uniqueId probes.
            accountBook.close();

            // One reservation and one log row per id, in the order the select returned them; an
            // empty ids list writes nothing.
            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Retries until a generated UUID is absent from the uniqueId table, so each
                // backupLogId written below differs from every value already recorded there.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    // The variable is reassigned on each probe, and each probe cursor is closed at
                    // the end of its own iteration.
                    accountBook = connection.query(uniqueIdSelectEx);
                    // A hit leaves addedUniqueIdExists true so another UUID is drawn; the empty
                    // while only steps the cursor to its end before it is closed.
                    if (accountBook.moveToFirst()) {

                        while (accountBook.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    accountBook.close();
                }
                // Recording the UUID in uniqueId reserves it, so later probes in this or any other
                // queue method see it and draw a different value.
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // uploadStatus and updateBusinessStatus are written as 0 and chunkType as 2, the
                // same chunkType as the other transaction-based queues, while the category, list
                // and unit queues write 1. methodName 'postData' is the request type
                // dispatchRequest sends to resolveEntityValue, where 'AccountBook' parses as
                // TransactionModel and yields this transactionId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','AccountBook',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is printed and rethrown unchanged; no throws clause is needed because
            // the try body raises only unchecked exceptions, which Java's precise rethrow allows.
            throw ex;
        } finally {
            // Closing inside its own try means a failure while closing is only printed and cannot
            // replace an exception already leaving the main block.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (accountBook != null) {
                    accountBook.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same three phases as queueAccountBookLogs for accountGroup rows whose isSystem
     * is not 1. Logs under either 'AccountGroups' or 'accountGroup' count as already queued, but
     * new entries are written only as 'AccountGroups' with chunkType 1.
     */
    public static void queueAccountGroupLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor accountGroup = null;
        try {
            StringBuilder existingIds = null;
            // Matching both names means a group logged under the table-style name 'accountGroup'
            // is not queued a second time under 'AccountGroups'.
            logs = connection.query("select objectId from logs where objectName in  ('AccountGroups','accountGroup')");
            if (logs.moveToFirst()) {
                while (true) {
                    // Same quoting as elsewhere: a logged id g1 adds 'g1', to the builder.
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String accountIdsStr = null;
            if (existingIds != null) {
                // With one logged id g1 the builder holds 'g1', and this leaves 'g1'.
                accountIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String accountSelectEx;
            // isSystem != 1 is an SQL comparison, so rows with isSystem 1 are left out and so are
            // rows whose isSystem is NULL, because the comparison then yields NULL rather than
            // true.
            if (accountIdsStr != null) {
                accountSelectEx = "select accountGroupId from accountGroup " +
                        " where accountGroupId not IN(" + accountIdsStr + ") " +
                        "and isSystem !=1 ";
            } else {
                accountSelectEx = "select accountGroupId from accountGroup " +
                        "where accountGroupId not in ('') and isSystem !=1 ";


            }

            logs.close();

            ids = new ArrayList<>();

            // Returns the accountGroupId of each non-system group absent from the exclusion list.
            accountGroup = connection.query(accountSelectEx);

            if (accountGroup.moveToFirst()) {
                while (true) {
                    ids.add(accountGroup.getString(accountGroup.getColumnIndex("accountGroupId")));
                    if (!accountGroup.moveToNext()) break;


                }
            }

            accountGroup.close();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Same retry-until-free UUID reservation as the other queue methods, sharing the
                // single uniqueId table.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    accountGroup = connection.query(uniqueIdSelectEx);
                    if (accountGroup.moveToFirst()) {

                        while (accountGroup.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    accountGroup.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'AccountGroups' is the name resolveEntityValue parses as AccountGroup, returning
                // getAccountGroupId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','AccountGroups',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged, as in the other queue methods.
            throw ex;
        } finally {
            // Close failures are only printed so they cannot mask an exception from the main
            // block.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (accountGroup != null) {
                    accountGroup.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'AddOns' entries for addOns rows whose isSystem is not 1 and whose id is not yet
     * logged under 'AddOns' or 'addOns'. Flow and failure handling match queueAccountBookLogs,
     * with chunkType 1.
     */
    public static void queueAddOnsLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor addOns = null;
        try {
            StringBuilder existingIds = null;
            // Both spellings count as existing log names; new rows use only 'AddOns'.
            logs = connection.query("select objectId from logs where objectName in  ('AddOns','addOns')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String addOnsIdsStr = null;
            if (existingIds != null) {
                // Drops the trailing comma so the text fits inside NOT IN( ... ) below.
                addOnsIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String addOnsSelectEx;
            if (addOnsIdsStr != null) {
                // If x and y are logged, an addOns row with id z and isSystem 0 is selected, while
                // x and y are left out, as is any row with isSystem 1.
                addOnsSelectEx = "select addOnsId from addOns " +
                        " where addOnsId not IN(" + addOnsIdsStr + ") and isSystem !=1  ";
            } else {
                addOnsSelectEx = "select addOnsId from addOns " +
                        " where addOnsId not IN('') and isSystem !=1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Reads only the addOnsId column, matching the getColumnIndex lookup below.
            addOns = connection.query(addOnsSelectEx);

            if (addOns.moveToFirst()) {
                while (true) {
                    ids.add(addOns.getString(addOns.getColumnIndex("addOnsId")));
                    if (!addOns.moveToNext()) break;


                }
            }

            addOns.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Draws UUIDs until one is not in uniqueId, then reserves it before writing the
                // log row.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    addOns = connection.query(uniqueIdSelectEx);
                    if (addOns.moveToFirst()) {

                        while (addOns.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    addOns.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'AddOns' parses as AddOnsEntity in resolveEntityValue, yielding getAddOnsId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','AddOns',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown; the caller sees the original exception.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (addOns != null) {
                    addOns.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'CancelTransaction' entries for every transactions row with status 0, whatever its
     * transactionListId, skipping ids already logged under that name. Unlike the other queues it
     * writes methodName 'postFilterData', which dispatchRequest hands to filterByOperation, where
     * 'CancelTransaction' is one of the keys whose value is passed back.
     */
    public static void queueCancelTransactionLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor cancelTransaction = null;
        try {
            StringBuilder existingIds = null;
            // Only the exact name 'CancelTransaction' is checked, so a transaction already queued
            // as 'Sale' or 'Purchase' is still picked here once its status is 0.
            logs = connection.query("select objectId from logs where objectName in  ('CancelTransaction')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String cancelTransactionIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as in the other queue methods.
                cancelTransactionIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String cancelTransactionSelectEx;
            if (cancelTransactionIdsStr != null) {
                // No transactionListId filter here; status 0 alone selects the rows.
                cancelTransactionSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + cancelTransactionIdsStr + ") " +
                        " and status =0  ";
            } else {
                cancelTransactionSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and status =0  ";
            }

            logs.close();

            ids = new ArrayList<>();

            // Returns transactionIds of status-0 rows not yet logged as cancellations.
            cancelTransaction = connection.query(cancelTransactionSelectEx);

            if (cancelTransaction.moveToFirst()) {
                while (true) {
                    ids.add(cancelTransaction.getString(cancelTransaction.getColumnIndex("transactionId")));
                    if (!cancelTransaction.moveToNext()) break;


                }
            }


            cancelTransaction.close();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Same UUID probe loop; each collision costs one extra query.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    cancelTransaction = connection.query(uniqueIdSelectEx);
                    if (cancelTransaction.moveToFirst()) {

                        while (cancelTransaction.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    cancelTransaction.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // chunkType 2 like the other transaction-based queues; methodName differs as noted
                // above.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postFilterData','CancelTransaction',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (cancelTransaction != null) {
                    cancelTransaction.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds an isSystem column to expenseCategory, marks a fixed set of ids as system rows, then
     * queues 'ExpenseCategory' entries for the remaining categories not yet logged. The schema
     * steps come first because both the update and the select filter read isSystem.
     */
    public static void queueExpenseCategoryLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor expenseCategory = null;
        try {
            // Precondition: expenseCategory must not already have an isSystem column; SQLite
            // rejects adding an existing column, and the catch rethrows that before any log row is
            // written.
            connection.execSQL("ALTER TABLE expenseCategory Add column isSystem Integer DEFAULT NULL");
            // Only the listed ids get isSystem 1; every other row keeps the column default of
            // NULL.
            connection.execSQL("update expenseCategory set isSystem =1 where expenseCategoryId in" +
                    "('fd2972ea-3058-4f09-a4c5-821b9c9e1f5f','07a593fe-929b-4659-b147-d0d41a0bc9d4'," +
                    " '55dfcb11-8923-4c21-8115-4e40060a2dee', '2bb84396-ce39-4eba-8494-3c93a2144cb4', " +
                    " 'c5f11cc5-b092-4c22-adbe-7b6c2f8df811', 'c07774f5-14c9-4005-bcc9-316d1024e81c', " +
                    " '08d13365-93d9-4ac0-a860-695bb7117c0b', 'a11a760e-3ef4-47fa-8fe3-5cbf78fefea6', " +
                    " '918fec9f-e4de-4486-9ca3-0d0437a9182c', '275a20d0-c216-44f4-899e-21a393b8474f', " +
                    " '2f2b272c-ecc1-4121-b861-7f2c88cffe90', '36740e49-3ce7-4c63-ba6d-254e17dd9c6c'," +
                    " '96d8272a-f4f1-4552-a7ad-70dcc64b352e', '8e8ac467-b75d-4e2a-9722-1181374d7982', " +
                    " '7dfe0838-0c3c-45ad-82aa-fb66483b7b95', '1e27ec59-00ae-4927-9a95-36bb9ac4e387', " +
                    " 'd7dd23cf-a9b4-4084-847c-4cdd46400ada', '891b126f-7dca-4a14-a54b-22f963bc1f6f', " +
                    " '303f750d-780c-4f68-a3bf-6d88990e2b3b', '692bdede-3e14-4693-a46b-c23fc2e10358') ");
            StringBuilder existingIds = null;
            // Both the class-style and table-style names count as already queued.
            logs = connection.query("select objectId from logs where objectName in  ('ExpenseCategory','expenseCategory')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String expenseCategoryIdsStr = null;
            if (existingIds != null) {
                // Same trailing-comma trim as the other queue methods.
                expenseCategoryIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String expenseCategorySelectEx;
            if (expenseCategoryIdsStr != null) {
                // ifnull maps NULL to 0, so rows left NULL by the new column still pass the
                // filter; a plain != 1 would yield NULL for them and drop them. Only the ids
                // marked above are excluded as system rows.
                expenseCategorySelectEx = "select expenseCategoryId from expenseCategory " +
                        " where expenseCategoryId not IN(" + expenseCategoryIdsStr + ") " +
                        "and ifnull(isSystem,0) !=1 ";
            } else {
                expenseCategorySelectEx = "select expenseCategoryId from expenseCategory " +
                        " where expenseCategoryId not IN('') " +
                        "and ifnull(isSystem,0) !=1 ";
            }

            logs.close();

            ids = new ArrayList<>();

            // Returns the expenseCategoryId of each non-system category absent from the exclusion
            // list.
            expenseCategory = connection.query(expenseCategorySelectEx);

            if (expenseCategory.moveToFirst()) {
                while (true) {
                    ids.add(expenseCategory.getString(expenseCategory.getColumnIndex("expenseCategoryId")));
                    if (!expenseCategory.moveToNext()) break;


                }
            }

            expenseCategory.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID not yet present in uniqueId, as in the other queue methods.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    expenseCategory = connection.query(uniqueIdSelectEx);
                    if (expenseCategory.moveToFirst()) {

                        while (expenseCategory.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    expenseCategory.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // chunkType 1; 'ExpenseCategory' parses as ExpenseCategoryRequest in
                // resolveEntityValue, yielding getExpenseCategoryId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','ExpenseCategory',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown, including a failure from the ALTER TABLE step.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (expenseCategory != null) {
                    expenseCategory.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'Transaction' entries for status-1 transactions rows whose transactionListId is
     * exactly 40003 and whose id is not yet logged under 'Transaction'. Flow and failure handling
     * match queueAccountBookLogs, with chunkType 2.
     */
    public static void queueTransactionLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor transaction = null;
        try {
            StringBuilder existingIds = null;
            // Only the exact name 'Transaction' is checked; logs under 'Sale' or 'Purchase' do not
            // exclude a row here.
            logs = connection.query("select objectId from logs where objectName in  ('Transaction')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String allTransactionIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                allTransactionIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String transactionSelectEx;
            if (allTransactionIdsStr != null) {
                // The same transactions table feeds several queues with separate transactionListId
                // filters and separate object names, so each queue's exclusion list covers only
                // its own entries.
                transactionSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + allTransactionIdsStr + ") " +
                        " and transactionListId = 40003 and status =1  ";
            } else {
                transactionSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and transactionListId = 40003 and status =1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns the transactionId of each matching row not yet logged as 'Transaction'.
            transaction = connection.query(transactionSelectEx);

            if (transaction.moveToFirst()) {
                while (true) {
                    ids.add(transaction.getString(transaction.getColumnIndex("transactionId")));
                    if (!transaction.moveToNext()) break;


                }
            }

            transaction.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a fresh UUID absent from uniqueId before writing the log row.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    transaction = connection.query(uniqueIdSelectEx);
                    if (transaction.moveToFirst()) {

                        while (transaction.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    transaction.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'Transaction' parses as TransactionModel in resolveEntityValue and yields the
                // same transactionId stored here as objectId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','Transaction',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (transaction != null) {
                    transaction.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'Lists' entries for lists rows whose isSystem is not 1 and whose listsId is not yet
     * logged under 'Lists' or 'lists'. Same flow as queueAccountBookLogs, with chunkType 1.
     */
    public static void queueListsLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor lists = null;
        try {
            StringBuilder existingIds = null;
            // Both spellings count as already queued; new entries use 'Lists'.
            logs = connection.query("select objectId from logs where objectName in  ('Lists','lists')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String itemIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                itemIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String listSelectEx;
            if (itemIdsStr != null) {
                // Rows with isSystem 1, or with isSystem NULL, fail the != 1 test and are not
                // selected.
                listSelectEx = "select listsId from lists " +
                        " where listsId not IN(" + itemIdsStr + ") and isSystem !=1  ";
            } else {
                listSelectEx = "select listsId from lists " +
                        " where listsId not IN('') and isSystem !=1  ";

            }

            logs.close();


            ids = new ArrayList<>();

            // Returns listsId for each non-system list absent from the exclusion list.
            lists = connection.query(listSelectEx);

            if (lists.moveToFirst()) {
                while (true) {
                    ids.add(lists.getString(lists.getColumnIndex("listsId")));
                    if (!lists.moveToNext()) break;


                }
            }

            lists.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Same UUID reservation loop against the uniqueId table.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    lists = connection.query(uniqueIdSelectEx);
                    if (lists.moveToFirst()) {

                        while (lists.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    lists.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'Lists' parses as ListSummary in resolveEntityValue, returning getListsId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','Lists',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (lists != null) {
                    lists.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'ListItem' entries for listItems rows whose isSystem is not 1 and whose listItemsId
     * is not yet logged under 'ListItem' or 'listItems'. Same flow as queueAccountBookLogs, with
     * chunkType 1.
     */
    public static void queueListItemLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor listItems = null;
        try {
            StringBuilder existingIds = null;
            // The second name matches the table name, so items logged under it are also treated as
            // queued.
            logs = connection.query("select objectId from logs where objectName in  ('ListItem','listItems')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String listItemsIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                listItemsIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String listItemsSelectEx;
            if (listItemsIdsStr != null) {
                // Non-system items only; a logged id i1 makes the row i1 drop out even if its
                // isSystem is 0.
                listItemsSelectEx = "select listItemsId from listItems " +
                        " where listItemsId not IN(" + listItemsIdsStr + ") and isSystem !=1  ";
            } else {
                listItemsSelectEx = "select listItemsId from listItems " +
                        " where listItemsId not IN('') and isSystem !=1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns listItemsId values for the unlogged, non-system items.
            listItems = connection.query(listItemsSelectEx);

            if (listItems.moveToFirst()) {
                while (true) {
                    ids.add(listItems.getString(listItems.getColumnIndex("listItemsId")));
                    if (!listItems.moveToNext()) break;


                }
            }

            listItems.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID not yet in uniqueId, as in the other queue methods.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    listItems = connection.query(uniqueIdSelectEx);
                    if (listItems.moveToFirst()) {

                        while (listItems.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    listItems.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'ListItem' parses as ListItem in resolveEntityValue, returning getListItemsId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','ListItem',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (listItems != null) {
                    listItems.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'TransactionProducts' entries keyed by transactionId, not by a product row: it
     * selects status-1 transactions rows whose transactionListId is exactly 40001 and that are not
     * yet logged under that name. Same flow as queueAccountBookLogs, with chunkType 2.
     */
    public static void queueTransactionProductsLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor transactionProducts = null;
        try {
            StringBuilder existingIds = null;
            // Only the exact name 'TransactionProducts' is checked.
            logs = connection.query("select objectId from logs where objectName in  ('TransactionProducts')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String allTransactionIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                allTransactionIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String transactionProductsSelectEx;
            if (allTransactionIdsStr != null) {
                // Reads the transactions table, so the objectId written below is a transactionId.
                transactionProductsSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + allTransactionIdsStr + ") " +
                        " and transactionListId = 40001 and status =1  ";
            } else {
                transactionProductsSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and transactionListId = 40001 and status =1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns the transactionId of each matching row not yet logged.
            transactionProducts = connection.query(transactionProductsSelectEx);

            if (transactionProducts.moveToFirst()) {
                while (true) {
                    ids.add(transactionProducts.getString(transactionProducts.getColumnIndex("transactionId")));
                    if (!transactionProducts.moveToNext()) break;


                }
            }

            transactionProducts.close();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Same UUID reservation loop.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    transactionProducts = connection.query(uniqueIdSelectEx);
                    if (transactionProducts.moveToFirst()) {

                        while (transactionProducts.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    transactionProducts.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'TransactionProducts' parses as TransactionModel in resolveEntityValue,
                // returning the same transactionId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','TransactionProducts',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (transactionProducts != null) {
                    transactionProducts.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'ProductCategory' entries for productCategories rows whose isSystem is not 1 and
     * whose id is not yet logged under 'ProductCategory' or 'productCategories'. Same flow as
     * queueAccountBookLogs, with chunkType 1.
     */
    public static void queueProductCategoryLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor productCategory = null;
        try {
            StringBuilder existingIds = null;
            // Both names count as queued; new entries use 'ProductCategory'.
            logs = connection.query("select objectId from logs where objectName in  ('ProductCategory','productCategories')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String productCategoryIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                productCategoryIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String productCategorySelectEx;
            if (productCategoryIdsStr != null) {
                // Non-system categories only; with nothing logged, the fallback list below holds
                // just the empty string.
                productCategorySelectEx = "select productCategoryId from productCategories " +
                        " where productCategoryId not IN(" + productCategoryIdsStr + ") " +
                        "and isSystem !=1  ";

            } else {
                productCategorySelectEx = "select productCategoryId from productCategories " +
                        "where productCategoryId not in('') and isSystem !=1";


            }

            logs.close();

            ids = new ArrayList<>();

            // Returns productCategoryId values for unlogged, non-system categories.
            productCategory = connection.query(productCategorySelectEx);

            if (productCategory.moveToFirst()) {
                while (true) {
                    ids.add(productCategory.getString(productCategory.getColumnIndex("productCategoryId")));
                    if (!productCategory.moveToNext()) break;


                }
            }

            productCategory.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID absent from uniqueId.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    productCategory = connection.query(uniqueIdSelectEx);
                    if (productCategory.moveToFirst()) {

                        while (productCategory.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    productCategory.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'ProductCategory' parses as ProductCategoryModel in resolveEntityValue, which
                // reads its productCategoryId field.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','ProductCategory',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (productCategory != null) {
                    productCategory.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'Purchase' entries for status-1 transactions rows whose transactionListId is one of
     * the five listed values and whose id is not yet logged under 'Purchase'. Same flow as
     * queueAccountBookLogs, with chunkType 2.
     */
    public static void queuePurchaseLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor purchase = null;
        try {
            StringBuilder existingIds = null;
            // Only the exact name 'Purchase' is checked.
            logs = connection.query("select objectId from logs where objectName in  ('Purchase')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String allTransactionIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                allTransactionIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String purchaseSelectEx;
            if (allTransactionIdsStr != null) {
                // Two conditions must hold besides the exclusion: status 1 and one of the five
                // listed transactionListId values.
                purchaseSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + allTransactionIdsStr + ") " +
                        " and transactionListId in (20001,20002,20003,20004,20005)" +
                        " and status =1  ";
            } else {
                purchaseSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and transactionListId in (20001,20002,20003,20004,20005) and status =1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns transactionIds of the unlogged rows that match.
            purchase = connection.query(purchaseSelectEx);

            if (purchase.moveToFirst()) {
                while (true) {
                    ids.add(purchase.getString(purchase.getColumnIndex("transactionId")));
                    if (!purchase.moveToNext()) break;


                }
            }

            purchase.close();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID absent from uniqueId.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    purchase = connection.query(uniqueIdSelectEx);
                    if (purchase.moveToFirst()) {

                        while (purchase.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    purchase.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'Purchase' parses as TransactionModel in resolveEntityValue and yields this
                // transactionId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','Purchase',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (purchase != null) {
                    purchase.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'Sale' entries for status-1 transactions rows whose transactionListId is one of the
     * five listed values and whose id is not yet logged under 'Sale'. Same flow as
     * queueAccountBookLogs, with chunkType 2.
     */
    public static void queueSaleLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor sale = null;
        try {
            StringBuilder existingIds = null;
            // Only the exact name 'Sale' is checked.
            logs = connection.query("select objectId from logs where objectName in  ('Sale')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String allTransactionIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                allTransactionIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String saleSelectEx;
            if (allTransactionIdsStr != null) {
                // A row with status 0 is skipped here and is picked up instead by
                // queueCancelTransactionLogs.
                saleSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN(" + allTransactionIdsStr + ") " +
                        " and transactionListId in (10001,10002,10003,10004,10005) and status =1  ";
            } else {
                saleSelectEx = "select transactionId from transactions " +
                        " where transactionId not IN('') " +
                        " and transactionListId in (10001,10002,10003,10004,10005) and status =1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns transactionIds of the unlogged matching rows.
            sale = connection.query(saleSelectEx);

            if (sale.moveToFirst()) {
                while (true) {
                    ids.add(sale.getString(sale.getColumnIndex("transactionId")));
                    if (!sale.moveToNext()) break;


                }
            }

            sale.close();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID absent from uniqueId.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    sale = connection.query(uniqueIdSelectEx);
                    if (sale.moveToFirst()) {

                        while (sale.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    sale.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'Sale' parses as TransactionModel in resolveEntityValue and yields this
                // transactionId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','Sale',0,2,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (sale != null) {
                    sale.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'TaxCategory' entries for taxCategory rows whose isSystem is not 1 and whose id is
     * not yet logged under 'TaxCategory' or 'taxCategory'. Same flow as queueAccountBookLogs, with
     * chunkType 1.
     */
    public static void queueTaxCategoryLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor taxCategory = null;
        try {
            StringBuilder existingIds = null;
            // Both names count as queued; new entries use 'TaxCategory'.
            logs = connection.query("select objectId from logs where objectName in  ('TaxCategory','taxCategory')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String taxCategoryIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                taxCategoryIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String taxCategorySelectEx;
            if (taxCategoryIdsStr != null) {
                // Non-system categories only; isSystem NULL fails the != 1 test as in the other
                // isSystem filters.
                taxCategorySelectEx = "select taxCategoryId from taxCategory " +
                        " where taxCategoryId not IN(" + taxCategoryIdsStr + ") and isSystem !=1  ";
            } else {
                taxCategorySelectEx = "select taxCategoryId from taxCategory " +
                        " where taxCategoryId not IN('') and isSystem !=1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns taxCategoryId values for the unlogged categories.
            taxCategory = connection.query(taxCategorySelectEx);

            if (taxCategory.moveToFirst()) {
                while (true) {
                    ids.add(taxCategory.getString(taxCategory.getColumnIndex("taxCategoryId")));
                    if (!taxCategory.moveToNext()) break;


                }
            }

            taxCategory.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID absent from uniqueId.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    taxCategory = connection.query(uniqueIdSelectEx);
                    if (taxCategory.moveToFirst()) {

                        while (taxCategory.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    taxCategory.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'TaxCategory' parses as TaxCategoryModel in resolveEntityValue, returning
                // getTaxCategoryId.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','TaxCategory',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (taxCategory != null) {
                    taxCategory.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues 'Units' entries for units rows whose isSystem is not 1 and whose unitId is not yet
     * logged under 'Units' or 'units'. Same flow as queueAccountBookLogs, with chunkType 1.
     */
    public static void queueUnitsLogs(SupportSQLiteDatabase connection) {
        ArrayList<String> ids;
        Cursor logs = null;
        Cursor unit = null;
        try {
            StringBuilder existingIds = null;
            // Both names count as queued; new entries use 'Units'.
            logs = connection.query("select objectId from logs where objectName in  ('Units','units')");
            if (logs.moveToFirst()) {
                while (true) {
                    String objectId = logs.getString(logs.getColumnIndex("objectId"));
                    if (objectId != null) {
                        if (existingIds == null) {
                            existingIds = new StringBuilder();
                        }
                        existingIds.append("'");
                        existingIds.append(objectId);
                        existingIds.append("'");
                        existingIds.append(",");
                    }
                    if (!logs.moveToNext()) {
                        break;
                    }
                }
            }
            String unitIdsStr = null;
            if (existingIds != null) {
                // Same comma trimming as elsewhere.
                unitIdsStr = existingIds.deleteCharAt(existingIds.length() - 1).toString();
            }


            String unitSelectEx;
            if (unitIdsStr != null) {
                // Non-system units only, minus any id already logged.
                unitSelectEx = "select unitId from units " +
                        " where unitId not IN(" + unitIdsStr + ") and isSystem !=1  ";

            } else {
                unitSelectEx = "select unitId from units " +
                        " where unitId not IN('') and isSystem !=1  ";
            }

            logs.close();


            ids = new ArrayList<>();

            // Returns unitId values for the unlogged units.
            unit = connection.query(unitSelectEx);

            if (unit.moveToFirst()) {
                while (true) {
                    ids.add(unit.getString(unit.getColumnIndex("unitId")));
                    if (!unit.moveToNext()) break;


                }
            }

            unit.close();

            String checkIds = ids.toString();

            for (String id : ids) {
                String addedUniqueId = null;
                boolean addedUniqueIdExists = true;
                // Reserves a UUID absent from uniqueId.
                while (addedUniqueIdExists) {
                    addedUniqueId = UUID.randomUUID().toString();
                    String uniqueIdSelectEx = "select uniqueId from uniqueId where uniqueId = '" + addedUniqueId + "'";
                    unit = connection.query(uniqueIdSelectEx);
                    if (unit.moveToFirst()) {

                        while (unit.moveToNext()) ;
                    } else {
                        addedUniqueIdExists = false;
                    }
                    unit.close();
                }
                String uniqueIdInsert = "insert into uniqueId  (uniqueId) values ('" + addedUniqueId + "') ";

                connection.execSQL(uniqueIdInsert);

                // 'Units' parses as UnitEntity in resolveEntityValue, which reads its unitId
                // field.
                String insertLogTblEx = "insert into logs ( backupLogId,objectId,methodName,objectName," +
                        "uploadStatus,chunkType,updateBusinessStatus) " +
                        "values ('" + addedUniqueId + "','" + id + "','postData','Units',0,1,0)";

                connection.execSQL(insertLogTblEx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        } finally {
            // Close failures are printed only.
            try {
                if (logs != null) {
                    logs.close();
                }
                if (unit != null) {
                    unit.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds four columns to userBusinessInfo, then rebuilds the table by copy, drop and rename so
     * it ends with the exact column list and BusinessID primary key written below. The steps
     * depend on their order: the copy needs the added columns, and the rename needs the old name
     * freed by the drop.
     */
    public static void migrateUserBusinessInfoTable(SupportSQLiteDatabase connection) {
        String rawSQL1 = " ALTER TABLE userBusinessInfo Add column BusinessOwnerNumber TEXT DEFAULT NULL ";
        String rawSQL2 = " ALTER TABLE userBusinessInfo Add column RegistrationOnBehalf TEXT DEFAULT NULL ";
        String rawSQL3 = " ALTER TABLE userBusinessInfo Add column IsDataOwner TEXT DEFAULT NULL ";
        String rawSQL4 = " ALTER TABLE userBusinessInfo Add column IsRemote TEXT DEFAULT NULL ";
        // All four columns must exist in the old table before the copy below, because its SELECT
        // names them.
        SqlBuilder.execAll(connection, rawSQL1, rawSQL2, rawSQL3, rawSQL4);

        // The new table declares 37 columns, with BusinessID NOT NULL as the primary key, so a
        // NULL or repeated BusinessID in the old rows makes the copy fail.
        String redesignTable = "CREATE TABLE `userBusinessInfo_new` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `UserName` TEXT, `BusinessProfileNumber` TEXT, `StateID` TEXT, `State` TEXT, `GSTRegistrationStatus` INTEGER, `UserType` INTEGER, `IsAccountantOnly` TEXT, `HSNApplicable` INTEGER, `DeviceID` TEXT, `DataDrive` TEXT, `GSTNumber` TEXT, `CreatedOn` TEXT, `CreatedBy` TEXT, `UserID` TEXT, `ModifiedOn` TEXT, `GSTRegistrationDate` TEXT, `ModifiedBy` TEXT, `Address` TEXT, `Status` INTEGER, `TaxMode` INTEGER, `lastBackupTime` TEXT, `backupTime` TEXT, `isBackupDone` INTEGER, `FCMID` TEXT, `DeviceType` INTEGER, `OpeningDate` TEXT, `webVersion` INTEGER, `businessLogo` TEXT, `UpiID` TEXT, `UPIName` TEXT, `Email` TEXT, `RegistrationOnBehalf` TEXT, `IsDataOwner` TEXT, `IsRemote` TEXT, `BusinessOwnerNumber` TEXT, PRIMARY KEY(`BusinessID`))";
        // Adds a unique index on a column that is already the primary key; its name keeps the _new
        // suffix after the rename, since SQLite's RENAME TO changes only the table name.
        String index = "CREATE UNIQUE INDEX index_userBusinessInfo_new_BusinessID ON userBusinessInfo_new (BusinessID)";
        // Both column lists name the same 37 columns in the same order, so each value lands in its
        // same-named column; any other column in the old table is not carried over.
        String insertQuery = "INSERT INTO userBusinessInfo_new (BusinessID, BusinessName,UserName,  BusinessProfileNumber,StateID, State, GSTRegistrationStatus, UserType,IsAccountantOnly, HSNApplicable,DeviceID, DataDrive, GSTNumber, CreatedOn, CreatedBy,UserID,ModifiedOn,  GSTRegistrationDate, ModifiedBy, Address, Status, TaxMode, lastBackupTime, backupTime, isBackupDone, FCMID, DeviceType, OpeningDate, webVersion, businessLogo, UpiID, UPIName, Email, RegistrationOnBehalf,  IsDataOwner, IsRemote,BusinessOwnerNumber)  Select BusinessID, BusinessName,UserName,  BusinessProfileNumber,StateID, State, GSTRegistrationStatus, UserType,IsAccountantOnly,  HSNApplicable,DeviceID, DataDrive, GSTNumber, CreatedOn, CreatedBy,UserID,ModifiedOn,  GSTRegistrationDate, ModifiedBy, Address, Status, TaxMode, lastBackupTime, backupTime, isBackupDone,  FCMID, DeviceType, OpeningDate, webVersion, businessLogo, UpiID, UPIName, Email, RegistrationOnBehalf,  IsDataOwner, IsRemote, BusinessOwnerNumber  FROM userBusinessInfo";

        // Must come after the copy, or the rows would be lost, and before the rename, so the name
        // userBusinessInfo is free.
        String dropOldTable = "DROP TABLE userBusinessInfo";

        SqlBuilder.execAll(connection, redesignTable, index, insertQuery, dropOldTable);

        // Gives the rebuilt table the original name.
        connection.execSQL("ALTER TABLE userBusinessInfo_new RENAME TO userBusinessInfo");
    }

    // Passes the value through only for the table keys handled by a delete request.
    public static String filterByTable(String key, String value) {
        try {
            // A null key makes the String switch throw NullPointerException, which the catch
            // prints and rethrows. Matching is case-sensitive: ('units', v) returns v, while
            // ('Units', v) returns null.
            switch (key) {
                case "TransactionAndProduct":
                case "TransactionAndProductItem":
                case "accounts":
                case "accountGroup":
                case "addOns":
                case "expenseCategory":
                case "fields":
                case "listItems":
                case "lists":
                case "products":
                case "productCategories":
                case "taxCategory":
                case "units":
                    return value;
                // These two keys share the default branch, so ('RemoveDraftById', v) returns null
                // just like an unknown key.
                case "RemoveDraftByType":
                case "RemoveDraftById":
                default:
                    return null;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        }
    }

    // Passes the value through only for the operations handled by a filter request.
    public static String filterByOperation(String key, String value) {
        try {
            // Same rules as filterByTable: a null key throws and is rethrown, and matching is
            // case-sensitive; ('deleteTransaction', v) returns v unchanged.
            switch (key) {
                case "deleteAccountWithOpening":
                case "deleteProductWithOpening":
                // This is the name queueCancelTransactionLogs writes as objectName under
                // methodName 'postFilterData'.
                case "CancelTransaction":
                case "deleteTransaction":
                    return value;
                default:
                    return null;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Printed and rethrown unchanged.
            throw ex;
        }
    }

    /**
     * Routes a request by type and returns the resulting string, or null when the type needs
     * nothing here. postData goes to resolveEntityValue, postFilterData to filterByOperation and
     * deleteData to filterByTable; the other listed types and unknown types give null.
     */
    public final String dispatchRequest(String requestType, String payloadId, String entityType) {
        try {

            String returnVal = null;
            // A null requestType skips the switch entirely and ends at the final return null.
            if (requestType != null) {
                switch (requestType) {
                    // These types break out with returnVal still null.
                    case "getData":
                    case "postServerData":
                    case "getDialogItems":
                    case "getFilterData":
                    case "getServerData":
                    case "getItems":
                    case "getReportData":
                        break;
                    case "postData":
                        // Both values must be non-null; if either is null the case breaks and the
                        // method returns null without parsing. Example: ('postData', 'Sale', json)
                        // returns the transactionId parsed from json.
                        if (payloadId != null && entityType != null) {
                            returnVal = resolveEntityValue(payloadId, entityType);
                            return returnVal;
                        }
                        break;
                    case "postFilterData":
                        // Here payloadId is the operation key and entityType the value passed
                        // back, so ('postFilterData', 'CancelTransaction', v) returns v. There is
                        // no null check, so a null payloadId reaches the switch in
                        // filterByOperation and throws.
                        returnVal = filterByOperation(payloadId, entityType);
                        return returnVal;

                    case "deleteData":
                        // Same argument roles as postFilterData: ('deleteData', 'units', v)
                        // returns v, and an unlisted key returns null.
                        returnVal = filterByTable(payloadId, entityType);
                        return returnVal;
                }
                // Reached by the types that break and by postData with a null argument; returnVal
                // is still null in each case, and a type matching no case returns null the same
                // way.
                return returnVal;
            }
        } catch (Exception ex) {
            // Failures from parsing or from either filter are logged through SqlBuilder with a
            // fixed message prefix, then rethrown to the caller.
            SqlBuilder.logError(ex, SqlBuilder.buildMessage(ex, "RTCForegroundService onReceiveMessage processRTCRequest error: "));

            throw ex;
        }
        // Only reached when requestType is null.
        return null;
    }

    // Parses the JSON payload for the given object name and returns the id it carries.
    public final String resolveEntityValue(String payloadId, String entityType) {
        try {

            // Names are tested in sequence with exact, case-sensitive equals, except
            // RemoveBusinessLogo below, which ignores case, and the first match decides. A null
            // payloadId throws on this first equals and is rethrown by the catch.
            if (payloadId.equals("AccountGroups")) {

                // entityType holds the JSON text; the id returned comes from the parsed object.
                AccountGroup ag = gson.fromJson(entityType, AccountGroup.class);

                return ag.getAccountGroupId();
            } else if (payloadId.equals("Ledger")) {
                // 'Ledger' returns the accountId of an OrganizationProfile, while 'LedgerAccount'
                // further down uses a different model and getter.
                OrganizationProfile oraProfile = gson.fromJson(entityType, OrganizationProfile.class);

                return oraProfile.getAccountId();
            } else if (payloadId.equals("AddOns")) {
                // The name the addOns queue writes as objectName.
                AddOnsEntity ad = gson.fromJson(entityType, AddOnsEntity.class);

                return ad.getAddOnsId();
            } else if (payloadId.equals("ListItem")) {
                // Returns the id that queueListItemLogs stores as objectId.
                ListItem li = gson.fromJson(entityType, ListItem.class);

                return li.getListItemsId();
            } else if (payloadId.equals("Lists")) {
                // 'Lists' reads ListSummary and returns getListsId.
                ListSummary ls = gson.fromJson(entityType, ListSummary.class);

                return ls.getListsId();
            } else if (payloadId.equals("ProductCategory")) {
                ProductCategoryModel pc = gson.fromJson(entityType, ProductCategoryModel.class);

                // Read straight from the field; Units, TransactionType and PrintTemplate also read
                // a field rather than call a getter.
                return pc.productCategoryId;
            } else if (payloadId.equals("Product")) {
                // 'Product' and 'postVariant' below both parse ProductModel and return its
                // productId.
                ProductModel pm = gson.fromJson(entityType, ProductModel.class);

                return pm.getProductId();
            } else if (payloadId.equals("Units")) {
                UnitEntity e = gson.fromJson(entityType, UnitEntity.class);

                return e.unitId;
            } else if (payloadId.equals("Field")) {
                // 'Field' reads FieldItem and returns getFieldId.
                FieldItem f = gson.fromJson(entityType, FieldItem.class);

                return f.getFieldId();
            } else if (payloadId.equals("TaxCategory")) {
                TaxCategoryModel br = gson.fromJson(entityType, TaxCategoryModel.class);

                return br.getTaxCategoryId();
            } else if (payloadId.equals("ExpenseCategory")) {
                ExpenseCategoryRequest ec = gson.fromJson(entityType, ExpenseCategoryRequest.class);

                return ec.getExpenseCategoryId();
            } else if (payloadId.equals("postVariant")) {
                ProductModel pm = gson.fromJson(entityType, ProductModel.class);

                return pm.getProductId();
            } else if (payloadId.equals("NumberSeries")) {
                // The JSON is parsed but the result is not used, and the branch returns null;
                // invalid JSON still throws here, since Gson rejects malformed input.
                DefaultDataListItem dc = gson.fromJson(entityType, DefaultDataListItem.class);

                return null;
            } else if (payloadId.equals("Currency")) {
                // 'Currency' and 'PriceList' below each read their own item model and return its
                // id.
                CurrencyItemModel ce = gson.fromJson(entityType, CurrencyItemModel.class);

                return ce.getCurrencyId();
            } else if (payloadId.equals("PriceList")) {
                PriceListWithProduct pl = gson.fromJson(entityType, PriceListWithProduct.class);

                return pl.getPriceListId();
            } else if (payloadId.equals("LedgerAccount")) {
                LedgerAccountItemModel la = gson.fromJson(entityType, LedgerAccountItemModel.class);

                return la.getLedgerAccountId();
            } else if (payloadId.equals("Transaction")) {
                // Seven names (Transaction, AccountBook, TransactionProducts, Purchase, Sale,
                // SetPartyBalance and Expense) all parse TransactionModel and return its
                // transactionId. For the first five, which the queue methods write, that matches
                // the transactionId stored as objectId.
                TransactionModel tm = gson.fromJson(entityType, TransactionModel.class);

                return tm.getTransactionId();
            } else if (payloadId.equals("AccountBook")) {
                TransactionModel at = gson.fromJson(entityType, TransactionModel.class);

                return at.getTransactionId();
            } else if (payloadId.equals("TransactionProducts")) {
                TransactionModel tp = gson.fromJson(entityType, TransactionModel.class);

                return tp.getTransactionId();
            } else if (payloadId.equals("TransactionType")) {
                TransactionTypeRequest tt = gson.fromJson(entityType, TransactionTypeRequest.class);

                // TransactionType and TransactionTypeForm both return transactionTypeFormId from
                // the same request model.
                return tt.transactionTypeFormId;
            } else if (payloadId.equals("TransactionTypeForm")) {
                TransactionTypeRequest tt = gson.fromJson(entityType, TransactionTypeRequest.class);

                return tt.transactionTypeFormId;
            } else if (payloadId.equals("Purchase")) {
                TransactionModel pc = gson.fromJson(entityType, TransactionModel.class);

                return pc.getTransactionId();
            } else if (payloadId.equals("Sale")) {
                TransactionModel sl = gson.fromJson(entityType, TransactionModel.class);

                return sl.getTransactionId();
            } else if (payloadId.equals("SetPartyBalance")) {
                TransactionModel sp = gson.fromJson(entityType, TransactionModel.class);

                return sp.getTransactionId();
            } else if (payloadId.equals("Expense")) {
                TransactionModel ex = gson.fromJson(entityType, TransactionModel.class);

                return ex.getTransactionId();
            } else if (payloadId.equals("PrintTemplate")) {
                PrintTemplateEntity pe = gson.fromJson(entityType, PrintTemplateEntity.class);

                // 'PrintTemplate' and 'UpdatePrintTemplate' both return printTemplateId.
                return pe.printTemplateId;
            } else if (payloadId.equals("ReportPreference")) {
                ReportPreference ar = gson.fromJson(entityType, ReportPreference.class);

                // Returns the preference's value field rather than an id.
                return ar.value;
            } else if (payloadId.equals("UpdatePrintTemplate")) {
                PrintTemplateEntity up = gson.fromJson(entityType, PrintTemplateEntity.class);

                return up.printTemplateId;
            } else if (payloadId.equals("SetBusinessDataDrive")) {

                // Returns null without reading entityType, so any text, even invalid JSON, is
                // accepted for this name.
                return null;
            } else if (payloadId.equals("BusinessSettings")) {
                BusinessSettingItemModel be = gson.fromJson(entityType, BusinessSettingItemModel.class);

                // 'BusinessSettings' and 'TransactionSettings' use different models but both
                // return a businessId.
                return be.getBusinessId();
            } else if (payloadId.equals("TransactionSettings")) {
                BusinessSettingsModel bm = gson.fromJson(entityType, BusinessSettingsModel.class);

                return bm.getBusinessId();
            } else if (payloadId.equals("SaveBusinessDetail") || payloadId.equals("SaveBusinessToMaster")) {

                // Both names return null without parsing.
                return null;
            } else if (payloadId.equals("AddBusinessToLocal")) {
                BusinessProfile bm = gson.fromJson(entityType, BusinessProfile.class);

                return bm.getBusinessId();
            } else if (payloadId.equalsIgnoreCase("RemoveBusinessLogo") || payloadId.equals("WebRTCNumber") ||
                    payloadId.equals("UpdateBusinessDetail") || payloadId.equals("SaveBusinessList") ||
                    payloadId.equals("SaveBusinessAndList") || payloadId.equals("UpdateDataDrive")) {
                return null;
            } else if (payloadId.equals("TogglePrintFieldVisibility")) {
                PrintFieldVisibilityItem pfv = gson.fromJson(entityType, PrintFieldVisibilityItem.class);

                // Returns the id of the print-field visibility entry.
                return pfv.getPrintFieldVisibilityId();
            } else if (payloadId.equals("DefaultData") || payloadId.equals("PostMigrationData") ||
                    payloadId.equals("updateBusinessPhoneNumber") || payloadId.equals("OpeningDate") ||
                    payloadId.equals("UpdatePhoneNumber") || payloadId.equals("UpdateBusinessOwnerNumber")) {
                // Every name in this group returns null without parsing entityType.
                return null;
            } else if (payloadId.equals("updatePrintTemplateVisibilityConfig")) {
                PrintTemplateItem pt = gson.fromJson(entityType, PrintTemplateItem.class);

                // pt is null when entityType is null or empty, since Gson returns null for those;
                // the method then falls through to the final return null.
                if (pt != null) {
                    return pt.getPrintTemplateId();
                }
            } else if (payloadId.equals("LocalItem")) {
                LocalData payload = gson.fromJson(entityType, LocalData.class);

                // Same null guard as above: a null parse result falls through to the final return
                // null.
                if (payload != null) {
                    return payload.getLocalKey();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Printed and rethrown; dispatchRequest then logs it again before rethrowing.
            throw e;
        }
        // Reached by a name no branch matches and by the two null-guarded branches whose parse
        // gave null.
        return null;
    }
}
