package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import java.util.ArrayList;
import java.util.Date;

/**
 * The rows of the profit/loss report: sold quantity and value per product over a date range (sale
 * invoices 10003 less sale returns 10004, active transactions only), the product and last sale
 * date that the average purchase rate is taken up to, and the raw average-rate query that the
 * builder puts together.
 */
public final class ProfitLossReportBuilderImpl extends ProfitLossReportBuilder {
    public final RoomDatabase db;

    public ProfitLossReportBuilderImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * The product's net sold quantity and value in the range, with the profit or loss against its
     * purchase rate.
     */
    @Override
    public ArrayList loadItemsByProduct(final String productId, final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as salesAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0), 0) as profitAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue), 0) as lossAmount, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) as margin from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? and transPro.productId = ? group by transPro.productId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        if (productId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<SalesLine> _result = new ArrayList<SalesLine>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSalesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesAmount");
            final int _cursorIndexOfProfitAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "profitAmount");
            final int _cursorIndexOfLossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lossAmount");
            final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
            while (_cursor.moveToNext()) {
                final SalesLine _item = new SalesLine();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                final Double _tmpSalesAmount;
                if (_cursor.isNull(_cursorIndexOfSalesAmount)) {
                    _tmpSalesAmount = null;
                } else {
                    _tmpSalesAmount = _cursor.getDouble(_cursorIndexOfSalesAmount);
                }
                _item.setSalesAmount(_tmpSalesAmount);
                final Double _tmpProfitAmount;
                if (_cursor.isNull(_cursorIndexOfProfitAmount)) {
                    _tmpProfitAmount = null;
                } else {
                    _tmpProfitAmount = _cursor.getDouble(_cursorIndexOfProfitAmount);
                }
                _item.setProfitAmount(_tmpProfitAmount);
                final Double _tmpLossAmount;
                if (_cursor.isNull(_cursorIndexOfLossAmount)) {
                    _tmpLossAmount = null;
                } else {
                    _tmpLossAmount = _cursor.getDouble(_cursorIndexOfLossAmount);
                }
                _item.setLossAmount(_tmpLossAmount);
                final Double _tmpMargin;
                if (_cursor.isNull(_cursorIndexOfMargin)) {
                    _tmpMargin = null;
                } else {
                    _tmpMargin = _cursor.getDouble(_cursorIndexOfMargin);
                }
                _item.setMargin(_tmpMargin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadItemsForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as salesAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0), 0) as profitAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue), 0) as lossAmount, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) as margin from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId order by product.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<SalesLine> _result = new ArrayList<SalesLine>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSalesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "salesAmount");
            final int _cursorIndexOfProfitAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "profitAmount");
            final int _cursorIndexOfLossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lossAmount");
            final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
            while (_cursor.moveToNext()) {
                final SalesLine _item = new SalesLine();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                final Double _tmpSalesAmount;
                if (_cursor.isNull(_cursorIndexOfSalesAmount)) {
                    _tmpSalesAmount = null;
                } else {
                    _tmpSalesAmount = _cursor.getDouble(_cursorIndexOfSalesAmount);
                }
                _item.setSalesAmount(_tmpSalesAmount);
                final Double _tmpProfitAmount;
                if (_cursor.isNull(_cursorIndexOfProfitAmount)) {
                    _tmpProfitAmount = null;
                } else {
                    _tmpProfitAmount = _cursor.getDouble(_cursorIndexOfProfitAmount);
                }
                _item.setProfitAmount(_tmpProfitAmount);
                final Double _tmpLossAmount;
                if (_cursor.isNull(_cursorIndexOfLossAmount)) {
                    _tmpLossAmount = null;
                } else {
                    _tmpLossAmount = _cursor.getDouble(_cursorIndexOfLossAmount);
                }
                _item.setLossAmount(_tmpLossAmount);
                final Double _tmpMargin;
                if (_cursor.isNull(_cursorIndexOfMargin)) {
                    _tmpMargin = null;
                } else {
                    _tmpMargin = _cursor.getDouble(_cursorIndexOfMargin);
                }
                _item.setMargin(_tmpMargin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Net sold quantity and value of the product per party in the range.
     */
    @Override
    public ArrayList loadRowsByProduct(final String productId, final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, trans.partyId as accountId, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as rateValue from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? and transPro.productId = ? group by transPro.productId, trans.partyId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        if (productId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<ProductLineItem> _result = new ArrayList<ProductLineItem>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rateValue");
            while (_cursor.moveToNext()) {
                final ProductLineItem _item = new ProductLineItem();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                final Double _tmpRateValue;
                if (_cursor.isNull(_cursorIndexOfRateValue)) {
                    _tmpRateValue = null;
                } else {
                    _tmpRateValue = _cursor.getDouble(_cursorIndexOfRateValue);
                }
                _item.setRateValue(_tmpRateValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadRowsForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, trans.partyId as accountId, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as rateValue from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId, trans.partyId order by product.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<ProductLineItem> _result = new ArrayList<ProductLineItem>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rateValue");
            while (_cursor.moveToNext()) {
                final ProductLineItem _item = new ProductLineItem();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                final Double _tmpRateValue;
                if (_cursor.isNull(_cursorIndexOfRateValue)) {
                    _tmpRateValue = null;
                } else {
                    _tmpRateValue = _cursor.getDouble(_cursorIndexOfRateValue);
                }
                _item.setRateValue(_tmpRateValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the average-rate query that queryAverageRates builds; columns the rows do not hold are
     * skipped.
     */
    @Override
    public ArrayList queryProductRates(final SupportSQLiteQuery query) throws Exception {
        final SupportSQLiteQuery _internalQuery = query;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
        try {
            final ArrayList<ProductAverageRate> _result = new ArrayList<ProductAverageRate>(_cursor.getCount());
            final int _cursorIndexOfIsproductid = CursorUtil.getColumnIndex(_cursor, "isproductid");
            final int _cursorIndexOfIsqty = CursorUtil.getColumnIndex(_cursor, "isqty");
            final int _cursorIndexOfIsvalue = CursorUtil.getColumnIndex(_cursor, "isvalue");
            final int _cursorIndexOfProductid = CursorUtil.getColumnIndex(_cursor, "productid");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndex(_cursor, "qty");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
            while (_cursor.moveToNext()) {
                final ProductAverageRate _item = new ProductAverageRate();
                if (_cursorIndexOfIsproductid != -1) {
                    final String _tmpIsproductid;
                    if (_cursor.isNull(_cursorIndexOfIsproductid)) {
                        _tmpIsproductid = null;
                    } else {
                        _tmpIsproductid = _cursor.getString(_cursorIndexOfIsproductid);
                    }
                    _item.setProductId(_tmpIsproductid);
                }
                if (_cursorIndexOfIsqty != -1) {
                    final Double _tmpIsqty;
                    if (_cursor.isNull(_cursorIndexOfIsqty)) {
                        _tmpIsqty = null;
                    } else {
                        _tmpIsqty = _cursor.getDouble(_cursorIndexOfIsqty);
                    }
                    _item.setQty(_tmpIsqty);
                }
                if (_cursorIndexOfIsvalue != -1) {
                    final Double _tmpIsvalue;
                    if (_cursor.isNull(_cursorIndexOfIsvalue)) {
                        _tmpIsvalue = null;
                    } else {
                        _tmpIsvalue = _cursor.getDouble(_cursorIndexOfIsvalue);
                    }
                    _item.setValue(_tmpIsvalue);
                }
                if (_cursorIndexOfProductid != -1) {
                    final String _tmpProductid;
                    if (_cursor.isNull(_cursorIndexOfProductid)) {
                        _tmpProductid = null;
                    } else {
                        _tmpProductid = _cursor.getString(_cursorIndexOfProductid);
                    }
                    _item.setProductId(_tmpProductid);
                }
                if (_cursorIndexOfQty != -1) {
                    final Double _tmpQty;
                    if (_cursor.isNull(_cursorIndexOfQty)) {
                        _tmpQty = null;
                    } else {
                        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                    }
                    _item.setQty(_tmpQty);
                }
                if (_cursorIndexOfValue != -1) {
                    final Double _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                    }
                    _item.setValue(_tmpValue);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * The product with the date of its last sale in the range: its average purchase rate is taken
     * up to that date.
     */
    @Override
    public ArrayList loadAverageRateSources(final String productId, final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, max(trans.transactionDate) as transactionDate from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId where trans.transactionListId in (10003, 10004) and trans.status = 1 and trans.transactionDate >= ? and trans.transactionDate <= ? and transPro.productId = ? group by transPro.productId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        if (productId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            while (_cursor.moveToNext()) {
                final ProductFilter _item = new ProductFilter();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Date _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = DateConverter.parseIsoDate(_cursor.getString(_cursorIndexOfTransactionDate));
                }
                _item.setTransactionDate(_tmpTransactionDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadAverageRateSourcesForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, max(trans.transactionDate) as transactionDate from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId where trans.transactionListId in (10003, 10004) and trans.status = 1 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpFromDate);
        }
        final String _tmpToDate = DateConverter.formatIsoDate(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmpToDate);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            while (_cursor.moveToNext()) {
                final ProductFilter _item = new ProductFilter();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Date _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = DateConverter.parseIsoDate(_cursor.getString(_cursorIndexOfTransactionDate));
                }
                _item.setTransactionDate(_tmpTransactionDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
