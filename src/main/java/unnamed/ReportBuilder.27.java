/*
 * Builds the row data for a balance-style report from account balance queries. getBalance turns an
 * optional type and cut-off date into up to four query strings, runs them through the data hooks,
 * orders group rows ahead of their account rows, and wraps the result in a Balance.
 * buildBalanceReport collects four account classes for a date range and places an opening stock
 * row among the first class. It then regroups and sorts the rows and appends a profit and loss
 * row, a row for any gap between the two sides, and a summary of both totals. The running totals
 * amountA and openBalance are fields that buildBalanceReport adds to, so their values before the
 * call feed straight into its result. The abstract methods at the end are the data hooks a
 * subclass must supply.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ReportBuilder {
    /**
     * companyId, companyName, currencyCode and currencyCode2 are the starting text of the query
     * strings in getBalance; each branch there appends filter, date and grouping clauses to them.
     */
    public final String companyId;
    public final String companyName;
    public final String currencyCode;
    public final String currencyCode2;
    public final String categoryName;
    public final Gson gson;
    public final String reportKey;
    /**
     * Amounts are rounded by formatting them with this pattern and parsing the text back, so the
     * pattern must produce text that Double.parseDouble and Double.valueOf accept (a dot as
     * decimal sign, no grouping separators), or those calls throw NumberFormatException.
     */
    public final DecimalFormat amountFormat;
    /**
     * amountA collects the left-side total and openBalance the right-side total of the balance
     * report; buildBalanceReport unboxes both with +=, so each must be non-null when it runs.
     */
    public Double amountA;
    public Double openBalance;
    public Double closeBalance;

    /**
     * Returns a Balance whose stock item list holds one ResultLine per row. The list is always
     * non-null, and it is empty when the type is other than null, 101 or 102, or when the account
     * query returns null or nothing.
     */
    public Balance getBalance(Integer type, Date date) {
        Balance balance = new Balance();
        // This comparator is used only to sort the account rows inside each group near the end of
        // the method.
        EntryDateComparator dateComparator = new EntryDateComparator(1);
        ArrayList<AccountBalance4> parent = new ArrayList<>();
        List<AccountBalance4> accountBalances3 = new ArrayList<>();
        List<AccountBalance4> response = new ArrayList<>();
        StockItemList resultLineList = new StockItemList();
        ArrayList<AccountBalance4> parent2 = new ArrayList<>();
        ArrayList<AccountBalance4> accountBalances = new ArrayList<>();

        // rule3Base and rule2Base start as the two currency strings and get the date clause only
        // in the branches that later run them: the null type uses both, 101 only rule2Base, and
        // 102 only rule3Base.
        String rule3Base = currencyCode;
        String rule2Base = currencyCode2;
        String str_rule1_grp1;
        String str_rule2_grp2;
        String str_rule3_grp1_closing;
        String str_rule4_total_closing;
        // Every branch fills all four query strings; an empty string means that query is skipped
        // further down.
        if (type != null) {
            // For 101 the filters keep positive posting amounts and positive balances: the account
            // query ends in the group by clause followed by "having balance >0", and no rule3
            // query is run.
            if (type == 101) {
                String tempRule1 = ErrorLogger.join("", companyId);
                String tempRule2 = ErrorLogger.joinThree("", companyName, " and lgAct.amount >0 ");
                // When a date is given, each query string used by this branch gets an upper bound
                // on lgAct.transactionDate in single quotes, so only postings on or before that
                // date count; without a date the queries cover all postings.
                if (date != null) {
                    tempRule1 = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(tempRule1, " and lgAct.transactionDate<= '"), "'");
                    rule2Base = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(rule2Base, " and lgAct.transactionDate<= '"), "'");
                    tempRule2 = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(tempRule2, " and lgAct.transactionDate<= '"), "'");
                }
                str_rule1_grp1 = SqlBuilder.appendClause(SqlBuilder.appendClause(tempRule1, " group by act.accountId"),
                        " having balance >0 ");
                str_rule2_grp2 = SqlBuilder.appendClause(rule2Base, "group by act.accountId");
                str_rule4_total_closing = SqlBuilder.appendClause(tempRule2, "group by act.accountId");
                str_rule3_grp1_closing = "";
            } else if (type == 102) {
                String tempRule1 = ErrorLogger.join("", companyId);
                String tempRule2 = ErrorLogger.joinThree("", companyName, " and lgAct.amount <0 ");
                if (date != null) {
                    tempRule1 = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(tempRule1, " and lgAct.transactionDate<= '"), "'");
                    tempRule2 = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(tempRule2, " and lgAct.transactionDate<= '"), "'");
                    rule3Base = SdkHelpers.appendDate(date,
                            ErrorLogger.builderOf(rule3Base, "  and lgAct.transactionDate<= '"), "'");
                }
                str_rule1_grp1 = SqlBuilder.appendClause(SqlBuilder.appendClause(tempRule1, " group by act.accountId "),
                        " having balance <0 ");
                str_rule3_grp1_closing = SqlBuilder.appendClause(rule3Base, "group by act.accountId");
                str_rule4_total_closing = SqlBuilder.appendClause(tempRule2, "group by act.accountId");
                str_rule2_grp2 = "";
            } else {
                str_rule1_grp1 = "";
                str_rule2_grp2 = "";
                str_rule4_total_closing = "";
                str_rule3_grp1_closing = "";
            }
        } else {
            String tempRule2 = ErrorLogger.joinThree("", companyName, " and lgAct.amount !=0 ");
            String tempRule1 = ErrorLogger.joinThree("", companyId, " and lgAct.amount !=0 and lgAct.amount is not null ");
            if (date != null) {
                tempRule1 = SdkHelpers.appendDate(date,
                        ErrorLogger.builderOf(tempRule1, " and lgAct.transactionDate<= '"), "'");
                rule2Base = SdkHelpers.appendDate(date,
                        ErrorLogger.builderOf(rule2Base, " and lgAct.transactionDate<= '"), "'");
                rule3Base = SdkHelpers.appendDate(date,
                        ErrorLogger.builderOf(rule3Base, " and lgAct.transactionDate<= '"), "'");
                tempRule2 = SdkHelpers.appendDate(date,
                        ErrorLogger.builderOf(tempRule2, " and lgAct.transactionDate<= '"), "'");
            }
            str_rule1_grp1 = SqlBuilder.appendClause(tempRule1, " group by act.accountId ");
            str_rule2_grp2 = SqlBuilder.appendClause(rule2Base, " group by act.accountId  ");
            str_rule3_grp1_closing = SqlBuilder.appendClause(rule3Base, "group by act.accountId");
            str_rule4_total_closing = SqlBuilder.appendClause(tempRule2, "group by act.accountId");
        }

        // The account rows come from the rule1 query and the group totals from the rule4 query;
        // these two lists drive the rest of the method.
        if (!str_rule1_grp1.equalsIgnoreCase("")) {
            response = listByCriteria(new SqlQuery(str_rule1_grp1));
        }
        if (!str_rule4_total_closing.equalsIgnoreCase("")) {
            parent = findCapacitiesByCriteria(new SqlQuery(str_rule4_total_closing));
        }
        if (!str_rule2_grp2.equalsIgnoreCase("")) {
            queryDouble(new SqlQuery(str_rule2_grp2));
        }
        if (!str_rule3_grp1_closing.equalsIgnoreCase("")) {
            queryDouble(new SqlQuery(str_rule3_grp1_closing));
        }

        // Group rows are looked up only when the rule4 query found something; otherwise
        // accountBalances3 stays empty and the account rows keep the order the query gave them.
        if (!CollectionUtils.isEmpty(parent)) {
            accountBalances3 = findStockByList(parent);
        }
        // With no account rows the lines stay empty, whatever the group query returned.
        if (!(response == null || CollectionUtils.isEmpty(response))) {
            if (accountBalances3 != null && !CollectionUtils.isEmpty(accountBalances3)) {
                new Gson().toJson(response);
                new Gson().toJson(accountBalances3);
                // header receives group rows first and then account rows, each placed after the
                // row it belongs to, and it replaces response once both passes are done.
                ArrayList<AccountBalance4> header = new ArrayList<>();

                // Group rows go first; each one right after its parent group if that is already listed
                if (!CollectionUtils.isEmpty(accountBalances3)) {
                    for (AccountBalance4 accountBalances4 :
                            accountBalances3) {
                        // Every fetched group row is flagged as a group, so the grouping loop
                        // below treats it as a header even if the query left the flag unset.
                        accountBalances4.setIsGroup(true);
                        if (!header.contains(accountBalances4)) {
                            // Only groups with a parent group id are put into header; a group
                            // whose parent id is null is not added, so accounts of that group fall
                            // through to the end of the list.
                            if (accountBalances4.getParentAccountGroupId() != null) {
                                AccountBalance4 parentGroup2 = new AccountBalance4();
                                parentGroup2.setAccountId(accountBalances4.getParentAccountGroupId());
                                // The lookup builds a probe that holds only the id, so it relies
                                // on AccountBalance4 equality comparing account ids.
                                if (header.contains(parentGroup2)) {
                                    int d = header.indexOf(parentGroup2);
                                    // Inserting at d + 1 puts the latest child first: with parent
                                    // P at index 0 and children C1 then C2 processed in that
                                    // order, header goes from [P, C1] to [P, C2, C1].
                                    header.add(d + 1, accountBalances4);
                                } else {
                                    header.add(accountBalances4);
                                }
                            }
                        }

                    }
                }

                // Account rows are copied and placed right after their group
                if (!CollectionUtils.isEmpty(response)) {
                    for (AccountBalance4 accountBalances4 :
                            response) {
                        // The copy takes the identifying fields and group links; the source row's
                        // partyBalance is copied only when it is non-zero.
                        AccountBalance4 accountBalances6 = new AccountBalance4();

                        accountBalances6.setParty(accountBalances4.getParty());
                        accountBalances6.setAccountId(accountBalances4.getAccountId());
                        accountBalances6.setBalanceType(accountBalances4.getBalanceType());
                        accountBalances6.setAccountGroupId(accountBalances4.getAccountGroupId());
                        accountBalances6.setParentAccountGroupId(accountBalances4.getParentAccountGroupId());
                        accountBalances6.setIsGroup(accountBalances4.getIsGroup());

                        if (accountBalances4.getPartyBalance() != null) {

                            // A zero balance is cleared on the source row, and the copy's setter
                            // is never called for it.
                            if (accountBalances4.getPartyBalance() == 0) {
                                accountBalances4.setPartyBalance(null);
                            } else {
                                // A non-zero balance is rounded through amountFormat and made
                                // positive: with a two-decimal pattern, -1234.567 formats to
                                // "-1234.57" and is stored as 1234.57, so the sign is dropped from
                                // the copy.
                                Double cAmt = Math.abs(Double.parseDouble(amountFormat.format(accountBalances4.getPartyBalance())));
                                accountBalances6.setPartyBalance(cAmt);
                            }
                        }

                        AccountBalance4 accountBalances5 = new AccountBalance4();
                        accountBalances5.setAccountId(accountBalances6.getAccountGroupId());

                        // An account is placed right after the header row whose id equals its
                        // account group id; with no such row it goes to the end. As with groups,
                        // later accounts of one group end up ahead of earlier ones.
                        if (header.contains(accountBalances5)) {
                            int d = header.indexOf(accountBalances5);
                            header.add(d + 1, accountBalances6);
                        } else {
                            header.add(accountBalances6);
                        }
                    }
                }

                gson.toJson(header);
                // From here response is the ordered header list when group rows exist, or the raw
                // query rows otherwise.
                response = header;
            }

            // A run of header rows followed by a run of account rows forms one EntryGroup, so the
            // loop below splits the ordered list wherever an account row is followed by a group
            // row.
            List<EntryGroup> entryGroupList = new ArrayList<>();
            new Gson().toJson(parent2);

            EntryGroup entryGroup = null;

            // i: last row was a group row, j: last row was an account row
            int i = 0;
            int j = 0;

            // Example: rows G1, G2, A, B, G3, C give two EntryGroups, {G1, G2 | A, B} and {G3 |
            // C}. i and j are never both 1, so the first branch is taken only for the very first
            // row.
            Iterator<AccountBalance4> iterator = response.iterator();

            while (iterator.hasNext()) {
                AccountBalance4 accountBalances4 = iterator.next();
                if (Boolean.TRUE.equals(accountBalances4.getIsGroup())) {
                    if ((j == 0) && (i == 0)) {
                        entryGroup = new EntryGroup();
                        entryGroup.addHeader(accountBalances4);
                        entryGroupList.add(entryGroup);
                    } else if (j == 0) {
                        // A group row right after another group row joins the same header list.
                        if (entryGroup != null) {
                            entryGroup.addHeader(accountBalances4);
                        }
                    } else if (i == 0) {
                        // A group row after account rows closes that group and opens a new one.
                        entryGroup = new EntryGroup();
                        entryGroup.addHeader(accountBalances4);
                        entryGroupList.add(entryGroup);
                        j = 0;
                    }
                    i = 1;
                } else if (j == 0 && i == 0) {
                    // An account row as the very first row opens a group with no header.
                    entryGroup = new EntryGroup();
                    entryGroup.addEntry(accountBalances4);
                    entryGroupList.add(entryGroup);
                    j = 1;
                } else if (j != 0 && i == 0) {
                    if (entryGroup != null) {
                        entryGroup.addEntry(accountBalances4);
                    }
                } else if (i != 0 && j == 0) {
                    if (entryGroup != null) {
                        // The first account after a header row switches the state, so later
                        // accounts join the same group until the next header.
                        entryGroup.addEntry(accountBalances4);
                        j = 1;
                        i = 0;
                    }
                }
            }

            new Gson().toJson(entryGroupList);

            // Flattening keeps the group order and, within each group, the header order; headers
            // always come before that group's accounts.
            if (!CollectionUtils.isEmpty(entryGroupList)) {
                for (EntryGroup entry : entryGroupList) {
                    if (entry.getHeaders() != null && !CollectionUtils.isEmpty(entry.getHeaders())) {
                        accountBalances.addAll(entry.getHeaders());
                    }

                    if (entry.getEntries() != null && !CollectionUtils.isEmpty(entry.getEntries())) {
                        // Accounts are re-sorted here with dateComparator, which replaces the
                        // order set by the insertion steps above.
                        Collections.sort(entry.getEntries(), dateComparator);
                        accountBalances.addAll(entry.getEntries());
                    }
                }
            }
            new Gson().toJson(accountBalances);

            if (!CollectionUtils.isEmpty(accountBalances)) {

                for (AccountBalance4 accountBalances4 :
                        accountBalances) {
                    new Gson().toJson(accountBalances4);

                    // Zero balances are cleared to null again, which also covers rows taken
                    // straight from the query when no group rows were found.
                    if (accountBalances4.getPartyBalance() != null) {

                        if (accountBalances4.getPartyBalance() == 0) {
                            accountBalances4.setPartyBalance(null);
                        }
                    }
                    ResultLine staff = new ResultLine();
                    staff.setAccountBalance(accountBalances4);

                    staff.setAccountId(accountBalances4.getAccountId());
                    staff.setParty(accountBalances4.getParty());
                    // The line list is created on the first row, and again after the loop if
                    // nothing was added, so callers always get a non-null list.
                    if (resultLineList.getLines() == null) {
                        resultLineList.setLines(new ArrayList<>());
                        resultLineList.getLines().add(staff);
                    } else
                        resultLineList.getLines().add(staff);
                }
            }
            if (resultLineList.getLines() == null) {
                resultLineList.setLines(new ArrayList<ResultLine>());
            }
        } else {
            if (resultLineList.getLines() == null) {
                resultLineList.setLines(new ArrayList<ResultLine>());
            }
        }

        balance.setStockItemList(resultLineList);
        return balance;

    }

    /**
     * Prepares dataset for Balance-Report.
     */
    public final DetailRowsPayload buildBalanceReport(Date startDt, Date endDt, boolean onlyOpen, int stockMethod) {

        // The payload is returned even when date parsing fails part-way, so a caller may receive
        // rows without the closing rows or a summary.
        DetailRowsPayload payload = new DetailRowsPayload();
        try {

            // This comparator sorts the account rows inside each holder after regrouping.
            MultiComparator rowComparator = new MultiComparator(0);
            // Whatever resetPartialTotals leaves in openBalance and amountA is the base to which
            // the opening stock, the profit and loss row and the difference row are added.
            resetPartialTotals();

            List<AccountBalance2> accountBalance2ListNew2 = new ArrayList<>();
            List<AccountBalance2> assertListWithAccountBalance2 = new ArrayList<>();
            List<AccountBalance2> dmpsAssets2 = new ArrayList<>();
            List<AccountBalance2> accountBalance2List2 = new ArrayList<>();
            List<AccountBalance2> accountBalance2List = new ArrayList<>();
            List<AccountBalance2> dmpsGroup2 = new ArrayList<>();

            AmountSummary summary1 = new AmountSummary();
            summary1.reset();
            AccountBalance2 accountBalanceBs = new AccountBalance2();
            AccountBalance2 accountBalanceA = new AccountBalance2();

            // Opening stock value for the start date under the chosen stock method; a null result
            // counts as zero.
            Double dVale = computeValuation(stockMethod, startDt);
            if (dVale == null) {
                dVale = 0d;
            }
            // Four account classes are fetched by code; 102 and 103 are built with the caller's
            // onlyOpen flag, while 101 and 104 always pass true.
            List<AccountBalance2> liabilityList = findCustomersById(102);
            List<AccountBalance2> assetList = findCustomersById(103);
            List<AccountBalance2> dmpsassets = findCustomersById(101);
            List<AccountBalance2> dmpsgroup = findCustomersById(104);

            if (liabilityList != null && !CollectionUtils.isEmpty(liabilityList)) {
                accountBalance2List2 = buildRecords(liabilityList, startDt, endDt, onlyOpen);
            }
            if (assetList != null && !CollectionUtils.isEmpty(assetList)) {
                accountBalance2List = buildRecords(assetList, startDt, endDt, onlyOpen);
            }
            if (dmpsassets != null && !CollectionUtils.isEmpty(dmpsassets)) {
                dmpsAssets2 = buildRecords(dmpsassets, startDt, endDt, true);
            }
            if (dmpsgroup != null && !CollectionUtils.isEmpty(dmpsgroup)) {
                dmpsGroup2 = buildRecords(dmpsgroup, startDt, endDt, true);
            }

            AccountBalance2 accountBalance2 = new AccountBalance2();
            // This probe matches one of the 101 rows only if that row carries this exact id; the
            // match decides where the opening stock row is placed.
            accountBalance2.setAccountId("6e362c09-ed21-4445-b0d4-6b318a7871f1");
            AccountBalance2 accountBalance = new AccountBalance2();
            accountBalance.setAccountId("openingStId");
            accountBalance.setAccountName("Opening Stock");
            DecimalFormat decimalFormat = amountFormat;
            // The opening stock is rounded through amountFormat once here, and every later use
            // takes this rounded value.
            accountBalance.setRightAmount(Double.valueOf(decimalFormat.format(dVale)));

            // The opening stock row goes right after its group, or both are added on top
            if (!CollectionUtils.isEmpty(dmpsAssets2)) {
                // In the matching case, the found group row's amount grows by the opening stock
                // through addAmount, so its total already includes the stock row shown under it.
                // For example, with the group at index 3 the stock row lands at index 4 and later
                // rows shift down by one.
                if (dmpsAssets2.contains(accountBalance2)) {
                    int listIndex = dmpsAssets2.indexOf(accountBalance2);
                    AccountBalance2 accountBalance3 = dmpsAssets2.get(listIndex);
                    accountBalance3.addAmount(accountBalance.getRightAmount(), 1);
                    dmpsAssets2.add(listIndex + 1, accountBalance);
                } else {
                    accountBalance2.setAccountName(getReportTitle());
                    accountBalance2.setRightAmount(accountBalance.getRightAmount());
                    dmpsAssets2.add(0, accountBalance2);
                    dmpsAssets2.add(1, accountBalance);
                }
                // The opening stock is added to the right-side total in both branches and the sum
                // is rounded again through amountFormat.
                openBalance = Double.valueOf(decimalFormat.format(openBalance + dVale));
                accountBalance2ListNew2.addAll(dmpsAssets2);
            } else {
                // With no 101 rows the report still starts with the titled group row and the
                // opening stock row.
                List<AccountBalance2> accountBalance2ListNew = new ArrayList<AccountBalance2>();
                accountBalance2.setAccountName(getReportTitle());
                accountBalance2.setRightAmount(accountBalance.getRightAmount());
                accountBalance2ListNew.add(0, accountBalance2);
                accountBalance2ListNew.add(1, accountBalance);
                accountBalance2ListNew2.addAll(accountBalance2ListNew);

                openBalance = Double.valueOf(decimalFormat.format(openBalance + dVale));
            }

            // The combined list runs 101 rows with the opening stock first, then 102, 103 and 104
            // rows; the grouping below depends on this order.
            if (!CollectionUtils.isEmpty(accountBalance2List2))
                accountBalance2ListNew2.addAll(accountBalance2List2);
            if (!CollectionUtils.isEmpty(accountBalance2List))
                accountBalance2ListNew2.addAll(accountBalance2List);
            if (!CollectionUtils.isEmpty(dmpsGroup2))
                accountBalance2ListNew2.addAll(dmpsGroup2);

            List<AccountGroupHolder> holderList = new ArrayList<>();
            Date startDateItme = null;
            if (!CollectionUtils.isEmpty(accountBalance2ListNew2)) {

                AccountGroupHolder entry = null;

                // A row counts as a group header when its groupId is non-null; a run of headers
                // followed by a run of accounts makes one AccountGroupHolder. Example: H1, A, B,
                // H2, H3, C yields {H1 | A, B} and {H2, H3 | C}.
                Iterator<AccountBalance2> iterator = accountBalance2ListNew2.iterator();
                // i: last row was an account row, j: last row was a group row
                int i = 0;
                int j = 0;
                while (iterator.hasNext()) {
                    AccountBalance2 accountBalance2new = iterator.next();
                    if (accountBalance2new.getGroupId() != null) {
                        if (i == 0 && j == 0) {
                            entry = new AccountGroupHolder();
                            entry.addHeader(accountBalance2new);
                            holderList.add(entry);
                        } else if (i != 0) {
                            entry = new AccountGroupHolder();
                            entry.addHeader(accountBalance2new);
                            holderList.add(entry);
                            i = 0;
                        } else if (j != 0 && i == 0) {
                            if (entry != null) entry.addHeader(accountBalance2new);
                        }
                        j = 1;
                    } else if (i == 0 && j == 0) {
                        entry = new AccountGroupHolder();
                        entry.addEntry(accountBalance2new);
                        holderList.add(entry);
                        i = 1;
                    } else if (i != 0 && j == 0) {
                        if (entry != null) {
                            entry.addEntry(accountBalance2new);
                        }
                    } else if (j != 0 && i == 0) {
                        if (entry != null) {
                            entry.addEntry(accountBalance2new);
                            i = 1;
                            j = 0;
                        }
                    }
                }
            }

            if (!CollectionUtils.isEmpty(holderList)) {
                for (AccountGroupHolder entryGroup : holderList) {
                    if (entryGroup.getHeaders() != null && !CollectionUtils.isEmpty(entryGroup.getHeaders())) {
                        assertListWithAccountBalance2.addAll(entryGroup.getHeaders());
                    }

                    if (entryGroup.getEntries() != null && !CollectionUtils.isEmpty(entryGroup.getEntries())) {
                        // Account rows inside each holder are sorted with rowComparator; header
                        // rows keep the list order.
                        Collections.sort(entryGroup.getEntries(), rowComparator);
                        assertListWithAccountBalance2.addAll(entryGroup.getEntries());
                    }
                }
            }

            // Each ordered row becomes a ReportCell that carries the row plus its id, name and
            // group id; the rows list is created on first use and is non-null afterwards even when
            // there are no rows.
            if (!CollectionUtils.isEmpty(assertListWithAccountBalance2)) {
                for (AccountBalance2 row : assertListWithAccountBalance2) {
                    ReportCell cache1 = new ReportCell();
                    cache1.setAccountBalance(row);

                    cache1.setAccountId(row.getAccountId());
                    cache1.setAccountName(row.getAccountName());
                    cache1.setGroupId(row.getGroupId());
                    if (payload.getRows() == null) {
                        payload.setRows(new ArrayList<ReportCell>());
                        payload.getRows().add(cache1);
                    } else {
                        payload.getRows().add(cache1);
                    }
                }
            } else {
                payload.setRows(new ArrayList<ReportCell>());
            }

            /* The profit and loss is taken up to the day before the start date when the report starts on the business start date */
            Date newDateWithAddedDays;
            Date endDateWithSubtractingDays;
            // The business start date, when there is a current business, decides the period passed
            // to getProfitLoss.
            MasterBusinessItemModel masterBusinessItemModel = AppUtils.currentBusiness();
            if (masterBusinessItemModel != null) {
                startDateItme = getVisitByName(masterBusinessItemModel.getBusinessID());
            }
            // Both derived dates are formatted and parsed with this millisecond pattern in the
            // default locale; a parse failure raises ParseException, which ends the method through
            // the catch below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // For a business start on day D, newDateWithAddedDays becomes D minus one day; with no
            // current business or no start date it falls back to startDt.
            if (startDateItme != null) {
                calendar.setTime(startDateItme);
                calendar.add(Calendar.DATE, -1);
                newDateWithAddedDays = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                if (newDateWithAddedDays == null) {
                    newDateWithAddedDays = startDt;
                }
            } else {
                newDateWithAddedDays = startDt;
            }
            calendar.setTime(startDt);
            calendar.add(Calendar.DATE, -1);
            // endDateWithSubtractingDays is always the day before startDt.
            endDateWithSubtractingDays = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
            ProfitLoss profitLoss;
            long diffInSecondsWithSecondDateSubtractingOn1stDayWithRespToStart = DateUtils.differenceIn(endDateWithSubtractingDays.getTime(), newDateWithAddedDays.getTime(), DateUtils.DateUnit.SECOND);
            // The two derived instants match when startDt equals the business start date; profit
            // and loss then runs from startDt to the day before, and otherwise from startDt to
            // startDt.
            if (diffInSecondsWithSecondDateSubtractingOn1stDayWithRespToStart == 0) {
                profitLoss = getProfitLoss(startDt, endDateWithSubtractingDays, onlyOpen, stockMethod);
            } else {
                profitLoss = getProfitLoss(startDt, startDt, onlyOpen, stockMethod);
            }

            // The figure read for endDt is netted against the profit or loss to set one side of
            // the profit and loss row.
            Double unusedAmount = getTagCountByDate(endDt);

            if (payload.getRows() != null) {
                if (profitLoss != null) {
                    accountBalanceA.setAccountName("Profit Loss A/c ");
                    ReportCell cache = new ReportCell();
                    // Null figures on the profit and loss, on the row and on the endDt figure
                    // count as zero, so the comparisons below cannot fail on unboxing.
                    if (profitLoss.getNetIncome() == null) {
                        profitLoss.setNetIncome(0d);
                    }
                    if (profitLoss.getNetExpense() == null) {
                        profitLoss.setNetExpense(0d);
                    }
                    if (profitLoss.getNetProfit() == null) {
                        profitLoss.setNetProfit(0d);
                    }
                    if (profitLoss.getNetLoss() == null) {
                        profitLoss.setNetLoss(0d);
                    }
                    if (accountBalanceA.getLeftAmount() == null) {
                        accountBalanceA.setLeftAmount(0d);
                    }
                    if (accountBalanceA.getRightAmount() == null) {
                        accountBalanceA.setRightAmount(0d);
                    }
                    if (unusedAmount == null) {
                        unusedAmount = 0d;
                    }

                    // A loss is reported as a negative netLoss. Example with netLoss -300: a
                    // figure of -500 puts 500 - 300 = 200 on the left, a figure of 500 puts 500 +
                    // 300 = 800 on the right, and -300 sets neither side.
                    boolean hadLoss = profitLoss.getNetLoss() < 0;
                    if (hadLoss) {
                        if (unusedAmount < 0) {
                            Double newGangValue = Math.abs(Double.parseDouble(amountFormat.format(unusedAmount)));
                            Double newHangValue = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetLoss())));
                            if (newGangValue > newHangValue)
                                accountBalanceA.setLeftAmount(Math.abs(Double.parseDouble(amountFormat.format(newGangValue - newHangValue))));
                            else if (newHangValue > newGangValue)
                                accountBalanceA.setRightAmount(Math.abs(Double.parseDouble(amountFormat.format(newHangValue - newGangValue))));

                        } else if (unusedAmount > 0) {
                            Double newGangValue = Math.abs(Double.parseDouble(amountFormat.format(unusedAmount)));
                            Double newHangValue = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetLoss())));
                            accountBalanceA.setRightAmount(Math.abs(Double.parseDouble(amountFormat.format(newGangValue + newHangValue))));

                        }
                    }
                    // Example with netProfit 300: a figure of -500 puts 800 on the left, 500 puts
                    // 200 on the right, and 100 puts 200 on the left.
                    if (profitLoss.getNetProfit() > 0) {
                        if (unusedAmount < 0) {
                            Double newGangValue = Math.abs(Double.parseDouble(amountFormat.format(unusedAmount)));
                            Double newHangValue = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetProfit())));
                            accountBalanceA.setLeftAmount(Math.abs(Double.parseDouble(amountFormat.format(newGangValue + newHangValue))));

                        } else if (unusedAmount > 0) {
                            Double newGangValue = Math.abs(Double.parseDouble(amountFormat.format(unusedAmount)));
                            Double newHangValue = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetProfit())));
                            if (newGangValue > newHangValue)
                                accountBalanceA.setRightAmount(Math.abs(Double.parseDouble(amountFormat.format(newGangValue - newHangValue))));
                            else if (newHangValue > newGangValue)
                                accountBalanceA.setLeftAmount(Math.abs(Double.parseDouble(amountFormat.format(newHangValue - newGangValue))));

                        }

                    } else if (!hadLoss) {
                        // With neither a profit nor a loss, the figure alone sets the left side
                        // when it is negative and the right side when it is positive.
                        if (unusedAmount < 0) {
                            accountBalanceA.setLeftAmount(Math.abs(Double.parseDouble(amountFormat.format(unusedAmount))));
                        } else if (unusedAmount > 0) {
                            accountBalanceA.setRightAmount(Math.abs(Double.parseDouble(amountFormat.format(unusedAmount))));
                        }
                    }

                    if (profitLoss.getOpeningStock() != null) {
                        profitLoss.setOpeningStock(0d);
                    }
                    // The row is added only when one side is non-zero, so matching magnitudes or
                    // all-zero inputs leave no profit and loss row.
                    if (accountBalanceA.getLeftAmount() != 0 || accountBalanceA.getRightAmount() != 0) {
                        cache.setAccountBalance(accountBalanceA);
                        payload.getRows().add(cache);
                    }

                }

            } else {
                payload.setRows(new ArrayList<ReportCell>());

            }

            // When getProfitLoss returned null the row's amounts are still null here, so both
            // sides default to zero before they are totalled.
            if (accountBalanceA.getRightAmount() == null) {
                accountBalanceA.setRightAmount(0d);
            }
            if (accountBalanceA.getLeftAmount() == null) {
                accountBalanceA.setLeftAmount(0d);
            }

            // The row's left side joins amountA and its right side joins openBalance, each as an
            // absolute value rounded through amountFormat.
            amountA += Math.abs(Double.valueOf(decimalFormat.format(accountBalanceA.getLeftAmount())));
            amountA = Double.valueOf(decimalFormat.format(amountA));

            openBalance += Math.abs(Double.valueOf(decimalFormat.format(accountBalanceA.getRightAmount())));
            openBalance = Double.valueOf(decimalFormat.format(openBalance));

            if (payload.getRows() != null) {
                // The difference row balances the two sides: with openBalance 1500 and amountA
                // 1200, a row of 300 goes on the left; with the figures reversed it goes on the
                // right; equal totals add no row.
                Double difference = openBalance - amountA;

                if (difference > 0) {
                    ReportCell cache = new ReportCell();

                    accountBalanceBs.setAccountName("Difference in opening balances");
                    accountBalanceBs.setLeftAmount(Math.abs(Double.valueOf(decimalFormat.format(difference))));
                    cache.setAccountBalance(accountBalanceBs);
                    payload.getRows().add(cache);
                } else if (difference < 0) {
                    ReportCell cache = new ReportCell();
                    accountBalanceBs = new AccountBalance2();
                    accountBalanceBs.setAccountName("Difference in opening balances");
                    accountBalanceBs.setRightAmount(Math.abs(Double.valueOf(decimalFormat.format(difference))));
                    cache.setAccountBalance(accountBalanceBs);
                    payload.getRows().add(cache);
                }

            } else {
                payload.setRows(new ArrayList<ReportCell>());

            }

            // Without a difference row both sides are still null here, so the totals below add
            // zero.
            if (accountBalanceBs.getRightAmount() == null) {
                accountBalanceBs.setRightAmount(0d);
            }
            if (accountBalanceBs.getLeftAmount() == null) {
                accountBalanceBs.setLeftAmount(0d);
            }

            // Each summary side is its running total plus the difference on that side, so the two
            // totals agree up to rounding: in the example above, 1200 + 300 and 1500 + 0 both give
            // 1500.
            summary1.setLeftTotal(Double.valueOf(decimalFormat.format(
                    amountA + Math.abs(Double.valueOf(decimalFormat.format(accountBalanceBs.getLeftAmount()))))));
            summary1.setRightTotal(Double.valueOf(decimalFormat.format(
                    openBalance + Math.abs(Double.valueOf(decimalFormat.format(accountBalanceBs.getRightAmount()))))));

            if (payload.getRows() != null && !CollectionUtils.isEmpty(payload.getRows())) {
                // The summary is attached only when there is at least one row and one of the
                // totals is positive, so a report whose totals are zero or negative has no
                // summary.
                int selAndProPath = summary1.getRightTotal() != null && summary1.getRightTotal() > 0 ? 1 : 0;
                if ((summary1.getLeftTotal() != null && summary1.getLeftTotal() > 0) || selAndProPath != 0) {
                    payload.setSummary(summary1);
                }

            }

        } catch (ParseException e) {
            // Only the two date parses can raise this; the trace is printed and the payload is
            // returned as it stands, without the profit and loss row, the difference row and the
            // summary.
            e.printStackTrace();
        }

        return payload;
    }

    /**
     * Abstract data hooks for subclasses; each returns raw rows or totals, mostly for a range
     * given as from and to, optionally narrowed by keys, type codes, ids or items.
     */
    public abstract ArrayList listByTypesAndIdsBetween(Date from, Date to, int[] types, String[] ids);

    public abstract ArrayList listEntriesBetween(Date from, Date to);

    public abstract ArrayList listByKeyBetween(String key, Date from, Date to);

    public abstract PeriodSummary summaryByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listByKeysAndTypesBetween(String key, String secondKey, Date from, Date to, int[] types, String[] ids);

    /**
     * Runs a SqlQuery and returns a single Double; getBalance passes it the currency-based query
     * strings.
     */
    public abstract Double queryDouble(SqlQuery query);

    public abstract Double totalByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listForItemsAsOf(List items, Date date);

    public abstract ArrayList listRowsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listLinesByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listRowsBetween(Date from, Date to);

    public abstract ArrayList listRecordsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listDetailsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listByTypesAndKeyBetween(int[] types, Date from, Date to, String[] ids, String key);

    public abstract ArrayList listForItemsBetween(Date from, Date to, List items);

    public abstract ArrayList listTotalsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listEntriesByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listByKeyAndTypesBetween(String key, Date from, Date to, int[] types);

    public abstract ArrayList listRecordsBetween(Date from, Date to);

    public abstract ArrayList listItemsByKeyBetween(String key, Date from, Date to);

    public abstract PeriodSummary totalsSummaryByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listRowsByTypesAndKeyBetween(int[] types, Date from, Date to, String[] ids, String key);

    public abstract ArrayList listRowsByKeysAndTypesBetween(String key, String secondKey, Date from, Date to, int[] types, String[] ids);

    public abstract ArrayList listByKey(String key);

    public abstract ArrayList listRowsByKey(String key);

    public abstract ArrayList listBalancesForItemsAsOf(List items, Date date);

    public abstract ArrayList listByTypeCodesBetween(Date from, Date to, int[] types);

    public abstract ArrayList listDetailsBetween(Date from, Date to);

    public abstract ArrayList listGroupsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listPostingsByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listEntriesByKeysAndTypesBetween(String key, String secondKey, Date from, Date to, int[] types, String[] ids);

    public abstract ArrayList listEntriesByTypesAndKeyBetween(int[] types, Date from, Date to, String[] ids, String key);

    public abstract ArrayList listEntriesByKey(String key);

    public abstract ArrayList listBalancesForItemsBetween(Date from, Date to, List items);

    public abstract ArrayList listBalancesByKeyBetween(String key, Date from, Date to);

    public abstract ArrayList listByKeyPairBetween(String key, String secondKey, Date from, Date to);

    public abstract ArrayList listTotalsBetween(Date from, Date to);

    public abstract ArrayList listBalancesBetween(Date from, Date to);

    public abstract PeriodSummary balanceSummaryByKeyBetween(String key, Date from, Date to);
}
