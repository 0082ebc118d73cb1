/*
 * Builds report payloads for an accounting screen: a two-column balance list from two account
 * lists, a running party or item ledger, a tax supply summary, a GSTR-1 wrapper and an item
 * valuation list. Each builder pulls rows from query methods such as findOrdersByProductRange or
 * findGiftsByRange, rounds each amount by formatting it with amountFormat and parsing it back,
 * adds up totals, and attaches a total or footer row. The only state the builders share is the
 * formatters and nameMap; nameMap is replaced by buildLedgerResponse and read later in that same
 * method, so it must be non-null by the time a ledger with rows is built.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.google.android.gms.common.util.CollectionUtils;
import java.util.Objects;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ReportBuilder {
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    /**
     * Lookup from a transaction list id to the text shown in its place. buildLedgerResponse
     * replaces it only when it is given a non-null map, otherwise the previous map stays in use.
     */
    public HashMap<String, String> nameMap;
    /**
     * Rounding pattern for money. The code formats a value with it and then parses the string back
     * into a Double, so each stored amount carries only this pattern's precision.
     */
    public final DecimalFormat amountFormat;
    /**
     * Used only for the final per-item amount in buildItemValuation, after the stock value has
     * been added.
     */
    public final DecimalFormat quantityFormat;
    public final DecimalFormat percentFormat;
    public Double runningTotal;
    public Double runningDebit;
    public Double runningCredit;

    /**
     * Turns two account lists into rows that have a liability side (from left) and an asset side
     * (from right). Each balance is written back onto the LedgerAccount objects as well, so the
     * caller's lists are changed.
     */
    public final ArrayList<BalanceRow> mergeBalances(ArrayList<LedgerAccount> left, ArrayList<LedgerAccount> right) {
        ArrayList<BalanceRow> combined = new ArrayList<>();

        // When both lists have entries and their sizes differ, the longer side decides which
        // helper fills the rows. Only lists of equal size are paired by index here.
        if (!CollectionUtils.isEmpty(left) && !CollectionUtils.isEmpty(right)) {
            if (left.size() > right.size()) {
                fillPairedRows(combined, left, right);
            } else if (left.size() < right.size()) {
                fillComparisonRows(combined, left, right);
            } else {
                left.size();
                right.size();
                // Pairs left[i] with right[i], so both lists must already be in matching order.
                for (int idx = 0; idx < left.size(); idx++) {
                    BalanceRow row = new BalanceRow();
                    LedgerAccount source = left.get(idx);
                    LedgerAccount ledger = right.get(idx);

                    // Opening amounts are folded in before comparing, so a balance carried over
                    // from an earlier period counts like a current entry.
                    Double sourceCredit = source.getCredit() + source.getOpeningCredit();
                    Double sourceDebit = source.getDebit() + source.getOpeningDebit();

                    // Example: credit 100 plus opening credit 50 gives 150, and debit 40 plus
                    // opening debit 0 gives 40. Then 40 - 150 = -110 is rounded and made absolute,
                    // so the balance is 110.
                    source.setBalance(Math.abs(Double.valueOf(amountFormat.format(sourceDebit - sourceCredit))));
                    row.setLiabilityAccountName(source.getAccountName());
                    // On the liability side a credit-heavy account is shown as positive and a
                    // debit-heavy one as negative (the 110 above becomes "Cr", +110). When debit
                    // equals credit, neither the balance type nor the row amount is set.
                    if (sourceDebit > sourceCredit) {
                        source.setBalanceType("Dr");
                        row.setLiabilityAmount(-source.getBalance());
                    } else if (sourceCredit > sourceDebit) {
                        source.setBalanceType("Cr");
                        row.setLiabilityAmount(source.getBalance());
                    }

                    Double ledgerCredit = ledger.getCredit() + ledger.getOpeningCredit();
                    Double ledgerDebit = ledger.getDebit() + ledger.getOpeningDebit();
                    ledger.setBalance(Math.abs(Double.valueOf(amountFormat.format(ledgerDebit - ledgerCredit))));
                    row.setAssetAccountName(ledger.getAccountName());
                    // The asset side uses the opposite sign, so a debit-heavy account is positive
                    // here and a credit-heavy one is negative.
                    if (ledgerDebit > ledgerCredit) {
                        ledger.setBalanceType("Dr");
                        row.setAssetAmount(ledger.getBalance());
                    } else if (ledgerCredit > ledgerDebit) {
                        ledger.setBalanceType("Cr");
                        row.setAssetAmount(-ledger.getBalance());
                    }

                    // Only non-group accounts get a LinkedAccount and an id on the row. Group
                    // accounts fill in only the name and amount.
                    ArrayList<LinkedAccount> links = null;
                    if (!source.group) {
                        LinkedAccount linked = new LinkedAccount();
                        linked.accountId = source.getAccountId();
                        linked.accountName = source.getAccountName();
                        linked.accountGroupId = source.getAccountGroupId();

                        links = new ArrayList<>();
                        links.add(linked);

                        row.setLiabilityAccountId(source.getAccountId());
                    }
                    if (!ledger.group) {
                        // When the liability side added a link, the asset link is appended after
                        // it, so the list order is always liability first and then asset.
                        if (links == null || CollectionUtils.isEmpty(links)) {
                            LinkedAccount linked = new LinkedAccount();
                            linked.accountId = ledger.getAccountId();
                            linked.accountName = ledger.getAccountName();
                            linked.accountGroupId = ledger.getAccountGroupId();

                            links = new ArrayList<>();
                            links.add(linked);

                            row.setAssetAccountId(ledger.getAccountId());
                        } else {
                            LinkedAccount linked = new LinkedAccount();
                            linked.accountId = ledger.getAccountId();
                            linked.accountName = ledger.getAccountName();
                            linked.accountGroupId = ledger.getAccountGroupId();

                            links.add(linked);
                            row.setAssetAccountId(ledger.getAccountId());
                        }
                    }
                    // A row whose two accounts are both groups keeps linkedAccounts unassigned
                    // rather than getting an empty list.
                    if (links != null && !CollectionUtils.isEmpty(links)) {
                        row.linkedAccounts = links;
                    }

                    combined.add(row);
                }
            }
        } else if (!CollectionUtils.isEmpty(left) && CollectionUtils.isEmpty(right)) {
            fillPairedRows(combined, left, right);
        } else if (CollectionUtils.isEmpty(left) && !CollectionUtils.isEmpty(right)) {
            fillComparisonRows(combined, left, right);
        }

        return combined;
    }

    /**
     * Builds a running ledger for one item, or for one item and party, with an optional opening
     * row first, one row per transaction (expanded with child rows), and a totals row. Debit minus
     * credit is carried as the running party balance.
     */
    public LedgerSummary2 buildLedgerResponse(String itemId, String partyId, Date startDate, Date endDate, HashMap<String, String> names, boolean excludeGroups) {
        if (names != null) {
            nameMap = names;
        }

        LedgerSummary2 payload = new LedgerSummary2();
        LedgerSection section = new LedgerSection();

        List<TransactionRecord6> ledgerRows = null;
        Double openingBalance = null;
        List<AccountGroupNode3> hierarchy = null;

        // With no party, product movements in the range are used and the opening balance comes
        // from the average stock on the start date. With a party, the account statement is used
        // and no opening is read here.
        if (partyId == null || partyId.isEmpty()) {
            ledgerRows = findOrdersByProductRange(itemId, startDate, endDate);
            openingBalance = getAverageStockByCode(itemId, startDate);
        } else {
            ledgerRows = getAccountLedgerStatement(itemId, partyId, startDate, endDate);
        }

        // The opening balance is loaded when any group other than 102/103 is present, or when forced.
        hierarchy = getAccountGroupTree(itemId);
        boolean hasOtherGroup = false;
        if (hierarchy != null && !CollectionUtils.isEmpty(hierarchy)) {
            for (AccountGroupNode3 node : hierarchy) {
                if (node.getCode() != 102 && node.getCode() != 103) {
                    hasOtherGroup = true;
                    break;
                }
            }
        }
        // When this condition holds, its value replaces any opening read above. For a party ledger
        // it is the only source of an opening balance.
        if (hasOtherGroup || excludeGroups) {
            openingBalance = getAverageStockByCode(itemId, startDate);
        }

        // The opening row is always built, but it is inserted into the output only when an opening
        // balance exists.
        TransactionRecord6 openingRow = new TransactionRecord6();
        openingRow.setParty("Opening");

        Double creditTotal = 0.0;
        Double debitTotal = 0.0;
        Double debitBucket = 0.0;
        Double creditBucket = 0.0;
        Double openingAmount = 0.0;

        LedgerTransaction summaryRow = new LedgerTransaction();
        summaryRow.markAsTotal();

        String openingLabel = null;
        // A positive opening counts as a debit ("To Receive"). Zero or a negative value counts as
        // a credit ("To Pay"). Example: an opening of -250 gives credit 250, creditTotal 250 and
        // the label "To Pay".
        if (openingBalance != null) {
            if (openingBalance > 0) {
                openingRow.setDebit(Math.abs(Double.parseDouble(amountFormat.format(openingBalance))));
                debitTotal = debitTotal + Math.abs(Double.parseDouble(amountFormat.format(openingBalance)));
                openingRow.setCreditDebitType("To Receive");
                openingAmount = Math.abs(Double.parseDouble(amountFormat.format(openingBalance)));
                openingLabel = "To Receive";
            } else {
                openingRow.setCredit(Math.abs(Double.parseDouble(amountFormat.format(openingBalance))));
                creditTotal = creditTotal + Math.abs(Double.parseDouble(amountFormat.format(openingBalance)));
                openingRow.setCreditDebitType("To Pay");
                openingAmount = Math.abs(Double.parseDouble(amountFormat.format(openingBalance)));
                openingLabel = "To Pay";
            }
        }
        // Setting partyBalance here is what later marks the opening row for insertion at the top.
        if (openingBalance != null) {
            openingRow.setPartyBalance(Math.abs(Double.parseDouble(amountFormat.format(openingBalance))));
        }

        ArrayList<TransactionRecord6> transactions = new ArrayList<>();
        // Copies rows into transactions and resets paymentMode to 0. Rows whose paymentMode is
        // null are left out of the output, though they still receive reference text below.
        if (ledgerRows != null && !CollectionUtils.isEmpty(ledgerRows)) {
            for (TransactionRecord6 row : ledgerRows) {
                if (row.getPaymentMode() != null) {
                    // A mode-1 row without a sub account is followed directly by its child rows,
                    // so the children appear just after their parent in the running balance.
                    if (row.getPaymentMode() == 1 && row.getSubAccountId() == null) {
                        row.setPaymentMode(0);
                        String typeToken = row.getTransactionId();
                        String entityToken = row.getAccountId();
                        ArrayList<TransactionRecord6> children = findCapacitiesByIdAndCode(typeToken, row.getAmountType(), entityToken);
                        transactions.add(row);
                        if (children != null && !CollectionUtils.isEmpty(children)) {
                            transactions.addAll(children);
                        }
                    } else {
                        row.setPaymentMode(0);
                        transactions.add(row);
                    }
                }
                if (row.getTransactionId() != null) {
                    // A null list id becomes "0", which cannot match, so the comparison never sees
                    // null.
                    String groupToken = Objects.requireNonNullElse(row.getTransactionListId(), "0");
                    if (groupToken.equalsIgnoreCase("30001")) {
                        ArrayList<String> items = getWeightByCode(row.getTransactionId());
                        if (items != null && !CollectionUtils.isEmpty(items)) {
                            StringBuilder refBuilder = new StringBuilder();
                            // Joins the looked-up values with ", " and adds no separator after the
                            // last one, so for example "A, B, C".
                            for (Iterator<String> iterator = items.iterator(); iterator.hasNext();) {
                                refBuilder.append(iterator.next());
                                if (iterator.hasNext()) {
                                    refBuilder.append(", ");
                                }
                            }
                            row.setReferenceTransactions(refBuilder.toString());
                        }
                    }
                }
            }
        }

        // Walks the rows in order and updates the running totals. Each row's balance therefore
        // includes the opening and every earlier row.
        if (!CollectionUtils.isEmpty(transactions)) {
            for (TransactionRecord6 row : transactions) {
                Double currentAmount = row.getAmount();
                // A party name is looked up only for rows that lack one. When the lookup returns
                // nothing, the party stays null.
                if (row.getTransactionId() != null && row.getParty() == null) {
                    String key = row.getTransactionId();
                    ItemRate detail = getCategoryByIds(row.getAmountType(), itemId, key);
                    if (detail != null) {
                        row.setParty(detail.getAccountName());
                    }
                }

                // Rows without an amount are still listed but change no totals and get no balance
                // or label.
                if (currentAmount != null) {
                    if (openingBalance == null) {
                        openingBalance = 0.0;
                    }
                    // An amountType of 1 is a debit and any other value is a credit. Example:
                    // opening 500 (debitTotal 500) and then a credit of 200 give creditTotal 200
                    // and a row balance of 300, labelled "To Receive".
                    if (row.getAmountType() == 1) {
                        row.setDebit(Math.abs(Double.parseDouble(amountFormat.format(currentAmount))));
                        debitTotal = debitTotal + Math.abs(Double.parseDouble(amountFormat.format(currentAmount)));

                        row.setPartyBalance(Double.valueOf(amountFormat.format(debitTotal - creditTotal)));
                        debitBucket = debitBucket + Math.abs(Double.parseDouble(amountFormat.format(currentAmount)));
                    } else {
                        row.setCredit(Math.abs(Double.parseDouble(amountFormat.format(currentAmount))));
                        creditTotal = creditTotal + Math.abs(Double.valueOf(amountFormat.format(currentAmount)));

                        row.setPartyBalance(Double.valueOf(amountFormat.format(debitTotal - creditTotal)));
                        creditBucket = creditBucket + Math.abs(Double.parseDouble(amountFormat.format(currentAmount)));
                    }

                    // The label follows the cumulative totals, not this row alone. When they are
                    // equal, the row keeps whatever label it already had.
                    if (creditTotal > debitTotal) {
                        row.setCreditDebitType("To Pay");
                    } else if (creditTotal < debitTotal) {
                        row.setCreditDebitType("To Receive");
                    }
                }

                LedgerRow clientRow = new LedgerRow();
                clientRow.setRecord(row);
                clientRow.setTransactionId(row.getTransactionId());
                clientRow.setTransactionListId(row.getTransactionListId());
                if (section.getRows() == null) {
                    section.setRows(new ArrayList<>());
                    section.getRows().add(clientRow);
                } else {
                    section.getRows().add(clientRow);
                }

                // The list id is relabelled after the LedgerRow has copied the raw id, so the
                // wrapper keeps the original key while the record shows the mapped name.
                if (nameMap.size() > 0) {
                    String key = row.getTransactionListId();
                    if (nameMap.containsKey(key)) {
                        row.setTransactionListId(nameMap.get(key));
                    }
                }
            }
            // The totals include the opening amount, because it was added to debitTotal or
            // creditTotal before the loop.
            summaryRow.setCredit(Double.valueOf(amountFormat.format(creditTotal)));
            summaryRow.setDebit(Double.valueOf(amountFormat.format(debitTotal)));
            summaryRow.setPartyBalance(Double.valueOf(amountFormat.format(debitTotal - creditTotal)));
        } else {
            section.setRows(new ArrayList<>());
            summaryRow.setCredit(Double.valueOf(amountFormat.format(creditTotal)));
            summaryRow.setDebit(Double.valueOf(amountFormat.format(debitTotal)));
            summaryRow.setPartyBalance(Double.valueOf(amountFormat.format(debitTotal - creditTotal)));
        }

        // The opening row goes in at index 0, so it always comes before every transaction row.
        LedgerRow openingClientRow = new LedgerRow();
        if (openingRow.getPartyBalance() != null) {
            openingClientRow.setRecord(openingRow);
            if (section.getRows() != null) {
                section.getRows().add(0, openingClientRow);
            } else {
                section.setRows(new ArrayList<>());
                section.getRows().add(0, openingClientRow);
            }
        }

        section.setTotals(summaryRow);
        if (summaryRow.getCredit() == null) {
            summaryRow.setCredit(0.0);
        }
        if (summaryRow.getDebit() == null) {
            summaryRow.setDebit(0.0);
        }

        // The buckets exclude the opening, unlike the totals, so the actual values show only the
        // transactions in the range, with the opening reported separately.
        Double totalCredit = creditBucket == null ? 0.0 : creditBucket;
        Double totalDebit = debitBucket == null ? 0.0 : debitBucket;
        Double openingValue = openingAmount == null ? 0.0 : openingAmount;

        summaryRow.setActualCreditValue(totalCredit);
        summaryRow.setActualDebitValue(totalDebit);
        summaryRow.setOpeningValue(openingValue);
        summaryRow.setOpeningCreditDebitType(openingLabel);

        // When credit and debit totals are equal, the totals row gets no label.
        if (summaryRow.getCredit() > summaryRow.getDebit()) {
            summaryRow.setCreditDebitType("To Pay");
        } else if (summaryRow.getCredit() < summaryRow.getDebit()) {
            summaryRow.setCreditDebitType("To Receive");
        }

        // The totals are dropped only when there are no rows at all. An opening row by itself
        // still counts, so the totals remain in that case.
        if (section.getRows() == null || CollectionUtils.isEmpty(section.getRows())) {
            section.setTotals(null);
        }

        payload.setData(section);
        return payload;
    }

    /**
     * Builds a supply summary with one inter-state row and one intra-state row plus a totals row.
     * Each transfer row's tax is placed into one of two totals, depending on whether coupon or
     * refund rows exist for its place.
     */
    public final SummarySection buildTaxSummary(String accountGroup, Date startDate, Date endDate) {
        SummarySection summary = new SummarySection();
        TaxTotals4 footerRow = new TaxTotals4();
        Double taxTotal = 0.0;
        Double taxableTotal = 0.0;
        new ArrayList<>();
        ArrayList<SupplyRow> summaryRows = new ArrayList<>();

        SupplyRow interRow = new SupplyRow();
        interRow.setLabel("Inter-state supplies to ");

        SupplyRow intraRow = new SupplyRow();
        intraRow.setLabel("Intra-state supplies to ");

        // The coupon and refund lists are fetched once for the whole range and then filtered for
        // each transfer row by place.
        List<SupplyRow> transferRows = findTransfersByNameRange(accountGroup, startDate, endDate);
        ArrayList couponRows = findCouponsByRange(startDate, endDate);
        ArrayList refundRows = findRefundsByRange(startDate, endDate);

        DecimalFormat formatter = amountFormat;
        if (transferRows != null && !CollectionUtils.isEmpty(transferRows)) {
            for (SupplyRow row : transferRows) {
                // Rounds each non-null amount on the transfer row in place.
                if (row.getTaxableAmount() != null) {
                    row.setTaxableAmount(Double.valueOf(formatter.format(row.getTaxableAmount())));
                }
                if (row.getCgstAmount() != null) {
                    row.setCgstAmount(Double.valueOf(formatter.format(row.getCgstAmount())));
                }
                if (row.getSgstAmount() != null) {
                    row.setSgstAmount(Double.valueOf(formatter.format(row.getSgstAmount())));
                }

                List couponMatches = filterByValue(row.getPlace(), couponRows);
                List refundMatches = filterByValue(row.getPlace(), refundRows);

                Double place = 0.0;
                Double rate = 0.0;

                // When a place has any coupon or refund match, the row's tax goes to taxTotal
                // through the variable named place. Otherwise it goes to taxableTotal through
                // rate. A null tax is stored as 0.0 first, so the row ends up carrying 0.
                if ((couponMatches != null && !CollectionUtils.isEmpty(couponMatches))
                        || (refundMatches != null && !CollectionUtils.isEmpty(refundMatches))) {
                    if (row.getTax() == null) {
                        row.setTax(0.0);
                    }
                    place = row.getTax();
                    taxTotal = SdkHelpers.addDoubles(place, taxTotal);
                } else {
                    if (row.getTax() == null) {
                        row.setTax(0.0);
                    }
                    rate = row.getTax();
                    taxableTotal = SdkHelpers.addDoubles(rate, taxableTotal);
                }

                if (place == null) {
                    place = 0.0;
                }
                if (rate == null) {
                    rate = 0.0;
                }

                // Replaces the row's cgst and taxable amounts with the two values above, and
                // exactly one of them is zero. Example: a tax of 18 with matches gives cgst 18 and
                // taxable 0.
                row.setCgstAmount(Double.valueOf(formatter.format(place)));
                row.setTaxableAmount(Double.valueOf(formatter.format(rate)));

                // The label is matched by substring. Each matching transfer row overwrites the
                // earlier values, so the inter row, the intra row and the footer amounts carry the
                // figures of the last row that matched.
                if (row.getLabel() != null) {
                    if (row.getLabel().contains("Inter")) {
                        interRow.setTaxableTotal(rate);
                        interRow.setTaxTotal(place);
                        interRow.setSgstTotal(row.getSgstAmount());

                        footerRow.setTaxableAmount(rate);
                        footerRow.setTaxAmount(place);
                        footerRow.setSgstAmount(row.getSgstAmount());
                    } else if (row.getLabel().contains("Intra")) {
                        intraRow.setTaxableTotal(rate);
                        intraRow.setTaxTotal(place);
                        intraRow.setSgstTotal(row.getSgstAmount());

                        footerRow.setTaxableAmount(rate);
                        footerRow.setTaxAmount(place);
                        footerRow.setSgstAmount(row.getSgstAmount());
                    }
                }
            }
            // The two summary rows are added only when transfers exist, so an empty range gives an
            // empty row list.
            summaryRows.add(interRow);
            summaryRows.add(intraRow);
        }

        if (!CollectionUtils.isEmpty(summaryRows)) {
            for (SupplyRow record : summaryRows) {
                TaxRow line = new TaxRow();
                line.setLine(record);
                line.setPlace(record.getPlace());
                if (summary.getRows() == null) {
                    summary.setRows(new ArrayList<>());
                    summary.getRows().add(line);
                } else {
                    summary.getRows().add(line);
                }
            }
        } else {
            summary.setRows(new ArrayList<>());
        }

        // The running taxTotal is written as the intra total and taxableTotal as the inter total.
        // The footer is attached even when there are no rows.
        footerRow.markAsTotal();
        if (taxTotal != null) {
            footerRow.setIntraTotal(Double.valueOf(formatter.format(taxTotal)));
        }
        if (taxableTotal != null) {
            footerRow.setInterTotal(Double.valueOf(formatter.format(taxableTotal)));
        }
        summary.setTotals(footerRow);
        return summary;
    }

    /**
     * Wraps buildGstr1Report in a DataWrapper2. If the report throws, the stack trace is printed
     * and the wrapper is returned with its data unset, so callers must handle missing data rather
     * than an exception.
     */
    public DataWrapper2 buildGstr1Summary(String accountGroup, Date startDate, Date endDate) {
        DataWrapper2 success = new DataWrapper2();
        try {
            success.setData(buildGstr1Report(accountGroup, startDate, endDate));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    /**
     * Lists items with their amount plus a stock value as of the end date, and adds a footer with
     * the grand total.
     */
    public final DetailsReport buildItemValuation(RequestDataModel request) {
        DetailsReport response = new DetailsReport();
        Date startDate = request.getStartDate();
        Date endDate = request.getEndDate();
        String accountGroup = request.getBrandId();
        String itemGroup = request.getCategoryId();

        List<ProductAmount> valuationRows = null;
        // The query depends on which filters are present: brand only, category only, both, or
        // neither (which returns every item in the range).
        if (accountGroup != null || itemGroup != null) {
            if (accountGroup != null && itemGroup == null) {
                valuationRows = findRefundsByCodeRange(accountGroup, startDate, endDate);
            } else if (accountGroup == null && itemGroup != null) {
                valuationRows = findDamagesByCodeRange(itemGroup, startDate, endDate);
            } else {
                valuationRows = findTransfersByCodesAndRange(itemGroup, accountGroup, startDate, endDate);
            }
        } else {
            valuationRows = findGiftsByRange(startDate, endDate);
        }

        Double totalValue = 0.0;
        ProductLine footerRow = new ProductLine();
        DecimalFormat formatter = amountFormat;
        if (valuationRows != null && !CollectionUtils.isEmpty(valuationRows)) {
            if (!valuationRows.isEmpty()) {
                for (ProductAmount item : valuationRows) {
                    ValuationRow row = new ValuationRow();
                    row.setSource(item);
                    row.setProductCode(item.getCode());
                    row.setProductName(item.getName());
                    // Items with a null amount still get a detail row but add nothing to the
                    // total.
                    if (item.getAmount() != null) {
                        String ids = item.getCode();
                        Objects.toString(endDate);
                        // Stock value = average stock times the average rate (value / qty)
                        double stockValue;
                        try {
                            // Any missing average, zero value or thrown exception makes the stock
                            // value 0, so the item keeps its own amount.
                            Double averageExpense = getAverageExpenseByCode(ids, endDate);
                            if (averageExpense != null && averageExpense.doubleValue() != 0.0) {
                                ProductAverageRate weightResponse = getCapacityByCode(ids, endDate);
                                if (weightResponse != null && weightResponse.getQty() != null && weightResponse.getValue() != null
                                        && weightResponse.getValue().doubleValue() != 0.0
                                        && weightResponse.getValue().doubleValue() != 0.0) {
                                    // Example: value 500 over qty 50 gives an average rate of
                                    // 10.0. With an average expense of 12, the stock value is 120.
                                    Double averageRate = Double.valueOf(formatter.format(Double.valueOf(weightResponse.getValue().doubleValue()
                                            / weightResponse.getQty().doubleValue())));
                                    stockValue = averageExpense * averageRate + 0.0;
                                } else {
                                    stockValue = 0.0;
                                }
                            } else {
                                stockValue = 0.0;
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                            stockValue = 0.0;
                        }
                        // The amount is rounded with quantityFormat rather than amountFormat
                        // before it is added to the total. Example: 200 + 120 = 320.
                        item.setAmount(item.getAmount() + stockValue);
                        item.setAmount(Double.valueOf(quantityFormat.format(item.getAmount())));
                        totalValue = totalValue + item.getAmount();
                    }

                    // Each item gets a row, whether or not it has an amount.
                    if (response.getDetailRows() == null) {
                        response.setDetailRows(new ArrayList<>());
                        response.getDetailRows().add(row);
                    } else {
                        response.getDetailRows().add(row);
                    }
                }
            } else {
                response.setDetailRows(new ArrayList<>());
            }
        } else if (response.getDetailRows() == null) {
            response.setDetailRows(new ArrayList<>());
        }

        footerRow.markAsTotal();
        footerRow.setProductAmount(Double.parseDouble(formatter.format(totalValue)));

        // The footer is attached only when at least one detail row exists.
        if (response.getDetailRows() != null && !CollectionUtils.isEmpty(response.getDetailRows())) {
            response.setFooterRow(footerRow);
        }
        return response;
    }
}
