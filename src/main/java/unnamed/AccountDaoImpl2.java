/*
 * Implements the account data-access methods against one RoomDatabase. Reads cover accounts,
 * account groups, balances, ledger sums, addresses and export rows, while writes go through
 * insertion adapters and a shared delete statement that the constructor builds once. Every read
 * acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and, in a
 * finally block, closes the cursor and releases the query back to the pool. Each insert method
 * asserts it is off the main thread and runs its adapter inside its own transaction, so a batch
 * commits whole or is rolled back. Overrides that delegate to the superclass wrap that call in a
 * transaction which commits only if the call returns normally.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AccountGroupsItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.AccountLedger;
import com.bribebex.app.dbroom.itemmodels.ExportLedgerItem;
import com.bribebex.app.dbroom.itemmodels.ImportItemModel;

import java.util.ArrayList;
import java.util.List;

public final class AccountDaoImpl2 extends AccountDao2 {
    /**
     * Shared by every method here for transactions, main-thread checks and statement compilation;
     * all adapters below are built on this same database.
     */
    public final RoomDatabase db;

    /**
     * Each adapter owns its INSERT OR REPLACE text and binding logic. Room compiles the statement
     * on first use and reuses it between calls, so these fields are created once per DAO.
     */
    public final AccountInsertionAdapter accountInsertAdapter;

    public final AddressInsertionAdapter addressInsertAdapter;

    public final TransactionInsertionAdapter transactionInsertAdapter;

    public final TransactionLedgerInsertionAdapter transactionLedgerInsertAdapter;

    public final LedgerAccountInsertionAdapter ledgerAccountInsertAdapter;

    public final AccountBalanceInsertionAdapter accountBalanceInsertAdapter;

    public final LogInsertionAdapter logInsertAdapter;

    /**
     * Reusable delete of addresses by owning account. It is acquired and released around each use
     * in deleteAddressesByAccountId.
     */
    public final DeleteAddressQuery deleteAddressQuery;

    /**
     * Builds the adapters eagerly, but none of them touches the database until an insert or delete
     * is actually run.
     */
    public AccountDaoImpl2(RoomDatabase db) {
        this.db = db;
        this.accountInsertAdapter = new AccountInsertionAdapter(db, 1);
        this.addressInsertAdapter = new AddressInsertionAdapter(db, 1);
        this.transactionInsertAdapter = new TransactionInsertionAdapter(db, 1);
        this.transactionLedgerInsertAdapter = new TransactionLedgerInsertionAdapter(db, 1);
        this.ledgerAccountInsertAdapter = new LedgerAccountInsertionAdapter(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertionAdapter(db, 1);
        this.logInsertAdapter = new LogInsertionAdapter(db, 1);
        this.deleteAddressQuery = new DeleteAddressQuery(db);
        // the balance update statement is created but never kept
        new UpdateBalanceQuery(db);
    }

    /**
     * Runs the inherited implementation inside one transaction. If it throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back everything it wrote; if it
     * returns, its result is passed through after the commit is marked.
     */
    @Override
    public boolean persistBundle(List<Address> addresses, OrganizationProfile organizationProfile,
            LogEntry logEntry) throws Exception {
        db.beginTransaction();
        try {
            boolean result = super.persistBundle(addresses, organizationProfile, logEntry);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts a single account row, replacing any row with a conflicting key.
     */
    @Override
    public void insertAccount(final OrganizationProfile organizationProfile) {
        // Room throws here when called on the main thread unless the database was built to allow
        // it, so callers must run this on a background thread.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            accountInsertAdapter.insert(organizationProfile);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts one address, replacing any conflicting row; the same thread and transaction rules as
     * insertAccount apply.
     */
    @Override
    public void insertAddress(final Address address) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            addressInsertAdapter.insert(address);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Counts the accountGroup rows with this id whose runningCustomerGroup holds the text 'true'.
     * A null id binds NULL, which `=` never matches, so the result is 0.
     */
    @Override
    public int countRunningCustomerGroup(String accountGroupId) {
        // The flag is compared as the string 'true', so a row that stores 1 or 'TRUE' is not
        // counted.
        String _sql = "select count( runningCustomerGroup ) from accountGroup where accountGroup.accountGroupId =?  and runningCustomerGroup = 'true' ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountGroupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountGroupId);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _result;
            // A count query always yields exactly one row, so the 0 fallback only guards against
            // an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the account group of the most recently created account, or null when the accounts
     * table is empty.
     */
    @Override
    public AccountLastConfigItem getLastConfigAccount() {
        // createdDate is sorted as stored, and the left join keeps the newest account even when it
        // has no group, in which case both returned fields are null.
        String _sql = "select agroup.accountGroupId, agroup.name as accountGroupName  from accounts  left join accountGroup agroup on accounts.accountGroupId = agroup.accountGroupId  order by accounts.createdDate desc limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final AccountLastConfigItem _result;
            // Columns are read by position, so the select list order (id at 0, name at 1) must
            // stay in step with these indexes.
            if (_cursor.moveToFirst()) {
                _result = new AccountLastConfigItem();
                final String _tmpAccountGroupId;
                if (_cursor.isNull(0)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(0);
                }
                _result.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpAccountGroupName;
                if (_cursor.isNull(1)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(1);
                }
                _result.setAccountGroupName(_tmpAccountGroupName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one account group by id. It returns null when no row matches, including when the id
     * is null, because binding NULL makes `=` match nothing.
     */
    @Override
    public AccountGroupsItemModel getAccountGroup(String accountGroupId) {
        String _sql = "select name as accountGroupName,accountGroupId as accountGroupId from accountGroup where accountGroupId = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountGroupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountGroupId);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final AccountGroupsItemModel _result;
            // Only the first row is used; since accountGroupId is compared for equality, a
            // duplicate id would silently return whichever row SQLite yields first.
            if(_cursor.moveToFirst()) {
                _result = new AccountGroupsItemModel();
                final String _tmpAccountGroupName;
                if (_cursor.isNull(0)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(0);
                }
                _result.setAccountGroupName(_tmpAccountGroupName);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(1)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(1);
                }
                _result.setAccountGroupId(_tmpAccountGroupId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Delegates to the inherited implementation inside a transaction so all its reads see one
     * consistent state; the transaction ends in finally even if the call throws.
     */
    @Override
    public ArrayList loadAccountsByIds(String[] accountIds) {
        db.beginTransaction();
        try {
            ArrayList result = super.loadAccountsByIds(accountIds);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Lists every account in the given group with its balance. The result is an empty list when no
     * account matches.
     */
    @Override
    public ArrayList getLedgerBalancesByGroup(String accountGroupId) {
        // Balances are rounded to two places, so a stored 1234.567 comes back as 1234.57. Accounts
        // without a balance row get the text '0', which getDouble reads as 0.0, and the left joins
        // keep accounts that lack a balance or group row.
        String _sql = "select  act.name as accountLedgerName,agrp.name as groupName,act.accountId as accountLedgerId,  (case when ab.balance is not null then round(ab.balance,2) else '0' end ) as balance  from accounts act  left join accountBalance ab on act.accountId = ab.accountId  left join accountGroup agrp on act.accountGroupId = agrp.accountGroupId  where act.accountGroupId IN (?) ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountGroupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountGroupId);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // The list is sized from the cursor's row count up front, and one AccountLedger is
            // added per row in cursor order.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AccountLedger _item;
                _item = new AccountLedger();
                final String _tmpAccountLedgerName;
                if (_cursor.isNull(0)) {
                    _tmpAccountLedgerName = null;
                } else {
                    _tmpAccountLedgerName = _cursor.getString(0);
                }
                _item.setAccountLedgerName(_tmpAccountLedgerName);
                final String _tmpAccountLedgerId;
                // The id is at index 2 and the balance at index 3 because index 1 holds groupName.
                // Inserting a column before these in the SQL shifts every index read here.
                if (_cursor.isNull(2)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(2);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
                final Double _tmpBalance;
                // After the CASE expression the balance column is never NULL, so this branch only
                // matters if the SQL changes.
                if (_cursor.isNull(3)) {
                    _tmpBalance = null;
                } else {
                    _tmpBalance = _cursor.getDouble(3);
                }
                _item.setBalance(_tmpBalance);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every account whose name equals the argument, ignoring ASCII case, as fully
     * populated OrganizationProfile objects.
     */
    @Override
    public ArrayList getAccountsByName(String name) {
        // collate nocase folds only ASCII letters, so "acme" matches "ACME", but names that differ
        // in non-ASCII case do not match.
        final String _sql = "select * from accounts where name =? collate nocase";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Because the query uses select *, columns are located by name rather than by
            // position, so a change to the table's column order does not break this mapping.
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(_cursor, "groupTypeId");
            int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndex(_cursor, "accountGroupId");
            int _cursorIndexOfRouteId = CursorUtil.getColumnIndex(_cursor, "routeId");
            int _cursorIndexOfStateId = CursorUtil.getColumnIndex(_cursor, "stateId");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
            int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndex(_cursor, "primaryMobileNumber");
            int _cursorIndexOfGstType = CursorUtil.getColumnIndex(_cursor, "gstType");
            int _cursorIndexOfGstNumber = CursorUtil.getColumnIndex(_cursor, "gstNumber");
            int _cursorIndexOfPanNumber = CursorUtil.getColumnIndex(_cursor, "panNumber");
            // The currency column is mapped into the checked property, mirroring
            // AccountInsertionAdapter, which writes getChecked into currency.
            int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "currency");
            int _cursorIndexOfPlaceOfSupplyId = CursorUtil.getColumnIndex(_cursor, "placeOfSupplyId");
            int _cursorIndexOfPlaceOfSupply = CursorUtil.getColumnIndex(_cursor, "placeOfSupply");
            int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(_cursor, "countryId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfIsEditable = CursorUtil.getColumnIndex(_cursor, "isEditable");
            int _cursorIndexOfPrintDetails = CursorUtil.getColumnIndex(_cursor, "printDetails");
            int _cursorIndexOfLastConfig = CursorUtil.getColumnIndex(_cursor, "lastConfig");
            int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
            int _cursorIndexOfMsmeUdyamNumber = CursorUtil.getColumnIndex(_cursor, "msmeUdyamNumber");
            // Each row becomes one OrganizationProfile; nullable columns map to null fields, and
            // integer columns map to boxed Integers so that NULL survives.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                OrganizationProfile _item;
                _item = new OrganizationProfile();
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
                }
                _item.setRouteId(_tmpRouteId);
                final String _tmpStateId;
                if (_cursor.isNull(_cursorIndexOfStateId)) {
                    _tmpStateId = null;
                } else {
                    _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                }
                _item.setStateId(_tmpStateId);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _item.setEmail(_tmpEmail);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                _item.setMobile(_tmpMobile);
                final String _tmpPrimaryMobileNumber;
                if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                    _tmpPrimaryMobileNumber = null;
                } else {
                    _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                }
                _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                final Integer _tmpGstType;
                if (_cursor.isNull(_cursorIndexOfGstType)) {
                    _tmpGstType = null;
                } else {
                    _tmpGstType = _cursor.getInt(_cursorIndexOfGstType);
                }
                _item.setGstType(_tmpGstType);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item.setGstNumber(_tmpGstNumber);
                final String _tmpPanNumber;
                if (_cursor.isNull(_cursorIndexOfPanNumber)) {
                    _tmpPanNumber = null;
                } else {
                    _tmpPanNumber = _cursor.getString(_cursorIndexOfPanNumber);
                }
                _item.setPanNumber(_tmpPanNumber);
                final String _tmpChecked;
                if (_cursor.isNull(_cursorIndexOfChecked)) {
                    _tmpChecked = null;
                } else {
                    _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
                }
                _item.setChecked(_tmpChecked);
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                _item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpCountryId;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                    _tmpCountryId = null;
                } else {
                    _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                }
                _item.setCountryId(_tmpCountryId);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final Integer _tmpIsEditable;
                if (_cursor.isNull(_cursorIndexOfIsEditable)) {
                    _tmpIsEditable = null;
                } else {
                    _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable);
                }
                _item.setIsEditable(_tmpIsEditable);
                final String _tmpPrintDetails;
                if (_cursor.isNull(_cursorIndexOfPrintDetails)) {
                    _tmpPrintDetails = null;
                } else {
                    _tmpPrintDetails = _cursor.getString(_cursorIndexOfPrintDetails);
                }
                _item.setPrintDetails(_tmpPrintDetails);
                final String _tmpLastConfig;
                if (_cursor.isNull(_cursorIndexOfLastConfig)) {
                    _tmpLastConfig = null;
                } else {
                    _tmpLastConfig = _cursor.getString(_cursorIndexOfLastConfig);
                }
                _item.setLastConfig(_tmpLastConfig);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _item.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _item.setModifiedDate(_tmpModifiedDate);
                final String _tmpMsmeUdyamNumber;
                if (_cursor.isNull(_cursorIndexOfMsmeUdyamNumber)) {
                    _tmpMsmeUdyamNumber = null;
                } else {
                    _tmpMsmeUdyamNumber = _cursor.getString(_cursorIndexOfMsmeUdyamNumber);
                }
                _item.setMsmeUdyamNumber(_tmpMsmeUdyamNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sums all ledgerAccounts amounts for one account. SQL sum over zero rows yields NULL, so an
     * account with no entries returns null rather than 0.0; callers must handle null.
     */
    @Override
    public Double getLedgerTotal(String ledgerId) {
        final String _sql = "select sum(ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.accountId =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ledgerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ledgerId);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final Double _result;
            // An aggregate without GROUP BY always yields one row, so the null for an empty cursor
            // is only a guard; the usual null comes from the isNull branch.
            if(_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds one export row per account, ordered by name, joining its group, country, an opening
     * transaction value, and billing and shipping addresses.
     */
    @Override
    public ArrayList getAccountsForExport() {
        // The join filters select billing addresses by groupTypeId 101 and shipping ones by 102,
        // and take the transaction row with transactionListId 40003. Group by accountId collapses
        // rows multiplied by several matching joins into one per account, and SQLite then takes
        // the other columns from one row of each group.
        final String _sql = "select act.name as name,act.groupTypeId,agrp.name as accountGroupName, act.primaryMobileNumber,act.email,act.gstNumber,act.placeOfSupply,act.panNumber, country.name as country,trans.taxableValue as openingValue, billing.addressLine as billingAddress,billing.city as billingCity,billing.state as billingState, billing.pincode as billingPincode, shipping.addressLine as shippingAddress,  shipping.city as shippingAddress,shipping.state as shippingState, shipping.pincode as shippingPincode  from accounts act  left join transactions trans on act.accountId = trans.partyId  and trans.transactionListId = 40003  left join countries country on act.countryId = country.countryId  left join address billing on act.accountId = billing.baseAccountId and billing.groupTypeId =101  left join address shipping on act.accountId = shipping.baseAccountId and shipping.groupTypeId =102  left join accountGroup agrp on act.accountGroupId = agrp.accountGroupId  group by act.accountId  order by act.name asc  ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ExportLedgerItem _item;
                _item = new ExportLedgerItem();
                final String _tmpName;
                // Columns are read by position 0 to 17 in select-list order, so any change to the
                // SQL select list must be matched here.
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item.setName(_tmpName);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(1)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(1);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpAccountGroupName;
                if (_cursor.isNull(2)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(2);
                }
                _item.setAccountGroupName(_tmpAccountGroupName);
                final String _tmpPrimaryMobileNumber;
                if (_cursor.isNull(3)) {
                    _tmpPrimaryMobileNumber = null;
                } else {
                    _tmpPrimaryMobileNumber = _cursor.getString(3);
                }
                _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                final String _tmpEmail;
                if (_cursor.isNull(4)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(4);
                }
                _item.setEmail(_tmpEmail);
                final String _tmpGstNumber;
                if (_cursor.isNull(5)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(5);
                }
                _item.setGstNumber(_tmpGstNumber);
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(6)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(6);
                }
                _item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpPanNumber;
                if (_cursor.isNull(7)) {
                    _tmpPanNumber = null;
                } else {
                    _tmpPanNumber = _cursor.getString(7);
                }
                _item.setPanNumber(_tmpPanNumber);
                final String _tmpCountry;
                if (_cursor.isNull(8)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(8);
                }
                _item.setCountry(_tmpCountry);
                // taxableValue is read with getString, so a numeric value comes back as its text
                // form, for example 1500.0 as "1500.0".
                final String _tmpOpeningValue;
                if (_cursor.isNull(9)) {
                    _tmpOpeningValue = null;
                } else {
                    _tmpOpeningValue = _cursor.getString(9);
                }
                _item.setOpeningValue(_tmpOpeningValue);
                final String _tmpBillingAddress;
                if (_cursor.isNull(10)) {
                    _tmpBillingAddress = null;
                } else {
                    _tmpBillingAddress = _cursor.getString(10);
                }
                _item.setBillingAddress(_tmpBillingAddress);
                final String _tmpBillingCity;
                if (_cursor.isNull(11)) {
                    _tmpBillingCity = null;
                } else {
                    _tmpBillingCity = _cursor.getString(11);
                }
                _item.setBillingCity(_tmpBillingCity);
                final String _tmpBillingState;
                if (_cursor.isNull(12)) {
                    _tmpBillingState = null;
                } else {
                    _tmpBillingState = _cursor.getString(12);
                }
                _item.setBillingState(_tmpBillingState);
                final String _tmpBillingPincode;
                if (_cursor.isNull(13)) {
                    _tmpBillingPincode = null;
                } else {
                    _tmpBillingPincode = _cursor.getString(13);
                }
                _item.setBillingPincode(_tmpBillingPincode);
                final String _tmpShippingAddress;
                if (_cursor.isNull(14)) {
                    _tmpShippingAddress = null;
                } else {
                    _tmpShippingAddress = _cursor.getString(14);
                }
                _item.setShippingAddress(_tmpShippingAddress);
                // column 15 repeats the shippingAddress alias and is not read
                final String _tmpShippingState;
                if (_cursor.isNull(16)) {
                    _tmpShippingState = null;
                } else {
                    _tmpShippingState = _cursor.getString(16);
                }
                _item.setShippingState(_tmpShippingState);
                final String _tmpShippingPincode;
                if (_cursor.isNull(17)) {
                    _tmpShippingPincode = null;
                } else {
                    _tmpShippingPincode = _cursor.getString(17);
                }
                _item.setShippingPincode(_tmpShippingPincode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns each distinct state name found on addresses for the given country name. The list may
     * include a null entry when some addresses have no state.
     */
    @Override
    public ArrayList getStatesByCountry(String countryName) {
        // The country is matched as exact text, case-sensitively, against the address's country
        // column.
        final String _sql = " select distinct state from address where country=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (countryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryName);
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an ImportItemModel, with only its name set, for each account whose name matches any
     * of the given names, ignoring ASCII case.
     */
    @Override
    public ArrayList findImportItemsByName(String[] names) {
        StringBuilder _stringBuilder = SqlBuilder.newBuilder("select name from accounts where name collate nocase IN(");
        // A null array still gets one placeholder, which is bound to NULL below; an empty array
        // gets none.
        final int _inputSize = (names == null) ? 1 : names.length;
        // adds one placeholder per name and the closing part, then creates the statement
        RoomSQLiteQuery _statement = ErrorLogger.acquireWithPlaceholders(_inputSize, _stringBuilder, ") ", _inputSize);
        int _argIndex = 1;
        // A NULL inside IN matches no row, so a null array yields an empty list; null elements
        // within the array likewise match nothing but keep their slot.
        if (names == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : names) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ImportItemModel _item_1;
                _item_1 = new ImportItemModel();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item_1.setName(_tmpName);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs findImportItemsByName inside a transaction and returns its list unchanged; an exception
     * rolls back and propagates.
     */
    @Override
    public List<ImportItemModel> findImportItems(String[] names) {
        db.beginTransaction();
        try {
            List<ImportItemModel> result = findImportItemsByName(names);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Wraps the inherited removal in a transaction, so its writes commit only if it returns
     * normally.
     */
    @Override
    public boolean removeAccountById(String accountId) {
        db.beginTransaction();
        try {
            boolean result = super.removeAccountById(accountId);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts or replaces every given balance in one transaction. If any row fails, none of the
     * batch is kept; an empty argument commits nothing.
     */
    @Override
    public void insertAccountBalances(AccountItemModel... accountBalance) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            accountBalanceInsertAdapter.insert(accountBalance);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts or replaces all given accounts as one transaction, using the same adapter as
     * insertAccount.
     */
    @Override
    public void insertAccounts(OrganizationProfile... accounts) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            accountInsertAdapter.insert(accounts);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts or replaces all given addresses atomically; a failure on any element rolls back the
     * earlier ones.
     */
    @Override
    public void insertAddresses(Address... addresses) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            addressInsertAdapter.insert(addresses);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes ledger entries atomically; these rows are what getLedgerTotal later sums by
     * accountId.
     */
    @Override
    public void insertLedgerAccounts(LedgerAccountItemModel... ledgerAccounts) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ledgerAccountInsertAdapter.insert(ledgerAccounts);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes log entries atomically. A logId of 0 is turned into NULL by the adapter's SQL.
     */
    @Override
    public void insertLogs(LogEntry... logEntries) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            logInsertAdapter.insert(logEntries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes transactions atomically, replacing rows whose key already exists.
     */
    @Override
    public void insertTransactions(TransactionModel... transactions) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            transactionInsertAdapter.insert(transactions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes transaction ledger lines atomically, replacing rows whose key already exists.
     */
    @Override
    public void insertTransactionLedgers(TransactionLedgerModel... transactionLedgers) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            transactionLedgerInsertAdapter.insert(transactionLedgers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Wraps the inherited delete in a transaction, so a failure part way through leaves no partial
     * change.
     */
    @Override
    public boolean deleteAccount(OrganizationProfile accountRef) {
        db.beginTransaction();
        try {
            boolean result = super.deleteAccount(accountRef);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every address whose baseAccountId equals the given id. A null id binds NULL and
     * deletes nothing.
     */
    @Override
    public void deleteAddressesByAccountId(String accountId) {
        db.assertNotMainThread();
        // The shared statement is handed out for this call and must be released afterwards so
        // later calls can reuse the compiled form.
        SupportSQLiteStatement _stmt = deleteAddressQuery.acquire();
        int _argIndex = 1;
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        // The transaction is nested inside the try whose finally releases the statement, so
        // release happens even if begin, execute or end throws.
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAddressQuery.release(_stmt);
        }
    }

    /**
     * Removes the accounts row whose accountId matches; a null id binds NULL and deletes nothing.
     */
    @Override
    public void deleteAccountRowById(String accountId) {
        db.assertNotMainThread();
        // A fresh statement is compiled on each call instead of a shared one.
        SupportSQLiteStatement _stmt = db.compileStatement("delete from accounts where accountId = ?");
        if (accountId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, accountId);
        }
        // No transaction is opened here, so the delete commits on its own unless the caller
        // already holds one.
        _stmt.executeUpdateDelete();
    }
}
