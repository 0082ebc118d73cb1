/*
 * Builds two product reports from rows supplied by abstract loaders that subclasses implement: a
 * sales profit/loss detail and a stock summary. Each report method picks the single-product or
 * all-products loaders depending on whether a product id is given. It then calls queryAverageRates
 * with the rate sources to get each product's average rate, computed as net value divided by net
 * quantity. That rate, rounded to three decimals, is multiplied by a line's quantity to set its
 * amount, and lines are merged by product. Amounts are then rounded to two decimals and totalled
 * into a summary row.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Objects;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ProfitLossReportBuilder {

    public final String totalLabel = "Total"; // String constant for the total label
    public final String profitLabel = "Profit"; // String constant for the profit label
    public final String lossLabel = "Loss"; // String constant for the loss label

    /**
     * Both formats use root-locale symbols and no grouping, so the text always has a '.' separator
     * that Double.valueOf can parse back; amountFormat keeps two decimals, for example 12.3456
     * becomes 12.35.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /**
     * Rounds average rates to at most three decimals before they are multiplied by quantities; for
     * example 150 / 40 = 3.75 stays 3.75, while 10 / 3 becomes 3.333.
     */
    public final DecimalFormat rateFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private final DecimalFormat qtyFormat = new DecimalFormat("#.####");

    /**
     * Must return SalesLine objects, because buildReport casts each element to SalesLine.
     */
    public abstract ArrayList loadItemsByProduct(String productId, Date fromDate, Date toDate) throws Exception;

    public abstract ArrayList loadItemsForAll(Date fromDate, Date toDate) throws Exception;

    /**
     * Must return ProductLineItem objects, because buildSummaryReport casts each element to
     * ProductLineItem.
     */
    public abstract ArrayList loadRowsByProduct(String productId, Date fromDate, Date toDate) throws Exception;

    public abstract ArrayList loadRowsForAll(Date fromDate, Date toDate) throws Exception;

    /**
     * Runs the query built by queryAverageRates; its rows are used as ProductAverageRate objects
     * carrying product id, value and qty.
     */
    public abstract ArrayList queryProductRates(SupportSQLiteQuery query) throws Exception;

    /**
     * Returns the ProductFilter entries whose product id and transaction date queryAverageRates
     * turns into per-product date bounds.
     */
    public abstract ArrayList loadAverageRateSources(String productId, Date fromDate, Date toDate) throws Exception;

    public abstract ArrayList loadAverageRateSourcesForAll(Date fromDate, Date toDate) throws Exception;

    /**
     * Returns a BalanceResult whose section holds one SalesDetail per distinct product plus a
     * footer summary; when there are no sales items the section gets an empty row list and no
     * footer. A null filterProductId selects the all-products loaders.
     */
    public BalanceResult buildReport(String filterProductId, Date fromDate, Date toDate) throws Exception {
        Objects.toString(fromDate);
        Objects.toString(toDate);
        BalanceResult balanceResult = new BalanceResult();
        DetailSection2 detailSection = new DetailSection2();
        SalesReportSummary salesReportSummary = new SalesReportSummary();
        salesReportSummary.setTotalLabel(totalLabel);
        List<SalesLine> sales = new ArrayList<>();
        ArrayList salesItems;
        final List<ProductAverageRate> avgRates;
        ArrayList sources;
        if (filterProductId != null) {
            salesItems = loadItemsByProduct(filterProductId, fromDate, toDate);
            sources = loadAverageRateSources(filterProductId, fromDate, toDate);
        } else {
            salesItems = loadItemsForAll(fromDate, toDate);
            sources = loadAverageRateSourcesForAll(fromDate, toDate);
        }
        // Each product's rate covers only transactions dated on or before the date in its filter
        // entry.
        avgRates = queryAverageRates(sources);
        SalesLine existing;
        SalesLine key;
        Double value;
        ProductAverageRate rate;
        // Each item starts with value 0.0, so an item without a usable rate ends with amount 0.
        for (Object object : salesItems) {
            SalesLine line = (SalesLine) object;
            value = 0.0;
            // A probe holding only the product id is looked up with contains and indexOf, so which
            // rate matches depends on how ProductAverageRate defines equality.
            rate = new ProductAverageRate();
            rate.setProductId(line.getProductId());
            ProductAverageRate productRate = null;
            if (avgRates.contains(rate)) {
                productRate = avgRates.get(avgRates.indexOf(rate));
            }
            // Products whose value or qty is missing or zero keep a rate of 0, which also avoids
            // dividing by zero; for example value 150 and qty 40 give 3.75.
            if (productRate != null && productRate.getQty() != null && productRate.getValue() != null &&
                    productRate.getValue() != 0d && productRate.getQty() != 0d) {
                Double averageRate = (productRate.getValue() / productRate.getQty());
                value = Double.valueOf(rateFormat.format(averageRate));
            }
            // The key carries only product id and name; whether a later item matches an earlier
            // line depends on SalesLine equality.
            key = new SalesLine();
            key.setProductId(line.getProductId());
            key.setProductName(line.getProductName());
            if (sales.contains(key)) {
                // For a repeated product, the earlier line's amount is replaced by the rate times
                // the earlier line's quantity; the repeated item is not added, and its quantity is
                // not counted.
                existing = sales.get(sales.indexOf(key));
                if (existing.getQuantity() == null) {
                    existing.setQuantity(0d);
                }
                value *= existing.getQuantity();
                existing.setAmount(value);
            } else {
                if (key.getQuantity() == null) {
                    key.setQuantity(0d);
                }
                // A new product keeps its own line object, with a null quantity treated as 0; for
                // example, rate 3.75 and quantity 4 give amount 15.0.
                value *= (line.getQuantity() != null) ? line.getQuantity() : 0;
                line.setAmount(value);
                sales.add(line);
            }
        }
        if (!CollectionUtils.isEmpty(sales)) {
            SalesDetail salesDetail;
            double totalSales = 0d;
            double totalProfit = 0d;
            double totalLoss = 0d;
            double totalRate = 0d;

            // Each amount is rounded to two decimals on the line itself before it is added, so the
            // totals are sums of already-rounded values.
            for (SalesLine salesLine : sales) {
                salesDetail = new SalesDetail();
                // Calculate total sales, profit, and loss
                if (salesLine.getSalesAmount() != null) {
                    salesLine.setSalesAmount(Double.valueOf(amountFormat.format(salesLine.getSalesAmount())));
                    totalSales += salesLine.getSalesAmount();
                }

                if (salesLine.getProfitAmount() != null) {
                    salesLine.setProfitAmount(Double.valueOf(amountFormat.format(salesLine.getProfitAmount())));
                    totalProfit += salesLine.getProfitAmount();
                }

                if (salesLine.getLossAmount() != null) {
                    salesLine.setLossAmount(Double.valueOf(amountFormat.format(salesLine.getLossAmount())));
                    totalLoss += salesLine.getLossAmount();
                }

                // Set default values for profit and loss amounts if they're null
                if (salesLine.getProfitAmount() == null) {
                    // Defaults are applied only after the totals, so null amounts add nothing, and
                    // the net profit subtraction below never unboxes null; for example, profit 5.0
                    // and a null loss give net profit 5.0.
                    salesLine.setProfitAmount(0.0);
                }
                if (salesLine.getLossAmount() == null) {
                    salesLine.setLossAmount(0.0);
                }

                // Calculate net profit
                salesLine.setNetProfit(Double.valueOf(amountFormat.format(salesLine.getProfitAmount() - salesLine.getLossAmount())));

                // Accumulate total rate

                totalRate += Objects.requireNonNullElse(salesLine.getMargin(), 0.0);

                // Determine the margin label based on the margin value
                if (salesLine.getMargin() != null) {
                    // A null margin adds 0 to the unrounded totalRate and leaves the label unset,
                    // as does a zero margin; only a positive margin gets profitLabel and only a
                    // negative one gets lossLabel.
                    if (salesLine.getMargin() > 0) {
                        salesLine.setMarginLabel(profitLabel);
                    } else if (salesLine.getMargin() < 0) {
                        salesLine.setMarginLabel(lossLabel);
                    }
                }

                salesDetail.setLine(salesLine);
                salesDetail.setProductId(salesLine.getProductId());
                salesDetail.setProductName(salesLine.getProductName());
                salesDetail.computeTotals();
                // The row list is created on the first line, so it is non-null whenever the footer
                // is set.
                if (detailSection.getDetailRows() == null) {
                    detailSection.setDetailRows(new ArrayList<>());
                    detailSection.getDetailRows().add(salesDetail);
                } else {
                    detailSection.getDetailRows().add(salesDetail);
                }
            }

            // The summary totals are rounded again to two decimals; for example, line sales of
            // 10.25 and 5.13 total 15.38.
            salesReportSummary.setTotalSales(Double.valueOf(amountFormat.format(totalSales)));
            salesReportSummary.setTotalProfit(Double.valueOf(amountFormat.format(totalProfit)));
            salesReportSummary.setTotalLoss(Double.valueOf(amountFormat.format(totalLoss)));
            salesReportSummary.setTotalRate(Double.valueOf(amountFormat.format(totalRate)));

            detailSection.setFooterRow(salesReportSummary);
        } else {
            // Keeps the row list non-null for an empty report, which gets no footer row.
            detailSection.setDetailRows(new ArrayList<>());
        }

        balanceResult.setSection(detailSection);
        return balanceResult;
    }


    /**
     * Returns a StockReport with one TransactionQuery per distinct StockItem plus a summary of
     * total amount and total profit; when there are no stock rows the section gets an empty item
     * list and no summary.
     */
    public StockReport buildSummaryReport(String filterProductId, Date fromDate, Date toDate) throws Exception {
        StockReport report = new StockReport();
        StockReportSection section = new StockReportSection();
        StockReportSummary stockReportSummary = new StockReportSummary();
        stockReportSummary.setTotalLabel(totalLabel);
        ArrayList<ProductLineItem> tempStockArrayList = new ArrayList<>();
        ArrayList<StockItem> stockItemArrayList = new ArrayList<>();
        ArrayList stock;
        final List<ProductAverageRate> avgRates;
        ArrayList sources;
        if (filterProductId != null) {
            stock = loadRowsByProduct(filterProductId, fromDate, toDate);
            sources = loadAverageRateSources(filterProductId, fromDate, toDate);
        } else {
            stock = loadRowsForAll(fromDate, toDate);
            sources = loadAverageRateSourcesForAll(fromDate, toDate);
        }
        avgRates = queryAverageRates(sources);
        ProductLineItem existingValue;
        ProductLineItem key;
        Double value;
        ProductAverageRate rate;
        // Uses the same rate lookup and merge as buildReport: a new product's line gets the
        // rounded rate times its quantity, with null set to 0. A repeat replaces the earlier
        // line's amount with the rate times the earlier quantity and is not added.
        for (Object object : stock) {
            ProductLineItem line = (ProductLineItem) object;
            value = 0.0;
            rate = new ProductAverageRate();
            rate.setProductId(line.getProductId());
            ProductAverageRate productRate = null;
            if (avgRates.contains(rate)) {
                productRate = avgRates.get(avgRates.indexOf(rate));
            }
            if (productRate != null && productRate.getQty() != null && productRate.getValue() != null &&
                    productRate.getValue() != 0d && productRate.getQty() != 0d) {
                Double averageRate = (productRate.getValue() / productRate.getQty());
                value = Double.valueOf(rateFormat.format(averageRate));
            }
            key = new ProductLineItem();
            key.setProductId(line.getProductId());
            key.setProductName(line.getProductName());
            if (tempStockArrayList.contains(key)) {
                existingValue = tempStockArrayList.get(tempStockArrayList.indexOf(key));
                if (existingValue.getQuantity() == null) {
                    existingValue.setQuantity(0d);
                }
                value *= existingValue.getQuantity();
                existingValue.setAmount(value);
            } else {
                if (line.getQuantity() == null) {
                    line.setQuantity(0d);
                }
                value *= line.getQuantity();
                line.setAmount(value);
                tempStockArrayList.add(line);
            }
        }

        // This second pass merges lines into StockItems keyed by product id, name and account id,
        // with matching based on StockItem equality. The first match copies the quantities, rate
        // value and amount; later matches only go through addRateValue.
        for (ProductLineItem stockLine : tempStockArrayList) {
            StockItem stockItem = new StockItem();
            stockItem.setProductId(stockLine.getProductId());
            stockItem.setProductName(stockLine.getProductName());
            stockItem.setAccountId(stockLine.getAccountId());
            if (stockItemArrayList.contains(stockItem)) {
                StockItem existingItem = stockItemArrayList.get(stockItemArrayList.indexOf(stockItem));
                existingItem.addRateValue(stockItem.getRateValue()); // Call addRateValue on the existing item
            } else {
                stockItem.setOpeningQty(stockLine.getOpeningQty());
                stockItem.setPurchaseQty(stockLine.getPurchaseQty());
                stockItem.setRateValue(stockLine.getRateValue());
                stockItem.setAmount(stockLine.getAmount());
                stockItem.setClosingQty(stockLine.getClosingQty());
                stockItemArrayList.add(stockItem);
            }
        }

        StockItem stockItem;
        // tempStockArrayList is non-empty exactly when stockItemArrayList is, since every line
        // either adds an item or matches an existing one.
        if (!CollectionUtils.isEmpty(tempStockArrayList)) {
            double totalAmount = 0d;
            double totalProfit = 0d;
            for (Object oChildModel : stockItemArrayList) {
                stockItem = (StockItem) oChildModel;
                TransactionQuery result = new TransactionQuery();
                // The amount is rounded before it is totalled, and only non-null amounts count;
                // nulls are set to 0 afterwards so the subtraction below has values.
                if (stockItem.getAmount() != null) {
                    stockItem.setAmount(Double.valueOf(amountFormat.format(stockItem.getAmount())));
                    totalAmount = stockItem.getAmount() + totalAmount;
                }
                if (stockItem.getAmount() == null) {
                    stockItem.setAmount(0.0);
                }
                if (stockItem.getRateValue() == null) {
                    stockItem.setRateValue(0.0);
                }
                // netAmount starts as amount minus rateValue, for example 15.0 - 12.5 = 2.5, but
                // is overwritten below whenever profitLoss is non-null.
                stockItem.setNetAmount(Double.valueOf(amountFormat.format(stockItem.getAmount() - stockItem.getRateValue())));
                // Profit/loss is added to totalProfit below when non-null.
                if (stockItem.getProfitLoss() != null) {
                    if (stockItem.getProfitLoss() > 0) {
                        stockItem.setProfitLabel(profitLabel);
                    } else if (stockItem.getProfitLoss() < 0) {
                        stockItem.setProfitLabel(lossLabel);
                    }
                }
                if (stockItem.getProfitLoss() != null) {
                    // When present, the rounded profitLoss replaces netAmount, while the unrounded
                    // profitLoss is what goes into the total.
                    stockItem.setNetAmount(Double.valueOf(amountFormat.format(stockItem.getProfitLoss())));
                    totalProfit = stockItem.getProfitLoss() + totalProfit;
                }
                // Each item is wrapped in a TransactionQuery with its account and transaction ids;
                // resetTransactionListId is called only after those are set.
                result.setCols(stockItem);
                result.setAccountId(stockItem.getAccountId());
                result.setTransactionId(stockItem.getTransactionId());
                result.resetTransactionListId();

                // The item list is created on the first item, so the section's list is non-null
                // whenever a summary is set.
                if (section.getItems() == null) {
                    section.setItems(new ArrayList<>());
                    section.getItems().add(result);
                } else {
                    section.getItems().add(result);
                }
            }
            stockReportSummary.setTotalAmount(Double.valueOf(amountFormat.format(totalAmount)));
            stockReportSummary.setTotalProfit(Double.valueOf(amountFormat.format(totalProfit)));
            section.setSummary(stockReportSummary);
        } else {
            section.setItems(new ArrayList<TransactionQuery>());
        }

        report.setSection(section);
        return report;
    }


    /**
     * Builds one SQL query grouped by product that yields a net value and a net qty for each
     * product, then fetches the rows through queryProductRates. Both columns add the contributions
     * of rows whose transactionListId is in the first listed set, whose referenced transaction is
     * absent or not 20002, and whose transactionProductMode is not 0. They then subtract the
     * contributions of rows with transactionListId 20004.
     */
    public final List<ProductAverageRate> queryAverageRates(List<ProductFilter> productFilterList) throws Exception {
        StringBuilder rawQueryBuilder = new StringBuilder();
        // Bound values for the product/date filters
        ArrayList<Object> queryArgs = new ArrayList<>();
        // The case expressions keep taxableValue only when it is zero or positive; a negative
        // value falls to else 0, so it never affects the sum.
        rawQueryBuilder.append("select sum((case when transPro.taxableValue > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) " +
                " then transPro.taxableValue when transPro.taxableValue = 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) " +
                " then transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004 " +
                " then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then " +
                " transPro.taxableValue else 0 END)) as value, ");

        // Quantity is qty times packQuantity on each row, with signs kept, so a row with qty 2 and
        // packQuantity 6 adds 12, and a row where either is 0 adds nothing.
        rawQueryBuilder.append(" (sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0) " +
                " then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) " +
                " then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) " +
                " then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) " +
                " and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then " +
                " transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004 " +
                " then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then " +
                " transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004 " +
                " then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then " +
                " transPro. packQuantity else 0 END))) as qty");

        rawQueryBuilder.append(", product.name as productName ");

        rawQueryBuilder.append(" from transactions trans ");
        rawQueryBuilder.append(" left join transactionProducts transPro ");
        rawQueryBuilder.append(" on trans.transactionId = transPro.transactionId ");
        rawQueryBuilder.append(" left join transactions trans2 ");
        rawQueryBuilder.append(" on transPro.refTId = trans2.transactionId ");
        rawQueryBuilder.append(" left join products product on transPro.productId = product.productId ");
        // Only transactions with status 1 and one of the listed transactionListId values pass;
        // because of the left joins, a transaction without product rows still passes and groups
        // under a null productId.
        rawQueryBuilder.append(" where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 ");

        // Each usable filter adds one "(productId = ? AND transactionDate <= ?)" group, joined by
        // or, along with two arguments in the same order; for example, two filters give "AND (
        // (..) or (..) )" with arguments id1, date1, id2, date2.
        if (productFilterList != null && !CollectionUtils.isEmpty(productFilterList)) {
            boolean whereClauseAdded = false;
            for (ProductFilter productFilter : productFilterList) {
                // Entries with a null product id or date are skipped; if none remain, no AND
                // clause is added and every product is grouped with no date bound.
                if (productFilter.getProductId() == null || productFilter.getTransactionDate() == null) {
                    // Skip this entry if either productId or date is null
                    continue;
                }
                if (!whereClauseAdded) {
                    rawQueryBuilder.append("AND ( (transPro.productId =?");
                    rawQueryBuilder.append(" AND trans.transactionDate<=?) ");
                    whereClauseAdded = true;
                } else {
                    rawQueryBuilder.append(" or (transPro.productId =?");
                    rawQueryBuilder.append(" AND trans.transactionDate<=?) ");
                }
                // Both values are bound as their String.valueOf text, in the order of the two ?
                // markers just appended.
                queryArgs.add(String.valueOf(productFilter.getProductId()));
                queryArgs.add(String.valueOf(productFilter.getTransactionDate()));
            }
            if (whereClauseAdded) {
                // Closes the parenthesis opened by the first group, so it is added only when at
                // least one group was written.
                rawQueryBuilder.append(")");
            }
        }
        rawQueryBuilder.append(" group by transPro.productId ");

        String rawQuery = rawQueryBuilder.toString();
        // queryArgs.toArray supplies the arguments in the same order as the ? markers in the query
        // text.
        return queryProductRates(new SimpleSQLiteQuery(rawQuery, queryArgs.toArray()));
    }
}
