/*
 * Runs SQLite report queries over transactions, ledgers, products and tax add-ons, and turns each
 * result row into a small row object. Every query method follows the same path: build or pick the
 * SQL, bind parameters by 1-based position in the order the placeholders appear, call b() on the
 * shared database, run the statement through QueryRunner.b, copy columns by index into a new row
 * object, then close the cursor and release the statement on both the success and the failure
 * path. Bind positions and column indexes are tied to the exact text of each SQL string, so
 * editing a query means re-counting both.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public final class GstReportDataSource extends BaseReportDao {
    /**
     * Shared database handle; every query method calls b() on it before running its statement, and
     * getBalance brackets the inherited call with c(), q() and m() on it.
     */
    public final AppDatabase2 database;

    /**
     * Lists ledger lines of status 1 transactions whose list id is in iArr, dated between the two
     * bounds and posted to one of the ledger accounts in strArr, where str matches either the
     * ledger account or the party, ordered by date and then transaction number.
     */
    @Override
    public final ArrayList searchRecords(int[] iArr, Date date, Date date2, String[] strArr, String str) {
        StringBuilder s = SqlBuilder.s("select trans.transactionDate,trans.transactionNumber,trans.transactionListId,trans.mergeTransactionNumber, act2.name as party,actGrp.name as type, act.name as accountName,ledger.amount,trans.transactionId  from transactionLedgers ledger   left join transactions trans on ledger.transactionId = trans.transactionId  left join accounts act2  on  trans.partyId = act2.accountId  left join accounts act  on ledger.accountLedgerId = act.accountId  left join accountGroup actGrp  on act.accountGroupId = actGrp.accountGroupId  where trans.transactionListId IN(");
        int i = 0;
        int length = iArr.length;
        // Bind layout: iArr fills 1..n, the start and end dates take n+1 and n+2, the account ids
        // follow from n+3, and str fills the last two slots. With n=2 and three account ids that
        // gives list ids at 1-2, dates at 3-4, accounts at 5-7 and str at 8 and 9, nine in total.
        SqlBuilder.x(length, s, ")  and trans.status=1  and trans.transactionDate between strftime('%Y-%m-%dT%H:%M:%S.%sZ',", "?", ")  and strftime('%Y-%m-%dT%H:%M:%S.%sZ',");
        s.append("?");
        s.append(")  and ledger.accountLedgerId IN(");
        // A null strArr still reserves one slot, which is bound to NULL below; an IN test against
        // only NULL is never true, so the query then returns no rows.
        int length2 = strArr == null ? 1 : strArr.length;
        SqlBuilder.x(length2, s, ") and (ledger.accountLedgerId=", "?", "  or trans.partyId=");
        String o = SqlBuilder.o(s, "?", " ) order by trans.transactionDate asc,trans.transactionNumber asc ");
        int i2 = 4;
        // Total parameter count; it is also the index of the last slot, which binds str for the
        // party-id comparison.
        int i3 = length + 4 + length2;
        SqlStatement2 e = SqlStatement2.e(i3, o);
        int length3 = iArr.length;
        int i4 = 0;
        int i5 = 1;
        while (i4 < length3) {
            e.R(i5, iArr[i4]);
            i4++;
            i5++;
        }
        int i6 = length + 1;
        // A null converted date binds SQL NULL, and strftime of NULL is NULL, so the between test
        // then fails for every row.
        String b = DateConverter.b(date);
        if (b == null) {
            e.j0(i6);
        } else {
            e.s(i6, b);
        }
        int i7 = length + 2;
        String b2 = DateConverter.b(date2);
        if (b2 == null) {
            e.j0(i7);
        } else {
            e.s(i7, b2);
        }
        int i8 = length + 3;
        if (strArr == null) {
            e.j0(i8);
        } else {
            int length4 = strArr.length;
            int i9 = i8;
            while (i < length4) {
                String str2 = strArr[i];
                if (str2 == null) {
                    e.j0(i9);
                } else {
                    e.s(i9, str2);
                }
                i9++;
                i++;
            }
        }
        // str is bound twice, here for the ledger account comparison and at i3 for the party
        // comparison, so one id matches lines from either side.
        int i10 = i8 + length2;
        if (str == null) {
            e.j0(i10);
        } else {
            e.s(i10, str);
        }
        if (str == null) {
            e.j0(i3);
        } else {
            e.s(i3, str);
        }
        this.database.b();
        Cursor b3 = QueryRunner.b(this.database, e, false);
        try {
            // Columns are read by position in the select list: column 0 is converted back to a
            // Date, column 7 (amount) becomes a Double and the rest stay strings, with SQL NULL
            // kept as Java null.
            ArrayList arrayList = new ArrayList(b3.getCount());
            while (b3.moveToNext()) {
                LedgerEntry ledgerEntry = new LedgerEntry();
                ledgerEntry.h(DateConverter.a(b3.isNull(0) ? null : b3.getString(0)));
                ledgerEntry.k(b3.isNull(1) ? null : b3.getString(1));
                ledgerEntry.j(b3.isNull(2) ? null : b3.getString(2));
                ledgerEntry.f(b3.isNull(3) ? null : b3.getString(3));
                // i2 still holds 4 here and selects the party column.
                ledgerEntry.g(b3.isNull(i2) ? null : b3.getString(i2));
                ledgerEntry.l(b3.isNull(5) ? null : b3.getString(5));
                ledgerEntry.d(b3.isNull(6) ? null : b3.getString(6));
                ledgerEntry.e(b3.isNull(7) ? null : Double.valueOf(b3.getDouble(7)));
                ledgerEntry.i(b3.isNull(8) ? null : b3.getString(8));
                arrayList.add(ledgerEntry);
            }
            b3.close();
            e.release();
            return arrayList;
        } catch (Throwable th) {
            b3.close();
            e.release();
            throw th;
        }
    }

    /**
     * Summarises list 20003 transactions for parties of gstType 103 or 104 in the inclusive date
     * range: one half of the UNION gives the lowest transaction number and the other the highest,
     * each with counts of rows whose status is not 1 (cancelled) and is 1 (netIssue).
     */
    @Override
    public final ArrayList listEntriesInRange(Date date, Date date2) {
        // Neither half has GROUP BY, so each yields exactly one row, and UNION drops a duplicate:
        // when nothing matches, both halves give the same row of NULL number and zero counts and
        // only one row comes back, as it also can when a single transaction matches. With no ORDER
        // BY the query does not fix which row comes first. In SQLite the bare
        // mergeTransactionNumber beside a single MIN or MAX comes from the row holding that
        // extreme.
        SqlStatement2 e = SqlStatement2.e(4, "select trans.mergeTransactionNumber, MIN(trans.transactionNumber) as transactionNumberFrom , count( case when trans.status!=1 then trans.transactionId end ) as cancelled,  count( case when trans.status=1 then trans.transactionId end ) as netIssue  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId=20003  and trans.transactionDate>=? and trans.transactionDate<=?  and act.gstType IN(103,104) UNION  select trans.mergeTransactionNumber, MAX(trans.transactionNumber) as transactionNumberTo,  count( case when trans.status!=1 then trans.transactionId end ) as cancelled,  count( case when trans.status=1 then trans.transactionId end ) as netIssue  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId=20003  and trans.transactionDate>=? and trans.transactionDate<=?  and act.gstType IN(103,104)");
        // Positions 1-2 and 3-4 carry the same start and end dates, one pair for each UNION half.
        String b = DateConverter.b(date);
        if (b == null) {
            e.j0(1);
        } else {
            e.s(1, b);
        }
        String b2 = DateConverter.b(date2);
        if (b2 == null) {
            e.j0(2);
        } else {
            e.s(2, b2);
        }
        String b3 = DateConverter.b(date);
        if (b3 == null) {
            e.j0(3);
        } else {
            e.s(3, b3);
        }
        String b4 = DateConverter.b(date2);
        if (b4 == null) {
            e.j0(4);
        } else {
            e.s(4, b4);
        }
        this.database.b();
        Cursor b5 = QueryRunner.b(this.database, e, false);
        try {
            ArrayList arrayList = new ArrayList(b5.getCount());
            while (b5.moveToNext()) {
                MergedTransactionSummary mergedTransactionSummary = new MergedTransactionSummary();
                mergedTransactionSummary.f(b5.isNull(0) ? null : b5.getString(0));
                // Column 1 is read as an Integer, while both counts are read as Doubles.
                mergedTransactionSummary.k(b5.isNull(1) ? null : Integer.valueOf(b5.getInt(1)));
                mergedTransactionSummary.d(b5.isNull(2) ? null : Double.valueOf(b5.getDouble(2)));
                mergedTransactionSummary.i(b5.isNull(3) ? null : Double.valueOf(b5.getDouble(3)));
                arrayList.add(mergedTransactionSummary);
            }
            b5.close();
            e.release();
            return arrayList;
        } catch (Throwable th) {
            b5.close();
            e.release();
            throw th;
        }
    }

    /**
     * Splits one transaction's product lines by tax rate, binding str as the transaction id and
     * returning the rate and the summed taxable value for each group.
     */
    @Override
    public final ArrayList listByName(String str) {
        // Each taxable value is rounded to two places before summing, and null values count as 0.
        // Products with no tax category group under a NULL rate, which is reported as 0, so a
        // rate-0 group and a NULL group can both appear with percentage 0. The selected
        // transactionId column is not read below.
        SqlStatement2 e = SqlStatement2.e(1, "SELECT ( case when tc.taxValue is not null then tc.taxValue else 0 end ) as percentage,  ( sum(case when tp.taxableValue is not null then round( tp.taxableValue,2 ) else 0 end ))  as taxableValue ,tp.transactionId  from transactionProducts tp  left join products pr on tp.productId = pr.productId  left join taxCategory tc on pr.taxCategoryId = tc.taxCategoryId  where tp.transactionId=?  group by tc.taxValue ");
        if (str == null) {
            e.j0(1);
        } else {
            e.s(1, str);
        }
        this.database.b();
        Cursor b = QueryRunner.b(this.database, e, false);
        try {
            ArrayList arrayList = new ArrayList(b.getCount());
            while (b.moveToNext()) {
                TaxBreakdown taxBreakdown = new TaxBreakdown();
                taxBreakdown.p(b.isNull(0) ? null : Double.valueOf(b.getDouble(0)));
                taxBreakdown.r(b.isNull(1) ? null : Double.valueOf(b.getDouble(1)));
                arrayList.add(taxBreakdown);
            }
            b.close();
            e.release();
            return arrayList;
        } catch (Throwable th) {
            b.close();
            e.release();
            throw th;
        }
    }

    /**
     * Per place of supply, nets tax add-on amounts of list 10003 transactions against list 10004
     * ones, for parties of gstType 103 or 104 whose place of supply is set and differs from str,
     * with non-zero tax, isRcmApplicable null or 0, status 1, and a date within the inclusive
     * range.
     */
    @Override
    public final ArrayList listByKeyInRange(String str, Date date, Date date2) {
        // Each tax column is the sum of rounded values for 10003 minus that for 10004; an igst of
        // 18.456 on a 10003 row and 5.00 on a 10004 row for the same place give 18.46 - 5.00 =
        // 13.46. taxableValue signs addOnTaxableValue the same way for every joined add-on row.
        // The ta.percentage > 0 filter drops transactions with no add-on rows despite the left
        // join. Column 0 is not grouped, so it holds the id of just one of the grouped
        // transactions.
        SqlStatement2 e = SqlStatement2.e(13, "select distinct (tr.transactionId),tr.placeOfSupplyId,st.name as placeOdSupply,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'cess' , ( sum(CASE WHEN ta.addOnTaxableValue is not null and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionAddOns ta on tr.transactionId = ta.transactionId   left join states st on tr.placeOfSupplyId = st.stateId  where ac.gstType IN(103,104) and ac.gstType is not null  and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax!=0  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1 and ta.percentage >0  and tr.transactionDate >=? and tr.transactionDate <=? group by tr.placeOfSupplyId ");
        // add-on ids of the igst, cgst, sgst, utgst and cess columns, each bound twice
        e.s(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        e.s(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        e.s(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        e.s(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        e.s(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        e.s(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        e.s(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        e.s(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        e.s(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        e.s(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // A null str binds NULL, and placeOfSupplyId != NULL is never true, so no rows are
        // returned.
        if (str == null) {
            e.j0(11);
        } else {
            e.s(11, str);
        }
        String b = DateConverter.b(date);
        if (b == null) {
            e.j0(12);
        } else {
            e.s(12, b);
        }
        String b2 = DateConverter.b(date2);
        if (b2 == null) {
            e.j0(13);
        } else {
            e.s(13, b2);
        }
        this.database.b();
        Cursor b3 = QueryRunner.b(this.database, e, false);
        try {
            // Column 2, the state name, is skipped; columns 3 to 7 are the five tax columns in
            // select order and 8 is taxableValue.
            ArrayList arrayList = new ArrayList(b3.getCount());
            while (b3.moveToNext()) {
                InterStateGstSummary interStateGstSummary = new InterStateGstSummary();
                interStateGstSummary.w(b3.isNull(0) ? null : b3.getString(0));
                interStateGstSummary.t(b3.isNull(1) ? null : b3.getString(1));
                interStateGstSummary.r(b3.isNull(3) ? null : Double.valueOf(b3.getDouble(3)));
                interStateGstSummary.q(b3.isNull(4) ? null : Double.valueOf(b3.getDouble(4)));
                interStateGstSummary.u(b3.isNull(5) ? null : Double.valueOf(b3.getDouble(5)));
                interStateGstSummary.x(b3.isNull(6) ? null : Double.valueOf(b3.getDouble(6)));
                interStateGstSummary.p(b3.isNull(7) ? null : Double.valueOf(b3.getDouble(7)));
                interStateGstSummary.v(b3.isNull(8) ? null : Double.valueOf(b3.getDouble(8)));
                arrayList.add(interStateGstSummary);
            }
            b3.close();
            e.release();
            return arrayList;
        } catch (Throwable th) {
            b3.close();
            e.release();
            throw th;
        }
    }

    /**
     * Sums net sales for each product over transactions whose list id is in iArr, with status 1,
     * in the inclusive date range, whose party is in strArr and whose product brand is str; the
     * HAVING clause drops products whose net value is 0.
     */
    @Override
    public final ArrayList fetchRecords(int[] iArr, Date date, Date date2, String[] strArr, String str) {
        // value subtracts list 20004 taxable values from list 20003 ones, counting negative
        // taxable values as 0, and lines of any other list id add 0; qty nets qty times
        // packQuantity the same way. A 20003 line with taxable value 100, qty 5, pack 2 and a
        // 20004 line with 30, qty 1, pack 2 give value 70 and qty 10 - 2 = 8.
        StringBuilder s = SqlBuilder.s("select sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int length = iArr.length;
        // Unlike searchRecords, the bound dates are compared with the stored column directly, with
        // no strftime.
        SqlBuilder.x(length, s, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        s.append("?");
        s.append(")  and trans.partyId IN(");
        int length2 = strArr == null ? 1 : strArr.length;
        String sql = SqlBuilder.e(length2, s, ")  and product.brandId=", "?", " group by transPro.productId having value!=0 ");
        // Bind layout: iArr at 1..n, dates at n+1 and n+2, party ids from n+3, and the brand id
        // last at n+3+m, which is also the parameter count; a null strArr reserves one slot bound
        // to NULL.
        int i2 = length + 3;
        int i3 = i2 + length2;
        SqlStatement2 e = SqlStatement2.e(i3, sql);
        int length3 = iArr.length;
        int i4 = 0;
        int i5 = 1;
        while (i4 < length3) {
            e.R(i5, iArr[i4]);
            i4++;
            i5++;
        }
        int i6 = length + 1;
        String b = DateConverter.b(date);
        if (b == null) {
            e.j0(i6);
        } else {
            e.s(i6, b);
        }
        String b2 = DateConverter.b(date2);
        int i7 = length + 2;
        if (b2 == null) {
            e.j0(i7);
        } else {
            e.s(i7, b2);
        }
        if (strArr == null) {
            e.j0(i2);
        } else {
            for (String str2 : strArr) {
                if (str2 == null) {
                    e.j0(i2);
                } else {
                    e.s(i2, str2);
                }
                i2++;
            }
        }
        e.s(i3, str);
        this.database.b();
        Cursor b3 = QueryRunner.b(this.database, e, false);
        try {
            ArrayList arrayList = new ArrayList(b3.getCount());
            while (b3.moveToNext()) {
                ProductSalesRow productSalesRow = new ProductSalesRow();
                // Columns 0 and 1 are the net value and net quantity as Doubles, followed by the
                // category, brand and product names.
                productSalesRow.i(b3.isNull(0) ? null : Double.valueOf(b3.getDouble(0)));
                productSalesRow.h(b3.isNull(1) ? null : Double.valueOf(b3.getDouble(1)));
                productSalesRow.f(b3.isNull(2) ? null : b3.getString(2));
                productSalesRow.e(b3.isNull(3) ? null : b3.getString(3));
                productSalesRow.g(b3.isNull(4) ? null : b3.getString(4));
                arrayList.add(productSalesRow);
            }
            b3.close();
            e.release();
            return arrayList;
        } catch (Throwable th) {
            b3.close();
            e.release();
            throw th;
        }
    }

    /**
     * Runs the inherited balance lookup between c() and m() on the database; q() is reached only
     * when super.getBalance returns normally, while m() runs in finally even when it throws.
     */
    @Override
    public final Balance getBalance(Integer num, Date date) {
        this.database.c();
        try {
            Balance balance = super.getBalance(num, date);
            this.database.q();
            return balance;
        } finally {
            this.database.m();
        }
    }

    /**
     * Returns the negated sum of amounts of ledgerAccounts rows for account str with amountType 0
     * in the inclusive date range; amounts -50 and -25 give 75. SUM over no rows is NULL, so an
     * empty range returns null rather than 0, as does a cursor with no first row.
     */
    @Override
    public final Double averageValue(String str, Date date, Date date2) {
        SqlStatement2 e = SqlStatement2.e(3, "select sum(-ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.transactionDate>=? and ledgerAccounts.transactionDate<=? and ledgerAccounts.amountType=0 and ledgerAccounts.accountId =? ");
        String b = DateConverter.b(date);
        if (b == null) {
            e.j0(1);
        } else {
            e.s(1, b);
        }
        String b2 = DateConverter.b(date2);
        if (b2 == null) {
            e.j0(2);
        } else {
            e.s(2, b2);
        }
        if (str == null) {
            e.j0(3);
        } else {
            e.s(3, str);
        }
        this.database.b();
        Cursor b3 = QueryRunner.b(this.database, e, false);
        try {
            return b3.moveToFirst() ? b3.isNull(0) ? null : Double.valueOf(b3.getDouble(0)) : null;
        } finally {
            b3.close();
            e.release();
        }
    }

}
