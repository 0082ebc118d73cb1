/*
 * Composes SQL text, bind arguments and post-processing for transaction reports and saves, while a
 * subclass supplies every query, count, save and delete primitive declared abstract. Query
 * builders return a page query and leave its count or summary query in a field, which the calling
 * getter reads immediately afterwards. Profit and loss runs on shared totals: getProfitLoss resets
 * them, buildSaleLines and buildExpenseLines feed accumulateSaleLines and accumulatePurchaseLines,
 * and computeNetProfitOrLoss compares the results. Save methods delete a transaction's old rows,
 * write header, product and ledger lines, then recompute account balances. Since this state lives
 * in fields, report calls on one instance must not interleave.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import android.text.TextUtils;

import com.bribebex.app.dbroom.itemmodels.AccountBalanceList;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.AllTransactionList;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.DuePaymentItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoModel;
import com.bribebex.app.dbroom.itemmodels.MonthlySaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderItem;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.TransactionItems;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class TransactionReportBase {

    // bind arguments of the filtered transaction query
    public ArrayList transactionLines = null;
    /**
     * Running sum of rounded sale-side values added by accumulateSaleLines; computeNetProfitOrLoss
     * later adds opening stock to it. Only getProfitLoss resets it, so accumulate calls made
     * outside that method keep adding to the previous run's total.
     */
    public Double totalIncome = 0.0;
    /**
     * Running sum of rounded purchase-side values added by accumulatePurchaseLines;
     * computeNetProfitOrLoss adds the closing stock value to it before comparing it with
     * totalIncome.
     */
    public Double totalExpense = 0.0;

    /**
     * Set by computeNetProfitOrLoss only when totalExpense exceeds totalIncome, holding the
     * positive rounded difference; otherwise it keeps its earlier value, which getProfitLoss
     * resets to zero beforehand.
     */
    public Double netProfit = 0.0;
    /**
     * Set by computeNetProfitOrLoss only when totalIncome exceeds totalExpense, and stored as a
     * negative number: income 500 and expense 300 give -200.
     */
    public Double netLoss = 0.0;
    /**
     * Rounds to at most two decimals by format-then-parse, as in
     * Double.valueOf(amountFormat.format(x)): 10.456 becomes "10.46" and 3.0 becomes "3".
     * Locale.ROOT symbols keep the decimal separator a dot and add no grouping, so the text parses
     * back whatever the device locale is.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /**
     * Snapshots of totalIncome and totalExpense taken by computeNetProfitOrLoss before stock
     * values are added; getProfitLoss reports these pre-stock figures.
     */
    public Double lastIncome = 0.0;
    public Double lastExpense = 0.0;

    /**
     * Set by buildTransactionQuery once its first IN clause is written, so each later clause is
     * joined with " and "; reset to false at the start of every build.
     */
    public boolean hasProductFilter = false;

    /**
     * Ends with " where ", so the caller appends the first condition directly. The product, brand,
     * company and category joins are what let buildTransactionQuery filter by those columns, and
     * they can yield several rows per transaction when it has several product lines.
     */
    public final String transactionSelect = "select distinct(trans.transactionId), trans.transactionNumber,trans.transactionListId, trans.amount,trans.transactionDate,trans.createdDate, accounts.primaryMobileNumber,accounts.email,  trans.prefix,trans.suffix,trans.status, trans.modifiedDate,trans.mergeTransactionNumber,pTemplate.invoiceTemplate, trans.partyId,accounts.name as accountLedgerName,exp.name as expenseCategoryName, trans.roundedAmount,type.name as transactionTypeFormName,trans.refNumber  From transactions trans " +
            " left join accounts on trans.partyId = accounts.accountId " +
            " left join expenseCategory exp on trans.expenseCategoryId = exp.expenseCategoryId " +
            " left join transactionProducts transPro on trans.transactionId = transPro.transactionId " +
            " left join products  on transPro.productId = products.productId " +
            " left join listItems brand on products.brandId = brand.listItemsId " +
            " left join listItems company on products.companyId = company.listItemsId " +
            " left join productCategories category on products.productCategoryId = category.productCategoryId " +
            " left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId " +
            " left join transactionsTypePrints prints on type.transactionTypeFormId = prints.transactionTypeFormId " +
            " left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId " +
            " where ";


    /**
     * Count query for the product balance report. A line's balance is its own qty minus the summed
     * qty of lines that point at it through refTpId with transactionStatus 1; the last join is
     * left open so buildProductBalanceQuery can add further ON conditions before " where ".
     * trans.status is exposed as totalCount, and roundedAmount counts only for status 1.
     */
    public final String productBalanceSimpleSelect = "select  distinct(trans.transactionId), ( case when trans.status=1 and trans.roundedAmount is not null " +
            "   then trans.roundedAmount else 0 end ) as roundedAmount, " +
            " trans.status as totalCount, " +
            " ( (case when tpn1.qty > 0 then tpn1.qty " +
            " when tpn1.qty < 0 then tpn1.qty else 0 END)- " +
            " sum (case when tpn2.qty > 0 then tpn2.qty " +
            " when tpn2.qty < 0 then tpn2.qty else 0 END) ) " +
            " as balance " +
            " FROM transactionProducts tpn1 " +
            " left join transactions trans on tpn1.transactionId = trans.transactionId " +
            " left join accounts on trans.partyId = accounts.accountId " +
            " left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1 ";
    /**
     * List form of the product balance query, with the same balance expression as
     * productBalanceSimpleSelect plus display columns; it also ends inside the tpn2 join
     * condition. Example: an order line of qty 10 with settling lines of 6 and 4 has balance 0,
     * and with only the 6 it has balance 4.
     */
    public final String productBalanceSelect = "select distinct(trans.transactionId),  trans.transactionNumber,trans.transactionListId, trans.amount,trans.transactionDate,trans.createdDate, accounts.primaryMobileNumber,accounts.email,exp.name as expenseCategoryName,  trans.prefix,trans.suffix,trans.status,pTemplate.invoiceTemplate , trans.modifiedDate,trans.mergeTransactionNumber, trans.partyId,accounts.name as accountLedgerName,trans.roundedAmount, ( (case when tpn1.qty > 0 then tpn1.qty " +
            " when tpn1.qty < 0 then tpn1.qty else 0 END)-  sum (case when tpn2.qty > 0 then tpn2.qty " +
            " when tpn2.qty < 0 then tpn2.qty else 0 END) ) " +
            " as balance, transType.name as transactionTypeFormName,trans.refNumber " +
            " FROM transactionProducts tpn1 " +
            " left join transactions trans on tpn1.transactionId = trans.transactionId " +
            " left join accounts on trans.partyId = accounts.accountId " +
            " left join expenseCategory exp on trans.expenseCategoryId = exp.expenseCategoryId " +
            " left join transactionsType transType on trans.transactionTypeFormId =  transType.transactionTypeFormId " +
            " left join transactionsTypePrints prints on transType.transactionTypeFormId = prints.transactionTypeFormId " +
            " left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId " +
            " left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1 ";

    /**
     * Count query paired with transactionSelect in buildTransactionQuery; getTransactionItems
     * counts its rows and sums roundedAmount, which is zero for any transaction whose status is
     * not 1 or whose roundedAmount is null. It also ends with " where ".
     */
    public final String productTransactionSelect = "select distinct(trans.transactionId) as totalCount, " +
            " ( case when trans.status=1 and trans.roundedAmount is not null " +
            "   then trans.roundedAmount else 0 end ) as roundedAmount  " +
            " From transactions trans " +
            " left join accounts on trans.partyId = accounts.accountId " +
            " left join transactionProducts transPro on trans.transactionId = transPro.transactionId " +
            " left join products  on transPro.productId = products.productId " +
            " left join listItems brand on products.brandId = brand.listItemsId " +
            " left join listItems company on products.brandId = company.listItemsId " +
            " left join productCategories category on products.productCategoryId = category.productCategoryId " +
            " left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId  where ";


    /**
     * Sums stored account balances with no WHERE clause; getLedgerInfo appends one when a group
     * type is given.
     */
    public final String balanceSumSelect = " select sum( balance ) from accountBalance ab " +
            " left join accounts act on ab.accountId = act.accountId ";

    /**
     * Sums only negative balances of accounts in group types 101 and 102; getDuePayments appends
     * further " and " conditions and reports the absolute value as payables.
     */
    public final String negativeBalanceSumSelect = " select sum( balance ) from accountBalance ab " +
            " left join accounts act on ab.accountId = act.accountId " +
            " where ab.balance < 0 and act.groupTypeId IN(101,102) ";

    /**
     * Positive counterpart of negativeBalanceSumSelect; getDuePayments reports its result as
     * receivables.
     */
    public final String positiveBalanceSumSelect = " select sum( balance ) from accountBalance ab " +
            " left join accounts act on ab.accountId = act.accountId " +
            " where ab.balance > 0 and act.groupTypeId IN(101,102) ";

    /**
     * The left join keeps accounts that have no accountBalance row, so they are still counted, and
     * count(distinct) counts each account once even when the join repeats it.
     */
    public final String partyCountSelect = "select count(distinct(act.accountId)) " +
            " from accounts act " +
            " left join accountBalance ab on act.accountId = ab.accountId  ";

    /**
     * Count used by getDuePayments; it ends with "where" so the group type condition follows
     * directly.
     */
    public final String partyCountGroupSelect = "select count(distinct(act.accountId)) " +
            " from accounts act " +
            " left join accountBalance ab on act.accountId = ab.accountId " +
            "  left join accountGroup aGroup on act.accountGroupId = aGroup.accountGroupId " +
            "  where  ";

    /**
     * Page query of getDuePayments: outStandingAmount is the absolute balance and balance keeps
     * its sign, both 0 when the account has no balance row. Example: a balance of -250 yields
     * outStandingAmount 250 and balance -250.
     */
    public final String partyBalanceGroupSelect = "select act.name as partyName,act.groupTypeId, ( case when ab.balance is not null then abs(ab.balance) else 0 end ) as outStandingAmount, " +
            " ( case when ab.balance is not null then ab.balance  else 0 end ) as balance, act.email,act.primaryMobileNumber,act.accountId as partyId " +
            " from accounts act " +
            " left join accountBalance ab on act.accountId = ab.accountId " +
            "  left join accountGroup aGroup on act.accountGroupId = aGroup.accountGroupId " +
            "  where  ";

    /**
     * Same columns as partyBalanceGroupSelect without the group join or WHERE; getLedgerInfo adds
     * its own WHERE.
     */
    public final String partyBalanceSelect = "select act.name as partyName,act.groupTypeId, ( case when ab.balance is not null then abs(ab.balance) else 0 end ) as outStandingAmount, " +
            " ( case when ab.balance is not null then ab.balance  else 0 end ) as balance, act.email,act.primaryMobileNumber,act.accountId as partyId " +
            " from accounts act " +
            " left join accountBalance ab on act.accountId = ab.accountId  ";


    /**
     * Already carries a WHERE that excludes list ids 50001 and 50002, so every condition
     * buildAllTransactionQuery appends starts with " and ".
     */
    public final String transactionListSelect = "SELECT tr.transactionNumber,tr.transactionId, tr.transactionListId,tr.transactionDate, tr.status ,tr.modifiedDate,tr.mergeTransactionNumber,tr.roundedAmount," +
            " tr.partyId,accounts.name as accountLedgerName,accounts.email,accounts.primaryMobileNumber, pTemplate.invoiceTemplate," +
            "transactionsType.name as transactionTypeFormName  From transactions tr " +
            " left join accounts on tr.partyId = accounts.accountId " +
            " left join transactionsType " +
            " on tr.transactionTypeFormId =  transactionsType.transactionTypeFormId " +
            " left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId " +
            " left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId " +
            "where tr.transactionListId NOT IN(50001,50002) ";

    /**
     * Count counterpart of transactionListSelect with the same exclusion, so list and count agree
     * on which rows exist.
     */
    public final String transactionCountSelect = "SELECT count(tr.transactionListId) From transactions tr " +
            " left join accounts on tr.partyId = accounts.accountId " +
            " where tr.transactionListId NOT IN (50001,50002) ";


    /**
     * Opens a CTE and stops after a trailing comma; the caller appends the dueDays column, FROM,
     * joins, WHERE and the closing "GROUP BY ... )". Outstanding is the credit amount (OnCredit
     * when set, else roundedAmount, 0 when roundedAmount is null) minus ledger amounts from
     * status-1 settling transactions. Example: roundedAmount 1000, OnCredit 400 and settled
     * ledgers of 150 leave 250.
     */
    public final String outstandingCteSelect = "WITH TransactionDetails AS " +
            "(SELECT trans.transactionId as baseTransactionId, ((CASE WHEN trans.roundedAmount IS NOT NULL AND trans.OnCredit IS NULL THEN trans.roundedAmount  WHEN trans.roundedAmount IS NOT NULL AND trans.OnCredit IS NOT NULL THEN trans.OnCredit ELSE 0 END) - (SUM(CASE WHEN (ledgers.amount > 0 AND trans2.status = 1) THEN ledgers.amount  WHEN (ledgers.amount < 0 AND trans2.status = 1) THEN ledgers.amount  ELSE 0 END))) AS outStandingAmount, SUM(trans.roundedAmount) AS totalBillAmount, " +
            " SUM(ledgers.amount) AS totalBillAmountReceived, ";

    /**
     * Row-level twin of the CTE body with the same outstanding expression, ending in a comma for
     * the dueDays column that getActivityInvoices appends.
     */
    public final String outstandingSelect = " SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix,trans.refNumber as baseRefNumber, trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount" +
            "  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit" +
            " else 0 END ) " +
            " - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount" +
            " when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )" +
            " as outStandingAmount, " +
            " act.name as partyName,act.primaryMobileNumber,trans.transactionDate,trt.name as transactionTypeFormName," +
            " trans.createdDate,act.primaryMobileNumber,act.email,trans.partyId,pTemplate.invoiceTemplate, trans.status,trans.roundedAmount," +
            "trans.modifiedDate,  ";

    /**
     * Summary query left by getActivityInvoices; if building throws, it keeps the query from the
     * previous call.
     */
    public SupportSQLiteQuery summaryQuery = null;
    /**
     * Count query left by buildAllTransactionQuery for getAllTransactions.
     */
    public SupportSQLiteQuery totalCountQuery = null;
    /**
     * Count query left by buildTransactionQuery; cleared to null at the start of each build, so a
     * failed build leaves no count from an earlier call.
     */
    public SupportSQLiteQuery itemCountQuery = null;
    /**
     * Count query left by buildProductBalanceQuery for getTransactionItems.
     */
    public SupportSQLiteQuery productBalanceCountQuery = null;

    public TransactionReportBase() {

    }


    /**
     * The purchase total is the transaction sum over the single fixed id; the expense total is the
     * sum over the rows queryGroupRowsById returns for group type 102 with that id, or 0 when
     * there are none. A failure is printed and the partly filled item is still returned.
     */
    public PurchaseAndExpenseItem getPurchaseAndExpense(Date fromDate, Date toDate) {
        PurchaseAndExpenseItem purchaseAndExpense = new PurchaseAndExpenseItem();
        try {
            String[] expenseIds = new String[]{"5d36edd9-6a7e-4fbe-9892-6f93209db59c"};
            // The returned rows go unchanged to sumTransactionAmounts as its id list.
            ArrayList expenseAccounts = queryGroupRowsById(102, expenseIds);
            ArrayList<String> purchaseIds = new ArrayList<>(1);
            purchaseIds.add(expenseIds[0]);
            // Wrapped read-only, so the implementation cannot alter the id list.
            Double totalPurchaseAmount = sumTransactionAmounts(fromDate, toDate, Collections.unmodifiableList(purchaseIds));
            if (expenseAccounts != null && !CollectionUtils.isEmpty(expenseAccounts)) {
                Double totalAmount = sumTransactionAmounts(fromDate, toDate, expenseAccounts);
                purchaseAndExpense.setTotalExpense(totalAmount);

            } else {
                purchaseAndExpense.setTotalExpense(0.0);
            }
            purchaseAndExpense.setTotalPurchase(totalPurchaseAmount);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return purchaseAndExpense;
    }

    /**
     * For each source row, builds a group line keyed by its party id, resolves its sale value,
     * adds the rounded value to totalIncome, then merges the row's children from querySaleChildren
     * into destinationList in tree order. Positions are found with contains and indexOf, so
     * placement depends on SaleAccountRow.equals matching probe rows that carry only a parentId.
     */
    public final void accumulateSaleLines(List<SaleAccountRow> sourceList, ArrayList<SaleAccountRow> destinationList, Date date, boolean includeAdjusted) {
        try {
            for (SaleAccountRow originalItem : sourceList) {
                SaleAccountRow saleLineItem = new SaleAccountRow();
                saleLineItem.setAccountId(originalItem.getAccountId());
                saleLineItem.setAccountName(originalItem.getAccountName());
                saleLineItem.setPartyId(originalItem.getPartyId());
                saleLineItem.setGroupKey(originalItem.getPartyId());
                saleLineItem.setParentId(originalItem.getPartyId());
                saleLineItem.isGroup = true;
                Double saleValue = originalItem.getSaleValue();
                // When includeAdjusted is false, the adjustment from queryAdjustedSaleValue is
                // folded into the source row itself, null counting as 0: a sale value of 800 with
                // an adjustment of -50 becomes 750. buildSaleLines passes true for fallback and
                // adjustment rows, so no lookup runs for them.
                if (originalItem.getPartyId() != null && !includeAdjusted) {
                    Double adjustedValue = queryAdjustedSaleValue(originalItem.getPartyId(), date);
                    if (adjustedValue == null) {
                        adjustedValue = 0.0;
                    }
                    if (saleValue == null) {
                        saleValue = 0.0;
                    }
                    originalItem.setSaleValue(saleValue + adjustedValue);
                }

                // The value stored on the line and the amount added to totalIncome use the same
                // two-decimal rounding, so the lines sum to the total.
                if (originalItem.getSaleValue() == null) {
                    saleValue = 0.0;
                    saleLineItem.setSaleValue(saleValue);
                    totalIncome += saleValue;

                } else {
                    saleLineItem.setSaleValue(Double.valueOf(amountFormat.format(originalItem.getSaleValue())));
                    totalIncome += Double.parseDouble(amountFormat.format(originalItem.getSaleValue()));
                }
                List<SaleAccountRow> saleChildren = querySaleChildren(originalItem.getPartyId());
                if (saleChildren != null && !CollectionUtils.isEmpty(saleChildren)) {
                    for (SaleAccountRow childItem : saleChildren) {
                        // A child already in the list just receives this line's value through
                        // addToTotal with mode 0, so shared ancestors accumulate the totals of all
                        // their groups.
                        if (destinationList.contains(childItem)) {
                            int pos = destinationList.indexOf(childItem);
                            SaleAccountRow destChild = destinationList.get(pos);
                            destChild.addToTotal(saleLineItem.getSaleValue(), 0);
                        } else {
                            // A child without a parent is a top-level row: it takes the value and
                            // goes to the end of the list.
                            if (childItem.getParentId() == null) {
                                childItem.addToTotal(saleLineItem.getSaleValue(), 0);
                                destinationList.add(childItem);
                            } else {
                                // A child with a parent is inserted straight after that parent,
                                // found by a parentId probe; when the parent is not in the list
                                // yet, the child is not added.
                                SaleAccountRow matchItem = new SaleAccountRow();
                                matchItem.setParentId(childItem.getParentId());
                                if (destinationList.contains(matchItem)) {
                                    int pos = destinationList.indexOf(matchItem);
                                    childItem.addToTotal(saleLineItem.getSaleValue(), 0);
                                    destinationList.add(pos + 1, childItem);
                                }
                            }
                        }
                    }
                    // The group line itself goes right after the entry matching its parentId,
                    // otherwise at the end; this step runs only when the row has children, so a
                    // row without children adds to totalIncome but produces no line.
                    SaleAccountRow identifierItem = new SaleAccountRow();
                    identifierItem.setParentId(saleLineItem.getParentId());
                    if (destinationList.contains(identifierItem)) {
                        int target = destinationList.indexOf(identifierItem);
                        destinationList.add(target + 1, saleLineItem);
                    } else {
                        destinationList.add(saleLineItem);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages open credit transactions with their due days and prepares a summary query for totals.
     * dueDays counts from the due date, which is transactionDate plus paymentTerm days, to the
     * given transactionDate: a bill issued ten days before that date with paymentTerm 7 has
     * dueDays 3. Only rows with outstanding above zero are kept, most overdue first, and days
     * above zero caps dueDays.
     */
    public ActivityInvoiceList getActivityInvoices(String partyId, final String limit, final String skip, String search, int[] transactionListId, int[] ledgerListId, Date transactionDate, int days) {

        ActivityInvoiceList invoiceList = new ActivityInvoiceList();
        SupportSQLiteQuery sqlQuery = null;

        try {
            StringBuilder listIdBuilder = null;
            StringBuilder ledgerIdBuilder = null;
            // Each int array becomes comma-separated text; its builder stays null for a null or
            // empty array.
            if (transactionListId != null) {
                for (int t : transactionListId) {
                    if (listIdBuilder == null)
                        listIdBuilder = new StringBuilder();
                    listIdBuilder.append(t);
                    listIdBuilder.append(",");
                }

            }

            if (ledgerListId != null) {
                for (int t : ledgerListId) {
                    if (ledgerIdBuilder == null)
                        ledgerIdBuilder = new StringBuilder();
                    ledgerIdBuilder.append(t);
                    ledgerIdBuilder.append(",");
                }

            }
            String allTransactionList = null;
            String allLedgerIds = null;
            if (listIdBuilder != null) {
                // Drops the trailing comma: {1,2} builds "1,2," and becomes "1,2".
                listIdBuilder = listIdBuilder.deleteCharAt(listIdBuilder.length() - 1);
                allTransactionList = listIdBuilder.toString();
            }

            if (ledgerIdBuilder != null) {
                ledgerIdBuilder = ledgerIdBuilder.deleteCharAt(ledgerIdBuilder.length() - 1);
                allLedgerIds = ledgerIdBuilder.toString();
            }

            // The report date is inlined as ISO text; a paymentTerm that is null or not positive
            // makes the due date the transaction date itself, and COALESCE turns a null difference
            // into 0.
            String transactionSelect = outstandingSelect + " coalesce( Round( JULIANDAY (DATE('" + DateConverter.formatIsoDate(transactionDate) + "'))" +
                    "  -JULIANDAY((case when trans.paymentTerm is  null or trans.paymentTerm <=0 then " +
                    " DATE(trans.transactionDate) " +
                    "  else DATE(trans.transactionDate, '+' || trans.paymentTerm || ' days') " +
                    " END))),0)" +
                    " AS dueDays " +
                    "  from transactions trans  left join accounts act on trans.partyId = act.accountId ";
            // The ledger join matches settling entries through refTId, but trans2 joins only for
            // status-1 transactions of the given ledger lists; other entries leave trans2 null, so
            // the outstanding CASE counts them as 0. The WHERE keeps status-1, not cleared,
            // on-credit transactions.
            transactionSelect = transactionSelect +

                    " left join transactionsType trt on trans.transactionTypeFormId =  trt.transactionTypeFormId " +
                    " left join transactionsTypePrints prints on trt.transactionTypeFormId = prints.transactionTypeFormId " +
                    " left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId" +
                    " left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId" +
                    " left join transactions trans2 on ledgers.transactionId =  trans2.transactionId " +
                    " and ( trans2.status =1 ) " +
                    " and ledgers.transactionListId IN(" + allLedgerIds + " ) " +
                    " where trans.transactionListId IN(" + allTransactionList + ") " +
                    " and trans.status == 1 " +
                    " and (trans.markClear <> 1 OR trans.markClear IS NULL) " +
                    " and trans.onCredit IS NOT NULL ";

            // The summary text repeats the list query's joins and filters inside the CTE, so its
            // totals cover the same rows the list pages through.
            String summarySelect = outstandingCteSelect + "COALESCE( ROUND(JULIANDAY(DATE('" + DateConverter.formatIsoDate(transactionDate) + "'))" +
                    "  - JULIANDAY(CASE WHEN trans.paymentTerm IS NULL or trans.paymentTerm <=0 THEN DATE(trans.transactionDate) " +
                    " ELSE DATE(trans.transactionDate, '+' || trans.paymentTerm || ' days') " +
                    " END)), 0 )" +
                    " AS dueDays " +
                    " from transactions trans  left join accounts act on trans.partyId = act.accountId ";

            summarySelect = summarySelect +

                    " left join transactionsType trt on trans.transactionTypeFormId =  trt.transactionTypeFormId " +
                    " left join transactionsTypePrints prints on trt.transactionTypeFormId = prints.transactionTypeFormId " +
                    " left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId" +
                    " left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId" +
                    " left join transactions trans2 on ledgers.transactionId =  trans2.transactionId " +
                    " and ( trans2.status =1 ) " +
                    " and ledgers.transactionListId IN(" + allLedgerIds + " ) " +
                    " where trans.transactionListId IN(" + allTransactionList + ") " +
                    " and trans.status == 1 " +
                    " and (trans.markClear <> 1 OR trans.markClear IS NULL) " +
                    " and trans.onCredit IS NOT NULL ";

            // Holds the party id, the only placeholder placed before paging; both queries append
            // the party condition at the same point, so this one list binds both.
            ArrayList<Object> partyArgs = new ArrayList<>();
            if (partyId != null) {
                transactionSelect += " and ( trans.partyId = ? ) ";
                summarySelect += " and ( trans.partyId = ? ) ";
                partyArgs.add(partyId);
            }


            // Despite its name, empty is true when search has text. "%%" counts as no search,
            // quotes are doubled before the text is inlined, and the caller supplies any
            // wildcards.
            boolean empty = search != null && !search.isEmpty();
            if (empty && !search.equalsIgnoreCase("%%")) {
                search = search.replace("'", "''");
                transactionSelect += " and (act.name like '" + search + "' or trans.transactionNumber like '" + search + "' )";
                summarySelect += " and (act.name like '" + search + "' or trans.transactionNumber like '" + search + "' )";
            }

            // Outstanding is known only after grouping, so its filter is a HAVING clause, and the
            // optional days cap is joined to it with "and".
            transactionSelect += " group by trans.transactionId having outStandingAmount > 0 ";

            if (days > 0) {
                transactionSelect += " and dueDays<= " + days;
            }
            transactionSelect += " order by dueDays desc  Limit ? OFFSET ?";
            // Closes the CTE, then totals bill amounts, received amounts and the number of
            // transactions whose outstanding is above zero.
            summarySelect += "GROUP BY  trans.transactionId) " +
                    " SELECT SUM(totalBillAmount) AS totalBillAmount, " +
                    " SUM(totalBillAmountReceived) AS totalBillAmountReceived," +
                    " COUNT(baseTransactionId) AS totalCount " +
                    " FROM TransactionDetails " +
                    " WHERE outStandingAmount > 0 ";
            if (days > 0) {
                summarySelect += " and dueDays<= " + days;
            }

            // appendArgs puts the party id first and limit and skip last, matching the placeholder
            // order.
            sqlQuery = new SimpleSQLiteQuery(transactionSelect, appendArgs(partyArgs, limit, skip));
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(summarySelect, partyArgs.toArray());
            summaryQuery = countQuery;

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Runs outside the try, so an exception from the query methods reaches the caller.
        ArrayList ledgerLineList = queryLedgerLines(sqlQuery);
        ActivityInvoiceList countList = null;
        if (summaryQuery != null) {
            countList = queryActivityInvoiceSummary(summaryQuery);
        }
        Objects.toString(countList);

        // An empty or null result becomes an empty list, so items are never null.
        if (ledgerLineList != null && !CollectionUtils.isEmpty(ledgerLineList)) {

            invoiceList.setItems(ledgerLineList);
        } else {
            invoiceList.setItems(new ArrayList<>());
        }

        // Totals are copied only when a summary row came back; otherwise they keep the defaults of
        // ActivityInvoiceList.
        if (countList != null) {
            invoiceList.setTotalCount(countList.getTotalCount());
            invoiceList.setTotalBillAmount(countList.getTotalBillAmount());
            invoiceList.setTotalBillAmountReceived(countList.getTotalBillAmountReceived());
        }

        return invoiceList;

    }

    /**
     * Building must come first because it sets totalCountQuery, which the count step reads; with
     * no count query the total is 0. Any failure is printed and whatever was set so far is
     * returned.
     */
    public final AllTransactionList getAllTransactions(String limit, String skip, String search, int[] transactionListIds, int[] excludedListIds) {
        AllTransactionList transactionList = new AllTransactionList();
        try {
            ArrayList rows = queryAllTransactionRows(buildAllTransactionQuery(limit, skip, search, transactionListIds, excludedListIds));
            int totalCount;
            if (totalCountQuery != null) {
                totalCount = countAllTransactions(totalCountQuery);
            } else {
                totalCount = 0;
            }
            if (rows != null && !CollectionUtils.isEmpty(rows)) {
                transactionList.setItems(rows);
                transactionList.setTotalCount(totalCount);
            } else {
                transactionList.setItems(new ArrayList<>());
                transactionList.setTotalCount(totalCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return transactionList;
    }

    /**
     * Chooses the bucket from the whole-day span between the dates: 0 to 6 days gives daily rows,
     * 31 or more gives monthly rows filled out per month from yearStartDate, and 7 to 30 days or a
     * negative span gives an empty list. Example: a span of 6 days and 23 hours truncates to 6, so
     * it is daily.
     */
    public SaleInvoiceList getSaleInvoices(Date yearStartDate, Date fromDate, Date toDate) {
        SaleInvoiceList invoiceList = new SaleInvoiceList();
        List saleItems = new ArrayList<>();
        List monthlyItems = new ArrayList<>();
        long difference = toDate.getTime() - fromDate.getTime();
        int daysCount = (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        invoiceList.setDaysCount(daysCount);
        String[] saleGroupIds = {"9669f5db-d164-480b-b3ea-af48c6c0244c"};
        queryGroupRowsById(103, saleGroupIds).add(Arrays.toString(saleGroupIds));
        String periodFormat;
        if (daysCount >= 0 && daysCount <= 6) {
            ArrayList<String> groupIds = new ArrayList<>(1);
            groupIds.add(saleGroupIds[0]);
            saleItems = querySaleRowsByPeriod(Collections.unmodifiableList(groupIds), fromDate, toDate);
            periodFormat = "%d";
        } else if (daysCount >= 31) {
            ArrayList<String> groupIds = new ArrayList<>(1);
            groupIds.add(saleGroupIds[0]);
            monthlyItems = querySaleRowsByMonth(Collections.unmodifiableList(groupIds), fromDate, toDate);
            periodFormat = "%m";
        } else {
            periodFormat = "";
        }
        if (periodFormat.equalsIgnoreCase("%m")) {
            // Walks month starts from yearStartDate while before toDate, collecting month numbers
            // 1 to 12. Example: a year start on day 1 of month 4 and toDate on day 1 of month 6 at
            // the same time collects 4 and 5; the loop stops at 6, and the check below adds it
            // because 6 - 5 == 1.
            Calendar current = Calendar.getInstance();
            current.setTime(yearStartDate);
            ArrayList<Integer> months = new ArrayList<>();
            DateFormat format = new SimpleDateFormat("MMM-yyyy", Locale.getDefault());
            Calendar end = Calendar.getInstance();
            end.setTime(toDate);
            int lastMonth = 0;
            while (current.before(end)) {
                String monthLabel = format.format(current.getTime()).toUpperCase();
                // The label is only printed to standard output.
                System.out.println(monthLabel);
                lastMonth = current.get(Calendar.MONTH) + 1;
                months.add(Integer.valueOf(lastMonth));
                current.add(Calendar.MONTH, 1);
            }
            Calendar endMonth = Calendar.getInstance();
            endMonth.setTime(toDate);
            int toMonth = endMonth.get(Calendar.MONTH) + 1;
            // Month numbers wrap at year end, so when toDate falls in month 1 and the walk ended
            // in month 12 the difference is -11 and no month is added.
            if (toMonth - lastMonth == 1) {
                months.add(Integer.valueOf(toMonth));
            }
            if (!CollectionUtils.isEmpty(months)) {
                for (int index = 0; index < months.size(); index++) {
                    // With no monthly rows at all nothing is added, so months are filled with
                    // zeros only when at least one month has sales.
                    if (monthlyItems != null && !CollectionUtils.isEmpty(monthlyItems)) {
                        MonthlySaleInvoiceItem monthItem = new MonthlySaleInvoiceItem();
                        // Pads to two digits, 4 becoming "04", so the probe can match a row's
                        // periodMonth through equals.
                        if (months.get(index).intValue() < 10) {
                            monthItem.setPeriodMonth("0" + months.get(index));
                        } else {
                            monthItem.setPeriodMonth(String.valueOf(months.get(index)));
                        }
                        // A matching row replaces the probe; otherwise the probe, which holds only
                        // the month, becomes a zero-value entry so the series has no gaps.
                        if (monthlyItems.contains(monthItem)) {
                            monthItem = (MonthlySaleInvoiceItem) monthlyItems.get(monthlyItems.indexOf(monthItem));
                        }
                        if (monthItem != null) {
                            // The Gson round trip copies fields with matching names into a
                            // SaleInvoiceItem; fields the two types do not share stay at their
                            // defaults.
                            SaleInvoiceItem saleItem = new Gson()
                                    .fromJson(new Gson().toJson(monthItem), SaleInvoiceItem.class);
                            if (saleItem != null) {
                                // Falls back to the unpadded month number, such as "4".
                                if (saleItem.getPeriodMonthWise() == null) {
                                    saleItem.setPeriodMonthWise(String.valueOf(months.get(index)));
                                }
                                if (saleItem.getSaleValue() == null) {
                                    saleItem.setSaleValue(0.0);
                                }
                                saleItems.add(saleItem);
                            }
                        }
                    }
                }
            }
        }
        if (saleItems != null && !CollectionUtils.isEmpty(saleItems)) {
            invoiceList.setSaleInvoiceItems(saleItems);
        } else {
            invoiceList.setSaleInvoiceItems(new ArrayList<>());
        }
        return invoiceList;
    }

    /**
     * Mirror of accumulateSaleLines for the purchase side: it uses purchase values,
     * queryAdjustedPurchaseValue and queryPurchaseChildren, adds to totalExpense, and merges
     * children with addToTotal mode 1. Unlike the sale variant it catches every exception, so a
     * failing query ends the loop quietly with earlier rows already merged.
     */
    public final void accumulatePurchaseLines(List<SaleAccountRow> sourceList, ArrayList<SaleAccountRow> destinationList, Date date, boolean includeAdjusted) {
        try {
            for (SaleAccountRow originalItem : sourceList) {
                SaleAccountRow purchaseLineItem = new SaleAccountRow();
                purchaseLineItem.setAccountId(originalItem.getAccountId());
                purchaseLineItem.setAccountGroupName(originalItem.getAccountGroupName());
                purchaseLineItem.setPartyKey(originalItem.getPartyId());
                purchaseLineItem.setParentId(originalItem.getPartyId());
                purchaseLineItem.setGroupKey(originalItem.getPartyId());
                purchaseLineItem.isGroup = true;
                Double saleValue = originalItem.getPurchaseValue();
                // With includeAdjusted false the adjustment is added into the source row, null
                // counting as 0: a purchase of 400 with adjustment 25 becomes 425.
                if (originalItem.getPartyId() != null && !includeAdjusted) {
                    Double adjustedValue = queryAdjustedPurchaseValue(originalItem.getPartyId(), date);
                    if (adjustedValue == null) {
                        adjustedValue = 0.0;
                    }
                    if (saleValue == null) {
                        saleValue = 0.0;
                    }
                    originalItem.setPurchaseValue(saleValue + adjustedValue);
                }

                // The same two-decimal rounding applies to the stored value and the amount added
                // to totalExpense.
                if (originalItem.getPurchaseValue() == null) {
                    saleValue = 0.0;
                    purchaseLineItem.setPurchaseValue(saleValue);
                    totalExpense += saleValue;
                } else {
                    purchaseLineItem.setPurchaseValue(Double.valueOf(amountFormat.format(originalItem.getPurchaseValue())));
                    totalExpense += Double.parseDouble(amountFormat.format(originalItem.getPurchaseValue()));
                }
                List<SaleAccountRow> purchaseChildren = queryPurchaseChildren(originalItem.getPartyId());
                if (purchaseChildren != null && !CollectionUtils.isEmpty(purchaseChildren)) {
                    for (SaleAccountRow childItem : purchaseChildren) {
                        if (destinationList.contains(childItem)) {
                            int pos = destinationList.indexOf(childItem);
                            SaleAccountRow destChild = destinationList.get(pos);
                            destChild.addToTotal(purchaseLineItem.getPurchaseValue(), 1);
                        } else {
                            // Parentless children go to the end; children with a parent go right
                            // after it, or are skipped when it is not in the list yet.
                            if (childItem.getParentId() == null) {
                                childItem.addToTotal(purchaseLineItem.getPurchaseValue(), 1);
                                destinationList.add(childItem);
                            } else {
                                SaleAccountRow sourceChild = new SaleAccountRow();
                                sourceChild.setParentId(childItem.getParentId());
                                if (destinationList.contains(sourceChild)) {
                                    int pos = destinationList.indexOf(sourceChild);
                                    childItem.addToTotal(purchaseLineItem.getPurchaseValue(), 1);
                                    destinationList.add(pos + 1, childItem);
                                }
                            }
                        }
                    }
                    // The line is placed after its parent entry or at the end, and only when
                    // children were found.
                    SaleAccountRow destItem = new SaleAccountRow();
                    destItem.setParentId(purchaseLineItem.getParentId());
                    if (destinationList.contains(destItem)) {
                        int target = destinationList.indexOf(destItem);
                        destinationList.add(target + 1, purchaseLineItem);
                    } else {
                        destinationList.add(purchaseLineItem);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For each root group, takes its rows for the period; when there are none it falls back to
     * rows by group as of fromDate, already adjusted, else it merges the period rows with a
     * per-account adjustment lookup and then the group's adjustment rows for those accounts.
     * Everything accumulates into one list and into totalExpense.
     */
    public final ArrayList buildExpenseLines(Date fromDate, Date toDate, List<RootAccountItem> expenseRootValues) {

        ArrayList expenseRows = new ArrayList();
        // deliberately shared across groups
        ArrayList adjustedExpenseLines = new ArrayList();
        try {
            for (RootAccountItem groupItem : expenseRootValues) {

                List<SaleAccountRow> expenseLineList = queryExpenseRowsWithRange(fromDate, toDate, new String[]{groupItem.getAccountGroupId()});
                if (expenseLineList == null || CollectionUtils.isEmpty(expenseLineList)) {
                    // Fallback rows are passed with includeAdjusted true, so no further adjustment
                    // lookup runs on them.
                    adjustedExpenseLines = queryExpenseRowsByGroup(new String[]{groupItem.getAccountGroupId()}, fromDate);
                    if (adjustedExpenseLines != null && !CollectionUtils.isEmpty(adjustedExpenseLines)) {
                        accumulatePurchaseLines(adjustedExpenseLines, expenseRows, fromDate, true);
                        CollectionUtils.isEmpty(expenseRows);
                    }
                    continue;
                } else {

                    // Only rows with a party id contribute ids to the adjustment query.
                    ArrayList groupAccountIds = new ArrayList();
                    if (!CollectionUtils.isEmpty(expenseLineList)) {
                        for (SaleAccountRow itemData : expenseLineList) {
                            if (itemData.getPartyId() != null) {
                                groupAccountIds.add(itemData.getPartyId());
                            }
                        }
                    }

                    if (!CollectionUtils.isEmpty(groupAccountIds)) {
                        adjustedExpenseLines = queryAdjustedPurchaseRows(new String[]{groupItem.getAccountGroupId()}, groupAccountIds, fromDate);
                    }
                    // false makes accumulatePurchaseLines look up each account's adjustment before
                    // the adjustment rows themselves are merged.
                    accumulatePurchaseLines(expenseLineList, expenseRows, fromDate, false);
                    CollectionUtils.isEmpty(expenseRows);


                    if (adjustedExpenseLines != null && !CollectionUtils.isEmpty(adjustedExpenseLines)) {
                        accumulatePurchaseLines(adjustedExpenseLines, expenseRows, fromDate, true);
                        CollectionUtils.isEmpty(expenseRows);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return expenseRows;

    }

    /**
     * A party id selects the per-party query, otherwise the list-wide one; a null result becomes
     * an empty list.
     */
    public List<PendingReferenceItemModel> getPendingReferences(String partyId, int[] transactionListId, int skip) {
        ArrayList referenceItems;
        if (partyId != null) {
            referenceItems = queryPendingReferencesByNumber(partyId, transactionListId, skip);
        } else {
            referenceItems = queryPendingReferencesByList(transactionListId, skip);
        }

        return referenceItems == null ? new ArrayList<>() : referenceItems;
    }

    /**
     * Rounds both stock values (null as 0), snapshots the totals into lastIncome and lastExpense,
     * adds opening stock to totalIncome and closing stock to totalExpense, then compares. Example:
     * income 1000, expense 1200, opening 100 and closing 50 give 1100 against 1250, so netProfit
     * is 150. Equal totals set neither figure.
     */
    public final void computeNetProfitOrLoss(Double openingStock, Double closingStock) {

        try {
            SaleAccountRow resultRow = new SaleAccountRow();
            DecimalFormat format = amountFormat;
            if (openingStock == null) {
                openingStock = 0.0;
            } else {
                openingStock = Double.valueOf(format.format(openingStock));
            }

            if (closingStock == null) {
                closingStock = 0.0;
            } else {
                closingStock = Double.valueOf(format.format(closingStock));
            }

            // The snapshot must come before the stock additions, because getProfitLoss reports
            // these pre-stock totals.
            lastIncome = totalIncome;
            lastExpense = totalExpense;


            totalIncome += openingStock;
            totalExpense += closingStock;

            if (totalIncome != null) {
                totalIncome = totalIncome.doubleValue();
            }

            if (totalExpense != null) {
                totalExpense = totalExpense.doubleValue();
            }

            // Profit is the positive difference; a loss is stored negated, so income 1100 against
            // expense 900 stores netLoss -200.
            if (totalExpense > totalIncome) {
                Double profit = Double.valueOf(format.format(totalExpense - totalIncome));
                resultRow.setAccountName("Net Profit");
                resultRow.setSaleValue(profit);
                netProfit = profit;
            } else if (totalExpense < totalIncome) {
                Double loss = -Double.parseDouble(format.format(totalIncome - totalExpense));
                resultRow.setAccountName("Net Loss");
                resultRow.setSaleValue(loss);
                netLoss = loss;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Values stock at toDate as the sum over products of quantity times average rate, the rate
     * being value over qty from queryProductAverageRate when the filter is 1 or from
     * queryProductAverageRateByPurchase otherwise, rounded to four decimals. Example: value 250
     * over qty 30 gives 8.3333, and stock of 12 adds 99.9996. Products with no stock, or a missing
     * or zero value or qty, add nothing.
     */
    public final Double computeStockValue(int calculationFilter, Date toDate) {

        Double finalStockValue = 0.0;
        List<String> produceIds = queryProductIds();
        if (produceIds != null) {
            try {
                if (!CollectionUtils.isEmpty(produceIds)) {

                    for (String productId : produceIds) {
                        Double stockQuantity = queryStockQuantity(productId, toDate);
                        // Skipping zero stock also avoids a rate query for products that would add
                        // nothing.
                        if (stockQuantity == null || stockQuantity == 0.0) {
                            continue;
                        }
                        ProductAverageRate productAverageRate = null;
                        if (calculationFilter == 1) {
                            productAverageRate = queryProductAverageRate(productId, toDate);
                        } else {
                            productAverageRate = queryProductAverageRateByPurchase(productId, toDate);
                        }
                        // The zero checks guard the division; a zero or null value or qty leaves
                        // the product out rather than counting it at rate 0.
                        if (productAverageRate != null && productAverageRate.getQty() != null && productAverageRate.getValue() != null && productAverageRate.getValue() != 0.0 && productAverageRate.getQty() != 0.0) {
                            Double averageRate = (productAverageRate.getValue() / productAverageRate.getQty());
                            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
                            averageRate = Double.valueOf(df.format(averageRate));
                            finalStockValue += stockQuantity * averageRate;
                        }
                    }

                }
            } catch (Exception exception) {
                // A failure stops the loop, but the value summed so far is still returned.
                exception.printStackTrace();
            }
        }

        return finalStockValue;
    }

    /**
     * Enriches each stock row with its reference items and an average rate of taxable value over
     * qty rounded to two decimals, 0 when either is missing or zero. Example: taxable 105 over qty
     * 4 gives 26.25. A null or empty result becomes an empty list; on failure the list as far as
     * it got, or null, is returned.
     */
    public final List<StockTransactionItem> getStockTransactions(String partyId, String fromDate, String toDate) {
        List<StockTransactionItem> list = null;
        try {
            list = queryStockTransactions(partyId, fromDate, toDate);

            if (list != null && !CollectionUtils.isEmpty(list)) {

                for (StockTransactionItem item : list) {
                    ArrayList referenceItems = queryReferenceItems(item.getTransactionId());
                    item.setReferenceItems(referenceItems);

                    if (item.getTaxableValue() != null && item.getTaxableValue() != 0 && item.getQty() != null && item.getQty() != 0) {
                        String val = amountFormat.format(item.getTaxableValue() / item.getQty());
                        item.setAverageRate(Double.valueOf(val));
                    }
                    if (item.getAverageRate() == null) {
                        item.setAverageRate(0.0);
                    }

                }


            } else {
                list = new ArrayList<>();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Collects order totals for the period and as on toDate, plus payable and receivable totals
     * for both. groupTypeIds must have at least one entry, its second entry defaulting to 0; a
     * null or empty array, or a failing order query, returns the empty data object.
     */
    public DueAndOrderData getDueAndOrderData(int[] transactionListId, int[] groupTypeIds, Date fromDate, Date toDate) {
        DueAndOrderData accountData = new DueAndOrderData();
        List<OutStandingOrderItem> outStandingOrders = null;
        List<OutStandingOrderItem> dueItems = null;
        try {
            int firstGroupId = groupTypeIds[0];
            int secondGroupId = 0;
            if (groupTypeIds.length > 1) {
                secondGroupId = groupTypeIds[1];
            }
            outStandingOrders = queryOutstandingOrders(transactionListId, firstGroupId, secondGroupId, fromDate, toDate);
            dueItems = queryDueRows(transactionListId, firstGroupId, secondGroupId, toDate);
        } catch (Exception exception) {
            exception.printStackTrace();
            return accountData;
        }

        DecimalFormat decimalFormat = amountFormat;
        try {

            if (outStandingOrders != null && !CollectionUtils.isEmpty(outStandingOrders)) {
                Double totalOrder = 0.0;
                ArrayList<String> uniqueItems = new ArrayList<>();
                // Only the first row per transaction id adds its outstanding amount; later rows
                // for the same id are skipped. The check searches the text form of the id list.
                for (OutStandingOrderItem item : outStandingOrders) {
                    if (!uniqueItems.toString().contains(item.getTransactionId())) {
                        if (item.getOutStandingAmount() != null) {
                            totalOrder += item.getOutStandingAmount();
                        }
                        uniqueItems.add(item.getTransactionId());
                    }

                }
                accountData.setOrderTotal(Double.valueOf(decimalFormat.format(totalOrder)));
            }

            if (dueItems != null && !CollectionUtils.isEmpty(dueItems)) {
                Double asOnTotal = 0.0;
                ArrayList<String> uniqueItems = new ArrayList<>();
                for (OutStandingOrderItem item : dueItems) {
                    Double amount = item.getOutStandingAmount();
                    Double qty = item.getQty();
                    Double dQty = item.getDqty();
                    // Prorates outstanding by the pending quantity and writes it back into the
                    // row: outstanding 600 on qty 10 with dqty 4 becomes 240.
                    if (amount != null && qty != null && dQty != null && qty != 0) {
                        Double perQtyRate = (amount / qty);
                        double itemAmount = perQtyRate * dQty;
                        item.setOutStandingAmount(itemAmount);
                    }

                    if (!uniqueItems.toString().contains(item.getTransactionId())) {
                        if (item.getOutStandingAmount() != null) {
                            asOnTotal += item.getOutStandingAmount();
                        }
                        uniqueItems.add(item.getTransactionId());
                    }

                }
                accountData.setAsOnOrderTotal(Double.valueOf(decimalFormat.format(asOnTotal)));
            }

            Double asOnPayable = 0.0;
            Double asOnReceivable = 0.0;
            // Negative amounts are payable and the rest receivable; payables are reported as
            // absolute values, so -300 and -200 give 500. Null amounts are skipped.
            ArrayList<Double> payableOrReceivableModels = queryPayableAmounts(toDate);
            if (payableOrReceivableModels != null && !CollectionUtils.isEmpty(payableOrReceivableModels)) {
                for (Double amount : payableOrReceivableModels) {
                    if (amount != null) {
                        if (amount < 0) {
                            asOnPayable += amount;
                        } else {
                            asOnReceivable += amount;
                        }
                    }
                }
            }
            Double receivable = 0.0;
            Double payable = 0.0;
            ArrayList<Double> rePayableOrReceivableModels = queryReceivableAmounts(fromDate, toDate);
            if (rePayableOrReceivableModels != null && !CollectionUtils.isEmpty(rePayableOrReceivableModels)) {
                for (Double amount : rePayableOrReceivableModels) {
                    if (amount != null) {
                        if (amount < 0) {
                            payable += amount;
                        } else {
                            receivable += amount;
                        }
                    }
                }
            }
            // Rounded to two decimals before the payable sign is dropped.
            payable = Double.valueOf(decimalFormat.format(payable));
            asOnPayable = Double.valueOf(decimalFormat.format(asOnPayable));
            receivable = Double.valueOf(decimalFormat.format(receivable));
            asOnReceivable = Double.valueOf(decimalFormat.format(asOnReceivable));
            accountData.setTotalPayable(Math.abs(payable));
            accountData.setAsOnTotalPayable(Math.abs(asOnPayable));
            accountData.setTotalReceivable(receivable);
            accountData.setAsOnTotalReceivable(asOnReceivable);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return accountData;

    }

    /**
     * Lists party balances page by page with their total count, payable and receivable sums, and
     * each party's last transaction date. searchText must not be null; "ab" becomes "%ab%" with
     * quotes doubled, while empty or "%%" means no search. Any failure is printed and the list as
     * far as it got, or null, is returned.
     */
    public DuePaymentList getDuePayments(String searchText, AccountFilter item) {
        DuePaymentList paymentList = null;
        try {
            Double receivable = 0.0;
            Double payable = 0.0;

            if (!searchText.isEmpty() && !searchText.equalsIgnoreCase("%%")) {
                searchText = "%" + searchText.replace("'", "''") + "%";
            } else {
                searchText = "%%";
            }

            String limit = item.getLimit();
            String offset = item.getOffset();
            Integer balanceDue = item.getBalanceFilter();
            int sortFilter = item.getSortType();

            paymentList = new DuePaymentList();
            ArrayList items = new ArrayList<>();

            String statementQuery = partyBalanceGroupSelect;
            String countQuery = partyCountGroupSelect;

            String[] accountGroupIdsV1 = item.getAccountGroupIds();

            // Account group ids become "?" placeholders with their values in groupArgs, whereas
            // group type ids are inlined as numbers.
            StringBuilder groupBuilder = null;
            ArrayList<Object> groupArgs = new ArrayList<>();
            Integer[] groupTypeIdsV1 = item.getGroupTypeIds();
            if (accountGroupIdsV1 != null) {
                for (String t : accountGroupIdsV1) {
                    if (groupBuilder == null)
                        groupBuilder = new StringBuilder();
                    groupBuilder.append("?");
                    groupBuilder.append(",");
                    groupArgs.add(t);
                }

            }

            String allAccountGroupIds = null;
            if (groupBuilder != null) {
                groupBuilder = groupBuilder.deleteCharAt(groupBuilder.length() - 1);
                allAccountGroupIds = groupBuilder.toString();
            }

            StringBuilder typeBuilder = null;
            if (groupTypeIdsV1 != null) {
                for (Integer t : groupTypeIdsV1) {
                    if (typeBuilder == null)
                        typeBuilder = new StringBuilder();
                    typeBuilder.append(t);
                    typeBuilder.append(",");
                }

            }

            String allGroupTypeIds = null;
            if (typeBuilder != null) {
                typeBuilder = typeBuilder.deleteCharAt(typeBuilder.length() - 1);
                allGroupTypeIds = typeBuilder.toString();
            }

            String extraSelect = "";

            // Without type ids the lists cover group types 101 and 102, the same pair the sum
            // queries filter on.
            if (allGroupTypeIds != null) {
                statementQuery += " act.groupTypeId IN(" + allGroupTypeIds + ") ";
                countQuery += " act.groupTypeId IN(" + allGroupTypeIds + ") ";

            } else {
                statementQuery += " act.groupTypeId IN (101,102) ";
                countQuery += " act.groupTypeId IN (101,102) ";
            }

            // extraSelect is the only clause with placeholders apart from paging, and every query
            // that runs gets it, so groupArgs binds the list, the count and both sums alike.
            if (allAccountGroupIds != null) {
                extraSelect += " and aGroup.accountGroupId IN(" + allAccountGroupIds + ") ";
            }


            String negativeSumQuery = negativeBalanceSumSelect;
            String positiveSumQuery = positiveBalanceSumSelect;

            // balanceDue 0 lists only negative balances and computes only payables, 1 only
            // positive balances and receivables, and any other value lists all balances with both
            // sums skipped so they report 0. Null keeps both sums and lists all balances.
            if (balanceDue != null) {
                if (balanceDue == 0) {
                    statementQuery += " and ab.balance <0 ";
                    countQuery += " and ab.balance <0 ";
                    positiveSumQuery = "";
                } else if (balanceDue == 1) {
                    statementQuery += " and ab.balance >0 ";
                    countQuery += " and ab.balance >0 ";
                    negativeSumQuery = "";
                } else {
                    positiveSumQuery = "";
                    negativeSumQuery = "";
                }

            }

            if (!extraSelect.equalsIgnoreCase("")) {
                statementQuery += extraSelect;
                countQuery += extraSelect;
            }

            if (!negativeSumQuery.equalsIgnoreCase("")) {
                negativeSumQuery += extraSelect;
            }

            if (!positiveSumQuery.equalsIgnoreCase("")) {
                positiveSumQuery += extraSelect;
            }

            if (!searchText.isEmpty() && !searchText.equalsIgnoreCase("%%")) {
                statementQuery += " and act.name like '" + searchText + "'";
                if (!negativeSumQuery.equalsIgnoreCase("")) {
                    negativeSumQuery += " and act.name like '" + searchText + "'";
                }

                if (!positiveSumQuery.equalsIgnoreCase("")) {
                    positiveSumQuery += " and act.name like '" + searchText + "'";
                }
                countQuery += " and act.name like '" + searchText + "'";
            }

            // An emptied sum query is skipped and its total stays 0.
            if (!positiveSumQuery.equalsIgnoreCase("")) {
                SupportSQLiteQuery positiveSumSqlQuery = new SimpleSQLiteQuery(positiveSumQuery, groupArgs.toArray());
                receivable = queryDoubleSum(positiveSumSqlQuery);
            }
            if (!negativeSumQuery.equalsIgnoreCase("")) {
                SupportSQLiteQuery negativeBalanceQuery = new SimpleSQLiteQuery(negativeSumQuery, groupArgs.toArray());
                payable = queryDoubleSum(negativeBalanceQuery);
            }

            // 0 sorts by name, 1 by outstanding descending, 2 ascending, both then by name; other
            // values add neither grouping nor ordering. Ordering the count query does not change
            // its result.
            if (sortFilter == 0) {
                statementQuery += " group by act.accountId order by act.name collate nocase asc ";
                countQuery += " order by act.name collate nocase asc ";

            } else if (sortFilter == 1) {
                statementQuery += " group by act.accountId order by outStandingAmount desc, act.name collate nocase asc ";
                countQuery += " order by act.name collate nocase asc ";

            } else if (sortFilter == 2) {
                statementQuery += " group by act.accountId order by outStandingAmount asc, act.name collate nocase asc ";
            }

            // Limit and offset bind after the group ids, matching placeholder order.
            statementQuery += " limit ? offset ? ";
            SupportSQLiteQuery sqlQuery = new SimpleSQLiteQuery(statementQuery, appendArgs(groupArgs, limit, offset));
            ArrayList partyBalances = queryStockSummaryRows(sqlQuery);
            if (partyBalances != null && !CollectionUtils.isEmpty(partyBalances)) {
                items.addAll(partyBalances);
            }

            paymentList = new DuePaymentList();
            if (!CollectionUtils.isEmpty(items)) {
                paymentList.setItems(items);
            } else {
                paymentList.setItems(new ArrayList<>());
            }

            SupportSQLiteQuery countSqlQuery = new SimpleSQLiteQuery(countQuery, groupArgs.toArray());
            int totalCount = countQueryRows(countSqlQuery);
            paymentList.setTotalCount(totalCount);

            // SQL SUM over no rows returns null, so missing sums become 0.
            if (payable == null) {
                payable = 0.0;
            }
            if (receivable == null) {
                receivable = 0.0;
            }


            // Both totals are reported as absolute values, since payables come from negative
            // balances.
            paymentList.setTotalPayables(Math.abs(payable));
            paymentList.setTotalReceivables(Math.abs(receivable));

            if (paymentList.getItems() != null && !CollectionUtils.isEmpty(paymentList.getItems())) {
                // One extra query per listed party fills its last transaction date.
                for (DuePaymentItemModel item1 : paymentList.getItems()) {
                    String partyId = item1.getPartyId();
                    String lastTransactionDate = queryLastTransactionDate(partyId);
                    item1.setLastTransactionDate(lastTransactionDate);
                }

            }


        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return paymentList;
    }

    /**
     * Sale-side mirror of buildExpenseLines: for each root group, period rows are merged through
     * accumulateSaleLines into one list and totalIncome, with a fallback to adjusted rows by group
     * as of fromDate when the period has none. A group whose period rows all lack a party id adds
     * nothing, because merging runs only inside the branch that has account ids.
     */
    public final ArrayList buildSaleLines(Date fromDate, Date toDate, List<RootAccountItem> purchaseRootValues) {
        ArrayList purchaseRows = new ArrayList();
        try {
            for (RootAccountItem groupItem : purchaseRootValues) {
                List<SaleAccountRow> purchaseLines = queryPurchaseRowsByGroup(fromDate, toDate, new String[]{groupItem.getAccountGroupId()});
                if (purchaseLines == null || CollectionUtils.isEmpty(purchaseLines)) {
                    purchaseLines = querySaleRowsByGroup(new String[]{groupItem.getAccountGroupId()}, fromDate);
                    if (purchaseLines != null && !CollectionUtils.isEmpty(purchaseLines)) {
                        accumulateSaleLines(purchaseLines, purchaseRows, fromDate, true);
                        CollectionUtils.isEmpty(purchaseRows);
                    }
                    continue;
                } else {
                    ArrayList groupAccountIds = new ArrayList();

                    if (!CollectionUtils.isEmpty(purchaseLines)) {
                        for (SaleAccountRow itemData : purchaseLines) {
                            if (itemData.getPartyId() != null) {
                                groupAccountIds.add(itemData.getPartyId());
                            }
                        }
                    }


                    if (!CollectionUtils.isEmpty(groupAccountIds)) {
                        ArrayList adjustedPurchaseRows = queryAdjustedSaleRows(new String[]{groupItem.getAccountGroupId()}, groupAccountIds, fromDate);
                        // Main rows go first with includeAdjusted false, so each account's
                        // adjustment is looked up; the adjustment rows follow with true.
                        accumulateSaleLines(purchaseLines, purchaseRows, fromDate, false);
                        CollectionUtils.isEmpty(purchaseRows);
                        if (adjustedPurchaseRows != null && !CollectionUtils.isEmpty(adjustedPurchaseRows)) {
                            accumulateSaleLines(adjustedPurchaseRows, purchaseRows, fromDate, true);
                            CollectionUtils.isEmpty(purchaseRows);
                        }
                    }

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return purchaseRows;
    }

    /**
     * Picks the product balance report when the filter asks for completed, pending or all
     * statuses, otherwise the ordinary filtered list. Each builder leaves its count query in a
     * field that is read right after, so the call order matters. totalCount is the number of count
     * rows and totalAmount their summed rounded amounts. searchText must not be null.
     */
    public final TransactionItems getTransactionItems(TransactionQueryParams params, AccountFilter filter) {
        TransactionItems items = null;
        try {
            String transactionListId = params.getTransactionListId();
            String limit = params.getLimit();
            String skip = params.getSkip();
            Date fromDate = params.getFromDate();
            Date toDate = params.getToDate();
            String searchText = params.getSearchText();
            int[] referenceListIds = params.getReferenceListIds();
            items = new TransactionItems();

            String search;
            // "ab" becomes "%ab%" with quotes doubled; empty or "%%" matches every name and
            // number.
            if (!searchText.isEmpty() && !searchText.equalsIgnoreCase("%%")) {
                search = "%" + searchText.replace("'", "''") + "%";
            } else {
                search = "%%";
            }

            DecimalFormat format = amountFormat;
            if (filter != null && (filter.isCompleted() || filter.isPending() || filter.isAllStatus())) {
                ArrayList rows = queryProductBalanceTransactions(buildProductBalanceQuery(transactionListId, limit, skip, search, referenceListIds, filter, fromDate, toDate));
                if (rows != null) {
                    items.setItems(rows);
                    Double totalAmount = 0.0;
                    // This branch rounds once at the end, while the ordinary branch rounds after
                    // each addition, so the two can differ in the last cent.
                    List<TransactionCount> countRows = queryBalanceCountRows(productBalanceCountQuery);
                    if (countRows != null && !CollectionUtils.isEmpty(countRows)) {
                        for (TransactionCount count : countRows) {
                            if (count.getRoundedAmount() != null) {
                                totalAmount = totalAmount + count.getRoundedAmount();
                            }
                        }
                        items.setTotalCount(countRows.size());
                    } else {
                        items.setTotalCount(0);
                    }
                    items.setTotalAmount(Double.valueOf(format.format(totalAmount)));
                } else {
                    items.setItems(new ArrayList<>());
                    items.setTotalCount(0);
                    items.setTotalAmount(0.0);
                }
            } else {
                // The builder can return null, which gives an empty result with zero totals.
                SupportSQLiteQuery sqlQuery = buildTransactionQuery(transactionListId, limit, skip, search, filter, fromDate, toDate);
                ArrayList rows = null;
                if (sqlQuery != null) {
                    rows = queryFilteredTransactions(sqlQuery);
                }
                if (rows != null) {
                    items.setItems(rows);
                    List<TransactionCount> countRows = queryTransactionCountRows(itemCountQuery);
                    Double totalAmount = 0.0;
                    if (countRows != null && !CollectionUtils.isEmpty(countRows)) {
                        for (TransactionCount count : countRows) {
                            if (count.getRoundedAmount() != null) {
                                totalAmount = Double.valueOf(format.format(totalAmount + count.getRoundedAmount()));
                            }
                        }
                        items.setTotalCount(countRows.size());
                    } else {
                        items.setTotalCount(0);
                    }
                    items.setTotalAmount(Double.valueOf(format.format(totalAmount)));
                } else {
                    items.setItems(new ArrayList<>());
                    items.setTotalCount(0);
                    items.setTotalAmount(0.0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Replaces a transaction in full: checks the number for duplicates, remembers accounts touched
     * by the old version, deletes its rows, saves the header, product lines and ledger lines,
     * recomputes each touched account balance, advances the number series when needed and finally
     * fires the callback. Any failure is printed and rethrown, and writes already made are not
     * undone here.
     */
    public NegativeProductList saveTransactionWithItems(List<TransactionLedgerModel> transactionProducts,
                                                        TransactionModel transactionModel,
                                                        List<LedgerAccountItemModel> ledgerAccounts,
                                                        List<Object> postTransactionItems, LogEntry callback) throws Exception {
        NegativeProductList negativeProductList = new NegativeProductList();

        try {
            String transactionId = transactionModel.getTransactionId();
            Integer listId = transactionModel.getTransactionListId();
            int transactionListId = listId != null ? listId : 0;


            String numberSeriesId = transactionModel.getNumberSeriesId();
            String transactionNumberId = transactionModel.getTransactionNumberId();
            String prefix = transactionModel.getPrefix();
            String suffix = transactionModel.getSuffix();
            Integer transactionNumber = transactionModel.getTransactionNumber();

            String mergeTransactionNumber = transactionModel.getMergeTransactionNumber();
            String fiscalYear = transactionModel.getFiscalYear();

            // Checked with the merge number, list id, transaction id and fiscal year; a null
            // transaction id counts as a duplicate.
            boolean numberExist = hasDuplicateNumber(mergeTransactionNumber, String.valueOf(transactionListId), transactionId, fiscalYear);


            // The message is set on the result, but the exception means the caller receives only
            // the exception, rethrown by the catch below.
            if (numberExist) {
                String existError = "Transaction number already exists";
                negativeProductList.setNumberExistsError(existError);
                throw new RuntimeException(existError);
            } else {
                negativeProductList.setNumberExistsError("");
            }

            // Captured before deletion so accounts that had lines in the old version can be
            // rebalanced even if the new version no longer touches them.
            List<String> pendingItems = queryPendingItemsForAccount(transactionId);

            // Deleting first lets a re-save of the same id replace its rows instead of duplicating
            // them.
            deleteTransactionRows(transactionId);
            deleteTransactionLedgers(transactionId);
            deleteLedgerEntries(transactionId);


            // Evaluated before the header is saved; false means the number series is advanced
            // after all lines are written.
            boolean isNumberExist = isNumberAvailable(transactionListId, transactionId);


            saveTransactionModel(transactionModel);

            for (int i = 0; i < transactionProducts.size(); i++) {

                // Each product line is stamped with the parent's id and list id before saving.
                TransactionLedgerModel item = transactionProducts.get(i);
                item.setTransactionId(transactionId);
                item.setTransactionListId(transactionListId);

                saveProductLine(item);

            }

            for (int i = 0; i < ledgerAccounts.size(); i++) {

                LedgerAccountItemModel ledgerItem = ledgerAccounts.get(i);
                ledgerItem.setTransactionId(transactionId);
                ledgerItem.setTransactionListId(transactionListId);

                ledgerItem.setTransactionDate(transactionModel.getTransactionDate());
                saveLedgerLineRecord(ledgerItem);

                // After each ledger line the account balance is recomputed through
                // queryProductValue and stored, so later lines on the same account see the earlier
                // ones.
                AccountItemModel balanceItem = new AccountItemModel();

                balanceItem.setAccountId(ledgerItem.getAccountId());
                balanceItem.setBalance(queryProductValue(ledgerItem.getAccountId()));
                saveLedgerEntry(balanceItem);
                if (pendingItems != null && !CollectionUtils.isEmpty(pendingItems)) {

                    // A rebalanced account is dropped from the pending list so it is not
                    // recomputed again; the match tests the lowercased text of the list, while the
                    // removal is exact.
                    if (pendingItems.toString().toLowerCase().contains(ledgerItem.getAccountId())) {
                        pendingItems.remove(ledgerItem.getAccountId());
                    }
                }

            }


            if (!isNumberExist) {

                updateNumberSeriesData(transactionNumber, transactionNumberId, numberSeriesId, prefix, suffix);
            }


            // Accounts left here had lines only in the old version and are rebalanced from what
            // remains.
            if (pendingItems != null && !CollectionUtils.isEmpty(pendingItems)) {

                for (String partyId : pendingItems) {
                    Double balance = queryProductValue(partyId);
                    updateLedgerBalance(balance, partyId);
                }
            }


            // Callback failures are printed and do not fail the save.
            if (callback != null) {
                try {
                    AppUtils.notifyCallback(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }


        return negativeProductList;
    }

    /**
     * Combines the transaction header with its ledger lines and bwb items. When no header exists,
     * requireNonNull throws, the exception is printed and null is returned; a null bwb list
     * becomes empty.
     */
    public TransactionWithLedgersList getLedgersAndBalance(String transactionId) {
        TransactionWithLedgersList ledgerItem = null;
        try {
            ArrayList ledgerItems = queryTransactionLedgers(transactionId);
            ledgerItem = queryTransactionWithLedgers(transactionId);
            ArrayList matchingBwbItems = buildBwbItems(transactionId);

            if (ledgerItem != null) {
                ledgerItem.setTransactionLedgers(ledgerItems);
            }
            Objects.requireNonNull(ledgerItem);
            ledgerItem.setBwbItems(Objects.requireNonNullElseGet(matchingBwbItems, () -> new ArrayList<>()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ledgerItem;
    }

    /**
     * Saves one ledger line, then fires the callback; callback failures are only printed, while
     * save failures are printed and rethrown.
     */
    public void saveLedgerLine(LedgerAccountItemModel ledgerAccount2, LogEntry callback) throws Exception {
        try {
            saveLedgerLineRecord(ledgerAccount2);
            if (callback != null) {
                try {
                    AppUtils.notifyCallback(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * bwb items are built from the transaction id of the first ledger item, not from the
     * parameter, and a found header receives the ledger list. A failure in either query returns
     * null; later failures return the header as far as it was filled.
     */
    public TransactionWithLedgersList getLedgersAndBwb(String transactionId, String mergeTransactionNumber) {
        TransactionWithLedgersList ledgerItem = null;
        ArrayList matchingBwbItems = null;
        List<TransactionLedgerItem> ledgerItems = null;
        try {
            ledgerItems = queryLedgerItems(transactionId, mergeTransactionNumber);

            ledgerItem = queryTransactionLedgersWithBwb(transactionId, mergeTransactionNumber);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            if (ledgerItems != null && ledgerItems.size() > 0) {
                TransactionLedgerItem item = ledgerItems.get(0);
                String transaction_id = item.getTransactionId();
                if (transaction_id != null) {

                    matchingBwbItems = buildBwbItems(transaction_id);
                }

            }
            if (matchingBwbItems != null && ledgerItem != null) {
                ledgerItem.setBwbItems(matchingBwbItems);
            } else if (matchingBwbItems == null && ledgerItem != null) {
                ledgerItem.setBwbItems(new ArrayList<>());
            }

            if (ledgerItem != null) {
                ledgerItem.setTransactionLedgers(ledgerItems);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }


        return ledgerItem;
    }

    /**
     * Replaces an opening transaction like saveTransactionWithItems, but also deletes ledger rows
     * and saves the attached bwb transactions, with no duplicate-number check and no number series
     * update. For list 40003, an existing opening for the same party under a different transaction
     * id stops the save with an exception.
     */
    public NegativeProductList saveOpeningTransaction(List<TransactionLedgerModel> transactionProducts,
                                                      TransactionModel transactionModel, List<LedgerAccountItemModel> ledgerAccounts,
                                                      List<Object> postTransactionItems, LogEntry callback) throws Exception {
        String userId = null;

        NegativeProductList negativeProductList = new NegativeProductList();

        try {
            userId = transactionModel.getPartyId();
            String transactionId = transactionModel.getTransactionId();
            Integer listId = transactionModel.getTransactionListId();
            int transactionListId = listId != null ? listId : 0;
            List<TransactionModel> bwbItems = transactionModel.bwbItems;

            List<String> pendingItems = queryPendingItemsForAccount(transactionId);
            deleteTransactionRows(transactionId);
            deleteTransactionLedgers(transactionId);
            deleteLedgerEntries(transactionId);
            deleteLedgerRows(transactionId);
            String openingLedgerId = null;
            if (transactionModel.getTransactionListId() != null && transactionModel.getTransactionListId() == 40003) {
                try {
                    openingLedgerId = queryOpeningLedgerId(transactionModel.getTransactionListId(), userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The same transaction id is let through, so editing an existing opening still saves.
            // A lookup failure is printed and treated as no opening.
            if (openingLedgerId != null && !openingLedgerId.isEmpty() && !openingLedgerId.equals(transactionId)) {
                String openingError = "Ledger opening already exists";
                negativeProductList.setOpeningLedgerExistsError(openingError);
                // Thrown after the old rows are deleted, and the catch rethrows it, so the caller
                // receives the exception rather than the error field.
                throw new RuntimeException("Opening for this party already exists");
            }

            saveTransactionModel(transactionModel);

            // bwb transactions are saved as given, without stamping the parent's id onto them.
            if (bwbItems != null) {
                for (TransactionModel bwbItem : bwbItems) {
                    saveTransactionModel(bwbItem);
                }
            }

            for (int i = 0; i < transactionProducts.size(); i++) {
                TransactionLedgerModel item = transactionProducts.get(i);
                item.setTransactionId(transactionId);
                item.setTransactionListId(transactionListId);
                saveProductLine(item);
            }

            for (int i = 0; i < ledgerAccounts.size(); i++) {
                LedgerAccountItemModel ledgerItem = ledgerAccounts.get(i);
                ledgerItem.setTransactionId(transactionId);
                ledgerItem.setTransactionListId(transactionListId);
                ledgerItem.setTransactionDate(transactionModel.getTransactionDate());
                saveLedgerLineRecord(ledgerItem);

                AccountItemModel balanceItem = new AccountItemModel();
                balanceItem.setAccountId(ledgerItem.getAccountId());
                balanceItem.setBalance(queryProductValue(ledgerItem.getAccountId()));
                saveLedgerEntry(balanceItem);

                if (pendingItems != null && !CollectionUtils.isEmpty(pendingItems)) {

                    if (pendingItems.toString().toLowerCase().contains(ledgerItem.getAccountId())) {
                        pendingItems.remove(ledgerItem.getAccountId());
                    }
                }

            }

            if (pendingItems != null && !CollectionUtils.isEmpty(pendingItems)) {
                for (String partyId : pendingItems) {
                    Double balance = queryProductValue(partyId);
                    updateLedgerBalance(balance, partyId);
                }
            }
            if (callback != null) {
                try {
                    AppUtils.notifyCallback(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        return negativeProductList;
    }

    /**
     * Delegates the recalculation and discards the returned balance.
     */
    public void updateStoredBalance(String partyId, Date transactionDate) {
        recalculatePartyBalance(partyId, transactionDate);
    }

    /**
     * Returns true when the id is null or at least one matching transaction exists, false only
     * when the count is zero.
     */
    public boolean isNumberAvailable(Integer transactionListId, String transactionId) {

        boolean numberExist = true;
        if (transactionId != null) {
            int count = countTransactionsByNumber(transactionListId, transactionId);

            if (count > 0) {
                numberExist = true;
            } else {
                numberExist = false;
            }
        }
        return numberExist;
    }

    /**
     * Returns true when transactionId is null or the count of matches is positive.
     */
    public boolean hasDuplicateNumber(String transactionNumber, String mergeTransactionNumber, String transactionId, String fiscalYear) {
        boolean numberExist = true;
        if (transactionId != null) {
            int count = countDuplicateNumbers(transactionNumber, mergeTransactionNumber, transactionId, fiscalYear);

            if (count > 0) {
                numberExist = true;
            } else {
                numberExist = false;
            }
        }
        return numberExist;
    }

    /**
     * Lists parties page by page, ordered by name, with total count and balance sum; the sum goes
     * to receivables for group type 101 and to payables otherwise. search must not be null; its
     * quotes are doubled and any wildcards come from the caller. groupTypeId is inlined into the
     * text.
     */
    public LedgerInfoList getLedgerInfo(String limit, String offset, String search, Integer groupTypeId, int listType) {
        LedgerInfoList ledgerInfoList = new LedgerInfoList();
        try {
            ArrayList items = new ArrayList<>();
            Double balanceSum = 0.0;
            String sumQuery = balanceSumSelect;
            String countQuery;
            String statementQuery = partyBalanceSelect;
            boolean hasGroupType;
            if (groupTypeId != null) {
                statementQuery = statementQuery + " where  act.groupTypeId IN ( " + groupTypeId + ") ";
                countQuery = partyCountSelect + " where act.groupTypeId IN (" + groupTypeId + ") ";
                sumQuery = sumQuery + " where act.groupTypeId IN (" + groupTypeId + ") ";
                hasGroupType = true;
            } else {
                countQuery = partyCountSelect;
                hasGroupType = false;
            }
            if (!search.isEmpty() && !search.equalsIgnoreCase("%%")) {
                search = search.replace("'", "''");
                if (!statementQuery.equalsIgnoreCase("")) {
                    // A search also groups by account, starting with "and" or "where" depending on
                    // whether a group condition already exists.
                    statementQuery = (hasGroupType ? statementQuery + " and act.name like '" + search + "'" : statementQuery + " where act.name like '" + search + "'")
                            + " group by act.accountId ";
                }
                if (!sumQuery.equalsIgnoreCase("")) {
                    sumQuery = sumQuery + " and act.name like '" + search + "'";
                }
                countQuery = (hasGroupType ? countQuery + " and act.name like '" + search + "'" : countQuery + " where act.name like '" + search + "'")
                        + " group by act.accountId ";
            }
            ArrayList partyRows;
            if (!statementQuery.equalsIgnoreCase("")) {
                String selectQuery = statementQuery.concat(" order by act.name ") + " limit ? offset ? ";
                partyRows = queryLedgerInfoRows(new SimpleSQLiteQuery(selectQuery, new Object[]{limit, offset}));
            } else {
                partyRows = null;
            }
            if (!sumQuery.equalsIgnoreCase("")) {
                // The sum query carries no placeholders and runs without arguments.
                balanceSum = queryDoubleSum(new SimpleSQLiteQuery(sumQuery));
            }
            boolean hasRows;
            if (partyRows != null && !CollectionUtils.isEmpty(partyRows)) {
                items.addAll(partyRows);
                hasRows = true;
            } else {
                hasRows = false;
            }
            ledgerInfoList = new LedgerInfoList();
            if (!CollectionUtils.isEmpty(items)) {
                ledgerInfoList.setItems(items);
            } else {
                ledgerInfoList.setItems(new ArrayList<>());
            }
            ledgerInfoList.setTotalCount(!countQuery.equalsIgnoreCase("") ? countQueryRows(new SimpleSQLiteQuery(countQuery)) : 0);
            // A null groupTypeId throws here, so the list returns with items and count but without
            // a balance total.
            if (groupTypeId.intValue() == 101) {
                ledgerInfoList.setTotalReceivables(balanceSum);
            } else {
                ledgerInfoList.setTotalPayables(balanceSum);
            }
            if (!hasRows && ledgerInfoList.getItems() != null && !CollectionUtils.isEmpty(ledgerInfoList.getItems())) {
                for (LedgerInfoModel model : ledgerInfoList.getItems()) {
                    model.setLastTransactionDate(queryLastTransactionDate(model.getPartyId()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ledgerInfoList;
    }

    /**
     * Appends the sale rows of each time slot in order, adding an empty SaleInvoiceItem for a slot
     * without rows so every dated slot yields at least one entry. Slots lacking either date are
     * skipped, and daysCount ends up holding the span of the last dated slot. When no slot has
     * both dates, the item list stays null.
     */
    public SaleInvoiceList getSaleInvoicesByTime(List<SaleTimeItem> saleTimeItems) {
        SaleInvoiceList invoiceList = new SaleInvoiceList();
        try {
            for (SaleTimeItem item : saleTimeItems) {
                Date startDate = item.getStartDate();
                Date endDate = item.getEndDate();
                if (startDate != null && endDate != null) {
                    long difference = endDate.getTime() - startDate.getTime();
                    invoiceList.setDaysCount((int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
                    String[] saleGroupIds = {"9669f5db-d164-480b-b3ea-af48c6c0244c"};
                    queryGroupRowsById(103, saleGroupIds).add(Arrays.toString(saleGroupIds));
                    ArrayList<String> groupIds = new ArrayList<>(1);
                    groupIds.add(saleGroupIds[0]);
                    ArrayList saleRows = querySaleRowsInRange(Collections.unmodifiableList(groupIds), startDate, endDate);
                    if (saleRows != null && !CollectionUtils.isEmpty(saleRows)) {
                        if (invoiceList.getSaleInvoiceItems() == null) {
                            invoiceList.setSaleInvoiceItems(new ArrayList<>());
                            invoiceList.getSaleInvoiceItems().addAll(saleRows);
                            continue;
                        }
                        invoiceList.getSaleInvoiceItems().addAll(saleRows);
                        continue;
                    }
                    if (invoiceList.getSaleInvoiceItems() == null) {
                        invoiceList.setSaleInvoiceItems(new ArrayList<>());
                        invoiceList.getSaleInvoiceItems().add(new SaleInvoiceItem());
                        continue;
                    }
                    invoiceList.getSaleInvoiceItems().add(new SaleInvoiceItem());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return invoiceList;
    }

    /**
     * With more than one id, entries 0 to 3 are read as cash, bank, wallet and credit card groups;
     * two or three entries throw on the missing index, which is printed, and no list is set. A
     * single id sets all four to empty lists, while a null array sets only bank and cash.
     */
    public AccountBalanceList getAccountBalances(String[] balanceList, Date date) {
        AccountBalanceList balanceList2 = new AccountBalanceList();

        try {
            if (balanceList != null) {

                if (balanceList.length > 1) {

                    ArrayList cashItems = queryAccountBalances(balanceList[0], date);
                    ArrayList bankItems = queryAccountBalances(balanceList[1], date);
                    ArrayList walletItems = queryAccountBalances(balanceList[2], date);
                    ArrayList creditItems = queryAccountBalances(balanceList[3], date);


                    balanceList2.setCashInHand(cashItems);
                    balanceList2.setBankAccounts(bankItems);
                    balanceList2.setWallet(walletItems);
                    balanceList2.setCreditCard(creditItems);

                } else {
                    balanceList2.setBankAccounts(new ArrayList<>());
                    balanceList2.setCashInHand(new ArrayList<>());
                    balanceList2.setWallet(new ArrayList<>());
                    balanceList2.setCreditCard(new ArrayList<>());
                }
            } else {
                balanceList2.setBankAccounts(new ArrayList<>());
                balanceList2.setCashInHand(new ArrayList<>());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return balanceList2;
    }

    /**
     * Resets the shared totals, values opening and closing stock, merges group type 102 roots
     * through buildSaleLines into totalIncome and type 103 roots through buildExpenseLines into
     * totalExpense, then lets computeNetProfitOrLoss derive the results. The reported net income
     * is the pre-stock lastExpense and net expense the pre-stock lastIncome. Any failure returns
     * null.
     */
    public ProfitLoss getProfitLoss(Date fromDate, Date toDate, int calculationFilter) {
        // The resets are required because the accumulators only ever add.
        totalIncome = 0.0;
        totalExpense = 0.0;

        netProfit = 0.0;
        netLoss = 0.0;

        lastIncome = 0.0;
        lastExpense = 0.0;
        ProfitLoss profitLoss = null;

        try {
            Objects.toString(fromDate);
            Objects.toString(toDate);

            new SaleAccountRow();
            new SaleAccountRow();

            ArrayList<SaleAccountRow> purchaseRowItems = new ArrayList<>();

            AmountSummary balanceItem = new AmountSummary();

            Double openingStock = queryOpeningStock(fromDate);

            Double finalResult = computeStockValue(calculationFilter, toDate);

            DecimalFormat format = amountFormat;
            if (finalResult != null) {
                finalResult = Double.valueOf(format.format(finalResult));
            } else {
                finalResult = 0.0;
            }

            if (openingStock != null) {
                openingStock = Double.valueOf(format.format(openingStock));
            } else {
                openingStock = 0.0;
            }

            ArrayList saleRootValue = null;
            ArrayList purchaseRootValue;
            ArrayList items = queryStockRowsByType(102);

            if (items != null && !CollectionUtils.isEmpty(items)) {
                // Each root list must hold at least three rows for the swap of positions 1 and 2;
                // one or two rows throw and the method returns null.
                Collections.swap(items, 1, 2);

            }
            purchaseRootValue = items;

            items = queryStockRowsByType(103);
            if (items != null && !CollectionUtils.isEmpty(items)) {
                Collections.swap(items, 1, 2);

            }
            saleRootValue = items;

            if (!CollectionUtils.isEmpty(purchaseRootValue)) {
                ArrayList saleLines = buildSaleLines(fromDate, toDate, purchaseRootValue);

                Gson gson = new Gson();
                gson.toJson(saleLines);
            }

            if (saleRootValue != null && !CollectionUtils.isEmpty(saleRootValue)) {
                ArrayList expenseLines = buildExpenseLines(fromDate, toDate, saleRootValue);
                Gson gson = new Gson();
                gson.toJson(expenseLines);

            }

            // Must run after both builders, because it reads the totals they filled.
            computeNetProfitOrLoss(openingStock, finalResult);
            balanceItem.setStockName("Total Net Amount");
            balanceItem.setStockLabel("Total Net Amount");

            if (totalIncome == null) {
                totalIncome = 0.0;
            } else {
                totalIncome = Double.valueOf(format.format(totalIncome));
            }

            if (totalExpense == null) {
                totalExpense = 0.0;
            } else {
                totalExpense = Double.valueOf(format.format(totalExpense));
            }

            if (netLoss == null) {
                netLoss = 0.0;
            } else {
                netLoss = Double.valueOf(format.format(netLoss));
            }

            if (netProfit == null) {
                netProfit = 0.0;
            } else {
                netProfit = Double.valueOf(format.format(netProfit));
            }

            if (lastExpense == null) {
                lastExpense = 0.0;
            } else {
                lastExpense = Double.valueOf(format.format(lastExpense));
            }

            if (lastIncome == null) {
                lastIncome = 0.0;
            } else {
                lastIncome = Double.valueOf(format.format(lastIncome));
            }

            Gson gson = new Gson();
            gson.toJson(purchaseRowItems);
            profitLoss = new ProfitLoss();
            profitLoss.setNetIncome(Double.valueOf(format.format(lastExpense)));
            profitLoss.setNetExpense(Double.valueOf(format.format(lastIncome)));
            profitLoss.setNetLoss(Double.valueOf(format.format(netLoss)));
            profitLoss.setNetProfit(Double.valueOf(format.format(netProfit)));
            profitLoss.setOpeningStock(Double.valueOf(format.format(openingStock)));
            profitLoss.setClosingStock(Double.valueOf(format.format(finalResult)));

        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return profitLoss;
    }

    public boolean hasTransactionsForParty(String partyId) {
        return countTransactionsByParty(partyId) > 0;
    }

    /**
     * Never returns null, and its group list is never null: a missing transaction yields an empty
     * object.
     */
    public TransactionWithAccountBookList getTransactionWithAccountBooks(String transactionId) {

        TransactionWithAccountBookList accountBookList = queryTransactionWithAccountBooks(transactionId);
        if (accountBookList != null) {
            ArrayList accountBookGroupList = queryAccountBookGroups(transactionId);
            accountBookList.setAccountBookGroupList(accountBookGroupList);
            if (accountBookList.getAccountBookGroupList() == null) {
                accountBookList.setAccountBookGroupList(new ArrayList<>());
            }
        } else {
            accountBookList = new TransactionWithAccountBookList();
            accountBookList.setAccountBookGroupList(new ArrayList<>());
        }

        return accountBookList;
    }

    /**
     * Moves a number series record to transactionNumber + 1, first filling a missing last number
     * from queryLastNumberSeriesValue; a stored 41 with transactionNumber 41 becomes "42". Without
     * a record, a new one with a random id starts after the last series value, so "41" gives "42".
     * A null transactionNumber or non-numeric text throws, which is printed.
     */
    public void updateNumberSeries(String transactionNumberId, String numberSeriesId, Integer transactionNumber, String suffix) {
        try {
            NumberSeriesData numberSeriesData = queryNumberSeries(transactionNumberId);
            if (numberSeriesData != null) {

                if (numberSeriesData.lastTransactionNumber == null) {

                    String lastNumberString = queryLastNumberSeriesValue(transactionNumberId);
                    if (lastNumberString != null) {
                        numberSeriesData.lastTransactionNumber = lastNumberString;
                    }
                }

                // fails when the stored number is not numeric
                Integer.parseInt(numberSeriesData.lastTransactionNumber);
                numberSeriesData.lastTransactionNumber = String.valueOf(transactionNumber.intValue() + 1);

                numberSeriesData.suffix = suffix;
                saveNumberSeries(numberSeriesData);
            } else {
                String lastNumberString = queryLastNumberSeriesValue(transactionNumberId);
                if (lastNumberString != null) {
                    int lastNumber = Integer.parseInt(lastNumberString) + 1;
                    NumberSeriesData numberSeriesData1 = new NumberSeriesData();
                    numberSeriesData1.transactionNumberId = UUID.randomUUID().toString();
                    numberSeriesData1.lastTransactionNumber = String.valueOf(lastNumber);
                    numberSeriesData1.suffix = suffix;
                    saveNumberSeries(numberSeriesData1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the ordinary list query and leaves its count query in itemCountQuery. Each brand,
     * company, category or type filter adds an IN clause of "?" placeholders and pushes its ids
     * into transactionLines in the same order: two brands and one category give "brand.listItemsId
     * IN(?,?) and category.productCategoryId IN(?)" with three ids bound. Search text and dates
     * are inlined; list id, limit and skip are bound.
     */
    public final SupportSQLiteQuery buildTransactionQuery(String transactionListId, String limit, String skip, String search, AccountFilter filter, Date fromDate, Date toDate) {
        SupportSQLiteQuery sqlQuery = null;
        // Resetting first means a failed build leaves no count query from an earlier call.
        itemCountQuery = null;
        transactionLines = new ArrayList<>();
        hasProductFilter = false;

        String transactionQuery = transactionSelect;
        String countQuery = productTransactionSelect;
        if (filter != null) {
            try {
                if (filter.getBrandIds() != null && filter.getBrandIds().length > 0) {
                    if (hasProductFilter) {
                        transactionQuery = transactionQuery + " and " + " brand.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getBrandIds().length, "?")) + ")";
                        countQuery = countQuery + " and " + " brand.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getBrandIds().length, "?")) + ")";
                    } else {
                        transactionQuery = transactionQuery + " brand.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getBrandIds().length, "?")) + ")";
                        countQuery = countQuery + " brand.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getBrandIds().length, "?")) + ")";
                        hasProductFilter = true;
                    }
                    transactionLines.addAll(Arrays.asList(filter.getBrandIds()));
                }
                if (filter.getCompanyIds() != null && filter.getCompanyIds().length > 0) {
                    if (hasProductFilter) {
                        transactionQuery = transactionQuery + " and " + " company.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCompanyIds().length, "?")) + ")";
                        countQuery = countQuery + " and " + " company.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCompanyIds().length, "?")) + ")";
                    } else {
                        transactionQuery = transactionQuery + " company.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCompanyIds().length, "?")) + ")";
                        countQuery = countQuery + " company.listItemsId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCompanyIds().length, "?")) + ")";
                        hasProductFilter = true;
                    }
                    transactionLines.addAll(Arrays.asList(filter.getCompanyIds()));
                }
                if (filter.getCategoryIds() != null && filter.getCategoryIds().length > 0) {
                    if (hasProductFilter) {
                        transactionQuery = transactionQuery + " and " + " category.productCategoryId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCategoryIds().length, "?")) + ")";
                        // The category count clause is appended once below for both branches,
                        // after this joiner.
                        countQuery = countQuery + " and ";
                    } else {
                        transactionQuery = transactionQuery + " category.productCategoryId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getCategoryIds().length, "?")) + ")";
                        hasProductFilter = true;
                    }
                    countQuery = countQuery + " category.productCategoryId IN("
                            + TextUtils.join(",", Collections.nCopies(filter.getCategoryIds().length, "?")) + ")";
                    transactionLines.addAll(Arrays.asList(filter.getCategoryIds()));
                }
                if (filter.getTransactionTypeIds() != null && filter.getTransactionTypeIds().length > 0) {
                    if (hasProductFilter) {
                        transactionQuery = transactionQuery + " and " + " type.transactionTypeFormId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getTransactionTypeIds().length, "?")) + ")";
                        countQuery = countQuery + " and " + " type.transactionTypeFormId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getTransactionTypeIds().length, "?")) + ")";
                    } else {
                        transactionQuery = transactionQuery + " type.transactionTypeFormId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getTransactionTypeIds().length, "?")) + ")";
                        hasProductFilter = true;
                        countQuery = countQuery + " type.transactionTypeFormId IN("
                                + TextUtils.join(",", Collections.nCopies(filter.getTransactionTypeIds().length, "?")) + ")";
                    }
                    transactionLines.addAll(Arrays.asList(filter.getTransactionTypeIds()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return sqlQuery;
            }
        }
        try {
            boolean filtered = hasProductFilter;
            // With filters, the list condition follows them with " and "; arguments are the filter
            // ids, then list id, limit and skip, and the count query drops the paging pair.
            if (filtered && transactionLines != null) {
                // Date bounds are inclusive and compared against ISO text; rows come newest
                // sortDate first, then highest number.
                String selectQuery = transactionQuery + " and trans.transactionListId = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    selectQuery = selectQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    selectQuery = selectQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                selectQuery = selectQuery + " order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                String totalQuery = countQuery + " and trans.transactionListId  = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    totalQuery = totalQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    totalQuery = totalQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                totalQuery = totalQuery + " order by trans.sortDate desc, trans.transactionNumber desc ";
                sqlQuery = new SimpleSQLiteQuery(selectQuery, appendArgs(transactionLines, transactionListId, limit, skip));
                itemCountQuery = new SimpleSQLiteQuery(totalQuery, appendArgs(transactionLines, transactionListId));
            } else {
                if (filtered || transactionLines == null) {
                    if (!filtered) {
                        String selectQuery = transactionQuery + " trans.transactionListId  = ? and (accounts.name like'" + search
                                + "' or trans.mergeTransactionNumber like'" + search + "') ";
                        if (fromDate != null) {
                            selectQuery = selectQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                        }
                        if (toDate != null) {
                            selectQuery = selectQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                        }
                        selectQuery = selectQuery + " order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                        String totalQuery = countQuery + " and trans.transactionListId  = ? and (accounts.name like'" + search
                                + "' or trans.mergeTransactionNumber like'" + search + "') ";
                        if (fromDate != null) {
                            totalQuery = totalQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                        }
                        if (toDate != null) {
                            totalQuery = totalQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                        }
                        totalQuery = totalQuery + " order by trans.sortDate desc, trans.transactionNumber desc ";
                        sqlQuery = new SimpleSQLiteQuery(selectQuery, new Object[]{transactionListId, limit, skip});
                        itemCountQuery = new SimpleSQLiteQuery(totalQuery, new Object[]{transactionListId});
                        return sqlQuery;
                    }
                    return null;
                }
                // Without filters, the list condition comes right after " where ", and appendArgs
                // over the empty transactionLines leaves just list id, limit and skip.
                String selectQuery = transactionQuery + " trans.transactionListId = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    selectQuery = selectQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    selectQuery = selectQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                selectQuery = selectQuery + " order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                String totalQuery = countQuery + " trans.transactionListId  = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    totalQuery = totalQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    totalQuery = totalQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                totalQuery = totalQuery + " order by trans.sortDate desc, trans.transactionNumber desc ";
                sqlQuery = new SimpleSQLiteQuery(selectQuery, appendArgs(transactionLines, transactionListId, limit, skip));
                itemCountQuery = new SimpleSQLiteQuery(totalQuery, appendArgs(transactionLines, transactionListId));
            }
            return sqlQuery;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlQuery;
    }

    /**
     * Builds the cross-list transaction query with included and excluded list ids inlined, an
     * optional quoted search, grouping by transaction and newest modification first; limit and
     * skip are bound. The unpaged count query goes to totalCountQuery, which getAllTransactions
     * reads next.
     */
    public final SupportSQLiteQuery buildAllTransactionQuery(String limit, String skip, String search, int[] transactionListIds, int[] excludedListIds) {
        SupportSQLiteQuery sqlQuery = null;
        try {
            String listQuery = transactionListSelect;
            String countQuery = transactionCountSelect;
            StringBuilder excludedBuilder = null;
            if (excludedListIds != null) {
                // Null or empty arrays leave their builder null, so no IN clause is added.
                for (int t : excludedListIds) {
                    if (excludedBuilder == null)
                        excludedBuilder = new StringBuilder();
                    excludedBuilder.append(t);
                    excludedBuilder.append(",");
                }
            }
            StringBuilder includedBuilder = null;
            if (transactionListIds != null) {
                for (int t : transactionListIds) {
                    if (includedBuilder == null)
                        includedBuilder = new StringBuilder();
                    includedBuilder.append(t);
                    includedBuilder.append(",");
                }
            }
            String includedIds = null;
            if (includedBuilder != null) {
                includedIds = includedBuilder.deleteCharAt(includedBuilder.length() - 1).toString();
            }
            String excludedIds = null;
            if (excludedBuilder != null) {
                excludedIds = excludedBuilder.deleteCharAt(excludedBuilder.length() - 1).toString();
            }
            // "%%" means no search; the caller supplies wildcards and quotes are doubled.
            if (search != null && !search.isEmpty() && !search.equalsIgnoreCase("%%")) {
                search = search.replace("'", "''");
                listQuery = listQuery + " and (accounts.name like '" + search + "' or tr.transactionNumber like '" + search + "' )";
                countQuery = countQuery + " and (accounts.name like '" + search + "' or tr.transactionNumber like '" + search + "' )";
            }
            if (includedIds != null) {
                listQuery = listQuery + " and tr.transactionListId IN(" + includedIds + ") ";
                countQuery = countQuery + " and tr.transactionListId IN(" + includedIds + ") ";
            }
            if (excludedIds != null) {
                listQuery = listQuery + " and tr.transactionListId NOT IN(" + excludedIds + ") ";
                countQuery = countQuery + " and tr.transactionListId NOT IN(" + excludedIds + ") ";
            }
            String selectQuery = listQuery + " group by tr.transactionId  order by tr.modifiedDate desc   Limit ? OFFSET ?";
            String totalQuery = countQuery + "order by tr.modifiedDate desc ";
            sqlQuery = new SimpleSQLiteQuery(selectQuery, new Object[]{limit, skip});
            totalCountQuery = new SimpleSQLiteQuery(totalQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlQuery;
    }

    /**
     * Builds the product balance list and its count query in productBalanceCountQuery. Up to two
     * reference list ids are inlined into the tpn2 join, a missing one becoming 0, so only
     * settling lines of those lists reduce a balance. Completed keeps balance 0 or below, pending
     * keeps balance above 0, and all statuses keeps everything: an order line of 10 with 6 settled
     * is pending at 4. filter must not be null.
     */
    public final SupportSQLiteQuery buildProductBalanceQuery(String transactionListId, String limit, String skip, String search, int[] referenceListIds, AccountFilter filter, Date fromDate, Date toDate) {
        String balanceQuery = productBalanceSelect;
        String countQuery = productBalanceSimpleSelect;
        SupportSQLiteQuery sqlQuery = null;
        try {
            int secondListId;
            int firstListId;
            if (referenceListIds != null) {
                firstListId = referenceListIds.length > 0 ? referenceListIds[0] : 0;
                if (referenceListIds.length > 1) {
                    secondListId = referenceListIds[1];
                } else {
                    secondListId = 0;
                }
            } else {
                secondListId = 0;
                firstListId = 0;
            }
            // Extending the ON clause rather than the WHERE keeps lines with no settling match,
            // whose balance is then their original qty.
            String selectQuery = balanceQuery + " and ( ( tpn2.transactionListId ='" + firstListId + "' )    or ( tpn2.transactionListId ='" + secondListId
                    + "') )  where ";
            String totalQuery = countQuery + " and ( ( tpn2.transactionListId ='" + firstListId + "' )    or ( tpn2.transactionListId ='" + secondListId
                    + "') )  where ";
            Object[] selectArgs = new Object[0];
            Object[] countArgs = new Object[0];
            if (filter.isCompleted()) {
                selectArgs = new Object[]{transactionListId, limit, skip};
                countArgs = new Object[]{transactionListId};
                String filterQuery = selectQuery + " trans.transactionListId  = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                // Balance exists only after grouping, so the status filter is a HAVING clause.
                selectQuery = filterQuery + " group by trans.transactionId having ( balance ==0 or balance <0 ) order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                String filterCount = totalQuery + "  trans.transactionListId  = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    filterCount = filterCount + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterCount = filterCount + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                totalQuery = filterCount
                        + " group by trans.transactionId having ( balance ==0 or balance <0 ) order by trans.sortDate desc, trans.transactionNumber desc ";
            } else if (filter.isPending()) {
                selectArgs = new Object[]{transactionListId, limit, skip};
                countArgs = new Object[]{transactionListId};
                String filterQuery = selectQuery + " trans.transactionListId   = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                selectQuery = filterQuery + " group by trans.transactionId having ( balance >0 ) order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                String filterCount = totalQuery + "  trans.transactionListId   = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    filterCount = filterCount + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterCount = filterCount + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                totalQuery = filterCount
                        + " group by trans.transactionId having ( balance >0 ) order by trans.sortDate desc, trans.transactionNumber desc ";
            } else if (filter.isAllStatus()) {
                selectArgs = new Object[]{transactionListId, limit, skip};
                countArgs = new Object[]{transactionListId};
                String filterQuery = selectQuery + " trans.transactionListId    = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "') ";
                if (fromDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterQuery = filterQuery + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                selectQuery = filterQuery + " group by trans.transactionId   order by trans.sortDate desc, trans.transactionNumber desc  Limit ? OFFSET ? ";
                String filterCount = totalQuery + " trans.transactionListId  = ? and (accounts.name like'" + search
                        + "' or trans.mergeTransactionNumber like'" + search + "')";
                if (fromDate != null) {
                    filterCount = filterCount + " and trans.transactionDate>='" + DateConverter.formatIsoDate(fromDate) + "'";
                }
                if (toDate != null) {
                    filterCount = filterCount + " and trans.transactionDate<='" + DateConverter.formatIsoDate(toDate) + "'";
                }
                totalQuery = filterCount
                        + " group by trans.transactionId   order by trans.sortDate desc, trans.transactionNumber desc ";
            }
            sqlQuery = new SimpleSQLiteQuery(selectQuery, selectArgs);
            productBalanceCountQuery = new SimpleSQLiteQuery(totalQuery, countArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlQuery;
    }

    /**
     * Joins leading bind values with trailing ones in order, ignoring a null leading list: [b1]
     * with "7", "20", "0" gives [b1, "7", "20", "0"]. Callers must pass values in the order of the
     * query's placeholders.
     */
    private static Object[] appendArgs(List<?> leading, Object... trailing) {
        ArrayList<Object> args = new ArrayList<>();
        if (leading != null) {
            args.addAll(leading);
        }
        args.addAll(Arrays.asList(trailing));
        return args.toArray();
    }

    /**
     * Returns a new empty AccountDetails when nothing matches, otherwise the match with its
     * balance rounded to two decimals. Only number parsing failures are caught.
     */
    public AccountDetails getAccountDetails(String emailOrMobile) {
        AccountDetails accountDetails = null;

        try {
            accountDetails = queryAccountDetails(emailOrMobile);
            if (accountDetails == null) {
                accountDetails = new AccountDetails();
            }
            else if( accountDetails.getBalance() != null ){
                Double balance = accountDetails.getBalance();
                balance = Double.valueOf(amountFormat.format(balance));
                accountDetails.setBalance(balance);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return accountDetails;
    }

    /**
     * searchFilter must not be null; a real search queries by text and group, otherwise the
     * group's negative balances are listed.
     */
    public AccountLedgerSummary getAccountLedgerSummary(String searchFilter, String accountGroupId) {
        AccountLedgerSummary balanceList = new AccountLedgerSummary();

        try {

            ArrayList partyBalances = null;
            boolean hasSearchTerm = !searchFilter.isEmpty() && !searchFilter.equalsIgnoreCase("%%");
            if (hasSearchTerm) {
                partyBalances = queryLedgerSummaryBySearch(searchFilter, accountGroupId);
            } else {
                partyBalances = queryNegativeBalances(accountGroupId);
            }

            balanceList.setItems(partyBalances);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return balanceList;
    }

    /**
     * The date is passed as ISO text; a party id selects the per-party query, and a null result
     * becomes an empty list.
     */
    public List<PendingReferenceItemModel> getPendingReferencesByDate(String partyId, int[] transactionListId, int skip, Date transactionDate) {
        ArrayList referenceItems;
        if (partyId != null) {
            referenceItems = queryPendingReferencesForParty(partyId, transactionListId, skip, DateConverter.formatIsoDate(transactionDate));
        } else {
            referenceItems = queryPendingReferences(DateConverter.formatIsoDate(transactionDate), transactionListId, skip);
        }

        return referenceItems == null ? new ArrayList<>() : referenceItems;
    }

    /**
     * Advances the number series after a save, only when numberSeriesId is set: the last number is
     * read first, the series is given the suffix, prefix and suffix matches are counted, and
     * transactionNumber becomes the stored last number. A positive match count also runs
     * updateNumberSeries, moving the series record to transactionNumber + 1. A non-numeric last
     * number throws NumberFormatException to the caller.
     */
    public final void updateNumberSeriesData(Integer transactionNumber, String transactionNumberId,
                                             String numberSeriesId, String prefix, String suffix) {
        String saveMessage = "updateNumberSeriesData transactionNumberId: " + transactionNumberId + " numberSeriesId: " + numberSeriesId
                + " prefix: " + prefix + " suffix: " + suffix + " transactionNumber: " + transactionNumber;
        AppUtils.log(saveMessage);
        if (numberSeriesId != null) {
            String lastNumber = queryLastNumber(transactionNumberId);


            setNumberSeriesLastNumber(transactionNumberId, suffix);
            // Prefix with suffix uses the prefix-and-suffix count, prefix alone the prefix count;
            // without a prefix the count stays 0.
            int isNumberMatch = 0;
            if (prefix != null && suffix != null) {
                isNumberMatch = countPrefixSuffixMatches(transactionNumberId, prefix, suffix);
            }

            if (prefix != null && suffix == null) {
                isNumberMatch = countNumberSeriesMatches(transactionNumberId, prefix);
            }


            String logParams = "updateNumberSeriesData lastNumber: " + lastNumber + " prefixSuffixCount: " + isNumberMatch + " transactionNumber: " + transactionNumber;
            AppUtils.log(logParams);

            // Whichever way the comparison goes, transactionNumber is saved as the last number.
            if (transactionNumber != null && lastNumber != null) {
                int transactionNumberValue = transactionNumber;
                int lastNumberValue = Integer.parseInt(lastNumber);
                if (transactionNumberValue == lastNumberValue) {
                    saveNumberSeriesLastNumber(transactionNumberValue, transactionNumberId);
                } else if (transactionNumberValue > lastNumberValue) {
                    saveNumberSeriesLastNumber(transactionNumberValue, transactionNumberId);

                } else {
                    saveNumberSeriesLastNumber(transactionNumberValue, transactionNumberId);
                }
            } else {
                // Returns early when a last number exists without a transactionNumber, or when
                // both are null, skipping the match step; with only lastNumber null,
                // transactionNumber is saved.
                if (lastNumber != null || transactionNumber == null) {
                    return;
                }
                int transactionNum = transactionNumber;
                saveNumberSeriesLastNumber(transactionNum, transactionNumberId);
            }

            if (isNumberMatch > 0) {
                String logMessage = "updateNumberSeriesData postTransactionNumberCall: " +
                        "transactionNumberId : " + transactionNumberId + " isNumberMatch true numberSeriesId: " + numberSeriesId;
                AppUtils.log(logMessage);
                updateNumberSeries(transactionNumberId, numberSeriesId, transactionNumber, suffix);
            }
        }
    }

    public abstract ArrayList queryAccountPartyRows(String type, String limit, String skip, String refItemId);

    /**
     * Called with the suffix right after the last number is read in updateNumberSeriesData.
     */
    public abstract void setNumberSeriesLastNumber(String transactionNumberId, String suffix);

    public abstract ActivityInvoiceList queryActivityInvoiceSummary(SupportSQLiteQuery sqlQuery);

    public abstract void saveNumberSeriesLastNumber(Integer transactionNumber, String transactionNumberId);

    public abstract ArrayList querySaleRowsByGroup(String[] groupIds, Date date);

    public abstract ArrayList queryLedgerLines(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList queryPurchaseRowsByGroup(Date fromDate, Date toDate, String[] groupIds);

    public abstract ArrayList queryPendingReferences(String dateText, int[] transactionListId, int skip);

    public abstract ArrayList queryAdjustedSaleRows(String[] groupIds, ArrayList accountIds, Date date);

    /**
     * Receives either a list of ids or the rows of queryGroupRowsById as ids;
     * getPurchaseAndExpense stores its result as a total directly.
     */
    public abstract Double sumTransactionAmounts(Date fromDate, Date toDate, List ids);


    public abstract ArrayList queryStockRowsByType(int groupType);

    public abstract ArrayList queryTransactionRowsByParty(String partyId, String type, String limit, String skip);



    public abstract ProductAverageRate queryProductAverageRate(String productId, Date toDate);

    public abstract ArrayList queryExpenseRowsByGroup(String[] groupIds, Date date);

    public abstract ArrayList queryPendingReferencesByNumber(String partyId, int[] transactionListId, int skip);

    public abstract ArrayList queryExpenseRowsWithRange(Date fromDate, Date toDate, String[] groupIds);

    public abstract ArrayList queryPendingReferencesByList(int[] transactionListId, int skip);

    public abstract ArrayList queryAdjustedPurchaseRows(String[] groupIds, ArrayList accountIds, Date date);

    public abstract ProductAverageRate queryProductAverageRateByPurchase(String productId, Date toDate);

    /**
     * Its result is stored as the account's balance by both save methods and is used to rebalance
     * pending accounts.
     */
    public abstract Double queryProductValue(String accountId);

    public abstract ArrayList queryReferenceItems(String transactionId);

    public abstract Double queryStockQuantity(String productId, Date toDate);


    public abstract ArrayList queryStockTransactions(String partyId, String fromDate, String toDate);

    public abstract ArrayList queryTransactionRowsByTypes(int[] transactionListIds, String limit, String skip);

    public abstract int countTransactionsByMergeNumber(String mergeTransactionNumber);

    public abstract ArrayList queryStockSummaryRows(SupportSQLiteQuery sqlQuery);

    /**
     * May return null; getDuePayments maps null to 0, while getLedgerInfo passes it on as the
     * total.
     */
    public abstract Double queryDoubleSum(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList queryPayableAmounts(Date toDate);

    public abstract ArrayList queryReceivableAmounts(Date fromDate, Date toDate);

    public abstract ArrayList queryPartyTransactionRows(String partyId, String type, String limit, String skip, int[] transactionListIds);

    /**
     * Its result becomes a transaction's bwb item list; getLedgersAndBalance turns null into an
     * empty list.
     */
    public abstract ArrayList buildBwbItems(String transactionId);


    public abstract TransactionWithAccountBookList queryTransactionWithAccountBooks(String transactionId);

    public abstract ArrayList queryGroupRowsById(int groupType, String[] ids);

    public abstract String queryOpeningLedgerId(Integer transactionListId, String partyId);

    public abstract ArrayList querySaleRowsByPeriod(List<String> p0,Date p1,Date p2);

    public abstract ArrayList querySaleRowsByMonth(List<String> p0,Date p1,Date p2);

    public abstract void saveLedgerLineRecord(LedgerAccountItemModel accountData);

    public abstract ArrayList querySaleRowsInRange(List groupIds, Date fromDate, Date toDate);

    public abstract int countAllTransactions(SupportSQLiteQuery sqlQuery);

    public abstract void saveProductLine(TransactionLedgerModel productData);

    public abstract String queryLastTransactionDate(String partyId);

    public abstract ArrayList queryAllTransactionRows(SupportSQLiteQuery sqlQuery);

    public abstract void saveTransactionModel(TransactionModel transactionModel);

    public abstract String queryLastNumber(String transactionNumberId);

    public abstract NumberSeriesData queryNumberSeries(String transactionNumberId);

    /**
     * updateStoredBalance ignores the returned balance.
     */
    public abstract Double recalculatePartyBalance(String partyId, Date transactionDate);

    public abstract TransactionWithLedgersList queryTransactionWithLedgers(String transactionId);

    public abstract void saveNumberSeries(NumberSeriesData numberSeriesData);

    public abstract TransactionWithLedgersList queryTransactionLedgersWithBwb(String transactionId, String mergeTransactionNumber);

    public abstract ArrayList queryLedgerInfoRows(SupportSQLiteQuery sqlQuery);



    public abstract int countQueryRows(SupportSQLiteQuery sqlQuery);

    /**
     * Callers treat the result as a mutable list of account ids and remove entries from it.
     */
    public abstract ArrayList queryPendingItemsForAccount(String transactionId);

    public abstract ArrayList queryTransactionLedgers(String transactionId);

    public abstract int countTransactionsByParty(String partyId);

    public abstract ArrayList queryAccountBalances(String accountGroupId, Date date);

    public abstract ArrayList queryLedgerItems(String transactionId, String mergeTransactionNumber);

    public abstract void saveLedgerEntry(AccountItemModel updateBalance);

    public abstract ArrayList queryAccountBookGroups(String transactionId);

    public abstract String queryLastNumberSeriesValue(String transactionNumberId);

    /**
     * A positive count makes isNumberAvailable return true.
     */
    public abstract int countTransactionsByNumber(Integer transactionListId, String transactionId);

    public abstract ArrayList queryBalanceCountRows(SupportSQLiteQuery sqlQuery);

    public abstract Double queryAdjustedSaleValue(String accountId, Date date);

    /**
     * A positive count makes saveTransactionWithItems reject the save.
     */
    public abstract int countDuplicateNumbers(String transactionNumber, String mergeTransactionNumber, String transactionId, String fiscalYear);

    public abstract ArrayList queryFilteredTransactions(SupportSQLiteQuery sqlQuery);

    public abstract Double queryAdjustedPurchaseValue(String accountId, Date date);

    public abstract ArrayList queryProductBalanceTransactions(SupportSQLiteQuery sqlQuery);

    /**
     * Null is treated as an opening stock of 0.
     */
    public abstract Double queryOpeningStock(Date fromDate);

    public abstract ArrayList queryTransactionCountRows(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList queryDueRows(int[] transactionListId, int firstGroupId, int secondGroupId, Date toDate);

    public abstract AccountDetails queryAccountDetails(String emailOrMobile);

    public abstract ArrayList queryOutstandingOrders(int[] transactionListId, int firstGroupId, int secondGroupId, Date fromDate, Date toDate);

    public abstract ArrayList querySaleChildren(String accountId);

    public abstract void deleteLedgerEntries(String transactionId);

    public abstract ArrayList queryNegativeBalances(String accountGroupId);

    public abstract ArrayList queryPurchaseChildren(String accountId);

    public abstract void deleteLedgerRows(String transactionId);

    public abstract ArrayList queryLedgerSummaryBySearch(String searchFilter, String accountGroupId);

    public abstract ArrayList queryPendingReferencesForParty(String partyId, int[] transactionListId, int skip, String dateText);

    public abstract void deleteTransactionLedgers(String transactionId);

    public abstract void deleteTransactionRows(String transactionId);

    public abstract ArrayList queryPartyRows(String type, String limit, String keyword);

    public abstract int countNumberSeriesMatches(String transactionNumberId, String prefix);

    public abstract void updateLedgerBalance(Double balance, String partyId);


    public abstract int countPrefixSuffixMatches(String transactionNumberId, String prefix, String suffix);

    public abstract void updateTransactionStatus(int status, String transactionId, String[] transactionIds) throws Exception;

    public abstract ArrayList queryProductRows(String type, String limit, String keyword);

    /**
     * computeStockValue values each returned id; a null result values stock at 0.
     */
    public abstract ArrayList queryProductIds();

    // Queries that the implementation runs under these names; the builders above call them.
    public abstract ArrayList<AllTransactionItem> getAccountLedgerTransactions(String p0, String p1, String p2, String p3);
    public abstract ArrayList queryGroupRows(String p0, String p1, String p2);
    public abstract ArrayList queryTransactionRows(String p0, String p1, String p2, String p3);
    public abstract ArrayList queryTransactionRowsFiltered(String p0, String p1, String p2, String p3);
    public abstract ArrayList<TransactionWithParty> searchPendingTransactions(String p0, String p1, String p2, int[] p3);
    public abstract ArrayList queryPartyTransactions(String p0, String p1, String p2, int[] p3);
    public abstract ArrayList<TransactionWithParty> queryAccountGroupRows(String p0, String p1, String p2);
    public abstract ArrayList getProductBalance(String p0, String p1, String p2);
}
