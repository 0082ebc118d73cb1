/*
 * Builds read models for printing and viewing transactions and runs the save pipeline that
 * rewrites a transaction's child rows, with every query and write supplied by subclasses through
 * abstract methods. Print builders load a header, attach its lines, then fill each print template
 * section's display value through resolveTemplateValue. saveTransaction validates references and
 * numbers, captures old product and account ids, deletes all child tables, re-saves the posted
 * rows and updates the number series. Only when no product is short of stock does it refresh
 * balances and call finalizeTransaction. The shared dateFormat field stamps product modification
 * times.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;

import com.bribebex.app.dbroom.itemmodels.AccountBookPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.BankDetails;
import com.bribebex.app.dbroom.itemmodels.CustomFieldSaleList;
import com.bribebex.app.dbroom.itemmodels.CustomFieldsSaleItem;
import com.bribebex.app.dbroom.itemmodels.ExpensePrintItemModel;
import com.bribebex.app.dbroom.itemmodels.FieldModel;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OtherDetailsItemModel;
import com.bribebex.app.dbroom.itemmodels.PartyDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateWithField;
import com.bribebex.app.dbroom.itemmodels.RemainingTransactionProductItem;
import com.bribebex.app.dbroom.itemmodels.SaleOutStockItemModel;
import com.bribebex.app.dbroom.itemmodels.StockJournalPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.TaxInvoiceItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionColumn;
import com.bribebex.app.dbroom.itemmodels.TransactionDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionExpensePrintItem;
import com.bribebex.app.dbroom.itemmodels.TransactionItemsModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgersPrintItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithSalesList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class TransactionDao2 {

    /**
     * The pattern gives a local date-time with milliseconds and no zone. saveTransaction formats
     * the current time with it into every saved product's modified date, and one instance serves
     * all calls on this object.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

    /**
     * Returns null when getStockJournalPrint finds no header, without any further queries.
     * Otherwise products are attached only when their list is non-null, and the template is loaded
     * only inside that branch, so a null product list also leaves the template settings unset.
     */
    public StockJournalPrintItemModel getStockJournalPrintModel(String transactionId)
    {
        // transaction section
        StockJournalPrintItemModel stockJournalPrintItem = getStockJournalPrint(transactionId);
        if(stockJournalPrintItem !=null) {
            String templateId = stockJournalPrintItem.getTemplateId();
            // transaction products columns
            ArrayList itemList = getTransactionProducts(transactionId);
            if (itemList != null) {
                stockJournalPrintItem.setTransactionProducts(itemList);

                // print template
                if (templateId != null) {
                    PrintTemplateWithField printTemplateWithField = getPrintTemplate(templateId);
                    stockJournalPrintItem.setTemplateSettings(printTemplateWithField);

                    if (printTemplateWithField != null && printTemplateWithField.getPrintTemplateSections() != null) {

                        // Fills each section's display value in place on the template object
                        // already attached to the header; sections with a null field id keep their
                        // existing display value.
                        for (int i = 0; i < printTemplateWithField.getPrintTemplateSections().size(); i++) {

                            String key = printTemplateWithField.getPrintTemplateSections().get(i).getFieldId();
                            if (key != null) {
                                String displayValue = resolveTemplateValue(key);
                                printTemplateWithField.getPrintTemplateSections().get(i).setDisplayValue(displayValue);
                            }
                        }
                    }
                }
            }
        }
        return stockJournalPrintItem;
    }

    /**
     * Assembles the full sale view: every child list is queried first, then the header is loaded
     * and enriched, and the child lists are attached last. Any exception, including one from
     * getBatchStock, is logged and makes the whole result null, so null means either no header or
     * a failure.
     */
    public TransactionWithSalesList getTransactionWithSales(String transactionId,String partyId){
        TransactionWithSalesList model=null;
        CustomFieldSaleList customFieldSaleList = new CustomFieldSaleList();
        try{

            Gson gsonBuilder = new GsonBuilder().serializeNulls().create();

            // These queries run before the header is known, so they are issued even when
            // getTransactionWithSalesList later returns null.
            ArrayList productItemModelList = getTransactionProductGroups(transactionId);
            ArrayList addOnModelList = getTransactionProductAddOnsGroups(transactionId);

            List<TransactionProductBatchItem> batchItemList = getTransactionProductBatches(transactionId);

            ArrayList itemList = getTransactionFieldsList(transactionId);
            List<TransactionSectionSaleItem> customFiledItemList = getTransactionSectionList(transactionId);
            ArrayList addOnList = getTransactionSalesAddOns(transactionId);
            ArrayList tdsItemList = getTransactionTds(transactionId);

            ArrayList ledgersList = getLedgers(transactionId);
            ArrayList docList = getDocumentDetails(transactionId);
            gsonBuilder.toJson(productItemModelList);

            model = getTransactionWithSalesList(transactionId);
            if (model != null) {
                // Place of supply is filled from the party only when both the id and the country
                // id are absent. The name lookup uses the id just resolved, so a party with no
                // place of supply passes null to getPlaceOfSupplyName.
                if (model.getPlaceOfSupplyId() == null && model.getPlaceOfSupplyCountryId() == null){
                    String partyIdFinal = getPlaceOfSupplyId(partyId);
                    model.setPlaceOfSupplyId(partyIdFinal);
                    String placeOfSupplierName = getPlaceOfSupplyName(partyIdFinal);
                    model.setPlaceOfSupplyName(placeOfSupplierName);
                }

                // build custom fields
                if (model.getTransactionTypeFormId()!=null && model.getTransactionId()!=null && customFiledItemList != null && customFiledItemList.size() > 0) {

                    // Custom fields are built only when the header has a type form id and a
                    // transaction id and at least one section row exists; otherwise the empty
                    // CustomFieldSaleList created above supplies the custom fields value set
                    // below.
                    customFieldSaleList = buildCustomFieldSales(model.getTransactionTypeFormId(), model.getTransactionId(), customFiledItemList);
                }

                // Document details replace the header's value only when non-empty, so an empty
                // query result leaves whatever the header row carried.
                if (docList != null && !CollectionUtils.isEmpty(docList))
                    model.setDocumentDetails(docList);

                if (batchItemList != null && !CollectionUtils.isEmpty(batchItemList)) {
                    for (TransactionProductBatchItem batch: batchItemList
                         ) {
                        // Each batch gets its live stock from getBatchStock, one query per batch;
                        // the batches replace the header's batch group only when at least one
                        // exists.
                        double batchStock = getBatchStock(batch.getBatchId());
                        batch.setCurrentStock(batchStock);
                    }
                    model.setTransactionProductBatchesGroup(batchItemList);
                }
            }
            gsonBuilder.toJson(model);


            if (model != null) {
                // These setters run after enrichment and overwrite the header's fields with the
                // lists queried at the start, null lists included.
                model.setTransactionProductGroupList(productItemModelList);
                model.setTransactionProductAddOnsGroupList(addOnModelList);
                model.setTransactionFields(itemList);
                model.setTransactionSections(customFiledItemList);
                model.setTransactionAddOns(addOnList);
                model.setTransactionTds(tdsItemList);
                model.setTransactionLedgers(ledgersList);
                model.setCustomFields(customFieldSaleList.getCustomFields());
                gsonBuilder.toJson(model);

            }
            return model;

        }catch (Exception ex){

            // On failure, null is returned.
            ErrorLogger.logError(ex, SqlBuilder.buildMessage(ex, "SalesDao getTransactionAndSaleList transactionProductBatches -Error: "));
            // The caught exception is logged with a fixed message prefix, and null is returned
            // instead of propagating it.
            return null;
        }
    }

    /**
     * Delegates to the subclass count with no filtering.
     */
    public int getTransactionCount() {
        return countTransactions();
    }

    /**
     * Wraps each non-null section with its field items, loaded by getProductBatchesList using the
     * section id, transaction id and type form id in that order. The input sections sit on the
     * result only while building and are cleared at the end, so a completed result carries custom
     * fields and no sections. Exceptions are printed and the partly built model is returned.
     */
    public CustomFieldSaleList buildCustomFieldSales(String transactionTypeId, String transactionId, List<TransactionSectionSaleItem> customFieldSections) {

        CustomFieldSaleList model = new CustomFieldSaleList();
        model.setCustomSections(customFieldSections);

        try{
            // With a null input list, the model comes back with no sections and no custom fields
            // set here.
            if (model.getCustomSections() != null){

                model.getCustomSections().size();
                for (int k = 0; k < model.getCustomSections().size(); k++) {

                    // get field items for current section
                    CustomFieldsSaleItem cfSection = new CustomFieldsSaleItem();
                    // Null entries in the section list are skipped, so the custom field list can
                    // be shorter than the input, and for an all-null input it is never created.
                    cfSection.setSection(model.getCustomSections().get(k));

                    if (cfSection.getSection() != null) {

                        ArrayList fieldItems = getProductBatchesList(cfSection.getSection().getSectionId(),
                                transactionId, transactionTypeId);

                        // A null query result becomes an empty list, so every kept section carries
                        // a non-null items list.
                        fieldItems = Objects.requireNonNullElseGet(fieldItems, () -> new ArrayList<>());
                        cfSection.setItems(fieldItems);

                        // The custom field list is created on the first kept section; both
                        // branches then append, which keeps the input section order.
                        if (model.getCustomFields() == null){
                            model.setCustomFields(new ArrayList<CustomFieldsSaleItem>());
                            model.getCustomFields().add(cfSection);
                        }
                        else {
                            model.getCustomFields().add(cfSection);
                        }
                    }
                }
                // Reached only when the loop finishes; an exception part-way leaves the sections
                // set on the returned model.
                model.setCustomSections( null);
            }

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return model;
    }


    /**
     * Saves the transaction's document attachments and then the log entry. Documents are stamped
     * with the transaction id and the log entry's backup log id, so they are saved only when both
     * exist and the list is non-empty. Any failure is printed and rethrown wrapped in
     * RuntimeException, which reaches the callers' own catch blocks and propagates from there.
     */
    public final void finalizeTransaction(TransactionModel model, LogEntry logEntry)
    {
        try {
            // Reads the model's documentDetails field directly; the loop below iterates the same
            // field.
            List<AttachmentEntry> list = model.documentDetails;
            if (list != null && !CollectionUtils.isEmpty(list) && model.getTransactionId() != null && logEntry != null) {
                for (AttachmentEntry doc : model.documentDetails)
                {
                    doc.setTransactionId(model.getTransactionId());
                    doc.setBackupChunkId(logEntry.getBackupLogId());
                    // Each attachment is persisted through saveLedgerEntry after both ids are set
                    // on it.
                    saveLedgerEntry(doc);
                }
            }

            // The log entry is saved even when there were no documents; it is skipped only when
            // null.
            if(logEntry!=null){
                BusinessRepository.getInstance().saveLog(logEntry);
            }

        } catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when getExpensePrint finds no header. Expense lines, their references, the
     * template and the ledger list are all handled only when the line query returns non-null, so a
     * null line list leaves the template unset too.
     */
    public ExpensePrintItemModel getExpensePrintModel(String transactionId)
    {
        // transaction section
        ExpensePrintItemModel expensePrintItemModel = getExpensePrint(transactionId);
        if(expensePrintItemModel !=null) {
            String templateId = expensePrintItemModel.getTemplateId();
            // transaction products columns
            List<TransactionExpensePrintItem> itemList = getExpenseTransactions(transactionId);
            if (itemList != null) {

                for (TransactionExpensePrintItem item: itemList
                        ) {
                    // References are fetched per line that has a reference id, one query each;
                    // lines without one keep their existing references.
                    if(item.getReferenceId()!=null){
                        ArrayList references = getExpenseReferences(item.getReferenceId());
                        item.setReferences(references);
                    }

                }

                // print template
                if (templateId != null) {
                    PrintTemplateWithField printTemplateWithField = getPrintTemplate(templateId);
                    expensePrintItemModel.setTemplateSettings(printTemplateWithField);

                    if (printTemplateWithField != null && printTemplateWithField.getPrintTemplateSections() != null) {

                        for (int i = 0; i < printTemplateWithField.getPrintTemplateSections().size(); i++) {

                            String key = printTemplateWithField.getPrintTemplateSections().get(i).getFieldId();
                            if (key != null) {
                                String displayValue = resolveTemplateValue(key);
                                printTemplateWithField.getPrintTemplateSections().get(i).setDisplayValue(displayValue);
                            }
                        }
                    }
                }
                // Lines are attached after template processing; they are the same objects enriched
                // with references in the loop above.
                expensePrintItemModel.setTransactionLedgers(itemList);
            }
        }
        return expensePrintItemModel;
    }

    /**
     * Returns an out-of-stock marker carrying product id, MRP and group id, or null when enough
     * stock exists. With a product id and a quantity present, stock comes from getStockCount for a
     * new transaction and from getStockCountWithBatch otherwise, and the marker is returned only
     * when the quantity exceeds it. Example: quantity 5.5 against stock 5 gives a marker; 5
     * against 5 gives null. A null product id or quantity skips the stock query and always returns
     * a marker.
     */
    public final SaleOutStockItemModel buildSaleOutStockModel(TransactionProduct transactionProduct,
                                                         String transactionId, boolean newTransaction, String productBatchId){

        SaleOutStockItemModel model = null;
        new Gson().toJson(transactionProduct);
        String productId = transactionProduct.getProductId();
        Double transactionQty = transactionProduct.getQty();
        Double transactionRate = transactionProduct.getMrp();
        int stockQty = 0;
        SaleOutStockItemModel saleOutStockItemModel = new SaleOutStockItemModel();
        if(productId!=null && transactionQty!=null){
            if(newTransaction){
                stockQty=  getStockCount(productId, transactionId);
            }
            else{
                stockQty = getStockCountWithBatch(productId, transactionId, productBatchId);
            }

            // The Double quantity is compared with the int stock after widening; equal values do
            // not count as short.
            if(transactionQty>stockQty){

                saleOutStockItemModel.setProductId(productId);
                saleOutStockItemModel.setMrp(transactionRate);
                saleOutStockItemModel.setGroupId(transactionProduct.getGroupId());
                model = saleOutStockItemModel;
            }
        }
        else{
            // A missing product id or quantity is reported as out of stock rather than passing.
            model = saleOutStockItemModel;
            model.setProductId(productId);
            model.setMrp(transactionRate);
            model.setGroupId(transactionProduct.getGroupId());
        }

        return model;
    }

    /**
     * Same contract as buildSaleOutStockModel, but stock is counted for the product at this MRP,
     * so a null MRP also skips the query and yields a marker. Example: quantity 3 with
     * getStockCountByMrp returning 2 yields a marker.
     */
    public final SaleOutStockItemModel buildSaleOutStockModelByMrp(TransactionProduct transactionProduct,
                                                              String transactionId, boolean newTransaction, String productBatchId){

        SaleOutStockItemModel model = null;
        new Gson().toJson(transactionProduct);
        String productId = transactionProduct.getProductId();
        Double transactionQty = transactionProduct.getQty();
        Double transactionRate = transactionProduct.getMrp();
        int stockQty = 0;
        SaleOutStockItemModel saleOutStockItemModel = new SaleOutStockItemModel();
        if(productId!=null && transactionQty!=null && transactionRate != null) {

            if(newTransaction) {

                stockQty=  getStockCountByMrp(productId, transactionId, transactionRate);
            }
            else{
                // The MRP comes first in this batch variant's parameter list, unlike
                // getStockCountByMrp, where it comes last.
                stockQty = getStockCountByMrpWithBatch(transactionRate,productId, transactionId, productBatchId);
            }

            if(transactionQty>stockQty){

                saleOutStockItemModel.setProductId(productId);
                saleOutStockItemModel.setMrp(transactionRate);
                saleOutStockItemModel.setGroupId(transactionProduct.getGroupId());
                model = saleOutStockItemModel;
            }
        }
        else{
            model = saleOutStockItemModel;
            model.setProductId(productId);
            model.setMrp(transactionRate);
            model.setGroupId(transactionProduct.getGroupId());
        }

        return model;
    }

    /**
     * Rewrites a transaction's products, batches, ledger links and add-ons and then finalizes it.
     * prepareTransaction runs first and products and batches are deleted. Each link is stamped and
     * saved with a balance log for its account, then charges or discounts are saved, and
     * finalizeTransaction saves documents and the log entry. The returned NegativeProductList is
     * newly created and nothing is set on it here. Exceptions are printed and rethrown.
     */
    public NegativeProductList processNegativeProducts(
            final TransactionModel transactionModel,
            final List<LedgerAccountItemModel> ledgerTransactionList,
            final List<TransactionLedgerModel> mLedgersList,
            final LogEntry logEntry)
            throws Exception {

        NegativeProductList model = new NegativeProductList();
        try {
            String postTransactionId = transactionModel.getTransactionId();
            // The list id read here is stored as the transaction list id on every link and add-on
            // saved below.
            Integer postTransactionNumber = transactionModel.getTransactionListId();

            prepareTransaction(transactionModel);
            // Products and batches are deleted only after prepareTransaction; other child tables
            // are left as they are in this path.
            deleteTransactionProducts(postTransactionId); // delete transaction products
            deleteBatches(postTransactionId); // delete batches

            if (ledgerTransactionList != null && !CollectionUtils.isEmpty(ledgerTransactionList)) {

                for (LedgerAccountItemModel item : ledgerTransactionList) {

                    item.setTransactionId(postTransactionId);
                    item.setTransactionListId(postTransactionNumber);
                    item.setTransactionDate(transactionModel.getTransactionDate());

                    // Each link is saved before its account balance is read, giving one balance
                    // query and one saveInvalidEntry per link; links that share an account log it
                    // once per link.
                    saveProductLink(item);

                    // log account balance
                    AccountItemModel logAccountBalance = new AccountItemModel();
                    logAccountBalance.setAccountId(item.getAccountId());
                    Double balance = getAccountBalance(item.getAccountId());
                    logAccountBalance.setBalance(balance);
                    new Gson().toJson(logAccountBalance);
                    saveInvalidEntry(logAccountBalance);

                }
            }

            // charges or discounts
            if (mLedgersList != null && !CollectionUtils.isEmpty(mLedgersList)) {
                for (TransactionLedgerModel item : mLedgersList) {

                    item.setTransactionId(postTransactionId);
                    item.setTransactionListId(postTransactionNumber);
                    saveTransactionAddOn(item);
                }
            }

            // Runs last, so documents and the log entry are written only after every link and
            // add-on has saved without throwing.
            finalizeTransaction(transactionModel, logEntry);

        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        return  model;
    }

    /**
     * Delegates the int array conversion to toDateValue; toDateFromArray and toDateWithSeconds
     * below follow the same pattern with their own subclass methods.
     */
    public Date toDate(int[] date) {
        return toDateValue(date);
    }


    /**
     * Builds the tax invoice in three parts: header details with party, payment accounts and other
     * details; item rows with add-ons and batches; then charges, followed by print template
     * settings and TDS. When getTransactionDetail returns null the result is still returned, with
     * null details and no template or TDS, though the print field visibility queries still run.
     */
    public TaxInvoiceItemModel getTaxInvoiceModel(String transactionId, String partyId) {

        // section 1 transaction details
        TaxInvoiceItemModel taxInvoiceItem = new TaxInvoiceItemModel();
        TransactionDetailItemModel transactionDetail = getTransactionDetail(transactionId);
        if (transactionDetail != null) {

            // The last-invoice flag defaults to false and becomes true only when getPartyIdOf for
            // the detail's party returns exactly this transaction id.
            transactionDetail.setLastInvoice(false);

            if (transactionDetail.getPartyId() != null) {

                String partyIdOf = getPartyIdOf(transactionDetail.getPartyId());
                if (transactionId != null && partyIdOf != null && transactionId.equals(partyIdOf)) {
                    transactionDetail.setLastInvoice(true);
                }
            }

            OtherDetailsItemModel otherDetailsItem = new OtherDetailsItemModel();
            otherDetailsItem.setTransactionFields(getTransactionFields(transactionId));
            otherDetailsItem.setTransactionSections(getTransactionSections(transactionId));
            int transactionType = getTransactionType(transactionId);

            String isPaymentModeEnabled = getPaymentMode(transactionId);
            // The alternate payment account query is used only when the stored flag reads "true"
            // in any letter case and the transaction type code is 20005; a null flag or any other
            // type uses getPaymentAccounts.
            if (isPaymentModeEnabled != null && isPaymentModeEnabled.equalsIgnoreCase("true") && Boolean.parseBoolean(isPaymentModeEnabled) && transactionType == 20005) {
                transactionDetail.setPaymentAccounts(getPaymentAccountsAlt(transactionId));
            }
            else {
                transactionDetail.setPaymentAccounts(getPaymentAccounts(transactionId));
            }
            transactionDetail.setOtherDetails(otherDetailsItem);

            List<TransactionItemsModel> transactionItemList = null;

            PartyDetailItemModel partyDetails = null;
            // Party lookups use the partyId argument, not the detail's own party id, and sit in
            // their own try. A failure there prints the error and still yields an invoice, with
            // party details null or partly filled depending on where it failed.
            try {
                String partyName = getPartyName(partyId);
                String partyPhoneNo = getPartyPhone(partyId);
                partyDetails = getPartyDetail(transactionId, partyName, partyPhoneNo);
                // Balance and address are loaded only when the party detail has an account id.
                if (partyDetails != null && partyDetails.getAccountId() != null) {

                    Double currentBalance = getAccountBalance(partyDetails.getAccountId());
                    partyDetails.setCurrentBalance(currentBalance);
                    ArrayList address = getPartyAddress(partyDetails.getAccountId());
                    partyDetails.setAddress(address);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            transactionDetail.setPartyDetails(partyDetails);

            // section 2 transaction items
            List<TransactionColumn> transactionColumnsList = getTransactionColumns(transactionId);
            // Each column gets add-ons by its group id and batches by its transaction product id,
            // then is wrapped in an item that copies its description, base transaction, brand,
            // category, company and product code fields.
            if (transactionColumnsList != null && transactionColumnsList.size() > 0) {
                for (int j = 0; j < transactionColumnsList.size(); j++) {

                    TransactionColumn transactionColumn = transactionColumnsList.get(j);
                    String groupId = transactionColumn.getGroupId();
                    if (groupId != null) {
                        // add ons
                        ArrayList addOnsItemList = getAddOnsByGroup(groupId);
                        // Setting through the list reaches the same object as transactionColumn,
                        // so the wrapped item sees these add-ons and batches.
                        transactionColumnsList.get(j).setAddOns(addOnsItemList);
                    }

                    String productId = transactionColumn.getProductId();
                    if (productId != null && transactionId != null) {

                        ArrayList productBatches = getProductBatches(transactionColumn.getTransactionProductId(), transactionId);
                        transactionColumnsList.get(j).setProductBatches(productBatches);
                    }

                    // The item list is created on the first column, so with no columns the
                    // detail's item list is set to null rather than empty; both branches build the
                    // same item.
                    if (transactionItemList == null) {
                        transactionItemList = new ArrayList<>();
                        TransactionItemsModel transactionItem = new TransactionItemsModel();
                        transactionItem.setCols(transactionColumn);
                        transactionItem.setDescription(transactionColumn.getDescription());
                        transactionItem.setItemDescription(transactionColumn.getItemDescription());
                        transactionItem.setBaseTransactionNumber(transactionColumn.getBaseTransactionNumber());
                        transactionItem.setBaseTransactionListId(transactionColumn.getBaseTransactionListId());
                        transactionItem.setBrandName(transactionColumn.getBrandName());
                        transactionItem.setCategoryName(transactionColumn.getCategoryName());
                        transactionItem.setCompanyName(transactionColumn.getCompanyName());
                        transactionItem.setProductCode(transactionColumn.getProductCode());
                        transactionItemList.add(transactionItem);

                    } else {
                        TransactionItemsModel transactionItem = new TransactionItemsModel();
                        transactionItem.setCols(transactionColumn);
                        transactionItem.setDescription(transactionColumn.getDescription());

                        transactionItem.setItemDescription(transactionColumn.getItemDescription());
                        transactionItem.setBaseTransactionNumber(transactionColumn.getBaseTransactionNumber());
                        transactionItem.setBaseTransactionListId(transactionColumn.getBaseTransactionListId());
                        transactionItem.setBrandName(transactionColumn.getBrandName());
                        transactionItem.setCategoryName(transactionColumn.getCategoryName());
                        transactionItem.setCompanyName(transactionColumn.getCompanyName());
                        transactionItem.setProductCode(transactionColumn.getProductCode());
                        transactionItemList.add(transactionItem);
                    }
                }
            }

            transactionDetail.setTransactionItems(transactionItemList);

            // section 3 charge and payment detail
            ArrayList transactionAddOnsList = getTransactionAddOns(transactionId);
            transactionDetail.setTransactionAddOns(transactionAddOnsList);
        }

        // Logo and UPI visibility settings are looked up even when there is no detail, and are
        // attached only to a loaded template.
        PrintFieldVisibilityItem logoFieldItem = getPrintField("printFieldLogo");
        PrintFieldVisibilityItem upiFieldItem = getPrintField("printFieldUpiDetail");

        if (transactionDetail != null) {

            transactionDetail.setTransactionId(transactionId);
            String printTemplateId = transactionDetail.getPrintTemplateId();
            // print template
            if (printTemplateId != null) {

                final PrintTemplateWithField printTemplateWithField = getPrintTemplate(printTemplateId);
                taxInvoiceItem.setTemplateSettings(printTemplateWithField);

                if (printTemplateWithField != null) {

                    printTemplateWithField.setPrintFieldLogo(logoFieldItem);
                    printTemplateWithField.setPrintFieldUpiDetail(upiFieldItem);

                    if (printTemplateWithField.getPrintTemplateSections() != null) {

                        for (int i = 0; i < printTemplateWithField.getPrintTemplateSections().size(); i++) {

                            String key = printTemplateWithField.getPrintTemplateSections().get(i).getFieldId();
                            if (key != null) {

                                String displayValue = resolveTemplateValue(key);
                                printTemplateWithField.getPrintTemplateSections().get(i).setDisplayValue(displayValue);

                                // Besides the display value, each section takes its status from
                                // the matching field model when one exists; a missing model leaves
                                // the status untouched.
                                FieldModel fieldModel = getFieldModel(key);
                                new Gson().toJson(fieldModel);
                                String fieldItem = String.valueOf(fieldModel);
                                if (fieldModel != null)
                                    printTemplateWithField.getPrintTemplateSections().get(i).setStatus(fieldModel.getStatus());
                            }

                        }

                        // Template fields are processed only when sections are non-null, and this
                        // loop expects getPrintTemplateFields to be non-null then. The field name
                        // resolves to the label through resolveTemplateValue, and the field id
                        // resolves to the printed value through getFieldValue.
                        for (int i = 0; i < printTemplateWithField.getPrintTemplateFields().size(); i++) {

                            String fieldKey = printTemplateWithField.getPrintTemplateFields().get(i).getName();
                            String fieldValueKey = printTemplateWithField.getPrintTemplateFields().get(i).getFieldId();


                            String fieldName = resolveTemplateValue(fieldKey);
                            String fieldValue = getFieldValue(fieldValueKey);

                            printTemplateWithField.getPrintTemplateFields().get(i).setDisplayValue(fieldName);
                            printTemplateWithField.getPrintTemplateFields().get(i).setFieldValue(fieldValue);
                        }
                    }
                }
            }
        }

        // Details are set even when null; TDS rows are attached only to a non-null detail.
        taxInvoiceItem.setTransactionDetails(transactionDetail);
        // tds
        if (taxInvoiceItem.getTransactionDetails() != null) {
            ArrayList transactionTdsList = getTdsList(transactionId);
            taxInvoiceItem.getTransactionDetails().setTransactionTds(transactionTdsList);
        }

        return taxInvoiceItem;

    }

    /**
     * Returns false only when the reference pair is found in the list and its left quantity is
     * non-null and at most zero; a pair not found, null ids or a null left quantity return true.
     * Matching uses contains and indexOf, so it depends on how RemainingTransactionProductItem
     * defines equality. Example: left quantity 0 gives false, 2 gives true. An exception, such as
     * a null list with both ids set, is printed and returns false.
     */
    public static boolean hasRemainingQty(String transactionId, String transactionProductId, List<RemainingTransactionProductItem> completedOrderOrChallanItems) {

        boolean isIndex = false;
        try {
            Gson gsonBuilder = new Gson();
            gsonBuilder.toJson(completedOrderOrChallanItems);

            if (transactionId != null && transactionProductId != null) {

                RemainingTransactionProductItem searchObject = new RemainingTransactionProductItem();
                searchObject.setTransactionId(transactionId);
                searchObject.setTransactionProductId(transactionProductId);

                if (completedOrderOrChallanItems.contains(searchObject)) {
                    int indexOf = completedOrderOrChallanItems.indexOf(searchObject);
                    RemainingTransactionProductItem item = completedOrderOrChallanItems.get(indexOf);
                    if (item.getLeftQty() != null && item.getLeftQty() <= 0) {
                        return isIndex;
                    }
                }
            }
            // Reached for every case that did not return early, which marks the reference as still
            // open.
            isIndex = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isIndex;
    }


    /**
     * Advances the stored last number of a number series by one. With an existing row, a missing
     * last number is first filled from getPreviousNumber; with no row, a new one is saved only
     * when a previous number exists. Example: a stored last number of 41 becomes 42, saved with
     * the given series id and suffix. Every failure is printed and logged, never propagated.
     */
    public void updateNumberSeriesData(String transactionNumberId, String numberSeriesId, Integer transactionNumber, String suffix)
    {
        try {
            AppUtils.log("updateNumberSeriesData postTransactionNumber: " + transactionNumberId + " numberSeriesId: " + numberSeriesId + " transactionNumber: " + transactionNumber);

            NumberSeriesData numberDataModel = getNumberData(transactionNumberId);
            AppUtils.log("updateNumberSeriesData numberDataModel: " + new Gson().toJson(numberDataModel));
            if (numberDataModel != null) {

                String lastNumber = numberDataModel.lastTransactionNumber;
                if (lastNumber == null) {
                    // check if not available then add
                    String previousNumberStr = getPreviousNumber(transactionNumberId);
                    if (previousNumberStr != null) {
                        numberDataModel.lastTransactionNumber = previousNumberStr;
                        lastNumber = previousNumberStr;
                    }
                }
                // A last number that is still null or not numeric throws NumberFormatException
                // here, which the catch logs, and nothing is saved. A stored value such as 0007
                // becomes 8, losing its leading zeros.
                int number = Integer.parseInt(lastNumber) + 1;
                numberDataModel.lastTransactionNumber = String.valueOf(number);
                numberDataModel.numberSeriesId = numberSeriesId;
                numberDataModel.suffix = suffix;
                saveNumberData(numberDataModel);
                AppUtils.log("updateNumberSeriesData addTransactionNumberData numberDataModel: " + new Gson().toJson(numberDataModel) + " number: "  + number + " String.valueOf(transactionNumber+1) " + String.valueOf(transactionNumber + 1));

            } else {
                // With no stored series row, one is created only when a previous number exists.
                // It is stored under transactionNumberId.
                String previousNumberStr = getPreviousNumber(transactionNumberId);
                if (previousNumberStr != null) {
                    int lastNumber = Integer.parseInt(previousNumberStr);
                    int number = lastNumber + 1;
                    NumberSeriesData model = new NumberSeriesData();
                    model.transactionNumberId = transactionNumberId;
                    model.numberSeriesId = numberSeriesId;
                    model.lastTransactionNumber = String.valueOf(number);
                    model.suffix = suffix;
                    saveNumberData(model);
                    AppUtils.log("updateNumberSeriesData addTransactionNumberData numberDataModel: null" +  " lastNumber: " + number);
                }
            }
        }
        catch (Exception ex) {
            // Errors end here, so callers such as updateTransactionNumberSeries cannot tell
            // whether the series was advanced.
            ex.printStackTrace();
            AppUtils.log("updateNumberSeriesData postTransactionNumber error: " + String.valueOf(ex));
        }
    }

    /**
     * Saves a transaction by replacing all its child rows. Checks come first: open references for
     * new transactions, then invoice number reuse, each throwing on failure. Old product and
     * account ids are read, every child table is deleted, the posted rows are saved, and the
     * number series is updated. The balance refresh and finalizeTransaction run only when no
     * product was flagged short; otherwise the rows stay saved and the returned model lists the
     * short products. Exceptions are printed and rethrown.
     */
    public NegativeProductList saveTransaction(
            final LogEntry logEntry,
            final TransactionModel transactionModel,
            final List<TransactionProduct> postTransactionProducts,
            final List<LedgerAccountItemModel> ledgerTransactionList,
            final List<TransactionAddOnsSaleItem> transactionDetailList,
            final List<TransactionTdsModel> productGroupList,
            final List<TransactionSectionItemModel> log_fields,
            final List<TransactionFieldSaleItem> log_add_ons,
            final List<ProductBatchDetail> mInventoryProductList,
            final List<TransactionLedgerModel> mLedgersList) throws Exception {

        NegativeProductList model = new NegativeProductList();

        try {

            // Holds the transaction product ids of stock inventory products saved below; the
            // presence of a key later decides each batch item's stock inventory flag.
            HashMap<String, Object> map = new HashMap<>();
            // List to build a negative product
            ArrayList<SaleOutStockItemModel> saleOutStockItemList = new ArrayList<>();

            String postTransactionId = transactionModel.getTransactionId();
            Integer postTransactionNumber = transactionModel.getTransactionListId();
            String postNumberSeriesId = transactionModel.getNumberSeriesId();
            String postTransactionNumberId =  transactionModel.getTransactionNumberId();
            String postTransactionNumber2 = transactionModel.getMergeTransactionNumber();
            String postFiscalYear =  transactionModel.getFiscalYear();
            String postTransactionDate =  transactionModel.getTransactionDate();
            String postPartyId =  transactionModel.getPartyId();
            // Per-product balance snapshots, collected in the product loop and re-read and saved
            // only when no product is short.
            ArrayList<ProductBalance2> productBalanceList = new ArrayList<>();
            Integer postTransactionStatus = transactionModel.getStatus();
            String postTransactionPrefix = transactionModel.getPrefix();
            String postTransactionSuffix = transactionModel.getSuffix();

            // isNew decides both whether references are checked and which stock count query the
            // out-of-stock builders use.
            boolean  isChallanCheck = transactionModel.isNew();

            if( isChallanCheck) {

                String[] checkTransactionIds =  transactionModel.getRefTId();

                if(checkTransactionIds!=null) {

                    if(checkTransactionIds.length>0) {

                        // All referenced transactions are loaded in one query, then each posted
                        // product is checked by its own reference ids; the first one with no
                        // remaining quantity sets the error fields and aborts the save.
                        ArrayList<RemainingTransactionProductItem> completedOrderOrChallanItems =  getTransactionsByIds(checkTransactionIds);
                        for (TransactionProduct transactionProduct : postTransactionProducts) {

                            if (completedOrderOrChallanItems != null && !CollectionUtils.isEmpty(completedOrderOrChallanItems)) {

                                if (!hasRemainingQty(transactionProduct.getRefTId(), transactionProduct.getRefTpId(), completedOrderOrChallanItems)) {
                                    model.setOrderAlreadyCompleteError("order or challan already complete ");
                                    model.setCompletedOrderOrChallanId(transactionProduct.getTransactionProductId());
                                    throw new RuntimeException("order or challan already complete ");
                                }
                            }
                        }
                    }
                    else {
                        // An empty error text marks the reference check as passed or not
                        // applicable, here and in the two branches below.
                        model.setOrderAlreadyCompleteError("");
                    }
                }
                else {
                    model.setOrderAlreadyCompleteError("");
                }
            }
            else {
                model.setOrderAlreadyCompleteError("");
            }

            // check if invoice number exist
            if(isInvoiceNumberUsed(postTransactionNumber2, String.valueOf(postTransactionNumber), postTransactionId, postFiscalYear)){

                model.setNumberExistsError("Transaction number already exists");
                throw new RuntimeException("Transaction number already exists");
            } else{
                model.setNumberExistsError("");
            }

            Double postTaxableValue = transactionModel.getTaxableValue();
            // The first map holds group id to the amount of the first product seen in that group;
            // the second holds group id to the number of type 1 or 2 batch entries in it. Both
            // feed the cost split for batch entries.
            final HashMap<String, Double> log_product_group_id_list = new HashMap<>();
            final HashMap<String, Integer> log_inventory_group_id_list = new HashMap<>();
            // This number feeds the series update, while postTransactionNumber above holds the
            // list id stamped on saved rows.
            Integer postTransactionListId = transactionModel.getTransactionNumber();

            GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls();

            Type listTypeProduct = new TypeToken<ArrayList<TransactionProduct>>(){}.getType();
            Type listTypeBatch = new TypeToken<ArrayList<InventoryProduct>>(){}.getType();

            // list to save old product ids
            List<String> oldProductIdList = getProductIdsForTransaction(postTransactionId);

            // old ledger account ids
            List<String> oldLedgerIdList = getPaymentModeList(postTransactionId);

            // Number release and every child table delete happen before any new row is saved.
            setTransactionNumbersUnused(postTransactionId);

            deleteSections(postTransactionId); // delete sections
            deleteBatches(postTransactionId); // delete batches
            deleteTds(postTransactionId); // delete tds
            deleteAddOns(postTransactionId); // delete add on tables data;
            deleteDocuments(postTransactionId); // delete documents;
            deleteSectionsById(postTransactionId); // delete sections by id
            deleteTransactionFields(postTransactionId); // delete fields
            deleteTransactionProducts(postTransactionId); // delete transaction products
            deleteLedgers(postTransactionId); // delete  transaction ledgers

            // Checked after the deletes and the number release but before new rows are saved; the
            // series is updated at the end only when this is false.
            boolean  isTransactionNumberExistNotUsed = isTransactionNumberUsed(postTransactionNumber,postTransactionId);
            prepareTransaction(transactionModel);

            boolean isCheckNegative = transactionModel.isCheckNegative();
            boolean isCheckNegativeMrp = transactionModel.isCheckNegativeAsPerMrp();

            // transaction products
            for (int i = 0; i < postTransactionProducts.size(); i++) {

                TransactionProduct transactionProduct = postTransactionProducts.get(i);

                // build sale order object
                if (isCheckNegative && postTransactionDate != null && !isCheckNegativeMrp) {
                    // The stock check runs only with negative checking on and a transaction date
                    // present, and the MRP flag picks the variant. A flagged product has its
                    // selected batch type cleared before it is saved.
                    SaleOutStockItemModel saleOutStockItemModel = buildSaleOutStockModel(transactionProduct, postTransactionDate, isChallanCheck,postTransactionId); // add sale out item return object
                    if (saleOutStockItemModel != null){
                        saleOutStockItemList.add(saleOutStockItemModel);
                        postTransactionProducts.get(i).setSelectedBatchType(null);
                    }

                } else if (isCheckNegative && postTransactionDate != null && isCheckNegativeMrp) {
                    SaleOutStockItemModel saleOutStockItemModel = buildSaleOutStockModelByMrp(transactionProduct, postTransactionDate, isChallanCheck,postTransactionId); // add sale out item return object
                    if (saleOutStockItemModel != null) {
                        saleOutStockItemList.add(saleOutStockItemModel);
                        postTransactionProducts.get(i).setSelectedBatchType(null);
                    }
                }

                // object for product balance
                ProductBalance2 balanceLog = new ProductBalance2();
                // The last purchase rate is recorded unless the list id equals the code 20003.
                if(postTransactionNumber!=20003)
                    balanceLog.setLastPurchaseRate(getProductCostPrice(transactionProduct.getProductId()));

                balanceLog.setProductId(transactionProduct.getProductId());
                // This balance is a snapshot taken before saving; it is read again after saving
                // when balances are logged.
                Double productBalance = getProductCost(balanceLog.getProductId());
                balanceLog.setBalance(productBalance);
                productBalanceList.add(balanceLog);
            }

            // set sales out item list
            model.setNegativeProducts(saleOutStockItemList);

            if (!CollectionUtils.isEmpty(postTransactionProducts)) {
                // Each TransactionProduct is converted to an InventoryProduct by a JSON round trip
                // that keeps nulls and maps fields by name. The result keeps list order, so
                // batches.get(i) belongs to product i.
                String strJson = gsonBuilder.create().toJson(postTransactionProducts, listTypeProduct);
                List<InventoryProduct> batches = gsonBuilder.create().fromJson(strJson, listTypeBatch);
                ArrayList<String> productGroupIdList = new ArrayList<>();
                for (int i = 0; i < postTransactionProducts.size(); i++) {
                    // transaction products
                    TransactionProduct transactionProduct = postTransactionProducts.get(i);
                    transactionProduct.setTransactionId(postTransactionId);
                    transactionProduct.setTransactionListId(postTransactionNumber);
                    transactionProduct.setTransactionDate(transactionModel.getTransactionDate());
                    transactionProduct.setStatus(postTransactionStatus);

                    // Each product gets the current time at its own save, formatted with the
                    // shared dateFormat.
                    Date createdDate = Calendar.getInstance().getTime();
                    String currentDate = dateFormat.format(createdDate);
                    transactionProduct.setModifiedDate(currentDate);

                    // store latest costing value per group
                    if (transactionProduct.getGroupId() != null && !productGroupIdList.toString().contains(transactionProduct.getGroupId())) {


                        // Only the first product of each group records its amount, with null
                        // counting as 0.0; later products in the same group do not change it.
                        Double costPriceA = 0.0;
                        if (transactionProduct.getAmount() != null)
                            costPriceA = transactionProduct.getAmount();

                        productGroupIdList.add(transactionProduct.getGroupId());
                        log_product_group_id_list.put(transactionProduct.getGroupId(), costPriceA);
                    }

                    saveProduct(transactionProduct);

                    // Stock inventory products also save a batch detail built from their converted
                    // copy, stamped with the saved product's id, date, list id and transaction id.
                    if (transactionProduct.isStockInventory()) {

                        map.put(transactionProduct.getTransactionProductId(), true);
                        // batch object
                        InventoryProduct inventoryProduct = batches.get(i);
                        inventoryProduct.setTransactionProductId(transactionProduct.getTransactionProductId());
                        inventoryProduct.setTransactionDate(transactionModel.getTransactionDate());
                        inventoryProduct.setTransactionListId(postTransactionNumber);
                        inventoryProduct.setTransactionId(postTransactionId);
                        saveBatchDetail(inventoryProduct);
                    }
                }
            }

            // product links
            if (ledgerTransactionList != null) {
                // Links here are stamped with the transaction id only.
                for (int i = 0; i < ledgerTransactionList.size(); i++) {
                    LedgerAccountItemModel ledgerProduct = ledgerTransactionList.get(i);
                    ledgerProduct.setTransactionId(postTransactionId);
                    saveProductLink(ledgerProduct);
                }
            }

            //  transaction items
            if (transactionDetailList != null && !CollectionUtils.isEmpty(transactionDetailList)) {
                // Counts add-on items of type 1 or 2; the taxable value is split evenly over that
                // count and the same share is stored on every item. Example: a taxable value of
                // 300 with three such items gives 100, stored with a full value of 300 on all
                // items, other types included. A null value counts as 0.0, and a zero value or
                // zero count gives 0.0.
                int groupIdCount = 0;
                for (TransactionAddOnsSaleItem item: transactionDetailList
                ) {
                    if (item.getAddOnsType()!=null && (item.getAddOnsType()==1 || item.getAddOnsType()==2)){
                        groupIdCount++;
                    }
                }

                // total
                if (postTaxableValue == null) {
                    postTaxableValue = 0.0;
                }

                Double dividedAmount = 0.0;
                if (postTaxableValue != 0.0 && groupIdCount != 0) {
                    dividedAmount = postTaxableValue / groupIdCount;
                }

                for (int i = 0; i < transactionDetailList.size(); i++) {
                    TransactionAddOnsSaleItem transactionDetail = transactionDetailList.get(i);
                    transactionDetail.setTransactionId(postTransactionId);
                    transactionDetail.setFullTaxableValue(postTaxableValue);
                    transactionDetail.setAddOnTaxableValue(dividedAmount);
                    saveTransactionItem(transactionDetail);
                }
            }

            // product groups
            if (productGroupList != null) {
                for (int i = 0; i < productGroupList.size(); i++) {
                    TransactionTdsModel productGroup = productGroupList.get(i);
                    productGroup.setTransactionId(postTransactionId);
                    saveProductGroup(productGroup);
                }
            }

            // batch sections
            if (mInventoryProductList != null && !CollectionUtils.isEmpty(mInventoryProductList)) {
                // count entries per product
                int comm = 0;
                // The first pass counts type 1 or 2 entries per product group; the second pass
                // splits each group's recorded product amount over that count.
                ArrayList<String> productGroupIdList = new ArrayList<>();
                for (ProductBatchDetail sections : mInventoryProductList
                ) {
                    if (sections.getTransactionProductGroupId() != null && sections.getAddOnsType()!=null && (sections.getAddOnsType()==1 || sections.getAddOnsType()==2)){

                        if(!productGroupIdList.toString().contains(sections.getTransactionProductGroupId())) {

                            // Counts entries per product. Entries A, B, B, A give A=2
                            // and B=2. The counter starts at 1 when a product is first
                            // seen.
                            comm = 1;
                            productGroupIdList.add(sections.getTransactionProductGroupId());
                            log_inventory_group_id_list.put(sections.getTransactionProductGroupId(), comm);
                        }
                        else {
                            comm = log_inventory_group_id_list.getOrDefault(sections.getTransactionProductGroupId(), 0) + 1;
                            log_inventory_group_id_list.put(sections.getTransactionProductGroupId(), comm);
                        }
                    }
                }

                for (int i = 0; i < mInventoryProductList.size(); i++) {
                    ProductBatchDetail inventoryBatchDetail = mInventoryProductList.get(i);

                    // store latest costing value, split over the product's entries
                    Double costPrice = 0.0;
                    Double averageCost = 0.0;


                    // Entries of groups counted above take the group's product amount as their
                    // full value, and type 1 or 2 entries also get that amount divided by the
                    // group's count. Example: an amount of 90 over 3 entries gives 30 each.
                    // Entries of uncounted groups keep 0.0 for both values.
                    if (inventoryBatchDetail.getTransactionProductGroupId() != null && inventoryBatchDetail.getAddOnsType() != null){

                        String groupIdName = inventoryBatchDetail.getTransactionProductGroupId();

                        if(log_inventory_group_id_list.containsKey(groupIdName)) {

                            int groupIdCountA = log_inventory_group_id_list.get(groupIdName);

                            if (log_product_group_id_list.containsKey(groupIdName))
                                costPrice = log_product_group_id_list.get(groupIdName);

                            if (inventoryBatchDetail.getAddOnsType() == 1 || inventoryBatchDetail.getAddOnsType() == 2) {
                                if (groupIdCountA != 0 && costPrice != 0)
                                    averageCost = costPrice / groupIdCountA;
                            }
                        }
                    }

                    inventoryBatchDetail.setTransactionId(postTransactionId);
                    inventoryBatchDetail.setFullTaxableValue(costPrice);
                    inventoryBatchDetail.setAddOnTaxableValue(averageCost);

                    saveBatchEntry(inventoryBatchDetail);
                }
            }

            // add ons
            if (log_add_ons != null) {
                // Add-ons, fields and ledgers below are saved as posted, stamped only with the
                // transaction id.
                for (int i = 0; i < log_add_ons.size(); i++) {
                    TransactionFieldSaleItem journalRecord = log_add_ons.get(i);
                    journalRecord.setTransactionId(postTransactionId);
                    saveAddOn(journalRecord);
                }
            }

            // fields
            if (log_fields != null) {
                for (int i = 0; i < log_fields.size(); i++) {
                    TransactionSectionItemModel stockRecord = log_fields.get(i);
                    stockRecord.setTransactionId(postTransactionId);
                    saveField(stockRecord);
                }
            }

            // ledgers
            if (mLedgersList != null) {
                for (int i = 0; i < mLedgersList.size(); i++) {
                    TransactionLedgerModel transactionLedger = mLedgersList.get(i);
                    transactionLedger.setTransactionId(postTransactionId);
                    saveTransactionAddOn(transactionLedger);
                }
            }


            // Master product batches are saved through saveTdsEntry without any transaction
            // stamping.
            List<PurchaseBatchItem> masterProductBatches = transactionModel.masterProductBatches;

            new Gson().toJson(masterProductBatches);
            if (masterProductBatches != null && !CollectionUtils.isEmpty(masterProductBatches)) {
                for (PurchaseBatchItem managerData : masterProductBatches){
                    saveTdsEntry(managerData);
                }
            }

            List<TransactionProduct> batchItemList = transactionModel.transactionProductBatches;
            if (batchItemList != null && !CollectionUtils.isEmpty(batchItemList)) {
                // Batch items are stamped with id, list id and date, and are marked stock
                // inventory only when a stock inventory product with the same transaction product
                // id was saved above.
                for (TransactionProduct item : batchItemList) {
                    item.setTransactionId(postTransactionId);
                    item.setTransactionListId(postTransactionNumber);
                    item.setTransactionDate(postTransactionDate);

                    if (map.containsKey(item.getTransactionProductId())) {
                        item.setStockInventory(true);
                    } else {
                        item.setStockInventory(false);
                    }
                    saveTransactionDetail(item);
                }
            }

            // update transaction number series
            if( !isTransactionNumberExistNotUsed){
                // Uses the transaction number, number id, series id, prefix and suffix read from
                // the model at the start of the save.
                updateTransactionNumberSeries(postTransactionListId, postTransactionNumberId, postNumberSeriesId, postTransactionPrefix, postTransactionSuffix);
            }

            // Proceed only if no negative products exist
            if (!(model.getNegativeProducts() != null && !CollectionUtils.isEmpty(model.getNegativeProducts()))) {

                // Log invalid entry for account balance
                AccountItemModel log = new AccountItemModel();
                // With short products, everything above stays saved but balance logs, stock and
                // balance refreshes and finalizeTransaction are skipped. Here the party's balance
                // is logged first, and the party is removed from the old account list so it is not
                // refreshed twice.
                log.setAccountId(postPartyId);
                Double mBalance = getAccountBalance(postPartyId);
                log.setBalance(mBalance);
                saveInvalidEntry(log);
                // the party's balance is logged above, so drop it from the old ledger list
                if (oldLedgerIdList != null && !CollectionUtils.isEmpty(oldLedgerIdList)
                        && oldLedgerIdList.toString().toLowerCase().contains(postPartyId)) {
                    oldLedgerIdList.remove(postPartyId);
                }

                // Log product balances
                if (!CollectionUtils.isEmpty(productBalanceList)) {

                    ArrayList<String> oldLogIdLogs = new ArrayList<>();
                    for (ProductBalance2 productBalanceObj : productBalanceList) {

                        // The balance is re-read now that the new rows are saved, replacing the
                        // snapshot taken in the product loop.
                        Double productBalanceAB = getProductCost(productBalanceObj.getProductId());

                        productBalanceObj.setBalance(productBalanceAB);
                        savePrintItem(productBalanceObj); // Save product balance entry

                        if (oldProductIdList != null && !CollectionUtils.isEmpty(oldProductIdList) && oldProductIdList.toString().toLowerCase().contains(productBalanceObj.getProductId())) {
                            oldLogIdLogs.add(productBalanceObj.getProductId());
                        }
                    }

                    // Remove products from oldProductIdList that are part of current balance logs
                    if (oldProductIdList != null && !CollectionUtils.isEmpty(oldProductIdList) && !CollectionUtils.isEmpty(oldLogIdLogs)) {
                        // Products still in the transaction are removed, so only products the save
                        // dropped get their stock refreshed below.
                        oldProductIdList.removeAll(oldLogIdLogs);
                    }
                }

                // Update stock for remaining products in oldProductIdList
                if (oldProductIdList != null && !CollectionUtils.isEmpty(oldProductIdList)) {
                    for (String productId : oldProductIdList) {
                        Double productCost = getProductCost(productId);
                        // Each dropped product's stock is updated from getProductCost, one read
                        // and one write per id.
                        updateStock(productCost, productId); // Update stock for product
                    }
                }

                // Update balances for remaining accounts in oldLedgerIdList
                if (oldLedgerIdList != null && !CollectionUtils.isEmpty(oldLedgerIdList)) {
                    for (String accountId : oldLedgerIdList) {
                        Double balance = getAccountBalance(accountId);
                        // Accounts from the old payment mode list, other than the party, get their
                        // balance recomputed and written.
                        updateBalance(balance, accountId); // Update account balance
                    }
                }

                // Runs only when no product was short, after every balance update.
                finalizeTransaction(transactionModel,  logEntry);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
            // The original exception propagates, including the ones thrown by the reference and
            // number checks.
            throw ex;
        }
        return  model;
    }

    public Date toDateFromArray(int[] date) {
        return toDateFromArrayValue(date);
    }


    public Date toDateWithSeconds(int[] date) {
        return toDateWithSecondsValue(date);
    }

    public Date getTransactionDate(String transactionId) {
        return getDateValue(transactionId);
    }

    /**
     * Records transactionNumber as the series' last number and, when numbers in this series match
     * the given prefix, also advances the series row. Nothing happens without a series id, and
     * nothing after the lookups when transactionNumber is null. A stored last number that is not
     * numeric throws NumberFormatException to the caller.
     */
    public final void updateTransactionNumberSeries(Integer transactionNumber, String transactionNumberId, String numberSeriesId, String prefix, String suffix)
    {

        AppUtils.log("updateNumberSeriesData transactionNumberId: " + transactionNumberId + " numberSeriesId: " + numberSeriesId
                + " prefix: " + prefix + " suffix: " + suffix + " transactionNumber: " + transactionNumber);

        if ( numberSeriesId != null ) {

            // Read before updateLastNumber, so the value logged and compared below is the one
            // stored before the update.
            String  transactionNumberValue = getLastNumber(transactionNumberId);
            updateLastNumber(transactionNumberId, suffix);

            int isNumberMatchCount = 0;

            // The match count comes from prefix and suffix together, or from the prefix alone when
            // there is no suffix; with no prefix it stays 0 and the series row is not advanced.
            if(prefix!=null && suffix!=null){
                isNumberMatchCount = countPrefixSuffix(transactionNumberId, prefix, suffix);
            }
            if(prefix!=null && suffix==null){
                isNumberMatchCount = countPrefix(transactionNumberId, prefix);
            }
            AppUtils.log("updateNumberSeriesData lastNumber: " + transactionNumberValue + " prefixSuffixCount: "  + isNumberMatchCount + " transactionNumber: " + transactionNumber);

            if (transactionNumber != null && transactionNumberValue != null) {

                int number = transactionNumber;
                int lastNumber = Integer.parseInt(transactionNumberValue);
                // All three branches save the same value, so transactionNumber becomes the last
                // number whether it is equal, higher or lower. Example: stored 10 and number 7
                // saves 7.
                if (number == lastNumber) {
                    saveLastNumber(number, transactionNumberId);

                } else if (number > lastNumber) {
                    saveLastNumber(number, transactionNumberId);
                } else {
                    saveLastNumber(number, transactionNumberId);
                }
            }
            else if (transactionNumberValue == null && transactionNumber != null) {
                // A series with no stored last number takes transactionNumber directly.
                saveLastNumber(transactionNumber, transactionNumberId);
            }
            else {
                return;
            }

            // A prefix match also advances the series row through updateNumberSeriesData, which
            // adds one to its own stored number.
            if (isNumberMatchCount > 0){
                AppUtils.log("updateNumberSeriesData postTransactionNumberCall: transactionNumberId : " + transactionNumberId + " isNumberMatch true numberSeriesId: " + numberSeriesId);
                updateNumberSeriesData(transactionNumberId, numberSeriesId, transactionNumber, suffix);
            }
        }
    }



    /**
     * Returns true for a null transaction id without querying; otherwise it returns true when
     * countTransactionNumber finds at least one match.
     */
    public boolean isTransactionNumberUsed( Integer transactionNumber, String transactionId) {

        boolean isNumberExists = true;
        if(transactionId == null)
            isNumberExists = true;

        else {
            int count = countTransactionNumber(transactionNumber, transactionId);

            if (count > 0)
                isNumberExists = true;
            else isNumberExists = false;

        }
        return isNumberExists;
    }

    /**
     * Same rule as isTransactionNumberUsed, using countInvoiceNumber: a null id counts as used,
     * otherwise any match counts.
     */
    public boolean isInvoiceNumberUsed(String invoiceNumber, String invoiceNumber2, String transactionId, String fiscalYearId){

        boolean isNumberExists = true;
        if(transactionId == null)
            isNumberExists = true;

        else {
            int count = countInvoiceNumber(invoiceNumber, invoiceNumber2, transactionId, fiscalYearId);

            if (count > 0)
                isNumberExists = true;
            else isNumberExists = false;

        }
        return isNumberExists;
    }


    /**
     * Returns null when getAccountBookPrint finds no header, though the logo visibility is still
     * looked up. Each ledger line gets references by its reference id and bank details by its
     * account id. Lines, party details and template are handled only when the line query returns
     * non-null. Template sections get display values and field statuses as in the tax invoice.
     */
    public AccountBookPrintItemModel getAccountBookPrintModel(String transactionId)
    {

        // transaction section
        AccountBookPrintItemModel paymentPrint = getAccountBookPrint(transactionId);
        PrintFieldVisibilityItem logoFieldItem = getPrintField("printFieldLogo");
        if(paymentPrint !=null) {
            paymentPrint.setTransactionId(transactionId);

            String templateId = paymentPrint.getTemplateId();
            // transaction products columns
            List<TransactionLedgersPrintItem> itemList = getLedgerPrintItems(transactionId);
            ArrayList partyDetailsList = getPartyDetails(transactionId);
            if (itemList != null) {

                for (TransactionLedgersPrintItem item: itemList
                ) {
                    String refId = item.getReferenceId();
                    if(refId!=null){
                        // References are keyed by both the transaction id and the line's reference
                        // id, one query per line.
                        ArrayList references = getReferences(transactionId, refId);
                        item.setReferences(references);
                    }

                    if(item.getAccountId() !=null ){

                        BankDetails bankDetails = getBankDetails(transactionId, item.getAccountId());
                        // A null bank detail result keeps the line's existing value.
                        if(bankDetails!=null){
                            item.setBankDetails(bankDetails);
                        }
                    }
                }

                // print template
                if (templateId != null) {

                    PrintTemplateWithField printTemplateWithField = getPrintTemplate(templateId);
                    paymentPrint.setTemplateSettings(printTemplateWithField);

                    if(printTemplateWithField!=null){
                        printTemplateWithField.setPrintFieldLogo(logoFieldItem);

                        if (printTemplateWithField.getPrintTemplateSections() != null) {

                            for (int i = 0; i < printTemplateWithField.getPrintTemplateSections().size(); i++) {

                                String key = printTemplateWithField.getPrintTemplateSections().get(i).getFieldId();
                                if (key != null) {

                                    String displayValue = resolveTemplateValue(key);
                                    printTemplateWithField.getPrintTemplateSections().get(i).setDisplayValue(displayValue);

                                    FieldModel fieldModel = getFieldModel(key);
                                    new Gson().toJson(fieldModel);
                                    String fieldItem = String.valueOf(fieldModel);
                                    if (fieldModel != null)
                                        printTemplateWithField.getPrintTemplateSections().get(i).setStatus(fieldModel.getStatus());
                                }
                            }
                        }
                    }
                }

                paymentPrint.setTransactionLedgers(itemList);
                paymentPrint.setPartyDetails(partyDetailsList);
            }
        }
        return paymentPrint;
    }

    /**
     * Called with template section field ids and with template field names; its result becomes the
     * display value or the label.
     */
    public abstract String resolveTemplateValue(String sectionKey);

    public abstract Double getProductCostPrice(String productId);

    public abstract BankDetails getBankDetails(String transactionId, String accountId);

    public abstract ArrayList getProductIdsForTransaction(String transactionId);

    /**
     * Declared to throw; in getTransactionWithSales any exception from it makes the whole view
     * null.
     */
    public abstract double getBatchStock(String batchId) throws Exception;

    public abstract FieldModel getFieldModel(String key);

    public abstract ArrayList getPartyAddress(String accountId);

    public abstract PartyTransactionItemModel getPartyTransactionItem(String partyId);

    /**
     * Receives the transaction id with the party name and phone already looked up from the partyId
     * argument.
     */
    public abstract PartyDetailItemModel getPartyDetail(String transactionId, String partyName, String partyPhoneNo);

    public abstract String getPlaceOfSupplyId(String partyId);

    public abstract ArrayList getAddOnsByGroup(String groupId);

    public abstract String getPlaceOfSupplyName(String placeOfSupplierId);

    public abstract ArrayList getProductBatches(String transactionProductId,String transactionId);

    // print template
    public abstract StockJournalPrintItemModel getStockJournalPrint(String transactionId);

    public abstract PrintTemplateWithField getPrintTemplate(String printTemplateId);

    public abstract ArrayList getTransactionAddOns(String transactionId);

    public abstract ArrayList getTransactionProducts(String transactionId);

    public abstract TransactionDetailItemModel getTransactionDetail(String transactionId);

    public abstract int countTransactions();

    public abstract ArrayList getTransactionFields(String transactionId);

    public abstract ArrayList getTransactionSalesAddOns(String transactionId);

    public abstract ArrayList getTransactionColumns(String transactionId);

    public abstract ArrayList getTransactionSections(String transactionId);

    public abstract String getPartyName(String partyId);

    public abstract Date toDateValue(int[] date);

    public abstract String getPartyPhone(String partyId);

    public abstract ArrayList getDocumentDetails(String transactionId);

    public abstract int getPendingCount(String partyId, String transactionTypeId);

    public abstract ArrayList getTransactionFieldsList(String transactionId);

    /**
     * Used both for balance logs and for the refreshes written through updateBalance.
     */
    public abstract Double getAccountBalance(String accountId);

    public abstract ArrayList getTransactionLinks(String transactionId);

    public abstract int getStockCountByMrpWithBatch(Double mrp, String productId, String transactionId, String batchId);

    public abstract int getTransactionType(String transactionId);

    /**
     * Integer stock counts are compared against double quantities; a quantity above the count
     * marks the product short.
     */
    public abstract int getStockCount(String productId, String transactionId);

    public abstract NumberSeriesData getNumberData(String transactionNumberId);

    public abstract int getStockCountByMrp(String  productId, String  transactionId, Double mrp);

    public abstract Date getDateValue(String transactionId);

    public abstract int getStockCountWithBatch(String productId,  String transactionId,  String batchId);

    public abstract ArrayList getTransactionProductBatches(String transactionId);

    public abstract Double getProductCost(String productId);

    public abstract ArrayList getTransactionProductGroups(String transactionId);

    /**
     * Supplies the sale view header; null makes getTransactionWithSales return null.
     */
    public abstract TransactionWithSalesList getTransactionWithSalesList(String transactionId);

    public abstract Date toDateFromArrayValue(int[] date);

    public abstract ArrayList getTransactionSectionList(String transactionId);

    public abstract Date toDateWithSecondsValue(int[] date);

    public abstract ArrayList getTdsList(String transactionId);

    public abstract ArrayList getExpenseTransactions(String transactionId);

    public abstract ArrayList getTransactionTds(String transactionId);

    public abstract void saveLedgerEntry(AttachmentEntry entry);

    public abstract ArrayList getExpenseReferences(String referenceId);

    public abstract void saveBatchDetail(InventoryProduct inventoryProduct);

    public abstract ExpensePrintItemModel getExpensePrint(String transactionId);

    public abstract void saveInvalidEntry(AccountItemModel entry);

    public abstract void saveProductLink(LedgerAccountItemModel item);

    public abstract String getFieldValue(String key);

    public abstract void savePrintItem(ProductBalance2 item);

    public abstract BusinessSettingsModel getSettingsInstance();

    /**
     * A count above zero marks the number as used.
     */
    public abstract int countTransactionNumber(Integer transactionListId, String transactionId);

    public abstract void saveTdsEntry(PurchaseBatchItem item);

    /**
     * Called with the merge number, the list id as text, the transaction id and the fiscal year,
     * in that order.
     */
    public abstract int countInvoiceNumber(String postTransactionNumber2, String transactionListId, String postTransactionId, String fiscalYearId);

    public abstract void saveTransactionItem(TransactionAddOnsSaleItem transactionItem);

    /**
     * Called per custom section with the section id, transaction id and type form id; a null
     * result becomes an empty list.
     */
    public abstract ArrayList getProductBatchesList(String sectionId, String transactionId, String transactionTypeFormId);

    public abstract void deleteTransactionProducts(String transactionId);

    public abstract void saveAddOn(TransactionFieldSaleItem addOn);

    public abstract String getPartyIdOf(String partyId);

    public abstract void deleteAddOns(String transactionId);

    /**
     * Runs after the child deletes in saveTransaction but before the product and batch deletes in
     * processNegativeProducts.
     */
    public abstract void prepareTransaction(TransactionModel model);

    public abstract void deleteSectionsById(String transactionId);

    public abstract void saveTransactionAddOn(TransactionLedgerModel item);

    public abstract void deleteBatches(String transactionId);

    public abstract void saveNumberData(NumberSeriesData model);

    /**
     * Must return a decimal integer as text or null, because updateTransactionNumberSeries parses
     * it.
     */
    public abstract String getLastNumber(String transactionNumberId);

    public abstract void deleteTds(String transactionId);

    public abstract void saveBatchEntry(ProductBatchDetail inventoryBatchDetail);

    public abstract ArrayList getLedgers(String transactionId);

    public abstract void deleteLedgers(String transactionId);

    public abstract void saveTransactionDetail(TransactionProduct batchItem);

    public abstract ArrayList getReferences(String transactionId, String refId);

    /**
     * Called before any child delete in saveTransaction.
     */
    public abstract void setTransactionNumbersUnused(String transactionId);

    public abstract void saveProduct(TransactionProduct transactionProduct);

    public abstract ArrayList getPaymentModeList(String transactionId);

    public abstract void deleteSections(String transactionId);

    public abstract void saveField(TransactionSectionItemModel item);

    /**
     * Fallback source for the series' last number; parsed as a decimal integer when non-null.
     */
    public abstract String getPreviousNumber(String transactionNumberId);

    public abstract void deleteTransactionFields(String transactionId);

    public abstract void saveProductGroup(TransactionTdsModel productGroup);

    public abstract int countSections(String sectionId, String transactionId);

    public abstract void deleteDocuments(String transactionId);

    /**
     * Read as a flag string; only a case-insensitive "true" together with type 20005 selects
     * getPaymentAccountsAlt.
     */
    public abstract String getPaymentMode(String transactionId);

    public abstract ArrayList getAllSettings();

    public abstract void updateBalance(Double balance, String accountId);

    public abstract ArrayList getPartyDetails(String transactionId);

    public abstract ArrayList getPaymentAccounts(String transactionId);

    public abstract void updateStock(Double costPrice, String productId);

    public abstract ArrayList getPaymentAccountsAlt(String postTransactionId);

    public abstract void updateLastNumber(String transactionNumberId, String  suffix);

    /**
     * Its elements are read as RemainingTransactionProductItem by saveTransaction's reference
     * check.
     */
    public abstract ArrayList getTransactionsByIds(String[] salesIds);

    /**
     * Receives transactionNumber in every branch of updateTransactionNumberSeries that saves.
     */
    public abstract void saveLastNumber(Integer transactionListId, String transactionNumberId);

    public abstract BusinessSettingsModel getSettings();

    public abstract int countPrefix(String transactionNumberId, String  prefix);

    public abstract ArrayList getLedgerPrintItems(String transactionId);

    public abstract int countPrefixSuffix(String transactionNumberId, String prefix, String suffix);

    /**
     * Called with "printFieldLogo" and "printFieldUpiDetail"; the results are attached to a loaded
     * print template.
     */
    public abstract PrintFieldVisibilityItem getPrintField(String fieldName);

    public abstract AccountBookPrintItemModel getAccountBookPrint(String transactionId);

    public abstract ArrayList getTransactionProductAddOnsGroups(String transactionId);
}
