package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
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
                RoomQueries.bindValue(statement, 1, entity.getCurrencyId());
                RoomQueries.bindValue(statement, 2, entity.getCurrencyCode());
                RoomQueries.bindValue(statement, 3, entity.getCurrencySymbol());
                RoomQueries.bindValue(statement, 4, entity.getDecimalPlaces());
                RoomQueries.bindValue(statement, 5, entity.getFormat());
                RoomQueries.bindValue(statement, 6, entity.getExchangeRate());
            }
        };
    }

    /**
     * Writes the currency with INSERT OR REPLACE, so a row with the same currencyId is replaced.
     */
    @Override
    public void setup(final CurrencyItemModel currency) {
        RoomQueries.inTransaction(db, () -> currencyInsertAdapter.insert(currency));
    }

    /**
     * The currency with this id, or null.
     */
    @Override
    public CurrencyItemModel lookupCurrency(final String currencyName) {
        final String _sql = "select * from currency where currencyId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPlaces");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            final CurrencyItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new CurrencyItemModel();
                _result.setCurrencyId(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyId));
                _result.setCurrencyCode(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyCode));
                _result.setCurrencySymbol(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencySymbol));
                _result.setDecimalPlaces(RoomQueries.columnInteger(_cursor, _cursorIndexOfDecimalPlaces));
                _result.setFormat(RoomQueries.columnString(_cursor, _cursorIndexOfFormat));
                _result.setExchangeRate(RoomQueries.columnString(_cursor, _cursorIndexOfExchangeRate));
            } else {
                _result = null;
            }
            return _result;
        }, currencyName);
    }

    @Override
    public ArrayList loadCurrencies() {
        final String _sql = "select * from currency order by currencyCode";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<CurrencyItemModel> _result = new ArrayList<CurrencyItemModel>(_cursor.getCount());
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPlaces");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            while (_cursor.moveToNext()) {
                final CurrencyItemModel _item = new CurrencyItemModel();
                _item.setCurrencyId(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyId));
                _item.setCurrencyCode(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyCode));
                _item.setCurrencySymbol(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencySymbol));
                _item.setDecimalPlaces(RoomQueries.columnInteger(_cursor, _cursorIndexOfDecimalPlaces));
                _item.setFormat(RoomQueries.columnString(_cursor, _cursorIndexOfFormat));
                _item.setExchangeRate(RoomQueries.columnString(_cursor, _cursorIndexOfExchangeRate));
                _result.add(_item);
            }
            return _result;
        });
    }
}
