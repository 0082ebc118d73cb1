/*
 * Runs a prepared SQLite query on the account DAO's database and turns every result row into an
 * AccountItemModel, returning them as a list. The DAO and query are fixed at construction, and
 * call() does the work, so the object can be handed to anything that runs a Callable. Column
 * positions are resolved by name once per call, then each row is copied field by field. The cursor
 * is closed whether mapping succeeds or throws.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AccountItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns the list typed as Object and callers must cast it to a list of
 * AccountItemModel.
 */
public final class AccountListQuery implements Callable {

    /**
     * The DAO whose __db database the query runs against; only that field is read here.
     */
    public final AccountDaoImpl dao;
    /**
     * The query, with its arguments already bound, executed unchanged on each call.
     */
    public final SupportSQLiteQuery query;

    public AccountListQuery(AccountDaoImpl accountDaoImpl, SupportSQLiteQuery sqlQuery) {
        this.dao = accountDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The false flag asks Room not to copy the cursor into memory first, so rows are read
        // straight from the live cursor, which must stay open until the loop ends.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Indexes are looked up by column name before the loop. A name missing from the result
            // set gives -1, which lets the same mapper serve queries that select only some of the
            // account columns.
            int accountIdColumn = CursorUtil.getColumnIndex(cursor, "accountId");
            int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
            int nameColumn = CursorUtil.getColumnIndex(cursor, "name");
            int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
            int groupTypeIdColumn = CursorUtil.getColumnIndex(cursor, "groupTypeId");
            int accountGroupIdColumn = CursorUtil.getColumnIndex(cursor, "accountGroupId");
            int stateIdColumn = CursorUtil.getColumnIndex(cursor, "stateId");
            int mobileColumn = CursorUtil.getColumnIndex(cursor, "mobile");
            int primaryMobileNumberColumn = CursorUtil.getColumnIndex(cursor, "primaryMobileNumber");
            int phoneColumn = CursorUtil.getColumnIndex(cursor, "phone");
            int emailColumn = CursorUtil.getColumnIndex(cursor, "email");
            int routeNameColumn = CursorUtil.getColumnIndex(cursor, "routeName");
            int routeIdColumn = CursorUtil.getColumnIndex(cursor, "routeId");
            int printDetailsColumn = CursorUtil.getColumnIndex(cursor, "printDetails");
            int lastConfigColumn = CursorUtil.getColumnIndex(cursor, "lastConfig");
            int balanceColumn = CursorUtil.getColumnIndex(cursor, "balance");
            int accountGroupNameColumn = CursorUtil.getColumnIndex(cursor, "accountGroupName");
            int gstTypeColumn = CursorUtil.getColumnIndex(cursor, "gstType");
            int gstNumberColumn = CursorUtil.getColumnIndex(cursor, "gstNumber");
            int panNumberColumn = CursorUtil.getColumnIndex(cursor, "panNumber");
            int currencyColumn = CursorUtil.getColumnIndex(cursor, "currency");
            int placeOfSupplyIdColumn = CursorUtil.getColumnIndex(cursor, "placeOfSupplyId");
            int placeOfSupplyColumn = CursorUtil.getColumnIndex(cursor, "placeOfSupply");
            int countryIdColumn = CursorUtil.getColumnIndex(cursor, "countryId");
            int countryColumn = CursorUtil.getColumnIndex(cursor, "country");
            int isSystemColumn = CursorUtil.getColumnIndex(cursor, "isSystem");
            int msmeUdyamNumberColumn = CursorUtil.getColumnIndex(cursor, "msmeUdyamNumber");

            // Capacity is presized to the row count; zero rows give an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                AccountItemModel accountItem = new AccountItemModel();
                // Worked example: for a query selecting only accountId and name, only
                // accountIdColumn and nameColumn are non-negative, so only setAccountId and
                // setName run and every other field is left unset by this method.
                if (accountIdColumn != -1) {
                    accountItem.setAccountId(cursor.isNull(accountIdColumn) ? null : cursor.getString(accountIdColumn));
                }
                if (titleColumn != -1) {
                    accountItem.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                }
                if (nameColumn != -1) {
                    accountItem.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                }
                if (descriptionColumn != -1) {
                    accountItem.setDescription(cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn));
                }
                if (groupTypeIdColumn != -1) {
                    // Checking isNull first lets a missing group type stay null instead of
                    // whatever implementation-defined value getInt would return for a SQL NULL.
                    accountItem.setGroupTypeId(cursor.isNull(groupTypeIdColumn) ? null : cursor.getInt(groupTypeIdColumn));
                }
                if (accountGroupIdColumn != -1) {
                    accountItem.setAccountGroupId(cursor.isNull(accountGroupIdColumn) ? null : cursor.getString(accountGroupIdColumn));
                }
                if (stateIdColumn != -1) {
                    accountItem.setStateId(cursor.isNull(stateIdColumn) ? null : cursor.getString(stateIdColumn));
                }
                if (mobileColumn != -1) {
                    accountItem.setMobile(cursor.isNull(mobileColumn) ? null : cursor.getString(mobileColumn));
                }
                if (primaryMobileNumberColumn != -1) {
                    accountItem.setPrimaryMobileNumber(cursor.isNull(primaryMobileNumberColumn) ? null : cursor.getString(primaryMobileNumberColumn));
                }
                if (phoneColumn != -1) {
                    accountItem.setPhone(cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn));
                }
                if (emailColumn != -1) {
                    accountItem.setEmail(cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn));
                }
                if (routeNameColumn != -1) {
                    accountItem.setRouteName(cursor.isNull(routeNameColumn) ? null : cursor.getString(routeNameColumn));
                }
                if (routeIdColumn != -1) {
                    accountItem.setRouteId(cursor.isNull(routeIdColumn) ? null : cursor.getString(routeIdColumn));
                }
                if (printDetailsColumn != -1) {
                    accountItem.setPrintDetails(cursor.isNull(printDetailsColumn) ? null : cursor.getString(printDetailsColumn));
                }
                if (lastConfigColumn != -1) {
                    accountItem.setLastConfig(cursor.isNull(lastConfigColumn) ? null : cursor.getString(lastConfigColumn));
                }
                if (balanceColumn != -1) {
                    // Balance is the only floating-point column; a NULL balance stays null,
                    // distinct from a stored 0.0.
                    accountItem.setBalance(cursor.isNull(balanceColumn) ? null : cursor.getDouble(balanceColumn));
                }
                if (accountGroupNameColumn != -1) {
                    accountItem.setAccountGroupName(cursor.isNull(accountGroupNameColumn) ? null : cursor.getString(accountGroupNameColumn));
                }
                if (gstTypeColumn != -1) {
                    accountItem.setGstType(cursor.isNull(gstTypeColumn) ? null : cursor.getInt(gstTypeColumn));
                }
                if (gstNumberColumn != -1) {
                    accountItem.setGstNumber(cursor.isNull(gstNumberColumn) ? null : cursor.getString(gstNumberColumn));
                }
                if (panNumberColumn != -1) {
                    accountItem.setPanNumber(cursor.isNull(panNumberColumn) ? null : cursor.getString(panNumberColumn));
                }
                if (currencyColumn != -1) {
                    accountItem.setCurrency(cursor.isNull(currencyColumn) ? null : cursor.getString(currencyColumn));
                }
                if (placeOfSupplyIdColumn != -1) {
                    accountItem.setPlaceOfSupplyId(cursor.isNull(placeOfSupplyIdColumn) ? null : cursor.getString(placeOfSupplyIdColumn));
                }
                if (placeOfSupplyColumn != -1) {
                    accountItem.setPlaceOfSupply(cursor.isNull(placeOfSupplyColumn) ? null : cursor.getString(placeOfSupplyColumn));
                }
                if (countryIdColumn != -1) {
                    accountItem.setCountryId(cursor.isNull(countryIdColumn) ? null : cursor.getString(countryIdColumn));
                }
                if (countryColumn != -1) {
                    accountItem.setCountry(cursor.isNull(countryColumn) ? null : cursor.getString(countryColumn));
                }
                if (isSystemColumn != -1) {
                    // isSystem is read as an int, not a boolean, so the model receives whatever
                    // integer the row stores, or null.
                    accountItem.setIsSystem(cursor.isNull(isSystemColumn) ? null : cursor.getInt(isSystemColumn));
                }
                if (msmeUdyamNumberColumn != -1) {
                    accountItem.setMsmeUdyamNumber(cursor.isNull(msmeUdyamNumberColumn) ? null : cursor.getString(msmeUdyamNumberColumn));
                }
                // Each row gets its own model object, so list entries share no state.
                arrayList.add(accountItem);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when mapping throws; the exception still
            // propagates to the caller of call().
            cursor.close();
        }
    }
}
