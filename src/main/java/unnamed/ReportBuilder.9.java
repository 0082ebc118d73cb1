/*
 * Assembles accounting report objects for a company and date range by calling the class's query
 * and builder methods and placing their results into result objects. The open/close, grouped and
 * ledger-statement builders also sum amounts into totals as they go. Most public wrappers catch
 * any exception, print its stack trace and return the result object as far as it was filled, so a
 * failure yields a partial or empty report instead of an exception. The nameMap field is shared
 * state: buildLedgerItems and buildStatementResponse replace it when given a non-null map, and
 * buildOpenCloseReport reads it, so a map passed to one call stays in effect for later calls. The
 * two mergeBalanceRows methods pair two account lists by index into balance rows, using
 * amountFormat to round each balance.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItems;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Builds report objects from the query results that the abstract query methods return.
 */
public abstract class ReportBuilder {

    public final String primaryCode;
    public final String secondaryCode;
    public final String tertiaryCode;
    /**
     * The three account codes are passed to findDiscountsByRange in the order accountCode2,
     * accountCode1, accountCode3, so swapping these fields changes which groups the grouped report
     * gets.
     */
    public final String accountCode2;
    public final String accountCode1;
    public final String accountCode3;
    /**
     * Shared by later calls: it is replaced only when a caller passes a non-null map, and
     * buildOpenCloseReport calls size() on it, so it must be non-null before that method runs.
     */
    public HashMap<String, String> nameMap;
    /**
     * Used to round amounts by formatting a Double to text and parsing it back with
     * Double.valueOf; its pattern must therefore produce text Double.valueOf can parse, such as no
     * grouping separators and a dot as decimal mark, or NumberFormatException is thrown.
     */
    public final DecimalFormat amountFormat;
    public final DecimalFormat rateFormat;

    /**
     * Wraps the summary data for the given period.
     */
    public SummaryResponse buildSummaryResponse(String companyId, Date startDate, Date endDate) {
        SummaryResponse result = new SummaryResponse();
        // Any exception from buildSummaryData is printed and swallowed, leaving the summary unset
        // on the returned object.
        try {
            result.setSummary(buildSummaryData(companyId, startDate, endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the full report by filling every section of an {@link AccountBookResult}.
     *
     * @param companyId    company identifier
     * @param startDate    period start
     * @param endDate      period end
     * @return populated {@link AccountBookResult}
     */
    public final AccountBookResult buildFullReport(String companyId, Date startDate, Date endDate, HashMap<String, String> nameMap) {
        AccountBookResult result = new AccountBookResult();
        // Sections are filled in this order inside one try block, so an exception in one step
        // skips every later setter and the caller gets the earlier sections only.
        try {
            result.setTaxRecords(collectTaxRecords(companyId, startDate, endDate));
            result.setRecords(mergeRecords(companyId, startDate, endDate));
            result.setPartyTransactions(getPartyTransactions(companyId, startDate, endDate));
            result.setTransactionList(buildTransactionList(startDate, endDate));
            result.setItems(mergeItems(companyId, startDate, endDate));
            result.setItemsForPeriod(collectItemsForPeriod(companyId, startDate, endDate));
            result.setGstSupplySummary(buildGstSupplySummary(companyId, startDate, endDate));
            // Here the map goes straight to collectInvoices and the nameMap field is left as it
            // was.
            result.setInvoices(collectInvoices(startDate, endDate, nameMap));
            result.setNoteSummaries(buildNoteSummaries(startDate, endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the ledger items with the current balance at {@code fromDate}.
     *
     * @param companyId    company identifier
     * @param fromDate     period start
     * @param toDate       period end
     * @return {@link LedgerReportItems} containing currentBalance and ledgerItems
     */
    public LedgerReportItems buildLedgerItems(String companyId, Date fromDate, Date toDate, HashMap<String, String> nameMap) {
        // A null argument keeps whatever map an earlier call stored, rather than clearing it.
        if (nameMap != null) {
            this.nameMap = nameMap;
        }

        LedgerReportItems result = new LedgerReportItems();
        try {
            // The current balance is taken at fromDate only, while the ledger items below cover
            // the whole fromDate to toDate range.
            result.setCurrentBalance(getLossCountByCode(companyId, fromDate));
            ArrayList items = findLocationsByProductRange(companyId, fromDate, toDate);
            result.setLedgerItems(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps the category summary for the given period.
     *
     * @param companyId    company identifier
     * @param startDate    period start
     * @param endDate      period end
     * @return {@link TransactionReport4} holding the category summary
     */
    public TransactionReport4 buildTransactionReport(String companyId, Date startDate, Date endDate) {
        TransactionReport4 result = new TransactionReport4();
        try {
            CategorySummary category2 = buildCategorySummary(companyId, startDate, endDate);
            result.setCategorySummary(category2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps the grouped report built by {@link #buildGroupedReport}.
     *
     * @param companyId        company identifier (not used)
     * @param startDate        period start
     * @param endDate          period end
     * @return populated {@link AccountReport}
     */
    public AccountReport buildAccountReport(String companyId, Date startDate, Date endDate) {
        AccountReport result = new AccountReport();
        try {
            GroupedReport groupedReport = buildGroupedReport(startDate, endDate);
            result.setGroupedReport(groupedReport);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds an {@link OpenCloseReport} from {@link #findLocationsByFilter} (when
     * {@code ledgerUid} is non-null) or {@link #findTaxesByRangeAndFilter} (when
     * {@code ledgerUid} is null), filtered by {@code statusFilter} ("Open", "Close", "All").
     *
     * @param ledgerUid      ledger id to filter by; null queries all ledgers
     * @param statusFilter   "Open" | "Close" | "All" status filter
     * @param fromDate       period start
     * @param toDate         period end
     * @param icons          id filter passed to the query
     * @return {@link OpenCloseReport} with entries and totals
     */
    public final OpenCloseReport buildOpenCloseReport(String ledgerUid, String statusFilter, Date fromDate, Date toDate, int[] icons) {
        // The empty list is only a starting value; whichever query runs replaces it, and a null
        // query result is handled by the null check further down.
        List<LedgerRow4> openingBalance = new ArrayList<>();
        if (ledgerUid != null) {
            openingBalance = findLocationsByFilter(ledgerUid, fromDate, toDate, icons);
        } else {
            openingBalance = findTaxesByRangeAndFilter(fromDate, toDate, icons);
        }

        // At most one flag is set, by a case-insensitive match on statusFilter; any other string
        // leaves all three false, so rows are still tagged with a status but none become entries,
        // the entries list stays unset and the closing balance stays 0.
        boolean viewOpen = false;
        boolean viewClose = false;
        boolean viewAll = false;

        OpenCloseReport openCloseReport = new OpenCloseReport();
        ReportTotals7 totals = new ReportTotals7();
        Double closingBalance = Double.valueOf(0);
        // With a null filter no query row is tagged or counted and the report holds only an empty
        // entries list and no totals.
        if (null != statusFilter) {
            if (statusFilter.equalsIgnoreCase("Open")) {
                viewOpen = true;
            } else if (statusFilter.equalsIgnoreCase("Close")) {
                viewClose = true;
            } else if (statusFilter.equalsIgnoreCase("All")) {
                viewAll = true;
            }

            if (null != openingBalance && !CollectionUtils.isEmpty(openingBalance)) {
                if (openingBalance.size() > 0) {
                    for (LedgerRow4 row : openingBalance) {
                        // Status comes only from the pending amount: for example a pending amount
                        // of 25 gives "Open", while 0 or a negative amount gives "Close".
                        if (row.getPendingAmount() > 0) {
                            // open
                            row.setStatus("Open");
                        } else {
                            //close
                            row.setStatus("Close");
                        }

                        // The row's new status is compared case-insensitively with the filter, so
                        // a filter of "close" still selects rows tagged "Close".
                        if (viewClose && row.getStatus().equalsIgnoreCase(statusFilter)) {
                            // The closing balance sums the full amount of each selected row, not
                            // its pending amount; two open rows with amounts 100 and 50 give 150.
                            closingBalance = closingBalance + row.getAmount();
                            ReportEntry3 entry2 = new ReportEntry3();
                            entry2.setRow(row);
                            entry2.setName(row.getName());
                            entry2.setLedgerId(row.getLedgerId());
                            // The entries list is created on the first selected row, so it stays
                            // null when no row is selected.
                            if (openCloseReport.getEntries() == null) {
                                openCloseReport.setEntries(new ArrayList<ReportEntry3>());
                                openCloseReport.getEntries().add(entry2);
                            } else {
                                openCloseReport.getEntries().add(entry2);
                            }
                        } else if (viewOpen && row.getStatus().equalsIgnoreCase(statusFilter)) {
                            closingBalance = closingBalance + row.getAmount();
                            ReportEntry3 entry2 = new ReportEntry3();
                            entry2.setRow(row);
                            entry2.setName(row.getName());
                            entry2.setLedgerId(row.getLedgerId());
                            if (openCloseReport.getEntries() == null) {
                                openCloseReport.setEntries(new ArrayList<ReportEntry3>());
                                openCloseReport.getEntries().add(entry2);
                            } else {
                                openCloseReport.getEntries().add(entry2);
                            }
                        } else if (viewAll) {
                            closingBalance = closingBalance + row.getAmount();

                            ReportEntry3 entry2 = new ReportEntry3();
                            entry2.setRow(row);
                            entry2.setName(row.getName());
                            entry2.setLedgerId(row.getLedgerId());

                            if (openCloseReport.getEntries() == null) {
                                openCloseReport.setEntries(new ArrayList<ReportEntry3>());
                                openCloseReport.getEntries().add(entry2);
                            } else {
                                openCloseReport.getEntries().add(entry2);
                            }
                        }

                        // Display names are set on every query row, selected or not; entries hold
                        // the same row objects, so the name set here after the entry was created
                        // still shows through the entry.
                        if (this.nameMap.size() > 0) {
                            String key = row.getLedgerId();
                            if (nameMap.containsKey(key)) {
                                String value = nameMap.get(key);
                                row.setDisplayName(value);
                            }
                        }
                    }
                } else {
                    openCloseReport.setEntries(new ArrayList<ReportEntry3>());
                }
                // calculate() runs after the closing balance is stored, so it sees the summed
                // value.
                totals.setClosingBalance(closingBalance);
                totals.calculate();
                openCloseReport.setTotals(totals);
            } else {
                //there are no records
                openCloseReport.setEntries(new ArrayList<ReportEntry3>());
                totals.setClosingBalance(closingBalance);
                totals.calculate();
            }
        } else {
            openCloseReport = new OpenCloseReport();
            openCloseReport.setEntries(new ArrayList<ReportEntry3>());
        }
        return openCloseReport;
    }

    /**
     * Pairs accounts by index into balance rows, one row per entry of {@code rightAccounts}.
     * Left accounts fill the left columns, right accounts the right columns.
     */
    public final void mergeBalanceRowsByRight(ArrayList rows, ArrayList leftAccounts, ArrayList rightAccounts) {
        // One balance row is produced per right account; left accounts past the right list's
        // length are dropped, and a missing left account leaves the left columns of that row
        // empty.
        for (int i = 0; i < rightAccounts.size(); i++) {
            BalanceRow balanceRow = new BalanceRow();
            LedgerAccount rightItem = (LedgerAccount) rightAccounts.get(i);
            List<ContactRef> contacts = null;
            LedgerAccount leftItem = null;

            if (i < leftAccounts.size()) {
                leftItem = (LedgerAccount) leftAccounts.get(i);
            }

            if (leftItem != null) {
                // The credit side is credit adjustment plus credit and the debit side is debit
                // adjustment plus debit.
                Double balanceAmount = leftItem.getCreditAdjustment() + leftItem.getCredit();
                Double t_balanceAmount = leftItem.getDebitAdjustment() + leftItem.getDebit();

                // The stored balance is the rounded absolute difference of the two sides; for
                // example debits 100 + 20 = 120 against credits 80 give a balance of 40.
                leftItem.setBalance(Math.abs(Double.valueOf(amountFormat.format(t_balanceAmount - balanceAmount))));

                balanceRow.setLeftCode(leftItem.getCode());

                // On the left column a debit balance is written negative and a credit balance
                // positive; when both sides are equal neither the balance type nor the left amount
                // is set.
                if (t_balanceAmount > balanceAmount) {
                    leftItem.setBalanceType("Dr");
                    balanceRow.setLeftAmount(-leftItem.getBalance());
                } else if (balanceAmount > t_balanceAmount) {
                    leftItem.setBalanceType("Cr");
                    balanceRow.setLeftAmount(leftItem.getBalance());
                }
            }

            Double balanceAmount1 = rightItem.getCreditAdjustment() + rightItem.getCredit();
            Double t_balanceAmount1 = rightItem.getDebitAdjustment() + rightItem.getDebit();

            rightItem.setBalance(Math.abs(Double.valueOf(amountFormat.format(t_balanceAmount1 - balanceAmount1))));

            balanceRow.setRightCode(rightItem.getCode());

            // The right column uses the opposite signs from the left: a debit balance is positive
            // and a credit balance negative, so debits 50 against credits 70 give "Cr" and a right
            // amount of -20.
            if (t_balanceAmount1 > balanceAmount1) {
                rightItem.setBalanceType("Dr");
                balanceRow.setRightAmount(rightItem.getBalance());
            } else if (balanceAmount1 > t_balanceAmount1) {
                rightItem.setBalanceType("Cr");
                balanceRow.setRightAmount(-rightItem.getBalance());
            }

            // Group accounts add no contact and no name; only non-group accounts fill the left
            // name and start the contact list.
            if (leftItem != null && !leftItem.group) {
                ContactRef contactRef = new ContactRef();
                contactRef.name = (leftItem.getName());
                contactRef.code = (leftItem.getCode());
                contactRef.accountId = (leftItem.getAccountId());
                contacts = new ArrayList<>();
                contacts.add(contactRef);

                balanceRow.setLeftName(leftItem.getName());
            }

            // Both branches build the same contact for the right account; the first appends it
            // after the left contact, the second starts a new list when the left side added none.
            if (!rightItem.group) {
                if (contacts != null && !CollectionUtils.isEmpty(contacts)) {
                    ContactRef contactRef = new ContactRef();
                    contactRef.name = (rightItem.getName());
                    contactRef.code = (rightItem.getCode());
                    contactRef.accountId = (rightItem.getAccountId());
                    contacts.add(contactRef);

                    balanceRow.setRightName(rightItem.getName());
                } else {
                    ContactRef contactRef = new ContactRef();
                    contactRef.name = (rightItem.getName());
                    contactRef.code = (rightItem.getCode());
                    contactRef.accountId = (rightItem.getAccountId());
                    contacts = new ArrayList<>();
                    contacts.add(contactRef);

                    balanceRow.setRightName(rightItem.getName());
                }
            }

            // Contacts are attached only when at least one side was a non-group account; otherwise
            // the row's contacts field keeps its default.
            if (contacts != null && !CollectionUtils.isEmpty(contacts)) {
                balanceRow.contacts = contacts;
            }

            // Rows are appended to the caller's list, so calling this twice with the same list
            // adds both sets of rows.
            rows.add(balanceRow);
        }
    }

    /**
     * Builds a grouped report for the given period.
     *
     * <p>Groups come from {@link #findDiscountsByRange}; the sub rows of each group are taken
     * from {@link #findCreditsByRange} and {@link #findDebitsByRange}, merged per group and
     * summed into the report totals.
     *
     * @param startDate        period start
     * @param endDate          period end
     * @return populated {@link GroupedReport}
     */
    public final GroupedReport buildGroupedReport(Date startDate, Date endDate) {

        GroupedReport grouped = new GroupedReport();
        GroupTotals totals7 = new GroupTotals();

        // Totals are reset before use, and set at the end even when there are no groups, in which
        // case all three are 0.
        totals7.reset();
        List<GroupRow> statementRows = new ArrayList<>();
        List<GroupDetails2> balanceRows = new ArrayList<>();
        ArrayList<GstAddOnRow> subRows = new ArrayList<>();
        ArrayList<GstAddOnRow> temp = new ArrayList<>();


        // Running report totals: netHSA sums sub-row credits, totalAHS sums debits and grossSA
        // sums balances, later stored as the credit, debit and balance totals.
        Double netHSA = 0d;
        Double grossSA = 0d;
        Double totalAHS = 0d;

        statementRows = findDiscountsByRange(accountCode2, accountCode1, accountCode3, startDate, endDate);

        // The two sub-row queries run only when at least one group came back, so an empty group
        // list costs no further queries.
        if (statementRows != null && !CollectionUtils.isEmpty(statementRows)) {
            temp = findDebitsByRange(startDate, endDate);
            subRows = findCreditsByRange(startDate, endDate);
        }
        if (statementRows != null && !CollectionUtils.isEmpty(statementRows)) {
            for (GroupRow row2 : statementRows) {
                // The details object, its rows list and its total row are attached to the group
                // before they are filled; later additions to subRows2 and totalGrossSA therefore
                // appear in the group without being set again.
                GroupDetails2 balanceGroup3 = new GroupDetails2();
                List<GstAddOnRow> subRows2 = new ArrayList<>();
                GstAddOnRow totalGrossSA = new GstAddOnRow();
                totalGrossSA.markAsTotal();
                balanceGroup3.setRows(subRows2);
                balanceGroup3.setTotal(totalGrossSA);
                row2.setDetails(balanceGroup3);
                List<GstAddOnRow> temp1 = new ArrayList<>();
                List<GstAddOnRow> temp2 = new ArrayList<>();
                ArrayList<GstAddOnRow> subRows3 = new ArrayList<>();
                if (subRows != null && !CollectionUtils.isEmpty(subRows)) {
                    // Sub rows for this group are taken from each of the two query results by the
                    // group's code; rows from the credit query come first in the merged list, then
                    // rows from the debit query.
                    temp1 = getUnitItems(row2.getCode(), subRows);
                }
                if (temp != null && !CollectionUtils.isEmpty(temp)) {
                    temp2 = getUnitItems(row2.getCode(), temp);
                }
                if (temp1 != null && !CollectionUtils.isEmpty(temp1)) {
                    subRows3.addAll(temp1);
                }
                if (temp2 != null && !CollectionUtils.isEmpty(temp2)) {
                    subRows3.addAll(temp2);
                }

                new Gson().i(subRows3);


                if (!CollectionUtils.isEmpty(subRows3)) {
                    for (GstAddOnRow subRow2 : subRows3) {
                        // contains and indexOf use GstAddOnRow equality, so a row equal to one
                        // already kept is merged into the first kept copy instead of being added
                        // again.
                        if (subRows2.contains(subRow2)) {
                            GstAddOnRow evRow = subRows2.get(subRows2.indexOf(subRow2));
                            // A null debit is set to 0 before it is added to the kept row and the
                            // group total.
                            if (subRow2.getDebit() == null) {
                                subRow2.setDebit(0d);
                            }

                            evRow.addCredit(subRow2.getCredit());
                            evRow.addDebit(subRow2.getDebit());
                            evRow.addBalance(subRow2.getBalance());

                            totalGrossSA.addBalance(subRow2.getBalance());
                            totalGrossSA.addDebit(subRow2.getDebit());
                            totalGrossSA.addCredit(subRow2.getCredit());

                            if (subRow2.getDebit() == null) {
                                subRow2.setDebit(0d);
                            }
                            if (subRow2.getCredit() == null) {
                                subRow2.setCredit(0d);
                            }
                            if (subRow2.getBalance() == null) {
                                subRow2.setBalance(0d);
                            }

                            // The report totals read the values after the null checks above, so a
                            // null credit, debit or balance counts as 0 here.
                            netHSA = netHSA + subRow2.getCredit();
                            totalAHS = totalAHS + subRow2.getDebit();
                            grossSA = grossSA + subRow2.getBalance();


                        } else {

                            // For a first occurrence every amount defaults to 0 before it is added
                            // to the group total and the report totals.
                            if (subRow2.getDebit() == null) {
                                subRow2.setDebit(0d);
                            }
                            if (subRow2.getCredit() == null) {
                                subRow2.setCredit(0d);
                            }
                            if (subRow2.getBalance() == null) {
                                subRow2.setBalance(0d);
                            }

                            totalGrossSA.addBalance(subRow2.getBalance());
                            totalGrossSA.addDebit(subRow2.getDebit());
                            totalGrossSA.addCredit(subRow2.getCredit());

                            netHSA = netHSA + subRow2.getCredit();
                            totalAHS = totalAHS + subRow2.getDebit();
                            grossSA = grossSA + subRow2.getBalance();

                            // The row object itself is kept, so later equal rows add into it; for
                            // example equal rows with credits 10 and 5 leave one row with credit
                            // 15 and add 15 to the group and report credit totals.
                            subRows2.add(subRow2);
                        }
                    }
                } else {
                    // no sub rows: add a placeholder row that carries only the group balance

                    GstAddOnRow fakeRow2 = new GstAddOnRow();

                    // A group with no sub rows still gets a placeholder row carrying the group's
                    // balance; a null group balance is first set to 0 so the sums below have a
                    // value.
                    if (row2.getBalance() == null) {
                        row2.setBalance(0d);
                    }

                    fakeRow2.setBalance(row2.getBalance());

                    fakeRow2.setAdjustment(0d);
                    subRows2.add(fakeRow2);

                    // The report balance total gets the group balance, while debit and credit
                    // totals are unchanged for such a group.
                    grossSA = grossSA + (row2.getBalance());

                    fakeRow2.addBalance(row2.getBalance());

                    totalGrossSA.addBalance(fakeRow2.getBalance());

                    subRows2.add(fakeRow2);

                    new Gson().i(fakeRow2);

                }


                // Every group becomes one entry in query order, whether or not it had sub rows;
                // the entries list is created on the first group.
                GroupEntry entry2 = new GroupEntry();
                entry2.setGroup(row2);
                entry2.setCode(row2.getCode());
                if (grouped.getEntries() == null) {
                    grouped.setEntries(new ArrayList<GroupEntry>());
                    grouped.getEntries().add(entry2);
                } else {
                    grouped.getEntries().add(entry2);
                }
            }
        } else {
            //no records
            grouped.setEntries(new ArrayList<GroupEntry>());
        }

        totals7.setDebitTotal(totalAHS);
        totals7.setCreditTotal(netHSA);
        totals7.setBalanceTotal(grossSA);
        grouped.setTotals(totals7);
        return grouped;
    }

    /**
     * Builds a statement response by delegating to {@link #buildOpenCloseReport} with the
     * supplied {@code ledgerUid} and {@code accountStatus}.
     *
     * @param icons          id filter passed to the query
     * @param fromDate       period start
     * @param toDate         period end
     * @param ledgerUid      ledger id to filter on; null queries all ledgers
     * @param accountStatus  "Open" | "Close" | "All" status filter
     * @return {@link StatementResponse} containing the open/close report
     */
    public StatementResponse buildStatementResponse(int[] icons, Date fromDate, Date toDate, HashMap<String, String> nameMap, String ledgerUid, String accountStatus) {

        // A null map keeps the map stored by an earlier call, which buildOpenCloseReport then uses
        // for display names.
        if (nameMap != null) {
            this.nameMap = nameMap;
        }

        StatementResponse statementResponse = new StatementResponse();

        try {
            // An exception from the report build is printed and swallowed, leaving the open/close
            // report unset in the response.
            OpenCloseReport openCloseReport = buildOpenCloseReport(ledgerUid, accountStatus, fromDate, toDate, icons);
            statementResponse.setOpenCloseReport(openCloseReport);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statementResponse;
    }

    /**
     * Pairs accounts by index into balance rows, one row per entry of {@code leftAccounts}.
     * Left accounts fill the left columns, right accounts the right columns.
     */
    public final void mergeBalanceRowsByLeft(ArrayList rows, ArrayList leftAccounts, ArrayList rightAccounts) {
        // One balance row is produced per left account; right accounts past the left list's length
        // are dropped, and a missing right account leaves the right columns empty.
        for (int i = 0; i < leftAccounts.size(); i++) {
            BalanceRow balanceRow = new BalanceRow();
            LedgerAccount aItem = (LedgerAccount) leftAccounts.get(i);
            LedgerAccount item2 = null;

            if (i < rightAccounts.size()) {
                item2 = (LedgerAccount) rightAccounts.get(i);
            }

            // The left account's balance is computed exactly as in mergeBalanceRowsByRight: credit
            // side is credit adjustment plus credit, debit side is debit adjustment plus debit,
            // and the rounded absolute difference is stored.
            Double balanceAmount = aItem.getCreditAdjustment() + aItem.getCredit();
            Double t_balanceAmount = aItem.getDebitAdjustment() + aItem.getDebit();

            aItem.setBalance(Math.abs(Double.valueOf(amountFormat.format(t_balanceAmount - balanceAmount))));

            balanceRow.setLeftCode(aItem.getCode());

            // Left column signs: a debit balance is negative and a credit balance positive; equal
            // sides leave both the type and the left amount unset.
            if (t_balanceAmount > balanceAmount) {
                aItem.setBalanceType("Dr");
                balanceRow.setLeftAmount(-aItem.getBalance());
            } else if (balanceAmount > t_balanceAmount) {
                aItem.setBalanceType("Cr");
                balanceRow.setLeftAmount(aItem.getBalance());
            }

            if (item2 != null) {
                Double balanceAmount1 = item2.getCreditAdjustment() + item2.getCredit();
                Double t_balanceAmount1 = item2.getDebitAdjustment() + item2.getDebit();

                item2.setBalance(Math.abs(Double.valueOf(amountFormat.format(t_balanceAmount1 - balanceAmount1))));

                balanceRow.setRightCode(item2.getCode());

                // Right column signs are the reverse of the left: debit positive, credit negative.
                if (t_balanceAmount1 > balanceAmount1) {
                    item2.setBalanceType("Dr");
                    balanceRow.setRightAmount(item2.getBalance());
                } else if (balanceAmount1 > t_balanceAmount1) {
                    item2.setBalanceType("Cr");
                    balanceRow.setRightAmount(-item2.getBalance());
                }
            }

            // Collects contacts from the non-group accounts of this row; it is null when the left
            // account is a group, so the right account then starts a new list.
            ArrayList<ContactRef> buH1;

            if (!aItem.group) {
                ContactRef contactRef = new ContactRef();
                contactRef.name = (aItem.getName());
                contactRef.code = (aItem.getCode());
                contactRef.accountId = (aItem.getAccountId());
                buH1 = new ArrayList<>();
                buH1.add(contactRef);

                balanceRow.setLeftName(aItem.getName());
            } else {
                buH1 = null;
            }

            if (item2 != null && !item2.group) {
                if (buH1 != null && !CollectionUtils.isEmpty(buH1)) {
                    ContactRef contactRef = new ContactRef();
                    contactRef.name = (item2.getName());
                    contactRef.code = (item2.getCode());
                    contactRef.accountId = (item2.getAccountId());
                    buH1.add(contactRef);

                    balanceRow.setRightName(item2.getName());
                } else {
                    ContactRef contactRef = new ContactRef();
                    contactRef.name = (item2.getName());
                    contactRef.code = (item2.getCode());
                    contactRef.accountId = (item2.getAccountId());
                    buH1 = new ArrayList<>();
                    buH1.add(contactRef);

                    balanceRow.setRightName(item2.getName());
                }
            }

            // Contacts are attached only when at least one of the two accounts is a non-group
            // account.
            if (buH1 != null && !CollectionUtils.isEmpty(buH1)) {
                balanceRow.contacts = buH1;
            }

            rows.add(balanceRow);
        }
    }

    /**
     * Builds a ledger statement from {@link #findSuppliersByProductRange} and
     * {@link #findWarehousesByProductRange}. Lines that are equal are merged into one entry,
     * whose row group collects the individual rows and their sums.
     *
     * @param companyId        company identifier
     * @param fromDate         period start
     * @param toDate           period end
     * @return populated {@link LedgerStatement}
     */
    public final LedgerStatement buildLedgerStatement(String companyId, Date fromDate, Date toDate) {
        LedgerStatement statement2 = new LedgerStatement();

        StatementRow3 statementRow3 = new StatementRow3();
        statementRow3.reset();

        // Running report totals over every line, merged or not; they start at 0 and only non-null
        // amounts are added.
        Double drTotal = 0.0;
        Double crTotal = 0.0;
        Double drAdjTotal = 0.0;
        Double crAdjTotal = 0.0;
        Double drOpenTotal = 0.0;

        List<StatementLine> entries2 = new ArrayList<>();
        List<StatementLine> x = new ArrayList<StatementLine>();

        List<StatementLine> itemDetails2 = new ArrayList<StatementLine>();
        List<StatementLine> itemDetails3 = new ArrayList<StatementLine>();

        // Supplier lines come first, then warehouse lines, so for equal lines the supplier line
        // becomes the kept entry and the warehouse line is merged into it.
        x = findSuppliersByProductRange(companyId, fromDate, toDate);

        itemDetails2 = findWarehousesByProductRange(companyId, fromDate, toDate);

        if (x != null && !CollectionUtils.isEmpty(x)) {
            itemDetails3.addAll(x);
        }
        if (itemDetails2 != null && !CollectionUtils.isEmpty(itemDetails2)) {
            itemDetails3.addAll(itemDetails2);
        }

        new Gson().i(entries2);

        // Lines are merged by StatementLine equality: the first line of each equal set becomes an
        // entry, and later equal lines add to that entry's row group.
        if (!CollectionUtils.isEmpty(itemDetails3)) {
            for (StatementLine row : itemDetails3) {

                if (entries2.contains(row)) {
                    StatementLine matchEntry = entries2.get(entries2.indexOf(row));

                    // The kept entry always has a row group here, because the first-occurrence
                    // branch attaches one before adding the line to entries2.
                    ItemsResult result = matchEntry.getRowGroup();

                    StatementRow3 groupTotals = result.getTotals();

                    List<StatementRow3> rows = result.getRows();

                    // The new sub row copies the line's amounts; its total debit is other debit
                    // plus debit adjustment, with nulls set to 0 first, so 30 and 5 give 35.
                    StatementRow3 brow = new StatementRow3();
                    if (row.getOtherDebit() == null) {
                        row.setOtherDebit(0d);
                    }
                    if (row.getDebitAdjustment() == null) {
                        row.setDebitAdjustment(0d);
                    }
                    brow.setDebit(row.getDebit());
                    brow.setOpeningDebit(row.getOpeningDebit());
                    brow.setName(row.getName());
                    brow.setTotalDebit(row.getOtherDebit() + row.getDebitAdjustment());
                    brow.setCredit(row.getCredit());
                    brow.setCreditAdjustment(row.getCreditAdjustment());

                    // The group totals are replaced by this line's values rather than added to, so
                    // after a merge they show the latest line only.
                    groupTotals.setDebit(row.getDebit());
                    groupTotals.setOpeningDebit(row.getOpeningDebit());
                    groupTotals.setTotalDebit(row.getOtherDebit() + row.getDebitAdjustment());
                    groupTotals.setCredit(row.getCredit());
                    groupTotals.setCreditAdjustment(row.getCreditAdjustment());

                    // When an equal sub row already exists its amounts are replaced by the new
                    // row's; null base and adjusted debits on the new row are set to 0 first so
                    // the sums have values. Otherwise the new row is added as another sub row.
                    if (rows.contains(brow)) {

                        if (brow.getBaseDebit() == null) {
                            brow.setBaseDebit(0d);
                        }
                        if (brow.getAdjustedDebit() == null) {
                            brow.setAdjustedDebit(0d);
                        }

                        StatementRow3 balRow = rows.get(rows.indexOf(brow));
                        balRow.setCreditAdjustment(brow.getCreditAdjustment());
                        balRow.setCredit(brow.getCredit());
                        balRow.updateBaseDebit(brow.getBaseDebit());
                        balRow.setTotalDebit(brow.getBaseDebit() + brow.getAdjustedDebit());
                        balRow.setOpeningDebit(brow.getOpeningDebit());
                        balRow.setDebit(brow.getDebit());

                    } else {
                        rows.add(brow);
                    }

                    // Report totals add every line, including merged ones, so a line merged into
                    // an entry still counts toward the statement totals.
                    if (row.getDebitAdjustment() != null) {
                        drAdjTotal = drAdjTotal + row.getDebitAdjustment();
                    }
                    if (row.getCredit() != null) {
                        crTotal = crTotal + row.getCredit();
                    }
                    if (row.getOpeningDebit() != null) {
                        drOpenTotal = drOpenTotal + row.getOpeningDebit();
                    }
                    if (row.getCreditAdjustment() != null) {
                        crAdjTotal = crAdjTotal + row.getCreditAdjustment();
                    }
                    if (row.getDebit() != null) {
                        drTotal = drTotal + row.getDebit();
                    }

                    result.setRows(rows);
                    result.setTotals(groupTotals);

                    matchEntry.setRowGroup(result);

                } else {
                    // A first occurrence gets a new row group with a single sub row, and group
                    // totals equal to that line's own amounts.
                    ItemsResult result2 = new ItemsResult();
                    StatementRow3 groupTotals2 = new StatementRow3();

                    List<StatementRow3> rows2 = new ArrayList<>();
                    StatementRow3 irow = new StatementRow3();
                    if (row.getOtherDebit() == null) {
                        row.setOtherDebit(0d);
                    }
                    if (row.getDebitAdjustment() == null) {
                        row.setDebitAdjustment(0d);
                    }
                    groupTotals2.setDebit(row.getDebit());
                    groupTotals2.setOpeningDebit(row.getOpeningDebit());
                    groupTotals2.setTotalDebit(row.getOtherDebit() + row.getDebitAdjustment());
                    groupTotals2.setCredit(row.getCredit());
                    groupTotals2.setCreditAdjustment(row.getCreditAdjustment());

                    irow.setDebit(row.getDebit());
                    irow.setOpeningDebit(row.getOpeningDebit());
                    irow.setName(row.getName());
                    irow.setTotalDebit(row.getOtherDebit() + row.getDebitAdjustment());
                    irow.setCredit(row.getCredit());
                    irow.setCreditAdjustment(row.getCreditAdjustment());
                    rows2.add(irow);

                    result2.setRows(rows2);
                    result2.setTotals(groupTotals2);
                    // The row group is attached before the line goes into entries2, so a later
                    // equal line finds it through the kept entry.
                    row.setRowGroup(result2);

                    entries2.add(row);

                    if (row.getDebitAdjustment() != null) {
                        drAdjTotal = drAdjTotal + row.getDebitAdjustment();
                    }
                    if (row.getCredit() != null) {
                        crTotal = crTotal + row.getCredit();
                    }
                    if (row.getOpeningDebit() != null) {
                        drOpenTotal = drOpenTotal + row.getOpeningDebit();
                    }
                    if (row.getCreditAdjustment() != null) {
                        crAdjTotal = crAdjTotal + row.getCreditAdjustment();
                    }
                    if (row.getDebit() != null) {
                        drTotal = drTotal + row.getDebit();
                    }

                    // Only first occurrences become statement entries; lines merged later extend
                    // the row group of the entry that already holds this line object.
                    TransactionColumns2 p = new TransactionColumns2();
                    p.setLine(row);
                    p.setKey(row.getKey());

                    if (statement2.getEntries() == null) {
                        statement2.setEntries(new ArrayList<TransactionColumns2>());
                        statement2.getEntries().add(p);
                    } else {
                        statement2.getEntries().add(p);
                    }
                }
            }
        } else {
            // no records
            statement2.setEntries(new ArrayList<TransactionColumns2>());
        }

        if (drOpenTotal == null) {
            drOpenTotal = 0d;
        }
        if (crAdjTotal == null) {
            crAdjTotal = 0d;
        }

        if (drAdjTotal == null) {
            drAdjTotal = 0d;
        }
        if (crTotal == null) {
            crTotal = 0d;
        }
        if (drTotal == null) {
            drTotal = 0d;
        }

        // Each total is rounded through amountFormat before being stored on the totals row.
        statementRow3.setCreditAdjustmentTotal(Double.valueOf(amountFormat.format(crAdjTotal)));
        statementRow3.setCreditTotal(Double.valueOf(amountFormat.format(crTotal)));
        statementRow3.setAdjustedDebit(Double.valueOf(amountFormat.format(drAdjTotal)));
        statementRow3.setOpeningDebitTotal(Double.valueOf(amountFormat.format(drOpenTotal)));
        statementRow3.setDebitTotal(Double.valueOf(amountFormat.format(drTotal)));

        // An empty statement gets one entry wrapping a blank StatementLine, so the entries list is
        // never empty on return.
        if (statement2.getEntries() == null || CollectionUtils.isEmpty(statement2.getEntries())) {
            List<TransactionColumns2> trialBalances3 = new ArrayList<>();
            TransactionColumns2 balanceDiff = new TransactionColumns2();
            balanceDiff.setLine(new StatementLine());
            trialBalances3.add(0, balanceDiff);

            statement2.setEntries(trialBalances3);
        }

        if (statement2.getEntries() != null && !CollectionUtils.isEmpty(statement2.getEntries())) {
            if (statementRow3.getDebit() == null) {
                statementRow3.setDebitTotal(0d);
            }
            if (statementRow3.getDebit() > 0) {

                statement2.setTotals(statementRow3);
            }
        }
        // totals stay unset unless the debit total is positive
        return statement2;
    }
}
