/*
 * Defines an abstract data-access class: the abstract methods are single queries, inserts, updates
 * and deletes, and the concrete methods chain them into larger operations.
 * postTransactionAndPurchaseData saves an order by checking its number, clearing every child row
 * for the order id, re-inserting header, lines, add-ons, batches and fields, refreshing party and
 * product balances, advancing the number series, and then writing a backup chunk. Reading runs the
 * other way: getTransactionWithPurchase, getLoadedOrderDetails and getOutstandingOrders gather
 * many child queries into one model. The only shared instance state is dateFormat, which stamps
 * modified dates during a save.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;

import com.bribebex.app.dbroom.itemmodels.CustomFieldItemList;
import com.bribebex.app.dbroom.itemmodels.CustomFieldsItemModel;
import com.bribebex.app.dbroom.itemmodels.LoadedOrderListItemModel;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.OpenOrderItemModel;
import com.bribebex.app.dbroom.itemmodels.OrderItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderList;
import com.bribebex.app.dbroom.itemmodels.PendingOrderItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.RemainingTransactionProductItem;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithPurchaseList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class TransactionDao3 {
    /**
     * One formatter per DAO instance, built in the device's default locale;
     * postTransactionAndPurchaseData uses it to turn the current time into each order line's
     * modified date, with millisecond precision, a literal T and no zone.
     */
    public final SimpleDateFormat dateFormat;

    public TransactionDao3() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
    }

    /**
     * findTransactionType passes this result on only when it is non-null and has both a name and a
     * form id.
     */
    public abstract TransactionTypeItem getTransactionTypeItem(String transactionId);

    /**
     * getTransactionWithPurchase reads these elements as TransactionProductBatchItem and
     * overwrites each one's current stock from getBatchStock before attaching the list.
     */
    public abstract ArrayList getTransactionBatches(String transactionId);

    public abstract String getTransactionNumberId(String transactionId);

    /**
     * getLoadedOrderDetails reads these elements as PurchaseBatchItem and refreshes each batch's
     * current stock before attaching the list to the order detail.
     */
    public abstract ArrayList getPurchaseBatches(String transactionId);

    public abstract String getTransactionNumberSeries(String transactionNumberId);

    public abstract ArrayList getTransactionAddOnGroups(String transactionId);

    /**
     * hasQuantityRemaining turns its id array into a list here before passing it to the count
     * queries.
     */
    public abstract ArrayList getListByIds(String[] ids);

    public abstract TransactionWithPurchaseList getTransactionDetail(String transactionId);

    public abstract ArrayList getTransactionSections(String transactionId);

    public abstract int getTotalTransactionCount();

    public abstract int getTransactionNumberCount(String transactionId);

    public abstract double getBatchStock(String batchId);

    public abstract ArrayList getPendingOrdersByIds(String[] ids);

    /**
     * getNonNullList wraps this query and replaces a null result with an empty list.
     */
    public abstract ArrayList getOrdersByFilter(String partyId, int[] statusFilter, int rowCount);

    public abstract ArrayList getTransactionTds(String transactionId);

    public abstract int getTransactionCurrentCount(String transactionId);

    public abstract int countFilteredOrders(String id, int[] status);

    public abstract void addAccountBalance(AccountItemModel accountBalance);

    /**
     * hasQuantityRemaining picks this count when only ids are given, countFilteredOrders when only
     * statuses are given, and countOrdersByFilterAndIds when both are given.
     */
    public abstract int countOrdersByIds(String id, List<String> transactions);

    public abstract void addProductBalance(ProductBalance2 productBalance);

    public abstract int countOrdersByFilterAndIds(String id, List ids, int[] status);

    public abstract Double getProductQty(String id);

    public abstract int countTransactionsByNumber(Integer transactionNumber, String numberId);

    public abstract Double getProductAmount(String id);

    public abstract int countNumberSeriesMatches(String id, String prefix, String suffix);

    /**
     * hasNumberSeriesMatch forwards its four arguments in this order, so
     * postTransactionAndPurchaseData ends up filling these slots with the merge transaction
     * number, the type code as text, the order id and the fiscal year.
     */
    public abstract int countTransactionNumberMatches(String transactionNumber, String transactionType, String transactionId, String fiscalYear);

    /**
     * mergeBatchLists puts these rows ahead of the rows from getTransactionProducts.
     */
    public abstract ArrayList getPendingBatchItems(String transactionId);

    public abstract ArrayList getCustomFieldItems(String sectionId, String transactionId, String transactionTypeFormId);

    public abstract void deleteOrderItems(String transactionId);

    public abstract String getLastTransactionNumber(String transactionNumberId);

    public abstract void deleteTransactionSections(String transactionId);

    public abstract ArrayList getTransactionLedgers(String transactionId);

    public abstract void deleteTransactionLedgers(String transactionId);

    public abstract ArrayList getTransactionProductIds(String transactionId);

    public abstract void deleteTransactionBatches(String transactionId);

    public abstract ArrayList getMasterProductBatches(String transactionId);

    public abstract void deleteMasterBatches(String transactionId);

    public abstract String getMaxTransactionNumber(String transactionNumberId);

    public abstract void deleteTransactionAddOns(String transactionId);

    public abstract ArrayList getTransactionProducts(String transactionId);

    public abstract void deleteTransactionFields(String transactionId);

    public abstract ArrayList getOrderProductAddOnsGroups(String transactionId);

    public abstract void deleteTransactionProductGroups(String transactionId);

    public abstract Double getItemsQty(String transactionId);

    public abstract void deleteTransactionTds(String transactionId);

    public abstract void deleteTransactionLedgerEntries(String transactionId);

    public abstract void addLedgerEntry(AccountItemModel ledgerEntry);

    /**
     * getOutstandingOrders fills the last argument with the ids of orders whose used quantity is
     * below their item quantity.
     */
    public abstract ArrayList getOrdersWithoutFilter(String transactionTypeFormId, String partyId, int[] statusFilter, int currentOffset, int itemCount, ArrayList excludeIds);

    public abstract void deleteTransactionCustomFields(String transactionId);

    /**
     * Used in place of getOrdersWithoutFilter when getOutstandingOrders has search text other than
     * "%%"; the last argument is filled the same way.
     */
    public abstract ArrayList getOrdersByFilterName(String transactionTypeFormId, String partyId, int[] statusFilter, int currentOffset, int itemCount, String filter, ArrayList excludeIds);

    public abstract void deleteTransactionProductAddOns(String transactionId);

    public abstract void addOrderLine(AttachmentEntry orderLine);

    public abstract ArrayList getRemainingProductItems(String[] transactionIds);

    public abstract void updateProductCost(Double cost, String id);

    public abstract void addPurchaseItem(InventoryProduct purchase);

    public abstract ArrayList getOrdersByRange(int currentOffset, int itemCount, int[] statusFilter);

    public abstract void updateDocumentStatus(String partyConfig, String partyId);

    public abstract void addTransactionAddOn(LedgerAccountItemModel transactionAddOn);

    public abstract void addTaxItem(ProductBalance2 taxItem);

    /**
     * getOrderItems supplies offset, page size and total count, each unpacked from its config
     * array and defaulting to 0 when absent.
     */
    public abstract ArrayList getOrderItemsPage(String status, int[] transactionTypes, int currentOffset, int pageSize, int totalCount);

    public abstract void updateProductQty(Double qty, String id);

    public abstract void addTransactionSection(PurchaseBatchItem transactionSection);

    public abstract ArrayList getPendingOrdersFiltered(String filter, int currentOffset, int[] statusFilter, int itemCount);

    public abstract void updateOrderTotal(Double total, String id);

    public abstract void addLedgerItem(TransactionAddOnsSaleItem ledgerItem);

    public abstract void updateTransactionNumberState(String id, String suffix);

    public abstract ArrayList getOrderDetailsGroups(String transactionId);

    public abstract void updatePlaceOfSupply(String placeOfSupply, String id);

    public abstract void addTransactionLedger(TransactionFieldSaleItem ledgerList);

    public abstract int countPrefixMatches(String id, String prefix);

    public abstract void updateLastNumber(Integer number, String id);

    public abstract void addTransactionRequest(TransactionModel transactionRequest);

    public abstract int countSuffixMatches(String id, String prefix, String suffix);

    /**
     * resetNumberSeries calls this with 0 and the record id as the number-id argument.
     */
    public abstract void resetTransactionNumber(Integer number, String transactionNumberId);

    public abstract void addCustomAttribute(TransactionLedgerModel customAttribute);

    public abstract ArrayList getTransactionProductAddOnsGroups(String transactionId);

    public abstract void updateLastNumberReset(Integer number, String id);

    public abstract void saveNumberSeriesData(NumberSeriesData numberSeriesData);

    public abstract ArrayList getTransactionProductLedgers(String transactionId);

    public abstract void addProductBatch(ProductBatchDetail productBatch);

    public abstract Double getProductPrice(String id);

    public abstract void addTransactionDocument(TransactionProduct transactionDocument);

    public abstract String getOrderTotalById(String id);

    public abstract void addTransactionItem(TransactionProduct orderLine);

    public abstract ArrayList getPendingProductIds(String transactionId);

    public abstract void addTransactionField(TransactionSectionItemModel transactionField);

    public abstract void addProductAddOn(TransactionTdsModel productAddOns);

    public abstract String getPlaceOfSupplyId(String partyId);

    public abstract String getPlaceOfSupplyName(String placeOfSupplyId);

    public abstract ArrayList getTransactionAddOnsList(String transactionId);

    public abstract int countTransactionsByDate(String[] id, Date date);

    public abstract ArrayList getTransactionDocuments(String transactionId);

    public abstract ArrayList getTransactionFields(String transactionId);

    public abstract ArrayList getOrderDetailsByIds(String[] ids);

    /**
     * A null result makes updateNumberSeriesData build and save a new record from
     * getMaxTransactionNumber instead.
     */
    public abstract NumberSeriesData getNumberSeriesData(String transactionNumberId);

    public abstract ArrayList getOrderAddOns(String transactionId);


    /**
     * Wraps each non-null section with the field items loaded for that section, this transaction
     * and this form, and returns the list holding only those wrappers. A null section list gives
     * back an empty CustomFieldItemList with no custom fields set here. Null entries in the list
     * are skipped, so the result can hold fewer wrappers than there were sections; for sections
     * [s1, null, s2] it holds two.
     */
    public CustomFieldItemList buildCustomFields(String transactionTypeFormId, String transactionId, List<TransactionSectionItemModel> sections) {
        CustomFieldItemList customFieldList = new CustomFieldItemList();
        customFieldList.setCustomSections(sections);

        try {
            if (customFieldList.getCustomSections() != null) {
                int size = customFieldList.getCustomSections().size();
                for (int i = 0; i < customFieldList.getCustomSections().size(); i++) {
                    CustomFieldsItemModel customField = new CustomFieldsItemModel();
                    customField.setSection(customFieldList.getCustomSections().get(i));
                    if (customField.getSection() != null) {
                        // One query per section, keyed by that section's id together with the
                        // transaction id and the form id.
                        ArrayList items = getCustomFieldItems(customField.getSection().getSectionId(), transactionId, transactionTypeFormId);

                        // A null query result becomes an empty list, so every wrapper carries a
                        // list that can be iterated.
                        if (items != null) {
                            customField.setItems(items);
                        }else{
                            customField.setItems(new ArrayList<>());
                        }

                        // The field list is created when the first non-null section arrives; if no
                        // section is non-null it is never set here.
                        if (customFieldList.getCustomFields() == null) {
                            customFieldList.setCustomFields(new ArrayList<>());
                            customFieldList.getCustomFields().add(customField);
                        }else{
                            customFieldList.getCustomFields().add(customField);
                        }
                    }
                }
                customFieldList.setCustomSections(null);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the list built up to that point is still
            // returned.
            e.printStackTrace();
        }
        return customFieldList;
    }


    /**
     * Moves a stored number series on by one. It reads the stored record; when that record's last
     * number is null it falls back to the highest transaction number for the id. The last number
     * is parsed, incremented and saved back with the new series id and suffix, so a stored "41"
     * becomes "42". With no stored record it starts from the highest number plus one, and if that
     * is also null nothing is saved. The transactionNumber argument appears only in the log lines.
     */
    public void updateNumberSeriesData(String transactionNumberId, String numberSeriesId, Integer transactionNumber, String suffix) {
        String number;

        try {
            AppUtils.log("updateNumberSeriesData postTransactionNumber: " + transactionNumberId + " numberSeriesId: " + numberSeriesId + " transactionNumber: " + transactionNumber);
            NumberSeriesData numberDataModel = getNumberSeriesData(transactionNumberId);
            AppUtils.log("updateNumberSeriesData numberDataModel: " + new Gson().toJson(numberDataModel));

            if (numberDataModel != null) {
                // If both the stored number and the highest number are null, the null stays and
                // Integer.parseInt below throws NumberFormatException, which the catch at the end
                // logs.
                if (numberDataModel.lastTransactionNumber == null) {
                    String newTransactionNumber = getMaxTransactionNumber(transactionNumberId);
                    if (newTransactionNumber != null) {
                        numberDataModel.lastTransactionNumber = newTransactionNumber;
                    }
                }

                // The last number is kept as text, so it is parsed to int, incremented and turned
                // back into a string before saving.
                number = String.valueOf(Integer.parseInt(numberDataModel.lastTransactionNumber) + 1);
                numberDataModel.lastTransactionNumber = number;
                numberDataModel.numberSeriesId = numberSeriesId;
                numberDataModel.suffix = suffix;
                saveNumberSeriesData(numberDataModel);
                AppUtils.log("updateNumberSeriesData addTransactionNumberData numberDataModel: " + new Gson().toJson(numberDataModel) + " number: " + number + " String.valueOf(transactionNumber+1) " + String.valueOf(transactionNumber + 1));
            } else {
                // No stored record for this id, so a new one is built from scratch.
                number = getMaxTransactionNumber(transactionNumberId);

                if (number != null) {
                    number = String.valueOf(Integer.parseInt(number) + 1);

                    NumberSeriesData numberData = new NumberSeriesData();
                    numberData.transactionNumberId = transactionNumberId;
                    numberData.numberSeriesId = numberSeriesId;
                    numberData.lastTransactionNumber = number;
                    numberData.suffix = suffix;

                    saveNumberSeriesData(numberData);
                }
            }
        } catch (Exception e) {
            // Failures are only logged here and never rethrown, so updateTransactionNumber and its
            // caller carry on as if the series had been advanced.
            String errorDetail = SqlBuilder.buildMessage(e, "updateNumberSeriesData postTransactionNumber e.toString");
            SqlBuilder.logError(e, errorDetail);
        }
    }

    /**
     * Builds one page of outstanding orders and the total value of the orders that still have
     * quantity left. configId[0] is the offset and configId[1], when present, is the page size,
     * which is otherwise 0. Each pending order is split by whether its used quantity is below its
     * item quantity: those orders add their total to orderTotal and their id to transactionIds,
     * and the rest are dropped from the list. Example: orders with used/items 2/5, 5/5 and 0/3 and
     * totals 100, 50 and 30 give orderTotal 130, two ids, and a total count of 2.
     */
    public OutStandingOrderList getOutstandingOrders(String transactionTypeFormId, String partyId, String searchText, int[] statusFilter, int[] configId) {

        String currentTransactionId;
        OutStandingOrderList transactionListItem = new OutStandingOrderList();
        List<PendingOrderItem> pendingOrderLists;
        Double orderTotal = 0.00;
        ArrayList<PendingOrderItem> orders = new ArrayList<>();
        ArrayList<String> transactionIds = new ArrayList<>();
        try {

            // An empty configId throws here, as does a null searchText at the next check; the
            // catch then returns the empty OutStandingOrderList created above.
            int offset = configId[0];
            int pageSize = 0;
            if(configId.length > 1){
                pageSize = configId[1];
            }

            // The text "%%", compared without regard to case, is treated the same as no search
            // text, so the unfiltered range query is used.
            if (!searchText.isEmpty() && !searchText.equalsIgnoreCase("%%")) {
                pendingOrderLists = getPendingOrdersFiltered(searchText, offset, statusFilter, pageSize);
            } else {
                pendingOrderLists =  getOrdersByRange(offset, pageSize, statusFilter);
            }


            new Gson().toJson(pendingOrderLists);

            if (pendingOrderLists != null && !CollectionUtils.isEmpty(pendingOrderLists)) {
                for (PendingOrderItem order : pendingOrderLists) {
                    // A missing order total becomes 0.00, so the sum below never unboxes a null.
                    if (order.getOrderTotal() == null) {
                        order.setOrderTotal(0.00);
                    }

                    // The item quantity always comes from a fresh query instead of the loaded row,
                    // and a null result counts as 0.00.
                    Double quantity = getItemsQty(order.getTransactionId());
                    if (quantity == null) {
                        order.setItemsQty(0.00);
                    }else{
                        order.setItemsQty(quantity);
                    }

                    if (order.getUsedItemsQty() == null) {
                        order.setUsedItemsQty(0.00);
                    }

                    new Gson().toJson(order);
                    currentTransactionId = order.getTransactionId();
                    // Both quantities are non-null by this point, so the comparison unboxes them
                    // without risk of a NullPointerException. An order whose used quantity reaches
                    // or passes its item quantity counts as fully used.
                    boolean hasRemainingQty = order.getUsedItemsQty() < order.getItemsQty();
                    if (hasRemainingQty) {
                        orderTotal += order.getOrderTotal();
                        transactionIds.add(order.getTransactionId());
                    } else {
                        orders.add(order);
                    }
                }


                new Gson().toJson(orders + " transactionIds: " + transactionIds);

                if (!CollectionUtils.isEmpty(orders)) {
                    for (PendingOrderItem order : orders) {
                        // Removes the same instances collected in the loop, so pendingOrderLists
                        // ends up holding only orders with quantity left, and its size becomes the
                        // total count.
                        pendingOrderLists.remove(order);
                    }
                }


                List<OpenOrderItemModel> remaining = null;

                //load other orders page
                if (!searchText.isEmpty() && !searchText.equalsIgnoreCase("%%")) {
                    // transactionIds names the orders with quantity left, counted above; the page
                    // lists those.
                    remaining = getOrdersByFilterName(transactionTypeFormId, partyId, statusFilter, offset, pageSize, searchText, transactionIds);
                } else {
                    // The second page query runs with the same offset, page size and statuses as
                    // the first, plus the collected ids.
                    remaining = getOrdersWithoutFilter(transactionTypeFormId, partyId, statusFilter, offset, pageSize, transactionIds);
                }

                new Gson().toJson(remaining);

                if (remaining != null && !CollectionUtils.isEmpty(remaining)) {
                    new Gson().toJson(remaining);
                    transactionListItem = new OutStandingOrderList();
                    transactionListItem.setItems((ArrayList<OpenOrderItemModel>) remaining);
                    // The total count is the number of orders with quantity left from the first
                    // query, not the number of rows on this page.
                    transactionListItem.setTotalCount(pendingOrderLists.size());
                    transactionListItem.setOrderTotal(orderTotal);
                }else{
                    // When the second query gives nothing, the order total is reported as 0.00
                    // even if orders with remaining quantity were summed above.
                    transactionListItem  = new OutStandingOrderList();
                    transactionListItem.setOrderTotal(0.00);
                    transactionListItem.setTotalCount(pendingOrderLists.size());
                    transactionListItem.setItems(new ArrayList<>());
                }
            }else{
                // No pending orders at all: the result has count 0, total 0.00 and an empty item
                // list.
                transactionListItem  = new OutStandingOrderList();
                transactionListItem.setTotalCount(0);
                transactionListItem.setOrderTotal(0.00);
                transactionListItem.setItems(new ArrayList<>());
            }
            new Gson().toJson(transactionListItem);
        } catch (Exception e) {
            // Errors are printed and swallowed, and whatever result object exists at that moment
            // is returned.
            e.printStackTrace();
        }
        new Gson().toJson(transactionListItem);
        return transactionListItem;
    }


    /**
     * Unpacks config as offset, page size and total count, where a missing entry past the first
     * means 0, and returns the page with null turned into an empty list. An empty config array
     * throws ArrayIndexOutOfBoundsException, since nothing here catches it.
     */
    public List<OrderItemModel> getOrderItems(String orderId, int[] orderIds, int[] config) {
        ArrayList<OrderItemModel> items = null;

        int offset = config[0];
        int pageSize = 0;
        int totalCount = 0;

        if(config.length > 1){
            pageSize = config[1];
        }

        if(config.length > 2){
            totalCount = config[2];
        }
        items = getOrderItemsPage(orderId, orderIds, offset, pageSize, totalCount);


        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }



    /**
     * Stamps each document-detail entry of the transaction with the transaction id and the log's
     * backup id, inserts it as an order line, and then saves the log. Entries are written only
     * when the list is non-empty, the transaction has an id and a log is given. The log is saved
     * whenever it is non-null, even if no entries were written.
     */
    public final void backupChunk(TransactionModel transaction, LogEntry log) {
        try {
            Objects.toString(transaction);

            List<AttachmentEntry> orderLines = transaction.documentDetails;
            if (orderLines != null && !CollectionUtils.isEmpty(orderLines) && transaction.getTransactionId() != null && log != null) {
                // Every entry in this chunk shares the single backup id taken from the log.
                String randomNumber = log.getBackupLogId();

                // Iterates transaction.documentDetails directly, the same list checked above as
                // orderLines, and changes its entries in place.
                for (int i = 0; i < transaction.documentDetails.size(); i++) {
                    AttachmentEntry ol = transaction.documentDetails.get(i);
                    ol.setTransactionId(transaction.getTransactionId());
                    ol.setBackupChunkId(randomNumber);
                    new Gson().toJson(ol);
                    addOrderLine(ol);
                }
            }

            if (log != null) {
                BusinessRepository.getInstance().saveLog(log);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so postTransactionAndPurchaseData, which calls
            // this last, does not see a failed backup.
            e.printStackTrace();
        }
    }

    /**
     * Records a transaction number as the last used number of its number id, and advances the
     * stored series when the prefix, and the suffix if given, match existing rows. Nothing happens
     * without a numberSeriesId. If a stored last number exists but the given number is null, it
     * returns before the series step.
     */
    public final void updateTransactionNumber(Integer transactionNumber, String transactionNumberId, String numberSeriesId, String prefix, String suffix) {
        int prefixSuffixCount = 0;
        Integer start = transactionNumber;
        AppUtils.log("updateNumberSeriesData transactionNumberId: " + transactionNumberId + " numberSeriesId: " + numberSeriesId + " prefix: " + prefix + " suffix: " + suffix + " transactionNumber: " + transactionNumber);
        if (numberSeriesId != null) {

            // The stored last number is read before updateTransactionNumberState changes the state
            // for this suffix.
            String lastNumber = getLastTransactionNumber(transactionNumberId);
            updateTransactionNumberState(transactionNumberId, suffix);

            // With a null prefix neither count runs, prefixSuffixCount stays 0 and the series is
            // never advanced through updateNumberSeriesData.
            if (prefix != null && suffix != null) {
                prefixSuffixCount = countSuffixMatches(transactionNumberId, prefix, suffix);
            }

            if (prefix != null && suffix == null) {
                prefixSuffixCount = countPrefixMatches(transactionNumberId, prefix);
            }

            AppUtils.log("updateNumberSeriesData lastNumber: " + lastNumber + " prefixSuffixCount: " + prefixSuffixCount + " transactionNumber: " + transactionNumber);

            if (start != null && lastNumber != null) {
                int drbNum = transactionNumber;
                // A stored last number that is not numeric throws NumberFormatException here, and
                // nothing in this method catches it.
                int arbNum = Integer.parseInt(lastNumber);

                // Each of the three comparisons writes drbNum, so the stored last number becomes
                // the given number whether it is equal to, above or below the old one; for
                // example, 7 against a stored 12 stores 7.
                if (drbNum == arbNum) {
                    updateLastNumber(drbNum, transactionNumberId);
                } else if (drbNum > arbNum) {
                    updateLastNumber(drbNum, transactionNumberId);
                } else {
                    updateLastNumber(drbNum, transactionNumberId);
                }
            } else {
                // Reached when either number is missing: it returns if a stored number exists or
                // no number was given, and otherwise stores the given number as the first last
                // number.
                if (lastNumber != null || start == null) {
                    return;
                }
                updateLastNumber(transactionNumber, transactionNumberId);
            }

            // The series record moves on by one only when at least one existing row matched the
            // prefix, or the prefix and suffix.
            if (prefixSuffixCount > 0) {
                AppUtils.log("updateNumberSeriesData postTransactionNumberCall: transactionNumberId : " + transactionNumberId + " isNumberMatch true numberSeriesId: " + numberSeriesId);
                updateNumberSeriesData(transactionNumberId, numberSeriesId, transactionNumber, suffix);
            }
        }
    }

    /**
     * Loads the order details for the given ids and, for each non-null detail, attaches its
     * add-ons, product groups, purchase batches and product add-on groups by its transaction id.
     * Batch stock is refreshed from getBatchStock. A null detail list is returned as null, and
     * null entries in it are left untouched.
     */
    public final List<OrderDetail> getLoadedOrderDetails(String[] orderIds) {
        LoadedOrderListItemModel loadedOrders = new LoadedOrderListItemModel();
        loadedOrders.setPendingOrders(getOrderDetailsByIds(orderIds));

        if (loadedOrders.getPendingOrders() != null) {
            for (int i = 0; i < loadedOrders.getPendingOrders().size(); i++) {
                OrderDetail orderDetail = loadedOrders.getPendingOrders().get(i);
                if (orderDetail != null) {
                    String transactionId = orderDetail.getTransactionId();

                    ArrayList addOns = getOrderAddOns(transactionId);
                    orderDetail.setTransactionAddOns(addOns);

                    ArrayList productGroups = getOrderDetailsGroups(transactionId);
                    orderDetail.setTransactionProductGroupList(productGroups);

                    List<PurchaseBatchItem> batches = getPurchaseBatches(transactionId);
                    // The serialised text is not used; the batch list goes on as loaded.
                    new Gson().toJson(batches);
                    if (batches != null && !CollectionUtils.isEmpty(batches)) {
                        for (PurchaseBatchItem batch : batches) {
                            batch.setCurrentStock(getBatchStock(batch.getBatchId()));
                        }
                    }
                    // Unlike the three lists below, a null batch list is stored as null rather
                    // than replaced.
                    orderDetail.setTransactionProductBatches(batches);

                    ArrayList productAddOnGroups = getOrderProductAddOnsGroups(transactionId);
                    orderDetail.setTransactionProductAddOnsGroupList(productAddOnGroups);

                    // These checks run after the setters above, so each null just stored is
                    // overwritten with an empty list.
                    if (addOns == null) {
                        orderDetail.setTransactionAddOns(new ArrayList<>());
                    }
                    if (productGroups == null) {
                        orderDetail.setTransactionProductGroupList(new ArrayList<>());
                    }
                    if (productAddOnGroups == null) {
                        orderDetail.setTransactionProductAddOnsGroupList(new ArrayList<>());
                    }
                }
            }
        }
        return loadedOrders.getPendingOrders();
    }

    /**
     * Any non-zero count of rows for these ids on that date counts as true.
     */
    public boolean hasTransactionsOnDate(String[] transactionIds, Date documentDate) {
        int rowCount = countTransactionsByDate(transactionIds, documentDate);
        return rowCount != 0;
    }

    /**
     * Counts matching orders for the given first argument, with the query chosen by which filters
     * are present: ids only, statuses only, or both. With neither filter it returns true without
     * querying. Otherwise the result is true only for a count above 0; for example, statuses given
     * and ids null with 0 matches gives false.
     */
    public final boolean hasQuantityRemaining(String duplicateNumberSeries, int[] status, String[] remainingItemsIds) {
        int count = 0;

        if (status == null && remainingItemsIds != null) {
            count = countOrdersByIds(duplicateNumberSeries, getListByIds(remainingItemsIds));
        } else {
            if (remainingItemsIds == null && status != null) {
                count = countFilteredOrders(duplicateNumberSeries, status);
            } else if (status != null && remainingItemsIds != null) {
                count = countOrdersByFilterAndIds(duplicateNumberSeries, getListByIds(remainingItemsIds), status);
            } else {
                return true;
            }
        }

        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * A null number id short-circuits to a count of 1, so the method returns true without
     * querying. postTransactionAndPurchaseData passes the type code as the number and the order id
     * as the number id.
     */
    public boolean isTransactionNumberValid(Integer transactionNumber, String transactionNumberId) {
        int transactionCount;
        transactionCount = transactionNumberId == null ? 1 : countTransactionsByNumber(transactionNumber, transactionNumberId);
        return transactionCount > 0;
    }

    /**
     * A null third argument returns true without querying. In postTransactionAndPurchaseData that
     * argument is the order id, so a null order id is treated as a number that already exists and
     * the save is refused.
     */
    public boolean hasNumberSeriesMatch(String transactionNumber, String transactionNumberId, String transactionNumberSeries, String prefix) {
        int records;

        if (transactionNumberSeries != null) {
            records = countTransactionNumberMatches(transactionNumber, transactionNumberId, transactionNumberSeries, prefix);
            return records > 0;
        }
        return true;
    }


    /**
     * Saves one transaction with all its child rows and returns a NegativeProductList carrying any
     * order-complete or number-exists message. New transactions that reference earlier orders are
     * refused if a referenced line has no quantity left. A transaction whose number check finds
     * matching rows is refused with "Transaction number already exists". Otherwise every child
     * table for the order id is cleared and rebuilt from the arguments, and party and product
     * balances are refreshed. The number series is advanced when isTransactionNumberValid finds no
     * rows, and the backup chunk is written last.
     */
    public NegativeProductList postTransactionAndPurchaseData(LogEntry transactionLogModel, TransactionModel schoolOrder, List<TransactionProduct> orderLines, List<LedgerAccountItemModel> ledgerAccount, List<TransactionAddOnsSaleItem> ledgerItem, List<TransactionTdsModel> productAddOns,
                                                              List<TransactionSectionItemModel> documentLines, List<TransactionFieldSaleItem> ledgerList, List<ProductBatchDetail> productBatch, List<TransactionLedgerModel> customAttribute) {
        NegativeProductList negativeProductList = new NegativeProductList();
        String orderId = null;
        String partyId = null;
        String number = null;
        String numberSeriesId = null;
        String transactionNumber = null;
        String transactionNumberId = null;
        String partyConfig = null;
        String fiscalYear = null;
        boolean ntse = false;
        ArrayList<ProductBalance2> taxItems = new ArrayList<>();
        String transactionDate = null;
        HashMap<String, Double> productAmountMap = null;
        HashMap<String, Boolean> mergeItemMap = null;
        HashMap<String, Integer> productCountMap = null;
        Double orderTotal = 0.00;
        String prefix = null;
        Integer start = null;
        Integer status = null;
        int transactionType = 0;
        String[] pendingOrders = null;
        try {
            AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.7");
            productCountMap = new HashMap<>();
            partyId = schoolOrder.getPartyId();
            orderId = schoolOrder.getTransactionId();
            prefix = schoolOrder.getPrefix();
            // number holds the order's suffix, start its transaction number and transactionNumber
            // its merge transaction number; they are passed on under these names below.
            number = schoolOrder.getSuffix();
            start = schoolOrder.getTransactionNumber();
            numberSeriesId = schoolOrder.getNumberSeriesId();
            transactionNumberId = schoolOrder.getTransactionNumberId();
            partyConfig = schoolOrder.getPartyLastConfig();
            transactionNumber = schoolOrder.getMergeTransactionNumber();
            fiscalYear = schoolOrder.getFiscalYear();
            transactionDate = schoolOrder.getTransactionDate();
            orderTotal = schoolOrder.getTaxableValue();
            productAmountMap = new HashMap<>();
            mergeItemMap = new HashMap<>();
            status = schoolOrder.getStatus();
            transactionType = schoolOrder.getTransactionListId();
            // serializeNulls makes the JSON round-trip below keep null fields, so the purchase
            // records take the same nulls as the order lines.
            GsonBuilder gsonFactory = new GsonBuilder();
            gsonFactory.serializeNulls();
            Type transactionListType = new TransactionListHolder().getType();
            TypeToken<List<InventoryProduct>> purchaseListToken = new InventoryProductListToken();
            Type purchaseListType = purchaseListToken.getType();

            boolean newRecord = schoolOrder.isNew();
            if (newRecord) {
                AppUtils.log("PurchaseDao postRequestDataToQueue postTransactionAndPurchaseData isNew");

                // Only new transactions with at least one referenced order are checked; edits and
                // new transactions without references get an empty order-complete message.
                pendingOrders = schoolOrder.getRefTId();
                if (pendingOrders != null) {
                    if (pendingOrders.length > 0) {
                        // Fetched once for all referenced orders, and each order line is then
                        // looked up in it by its referenced order id and referenced line id.
                        List completedOrders = getRemainingProductItems(pendingOrders);
                        for (TransactionProduct ol : orderLines) {
                            // If the remaining-items query gives null or nothing, no line is
                            // checked and the save goes on.
                            if (completedOrders != null && !CollectionUtils.isEmpty(completedOrders)) {
                                String orderLineOrderId = ol.getRefTId();
                                String orderLineProductId = ol.getRefTpId();
                                ntse = hasRemainingQty(orderLineOrderId, orderLineProductId, completedOrders);
                                if (!ntse) {
                                    negativeProductList.setOrderAlreadyCompleteError("order or challan already complete ");
                                    negativeProductList.setCompletedOrderOrChallanId(ol.getRefTpId());
                                    // This throw comes before numberExistsError is set, so whether
                                    // the catch rethrows depends on that field's starting value;
                                    // the two error fields set just above go back in the result.
                                    throw new RuntimeException("order or challan already complete ");
                                }
                            }
                        }
                    } else {
                        negativeProductList.setOrderAlreadyCompleteError("");
                    }
                } else {
                    negativeProductList.setOrderAlreadyCompleteError("");
                }
            } else {
                AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.9 isNew = false");
                negativeProductList.setOrderAlreadyCompleteError("");
            }

            // The save continues only when no row matches the number, type, order id and fiscal
            // year; any match, or a null order id, goes to the error branch at the end.
            ntse = hasNumberSeriesMatch(transactionNumber, String.valueOf(transactionType), orderId, fiscalYear);
            if (!ntse) {
                negativeProductList.setNumberExistsError("");

                // Both id lists are captured before the deletes, so products and stock entries
                // that were on the old version of the order can still be recomputed after the rows
                // are gone.
                ArrayList<String> prevOrderIdList = getPendingProductIds(orderId);
                ArrayList<String> stockIds = getTransactionProductIds(orderId);

                // Every child table keyed by the order id is cleared before the rows below are
                // inserted, so saving an edited order replaces its children instead of adding a
                // second set.
                deleteTransactionTds(orderId);
                deleteTransactionLedgerEntries(orderId);
                deleteTransactionFields(orderId);
                deleteTransactionBatches(orderId);
                deleteTransactionProductAddOns(orderId);
                deleteMasterBatches(orderId);
                deleteTransactionAddOns(orderId);
                deleteTransactionCustomFields(orderId);
                deleteTransactionLedgers(orderId);
                deleteOrderItems(orderId);
                deleteTransactionProductGroups(orderId);

                // Checked before the header is inserted, so the count reflects rows that existed
                // before this save; a false result triggers updateTransactionNumber near the end.
                boolean validNumber = isTransactionNumberValid(transactionType, orderId);

                AppUtils.log("PurchaseDao postRequestDataToQueue postTransactionAndPurchaseData 10.9 addTransactionItem");

                addTransactionRequest(schoolOrder);

                if (orderLines != null) {
                    if (!CollectionUtils.isEmpty(orderLines)) {
                        // round-trip the order lines through JSON to build the matching purchase records
                        String jsonString = gsonFactory.create().toJson(orderLines, transactionListType);
                        // The purchase list is built in the same order as orderLines, and
                        // purchases.get(i) below depends on that index match. It is built before
                        // the loop sets id, type and date on the lines, which is why those fields
                        // are set again on each purchase record.
                        List<InventoryProduct> purchases = gsonFactory.create().fromJson(jsonString, purchaseListType);
                        ArrayList<String> productIdList = new ArrayList<>();
                        for (int i = 0; i < orderLines.size(); i++) {
                            TransactionProduct ol = orderLines.get(i);
                            ol.setTransactionId(orderId);
                            ol.setTransactionListId(transactionType);
                            ol.setTransactionDate(transactionDate);
                            ol.setStatus(status);

                            String id = ol.getGroupId();
                            if (id != null) {
                                // The first line of each group id records the group's amount, with
                                // a null amount counted as 0.0; later lines of the same group
                                // leave that amount as it is. The batch pass below divides these
                                // amounts.
                                if (!(productIdList.toString().contains(ol.getGroupId()))) {
                                    Double amount = 0.0;
                                    if (ol.getAmount() != null) {
                                        amount = ol.getAmount();
                                    }
                                    productIdList.add(ol.getGroupId());
                                    productAmountMap.put(ol.getGroupId(), amount);
                                }
                            }


                            Date date = Calendar.getInstance().getTime();
                            // Each line is stamped with the current time just before its insert,
                            // using the shared dateFormat.
                            ol.setModifiedDate(dateFormat.format(date));

                            addTransactionItem(ol);

                            String productId = ol.getProductId();
                            Double unitPrice = ol.getRate();

                            String serialNumber = ol.getHsnCode();

                            // For these two type codes, a line rate that is non-null and non-zero
                            // and a non-null HSN code are written back against the line's product
                            // id.
                            if (transactionType == 20001 || transactionType == 20003) {
                                if (unitPrice != null) {
                                    if (unitPrice != 0) {
                                        updateOrderTotal(unitPrice, productId);
                                    }
                                }

                                if (serialNumber != null) {
                                    updatePlaceOfSupply(serialNumber, productId);
                                }
                            }

                            // Stock-inventory lines are remembered by transaction product id, so
                            // matching batches can be flagged at the batch step, and they also get
                            // a purchase record.
                            if (ol.isStockInventory()) {
                                mergeItemMap.put(ol.getTransactionProductId(), true);
                                InventoryProduct tol = purchases.get(i);
                                tol.setTransactionProductId(ol.getTransactionProductId());
                                tol.setTransactionId(orderId);
                                tol.setTransactionListId(transactionType);
                                tol.setTransactionDate(schoolOrder.getTransactionDate());
                                addPurchaseItem(tol);
                            }

                            ProductBalance2 productBalance = new ProductBalance2();
                            productBalance.setProductId(ol.getProductId());

                            // For type code 20003 the last purchase rate comes from the line's own
                            // rate; for all others it is the stored price of the product. The
                            // balance field is filled later, once all rows are written.
                            if (transactionType != 20003) {
                                productBalance.setLastPurchaseRate(getProductPrice(ol.getProductId()));
                            } else {
                                productBalance.setLastPurchaseRate(unitPrice);
                            }
                            taxItems.add(productBalance);
                        }
                    }
                }

                if (ledgerAccount != null) {
                    for (int i = 0; i < ledgerAccount.size(); i++) {
                        LedgerAccountItemModel taxItem = ledgerAccount.get(i);
                        taxItem.setTransactionId(orderId);
                        addTransactionAddOn(taxItem);
                    }
                }


                if (customAttribute != null) {
                    if (!CollectionUtils.isEmpty(customAttribute)) {
                        for (TransactionLedgerModel taxItem : customAttribute) {
                            taxItem.setTransactionId(orderId);
                            taxItem.setTransactionListId(transactionType);
                            addCustomAttribute(taxItem);
                        }
                    }
                }

                if (ledgerItem != null) {
                    if (!CollectionUtils.isEmpty(ledgerItem)) {
                        int count = 0;

                        // Only add-ons of type 1 or 2 count towards the divisor, but every add-on
                        // below receives the share. Example: a taxable value of 300 and three
                        // add-ons, two of them type 1 or 2, gives each of the three 150 with a
                        // full value of 300.
                        for (TransactionAddOnsSaleItem taxItem : ledgerItem) {
                            Integer itemType = null;
                            if (taxItem.getAddOnsType() != null) {
                                itemType = taxItem.getAddOnsType();
                                if (itemType == 1 || itemType == 2) {
                                    count = count + 1;
                                }
                            }
                        }
                        if (orderTotal == null) {
                            orderTotal = 0.00;
                        }

                        double avgAmount = 0;
                        // With a zero taxable value or no type 1 or 2 add-ons the share stays 0,
                        // so there is no division by zero.
                        if (orderTotal != 0 && count != 0) {
                            avgAmount = orderTotal / count;
                        }

                        for (int i = 0; i < ledgerItem.size(); i++) {
                            TransactionAddOnsSaleItem taxItem = ledgerItem.get(i);
                            taxItem.setTransactionId(orderId);
                            taxItem.setAddOnTaxableValue(avgAmount);
                            taxItem.setFullTaxableValue(orderTotal);
                            addLedgerItem(taxItem);
                        }
                    }
                }

                if (productAddOns != null) {
                    for (int i = 0; i < productAddOns.size(); i++) {
                        TransactionTdsModel taxItem = productAddOns.get(i);
                        taxItem.setTransactionId(orderId);
                        addProductAddOn(taxItem);
                    }
                }

                String productId;
                if (productBatch != null) {
                    if (!CollectionUtils.isEmpty(productBatch)) {
                        // First pass counts batches of type 1 or 2 per master product, keeping a
                        // separate count for each product; for example A, A, B, A gives A a count
                        // of 3.
                        ArrayList<String> batchIdList = new ArrayList<>();
                        int count = 0;
                        // Batches without a group id or add-on type, or whose type is not 1 or 2,
                        // are not counted, so their group may be missing from productCountMap.
                        for (ProductBatchDetail productBatches1 : productBatch) {
                            productId = productBatches1.getTransactionProductGroupId();
                            Integer itemType = null;
                            if (productId != null) {
                                if (productBatches1.getAddOnsType() != null) {
                                    itemType = productBatches1.getAddOnsType();
                                    if (itemType == 1 || itemType == 2) {
                                        if (!(batchIdList.toString().contains(productBatches1.getTransactionProductGroupId()))) {
                                            String id = productBatches1.getTransactionProductGroupId();
                                            batchIdList.add(id);
                                            productCountMap.put(id, 1);
                                            count = 1;
                                        } else {
                                            String id = productBatches1.getTransactionProductGroupId();
                                            count = productCountMap.containsKey(id) ? productCountMap.get(id) + 1 : 1;
                                            productCountMap.put(id, count);
                                        }
                                    }
                                }
                            }
                        }

                        // Second pass: a batch of type 1 or 2 whose group has both a count and a
                        // group amount receives the amount divided by the count. Example: group A
                        // with amount 90 and three counted batches gives each 30, with a full
                        // value of 90. A batch of another type in a counted group keeps a share of
                        // 0 but still receives the group amount as full value; batches in groups
                        // without both entries get 0 for both.
                        for (int i = 0; i < productBatch.size(); i++) {
                            ProductBatchDetail taxItem = productBatch.get(i);
                            productId = taxItem.getTransactionProductGroupId();
                            Integer itemType = null;
                            double avgAmount = 0;
                            double itemTotal = 0;

                            int batchCount = 0;
                            if (productId != null) {
                                if (taxItem.getAddOnsType() != null) {
                                    String id = taxItem.getTransactionProductGroupId();

                                    if (productCountMap.containsKey(id)) {
                                        batchCount = productCountMap.get(id);

                                        if (productAmountMap.containsKey(id)) {
                                            itemTotal = productAmountMap.get(id);
                                            itemType = taxItem.getAddOnsType();
                                            if (itemType == 1 || itemType == 2) {
                                                if (batchCount != 0 && itemTotal != 0) {
                                                    avgAmount = itemTotal / batchCount;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            taxItem.setTransactionId(orderId);
                            taxItem.setAddOnTaxableValue(avgAmount);
                            taxItem.setFullTaxableValue(itemTotal);
                            addProductBatch(taxItem);
                        }
                    }
                }

                if (ledgerList != null) {

                    for (int i = 0; i < ledgerList.size(); i++) {
                        TransactionFieldSaleItem taxItem = ledgerList.get(i);
                        taxItem.setTransactionId(orderId);
                        addTransactionLedger(taxItem);
                    }
                }


                // Master product batches are inserted as supplied on the order; this loop does not
                // set the order id on them.
                List<PurchaseBatchItem> sectionList = schoolOrder.masterProductBatches;
                if (sectionList != null) {
                    if (!CollectionUtils.isEmpty(sectionList)) {
                        for (PurchaseBatchItem taxItem : sectionList) {
                            addTransactionSection(taxItem);
                        }
                    }
                }

                List<TransactionProduct> collectionList = schoolOrder.transactionProductBatches;
                if (collectionList != null) {
                    if (!CollectionUtils.isEmpty(collectionList)) {
                        for (TransactionProduct taxItem : collectionList) {
                            taxItem.setTransactionId(orderId);
                            taxItem.setTransactionListId(transactionType);
                            taxItem.setTransactionDate(transactionDate);
                            String id = taxItem.getTransactionProductId();
                            // A batch is flagged as stock inventory only when an order line with
                            // the same transaction product id was marked as stock inventory above.
                            boolean hasItem = mergeItemMap.containsKey(id);
                            taxItem.setStockInventory(hasItem);
                            addTransactionDocument(taxItem);
                        }
                    }
                }

                if (documentLines != null) {
                    for (int i = 0; i < documentLines.size(); i++) {
                        TransactionSectionItemModel taxItem = documentLines.get(i);
                        taxItem.setTransactionId(orderId);
                        addTransactionField(taxItem);
                    }
                }

                // productId is reused from here on to hold the party id; with a party, the party's
                // document status is updated from its last config.
                if (partyId != null) {
                    productId = partyId;
                    updateDocumentStatus(partyConfig, productId);
                } else {
                    productId = partyId;
                }


                if (validNumber == false) {
                    // Runs only when isTransactionNumberValid found no existing rows for the type
                    // and order id.
                    updateTransactionNumber(start, transactionNumberId, numberSeriesId, prefix, number);
                }

                // A transaction with no party has no party balance to write.
                if (productId != null) {
                    AccountItemModel accountBalance = new AccountItemModel();
                    accountBalance.setAccountId(productId);
                    String balanceProductId = productId;
                    // The party balance is read through getProductQty with the party id and stored
                    // as a new account balance row.
                    Double balance = getProductQty(balanceProductId);

                    accountBalance.setBalance(balance);
                    addAccountBalance(accountBalance);
                }

                if (stockIds != null) {
                    if (!CollectionUtils.isEmpty(stockIds)) {
                        // The party id is removed from the old stock id list, so the cost loop
                        // below does not run for it.
                        if (productId != null && stockIds.toString().toLowerCase().contains(productId)) {
                            stockIds.remove(productId);
                        }
                    }
                }
                ArrayList<String> finalIds = new ArrayList<>();

                // For each product on this save, the balance is refreshed from getProductAmount
                // and written. Products that were also on the previous version are then removed
                // from prevOrderIdList, leaving only products dropped from the order; for example,
                // previous [p1, p2] and current [p2, p3] leave p1.
                if (!CollectionUtils.isEmpty(taxItems)) {
                    for (ProductBalance2 taxItem : taxItems) {
                        String tempIdProduct = taxItem.getProductId();
                        Double forceBalance = null;
                        forceBalance = getProductAmount(tempIdProduct);
                        taxItem.setBalance(forceBalance);
                        addProductBalance(taxItem);

                        if (prevOrderIdList != null) {
                            if (!CollectionUtils.isEmpty(prevOrderIdList)) {
                                if (prevOrderIdList.toString().toLowerCase().contains(tempIdProduct)) {
                                    finalIds.add(tempIdProduct);
                                }
                            }
                        }
                    }

                    if (prevOrderIdList != null) {
                        if (!CollectionUtils.isEmpty(prevOrderIdList) && !CollectionUtils.isEmpty(finalIds)) {
                            prevOrderIdList.removeAll(finalIds);
                        }
                    }
                }

                if (prevOrderIdList != null) {
                    if (!CollectionUtils.isEmpty(prevOrderIdList)) {
                        // Products no longer on the order get their quantity reset from
                        // getProductAmount, since this order's rows for them are gone.
                        for (String id : prevOrderIdList) {
                            Double amount = getProductAmount(id);
                            updateProductQty(amount, id);
                        }
                    }
                }

                if (stockIds != null) {
                    if (!CollectionUtils.isEmpty(stockIds)) {
                        // Each old stock id gets its cost set to the value from getProductQty.
                        for (String id : stockIds) {
                            Double quantity = getProductQty(id);
                            updateProductCost(quantity, id);
                        }
                    }
                }
                AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.10 addChunkToBackupLog "
                        + new Gson().toJson(schoolOrder)
                        + " logsDataModel: " + new Gson().toJson(transactionLogModel));
                // Runs last, after all rows are written; backupChunk swallows its own errors, so a
                // failed backup does not undo the save.
                backupChunk(schoolOrder, transactionLogModel);
            } else {

                negativeProductList.setNumberExistsError("Transaction number already exists");
                // The catch below sees a non-empty number error and does not rethrow, so the
                // caller gets the message in the returned list and no rows have been cleared.
                throw new RuntimeException("Transaction number already exists");
            }
        } catch (Exception e) {
            String errorDetail = SqlBuilder.buildMessage(e, "postRequestDataToQueue postTransactionAndPurchaseData 10.10 error ");
            SqlBuilder.logError(e, errorDetail);
            // Past the number check the child rows are cleared: any error there is rethrown, so
            // the caller's transaction rolls the half-written save back.
            if ("".equals(negativeProductList.getNumberExistsError())) {
                throw new RuntimeException(e);
            }
        }
        // On success every error field set here holds an empty string.
        return negativeProductList;
    }


    /**
     * Returns false only when orderList holds an item equal to the probe built from these two ids
     * and that item's left quantity is 0 or less. Any other case returns true: an empty list, a
     * null id, no match or a null left quantity. The match relies on
     * RemainingTransactionProductItem equality on the fields set here. An exception leaves the
     * result false.
     */
    public static boolean hasRemainingQty(String transactionId, String productId, List orderList) {
        boolean hasRemaining = false;
        try {
            RemainingTransactionProductItem orderItem = new RemainingTransactionProductItem();
            orderItem.setTransactionId(transactionId);
            orderItem.setTransactionProductId(productId);

            new Gson().toJson(orderList);
            new Gson().toJson(orderItem);


            if (!CollectionUtils.isEmpty(orderList) && productId != null) {
                if (transactionId != null) {
                    // contains and indexOf both use the item's equals, so the found element is the
                    // first one equal to the probe.
                    boolean itemList = orderList.contains(orderItem);
                    if (itemList) {
                        int index = orderList.indexOf(orderItem);
                        RemainingTransactionProductItem bi = (RemainingTransactionProductItem) orderList.get(index);
                        if (bi.getLeftQty() != null) {
                            if (bi.getLeftQty() <= 0) {
                                return hasRemaining;
                            }
                        }
                    }
                }
            }
            hasRemaining = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasRemaining;
    }

    /**
     * Strips null entries from both lists, treats a list left empty as absent, and returns pending
     * rows followed by product rows. It returns null when both end up empty; for example, pending
     * [a, null] and products [] give [a]. The lists returned by the two queries are changed in
     * place.
     */
    public ArrayList mergeBatchLists(String transactionId) {
        List pendingList = getPendingBatchItems(transactionId);
        List productsList = getTransactionProducts(transactionId);
        ArrayList finalList = null;

        if (pendingList != null) {
            pendingList.removeAll(Collections.singleton(null));
        }

        if (CollectionUtils.isEmpty(pendingList)) {
            pendingList = null;
        }

        if (productsList != null) {
            productsList.removeAll(Collections.singleton(null));
        }

        if (CollectionUtils.isEmpty(productsList)) {
            productsList = null;
        }


        if (pendingList != null && productsList != null) {
            if (pendingList.size() > 0 && productsList.size() > 0) {
                finalList = new ArrayList<>();
                finalList.addAll(pendingList);
                finalList.addAll(productsList);
            }
        } else if (pendingList != null && productsList == null) {
            if (pendingList.size() > 0) {
                finalList = new ArrayList<>(pendingList);
            }
        } else if (pendingList == null && productsList != null) {
            if (productsList.size() > 0) {
                finalList = new ArrayList<>(productsList);
            }
        }

        return finalList;
    }

    /**
     * The first argument is the id used for every reset, delete and count call. With a non-empty
     * id list, the series is reset only if every id loads a non-null pending order; 3 ids with 2
     * loaded means no reset. A null list resets without condition, while an empty non-null list
     * resets nothing. A reset sets the last number and the transaction number to 0 and deletes
     * ledger, TDS and section rows. The remaining count for the id is returned in every case.
     */
    public int resetNumberSeries(String button, List<String> recordId) {
        int itemCount = 0;
        Integer start = 0;
        if (recordId != null) {
            if (!CollectionUtils.isEmpty(recordId)) {
                // The list's elements are copied into a String array, so they must be strings.
                List orders = getPendingOrdersByIds(recordId.toArray(new String[recordId.size()]));
                if (orders != null) {
                    orders.removeAll(Collections.singleton(null));
                }

                if (CollectionUtils.isEmpty(orders)) {
                    orders = null;
                }


                if (orders != null && orders.size() == recordId.size()) {
                    updateLastNumberReset(start, button);
                    resetTransactionNumber(start, button);
                    deleteTransactionLedgers(button);
                    deleteTransactionTds(button);
                    deleteTransactionSections(button);
                }
            }
        } else {
            updateLastNumberReset(start, button);
            resetTransactionNumber(start, button);
            deleteTransactionLedgers(button);
            deleteTransactionTds(button);
            deleteTransactionSections(button);
        }
        itemCount = getTransactionNumberCount(button);
        return itemCount;
    }

    public List processTransactionRequest(int type, LogEntry transactionLogModel, String orderId) throws Exception {
        List productsList;
        String transactionNumberId = getTransactionNumberId(orderId);
        int itemCount;

        // Read before resetNumberSeries runs, so the ids reflect rows as they were before the
        // reset deletes.
        List<String> cur = getTransactionProductLedgers(orderId);

        // For these type codes, with a non-null order id, pending batch items are merged with the
        // product list; every other case uses the product list alone, with nulls removed and empty
        // treated as null.
        if ((type == 10003 || type == 10004 || type == 20003 || type == 20004 || type == 20005 || type == 50001 || type == 50002) && orderId != null) {
            productsList = mergeBatchLists(orderId);
            resetNumberSeries(orderId, productsList);
        } else {
            productsList = getTransactionProducts(orderId);
            if (productsList != null) {
                productsList.removeAll(Collections.singleton(null));
            }

            if (CollectionUtils.isEmpty(productsList)) {
                productsList = null;
            }

            resetNumberSeries(orderId, productsList);
        }

        // A count of 0 after the reset triggers the balance refresh and the null return below.
        itemCount = getTransactionNumberCount(orderId);


        if (itemCount == 0) {
            try {
                if (cur != null) {
                    if (!CollectionUtils.isEmpty(cur)) {
                        // Each product from the ledger list gets a new balance row built from its
                        // current amount and its stored price.
                        for (String id : cur) {
                            Double amount = getProductAmount(id);
                            Double amount2 = getProductPrice(id);

                            ProductBalance2 productBalance = new ProductBalance2();
                            productBalance.setProductId(id);
                            productBalance.setBalance(amount);
                            productBalance.setLastPurchaseRate(amount2);

                            addTaxItem(productBalance);
                            getOrderTotalById(id);
                        }
                    }
                }
                // The number id's balance is read through getProductQty and written as a ledger
                // entry.
                if (transactionNumberId != null) {
                    AccountItemModel accountBalance = new AccountItemModel();
                    accountBalance.setAccountId(transactionNumberId);
                    Double balance = getProductQty(transactionNumberId);
                    accountBalance.setBalance(balance);
                    addLedgerEntry(accountBalance);
                }


                getTransactionNumberSeries(transactionNumberId);
                getProductQty(transactionNumberId);
            } catch (Exception e) {
                // Errors in the refresh are printed and swallowed, and the method carries on to
                // save the log.
                e.printStackTrace();
            }
        }

        // A null return means the count reached 0 and a log was given; otherwise the product list
        // goes back, which may itself be null.
        if (itemCount == 0 && transactionLogModel != null) {
            try {
                BusinessRepository.getInstance().saveLog(transactionLogModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return productsList;
    }

    /**
     * Loads the transaction header and all its child lists for the record id, refreshes batch
     * stock, fills place of supply from orderDetailId when the header has neither id, and builds
     * custom fields from the sections. A null header means a null result. Batches, master batches
     * and documents replace the header's own values only when non-empty, while the other lists are
     * set as loaded, even when null.
     */
    public TransactionWithPurchaseList getTransactionWithPurchase(String recordId, String orderDetailId) {
        String placeOfSupply = null;
        String placeOfSupplyName = null;
        TransactionWithPurchaseList transactionWithPurchase = null;
        // Starts as an empty holder, so getCustomFields at the end has an object to read when
        // custom fields are not built.
        CustomFieldItemList customSections = new CustomFieldItemList();

        try {

            ArrayList orderDetailAddOnGroups = getTransactionAddOnGroups(recordId);
            ArrayList orderProductAddOnGroups = getTransactionProductAddOnsGroups(recordId);
            ArrayList transactionFields = getTransactionFields(recordId);
            List<TransactionSectionItemModel> transactionSections = getTransactionSections(recordId);
            ArrayList orderDetailAddOns = getTransactionAddOnsList(recordId);
            ArrayList orderDetailDocuments = getTransactionDocuments(recordId);
            ArrayList orderProductDetailAddOns = getTransactionTds(recordId);
            List<TransactionProductBatchItem> orderProductDetailBatches = getTransactionBatches(recordId);

            if (orderProductDetailBatches != null && !CollectionUtils.isEmpty(orderProductDetailBatches)) {
                for (TransactionProductBatchItem pb : orderProductDetailBatches) {
                    // Each batch's current stock is overwritten with the live stock for its batch
                    // id before the list is attached.
                    double stock = getBatchStock(pb.getBatchId());
                    pb.setCurrentStock(stock);
                }
            }


            ArrayList orderProductDetailBatches2 = getMasterProductBatches(recordId);
            ArrayList customAttributes = getTransactionLedgers(recordId);
            transactionWithPurchase = getTransactionDetail(recordId);

            if (transactionWithPurchase != null) {

                if (orderProductDetailBatches != null) {
                    if (!CollectionUtils.isEmpty(orderProductDetailBatches)) {
                        transactionWithPurchase.setTransactionProductBatchesGroup(orderProductDetailBatches);
                    }
                }

                if (orderProductDetailBatches2 != null) {
                    if (!CollectionUtils.isEmpty(orderProductDetailBatches2)) {
                        transactionWithPurchase.setMasterProductBatches(orderProductDetailBatches2);
                    }
                }



                // Place of supply is looked up through the orderDetailId argument, not the record
                // id, and only when both the place-of-supply id and the country id are null.
                if(transactionWithPurchase.getPlaceOfSupplyId() == null  && transactionWithPurchase.getPlaceOfSupplyCountryId() == null) {
                    String temp = getPlaceOfSupplyId(orderDetailId);
                    placeOfSupply = temp;
                    transactionWithPurchase.setPlaceOfSupplyId(placeOfSupply);
                    placeOfSupplyName = getPlaceOfSupplyName(placeOfSupply);
                    transactionWithPurchase.setPlaceOfSupplyName(placeOfSupplyName);
                }


                // Custom fields need the header's form id and transaction id as well as at least
                // one section.
                if (transactionWithPurchase.getTransactionTypeFormId() != null && transactionWithPurchase.getTransactionId() != null && transactionSections != null) {
                    if (transactionSections.size() > 0) {
                        String tempId = transactionWithPurchase.getTransactionTypeFormId();
                        String recordId2 = transactionWithPurchase.getTransactionId();
                        customSections = buildCustomFields(tempId, recordId2, transactionSections);
                    }
                }

                if (orderDetailDocuments != null) {
                    if (!CollectionUtils.isEmpty(orderDetailDocuments)) {
                        transactionWithPurchase.setDocumentDetails(orderDetailDocuments);
                    }
                }
            }

            if (transactionWithPurchase != null) {
                transactionWithPurchase.setTransactionProductGroupList(orderDetailAddOnGroups);
                transactionWithPurchase.setTransactionProductAddOnsGroupList(orderProductAddOnGroups);
                transactionWithPurchase.setTransactionFields(transactionFields);
                transactionWithPurchase.setTransactionSections(transactionSections);
                transactionWithPurchase.setTransactionAddOns(orderDetailAddOns);
                transactionWithPurchase.setTransactionTds(orderProductDetailAddOns);
                transactionWithPurchase.setTransactionLedgers(customAttributes);
                transactionWithPurchase.setCustomFields(customSections.getCustomFields());
            }
        } catch (Exception e) {
            // An exception is printed, and the header built up to that point, or null, is
            // returned.
            e.printStackTrace();
        }

        return transactionWithPurchase;
    }

    /**
     * Combines the count for this transaction with the overall count; neither query is checked
     * here.
     */
    public TransactionCount getTransactionCount(String transactionId) {
        TransactionCount transactionCount = new TransactionCount();
        int current = getTransactionCurrentCount(transactionId);
        int total = getTotalTransactionCount();

        transactionCount.setCurrentCount(current);
        transactionCount.setTotalCount(total);

        return transactionCount;
    }

    /**
     * Same query as getOrdersByFilter, with a null result turned into an empty list.
     */
    public List getNonNullList(String partyId, int[] statusFilter, int rowCount) {
        ArrayList orders = null;

        orders = getOrdersByFilter(partyId, statusFilter, rowCount);

        if(orders == null){
            orders = new ArrayList<>();
        }

        return orders;
    }

    /**
     * Returns the type only when it is non-null and has both a name and a form id; every other
     * case gives null.
     */
    public TransactionTypeItem findTransactionType(String orderId){
        TransactionTypeItem transactionType = getTransactionTypeItem(orderId);

        if(transactionType != null){
            if(transactionType.getName() != null){
                if(transactionType.getTransactionTypeFormId() != null){
                    return transactionType;
                }
            }
        }

        transactionType = null;
        return transactionType;
    }


}
