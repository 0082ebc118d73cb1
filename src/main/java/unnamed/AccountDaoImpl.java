/*
 * Runs the account queries of a Room database and turns each cursor row into an item model object.
 * Most methods follow one pattern: build or accept a statement, bind arguments with NULL standing
 * in for null values, run it through DBUtil.query on the shared __db, map the cursor, then close
 * the cursor and release any pooled RoomSQLiteQuery in a finally block. Methods that take a
 * caller-built SupportSQLiteQuery find columns by name and skip absent ones, while fixed SQL is
 * read by column position. Two methods return LiveData that re-runs its query when the accounts
 * table changes, and getAccountWithAddress combines an account row with the address lists that
 * __fetchRelationshipAddress fills, all inside one transaction.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import com.bribebex.app.dbroom.itemmodels.AccountItem;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AccountCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountDialogItem;
import com.bribebex.app.dbroom.itemmodels.AccountDialogList;
import com.bribebex.app.dbroom.itemmodels.AccountWithAddress;
import com.bribebex.app.dbroom.itemmodels.DuePaymentItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.OpeningLedgerModel;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

public final class AccountDaoImpl extends AccountRepository {
  /**
   * Every query, transaction and invalidation-tracker call in this class goes through this
   * database, which is set once in the constructor and never reassigned.
   */
  public final RoomDatabase __db;

  public AccountDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    new AccountInsertAdapter(__db, 1);
  }

  @Override
  public int countMatches(final SupportSQLiteQuery query) {
    // Room check, made before each blocking query here, that throws if this synchronous call is
    // attempted while a suspending (coroutine) transaction is active on the database.
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, query, false);
    try {
      final int _result;
      // The caller's query is expected to put a count in its first column; if it returns no row at
      // all, the result falls back to 0.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public ArrayList<AccountCacheItemModel> getAccountsByIds(final String[] accountIds) {
    // Builds the IN list with one placeholder per id, so three ids give in(?,?,?), bound to
    // positions 1, 2 and 3 in array order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select order here must match the fixed positions 0 to 5 that readAccountCacheItems
    // reads, so the two must change together.
    _stringBuilder.append("select name,accountId,accountGroupId,isSystem,groupTypeId,gstType from accounts where accountId in(");
    // An empty array gives in(), which SQLite accepts as an empty list that matches no row, so the
    // method returns an empty list.
    final int _inputSize = accountIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : accountIds) {
      // A null id is bound as SQL NULL, and NULL never compares equal in an IN list, so that entry
      // matches no account.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final ArrayList<AccountCacheItemModel> _result = readAccountCacheItems(cursor);
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled
      // RoomSQLiteQuery even when mapping throws.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<AccountCacheItemModel> getAccountsPage(final String offset) {
    // Returns one page of accounts: the first parameter is the page size and the second the number
    // of rows to skip, so an offset of "1000" returns the 1001st to 1500th rows of the result.
    final String _sql = "select name,accountId,accountGroupId,isSystem,groupTypeId,gstType from accounts limit? offset? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The page size is bound as the text 500, which SQLite converts to the integer LIMIT, so each
    // call returns at most 500 rows.
    _statement.bindString(1, "500");
    int _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final ArrayList<AccountCacheItemModel> _result = readAccountCacheItems(cursor);
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAccounts(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, query, false);
    try {
      final int _result;
      // Same count pattern as countMatches: the first column of the first row, or 0 when the query
      // yields no row.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public LiveData queryPage(final SupportSQLiteQuery query) {
    // The LiveData's value comes from the AccountListQuery callable; Room's invalidation tracker
    // re-runs it whenever the accounts table is written, and writes to other tables do not trigger
    // a refresh because only accounts is listed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"accounts"}, new AccountListQuery(this, query));
  }

  @Override
  public AccountDialogList getAccountDialogList(final DialogFilter filter) {
    // Runs the inherited AccountRepository implementation inside one database transaction;
    // setTransactionSuccessful is reached only if it returns normally, so endTransaction commits
    // in that case and rolls back if it threw.
    this.__db.beginTransaction();
    try {
      final AccountDialogList _result = AccountDaoImpl.super.getAccountDialogList(filter);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ArrayList<AccountDialogItem> queryItems(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, query, false);
    try {
      // Columns are looked up by name because the caller builds the query; a missing name gives
      // -1, and the matching setter is then skipped so that field keeps the value a new
      // AccountDialogItem starts with.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndex(cursor, "itemName");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(cursor, "groupTypeId");
      final ArrayList<AccountDialogItem> _result = new ArrayList<AccountDialogItem>(cursor.getCount());
      while (cursor.moveToNext()) {
        final AccountDialogItem _item;
        _item = new AccountDialogItem();
        if (_cursorIndexOfItemId != -1) {
          final String _tmpItemId;
          if (cursor.isNull(_cursorIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = cursor.getString(_cursorIndexOfItemId);
          }
          _item.setItemId(_tmpItemId);
        }
        if (_cursorIndexOfItemName != -1) {
          final String _tmpItemName;
          if (cursor.isNull(_cursorIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = cursor.getString(_cursorIndexOfItemName);
          }
          _item.setItemName(_tmpItemName);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          final Integer _tmpGroupTypeId;
          if (cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId = null;
          } else {
            // A non-null groupTypeId is read as an int and boxed; SQL NULL stays a null Integer
            // instead of becoming 0.
            _tmpGroupTypeId = cursor.getInt(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public LiveData queryAccountPage(final SupportSQLiteQuery query) {
    // Room runs this callable on its own query executor, not the caller's thread, each time the
    // accounts table is invalidated while the LiveData is active, building a fresh list from the
    // caller's query every time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"accounts"}, new java.util.concurrent.Callable<java.util.List<AccountItem>>() {
      @Override
      public java.util.List<AccountItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // As in queryItems, columns are found by name and any that the caller's query does not
          // return are skipped for every row.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfAccountGroupName = CursorUtil.getColumnIndex(_cursor, "accountGroupName");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
          final java.util.List<AccountItem> _result = new ArrayList<AccountItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountItem _item = new AccountItem();
            if (_cursorIndexOfAccountId != -1) {
              _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId));
            }
            if (_cursorIndexOfName != -1) {
              _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfTitle != -1) {
              _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursorIndexOfAccountGroupName != -1) {
              _item.setAccountGroupName(_cursor.isNull(_cursorIndexOfAccountGroupName) ? null : _cursor.getString(_cursorIndexOfAccountGroupName));
            }
            if (_cursorIndexOfIsSystem != -1) {
              _item.setIsSystem(_cursor.isNull(_cursorIndexOfIsSystem) ? null : _cursor.getInt(_cursorIndexOfIsSystem));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int getTotalRows() {
    // Counts distinct non-null accountId values, so an id stored in several rows counts once; an
    // empty table gives 0.
    final String _sql = "select count(distinct(accountId)) from accounts ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getBalance(final String accountId) {
    // Sums the ledger amounts of one account: rows of 100 and -40 give a balance of 60.0.
    final String _sql = "select sum(amount) as balance from ledgerAccounts where accountId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final Double _result;
      if (cursor.moveToFirst()) {
        // SUM over no matching rows still returns one row holding NULL, so an account without
        // ledger rows yields null, not 0.
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountWithAddress getAccountWithAddress(final String accountId) {
    // Joins the account with its country name, route list item, account group and address; the
    // left joins keep the account even when any of those is missing, and an account with several
    // address rows produces one result row per address.
    final String _sql = "Select accounts.accountId,accounts.name,accounts.title,accounts.description,accounts.msmeUdyamNumber,"
            + "  accounts.groupTypeId,accounts.isSystem,accounts.mobile,accounts.lastConfig,lItems.name as routeName, lItems.listItemsId as routeId,accounts.email,accounts.phone,accounts.printDetails,"
            + " accounts.gstType,accounts.panNumber,accounts.countryId,accounts.primaryMobileNumber,"
            + "  country.name as country,accounts.gstNumber,accounts.placeOfSupplyId,accounts.currency,"
            + " accounts.placeOfSupply,accounts.title ,accounts.groupTypeId,accounts.accountGroupId,"
            + " adr.baseAccountId,adr.addressLine,adr.stateId,adr.state,adr.city,adr.pincode,adr.phone,"
            + " accountGroup.name as accountGroupName From accounts"
            + "  left join countries country on accounts.countryId = country.countryId"
            + "  left join listItems lItems on lItems.listItemsId = accounts.routeId"
            + "  left join accountGroup on accounts.accountGroupId = accountGroup.accountGroupId"
            + "  left join address adr on accounts.accountId = adr.baseAccountId"
            + "  where accounts.accountId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    this.__db.assertNotSuspendingTransaction();
    // The account query and the address fetch run in one transaction, so the address lists are
    // read from the same database state as the account row.
    this.__db.beginTransaction();
    try {
      final Cursor cursor = DBUtil.query(this.__db, _statement, true);
      try {
        // First pass collects each distinct non-null accountId from column 0 as a key with an
        // empty address list; repeated rows from the address join add the key only once.
        final ArrayMap<String, ArrayList<Address>> _collectionAddresses = new ArrayMap<>();
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(0)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(0);
          }
          if (_tmpKey != null && !_collectionAddresses.containsKey(_tmpKey)) {
            _collectionAddresses.put(_tmpKey, new ArrayList<Address>());
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the relation
        // fetch; moveToFirst below then selects the first row.
        cursor.moveToPosition(-1);
        // Fills each key's list from the address table with a separate query keyed on
        // baseAccountId.
        __fetchRelationshipAddress(_collectionAddresses);
        final AccountWithAddress _result;
        // Only the first row is mapped; further rows produced by the address join are not read,
        // since the full address list comes from the relation fetch. No row at all means the id
        // was not found, and the result is null.
        if (cursor.moveToFirst()) {
          final ArrayList<Address> _tmpAddressesCollection;
          final Object _tmpKey_1;
          if (cursor.isNull(0)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(0);
          }
          // A null accountId never became a map key, so it gets an empty list here instead of a
          // lookup.
          if (_tmpKey_1 != null) {
            // The key was added during the first pass, so this lookup returns the list that
            // __fetchRelationshipAddress filled.
            _tmpAddressesCollection = _collectionAddresses.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpAddressesCollection = new ArrayList<Address>();
          }
          _result = new AccountWithAddress();
          final String _tmpAccountId;
          if (cursor.isNull(0)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = cursor.getString(0);
          }
          _result.setAccountId(_tmpAccountId);
          final String _tmpName;
          if (cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(1);
          }
          _result.setName(_tmpName);
          final String _tmpTitle;
          if (cursor.isNull(2)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(2);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (cursor.isNull(3)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(3);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpMsmeUdyamNumber;
          if (cursor.isNull(4)) {
            _tmpMsmeUdyamNumber = null;
          } else {
            _tmpMsmeUdyamNumber = cursor.getString(4);
          }
          _result.setMsmeUdyamNumber(_tmpMsmeUdyamNumber);
          final Integer _tmpGroupTypeId;
          if (cursor.isNull(5)) {
            _tmpGroupTypeId = null;
          } else {
            _tmpGroupTypeId = cursor.getInt(5);
          }
          _result.setGroupTypeId(_tmpGroupTypeId);
          final Integer _tmpIsSystem;
          if (cursor.isNull(6)) {
            _tmpIsSystem = null;
          } else {
            _tmpIsSystem = cursor.getInt(6);
          }
          _result.setIsSystem(_tmpIsSystem);
          final String _tmpMobile;
          if (cursor.isNull(7)) {
            _tmpMobile = null;
          } else {
            _tmpMobile = cursor.getString(7);
          }
          _result.setMobile(_tmpMobile);
          final String _tmpLastConfig;
          if (cursor.isNull(8)) {
            _tmpLastConfig = null;
          } else {
            _tmpLastConfig = cursor.getString(8);
          }
          _result.setLastConfig(_tmpLastConfig);
          final String _tmpRouteName;
          if (cursor.isNull(9)) {
            _tmpRouteName = null;
          } else {
            _tmpRouteName = cursor.getString(9);
          }
          _result.setRouteName(_tmpRouteName);
          final String _tmpRouteId;
          if (cursor.isNull(10)) {
            _tmpRouteId = null;
          } else {
            _tmpRouteId = cursor.getString(10);
          }
          _result.setRouteId(_tmpRouteId);
          final String _tmpEmail;
          if (cursor.isNull(11)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = cursor.getString(11);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpPhone;
          if (cursor.isNull(12)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(12);
          }
          _result.setPhone(_tmpPhone);
          final String _tmpPrintDetails;
          if (cursor.isNull(13)) {
            _tmpPrintDetails = null;
          } else {
            _tmpPrintDetails = cursor.getString(13);
          }
          _result.setPrintDetails(_tmpPrintDetails);
          final Integer _tmpGstType;
          if (cursor.isNull(14)) {
            _tmpGstType = null;
          } else {
            _tmpGstType = cursor.getInt(14);
          }
          _result.setGstType(_tmpGstType);
          final String _tmpPanNumber;
          if (cursor.isNull(15)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = cursor.getString(15);
          }
          _result.setPanNumber(_tmpPanNumber);
          final String _tmpCountryId;
          if (cursor.isNull(16)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = cursor.getString(16);
          }
          _result.setCountryId(_tmpCountryId);
          final String _tmpPrimaryMobileNumber;
          if (cursor.isNull(17)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = cursor.getString(17);
          }
          _result.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
          final String _tmpCountry;
          if (cursor.isNull(18)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(18);
          }
          _result.setCountry(_tmpCountry);
          final String _tmpGstNumber;
          if (cursor.isNull(19)) {
            _tmpGstNumber = null;
          } else {
            _tmpGstNumber = cursor.getString(19);
          }
          _result.setGstNumber(_tmpGstNumber);
          final String _tmpPlaceOfSupplyId;
          if (cursor.isNull(20)) {
            _tmpPlaceOfSupplyId = null;
          } else {
            _tmpPlaceOfSupplyId = cursor.getString(20);
          }
          _result.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
          final String _tmpCurrency;
          if (cursor.isNull(21)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = cursor.getString(21);
          }
          _result.setCurrency(_tmpCurrency);
          final String _tmpPlaceOfSupply;
          if (cursor.isNull(22)) {
            _tmpPlaceOfSupply = null;
          } else {
            _tmpPlaceOfSupply = cursor.getString(22);
          }
          _result.setPlaceOfSupply(_tmpPlaceOfSupply);
          final String _tmpAccountGroupId;
          // Index 25 is accounts.accountGroupId; positions 23 and 24 hold the repeated title and
          // groupTypeId, which are not read a second time.
          if (cursor.isNull(25)) {
            _tmpAccountGroupId = null;
          } else {
            _tmpAccountGroupId = cursor.getString(25);
          }
          _result.setAccountGroupId(_tmpAccountGroupId);
          final String _tmpStateId;
          // Index 28 is adr.stateId from the first joined address row, or NULL when the account
          // has no address.
          if (cursor.isNull(28)) {
            _tmpStateId = null;
          } else {
            _tmpStateId = cursor.getString(28);
          }
          _result.setStateId(_tmpStateId);
          final String _tmpAccountGroupName;
          // Index 33 is the accountGroupName alias, the last column of the select.
          if (cursor.isNull(33)) {
            _tmpAccountGroupName = null;
          } else {
            _tmpAccountGroupName = cursor.getString(33);
          }
          _result.setAccountGroupName(_tmpAccountGroupName);
          // Holds one Address per address row whose baseAccountId equals this account id, in the
          // order the relation query returned them.
          _result.addresses = _tmpAddressesCollection;
        } else {
          _result = null;
        }
        // Marked successful only after mapping finishes; if mapping throws, this is skipped and
        // endTransaction in the outer finally ends the transaction without committing.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ArrayList<DuePaymentItemModel> queryList(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, query, false);
    try {
      // Columns of the caller's query are located by name, and each setter runs only when its
      // column is present, so absent fields keep the default of a new DuePaymentItemModel.
      final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(cursor, "partyId");
      final int _cursorIndexOfPartyName = CursorUtil.getColumnIndex(cursor, "partyName");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(cursor, "groupTypeId");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndex(cursor, "LastTransactionDate");
      final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndex(cursor, "primaryMobileNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
      final int _cursorIndexOfOutStandingAmount = CursorUtil.getColumnIndex(cursor, "outStandingAmount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(cursor, "balance");
      final ArrayList<DuePaymentItemModel> _result = new ArrayList<DuePaymentItemModel>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DuePaymentItemModel _item;
        _item = new DuePaymentItemModel();
        if (_cursorIndexOfPartyId != -1) {
          final String _tmpPartyId;
          if (cursor.isNull(_cursorIndexOfPartyId)) {
            _tmpPartyId = null;
          } else {
            _tmpPartyId = cursor.getString(_cursorIndexOfPartyId);
          }
          _item.setPartyId(_tmpPartyId);
        }
        if (_cursorIndexOfPartyName != -1) {
          final String _tmpPartyName;
          if (cursor.isNull(_cursorIndexOfPartyName)) {
            _tmpPartyName = null;
          } else {
            _tmpPartyName = cursor.getString(_cursorIndexOfPartyName);
          }
          _item.setPartyName(_tmpPartyName);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          // groupTypeId is read as text here, while queryItems reads a column of the same name as
          // an Integer.
          final String _tmpGroupTypeId;
          if (cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId = null;
          } else {
            _tmpGroupTypeId = cursor.getString(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId);
        }
        if (_cursorIndexOfLastTransactionDate != -1) {
          final String _tmpLastTransactionDate;
          if (cursor.isNull(_cursorIndexOfLastTransactionDate)) {
            _tmpLastTransactionDate = null;
          } else {
            _tmpLastTransactionDate = cursor.getString(_cursorIndexOfLastTransactionDate);
          }
          _item.setLastTransactionDate(_tmpLastTransactionDate);
        }
        if (_cursorIndexOfPrimaryMobileNumber != -1) {
          final String _tmpPrimaryMobileNumber;
          if (cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = cursor.getString(_cursorIndexOfPrimaryMobileNumber);
          }
          _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        }
        if (_cursorIndexOfEmail != -1) {
          final String _tmpEmail;
          if (cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = cursor.getString(_cursorIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
        }
        if (_cursorIndexOfOutStandingAmount != -1) {
          // Amounts are read as doubles; a NULL outstanding amount or balance stays null rather
          // than 0.0.
          final Double _tmpOutStandingAmount;
          if (cursor.isNull(_cursorIndexOfOutStandingAmount)) {
            _tmpOutStandingAmount = null;
          } else {
            _tmpOutStandingAmount = cursor.getDouble(_cursorIndexOfOutStandingAmount);
          }
          _item.setOutStandingAmount(_tmpOutStandingAmount);
        }
        if (_cursorIndexOfBalance != -1) {
          final Double _tmpBalance;
          if (cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = cursor.getDouble(_cursorIndexOfBalance);
          }
          _item.setBalance(_tmpBalance);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public ArrayList<AccountCacheItemModel> getAllAccounts() {
    // Returns only accounts with isSystem = 1, not every account, using the six-column layout that
    // readAccountCacheItems expects.
    final String _sql = "select name,accountId,accountGroupId,isSystem,groupTypeId,gstType from accounts where isSystem=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final ArrayList<AccountCacheItemModel> _result = readAccountCacheItems(cursor);
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  // Reads rows of (name, accountId, accountGroupId, isSystem, groupTypeId, gstType) in column order.
  private static ArrayList<AccountCacheItemModel> readAccountCacheItems(final Cursor cursor) {
    // Positions are fixed rather than looked up by name, so every caller's select must list
    // exactly these six columns in this order; a different order would put values into the wrong
    // fields.
    final int _cursorIndexOfName = 0;
    final int _cursorIndexOfAccountId = 1;
    final int _cursorIndexOfAccountGroupId = 2;
    final int _cursorIndexOfIsSystem = 3;
    final int _cursorIndexOfGroupTypeId = 4;
    final int _cursorIndexOfGstType = 5;
    final ArrayList<AccountCacheItemModel> _result = new ArrayList<AccountCacheItemModel>(cursor.getCount());
    // Reads forward from the cursor's current position; each caller passes a freshly queried
    // cursor that starts before the first row, so every row is mapped.
    while (cursor.moveToNext()) {
      final AccountCacheItemModel _item;
      _item = new AccountCacheItemModel();
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
      final String _tmpAccountId;
      if (cursor.isNull(_cursorIndexOfAccountId)) {
        _tmpAccountId = null;
      } else {
        _tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
      }
      _item.setAccountId(_tmpAccountId);
      final String _tmpAccountGroupId;
      if (cursor.isNull(_cursorIndexOfAccountGroupId)) {
        _tmpAccountGroupId = null;
      } else {
        _tmpAccountGroupId = cursor.getString(_cursorIndexOfAccountGroupId);
      }
      _item.setAccountGroupId(_tmpAccountGroupId);
      final Integer _tmpIsSystem;
      // Integer columns keep SQL NULL as a null Integer instead of 0.
      if (cursor.isNull(_cursorIndexOfIsSystem)) {
        _tmpIsSystem = null;
      } else {
        _tmpIsSystem = cursor.getInt(_cursorIndexOfIsSystem);
      }
      _item.setIsSystem(_tmpIsSystem);
      final Integer _tmpGroupTypeId;
      if (cursor.isNull(_cursorIndexOfGroupTypeId)) {
        _tmpGroupTypeId = null;
      } else {
        _tmpGroupTypeId = cursor.getInt(_cursorIndexOfGroupTypeId);
      }
      _item.setGroupTypeId(_tmpGroupTypeId);
      final Integer _tmpGstType;
      if (cursor.isNull(_cursorIndexOfGstType)) {
        _tmpGstType = null;
      } else {
        _tmpGstType = cursor.getInt(_cursorIndexOfGstType);
      }
      _item.setGstType(_tmpGstType);
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public DuePaymentList getDuePayments(final String partyId,
      final AccountFilter filter) {
    // Same transaction wrapper as getAccountDialogList, here around the inherited getDuePayments:
    // a commit only when it returns normally.
    this.__db.beginTransaction();
    try {
      final DuePaymentList _result = AccountDaoImpl.super.getDuePayments(partyId, filter);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public String getLastTransactionDate(final String partyId) {
    // Picks the single greatest transactionDate for the party in SQLite's ordering of that column;
    // a party with no transactions gives no row, and the method returns null.
    final String _sql = "select  transactionDate from transactions where partyId=? order by transactionDate desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final String _result;
      if (cursor.moveToFirst()) {
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public OpeningLedgerModel getOpeningLedger(final String accountId) {
    // Reads the ledger row for the account whose transactionListId equals the fixed value 40003;
    // if several rows match, only the first row returned is used, and if none match the result is
    // null.
    final String _sql = "select amount,amountType,transactionId from ledgerAccounts where accountId =?  and transactionListId = 40003 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfAmount = 0;
      final int _cursorIndexOfAmountType = 1;
      final int _cursorIndexOfTransactionId = 2;
      final OpeningLedgerModel _result;
      if (cursor.moveToFirst()) {
        _result = new OpeningLedgerModel();
        final Double _tmpAmount;
        if (cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final Integer _tmpAmountType;
        if (cursor.isNull(_cursorIndexOfAmountType)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = cursor.getInt(_cursorIndexOfAmountType);
        }
        _result.setAmountType(_tmpAmountType);
        final String _tmpTransactionId;
        if (cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the given map in place: each key is a baseAccountId, and its list gains one Address per
   * matching row of the address table. An empty map returns at once without running a query.
   */
  public void __fetchRelationshipAddress(
      final ArrayMap<String, ArrayList<Address>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters: fetch in chunks.
    if (_map.size() > 999) {
      // RelationUtil splits the map into smaller maps that share the same list values and calls
      // this method on each, so the fetched rows still land in the caller's lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipAddress(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `addressId`,`country`,`addressLine`,`state`,`stateId`,`city`,`groupTypeId`,`pincode`,`phone`,`baseAccountId` FROM `address` WHERE `baseAccountId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, bound below in key-set order, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "baseAccountId");
      // Without the key column no row could be matched to a list, so the method returns and leaves
      // every list as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns follow the fixed order of the SELECT above, so they are read by
      // position.
      final int _cursorIndexOfAddressId = 0;
      final int _cursorIndexOfCountry = 1;
      final int _cursorIndexOfAddressLine = 2;
      final int _cursorIndexOfState = 3;
      final int _cursorIndexOfStateId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfGroupTypeId = 6;
      final int _cursorIndexOfPincode = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfBaseAccountId = 9;
      while (_cursor.moveToNext()) {
        final Object _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL baseAccountId, or with a key that is not in the map, are skipped.
        if (_tmpKey != null) {
          final ArrayList<Address> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final Address _item_1;
            _item_1 = new Address();
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            _item_1.setAddressId(_tmpAddressId);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item_1.setCountry(_tmpCountry);
            final String _tmpAddressLine;
            if (_cursor.isNull(_cursorIndexOfAddressLine)) {
              _tmpAddressLine = null;
            } else {
              _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
            }
            _item_1.setAddressLine(_tmpAddressLine);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item_1.setState(_tmpState);
            final String _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
            }
            _item_1.setStateId(_tmpStateId);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item_1.setCity(_tmpCity);
            final Integer _tmpGroupTypeId;
            if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
              _tmpGroupTypeId = null;
            } else {
              _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
            }
            _item_1.setGroupTypeId(_tmpGroupTypeId);
            final String _tmpPincode;
            if (_cursor.isNull(_cursorIndexOfPincode)) {
              _tmpPincode = null;
            } else {
              _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            }
            _item_1.setPincode(_tmpPincode);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpBaseAccountId;
            if (_cursor.isNull(_cursorIndexOfBaseAccountId)) {
              _tmpBaseAccountId = null;
            } else {
              _tmpBaseAccountId = _cursor.getString(_cursorIndexOfBaseAccountId);
            }
            _item_1.setBaseAccountId(_tmpBaseAccountId);
            // Addresses are appended, so a list that already held entries keeps them and gains the
            // new ones.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
