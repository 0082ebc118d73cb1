package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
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
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readSalesLines, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate), productId);
    }

    @Override
    public ArrayList loadItemsForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as salesAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0), 0) as profitAmount, max(sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue), 0) as lossAmount, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) - sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) * ifnull(product.purchaseRate, 0) as margin from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId order by product.name";
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readSalesLines, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate));
    }

    static ArrayList<SalesLine> readSalesLines(final Cursor _cursor) {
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
            _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
            _item.setProductName(RoomQueries.columnString(_cursor, _cursorIndexOfProductName));
            _item.setQuantity(RoomQueries.columnDouble(_cursor, _cursorIndexOfQuantity));
            _item.setSalesAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfSalesAmount));
            _item.setProfitAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfProfitAmount));
            _item.setLossAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfLossAmount));
            _item.setMargin(RoomQueries.columnDouble(_cursor, _cursorIndexOfMargin));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Net sold quantity and value of the product per party in the range.
     */
    @Override
    public ArrayList loadRowsByProduct(final String productId, final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, trans.partyId as accountId, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as rateValue from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? and transPro.productId = ? group by transPro.productId, trans.partyId";
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readProductLines, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate), productId);
    }

    @Override
    public ArrayList loadRowsForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, product.name as productName, trans.partyId as accountId, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.qty * ifnull(transPro.packQuantity, 1)) as quantity, sum(case when trans.transactionListId = 10004 then -1 else 1 end * transPro.taxableValue) as rateValue from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId in (10003, 10004) and trans.status = 1 and transPro.transactionProductMode != 0 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId, trans.partyId order by product.name";
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readProductLines, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate));
    }

    static ArrayList<ProductLineItem> readProductLines(final Cursor _cursor) {
        final ArrayList<ProductLineItem> _result = new ArrayList<ProductLineItem>(_cursor.getCount());
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rateValue");
        while (_cursor.moveToNext()) {
            final ProductLineItem _item = new ProductLineItem();
            _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
            _item.setProductName(RoomQueries.columnString(_cursor, _cursorIndexOfProductName));
            _item.setAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountId));
            _item.setQuantity(RoomQueries.columnDouble(_cursor, _cursorIndexOfQuantity));
            _item.setRateValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRateValue));
            _result.add(_item);
        }
        return _result;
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
                    _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfIsproductid));
                }
                if (_cursorIndexOfIsqty != -1) {
                    _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfIsqty));
                }
                if (_cursorIndexOfIsvalue != -1) {
                    _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfIsvalue));
                }
                if (_cursorIndexOfProductid != -1) {
                    _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductid));
                }
                if (_cursorIndexOfQty != -1) {
                    _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
                }
                if (_cursorIndexOfValue != -1) {
                    _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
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
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readRateSources, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate), productId);
    }

    @Override
    public ArrayList loadAverageRateSourcesForAll(final Date fromDate, final Date toDate) throws Exception {
        final String _sql = "select transPro.productId as productId, max(trans.transactionDate) as transactionDate from transactions trans inner join transactionProducts transPro on trans.transactionId = transPro.transactionId where trans.transactionListId in (10003, 10004) and trans.status = 1 and trans.transactionDate >= ? and trans.transactionDate <= ? group by transPro.productId";
        return RoomQueries.read(db, _sql, ProfitLossReportBuilderImpl::readRateSources, DateConverter.formatIsoDate(fromDate), DateConverter.formatIsoDate(toDate));
    }

    static ArrayList<ProductFilter> readRateSources(final Cursor _cursor) {
        final ArrayList<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        while (_cursor.moveToNext()) {
            final ProductFilter _item = new ProductFilter();
            _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
            _item.setTransactionDate(RoomQueries.columnDate(_cursor, _cursorIndexOfTransactionDate));
            _result.add(_item);
        }
        return _result;
    }
}
