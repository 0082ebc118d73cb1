package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.CurrencyItemModel;
import java.util.ArrayList;

/**
 * Currency rows of the business database (table currency): one upsert and the two reads the
 * currency screens and the backup restore go through.
 */
public final class AccountGroupDaoImpl2 extends AccountGroupDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<CurrencyItemModel> currencyInsertAdapter;

    public AccountGroupDaoImpl2(RoomDatabase db) {
        this.db = db;
        this.currencyInsertAdapter = new EntityInsertionAdapter<CurrencyItemModel>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `currency` (`currencyId`,`currencyCode`,`currencySymbol`,`decimalPlaces`,`format`,`exchangeRate`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyItemModel entity) {
                if (entity.getCurrencyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCurrencyId());
                }
                if (entity.getCurrencyCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCurrencyCode());
                }
                if (entity.getCurrencySymbol() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCurrencySymbol());
                }
                if (entity.getDecimalPlaces() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDecimalPlaces());
                }
                if (entity.getFormat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFormat());
                }
                if (entity.getExchangeRate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExchangeRate());
                }
            }
        };
    }

    /**
     * Writes the currency with INSERT OR REPLACE, so a row with the same currencyId is replaced.
     */
    @Override
    public void setup(final CurrencyItemModel currency) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            currencyInsertAdapter.insert(currency);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The currency with this id, or null.
     */
    @Override
    public CurrencyItemModel lookupCurrency(final String currencyName) {
        final String _sql = "select * from currency where currencyId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (currencyName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, currencyName);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPlaces");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            final CurrencyItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new CurrencyItemModel();
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final String _tmpCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                _result.setCurrencyCode(_tmpCurrencyCode);
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                    _tmpCurrencySymbol = null;
                } else {
                    _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                _result.setCurrencySymbol(_tmpCurrencySymbol);
                final Integer _tmpDecimalPlaces;
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _tmpDecimalPlaces = null;
                } else {
                    _tmpDecimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                _result.setDecimalPlaces(_tmpDecimalPlaces);
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null;
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                _result.setFormat(_tmpFormat);
                final String _tmpExchangeRate;
                if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
                    _tmpExchangeRate = null;
                } else {
                    _tmpExchangeRate = _cursor.getString(_cursorIndexOfExchangeRate);
                }
                _result.setExchangeRate(_tmpExchangeRate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadCurrencies() {
        final String _sql = "select * from currency order by currencyCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<CurrencyItemModel> _result = new ArrayList<CurrencyItemModel>(_cursor.getCount());
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPlaces");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            while (_cursor.moveToNext()) {
                final CurrencyItemModel _item = new CurrencyItemModel();
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _item.setCurrencyId(_tmpCurrencyId);
                final String _tmpCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                _item.setCurrencyCode(_tmpCurrencyCode);
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                    _tmpCurrencySymbol = null;
                } else {
                    _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                _item.setCurrencySymbol(_tmpCurrencySymbol);
                final Integer _tmpDecimalPlaces;
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _tmpDecimalPlaces = null;
                } else {
                    _tmpDecimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                _item.setDecimalPlaces(_tmpDecimalPlaces);
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null;
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                _item.setFormat(_tmpFormat);
                final String _tmpExchangeRate;
                if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
                    _tmpExchangeRate = null;
                } else {
                    _tmpExchangeRate = _cursor.getString(_cursorIndexOfExchangeRate);
                }
                _item.setExchangeRate(_tmpExchangeRate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
