/*
 * Builds party, aging, grouped and product reports from ledger and transaction lookups, and turns
 * the rows into table models with totals. The aging report runs one raw SQL query per party and
 * works out paid, due and pending values in Java. The grouped report removes duplicate entries,
 * nests each entry under its parent, splits the list into header and child runs, then sums the
 * amounts. The party lookup pools two ledger sets and copies percentages onto matching records.
 * The nameMap field and the Double totals are instance state that lasts between calls; the reset
 * methods zero the totals, and the public wrappers catch every exception and return an empty
 * response.
 */
package unnamed;

import android.os.Build;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.List$_EL;
import java.util.stream.Collectors;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Report methods here combine data-access calls (getLedgerRows, queryDueRows, getChildEntries and
 * others) with merging done in memory. Instances carry mutable state in nameMap and the Double
 * totals, so results can depend on earlier calls.
 */
public abstract class ReportBuilder {
    public final String accountCode;
    public final String currencyCode2;
    public final String balanceLabel;
    public final String companyId;
    public final String gstin;
    public final String categoryName;
    /**
     * Maps party ids to display names. It is replaced only when a caller passes a non-null map, so
     * a map from an earlier call stays in effect otherwise.
     */
    public HashMap<String, String> nameMap;
    /**
     * Used to round amounts by formatting them and parsing the text back with Double.valueOf, so
     * its pattern sets the precision of paid, due and total values.
     */
    public final DecimalFormat amountFormat;
    /**
     * averageRate through closingBalance2 are zeroed together by resetTotals; openBalance and
     * amountA are zeroed by resetPartialTotals. As boxed Doubles they stay null until a reset
     * runs.
     */
    public Double averageRate;
    public Double closingBalance;
    public Double openingTotal;
    public Double amountX;
    public Double amountY;
    public Double closingBalance2;
    public Double openBalance;
    public Double amountA;

    /**
     * Returns merged LedgerRecord entries for the party between the two dates. Ids from
     * getLedgerEntriesForTransactionListId and from getLedgerDebitEntries (after
     * filterVatBillEntries) are pooled, and one credit-ledger lookup fetches records for all of
     * them. Each id's matches are then split into records that carry percentages and records that
     * receive them. Records equal under LedgerRecord.equals are merged, not repeated, across all
     * ids. If no ids are found or the credit lookup is empty, the result is an empty list.
     */
    public final ArrayList getPartyTransactions(String partyID, Date date, Date date2) {
        ArrayList allCreditLedgers = new ArrayList<>();
        ArrayList paymentUnclearedDueRecordList = new ArrayList<>();
        ArrayList transactionIds = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        ArrayList setOfRecord2 = getLedgerEntriesForTransactionListId(partyID, date, date2);
        ArrayList creditLedgerRecords = getLedgerDebitEntries(partyID, date, date2);
        Gson gson = new Gson();
        gson.toJson(setOfRecord2);
        Gson gson2 = new Gson();
        gson2.toJson(creditLedgerRecords);
        // Only non-empty debit results go through filterVatBillEntries; null or empty results skip
        // it and are left out of the pool below.
        if (creditLedgerRecords != null && !CollectionUtils.isEmpty(creditLedgerRecords)) {
            creditLedgerRecords = filterVatBillEntries(partyID, creditLedgerRecords);
            Gson gson3 = new Gson();
            gson3.toJson(creditLedgerRecords);
        }
        Gson gson4 = new Gson();
        gson4.toJson(creditLedgerRecords);
        if (setOfRecord2 != null && !CollectionUtils.isEmpty(setOfRecord2)) {
            transactionIds.addAll(setOfRecord2);
        }
        if (creditLedgerRecords != null && !CollectionUtils.isEmpty(creditLedgerRecords)) {
            transactionIds.addAll(creditLedgerRecords);
        }

        // One batched lookup, keyed by getPartyCode(partyID) rather than the raw id. It is skipped
        // when no ids were collected, which leaves allCreditLedgers empty and the method returns
        // an empty list.
        if (!CollectionUtils.isEmpty(transactionIds)) {
            Gson gson6 = new Gson();
            gson6.toJson(transactionIds);
            allCreditLedgers = getAllCreditLedgerEntries(getPartyCode(partyID), transactionIds);
        }
        if (allCreditLedgers != null && !CollectionUtils.isEmpty(allCreditLedgers)) {
            // Elements are iterated as String ids, so both lookups above must yield strings, or
            // the implicit cast throws ClassCastException at run time.
            for (String transactionId : (ArrayList<String>) transactionIds) {
                List cessRecordSet = new ArrayList<>();
                try {
                    // On API level 24 and later, records are narrowed by three chained predicates
                    // built from the id. Older devices use a single RefIdFilter through
                    // CollectionFilter, so a change to one branch's selection needs the same
                    // change in the other.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cessRecordSet = (List) Collection$_EL.stream(allCreditLedgers).filter(new PrefixMatchFilter(transactionId, 9))
                                .filter(new ItemMatchFilter(transactionId, 4))
                                .filter(new SignFilter(1))
                                .collect(Collectors.toList());
                    } else {
                        CollectionFilter.FilteredCollection resultSet = CollectionFilter.filter(allCreditLedgers, new RefIdFilter(transactionId));
                        cessRecordSet = new ArrayList<>(resultSet);
                    }
                } catch (Exception e) {
                    // A filtering failure is only printed. The set stays the empty list assigned
                    // above, so this id adds no percentages.
                    e.printStackTrace();
                }
                List innerSet = new ArrayList<>();
                try {
                    // Second selection for the same id. Its records receive percentages from the
                    // map built in the first pass, so that pass must run first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        innerSet = (List) Collection$_EL.stream(allCreditLedgers).filter(new PrefixMatchFilter(transactionId, 13))
                                .filter(new ActiveFilter(3))
                                .collect(Collectors.toList());
                    } else {
                        CollectionFilter.FilteredCollection resultSet = CollectionFilter.filter(allCreditLedgers, new PartyIdFilter(transactionId));
                        innerSet = new ArrayList<>(resultSet);
                    }
                } catch (Exception e) {
                    // As above, a failure leaves innerSet empty and this pass adds no records for
                    // the id.
                    e.printStackTrace();
                }
                Gson gson789 = new Gson();
                gson789.toJson(cessRecordSet);
                Gson gson7 = new Gson();
                gson7.toJson(innerSet);

                // Maps the product group id, or the transaction id when the group id is null, to a
                // percentage. The map is rebuilt for each id, so percentages never carry over
                // between ids; a later record with the same key overwrites the earlier value.
                HashMap percentageMap = new HashMap<>();
                if (cessRecordSet != null && !CollectionUtils.isEmpty(cessRecordSet)) {
                    for (LedgerRecord cessRecord : (List<LedgerRecord>) cessRecordSet) {
                        if (cessRecord.getTransactionProductGroupId() != null) {
                            percentageMap.put(cessRecord.getTransactionProductGroupId(), cessRecord.getPercentage());

                        } else {

                            percentageMap.put(cessRecord.getTransactionId(), cessRecord.getPercentage());
                        }

                        // Duplicates are found by LedgerRecord.equals. On a match, the kept record
                        // is handed this record's taxable value through addTaxableValue and takes
                        // over its transaction and group ids.
                        if (!paymentUnclearedDueRecordList.contains(cessRecord)) {
                            paymentUnclearedDueRecordList.add(cessRecord);
                        } else {
                            LedgerRecord unitEntry = (LedgerRecord) paymentUnclearedDueRecordList.get(paymentUnclearedDueRecordList.indexOf(cessRecord));
                            unitEntry.addTaxableValue(cessRecord.getTaxableValue());
                            unitEntry.setTransactionId(cessRecord.getTransactionId());
                            unitEntry.setTransactionProductGroupId(cessRecord.getTransactionProductGroupId());
                        }
                    }
                }
                if (innerSet != null && !CollectionUtils.isEmpty(innerSet)) {
                    for (LedgerRecord transactionData : (List<LedgerRecord>) innerSet) {
                        Double updatepercentage = null;
                        // Looks up the percentage by the same key rule as the map: group id when
                        // present, transaction id otherwise. A record with no matching key keeps
                        // its own percentage.
                        if (transactionData.getTransactionProductGroupId() != null) {
                            if (percentageMap.containsKey(transactionData.getTransactionProductGroupId())) {
                                updatepercentage = (Double) percentageMap.get(transactionData.getTransactionProductGroupId());
                            }
                        } else {
                            if (percentageMap.containsKey(transactionData.getTransactionId())) {
                                updatepercentage = (Double) percentageMap.get(transactionData.getTransactionId());
                            }
                        }
                        if (updatepercentage != null) {
                            transactionData.setPercentage(updatepercentage);
                        }
                        Gson gsonnnnn = new Gson();
                        gsonnnnn.toJson(transactionData);
                        Gson gson1 = new Gson();
                        gson1.toJson(paymentUnclearedDueRecordList);
                        paymentUnclearedDueRecordList.contains(transactionData);
                        // A record already in the result, possibly from the first pass, gets this
                        // record's cess through addCess and takes over its place of supply and
                        // ids; otherwise the record is appended.
                        if (!paymentUnclearedDueRecordList.contains(transactionData)) {
                            paymentUnclearedDueRecordList.add(transactionData);

                        } else {
                            LedgerRecord unitEntry = (LedgerRecord) paymentUnclearedDueRecordList.get(paymentUnclearedDueRecordList.indexOf(transactionData));
                            unitEntry.addCess(transactionData.getCess());
                            unitEntry.setPlaceOfSupply(transactionData.getPlaceOfSupply());
                            unitEntry.setTransactionId(transactionData.getTransactionId());
                            unitEntry.setTransactionProductGroupId(transactionData.getTransactionProductGroupId());

                            Gson gson135 = new Gson();
                            gson135.toJson(unitEntry);

                        }

                        Gson gson136 = new Gson();
                        gson136.toJson(paymentUnclearedDueRecordList);
                        paymentUnclearedDueRecordList.contains(transactionData);
                    }

                }

                Gson gson10 = new Gson();
                gson10.toJson(paymentUnclearedDueRecordList);
            }

        }
        // Holds records from every id in first-seen order.
        return paymentUnclearedDueRecordList;
    }

    /**
     * Due report for one party up to the request end date. A grouped SQL query returns, per
     * transaction, the billed, credited and received amounts with due dates. The loop below then
     * works out paid, due and pending values and builds table entries and totals. The given
     * nameMap replaces the field only when it is non-null.
     */
    public SyncResult2 getItemSummary(String partyID, RequestDataModel reportRequestData, HashMap<String, String> nameMap) {

        if (nameMap != null) {
            this.nameMap = nameMap;
        }

        SyncResult2 result = new SyncResult2();
        Date reportEndDate = reportRequestData.getEndDate();
        // Per transaction, amount is roundedAmount, negated for list ids 10004 and 20004.
        // onCreditAmount sums the transaction's own ledger lines posted to accounts in the listed
        // groups. onReceiptAmount sums distinct amounts of ledger lines referring to it whose
        // transaction is dated on or before the end date. dueDays is the end date minus
        // (transaction date plus a positive paymentTerm), e.g. day 0, term 30, end day 40 gives
        // 10. Single quotes in partyID are doubled so it stays one SQL literal; a null partyID is
        // appended as the text null.
        String query = SdkHelpers.appendDate(reportEndDate,
                new StringBuilder("SELECT Distinct act.name as party,act.msmeUdyamNumber as udyamNumber,tr.transactionDate,  tr.transactionListId,tr.mergeTransactionNumber,tr.transactionId, trl2.accountLedgerId, (CASE WHEN tr.roundedAmount IS NOT NULL  and tr.transactionListId NOT IN(10004,20004)  THEN tr.roundedAmount   WHEN tr.roundedAmount IS NOT NULL  and tr.transactionListId IN(10004,20004)   THEN -tr.roundedAmount  else 0 END) as amount,  sum(case  when trl2.amount is not null and act2.accountId is not null  and trl2.transactionListId NOT IN(10004,20004)  and tr.transactionListId not in(10004,20004)  then trl2.amount   when trl2.amount is not null  and tr.transactionListId in(10004,20004)  and act2.accountId is not null then -trl2.amount else 0 end ) as onCreditAmount,  sum(DISTINCT case  when trl.amount is not null   and tr.transactionListId not in(10004,20004)  and tr2.transactionDate <= '")
                        .append(DateConverter.formatIsoDate(reportEndDate))
                        .append("'  then trl.amount   when trl.amount is not null   and tr.transactionListId in(10004,20004)    and tr2.transactionDate <= '")
                        .append(DateConverter.formatIsoDate(reportEndDate))
                        .append("'  then -trl.amount  else 0 end )  onReceiptAmount,  (CASE WHEN tr.paymentTerm IS NULL  or tr.paymentTerm <= 0 THEN DATE(tr.transactionDate)   ELSE DATE(tr.transactionDate, '+' || tr.paymentTerm || ' days') END) AS dueDate,   coalesce(CAST(Round( JULIANDAY(DATE('")
                        .append(DateConverter.formatIsoDate(reportEndDate))
                        .append("'))   -JULIANDAY((case when tr.paymentTerm is  null or tr.paymentTerm <=0   then DATE(tr.transactionDate)   else DATE(tr.transactionDate, '+' || tr.paymentTerm || ' days')  END))  )as INTEGER),0) AS dueDays  from transactions tr  left join accounts act on tr.partyId = act.accountId   left join transactionLedgers trl on tr.transactionId = trl.refTId   left join transactionLedgers trl2 on tr.transactionId = trl2.transactionId  left join accounts act2 on trl2.accountLedgerId = act2.accountId   and act2.accountGroupId IN('ef025000-4ba9-4551-b871-babbb9a693cc','0546ef9f-dae1-4e82-a3f5-df1d040801d1', '5a04056f-2157-4b1f-9d15-e35d5de39edf','059b5821-1e01-4c6d-9742-f9ae3315b3de')    left join transactions tr2 on trl.transactionId = tr2.transactionId    where tr.partyId =  '")
                        .append(partyID == null ? null : partyID.replace("'", "''"))
                        .append("' and tr.transactionListId   Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003)  and tr.transactionDate <= '"),
                "'   and tr.status = 1  group by tr.transactionId ");
        String filterQuery = "";
        // A positive dueDays in the request keeps only rows whose dueDays is at most that value;
        // zero or negative applies no filter. Rows not yet due have negative dueDays, so this
        // filter always keeps them.
        if (reportRequestData.getDueDays() > 0) {
            filterQuery = ErrorLogger.concat(query, " having dueDays <= ").append(reportRequestData.getDueDays()).toString();
            query = filterQuery;
        }
        // ORDER BY is appended after the optional HAVING clause, as SQL requires.
        query = SqlBuilder.append(query, " ORDER BY dueDays desc");
        SqlQuery sqlQuery = new SqlQuery(query);
        List<DueReportRow> itemSetP = queryDueRows(sqlQuery);


        AgingTotals rowTotal = new AgingTotals();
        rowTotal.reset();
        ReportTable reportTable = new ReportTable();
        ArrayList itemSetR = new ArrayList();
        if (itemSetP != null && !CollectionUtils.isEmpty(itemSetP)) {
            for (DueReportRow item : itemSetP) {

                // Null sums are treated as zero so the arithmetic below never unboxes null.
                if (item.getAmount() == null) {
                    item.setAmount(0d);
                }
                if (item.getOnCreditAmount() == null) {
                    item.setOnCreditAmount(0d);
                }
                if (item.getOnReceiptAmount() == null) {
                    item.setOnReceiptAmount(0d);
                }
                Double onCreditAmountTemp = null;
                Double dueAmount = null;
                // Paid is credit plus receipts, and due is amount minus paid. For example, amount
                // 1000, credit 200 and receipts 300 give paid 500, due 500, and pending YES with
                // flag 1. Both values are rounded through amountFormat before they are stored.
                onCreditAmountTemp = item.getOnCreditAmount() + item.getOnReceiptAmount();

                dueAmount = item.getAmount() - onCreditAmountTemp;
                item.setPaidAmount(Double.valueOf(this.amountFormat.format(onCreditAmountTemp)));
                item.setDueAmount(Double.valueOf(this.amountFormat.format(dueAmount)));
                item.setPendingFlag(0);
                // Only an exact zero after rounding counts as settled; any non-zero due, including
                // a negative one from overpayment, is marked pending.
                if (item.getDueAmount() != null) {
                    if (item.getDueAmount() == 0) {
                        item.setPending("NO");
                        item.setPendingFlag(0);
                    } else {
                        item.setPending("YES");
                        item.setPendingFlag(1);
                    }
                } else {
                    item.setPending("YES");
                    item.setPendingFlag(1);
                }

            }
            List<DueReportRow> list = itemSetP;


            // Sorts descending by the DueDaysKey key. The sort is in place, so itemSetP shares the
            // new order used below.
            List$_EL.sort(list, Comparator$_EL.reversed(Comparator$_CC.comparing(new DueDaysKey(0))));

            // Totals include every row, settled ones too.
            for (DueReportRow reportRow : itemSetP) {
                rowTotal.addAmount(reportRow.getAmount());
                rowTotal.addPaidAmount(reportRow.getPaidAmount());
                rowTotal.addDueAmount(reportRow.getDueAmount());

                AgingEntry entry = new AgingEntry();
                entry.setParty(reportRow.getPartyId());
                // Display names come from nameMap when it holds the row's party id; rows without a
                // match keep their existing name. The entry itself records the party id, not the
                // name.
                if (this.nameMap != null && this.nameMap.size() > 0) {
                    String id = reportRow.getPartyId();
                    if (this.nameMap.containsKey(id)) {
                        String name = this.nameMap.get(id);
                        reportRow.setPartyName(name);
                    }
                }
                entry.setTransactionDate(reportRow.getTransactionDate());
                entry.setDueDate(reportRow.getDueDate());
                entry.setRow(reportRow);
                itemSetR.add(entry);
            }

        }
        reportTable.setEntries(itemSetR);
        // Totals are attached only when there is at least one entry, so an empty report carries an
        // empty list and no totals.
        if (reportTable.getEntries() != null && !CollectionUtils.isEmpty(reportTable.getEntries())) {
            reportTable.setTotals(rowTotal);
        }
        result.setTable(reportTable);
        return result;
    }

    /**
     * Builds a grouped table between two dates. Primary and secondary entries under the subgroups
     * of a fixed group are pooled and reduced to unique entries. These are nested under their
     * parents together with child entries from getChildEntries, then split into header and child
     * runs. They are emitted as rows whose non-null amounts sum into the totals, and zero amounts
     * are shown as null.
     */
    public final DetailTable getGroupedReport(Date startDate, Date endDate, int[] taxCode, String[] typeCode) {
        EntryOrderComparator comparator = new EntryOrderComparator();
        DetailTable table = new DetailTable();
        ArrayList uniqueEntries = new ArrayList<>();
        ArrayList orderedEntries = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        ArrayList allEntries = new ArrayList<>();
        // Expands the single fixed group id with its subgroups; every lookup below is limited to
        // these ids.
        String[] groupIds = includeSubGroups(new String[]{"e855b078-fbba-4f30-b151-974be7dd5a63"});
        List accountIds;
        String[] accountIdArray;
        // When typeCode expands to at least one account id, the account-filtered lookups are used.
        // A null typeCode or an empty expansion falls back to the unfiltered ones.
        if (typeCode != null && (accountIds = expandGroupIds(typeCode)) != null && !CollectionUtils.isEmpty(accountIds)) {
            accountIdArray = (String[]) accountIds.toArray(new String[accountIds.size()]);
        } else {
            accountIdArray = null;
        }
        ArrayList secondaryEntries;
        ArrayList primaryEntries;
        if (accountIdArray != null) {
            primaryEntries = getPrimaryEntriesFor(taxCode, startDate, endDate, groupIds, accountIdArray);
            secondaryEntries = getSecondaryEntriesFor(taxCode, startDate, endDate, groupIds, accountIdArray);
        } else {
            primaryEntries = getPrimaryEntries(startDate, endDate, taxCode, groupIds);
            secondaryEntries = getSecondaryEntries(startDate, endDate, taxCode, groupIds);
        }
        if (primaryEntries != null && !CollectionUtils.isEmpty(primaryEntries)) {
            allEntries.addAll(primaryEntries);
        }
        if (secondaryEntries != null && !CollectionUtils.isEmpty(secondaryEntries)) {
            allEntries.addAll(secondaryEntries);
        }
        new GroupEntry();
        Double total = 0.0;
        ArrayList parentIds = new ArrayList<>();
        List childEntries = new ArrayList<>();
        if (!CollectionUtils.isEmpty(allEntries)) {
            // First occurrences under GroupEntry.equals go to uniqueEntries, and their non-null
            // group ids go to parentIds. For a repeat, the amount is added to the first equal
            // element of allEntries, which is the same object already kept in uniqueEntries.
            for (GroupEntry entry : (ArrayList<GroupEntry>) allEntries) {
                if (uniqueEntries.contains(entry)) {
                    ((GroupEntry) allEntries.get(allEntries.indexOf(entry))).addAmount(entry.getAmount());
                    continue;
                }
                if (entry.getGroupId() != null) {
                    parentIds.add(entry.getGroupId());
                }
                uniqueEntries.add(entry);
            }
        }
        if (!CollectionUtils.isEmpty(parentIds)) {
            // The child lookup runs only when at least one entry had a group id.
            childEntries = getChildEntries(parentIds);
        }
        if (!CollectionUtils.isEmpty(uniqueEntries)) {
            // Without child entries, the unique list is used as is and the nesting below is
            // skipped.
            if (childEntries != null && !CollectionUtils.isEmpty(childEntries)) {
                new Gson().toJson(uniqueEntries);
                new Gson().toJson(childEntries);
                ArrayList merged = new ArrayList<>();
                if (!CollectionUtils.isEmpty(childEntries)) {
                    for (GroupEntry entry : (List<GroupEntry>) childEntries) {
                        // Marks each child so the run splitting below can tell children from
                        // headers. Children without a header id, or already present, are left out.
                        entry.child = true;
                        if (merged.contains(entry) || entry.getHeaderId() == null) {
                            continue;
                        }
                        HeaderEntry header = new HeaderEntry();
                        header.setGroupId(entry.getHeaderId());
                        // A child goes right after the merged entry matching its header id.
                        // Inserting at index plus one puts later children of the same header ahead
                        // of earlier ones, so P, A, B end up as P, B, A.
                        if (merged.contains(header)) {
                            merged.add(merged.indexOf(header) + 1, entry);
                            continue;
                        }
                        merged.add(entry);
                    }
                }
                if (!CollectionUtils.isEmpty(uniqueEntries)) {
                    for (GroupEntry entry : (ArrayList<GroupEntry>) uniqueEntries) {
                        // Each unique entry is copied, so the merged list holds new objects. A
                        // zero amount is first set to null on the original, so the copy carries
                        // null.
                        GroupEntry copy = new GroupEntry();
                        copy.setName(entry.getName());
                        copy.setGroupId(entry.getGroupId());
                        copy.setParentId(entry.getParentId());
                        copy.setHeaderId(entry.getHeaderId());
                        if (entry.getAmount() != null && entry.getAmount().doubleValue() == 0.0) {
                            entry.setAmount(null);
                        }
                        copy.setAmount(entry.getAmount());
                        copy.setCode(entry.getCode());
                        GroupEntry key = new GroupEntry();
                        key.setGroupId(copy.getParentId());
                        // The copy goes directly after the merged entry that equals a key holding
                        // only the parent id as group id. Entries whose parent is not present are
                        // appended.
                        if (merged.contains(key)) {
                            merged.add(merged.indexOf(key) + 1, copy);
                            continue;
                        }
                        merged.add(copy);
                    }
                }
                uniqueEntries = merged;
            }
            ArrayList groups = new ArrayList<>();
            new Gson().toJson(uniqueEntries);
            Iterator iterator = uniqueEntries.iterator();
            EntryGroup group = null;
            // headerOpen and childOpen track whether the current group is collecting headers or
            // children. Together with the labeled restart, they turn the flat list into groups.
            int headerOpen = 0;
            // Collects the entries into runs of header entries and child entries
            grouping:
            while (true) {
                int childOpen = 0;
                while (iterator.hasNext()) {
                    GroupEntry entry = (GroupEntry) iterator.next();
                    // Trace for H1, H2, C1, C2, H3, C3: H1 opens group one and H2 joins it; C1
                    // opens group two and C2 joins it. H3 is added to group two and restarts the
                    // loop with childOpen cleared, then C3 opens group three. So a run of headers
                    // joins the child group before it, and a run of children after headers always
                    // starts a new group.
                    if (entry.child) {
                        if (headerOpen == 0 && childOpen == 0) {
                            group = new EntryGroup();
                            group.addChild(entry);
                            groups.add(group);
                        } else {
                            if (headerOpen == 0 || childOpen != 0) {
                                if (childOpen != 0 && headerOpen == 0 && group != null) {
                                    group.addChild(entry);
                                }
                                continue;
                            }
                            group = new EntryGroup();
                            group.addChild(entry);
                            groups.add(group);
                            headerOpen = 0;
                        }
                        childOpen = 1;
                        continue;
                    }
                    if (headerOpen == 0 && childOpen == 0) {
                        group = new EntryGroup();
                        group.addHeader(entry);
                        groups.add(group);
                        headerOpen = 1;
                        continue;
                    }
                    if (headerOpen != 0 && childOpen == 0) {
                        if (group != null) {
                            group.addHeader(entry);
                        }
                        continue;
                    }
                    if (childOpen != 0 && headerOpen == 0 && group != null) {
                        group.addHeader(entry);
                        headerOpen = 1;
                        // The restart clears only childOpen. The iterator keeps its position, so
                        // no entry is visited twice.
                        continue grouping;
                    }
                }
                new Gson().toJson(groups);
                if (!CollectionUtils.isEmpty(groups)) {
                    // Each group emits its headers first, then its children sorted by
                    // EntryOrderComparator, so in the trace above group two yields H3, C1, C2.
                    for (EntryGroup entryGroup : (ArrayList<EntryGroup>) groups) {
                        if (entryGroup.getHeaders() != null && !CollectionUtils.isEmpty(entryGroup.getHeaders())) {
                            orderedEntries.addAll(entryGroup.getHeaders());
                        }
                        if (entryGroup.getChildren() != null && !CollectionUtils.isEmpty(entryGroup.getChildren())) {
                            Collections.sort(entryGroup.getChildren(), comparator);
                            orderedEntries.addAll(entryGroup.getChildren());
                        }
                    }
                }
                new Gson().toJson(orderedEntries);
                if (!CollectionUtils.isEmpty(orderedEntries)) {
                    for (GroupEntry entry : (ArrayList<GroupEntry>) orderedEntries) {
                        new Gson().toJson(entry);
                        // Zero amounts become null so the row shows no amount.
                        if (entry.getAmount() != null && entry.getAmount().doubleValue() == 0.0) {
                            entry.setAmount(null);
                        }
                        GroupRow row = new GroupRow();
                        row.setEntry(entry);
                        row.setGroupId(entry.getGroupId());
                        row.setName(entry.getName());
                        if (table.getRows() == null) {
                            table.setRows(new ArrayList<>());
                            table.getRows().add(row);
                        } else {
                            table.getRows().add(row);
                        }
                        // Only non-null amounts are summed, e.g. 120.5, null and 30 give 150.5.
                        if (entry.getAmount() != null) {
                            double doubleValue = total;
                            total = entry.getAmount() + doubleValue;
                        }
                    }
                    // Both breaks leave the outer loop after one pass; it serves as the target of
                    // the labeled continue.
                    break;
                }
                // An empty ordering still yields an empty, non-null row list.
                if (table.getRows() == null) {
                    table.setRows(new ArrayList<>());
                }
                break;
            }
        } else if (table.getRows() == null) {
            table.setRows(new ArrayList<>());
        }
        GroupTotals totals = new GroupTotals();
        totals.reset();
        Double safeTotal = total == null ? Double.valueOf(0.0) : total;
        // The total is rounded through amountFormat and attached only when rows exist.
        totals.setTotal(Double.valueOf(amountFormat.format(safeTotal)));
        if (table.getRows() != null && !CollectionUtils.isEmpty(table.getRows())) {
            table.setTotals(totals);
        }
        return table;
    }

    /**
     * Zeroes only openBalance and amountA; the other totals are left as they are.
     */
    public final void resetPartialTotals() {
        openBalance = amountA = 0.0;
    }

    /**
     * Wraps buildLedgerReport. Any exception is printed and the response is returned without data.
     */
    public DataHolder3 getTransactionSummary(final String partyID, final Date startDate, final Date endDate) {
        final DataHolder3 response = new DataHolder3();

        try {
            response.setData(this.buildLedgerReport(partyID, startDate, endDate));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Product report: with an itemId it lists findTaxesByProductRange results for that item,
     * otherwise findStoresByRange results, and sums quantities and amounts across all rows. The
     * result always has at least one config, with an empty line item as a placeholder when nothing
     * was found.
     */
    public final ReportModel getBalanceReport(String itemId, Date startDate, Date endDate) {
        ReportModel reportModel = new ReportModel();
        new ArrayList<>();
        List itemSet;

        if (itemId != null) {
            itemSet = findTaxesByProductRange(itemId, startDate, endDate);
        } else {
            itemSet = findStoresByRange(startDate, endDate);
        }

        Gson gson1 = new Gson();
        gson1.toJson(itemSet);

        Double amount = 0.0;
        InvoiceLineItemModel totalItem = new InvoiceLineItemModel();
        totalItem.reset();
        Double qty = 0.0;
        if (itemSet != null && !CollectionUtils.isEmpty(itemSet)) {
            for (ProductLineItem item : (List<ProductLineItem>) itemSet) {
                Double quantity1 = item.getQuantity();

                // Null quantities and amounts are skipped, e.g. quantities 2, null and 3 sum to 5.
                if (quantity1 != null) {
                    qty = SdkHelpers.addDoubles(quantity1, qty);
                }
                Double itemAmount = item.getAmount();

                if (itemAmount != null) {
                    amount = SdkHelpers.addDoubles(itemAmount, amount);
                }
                ProductConfig config = new ProductConfig();
                config.setItem(item);
                config.setProductId(item.getProductId());

                // The config list is created on the first item.
                if (reportModel.getConfigs() == null) {
                    reportModel.setConfigs(new ArrayList<>());
                    reportModel.getConfigs().add(config);
                    continue;
                }
                reportModel.getConfigs().add(config);

            }

            totalItem.setQty(qty);
            totalItem.setAmount(amount);
            reportModel.setTotal(totalItem);
        } else {
            // On an empty result the totals are computed but never attached to the model.
            if (reportModel.getConfigs() != null) {
                ProductConfig config = new ProductConfig();
                config.setItem(new ProductLineItem());
                reportModel.getConfigs().add(0, config);
            }

            totalItem.setQty(qty);
            totalItem.setAmount(amount);

        }
        Gson gson2 = new Gson();
        gson2.toJson(reportModel);
        // Ensures one placeholder config with an empty line item whenever nothing was added,
        // whichever branch ran.
        if (reportModel.getConfigs() == null || CollectionUtils.isEmpty(reportModel.getConfigs())) {
            ArrayList configSet = new ArrayList<>();
            ProductConfig config = new ProductConfig();
            config.setItem(new ProductLineItem());
            configSet.add(0, config);
            reportModel.setConfigs(configSet);
        }

        Gson gson3 = new Gson();
        gson3.toJson(reportModel);
        return reportModel;
    }

    /**
     * Collects ledger rows for the accounts in the period through appendLedgerRows. The main rows
     * come first with the last flag false, then rows from getRefLedgerRows for those rows'
     * transaction ids with the flag true. With no main rows, opening rows are appended instead,
     * also with the flag true.
     */
    public final ArrayList buildLedgerRows(List accounts, Date startDate, Date endDate, boolean detailed) {
        ArrayList rows = new ArrayList<>();
        ArrayList refRows = new ArrayList<>();
        ArrayList transactionIds = new ArrayList<>();
        List ledgerRows = getLedgerRows(startDate, endDate, accounts);
        if (ledgerRows != null && !CollectionUtils.isEmpty(ledgerRows)) {
            for (LedgerRow row : (List<LedgerRow>) ledgerRows) {
                // Ids may repeat when several rows share a transaction; they are passed on as is.
                transactionIds.add(row.getTransactionId());
            }
            appendLedgerRows(rows, ledgerRows, startDate, detailed, false);
            if (!CollectionUtils.isEmpty(transactionIds)) {
                refRows = getRefLedgerRows(startDate, accounts, transactionIds);
            }
            if (refRows != null && !CollectionUtils.isEmpty(refRows)) {
                appendLedgerRows(rows, refRows, startDate, detailed, true);
            }
        } else {
            ArrayList openingRows = getOpeningLedgerRows(accounts, startDate);
            if (openingRows != null && !CollectionUtils.isEmpty(openingRows)) {
                appendLedgerRows(rows, openingRows, startDate, detailed, true);
            }
        }
        return rows;
    }

    /**
     * Wraps getGroupedReport. Any exception is printed and the response is returned without a
     * report.
     */
    public GroupedReportResponse getTaxSummary(Date startDate, Date endDate, int[] taxCode, String[] typeCode) {
        GroupedReportResponse result = new GroupedReportResponse();
        try {
            result.setReport(getGroupedReport(startDate, endDate, taxCode, typeCode));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * A non-null nameMap is stored on the instance before building, so it also applies to later
     * calls. Exceptions are printed and leave the report unset.
     */
    public AgingReportResponse getAgingReport(RequestDataModel reportRequestData, HashMap<String, String> nameMap) {
        AgingReportResponse response = new AgingReportResponse();
        try {
            if (nameMap != null) {
                this.nameMap = nameMap;
            }
            response.setReport(buildAgingReport(reportRequestData));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Zeroes the six main totals with one chained assignment; openBalance and amountA are left to
     * resetPartialTotals.
     */
    public final void resetTotals() {
        averageRate = closingBalance = openingTotal = amountX = amountY = closingBalance2 = 0.0;
    }
}
