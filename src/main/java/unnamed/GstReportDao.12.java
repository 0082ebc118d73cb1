/*
 * Runs report queries against the shared database and turns each result row into a model object.
 * Every query method follows the same path. It builds the SQL and binds the placeholders by
 * position, in the order they appear in the text. It then calls b() on the database, opens a
 * Cursor through qy.b, copies columns by index into setters, and closes the cursor and releases
 * the query in a finally block. Some methods widen the SQL at run time with one placeholder per
 * array or list element, so their binding positions are computed from the element counts.
 * buildDetailSummary runs no query of its own; it brackets the superclass's summary build with
 * calls on the database.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ParentItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the query methods of ReportBuilder. Its only state is the database reference, so
 * every call opens, reads and closes its own cursor and keeps nothing between calls.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * Each method reads this into a local, calls b() on it and passes it to qy.b with the query;
     * buildDetailSummary instead calls c, q and m on it.
     */
    public final br2 database;

    @Override
    public final ArrayList<ProductData> findNotesByFilter(int[] listIds, Date fromDate, Date toDate, String[] parties, String brandId) {
        // Per product, value is the taxableValue of list 10003 lines minus that of list 10004
        // lines. A negative taxableValue falls to the else branch and adds 0. For 10003 lines of
        // 500 and 120 and a 10004 line of 200, value is 420. qty nets the same way but keeps
        // negative quantities and is rounded to three decimals. Products whose value nets to 0 are
        // dropped by the having clause.
        StringBuilder builder = SqlStrings.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        int listCount = listIds.length;
        // Both date bounds are inclusive, and only status-1 transactions count.
        SqlStrings.appendPlaceholders(listCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        StringBuilder partyBuilder = builder.append("?").append(")  and trans.partyId NOT IN(");
        int partyCount;
        // A null party array still gets one NOT IN placeholder, which is bound at partyIndex
        // below, so the text and the binding stay in step.
        if (parties == null) {
            partyCount = 1;
        } else {
            partyCount = parties.length;
        }
        String sql = SqlStrings.appendPlaceholdersAndBuild(partyCount, partyBuilder, ") and product.brandId =", "?",
                " group by transPro.productId having value!=0  order by product.name  ");
        // list ids, then the two dates, then the parties, then the brand
        int partyIndex = listCount + 3;
        // brandIndex is both the last position and the placeholder count handed to dr2.e. With 2
        // list ids and 3 parties, the ids take positions 1-2, the dates 3-4, the parties 5-7 and
        // the brand 8. It is computed here because the party loop later advances partyIndex.
        int brandIndex = partyCount + partyIndex;
        dr2 query = dr2.e(brandIndex, sql);
        int index = 1;
        for (int listId : listIds) {
            query.R(index, listId);
            index++;
        }
        int fromIndex = listCount + 1;
        String fromText = DateConverter.dateToString(fromDate);
        // A date that converts to a null string is passed to j0 instead of s; every nullable
        // argument in this class is handled this way.
        if (fromText == null) {
            query.j0(fromIndex);
        } else {
            query.s(fromIndex, fromText);
        }
        int toIndex = listCount + 2;
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.j0(toIndex);
        } else {
            query.s(toIndex, toText);
        }
        if (parties == null) {
            query.j0(partyIndex);
        } else {
            // Each party takes the next position after the to-date, and partyIndex moves forward
            // once per element, null elements included.
            for (String party : parties) {
                if (party == null) {
                    query.j0(partyIndex);
                } else {
                    query.s(partyIndex, party);
                }
                partyIndex++;
            }
        }
        query.s(brandIndex, brandId);
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<ProductData> list;
        // The try starts only once the cursor exists. The finally closes the cursor and releases
        // the query even if a setter throws, so a failed mapping leaves nothing open.
        try {
            // Sized from getCount, so the list does not grow while rows are copied.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductData row = new ProductData();
                // Indices follow the select list. Position 0 (transactionListId) is not read, and
                // 1 through 7 are value, qty, category, brand, unitName, productName and
                // productId. Adding or reordering select columns means shifting these indices.
                boolean valueIsNull = cursor.isNull(1);
                String productId = null;
                row.setValue(valueIsNull ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                row.setUnitName(cursor.isNull(5) ? null : cursor.getString(5));
                row.setProductName(cursor.isNull(6) ? null : cursor.getString(6));
                if (!cursor.isNull(7)) {
                    productId = cursor.getString(7);
                }
                row.setProductId(productId);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Double findNotesByCode(String accountId, Date date) {
        // Sums the negated amounts of the account's ledger rows dated strictly before the date,
        // with a null amount counting as 0. Amounts of 100 and -40 give -100 + 40 = -60.
        dr2 query = dr2.e(2,
                "select sum(- (case when ledgerAccounts.amount  is null then 0  when ledgerAccounts.amount  is not null then ledgerAccounts.amount else 0 END ))  from ledgerAccounts where ledgerAccounts.transactionDate<?  and ledgerAccounts.accountId =? ");
        String dateText = DateConverter.dateToString(date);
        if (dateText == null) {
            query.j0(1);
        } else {
            query.s(1, dateText);
        }
        if (accountId == null) {
            query.j0(2);
        } else {
            query.s(2, accountId);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        try {
            // The aggregate returns one row even when no ledger row matches, and SQLite's sum is
            // then NULL, so the method returns null rather than 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList<Transaction3> findNotesByProductFilter(String accountId, Date fromDate, Date toDate, int[] listIds) {
        // Gives one row per transaction. discount nets type-1 add-ons, adding nature 0 and
        // subtracting nature 1. additionalValue nets non-GST add-ons the same way. Each tax column
        // subtracts list 10004 sums from list 10003 sums, and abs then makes every figure
        // positive. For example, a list 10004 transaction with a CGST add-on of 9.5 gives 0 - 9.5
        // = -9.5, reported as 9.5. The SGST figure is aliased stgst.
        StringBuilder builder = SqlStrings.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int listCount = listIds.length;
        SqlStrings.appendPlaceholders(listCount, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // After this call the SQL text holds listCount + 3 placeholders, with the account last,
        // which matches the count passed to dr2.e.
        String sql = SqlStrings.appendAndBuild(builder, "?", ") and trans.status=1 )  and lacct.accountId=", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // list ids, then the two dates, then the account
        int accountIndex = listCount + 3;
        dr2 query = dr2.e(accountIndex, sql);
        int index = 1;
        for (int listId : listIds) {
            query.R(index, listId);
            index++;
        }
        int fromIndex = listCount + 1;
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.j0(fromIndex);
        } else {
            query.s(fromIndex, fromText);
        }
        int toIndex = listCount + 2;
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.j0(toIndex);
        } else {
            query.s(toIndex, toText);
        }
        // The account binds the final position, after the list ids and the two dates.
        if (accountId == null) {
            query.j0(accountIndex);
        } else {
            query.s(accountIndex, accountId);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<Transaction3> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Transaction3 row = new Transaction3();
                // Indices follow the select list order. transactionListId at position 3 is read as
                // a string, and the add-on figures run from 11 to 17.
                boolean dateIsNull = cursor.isNull(0);
                Double cess = null;
                // The date comes back as text and is converted with DateConverter.stringToDate; a
                // null column passes null to the converter.
                row.setTransactionDate(DateConverter.stringToDate(dateIsNull ? null : cursor.getString(0)));
                row.setParty(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
                row.setGrossAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setTaxableValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setRoundedAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                row.setTransactionId(cursor.isNull(8) ? null : cursor.getString(8));
                row.setTax(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setDiscount(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setAdditionalValue(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setIgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setCgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                row.setStgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                row.setUtgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                if (!cursor.isNull(17)) {
                    cess = cursor.getDouble(17);
                }
                row.setCess(cess);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList<ProductStockRow> findStockByCategory(String productCategoryId, Date date) {
        // Nets inventory quantities per product up to and including the date. It counts only
        // products of group type 101 in the given category, and only inventory tied to status-1
        // transactions. Movements of +10, -4 and -6 net to 0, and the product is dropped by having
        // dqty!=0; +10 and -4 give 6. The category binds second because its placeholder follows
        // the date in the text.
        dr2 query = dr2.e(2,
                "select inventory.mrp,proCat.name as categoryName,listItems.name as brand, products.name as productName,products.productId,unt.name as unitName, round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as dqty from inventoryProducts inventory left join products on inventory.productId = products.productId  left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories proCat on products.productCategoryId = proCat.productCategoryId  left join productVariants proVar on products.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  left join listItems on products.brandId = listItems.listItemsId  where inventory.transactionDate <=? and trans.status=1  and products.groupTypeId = 101  and products.productCategoryId=? group by inventory.productId  having dqty!=0 order by products.name ");
        String dateText = DateConverter.dateToString(date);
        if (dateText == null) {
            query.j0(1);
        } else {
            query.s(1, dateText);
        }
        if (productCategoryId == null) {
            query.j0(2);
        } else {
            query.s(2, productCategoryId);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<ProductStockRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductStockRow row = new ProductStockRow();
                boolean mrpIsNull = cursor.isNull(0);
                Double qty = null;
                // Columns 0 to 6 are mrp, categoryName, brand, productName, productId, unitName
                // and dqty, in select order.
                row.setMrp(mrpIsNull ? null : Double.valueOf(cursor.getDouble(0)));
                row.setCategoryName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setBrand(cursor.isNull(2) ? null : cursor.getString(2));
                row.setProductName(cursor.isNull(3) ? null : cursor.getString(3));
                row.setProductId(cursor.isNull(4) ? null : cursor.getString(4));
                row.setUnitName(cursor.isNull(5) ? null : cursor.getString(5));
                if (!cursor.isNull(6)) {
                    qty = cursor.getDouble(6);
                }
                row.setDqty(qty);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList<ParentItemModel> findTagsByList(List<String> list) {
        // Runs a recursive query. The anchor takes each listed account's own group at Tree 0. Each
        // recursive step joins that group's parent, adds 1 to Tree, and attaches the accounts of
        // the parent group, giving one row per such account or one row with a null accountId.
        // Recursion stops when no group matches a parentAccountGroupId. For an account in group G1
        // whose parent is root group G2, the rows are G1 at Tree 0 and G2 at Tree 1. The
        // descending Tree order returns G2 first.
        StringBuilder builder = SqlStrings.newBuilder("WITH OrgTree ( accountGroupId,name,parentAccountGroupId,nature,accountId, Tree )  AS( SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , bottomGroup.nature,act.accountId, 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(");
        int accountCount;
        // A null list still yields one IN placeholder, bound at position 1 below.
        if (list == null) {
            accountCount = 1;
        } else {
            accountCount = list.size();
        }
        // accountCount is passed twice, so the placeholder count in the text and the query's
        // argument count come from the same value.
        dr2 query = SqlQueries.acquireWithPlaceholders(accountCount, builder,
                ")  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as saleAccountName,  parentGroup.parentAccountGroupId , parentGroup.nature, ac.accountId,OrgTree.Tree + 1  FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId  left join accounts ac on parentGroup.accountGroupId = ac.accountGroupId)  SELECT OrgTree.name as parentAccountName,  OrgTree.accountGroupId,OrgTree.Tree,OrgTree.nature, OrgTree.accountId,  OrgTree.parentAccountGroupId  FROM OrgTree  ORDER BY OrgTree.Tree desc",
                accountCount);
        if (list == null) {
            query.j0(1);
        } else {
            int index = 1;
            // Positions run from 1 in list order, one per element, null elements included.
            for (String accountId : list) {
                if (accountId == null) {
                    query.j0(index);
                } else {
                    query.s(index, accountId);
                }
                index++;
            }
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<ParentItemModel> models;
        try {
            models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ParentItemModel model = new ParentItemModel();
                boolean nameIsNull = cursor.isNull(0);
                String parentAccountGroupId = null;
                model.setParentAccountName(nameIsNull ? null : cursor.getString(0));
                model.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                // Tree is never null, since the anchor sets it to 0 and each step adds 1.
                model.setTree(cursor.getInt(2));
                model.setNature(cursor.getInt(3));
                model.setAccountId(cursor.isNull(4) ? null : cursor.getString(4));
                if (!cursor.isNull(5)) {
                    parentAccountGroupId = cursor.getString(5);
                }
                model.setParentAccountGroupId(parentAccountGroupId);
                models.add(model);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return models;
    }

    @Override
    public final ArrayList<String> findTagsByProductRange(String placeOfSupplyId, Date fromDate, Date toDate) {
        // Returns each matching transaction id once. A match is on list 10004, has status 1, has a
        // party with gstType 103 or 104, has a place of supply that is set and differs from the
        // given id, and is dated within the inclusive range. The placeholders appear as place,
        // from, to, which is the binding order below. Results are ordered by transaction date,
        // then number.
        dr2 query = dr2.e(3,
                "select tr.transactionId  from transactions tr   left join accounts act on tr.partyId = act.accountId   left join states st on tr.placeOfSupplyId = st.stateId   left join transactionAddOns tp on tr.transactionId = tp.transactionId  and  tp.isGst IN(1,2)   left join transactionAddOns ta on tr.transactionId = ta.transactionId  and  ta.isGst IN(1)   where tr.transactionListId = 10004   and tr.status = 1   and act.gstType IN(103,104) and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId = 10004   and tr.transactionDate >=?  and tr.transactionDate <=?  group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc ");
        if (placeOfSupplyId == null) {
            query.j0(1);
        } else {
            query.s(1, placeOfSupplyId);
        }
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.j0(2);
        } else {
            query.s(2, fromText);
        }
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.j0(3);
        } else {
            query.s(3, toText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row yields one id string, or null when the column is null.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList<Transaction2> findTagsByRange(Date fromDate, Date toDate) {
        // Lists status-1 transactions in the inclusive range, excluding the ten list ids in the
        // NOT IN clause. Ledger rows are joined only when their account differs from the
        // transaction's party, and that account's name becomes toParty. Grouping by transactionId
        // keeps one row per transaction.
        dr2 query = dr2.e(2,
                "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and trans.transactionListId NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002) and trans.status=1) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ");
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.j0(1);
        } else {
            query.s(1, fromText);
        }
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.j0(2);
        } else {
            query.s(2, toText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<Transaction2> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read first because Transaction2 takes it in its constructor; the other
                // columns go through setters.
                boolean idIsNull = cursor.isNull(3);
                String notes = null;
                String transactionId = idIsNull ? null : cursor.getString(3);
                Transaction2 row = new Transaction2(transactionId);
                row.setTransactionListId(cursor.isNull(0) ? null : cursor.getString(0));
                row.setTransactionDate(DateConverter.stringToDate(cursor.isNull(1) ? null : cursor.getString(1)));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setParty(cursor.isNull(4) ? null : cursor.getString(4));
                row.setToParty(cursor.isNull(5) ? null : cursor.getString(5));
                row.setAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                if (!cursor.isNull(7)) {
                    notes = cursor.getString(7);
                }
                row.setNotes(notes);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final DailySummaryData buildDetailSummary(String accountId, Date fromDate, Date toDate) {
        br2 db = database;
        // The superclass call runs after db.c(). db.q() is reached only when that call returns
        // without throwing, and db.m() runs on every path through finally, so each c() call is
        // matched by exactly one m() call.
        db.c();
        DailySummaryData summary;
        try {
            summary = super.buildDetailSummary(accountId, fromDate, toDate);
            db.q();
        } finally {
            db.m();
        }
        return summary;
    }

    @Override
    public final ArrayList<TaxSummary> findTagsByCodeRange(String orgPlaceOfSupply, Date fromDate, Date toDate) {
        // Works per product line group. taxableValue is rounded to two places, kept positive for
        // list 20003, negated for list 20004 and 0 otherwise, so a 20004 line of 250.456 gives
        // -250.46. placeOfSupplyId falls back to the orgPlaceOfSupply argument only when both the
        // transaction's place and country are null. It becomes an empty string when only the
        // country is set. Only lines with an add-on whose value is null or 0 qualify. Transactions
        // flagged isRcmApplicable and parties without a gstType are excluded.
        dr2 query = dr2.e(3,
                "select ( ( case when tr.transactionListId IN(20003)  and ta.taxableValue is not null then round(ta.taxableValue,2)  when tr.transactionListId=20004 and ta.taxableValue is not null then  round(-ta.taxableValue,2) else 0 end )) as taxableValue,  (case when tr.placeOfSupplyId is not null  then tr.placeOfSupplyId  when ( tr.placeOfSupplyId is null and tr.placeOfSupplyCountryId is null ) then ?   else '' end) as placeOfSupplyId, tr.mergeTransactionNumber,tr.transactionListId,tr.transactionId,ac.gstType  from transactions tr  left join transactionProducts ta on tr.transactionId = ta.transactionId  left join transactionProductsAddOns tp on ta.groupId = tp.transactionProductGroupId left join accounts ac on tr.partyId = ac.accountId  where tr.transactionListId IN(20003,20004)  and tr.status=1  and ( tp.transactionId is not null and (tp.value is null or tp.value=0))  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.transactionDate>=?  and ac.gstType is not null  and tr.transactionDate<=?  group by ta.groupId  order by tr.transactionNumber ");
        // orgPlaceOfSupply binds position 1 because its placeholder sits in the select list, ahead
        // of the two date placeholders in the where clause.
        if (orgPlaceOfSupply == null) {
            query.j0(1);
        } else {
            query.s(1, orgPlaceOfSupply);
        }
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.j0(2);
        } else {
            query.s(2, fromText);
        }
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.j0(3);
        } else {
            query.s(3, toText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList<TaxSummary> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TaxSummary row = new TaxSummary();
                // Indices 0, 1 and 4 match taxableValue, placeOfSupplyId and transactionId in the
                // select list.
                boolean valueIsNull = cursor.isNull(0);
                String transactionId = null;
                row.setTaxableValue(valueIsNull ? null : Double.valueOf(cursor.getDouble(0)));
                row.setPlaceOfSupplyId(cursor.isNull(1) ? null : cursor.getString(1));
                if (!cursor.isNull(4)) {
                    transactionId = cursor.getString(4);
                }
                row.setTransactionId(transactionId);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
