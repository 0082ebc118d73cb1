/*
 * Builds report containers (a party summary, account rows, a grouped report, an item totals
 * report, a return summary and ledger rows) from lists returned by this class's find lookups. Most
 * builders merge repeated rows through contains and indexOf, so merging follows the equals of each
 * row type. They keep running totals that are rounded through amountFormat before being stored.
 * Several builders catch every exception, print it and return what was built up to the failure, so
 * callers can get partial results rather than an error.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The builders only shape and total what the find lookups return, and the account builders pass
 * merged lists on to addItemsWithParents or addItemsWithChildren, which append into the row list
 * they are given.
 */
public abstract class ReportBuilder {

    public final String gstin;
    public final String companyId;
    public final String currencyCode;
    public final String currencyCode2;
    public final String categoryName;
    public final String buyerGstin;
    public final String companyName;
    /**
     * Set by getLedgerSummary only when it is given a non-null map; a null argument leaves the
     * earlier map in place.
     */
    public HashMap<String, String> nameMap;
    public Double rateSpread;
    public Double rateIndex;
    /**
     * Used for rounding: a value is formatted to text and parsed back with Double.valueOf. The
     * pattern must therefore produce text that Double.valueOf accepts; grouping separators or a
     * decimal comma would make the parse throw NumberFormatException.
     */
    public final DecimalFormat amountFormat;
    public final DecimalFormat quantityFormat;
    public Double netTotal;




    /**
     * Returns a container whose summary holds one TransactionRow5 per party item found for id,
     * plus a balance with separate debit and credit sums. Empty or null lookups still yield an
     * initialized balance and an empty row list, never null rows.
     */
    public WbDataContainer getLedgerSummary(String id, HashMap<String, String> names) {

        if(names != null)
            nameMap = names;

        WbDataContainer container = new WbDataContainer();
        SummaryReport1 summary = new SummaryReport1();
        new ArrayList<>();
        PartyBalanceRow balance = new PartyBalanceRow();
        // Initialized before any branch, so every path below can attach it, including the empty
        // ones.
        balance.initialize();

        List<TransactionPartyItem> partyList = findPaymentsByCode(id);
        new Gson().i(partyList);

        Double total =0.0;
        Double debit = 0.00;
        Double credit = 0.00;



        // Covers a null or empty lookup; the size check inside is then always true.
        if(partyList != null && !CollectionUtils.isEmpty(partyList)) {


            if(partyList.size() > 0){
                int p_ind = 0;
                for(TransactionPartyItem party : partyList){

                    TransactionRow5 partyRow = new TransactionRow5();
                    Double transVal = party.getAmount();

                    // Only type 1 counts as credit; every other type value, including 0, goes to
                    // debit.
                    if(party.getType() == 1 )

                    {   party.setCredit(Math.abs(Double.valueOf(amountFormat.format(transVal))));
                        credit = SdkHelpers.addDoubles(transVal , credit);

                    }
                    else
                    {
                        // The same split as credit: the shown debit is absolute and rounded, while
                        // the sum keeps the sign.
                        party.setDebit(Math.abs(Double.valueOf(amountFormat.format(transVal))));
                        debit = SdkHelpers.addDoubles(transVal, debit);

                    }


                    if( transVal != null)
                    total = SdkHelpers.addDoubles(transVal, total);


                    // The balance is written once, on the last item, so it holds the complete
                    // sums. For example, amounts 100 of type 1 and -40 of type 0 give credit 100
                    // and debit -40, and the balance shows debit 40 and credit 100, before
                    // rounding.
                    if(p_ind == (partyList.size() -1)){
                        if(debit != null && credit != null){
                            balance.setDebit(Math.abs(Double.valueOf(amountFormat.format(debit))));
                            balance.setCredit(Math.abs(Double.valueOf(amountFormat.format(credit))));
                        }
                    }


                    // The row carries the party itself, with its credit or debit already set
                    // above, and copies its transaction and account ids for lookup.
                    partyRow.setCols(party);
                    partyRow.setTransactionId(party.getTransactionId());
                    partyRow.setAccountId(party.getAccountId());

                    // The row list is created on the first party, so later parties append to the
                    // same list.
                    if(summary.getRows() == null){
                        ArrayList<TransactionRow5> groupList = new ArrayList<>();
                        summary.setRows(groupList);
                        summary.getRows().add(partyRow);
                    }else{
                        summary.getRows().add(partyRow);
                    }
                    ++p_ind;
                }

                summary.setBalance(balance);
            }else{
                // Both empty paths leave an empty list rather than null rows, so callers can
                // iterate without a check.
                summary.setBalance(balance);
                ArrayList<TransactionRow5> groupList = new ArrayList<>();
                summary.setRows(groupList);
            }

        } else
        {
            summary.setBalance(balance);
            ArrayList<TransactionRow5> groupList = new ArrayList<>();
            summary.setRows(groupList);
        }
        // The summary is wrapped in the container whether or not any rows were found.
        container.setData(summary);
        return container;
    }


    /**
     * For each account group, fetches purchase-side rows and two kinds of sale-side rows for the
     * date. Each sale-side row is passed through Gson's i and c into an AccountPurchaseRow, and
     * when an equal purchase row exists it replaces the first match in place. The merged purchase
     * list then goes to addItemsWithParents, which appends to the returned list. On any exception
     * the rows gathered so far are returned.
     */
    public final ArrayList buildAccountRows(List<RootAccountItem> accounts, Date date, boolean isFiltered) {

        ArrayList returnRows = new ArrayList<>();

        try{

            // Declared once for all accounts, not per account, so once any account replaces a row
            // it stays true for the accounts after it.
            boolean isDiffApplied = false;

            for(RootAccountItem item : accounts){

                // A new factory per account, marked lenient, is used below through create with j
                // and d and the two type tokens.
                JsonFactory data = new JsonFactory();
                data.lenient = true;
                Type groupListToken = new StockListTypeToken().getType();
                Type entryListToken =  new StockEntryListTypeToken().getType();

                // Both lookups take the account group id wrapped in a one-element array, plus the
                // date.
                List<AccountPurchaseRow> purchaseList =findStocksByNamesAndDate(new String[]{item.getAccountGroupId()}, date);
                List<SaleAccountRow> salesList = findLossesByNamesAndDate(new String[]{item.getAccountGroupId()}, date);


                // Accounts with sales take this branch; accounts without them fall to the
                // remaining-items lookup in the else branch.
                if(salesList != null && !CollectionUtils.isEmpty(salesList)){
                    ArrayList<String> accountGroupList = new ArrayList<>();
                    if(!CollectionUtils.isEmpty(salesList)){
                        for(SaleAccountRow sale : salesList){
                            // Sales without an account name are skipped entirely: they are neither
                            // collected for the second lookup nor merged.
                            if(sale.getAccountName() != null){
                                accountGroupList.add(sale.getAccountName());
                                AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(sale));

                                // Matching uses the equals of AccountPurchaseRow, and set at
                                // indexOf swaps in the new object. Only the first equal row is
                                // replaced, and a converted row with no match is dropped, not
                                // added.
                                if(purchaseList.contains(purchase)){
                                    purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                    isDiffApplied = true;
                                }
                            }
                        }
                    }if(!CollectionUtils.isEmpty(accountGroupList)){
                        // A second lookup narrowed to the account names collected above; its rows
                        // are merged the same way.
                        List<SaleAccountRow> accountItemAccountList = findIncomesByNamesAndList(new String[]{item.getAccountGroupId()}, accountGroupList, date);

                        if(accountItemAccountList != null && !CollectionUtils.isEmpty(accountItemAccountList)){
                            for(SaleAccountRow sale : accountItemAccountList){
                                AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(sale));

                                if(purchaseList.contains(purchase)){
                                    purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                    isDiffApplied = true;
                                }
                            }
                        }
                    }
                    // In this branch the purchase list is passed on only if some replacement
                    // happened; otherwise the account adds no rows.
                    if(isDiffApplied){
                        String accountSaleAllSaleItemsModelList = data.create().j(purchaseList, groupListToken);
                        List accountPurchaseAllSaleItemsModelList = data.create().d(accountSaleAllSaleItemsModelList, entryListToken);

                        // The list produced by j and d with the two stock tokens goes to
                        // addItemsWithParents, which appends into returnRows.
                        this.addItemsWithParents(accountPurchaseAllSaleItemsModelList, returnRows, date, isFiltered);
                        CollectionUtils.isEmpty(returnRows);

                    }
                }else{
                    // Accounts without sales use a separate lookup. Here the list is passed on
                    // whenever that lookup is non-empty, whether or not a replacement happened.
                    List<SaleAccountRow> salesRemainingItemsList = findReturnsByNamesAndDate(new String[]{item.getAccountGroupId()}, date);

                    if(salesRemainingItemsList != null && !CollectionUtils.isEmpty(salesRemainingItemsList)){
                        if(!CollectionUtils.isEmpty(salesRemainingItemsList)){
                            for(SaleAccountRow remSale : salesRemainingItemsList){
                                AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(remSale));

                                if(purchaseList.contains(purchase)){
                                    purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                    isDiffApplied = true;
                                }
                            }
                        }

                        // Same hand-off as the sales branch, taken unconditionally once the
                        // remaining-items list is non-empty.
                        String accountSaleAllSaleItemsModelList = data.create().j(purchaseList, groupListToken);
                        List accountPurchaseAllSaleItemsModelList = data.create().d(accountSaleAllSaleItemsModelList, entryListToken);

                        this.addItemsWithParents(accountPurchaseAllSaleItemsModelList, returnRows, date, isFiltered);
                        CollectionUtils.isEmpty(returnRows);

                    }
                }
            }

        }catch (Exception e){

            // Any failure ends the loop; the caller gets the rows appended before it, with no
            // error signal.
            e.printStackTrace();
        }

        return returnRows;
    }


    /**
     * Has the same flow as buildAccountRows but uses different lookups and group and entry type
     * tokens, and appends through addItemsWithChildren. In this variant the no-sales branch also
     * requires isDiffApplied before passing the list on.
     */
    public final ArrayList buildAccountRowsAlt(List<RootAccountItem> accounts, Date date, boolean isFiltered) {

        ArrayList returnRows = new ArrayList<>();

        try{

            // Shared across all accounts in the same way as in buildAccountRows.
            boolean isDiffApplied = false;

            for(RootAccountItem item : accounts){

                JsonFactory data = new JsonFactory();
                data.lenient = true;
                Type groupListToken = new GroupListTypeToken().getType();
                Type entryListToken =  new EntryListTypeToken().getType();

                List<AccountPurchaseRow> purchaseList =findVolumesByNamesAndDate(new String[]{item.getAccountGroupId()}, date);
                List<SaleAccountRow> salesList = findDamagesByNamesAndDate(new String[]{item.getAccountGroupId()}, date);


                if(salesList != null && !CollectionUtils.isEmpty(salesList)){
                    ArrayList<String> accountGroupList = new ArrayList<>();
                    if(!CollectionUtils.isEmpty(salesList)){
                        for(SaleAccountRow sale : salesList){
                            // Nameless sales are skipped here too, both for collection and for
                            // merging.
                            if(sale.getAccountName() != null){
                                accountGroupList.add(sale.getAccountName());
                                AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(sale));

                                if(purchaseList.contains(purchase)){
                                    purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                    isDiffApplied = true;
                                }
                            }
                        }
                    }if(!CollectionUtils.isEmpty(accountGroupList)){
                        // Narrowed second lookup using the collected account names; matches
                        // replace equal purchase rows in place.
                        List<SaleAccountRow> accountItemAccountList = findExpensesByNamesAndList(new String[]{item.getAccountGroupId()}, accountGroupList, date);

                        if(accountItemAccountList != null && !CollectionUtils.isEmpty(accountItemAccountList)){
                            for(SaleAccountRow sale : accountItemAccountList){
                                AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(sale));

                                if(purchaseList.contains(purchase)){
                                    purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                    isDiffApplied = true;
                                }
                            }
                        }
                    }
                    // Rows are passed on only when some replacement happened.
                    if(isDiffApplied){
                        String accountSaleAllSaleItemsModelListAlt = data.create().j(purchaseList, groupListToken);
                        List accountPurchaseAllSaleItemsModelList = data.create().d(accountSaleAllSaleItemsModelListAlt, entryListToken);

                        this.addItemsWithChildren(accountPurchaseAllSaleItemsModelList, returnRows, date, isFiltered);
                        CollectionUtils.isEmpty(returnRows);

                    }
                }else{
                    // Unlike buildAccountRows, this path adds rows only when isDiffApplied is
                    // true, which may have been set by an earlier account.
                    List<SaleAccountRow> salesRemainingItemsList = findRefundsByNamesAndDate(new String[]{item.getAccountGroupId()}, date);

                    if(salesRemainingItemsList != null && !CollectionUtils.isEmpty(salesRemainingItemsList)){
                        for(SaleAccountRow remSale : salesRemainingItemsList){
                            AccountPurchaseRow purchase = (new Gson()).c(AccountPurchaseRow.class, (new Gson()).i(remSale));

                            if(purchaseList.contains(purchase)){
                                purchaseList.set(purchaseList.indexOf(purchase), purchase);
                                isDiffApplied = true;
                            }
                        }if(isDiffApplied){

                            String accountSaleAllSaleItemsModelListAlt = data.create().j(purchaseList, groupListToken);
                            List accountPurchaseAllSaleItemsModelList = data.create().d(accountSaleAllSaleItemsModelListAlt, entryListToken);

                            // Appends the processed purchase list for this account into
                            // returnRows.
                            this.addItemsWithChildren(accountPurchaseAllSaleItemsModelList, returnRows, date, isFiltered);
                            CollectionUtils.isEmpty(returnRows);

                        }

                    }
                }
            }

        }catch (Exception e){

            e.printStackTrace();
        }

        return returnRows;
    }


    /**
     * Merges two lookups for id and the date range into one report line per distinct GstRow, by
     * GstRow equals. Each record keeps a total and a list of AmountRow groups. The report totals
     * sum the raw fields of every row, duplicates included, and are rounded at the end. The
     * returned lines are never empty: with no data a single placeholder line holding an empty
     * GstRow is added.
     */
    public final SummaryReport buildGroupedReport(String id, Date startDate, Date endDate) {
        SummaryReport summary = new SummaryReport();


        AmountRow summaryValues = new AmountRow();
        summaryValues.initialize();

        Double cess = 0.0;
        Double taxable = 0.0;
        Double debitTotal = 0.0;
        Double creditTotal = 0.0;
        Double amountTotal = 0.0;


        // Holds one record per distinct row; the first equal row seen becomes the record that
        // later duplicates update.
        ArrayList<GstRow> recordList = new ArrayList<>();
        ArrayList<GstRow> finalList = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();



        // Rows from the first lookup come first in finalList, so on equal rows the first lookup's
        // row becomes the record.
        ArrayList<GstRow> logs = findWasteByProductRange(id, startDate, endDate);
        ArrayList<GstRow> debitList = findCountsByProductRange(id, startDate, endDate);




        if(logs != null && !CollectionUtils.isEmpty(logs)) {
            finalList.addAll(logs);
        }

        if(debitList != null && !CollectionUtils.isEmpty(debitList)) {
            finalList.addAll(debitList);

        }

        Gson gson1 = new Gson();
        gson1.i(recordList);


        if(!CollectionUtils.isEmpty(finalList)){
            for(GstRow row : finalList)
            {
                // A repeat of an already recorded row: it updates that record instead of adding a
                // line.
                if(recordList.contains(row)) {
                    GstRow mainRecord = recordList.get(recordList.indexOf(row));
                    ItemTotals2 recordValues = mainRecord.getTotals();
                    AmountRow totalValue = recordValues.getTotal();
                    List<AmountRow> groupList = recordValues.getGroups();
                    AmountRow group = new AmountRow();


                    // Null adjustment and debit are set to 0 on the row itself, so the sums below
                    // always work on numbers.
                    if(row.getAdjustment() == null){
                        row.setAdjustment(0.0);
                    }

                    if(row.getDebit() == null){
                        row.setDebit(0.0);
                    }

                    group.setAmount(row.getAmount());
                    group.setCredit(row.getCredit());
                    group.setRate(row.getRate());
                    // Group debit is adjustment plus debit. For example, adjustment 5 and debit 10
                    // give 15, while debitTotal below adds only the 10.
                    group.setDebit(row.getAdjustment() + row.getDebit());
                    group.setCess(row.getCess());
                    group.setTaxable(row.getTaxable());

                    // The record total is overwritten with this row's values, not added to, so
                    // after duplicates it reflects the last one.
                    totalValue.setAmount(row.getAmount());
                    totalValue.setCredit(row.getCredit());
                    totalValue.setDebit(row.getAdjustment()+ row.getDebit());
                    totalValue.setCess(row.getCess());
                    totalValue.setTaxable(row.getTaxable());

                    // Matching uses AmountRow equals. An equal group has its fields overwritten
                    // and its debit recomputed as adjustment plus debit; otherwise the group is
                    // appended.
                    if(groupList.contains(group)) {
                        if(group.getAdjustment() == null){
                            group.setAdjustmentValue(0.0);
                        }

                        if(group.getDebit() == null){
                            group.setDebitValue(0.0);
                        }
                        AmountRow groupRows = groupList.get(groupList.indexOf(group));
                        groupRows.setTaxable(group.getTaxable());
                        groupRows.setCess(group.getCess());
                        groupRows.setAdjustment(group.getAdjustment());
                        groupRows.setDebit(group.getAdjustment() + group.getDebit());
                        groupRows.setCredit(group.getCredit());
                        groupRows.setAmount(group.getAmount());
                    }else {
                        groupList.add(group);
                    }

                    // Every row, repeated or new, adds to the report sums, so a duplicate's amount
                    // counts twice in the totals even though its line is merged.
                    if(row.getDebit() != null){
                        debitTotal += row.getDebit();
                    }if(row.getCess() != null){
                        cess += row.getCess();
                    }if(row.getCredit() != null){
                        creditTotal += row.getCredit();
                    }if(row.getTaxable() != null){
                        taxable += row.getTaxable();
                    }if(row.getAmount() != null){
                        amountTotal += row.getAmount();
                    }
                    recordValues.setGroups(groupList);
                    recordValues.setTotal(totalValue);

                    mainRecord.setTotals(recordValues);
                }else {
                    // A first occurrence: a new record with one group and a total that mirrors the
                    // row.
                    ItemTotals2 recordValues = new ItemTotals2();
                    AmountRow rootTotal = new AmountRow();
                    ArrayList<AmountRow> groupList = new ArrayList<>();

                    AmountRow group = new AmountRow();

                    if(row.getAdjustment() == null){
                        row.setAdjustment(0.0);
                    }

                    if(row.getDebit() == null){
                        row.setDebit(0.0);
                    }

                    rootTotal.setAmount(row.getAmount());
                    rootTotal.setCredit(row.getCredit());
                    // The same adjustment-plus-debit rule as the groups; adjustment 5 and debit 10
                    // store 15.
                    rootTotal.setDebit(row.getAdjustment() + row.getDebit());
                    rootTotal.setCess(row.getCess());
                    rootTotal.setTaxable(row.getTaxable());

                    group.setAmount(row.getAmount());
                    group.setCredit(row.getCredit());
                    group.setRate(row.getRate());
                    group.setDebit(row.getAdjustment() + row.getDebit());
                    group.setCess(row.getCess());
                    group.setTaxable(row.getTaxable());



                    groupList.add(group);

                    recordValues.setGroups(groupList);
                    recordValues.setTotal(rootTotal);
                    row.setTotals(recordValues);

                    // Recorded here so that later equal rows take the duplicate branch above.
                    recordList.add(row);


                    if(row.getDebit() != null){
                        debitTotal += row.getDebit();
                    }if(row.getCess() != null){
                        cess += row.getCess();
                    }if(row.getCredit() != null){
                        creditTotal += row.getCredit();
                    }if(row.getTaxable() != null){
                        taxable += row.getTaxable();
                    }if(row.getAmount() != null){
                        amountTotal += row.getAmount();
                    }


                    // Only first occurrences produce a line, keyed by the row's group key, and the
                    // lines list is created lazily.
                    ReportLine __Row = new ReportLine();
                    __Row.setRow(row);
                    __Row.setGroupKey(row.getGroupKey());
                    if(summary.getLines() == null){
                        ArrayList<ReportLine> groupList1 = new ArrayList<>();
                        summary.setLines(groupList1);
                        summary.getLines().add(__Row);
                    }else{
                        summary.getLines().add(__Row);
                    }

                }
            }
        } else
        {
            // With no input the lines start empty; the placeholder is added further down.
            summary.setLines(new ArrayList<ReportLine>());
        }

        Double creditTotal_Sum = creditTotal;
        Double taxable_sum = taxable;
        Double debitTotal_Sum =debitTotal;
        Double cess_Sum = cess;
        Double amountTotal_Sum = amountTotal;

        // The sums start at 0.0 and are only added to, so these checks never change them.
        if(creditTotal_Sum == null){
            creditTotal_Sum = 0.0;
        }
        if(taxable_sum == null){
            taxable_sum = 0.0;
        }
        if(debitTotal_Sum == null){
            debitTotal_Sum = 0.0;
        }
        if(cess_Sum == null){
            cess_Sum = 0.0;
        }
        if(amountTotal_Sum == null){
            amountTotal_Sum = 0.0;
        }

        // Each sum is rounded through amountFormat; the credit and amount sums are written back
        // into creditTotal and amountTotal.
        taxable_sum = Double.valueOf(this.amountFormat.format(taxable_sum));

        cess_Sum = Double.valueOf(this.amountFormat.format(cess_Sum));

        debitTotal_Sum = Double.valueOf(this.amountFormat.format(debitTotal_Sum));

        creditTotal = Double.valueOf(this.amountFormat.format(creditTotal_Sum));

        amountTotal = Double.valueOf(this.amountFormat.format(amountTotal_Sum));

        summaryValues.setTaxableValue(taxable_sum);
        summaryValues.setCessValue(cess_Sum);
        summaryValues.setDebitValue(debitTotal_Sum);

        summaryValues.setCreditValue(creditTotal);
        summaryValues.setAmountValue(amountTotal);

        // The placeholder line wraps an empty GstRow at index 0, so a consumer always finds at
        // least one line.
        if(summary.getLines() == null || CollectionUtils.isEmpty(summary.getLines())){

            ArrayList<ReportLine> reportRows = new ArrayList<>();
            ReportLine defaultRow = new ReportLine();
            GstRow defaultGstRow = new GstRow();
            defaultRow.setRow(defaultGstRow);
            reportRows.add(0, defaultRow);
            summary.setLines(reportRows);

        }
        if(summary.getLines() != null && !CollectionUtils.isEmpty(summary.getLines())){
            if(summaryValues.getAmount() == null){
                summaryValues.setAmountValue(0.0);
            }

            // Totals are attached only when the rounded amount sum is positive, so a sum of 0, for
            // example all placeholder or zero rows, or a negative net, leaves the summary's totals
            // unset.
            if(summaryValues.getAmount() > 0){
                summary.setTotals(summaryValues);
            }
        }
        return summary;
    }




    /**
     * Builds a totals report from one lookup for the date range and opt. Each row's amount is
     * rounded, written back and summed, and every row becomes a TotalsLine carrying its group key
     * and label. The summary total is set only when at least one line exists. On an exception the
     * report is returned as far as it was built.
     */
    public final TotalsReport buildItemReport(Date fromDate, Date toDate, int[] opt) {

        TotalsReport summary = new TotalsReport();

        try {

            ArrayList<ExpenseCategoryRow> recordLists = new ArrayList<>();
            new ArrayList<>();

            ExpenseSummaryItem summaryValues = new ExpenseSummaryItem();
            summaryValues.initialize();
            boolean isEmpty =false;

            Double total = 0.00;

            ArrayList<ExpenseCategoryRow> itemData = findShipmentsByRangeAndFilter(fromDate, toDate, opt);

            // A null lookup is treated as empty, so the paths below always have a list.
            if(itemData == null){
                itemData = new ArrayList<ExpenseCategoryRow>();
            }

            if(!CollectionUtils.isEmpty(itemData)) {

                recordLists.addAll(itemData);

            }else
            {
                recordLists.addAll(new ArrayList<ExpenseCategoryRow>());
            }


            if (recordLists != null && !CollectionUtils.isEmpty(recordLists)) {
                isEmpty = false;
            } else {
                isEmpty  = true;
            }
            if(!isEmpty){
                for (ExpenseCategoryRow row : recordLists) {
                    Double amount = row.getAmount();

                    // A null amount becomes 0 and is written back into the row as 0.
                    if(amount == null){
                        amount = 0.0;
                    }
                    // Each amount is rounded before summing and the total is rounded again below,
                    // so the total is the rounded sum of rounded values.
                    amount = Double.valueOf(this.amountFormat.format(amount));
                    row.setAmount(amount);
                    total += amount;

                    // Rows without a code keep whatever height they came with.
                    if (row.getCode() != null) {
                        row.setHeight(getHeightByCode(row.getCode()));
                    }
                    TotalsLine reportRow = new TotalsLine();
                    reportRow.setRow(row);
                    reportRow.setGroupKey(row.getGroupKey());
                    reportRow.setGroupLabel(row.getGroupLabel());
                    if(summary.getLines() == null){
                        ArrayList<TotalsLine> reportRows = new ArrayList<>();
                        summary.setLines(reportRows);
                        summary.getLines().add(reportRow);
                    }else{
                        summary.getLines().add(reportRow);
                    }
                }
            } else {
                summary.setLines(new ArrayList<TotalsLine>());
            }

            // The else branch is reached only with at least one line; with no data the report has
            // an empty line list and no summary.
            if(summary.getLines() == null || CollectionUtils.isEmpty(summary.getLines())){
                summary.setLines(new ArrayList<TotalsLine>());
            }else{
                if (total != null) {
                    summaryValues.setTotal(Double.valueOf(this.amountFormat.format(total)));
                }
                summary.setSummary(summaryValues);
            }


        } catch (Exception e) {

            e.printStackTrace();

        }
        return summary;
    }




    /**
     * Wraps buildReturn; if it throws, the exception is printed and the GstSummary is returned
     * without its summary set.
     */
    public GstSummary getGstSummary(String id, Date startDate, Date endDate) {
        GstSummary retVal = new GstSummary();
        try {
            retVal.setSummary(buildReturn(id, startDate, endDate));
        } catch (Exception e){
            e.printStackTrace();
        }
        return retVal;
    }


    /**
     * Builds ledger rows for code and the date range. For each key from the key lookup, it splits
     * the entries into primary and secondary lists and converts each entry into a LedgerRow. Rows
     * equal by LedgerRow equals are merged, with primary entries filling the primary amount and
     * secondary entries the secondary amount. The row list is shared across keys, so equal rows
     * from different keys merge into one. On an exception the rows built so far are returned.
     */
    public final ArrayList buildLedgerRows(String code, Date startDate, Date endDate) {
        new ArrayList<>();
        ArrayList<LedgerRow> rows = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        try {
            ArrayList<LedgerEntry> entries = findLedgerEntriesByRange(code, startDate, endDate);
            // With no entries the key lookup is skipped and an empty list is returned.
            if (entries != null && !CollectionUtils.isEmpty(entries)) {
                List<String> keys = findLedgerKeysByRange(code, startDate, endDate);
                if (keys != null && !CollectionUtils.isEmpty(keys)) {
                    for (String key : keys) {
                        List<LedgerEntry> primaryEntries = filterPrimaryEntries(key, entries);
                        List<LedgerEntry> secondaryEntries = filterSecondaryEntries(key, entries);
                        new Gson().i(primaryEntries);
                        new Gson().i(secondaryEntries);
                        // rate of each primary entry, keyed by its code or, without one, by its name
                        HashMap rates = new HashMap<>();
                        if (primaryEntries != null && !CollectionUtils.isEmpty(primaryEntries)) {
                            for (LedgerEntry entry : primaryEntries) {
                                // Each row comes from Gson's c over the i result of the entry,
                                // then name, code, value and rate are set explicitly from the
                                // entry, and the group code copies the code.
                                LedgerRow row = new Gson().c(LedgerRow.class, new Gson().i(entry));
                                row.setName(entry.getName());
                                row.setCode(entry.getCode());
                                row.setValue(entry.getValue());
                                row.setRate(entry.getRate());
                                row.setGroupCode(entry.getCode());
                                if (entry.getCode() != null) {
                                    rates.put(entry.getCode(), entry.getRate());
                                } else {
                                    rates.put(entry.getName(), entry.getRate());
                                }
                                // On a match only the primary amount, name, code and group code
                                // are copied; the existing row's rate and value are kept.
                                if (rows.contains(row)) {
                                    LedgerRow existing = rows.get(rows.indexOf(row));
                                    existing.setPrimaryAmount(row.getPrimaryAmount());
                                    existing.setName(row.getName());
                                    existing.setCode(row.getCode());
                                    existing.setGroupCode(row.getCode());
                                    continue;
                                }
                                rows.add(row);
                            }
                        }
                        if (secondaryEntries != null && !CollectionUtils.isEmpty(secondaryEntries)) {
                            for (LedgerEntry entry : secondaryEntries) {
                                Double rate;
                                // Secondary entries take their rate only from this key's
                                // primaries. With a code, only the code is tried, with no fallback
                                // to the name; without one, the name is used. For example, a
                                // primary with code A and rate 18.0 gives 18.0 to a secondary with
                                // code A.
                                if (entry.getCode() != null) {
                                    if (rates.containsKey(entry.getCode())) {
                                        rate = (Double) rates.get(entry.getCode());
                                    } else {
                                        rate = null;
                                    }
                                } else if (rates.containsKey(entry.getName())) {
                                    rate = (Double) rates.get(entry.getName());
                                } else {
                                    rate = null;
                                }
                                LedgerRow row = new Gson().c(LedgerRow.class, new Gson().i(entry));
                                row.setName(entry.getName());
                                row.setCode(entry.getCode());
                                row.setValue(entry.getValue());
                                // With no matching primary, the row keeps whatever rate the Gson
                                // conversion carried over from the entry.
                                if (rate != null) {
                                    row.setRate(rate);
                                }
                                row.setGroupCode(entry.getCode());
                                // A match with a row added earlier, under this key or a previous
                                // one, receives this entry's secondary amount; otherwise the row
                                // is added as new.
                                if (rows.contains(row)) {
                                    LedgerRow existing = rows.get(rows.indexOf(row));
                                    existing.setSecondaryAmount(row.getSecondaryAmount());
                                    existing.setName(row.getName());
                                    existing.setCode(row.getCode());
                                    existing.setGroupCode(row.getCode());
                                } else {
                                    rows.add(row);
                                }
                                new Gson().i(rows);
                            }
                        }
                        new Gson().i(rows);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops all remaining keys; the caller gets the rows collected up to that
            // point.
            e.printStackTrace();
        }
        return rows;
    }
}
