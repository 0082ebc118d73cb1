/*
 * Runs read-only SQL report queries against the shared database and copies each cursor row into a
 * plain row object. Every method follows the same sequence: acquire a statement with an exact
 * argument count, bind parameters by 1-based position in the order their placeholders appear in
 * the SQL text, call beforeQuery, open a cursor, and copy columns by index, turning SQL NULL into
 * Java null. The cursor is then closed and the statement released, on both the normal path and the
 * exception path. List methods return every row, while the two single-result methods return the
 * first row or null.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GstReportDataSource extends BaseReportDao {

    /**
     * Used by every query: each method calls its beforeQuery before opening a cursor and then
     * passes it to QueryCursors.query.
     */
    public final RoomCoroutineHelper database;

    /**
     * Lists one row per transaction of list ids 10003 and 10004 dated between date and date2
     * inclusive, limited to those with no export type and a tax of zero or null, with the party's
     * place of supply id and gstType. The taxable value is signed by list: 150.456 on a 10003 row
     * becomes 150.46, the same value on a 10004 row becomes -150.46, and a null value becomes 0.
     * The description is the intra-state text when the transaction's place of supply equals str,
     * or when both its place of supply and country are null, and the inter-state text otherwise.
     */
    @Override
    public final ArrayList<SupplyRow> findGoalsByProductRange(String str, Date date, Date date2) {
        // Three placeholders in text order: str for the place-of-supply comparison, then the start
        // date and the end date.
        SqlStatement e = SqlStatement.acquire(3, "select act.placeOfSupplyId, (case when trans.taxableValue is not null and  trans.transactionListId =10003 then round(trans.taxableValue,2) when trans.taxableValue is not null  and trans.transactionListId = 10004 then round( - trans.taxableValue,2) else 0 end ) as taxableValue, act.gstType,trans.transactionId,  ( case when (trans.placeOfSupplyId=?  or ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null ) )  then 'Intra-state supplies to ' else 'Inter-state supplies to ' end ) as description  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionProducts tPro on trans.transactionId = tPro.transactionId   where trans.transactionListId IN(10003,10004)  and trans.exportType is  null  and ( trans.tax =0 or trans.tax is null  )  and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId ");
        if (str == null) {
            e.bindNull(1);
        } else {
            e.bindString(1, str);
        }
        // A null formatted date is bound as SQL NULL, and a comparison with NULL is never true, so
        // such a call yields an empty list.
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(2);
        } else {
            e.bindString(2, a2);
        }
        String a3 = DateConverter.formatIsoDate(date2);
        if (a3 == null) {
            e.bindNull(3);
        } else {
            e.bindString(3, a3);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            // The list is sized to the cursor count up front, and columns are read by index in
            // select order, starting with act.placeOfSupplyId at 0.
            ArrayList<SupplyRow> arrayList = new ArrayList<>(b.getCount());
            while (b.moveToNext()) {
                SupplyRow row = new SupplyRow();
                row.setPlaceOfSupplyId(b.isNull(0) ? null : b.getString(0));
                row.setTaxableValue(b.isNull(1) ? null : Double.valueOf(b.getDouble(1)));
                row.setGstType(b.isNull(2) ? null : Integer.valueOf(b.getInt(2)));
                row.setTransactionId(b.isNull(3) ? null : b.getString(3));
                String description = null;
                if (!b.isNull(4)) {
                    description = b.getString(4);
                }
                row.setDescription(description);
                arrayList.add(row);
            }
            // The cursor is closed before the statement is released, on both paths, so nothing
            // outlives this call; the catch block rethrows the original failure after cleanup.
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
     * Nets, per party, taxable values from 10003 product lines minus those from 10004 lines. It
     * covers active transactions between the two dates whose party is in strArr, not in strArr2,
     * and whose list id is in iArr, and it drops parties whose net is exactly zero. The party
     * label is 'Running Customer' when paymentMode is 1 and the account name otherwise. Both the
     * positive and negative CASE branches keep the value, so only null and zero contribute 0.
     */
    @Override
    public final ArrayList<PartyTaxRow> findGoalsByAllFilters(int[] iArr, Date date, Date date2, String[] strArr, String[] strArr2) {
        StringBuilder s = SqlBuilder.newBuilder("select (case when trans.paymentMode=1  then 'Running Customer'  when trans.paymentMode=0  then act.name else act.name END ) as party,( sum(case when transProS.taxableValue > 0 then transProS.taxableValue  when transProS.taxableValue < 0  then transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 END)) as taxValue,trans.paymentMode  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId = 10003 left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 10004 left join transactionsType transType on trans.transactionTypeFormId = transType.transactionTypeFormId left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null ) and trans.partyId NOT IN(");
        // strArr2 and iArr are dereferenced without null checks, so both must be non-null.
        int length = strArr2.length;
        BooleanConverter.appendPlaceholders(length, s);
        s.append(")  and trans.partyId IN(");
        // a missing party list still takes one (null) placeholder
        int length2 = strArr == null ? 1 : strArr.length;
        BooleanConverter.appendPlaceholders(length2, s);
        StringBuilder append = s.append(") and trans.transactionListId IN(");
        int length3 = iArr.length;
        // The argument count covers the two dates plus every id in the three lists. For example,
        // two excluded ids, three included ids and one list id give 2 + 2 + 3 + 1 = 8 arguments.
        SqlStatement e = SqlStatement.acquire(length + 2 + length2 + length3,
                SqlText.appendPlaceholdersAndFinish(length3, append, ") ) group by trans.partyId having taxValue!=0"));
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(1);
        } else {
            e.bindString(1, a2);
        }
        String a3 = DateConverter.formatIsoDate(date2);
        if (a3 == null) {
            e.bindNull(2);
        } else {
            e.bindString(2, a3);
        }
        // Excluded party ids fill positions from 3 upward, straight after the two dates, matching
        // the NOT IN list that follows the date test in the SQL.
        int i = 3;
        for (String str : strArr2) {
            if (str == null) {
                e.bindNull(i);
            } else {
                e.bindString(i, str);
            }
            i++;
        }
        // Included ids start right after the excluded block; with two excluded ids they start at 2
        // + 3 = 5. When strArr is null, its single placeholder gets NULL, and IN(NULL) is never
        // true, so no party matches.
        int i2 = length + 3;
        if (strArr == null) {
            e.bindNull(i2);
        } else {
            int i3 = i2;
            for (String str2 : strArr) {
                if (str2 == null) {
                    e.bindNull(i3);
                } else {
                    e.bindString(i3, str2);
                }
                i3++;
            }
        }
        // List ids come last. Continuing the example, 5 + 3 = 8 is the only list-id position,
        // which equals the total count acquired.
        int i4 = i2 + length2;
        for (int i5 : iArr) {
            e.bindLong(i4, i5);
            i4++;
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            ArrayList<PartyTaxRow> arrayList = new ArrayList<>(b.getCount());
            while (b.moveToNext()) {
                PartyTaxRow row = new PartyTaxRow();
                row.setParty(b.isNull(0) ? null : b.getString(0));
                row.setTaxValue(b.isNull(1) ? null : Double.valueOf(b.getDouble(1)));
                // paymentMode is copied as a primitive int, unlike the nullable columns before it.
                row.setPaymentMode(b.getInt(2));
                arrayList.add(row);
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
     * Lists tax add-on rows for transactions of list ids 20003, 20004 and 20005 dated in range. It
     * is limited to active transactions with isRcmApplicable 1, isItcEligible equal to the text
     * 'true', an account gstType other than 105, and at least one add-on with isGst 1 or 2. Rows
     * are grouped by the add-on's transactionProductGroupId, so one transaction can give several
     * rows, and are ordered by date, then transaction number. Amounts on 20004 are negated and all
     * others are kept. Each tax column sums only add-ons of its own name, so it stays NULL when
     * none exist.
     */
    @Override
    public final ArrayList<GstInvoiceRow3> findPlansByProductRange(String str, Date date, Date date2) {
        // The percentage column doubles CGST rates and keeps IGST rates as they are, while SGST,
        // UTGST and CESS add 0, so a group with CGST 9 and SGST 9 reports 18.
        SqlStatement e = SqlStatement.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(tp.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(tp.addOnTaxableValue,2)  else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'igst',  sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                   WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'cgst',  sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                   WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'sgst',   sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                   WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                  WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'cess', (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)            WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  and tp.isGst IN(1,2)  where act.gstType Not IN(105)  and trans.transactionListId IN(20003,20004,20005)  and trans.isRcmApplicable =1  and trans.status=1  and trans.isItcEligible ='true'  and trans.transactionDate >=?  and trans.transactionDate <=?  and tp.transactionId is not null  group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Binding follows the SQL order: str for the intra/inter-state test, then the start date
        // and the end date.
        if (str == null) {
            e.bindNull(1);
        } else {
            e.bindString(1, str);
        }
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(2);
        } else {
            e.bindString(2, a2);
        }
        String a3 = DateConverter.formatIsoDate(date2);
        if (a3 == null) {
            e.bindNull(3);
        } else {
            e.bindString(3, a3);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            ArrayList<GstInvoiceRow3> arrayList = new ArrayList<>(b.getCount());
            while (b.moveToNext()) {
                GstInvoiceRow3 row = new GstInvoiceRow3();
                row.setPlaceOfSupplyId(b.isNull(0) ? null : b.getString(0));
                row.setGstNumber(b.isNull(1) ? null : b.getString(1));
                row.setAccountName(b.isNull(2) ? null : b.getString(2));
                row.setPlaceOfSupply(b.isNull(3) ? null : b.getString(3));
                row.setSupplyType(b.isNull(4) ? null : b.getString(4));
                row.setMergeTransactionNumber(b.isNull(5) ? null : b.getString(5));
                row.setTransactionDate(b.isNull(6) ? null : b.getString(6));
                row.setTransactionId(b.isNull(7) ? null : b.getString(7));
                row.setRoundedAmount(b.isNull(8) ? null : Double.valueOf(b.getDouble(8)));
                // Columns 9 to 14 carry signed sums. A tax column with no add-on of that name in
                // the group stays a null Double rather than becoming 0.
                row.setTaxableValue(b.isNull(9) ? null : Double.valueOf(b.getDouble(9)));
                row.setIgst(b.isNull(10) ? null : Double.valueOf(b.getDouble(10)));
                row.setCgst(b.isNull(11) ? null : Double.valueOf(b.getDouble(11)));
                row.setSgst(b.isNull(12) ? null : Double.valueOf(b.getDouble(12)));
                row.setUtgst(b.isNull(13) ? null : Double.valueOf(b.getDouble(13)));
                row.setCess(b.isNull(14) ? null : Double.valueOf(b.getDouble(14)));
                row.setPercentage(b.isNull(15) ? null : Double.valueOf(b.getDouble(15)));
                arrayList.add(row);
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
     * Builds opening debit and credit balances per account under the listed account groups and all
     * their descendants. It uses active transactions dated strictly before date, skips account ids
     * in arrayList, and drops accounts whose two balances are both zero. The recursive OrgTree
     * starts each listed group at level 0 and adds one per descendant step, and the join skips a
     * group whose parent id is its own id. Rows are ordered deepest level first, then by group
     * name and account name, ignoring case.
     */
    @Override
    public final ArrayList<LedgerLine> findPlansByDateAndLists(Date date, List list, ArrayList arrayList) {
        // Both lists are iterated as String, so their elements must be String or null; any other
        // element type fails with ClassCastException during binding.
        StringBuilder s = SqlBuilder.newBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        int size = list.size();
        BooleanConverter.appendPlaceholders(size, s);
        // Debit sums amounts with amountType 1, while credit sums the negation of amounts with
        // amountType 0, so a stored 500 of type 0 adds -500. Any other type, or a null amount,
        // adds 0.
        s.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  openingDebit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as openingCredit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1 and act.accountId NOT IN(");
        int size2 = arrayList.size();
        BooleanConverter.appendPlaceholders(size2, s);
        s.append(")   and trans.transactionDate <").append("?");
        s.append("  group by act.accountId having ( openingCredit!=0 or openingDebit!=0 )  ORDER BY OrgTree.level desc,lower(OrgTree.name) asc,lower(act.name) asc ");
        // Group ids take positions 1 to size, excluded ids start at size + 1, and the date takes
        // the last slot, size + size2 + 1. With two groups and three excluded ids, that is 1 to 2,
        // 3 to 5, and 6, and 6 is also the count acquired.
        int i = size + 1;
        int i2 = i + size2;
        SqlStatement e = SqlStatement.acquire(i2, s.toString());
        int i3 = 1;
        for (String str2 : (List<String>) list) {
            if (str2 == null) {
                e.bindNull(i3);
            } else {
                e.bindString(i3, str2);
            }
            i3++;
        }
        for (String str3 : (ArrayList<String>) arrayList) {
            if (str3 == null) {
                e.bindNull(i);
            } else {
                e.bindString(i, str3);
            }
            i++;
        }
        // the date is bound last
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(i2);
        } else {
            e.bindString(i2, a2);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            ArrayList<LedgerLine> arrayList2 = new ArrayList<>(b.getCount());
            while (b.moveToNext()) {
                LedgerLine ledgerLine = new LedgerLine();
                ledgerLine.setAccountName(b.isNull(1) ? null : b.getString(1));
                ledgerLine.setAccountId(b.isNull(2) ? null : b.getString(2));
                ledgerLine.setAccountGroupId(b.isNull(3) ? null : b.getString(3));
                // openingCredit keeps the sign the SQL gave it, negated from the stored amounts,
                // while openingDebit is the plain sum.
                ledgerLine.setOpeningDebit(b.isNull(4) ? null : Double.valueOf(b.getDouble(4)));
                Double openingCredit = null;
                if (!b.isNull(5)) {
                    openingCredit = Double.valueOf(b.getDouble(5));
                }
                ledgerLine.setOpeningCredit(openingCredit);
                arrayList2.add(ledgerLine);
            }
            b.close();
            e.release();
            return arrayList2;
        } catch (Throwable th) {
            b.close();
            e.release();
            throw th;
        }
    }

    /**
     * Returns the opening stock per product of brand str: the sum of inventory quantities dated
     * strictly before date on active transactions, rounded to three places. For example,
     * quantities 2.5, -1.25 and a NULL give 1.25. Rows also carry the product, category and unit
     * names and are ordered by product name.
     */
    @Override
    public final ArrayList<InventoryOpeningRow> findPlansByCodeAndDate(String str, Date date) {
        // The date placeholder comes before the brand placeholder in the SQL, so the date binds at
        // 1 and str at 2, the reverse of the parameter order.
        SqlStatement e = SqlStatement.acquire(2, " select round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as opening, pro.name as productName,prodCat.name as categoryName,unt.name as unitName, inventory.productId  from inventoryProducts inventory  left join products pro on  inventory.productId = pro.productId left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories prodCat on pro.productCategoryId = prodCat.productCategoryId  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where inventory.transactionDate <? and trans.status=1  and pro.brandId =?  group by inventory.productId order by pro.name asc ");
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(1);
        } else {
            e.bindString(1, a2);
        }
        if (str == null) {
            e.bindNull(2);
        } else {
            e.bindString(2, str);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            ArrayList<InventoryOpeningRow> arrayList = new ArrayList<>(b.getCount());
            while (b.moveToNext()) {
                // The product id from column 4 goes to the constructor, and the other fields are
                // set afterwards.
                InventoryOpeningRow inventoryOpeningRow = new InventoryOpeningRow(b.isNull(4) ? null : b.getString(4));
                inventoryOpeningRow.setOpening(b.isNull(0) ? null : Double.valueOf(b.getDouble(0)));
                inventoryOpeningRow.setProductName(b.isNull(1) ? null : b.getString(1));
                inventoryOpeningRow.setCategoryName(b.isNull(2) ? null : b.getString(2));
                inventoryOpeningRow.setUnitName(b.isNull(3) ? null : b.getString(3));
                arrayList.add(inventoryOpeningRow);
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
     * Sums five add-on amounts over transactions of list 20003 minus those of list 20004 in the
     * date range. It is limited to active transactions whose party has gstType 105, with itemType
     * 0, isRcmApplicable null or 0, and a non-zero add-on value. Each output column pairs two
     * placeholders bound to the same add-on id, one summed for 20003 and one for 20004, so an
     * add-on of 100 on 20003 and 30 on 20004 reports 70.
     */
    @Override
    public final AddOnTotalsRow getTrafficByRange(Date date, Date date2) {
        // Twelve placeholders: ten add-on ids in five identical pairs, then the start and end
        // dates at 11 and 12.
        SqlStatement e = SqlStatement.acquire(12, " select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )               - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'igst',   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END ) -               sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'cgst',   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-                sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'sgst',   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-                sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-                sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'cess'    from  transactions tr  left join transactionProducts tPro on tr.transactionId = tPro.transactionId    left join transactionProductsAddOns tpa on tPro.groupId = tpa.transactionProductGroupId  and tpa.transactionProductsAddOnsId is null  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join accounts act on tr.partyId = act.accountId   where tr.transactionListId IN(20003,20004)  and act.gstType In (105)  and tr.status=1  and tr.itemType =0  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and ( ta.value is not null and ta.value!=0 )  and tr.transactionDate >=? and tr.transactionDate <=?");
        e.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        e.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        e.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        e.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        e.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        e.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        e.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        e.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        e.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        e.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(11);
        } else {
            e.bindString(11, a2);
        }
        String a3 = DateConverter.formatIsoDate(date2);
        if (a3 == null) {
            e.bindNull(12);
        } else {
            e.bindString(12, a3);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            AddOnTotalsRow addOnTotalsRow = null;
            // Only the first row is read, and null is returned when the query yields none.
            if (b.moveToFirst()) {
                addOnTotalsRow = new AddOnTotalsRow();
                addOnTotalsRow.setTransactionId(b.isNull(0) ? null : b.getString(0));
                addOnTotalsRow.setIgst(b.isNull(1) ? null : Double.valueOf(b.getDouble(1)));
                addOnTotalsRow.setCgst(b.isNull(2) ? null : Double.valueOf(b.getDouble(2)));
                addOnTotalsRow.setSgst(b.isNull(3) ? null : Double.valueOf(b.getDouble(3)));
                addOnTotalsRow.setUtgst(b.isNull(4) ? null : Double.valueOf(b.getDouble(4)));
                addOnTotalsRow.setCess(b.isNull(5) ? null : Double.valueOf(b.getDouble(5)));
            }
            b.close();
            e.release();
            return addOnTotalsRow;
        } catch (Throwable th) {
            b.close();
            e.release();
            throw th;
        }
    }

    /**
     * Reports totals over product lines of lists 20003, 20004 and 20005 with transactionStatus 1
     * whose transaction is dated in range. Net amounts and taxable values of 20003 and 20005 count
     * positive and those of 20004 are subtracted, each rounded to two places per line. The tax
     * total is the net total minus the taxable total. For example, one 20003 line of 118 net and
     * 100 taxable plus one 20004 line of 59 and 50 give 59, 50 and 9.
     */
    @Override
    public final GstSalesSummary getProfitSummaryByDate(Date date, Date date2) {
        // The date filter comes from the joined transactions table, while the list id and status
        // filters use the product line's own columns.
        SqlStatement e = SqlStatement.acquire(2, "select distinct(tPro.groupId), (sum((case when tPro.transactionListId IN(20003,20005)   then round(tPro.netAmount,2) when tPro.transactionListId =20004 then 0 else 0 END))-   sum((case when tPro.transactionListId =20004   then round(tPro.netAmount,2) when tPro.transactionListId IN(20003,20005) then 0 else 0 END))) as totalInvoiceAmount,   (sum((case when tPro.transactionListId IN(20003,20005)   then round(tPro.taxableValue,2) when tPro.transactionListId =20004 then 0 else 0 END))-   sum((case when tPro.transactionListId =20004   then round(tPro.taxableValue,2) when tPro.transactionListId IN(20003,20005) then 0 else 0 END))) as totalTaxableValue,   ((sum((case when tPro.transactionListId IN(20003,20005)   then round(tPro.netAmount,2) when tPro.transactionListId =20004 then 0 else 0 END))-  sum((case when tPro.transactionListId =20004   then round(tPro.netAmount,2) when tPro.transactionListId IN(20003,20005) then 0 else 0 END)))  - (sum((case when tPro.transactionListId IN(20003,20005)   then round(tPro.taxableValue,2) when tPro.transactionListId =20004 then 0 else 0 END))-   sum((case when tPro.transactionListId =20004   then round(tPro.taxableValue,2) when tPro.transactionListId IN(20003,20005) then 0 else 0 END)))) totalTaxAmount  from transactionProducts tPro    left join transactions trans on tPro.transactionId = trans.transactionId  where tPro.transactionListId IN(20003,20004,20005)   and tPro.transactionStatus =1   and trans.transactionDate >=? and trans.transactionDate <=?");
        String a2 = DateConverter.formatIsoDate(date);
        if (a2 == null) {
            e.bindNull(1);
        } else {
            e.bindString(1, a2);
        }
        String a3 = DateConverter.formatIsoDate(date2);
        if (a3 == null) {
            e.bindNull(2);
        } else {
            e.bindString(2, a3);
        }
        this.database.beforeQuery();
        Cursor b = QueryCursors.query(this.database, e, false);
        try {
            GstSalesSummary gstSalesSummary = null;
            // When the cursor has no row, the method returns null instead of a summary object.
            if (b.moveToFirst()) {
                gstSalesSummary = new GstSalesSummary();
                // Column 0, the group id, is not mapped; the three totals come from columns 1 to
                // 3.
                gstSalesSummary.setTotalInvoiceAmount(b.isNull(1) ? null : Double.valueOf(b.getDouble(1)));
                gstSalesSummary.setTotalTaxableValue(b.isNull(2) ? null : Double.valueOf(b.getDouble(2)));
                gstSalesSummary.setTotalTaxAmount(b.isNull(3) ? null : Double.valueOf(b.getDouble(3)));
            }
            b.close();
            e.release();
            return gstSalesSummary;
        } catch (Throwable th) {
            b.close();
            e.release();
            throw th;
        }
    }
}
