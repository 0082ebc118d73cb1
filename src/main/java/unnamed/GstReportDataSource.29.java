/*
 * Runs the SQL reads behind a set of tax reports. Each query method prepares a SqlStatement, binds
 * its arguments by position and runs it through QueryRunner against the shared database field. It
 * then maps every cursor row into a report row object. Null arguments are bound as SQL NULL, and
 * dates go through DateConverter.formatIsoDate on the way in and parseIsoDate on the way out. Two
 * methods build their SQL at run time with SqlBuilder so an IN list can hold any number of ids,
 * which shifts the slot of every later placeholder. Every query closes its cursor and releases its
 * statement in a finally block, and buildTotalSummary wraps the inherited summary in one database
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Overrides the query methods of BaseReportDao. buildTotalSummary reuses the base logic and only
 * adds a transaction around it.
 */
public final class GstReportDataSource extends BaseReportDao {

    /**
     * Shared by every query method and by the transaction in buildTotalSummary.
     */
    public final AppDatabase2 database;

    /**
     * Lists one row per transaction that has status 1, a list id in groupIds, a date within
     * startDate..endDate inclusive and a party equal to code, each with its product add-on totals.
     * The product add-on join gives one row per add-on, and group by transactionId folds them back
     * so each sum covers only that transaction's add-ons.
     */
    @Override
    public final ArrayList findMarksByCodesFilterRange(String accountId, String code, Date startDate, Date endDate, int[] groupIds) {
        // Each tax column subtracts the add-on sum on 10003 transactions from the one on 10004
        // transactions and drops the sign with abs. For example, IGST values 9.004 and 9.0 on a
        // 10003 transaction round to 9.0 each and give 18.0, while 18.0 on a 10004 transaction
        // gives 0 - 18.0, which abs turns into 18.0. Discount nets nature 0 against nature 1 for
        // type 1 only, so 50 and 20 give 30. Add-ons with isGst 0 or NULL feed additionalValue,
        // and CESS needs isGst 2. Every value is rounded to two places before it is summed.
        StringBuilder builder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int count = groupIds.length;
        // The ids fill the first slots. With an empty groupIds nothing is bound in this range, and
        // the dates start at slot 1.
        SqlBuilder.appendInClause(count, builder, ")  and   ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // The party placeholder is filled from the code argument. The join already limits lacct to
        // one fixed account id, and the where clause also requires lacct.accountId to equal
        // accountId. A transaction therefore appears only when that ledger row exists and
        // accountId matches it.
        SqlBuilder.appendClause(builder, "?", ") and trans.status=1 )  and trans.partyId=", "?", "  and lacct.accountId = ");
        String sql = SqlBuilder.finish(builder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // the IN list takes the first slots, then the two dates, the party and the account
        SqlStatement statement = SqlStatement.prepare((count + 4), sql);
        // Ids are bound as integers in array order, starting at 1 because statement slots are
        // numbered from one.
        int index = 1;
        for(int i = 0; i < groupIds.length; ++i) {
            statement.bindInt(index, groupIds[i]);
            ++index;
        }

        // With three group ids, startDate goes to slot 4, endDate to 5, code to 6 and accountId to
        // 7, which matches the count + 4 slots that prepare reserved.
        int startIndex = count + 1;
        String formatted = DateConverter.formatIsoDate(startDate);
        // A null date is bound as NULL, and a comparison with NULL is never true, so a null bound
        // returns no rows.
        if(formatted == null) {
            statement.bindNull(startIndex);
        }
        else {
            statement.bindString(startIndex, formatted);
        }

        int endIndex = count + 2;
        formatted = DateConverter.formatIsoDate(endDate);
        if(formatted == null) {
            statement.bindNull(endIndex);
        }
        else {
            statement.bindString(endIndex, formatted);
        }

        int codeIndex = count + 3;
        // code is matched against trans.partyId. A null code binds NULL, which equals nothing, so
        // the list comes back empty.
        if(code == null) {
            statement.bindNull(codeIndex);
        }
        else {
            statement.bindString(codeIndex, code);
        }

        if(accountId == null) {
            statement.bindNull(count + 4);
        }
        else {
            statement.bindString(count + 4, accountId);
        }

        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            // getCount sizes the list up front. Rows keep the cursor order, which the SQL sorts by
            // date and then by transaction number.
            ArrayList rows = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                GstInvoiceDetailRow row = new GstInvoiceDetailRow();
                // Each column is checked with isNull first, so a SQL NULL reaches the row as Java
                // null rather than as a number or a string. The column indexes 0 to 17 follow the
                // order of the select list.
                String text = cursor.isNull(0) ? null : cursor.getString(0);
                row.setTransactionDate(DateConverter.parseIsoDate(text));
                text = cursor.isNull(1) ? null : cursor.getString(1);
                row.setParty(text);
                text = cursor.isNull(2) ? null : cursor.getString(2);
                row.setMergeTransactionNumber(text);
                text = cursor.isNull(3) ? null : cursor.getString(3);
                row.setTransactionListId(text);
                text = cursor.isNull(4) ? null : cursor.getString(4);
                row.setGstNumber(text);
                Double value = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                row.setGrossAmount(value);
                value = cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6));
                row.setTaxableValue(value);
                value = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                row.setRoundedAmount(value);
                text = cursor.isNull(8) ? null : cursor.getString(8);
                row.setTransactionId(text);
                value = cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9));
                row.setTax(value);
                value = cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10));
                row.setRoundedOff(value);
                value = cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11));
                row.setDiscount(value);
                value = cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12));
                row.setAdditionalValue(value);
                value = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
                row.setIgst(value);
                value = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                row.setCgst(value);
                value = cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15));
                row.setStgst(value);
                value = cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16));
                row.setUtgst(value);
                value = cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17));
                row.setCess(value);
                rows.add(row);
            }

            return rows;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Lists stock on hand at a date for one brand. It sums inventory movements up to and including
     * date, on transactions with status 1, for products of brand brandId with group type 101,
     * giving one figure per product and MRP.
     */
    @Override
    public final ArrayList findMarksByCode(String brandId, Date date) {
        // The case keeps positive and negative quantities and maps zero or NULL to 0, so dqty is
        // the net quantity rounded to three places. Grouping by productId and mrp gives one line
        // per price. For example, +10, -4 and -6 at MRP 100 net to 0 and are dropped by having
        // dqty != 0, while +5 at MRP 120 stays with dqty 5. The filters on trans.status and
        // products.brandId drop rows that the left joins failed to match.
        SqlStatement statement = SqlStatement.prepare(2, "select inventory.mrp,proCat.name as categoryName,listItems.name as brand, products.name as productName,products.productId,unt.name as unitName, round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as dqty from inventoryProducts inventory left join products on inventory.productId = products.productId  left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories proCat on products.productCategoryId = proCat.productCategoryId  left join listItems on products.brandId = listItems.listItemsId  left join productVariants proVar on products.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where inventory.transactionDate <=? and trans.status=1  and products.brandId=?  and products.groupTypeId = 101  group by inventory.productId,inventory.mrp  having dqty!=0  order by products.name  ");
        String formatted = DateConverter.formatIsoDate(date);
        // Slot 1 is the upper date bound. A null date binds NULL and matches no inventory rows.
        if(formatted == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, formatted);
        }

        // A null brandId binds NULL as well, and products.brandId = NULL matches nothing, so the
        // list is empty.
        if(brandId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, brandId);
        }

        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                // Column 6, the net quantity, is never 0 here because of the having clause. It is
                // negative when the outflows exceed the inflows.
                LedgerRow3 row = new LedgerRow3();
                String text;
                Double value = cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
                row.setMrp(value);
                text = cursor.isNull(1) ? null : cursor.getString(1);
                row.setCategoryName(text);
                text = cursor.isNull(2) ? null : cursor.getString(2);
                row.setBrand(text);
                text = cursor.isNull(3) ? null : cursor.getString(3);
                row.setProductName(text);
                text = cursor.isNull(4) ? null : cursor.getString(4);
                row.setProductId(text);
                text = cursor.isNull(5) ? null : cursor.getString(5);
                row.setUnitName(text);
                value = cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6));
                row.setDqty(value);
                rows.add(row);
            }

            return rows;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the name of one account group picked by a fixed id. It reads only the first row and
     * returns null when there is no such group or its name is NULL.
     */
    @Override
    public final String getReportTitle() {
        SqlStatement statement = SqlStatement.prepare(1, "select name from accountGroup where accountGroupId=?");
        statement.bindString(1, "6e362c09-ed21-4445-b0d4-6b318a7871f1");
        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            String name = null;
            if(cursor.moveToFirst()) {
                if(!cursor.isNull(0)) {
                    name = cursor.getString(0);
                }
            }

            return name;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Lists transactions with status 1 whose transactionTypeFormId equals formId and whose date
     * lies within fromDate..toDate inclusive, leaving out the ten list ids named in the SQL. Each
     * row carries the transaction's party and a counter-party taken from a ledger row whose
     * account is not the party.
     */
    @Override
    public final ArrayList findNotesByProductRange(String formId, Date fromDate, Date toDate) {
        // The ledger join can match several non-party accounts. group by transactionId keeps one
        // row per transaction, so toParty comes from one of those matched rows, with no order
        // guaranteed. amount is roundedAmount as stored, with no further rounding here.
        SqlStatement statement = SqlStatement.prepare(3, "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and trans.transactionListId NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002)  and trans.status=1  and trans.transactionTypeFormId=? ) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ");
        String formatted = DateConverter.formatIsoDate(fromDate);
        if(formatted == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, formatted);
        }

        formatted = DateConverter.formatIsoDate(toDate);
        if(formatted == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, formatted);
        }

        // A null formId binds NULL and matches no transaction.
        if(formId == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, formId);
        }

        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                // PartyTransaction takes the transaction id from column 3 in its constructor, so
                // that column is read ahead of columns 0 to 2.
                PartyTransaction row = new PartyTransaction((cursor.isNull(3) ? null : cursor.getString(3)));
                String text = cursor.isNull(0) ? null : cursor.getString(0);
                row.setTransactionListId(text);
                text = cursor.isNull(1) ? null : cursor.getString(1);
                row.setTransactionDate(DateConverter.parseIsoDate(text));
                text = cursor.isNull(2) ? null : cursor.getString(2);
                row.setMergeTransactionNumber(text);
                text = cursor.isNull(4) ? null : cursor.getString(4);
                row.setParty(text);
                text = cursor.isNull(5) ? null : cursor.getString(5);
                row.setToParty(text);
                Double amount = cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6));
                row.setAmount(amount);
                text = cursor.isNull(7) ? null : cursor.getString(7);
                row.setNotes(text);
                rows.add(row);
            }

            return rows;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs the inherited summary inside one database transaction, so every query it makes shares
     * that transaction.
     */
    @Override
    public final DetailResult buildTotalSummary(String code, Date fromDate, Date toDate) {
        this.database.beginTransaction();
        try {
            DetailResult result = super.buildTotalSummary(code, fromDate, toDate);
            // Reached only when the super call returns. An exception skips it, and endTransaction
            // then closes the transaction without it being marked successful.
            this.database.setTransactionSuccessful();
            return result;
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Collects transactions with list id 20003 or 20004 that have tax NULL or 0 and
     * isRcmApplicable NULL or 0, whose party has a gstType and whose date lies within
     * fromDate..toDate. It returns one row per transaction with a signed taxable value and a
     * resolved place of supply.
     */
    @Override
    public final ArrayList findNotesByCodeRange(String defaultPlaceOfSupplyId, Date fromDate, Date toDate) {
        // taxableValue is positive for 20003 and negated for 20004, so a 20004 transaction with
        // 1234.567 yields -1234.57, and a NULL value gives 0. placeOfSupplyId falls back to the
        // bound default only when both the state and the country are NULL, and becomes '' when
        // only the country is set. A transaction is kept when either add-on join finds nothing.
        // The first placeholder sits in the select list, so the default takes slot 1, ahead of the
        // dates.
        SqlStatement statement = SqlStatement.prepare(3, "select ( ( case when tr.transactionListId IN(20003)  and tr.taxableValue is not null then round(tr.taxableValue,2)  when tr.transactionListId=20004 and  tr.taxableValue is not null then  round(-tr.taxableValue,2) else 0 end )) as taxableValue,  ( case when tr.placeOfSupplyId is not null  then tr.placeOfSupplyId   when ( tr.placeOfSupplyId is null and tr.placeOfSupplyCountryId is null ) then ?   else '' end) as placeOfSupplyId,tr.mergeTransactionNumber,tr.transactionId,ac.gstType  from transactions tr  left join accounts ac on tr.partyId=ac.accountId  left join transactionProducts tp on tr.transactionId = tp.transactionId  left join transactionProductsAddOns tpa on tp.groupId = tpa.transactionProductGroupId left join transactionAddOns ta on tp.transactionId = ta.transactionId  where ( (tr.tax is null  or tr.tax =0) and (tpa.transactionId is null or ta.transactionId is null ))    and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.transactionListId IN(20003,20004)  and ac.gstType is not null  and tr.transactionDate >=?  and tr.transactionDate <=?  group by tr.transactionId ");
        // A null default binds NULL, so a transaction with neither a state nor a country then gets
        // a NULL place of supply.
        if(defaultPlaceOfSupplyId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, defaultPlaceOfSupplyId);
        }

        String formatted = DateConverter.formatIsoDate(fromDate);
        if(formatted == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, formatted);
        }

        formatted = DateConverter.formatIsoDate(toDate);
        if(formatted == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, formatted);
        }

        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                AddOnTotalsRow row = new AddOnTotalsRow();
                // Column 0 is never NULL because every branch of its case yields a number, so
                // taxableValue is always set.
                Double taxableValue = cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
                row.setTaxableValue(taxableValue);
                String text = cursor.isNull(1) ? null : cursor.getString(1);
                row.setPlaceOfSupplyId(text);
                text = cursor.isNull(3) ? null : cursor.getString(3);
                row.setTransactionId(text);
                rows.add(row);
            }

            return rows;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Builds the same per-transaction tax summary as findMarksByCodesFilterRange, but from
     * transaction-level add-ons in transactionAddOns instead of product add-ons. It filters on
     * transactiontypeFormId = formId instead of the party. Its otherCharges column counts add-on
     * types 1 and 3, where discount counted only type 1.
     */
    @Override
    public final ArrayList findNotesByCodesAndFilter(String accountId, String formId, Date fromDate, Date toDate, int[] transactionListIds) {
        // otherCharges nets nature 0 against nature 1 over types 1 and 3 and drops the sign, so a
        // nature 0 value of 40 and a nature 1 value of 15 give abs(40 - 15) = 25. The tax columns
        // follow the same rule as the product add-on query: the 10003 sum minus the 10004 sum,
        // made positive by abs.
        StringBuilder builder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)              when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -    sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int count = transactionListIds.length;
        SqlBuilder.appendInClause(count, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // formId fills the form slot. As in the product add-on query, the ledger row must exist
        // for the join's fixed account and must also match accountId.
        SqlBuilder.appendClause(builder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        String sql = SqlBuilder.finish(builder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // the IN list takes the first slots, then the two dates, the form and the account
        SqlStatement statement = SqlStatement.prepare((count + 4), sql);
        // Ids are bound as integers in array order from slot 1. An empty array shifts the dates
        // down to slots 1 and 2.
        int index = 1;
        for(int i = 0; i < transactionListIds.length; ++i) {
            statement.bindInt(index, transactionListIds[i]);
            ++index;
        }

        // With two list ids, fromDate takes slot 3, toDate 4, formId 5 and accountId 6.
        int fromIndex = count + 1;
        String formatted = DateConverter.formatIsoDate(fromDate);
        // A null date binds NULL, and the comparison then fails for every row, so nothing is
        // returned.
        if(formatted == null) {
            statement.bindNull(fromIndex);
        }
        else {
            statement.bindString(fromIndex, formatted);
        }

        int toIndex = count + 2;
        formatted = DateConverter.formatIsoDate(toDate);
        if(formatted == null) {
            statement.bindNull(toIndex);
        }
        else {
            statement.bindString(toIndex, formatted);
        }

        int formIndex = count + 3;
        if(formId == null) {
            statement.bindNull(formIndex);
        }
        else {
            statement.bindString(formIndex, formId);
        }

        if(accountId == null) {
            statement.bindNull(count + 4);
        }
        else {
            statement.bindString(count + 4, accountId);
        }

        this.database.ensureOpen();
        Cursor cursor = QueryRunner.query(this.database, statement, false);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                GstInvoiceDetailRow row = new GstInvoiceDetailRow();
                // cess is reset to null on each row, so a NULL in column 17 never carries over the
                // previous row's value. A non-NULL value is autoboxed into a Double.
                Double cess = null;
                String text = cursor.isNull(0) ? null : cursor.getString(0);
                row.setTransactionDate(DateConverter.parseIsoDate(text));
                text = cursor.isNull(1) ? null : cursor.getString(1);
                row.setParty(text);
                text = cursor.isNull(2) ? null : cursor.getString(2);
                row.setMergeTransactionNumber(text);
                text = cursor.isNull(3) ? null : cursor.getString(3);
                row.setTransactionListId(text);
                text = cursor.isNull(4) ? null : cursor.getString(4);
                row.setGstNumber(text);
                Double value = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                row.setGrossAmount(value);
                value = cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6));
                row.setTaxableValue(value);
                value = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                row.setRoundedAmount(value);
                text = cursor.isNull(8) ? null : cursor.getString(8);
                row.setTransactionId(text);
                value = cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9));
                row.setTax(value);
                value = cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10));
                row.setRoundedOff(value);
                value = cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11));
                row.setOtherCharges(value);
                value = cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12));
                row.setAdditionalValue(value);
                value = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
                row.setIgst(value);
                value = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                row.setCgst(value);
                value = cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15));
                row.setStgst(value);
                value = cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16));
                row.setUtgst(value);
                if(!cursor.isNull(17)) {
                    cess = cursor.getDouble(17);
                }

                row.setCess(cess);
                rows.add(row);
            }

            return rows;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }
}
