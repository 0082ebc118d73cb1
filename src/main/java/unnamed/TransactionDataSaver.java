/*
 * Saves and reloads one business transaction and its child rows, and keeps the transaction number
 * series in step, leaving every read and write to abstract storage hooks that a subclass
 * implements. getTransactionDetails loads each child list and then the header, and attaches the
 * lists to the header. saveTransactionItems checks the number, gathers old product and account
 * ids, empties every child table for the transaction id, rewrites them, and advances the series
 * through updateTransactionNumber and updateNumberSeries when needsNumberGeneration returns false.
 * It then refreshes the balances of products and accounts that the old and new rows touch.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;

import com.bribebex.app.dbroom.itemmodels.CustomFieldExpenseItem;
import com.bribebex.app.dbroom.itemmodels.CustomFieldExpenseList;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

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

public abstract class TransactionDataSaver {
    /**
     * Local timestamp with milliseconds and no zone offset, formatted in the JVM default locale;
     * each saved product line gets one as its modified date.
     */
    public final SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

    /**
     * Returns null when loadTransaction finds no header. Any exception is printed, and whatever
     * header was loaded by then is returned, possibly without its lists attached.
     */
    public TransactionWithExpenseList getTransactionDetails(String transactionId){
        TransactionWithExpenseList transaction = null;
        ArrayList transactionLineItemsList = null;
        ArrayList transactionProductAddOns = null;
        ArrayList transactionFieldList = null;
        // Starts empty so the custom field step below can read it even when no sections were found
        // or the header lacks a form id.
        CustomFieldExpenseList customFieldList = new CustomFieldExpenseList();
        List transactionSections = null;
        ArrayList transactionAddOns = null;
        ArrayList transactionTds = null;
        ArrayList transactionTaxes = null;
        ArrayList documentListDetails = null;
        try {

            Gson googleJson = new GsonBuilder().serializeNulls().create();

            // Child lists load in this order before the header, so a failing load skips every
            // later load and the header, and the method then returns null.
            transactionLineItemsList = loadProductGroups(transactionId);
            transactionProductAddOns = loadProductAddOns(transactionId);
            transactionFieldList = loadFields(transactionId);
            transactionSections = loadSections(transactionId);
            transactionAddOns = loadAddOns(transactionId);
            documentListDetails = loadDocuments(transactionId);
            transactionTds = loadTds(transactionId);
            transactionTaxes = loadTransactionLedgers(transactionId);
            googleJson.toJson(transactionLineItemsList);

            transaction = loadTransaction(transactionId);

            if (transaction != null) {
                // Custom fields are built only when the header has a form id and a transaction id
                // and at least one section row exists; the form id is passed as the transaction
                // type id.
                if(transaction.getTransactionTypeFormId()!=null && transaction.getTransactionId()!=null && transactionSections!=null && transactionSections.size()>0){
                   customFieldList = this.buildCustomFieldList(transaction.getTransactionTypeFormId(),transaction.getTransactionId(),transactionSections);
                }
                // A null or empty document list leaves whatever document details loadTransaction
                // set on the header.
                if (documentListDetails!=null && !CollectionUtils.isEmpty(documentListDetails)) {
                    transaction.setDocumentDetails(documentListDetails);
                }
            }
            googleJson.toJson(transaction);
            if(transaction!=null){
                // Every list is passed to its setter even when its load returned null.
                transaction.setTransactionProductGroupList(transactionLineItemsList);
                transaction.setTransactionProductAddOnsGroupList(transactionProductAddOns);
                transaction.setTransactionFields(transactionFieldList);
                transaction.setTransactionSections(transactionSections);
                transaction.setTransactionAddOns(transactionAddOns);
                transaction.setTransactionTds(transactionTds);
                transaction.setTransactionLedgers(transactionTaxes);
                transaction.setCustomFields(customFieldList.getCustomFields());

                googleJson.toJson(transaction);
            }
        } catch (Exception productsException) {
            productsException.printStackTrace();
        }
        return transaction;
    }
    /**
     * Moves the stored series one past its last number. A stored null last number falls back to
     * getDefaultNumber; with no stored row a new row is built from the default, and with no
     * default nothing is saved. transactionNumber only appears in the log. Example: stored last
     * "41" becomes "42", and numberSeriesId and suffix are overwritten with the arguments.
     */
    public void updateNumberSeries(String postTransactionNumber,String numberSeriesId,Integer transactionNumber,String suffix){
        try{
            int lastNumber = 0;
            AppUtils.log("updateNumberSeriesData postTransactionNumber: "+ postTransactionNumber + " numberSeriesId: " + numberSeriesId + " transactionNumber: "+transactionNumber);

            NumberSeriesData numberDataModel = findNumberSeries(postTransactionNumber);
            AppUtils.log("updateNumberSeriesData numberDataModel: "+ new Gson().toJson(numberDataModel));

            if(numberDataModel!=null){
                //if last number is null then fetch default posted value
                if(numberDataModel.lastTransactionNumber==null){
                    String defaultPost = this.getDefaultNumber(postTransactionNumber);
                    if(defaultPost!=null){
                        numberDataModel.lastTransactionNumber = defaultPost;
                    }
                }
                // If the stored value and the default are both null or not numeric, parseInt
                // throws NumberFormatException, the catch only logs it, and nothing is saved.
                lastNumber = Integer.parseInt(numberDataModel.lastTransactionNumber) + 1;
                numberDataModel.lastTransactionNumber = String.valueOf(lastNumber);
                numberDataModel.numberSeriesId = numberSeriesId;
                numberDataModel.suffix = suffix;
                this.saveNumberSeries(numberDataModel);

                AppUtils.log("updateNumberSeriesData addTransactionNumberData numberDataModel: "+ new Gson().toJson(numberDataModel) + " number: "+lastNumber + " String.valueOf(transactionNumber+1) " + (transactionNumber + 1));
            }else{
                String defaultPost = this.getDefaultNumber(postTransactionNumber);
                if(defaultPost!=null){
                    lastNumber = Integer.parseInt(defaultPost) + 1;
                    // A new row gets only its id, series id, last number and suffix; prefix,
                    // fiscal year and the other fields stay null. Example: default "100" stores
                    // "101".
                    NumberSeriesData lastNumberData = new NumberSeriesData();
                    lastNumberData.transactionNumberId = postTransactionNumber;
                    lastNumberData.numberSeriesId = numberSeriesId;
                    lastNumberData.lastTransactionNumber = String.valueOf(lastNumber);
                    lastNumberData.suffix = suffix;

                    this.saveNumberSeries(lastNumberData);
                    AppUtils.log("updateNumberSeriesData addTransactionNumberData numberDataModel: "+ new Gson().toJson(lastNumberData) + " lastNumber: "+lastNumber);
                }
            }
        }catch (Exception e){
            // Failures are logged rather than thrown, so callers carry on even when the series was
            // not updated.
            AppUtils.log(SqlBuilder.errorBuilder(e, "updateNumberSeriesData postTransactionNumber e.toString").append(e.toString()).toString());
        }
    }

    /**
     * Does nothing but log when numberSeriesId is null. Otherwise it saves the suffix, sets the
     * series value to transactionNumber and, when earlier numbers share this prefix (and this
     * suffix, if one is given), also calls updateNumberSeries so the stored last number moves one
     * past what is then stored. A null transactionNumber returns before either update.
     */
    public final void updateTransactionNumber(Integer transactionNumber,String postTransactionNumber,String numberSeriesId,String prefix,String suffix){
        StringBuilder builder = SdkHelpers.concatFiveStrings("updateNumberSeriesData transactionNumberId: ", postTransactionNumber, " numberSeriesId: ", numberSeriesId, " prefix: ");
        SqlBuilder.appendAll(builder, prefix, " suffix: ", suffix, " transactionNumber: ");
        AppUtils.log(builder.append(transactionNumber).toString());
        /***update transactionNumber only if numberSeriesId is set *****/
        String lastNumber = null;
        if(numberSeriesId!=null){
            /**Fetch last transaction number of default serial number*/
            lastNumber = this.getLastNumber(postTransactionNumber);

            // The suffix is saved before the counts below, and stays saved even when the method
            // returns early for a null transactionNumber.
            this.saveNumberSuffix(postTransactionNumber, suffix);


            /**count earlier numbers with the same prefix and suffix */
            int count = 0;
            // With a null prefix neither count runs and count stays 0, so only the plain series
            // value update happens.
            if(prefix!=null && suffix!=null) {
                count = this.countPrefixSuffixMatches(postTransactionNumber, prefix, suffix);

            }
            /**if transaction has prefix and suffix is null, count by prefix only */
            if(prefix!=null && suffix==null) {
                count=this.countPrefixMatches(postTransactionNumber, prefix);
            }
            AppUtils.log("updateNumberSeriesData lastNumber: "+lastNumber + " prefixSuffixCount: "+count + " transactionNumber: "+transactionNumber);

            // All three comparisons make the same call, so the series value is set to
            // transactionNumber whether it is above, equal to or below lastNumber; for example
            // last "10" with 7 still passes 7. A non-numeric lastNumber makes parseInt throw out
            // of this method.
            if(transactionNumber!=null && lastNumber!=null){

                /*if transaction number is equal to last number. just update same record with last transaction number*/
                if(transactionNumber.intValue()==Integer.parseInt(lastNumber)){
                    this.updateNumberSeriesValue(transactionNumber, postTransactionNumber);

                }
                else if(transactionNumber.intValue()>Integer.parseInt(lastNumber)){

                    this.updateNumberSeriesValue(transactionNumber, postTransactionNumber);

                }else{
                    this.updateNumberSeriesValue(transactionNumber, postTransactionNumber);

                }

            }else if(lastNumber==null && transactionNumber!=null){

                this.updateNumberSeriesValue(transactionNumber, postTransactionNumber);

            }else{
                // Reached only when transactionNumber is null; the prefix count is then ignored.
                return;
            }
            /**if prefix and suffix combination not repeating then just update the same record
            *if prefix and suffix combination found then we should calculate last posted number rather than just last number.
                    */
            if(count>0){
                // Example: count 2 with a stored last number "14" makes updateNumberSeries store
                // "15" as the last number.
                AppUtils.log("updateNumberSeriesData postTransactionNumberCall: transactionNumberId : "+postTransactionNumber + " isNumberMatch true numberSeriesId: "+numberSeriesId);
                this.updateNumberSeries(postTransactionNumber,numberSeriesId,transactionNumber, suffix);
            }
        }
    }

    /**
     * Replaces all stored rows of one transaction with the given lists and refreshes the dependent
     * balances. A taken number is answered with numberExistsError set; any other error is
     * rethrown, so the caller's transaction rolls the half-written save back.
     */
    public NegativeProductList saveTransactionItems(LogEntry logDetailsEntity, TransactionModel productDataModel, List products, List addOnAddresses, List tdsItems, List sections, List fieldItems, List journalModels,List taxProducts,List taxLedgers) {
        // Carries the outcome: an empty numberExistsError marks success, and a non-empty one marks
        // one of the two number rejections below.
        NegativeProductList negativeProductList = new NegativeProductList();
        try {
            final String transactionId = productDataModel.getTransactionId();
            final String transactionNumberId = productDataModel.getNumberSeriesId();
            String postTransactionNumber = productDataModel.getTransactionNumberId();
            final Integer status = productDataModel.getStatus();
            // A null list id becomes 0 and is rejected with the same message as a taken number;
            // because the text is set before the throw, the catch returns this list instead of
            // rethrowing.
            int transactionTypeId = Objects.requireNonNullElse(productDataModel.getTransactionListId(), 0);
            if (transactionTypeId == 0) {
                negativeProductList.setNumberExistsError("Transaction number already exists");
                throw new RuntimeException("Transaction number already exists");
            }
            // From here the error text is empty, so any later exception reaches the catch and is
            // rethrown wrapped in a RuntimeException.
            negativeProductList.setNumberExistsError("");
            String prefix = productDataModel.getPrefix();
            String suffix = productDataModel.getSuffix();
            final Integer transactionNumber = productDataModel.getTransactionNumber();
            String transactionUniqueNumber = productDataModel.getMergeTransactionNumber();
            String fiscalYear = productDataModel.getFiscalYear();
            String id = productDataModel.getPartyId();
            // This taxable value is what gets split across the TDS items further down.
            Double grandTotal = productDataModel.getTaxableValue();


            // Group id to the amount of that group's first product line; read later when the tax
            // batch rows split their values per group.
            HashMap<String, Double> productAmountList = new HashMap<>();
            // Group id to the number of tax batch rows of add-on type 1 or 2 in that group.
            HashMap<String, Integer> batchNumberCount = new HashMap<>();

            // One ProductBalance2 per product line, in line order, for the balance refresh after
            // all rows are written; a product on two lines appears twice.
            ArrayList addOnAccounts = new ArrayList<>();
            AccountItemModel productsCallback = null;

            GsonBuilder builder = new GsonBuilder().serializeNulls();

            String json;

            // Products are serialized with one list type and read back as InventoryProduct items,
            // so productList holds a separate object for each line at the same index.
            Type listType = new TransactionListHolder().getType();
            Type listInventoryType = new InventoryProductListToken().getType();

            // A null transactionId counts as already used, so a model without an id always ends in
            // the number error.
            if (!this.isNumberAlreadyUsed(transactionUniqueNumber, String.valueOf(transactionTypeId), transactionId, fiscalYear)) {
                negativeProductList.setNumberExistsError("");

                // Read before any row of this transaction is cleared; these product ids and
                // account ids get their balances refreshed at the end unless this save writes them
                // again.
                List<String> oldAddOnAccountsIds = this.loadRemovedIds(transactionId);
                List<String> oldTdsList = this.loadPendingLedgerIds(transactionId);

                // From here every child table of this transaction id is emptied before writing, so
                // the lists passed in replace the stored rows, and a null list leaves its table
                // empty.
                List<InventoryProduct> productList = null;
                // removing old values of this transaction
                //clear old line item based on transaction id
                this.clearProductRows(transactionId);
                //clear old line item addons based on transaction id
                this.clearFieldRows(transactionId);
                //clear old tds based on transaction id
                this.clearLedgerRows(transactionId);
                this.clearTdsRows(transactionId);
                this.clearSectionRows(transactionId);
                //clear old custom field items based on transaction id
                this.clearCustomRows(transactionId);
                //clear old taxes based on transaction id
                this.clearAddOnRows(transactionId);
                this.clearDocumentRows(transactionId);
                //clear attachment items based on transaction id
                this.clearProductAddOnRows(transactionId);
                //delete GST details based on transaction id
                this.clearTaxRows(transactionId);
                /**
                 * check id is any actual transaction if present than we should not post number
                 * all transactions are assigned transactionId variable with unique id. So if found null mean it will be first transaction.
                 * and if found the transaction mean we are doing edit of previous transaction and should not post number
                 */
                boolean isNumberMatch = this.needsNumberGeneration(transactionTypeId, transactionId);

                //delete old master details based on transaction id and insert new
                this.deleteTransactionHeader(productDataModel);

                // A null products list skips the product lines, inventory records and the product
                // balance refresh.
                if (products != null) {
                    json = builder.create().toJson(products, listType);
                    productList = (List) builder.create().fromJson(json, listInventoryType);

                    ArrayList<String> amountSetProducts = new ArrayList<>();
                    for (int i = 0; i < products.size(); i++) {
                        // Adding all the data in transaction line item table
                        TransactionProduct productData = (TransactionProduct) products.get(i);

                        productData.setTransactionId(transactionId);
                        productData.setStatus(status);
                        // Each line takes the current time at its own save, so lines of one save
                        // can differ by milliseconds.
                        Date c = Calendar.getInstance().getTime();

                        String formattedDate = dateFormat.format(c);

                        productData.setModifiedDate(formattedDate);

                        // Only the first line of each product group sets its amount. The check is
                        // an exact match on the group id.
                        if (productData.getGroupId() != null && !amountSetProducts.contains(productData.getGroupId())) {
                            // Example: lines g1 300, g1 50, g2 80 store g1 as 300 and g2 as 80; a
                            // null amount on a first line stores 0.0.
                            Double productAmount = 0.0;
                            if (productData.getAmount() != null) {
                                productAmount = productData.getAmount();
                            }
                            amountSetProducts.add(productData.getGroupId());
                            productAmountList.put(productData.getGroupId(), productAmount);
                        }

                        this.saveProductRow(productData);

                    // A null or zero rate skips updateProductAmount for this product.
                    if (productData.getRate() != null && productData.getRate() != 0) {
                        this.updateProductAmount(productData.getRate(), productData.getProductId());
                    }
                    if(productData.getDescription() != null) {
                        this.updateLineNote(productData.getDescription(), productData.getProductId());
                    }

                        // Only stock lines get an inventory record; it is the Gson copy at the
                        // same index, with quantity, transaction id and the header's transaction
                        // date set.
                        if (productData.isStockInventory()) {
                            InventoryProduct inventoryLogProduct = productList.get(i);
                            inventoryLogProduct.setQty(productData.getQty());
                            inventoryLogProduct.setTransactionId(transactionId);
                            inventoryLogProduct.setTransactionDate(productDataModel.getTransactionDate());

                            this.saveDocumentDetail(inventoryLogProduct);
                        }
                        // Its balance is filled later, once every row of the transaction is saved.
                        ProductBalance2 productCallback = new ProductBalance2();
                        productCallback.setProductId(productData.getProductId());

                        // transaction type 20005 keeps the line rate
                        if (transactionTypeId != 20005) {
                            productCallback.setLastPurchaseRate(this.findProductPrice(productData.getProductId()));
                        } else {
                            productCallback.setLastPurchaseRate(productData.getRate());
                        }
                        addOnAccounts.add(productCallback);
                    }
                }

                // Attachments are saved through saveTaxItem with this transaction id, and tagged
                // with the log entry's backup id when a log entry is given.
                if(productDataModel.documentDetails!=null && !CollectionUtils.isEmpty(productDataModel.documentDetails)) {

                    for (int i = 0; i < productDataModel.documentDetails.size(); i++) {
                        AttachmentEntry e = productDataModel.documentDetails.get(i);
                        e.setTransactionId(transactionId);
                        if (logDetailsEntity != null) {
                            e.setBackupChunkId(logDetailsEntity.getBackupLogId());
                        }
                        this.saveTaxItem(e);
                    }
                }

                // Address add-ons only get the transaction id set before saving.
                if (addOnAddresses != null) {
                    for (int i = 0; i < addOnAddresses.size(); i++) {
                        LedgerAccountItemModel addOnAddressData = (LedgerAccountItemModel) addOnAddresses.get(i);

                        addOnAddressData.setTransactionId(transactionId);

                        this.saveAddOn(addOnAddressData);
                    }
                }
                // Splits the taxable value evenly over TDS items of add-on type 1 or 2, then gives
                // every item, whatever its type, that share and the full value. Example: 900 with
                // three type 1 or 2 items and one type 5 item gives 300 to all four and 900 as
                // full value; no type 1 or 2 item, or a zero total, gives a share of 0.
                if (tdsItems != null && !CollectionUtils.isEmpty(tdsItems)) {
                    int divideAmountByItemCount = 0;
                    for (Object tdsItem : tdsItems) {
                        TransactionAddOnsSaleItem tds = (TransactionAddOnsSaleItem) tdsItem;
                        if(tds.getAddOnsType()!=null){
                            if(tds.getAddOnsType()== 1 || tds.getAddOnsType()== 2){
                                divideAmountByItemCount++;
                            }
                        }
                    }

                    // A null taxable value is treated as 0, which gives every item a zero share.
                    if(grandTotal==null){
                        grandTotal = 0.0;
                    }
                    double amount = grandTotal;
                    double productAmount = 0;
                    if(amount!=0 && divideAmountByItemCount!= 0){
                        productAmount = amount / divideAmountByItemCount;
                    }
                    for (int i = 0; i < tdsItems.size(); i++) {
                        TransactionAddOnsSaleItem tdsDetailData = (TransactionAddOnsSaleItem) tdsItems.get(i);
                        tdsDetailData.setTransactionId(transactionId);
                        tdsDetailData.setAddOnTaxableValue(productAmount);
                        tdsDetailData.setFullTaxableValue(amount);

                        this.saveTdsItem(tdsDetailData);
                    }
                }

                if (sections != null) {
                    for (int i = 0; i < sections.size(); i++) {
                        TransactionTdsModel customsectionData = (TransactionTdsModel) sections.get(i);
                        customsectionData.setTransactionId(transactionId);
                        this.saveSectionRow(customsectionData);
                    }
                }
                if (taxProducts != null && !CollectionUtils.isEmpty(taxProducts)) {
                    // Counts lines per batch number among types 1 and 2. Each batch keeps its own
                    // count.
                    ArrayList<String> batchNumberSet = new ArrayList<>();
                    int divideAmountByItemCount = 0;
                    for (Object taxProduct : taxProducts) {
                        ProductBatchDetail tax = (ProductBatchDetail) taxProduct;
                        if(tax.getTransactionProductGroupId()!=null) {

                            if (tax.getAddOnsType() != null) {
                                if(tax.getAddOnsType() == 1 || tax.getAddOnsType() == 2){
                                    if(!batchNumberSet.contains(tax.getTransactionProductGroupId())){
                                        // Here divideAmountByItemCount is only a scratch value;
                                        // the per-group counts live in batchNumberCount.
                                        divideAmountByItemCount = 1;
                                        batchNumberSet.add(tax.getTransactionProductGroupId());
                                        batchNumberCount.put(tax.getTransactionProductGroupId(), divideAmountByItemCount);
                                    }else{
                                        divideAmountByItemCount = batchNumberCount.get(tax.getTransactionProductGroupId())+1;
                                        batchNumberCount.put(tax.getTransactionProductGroupId(), divideAmountByItemCount);
                                    }

                                }
                            }
                        }
                    }

                    // A row gets its group's first-line amount as full value when the group has a
                    // counted type 1 or 2 row and a product amount; type 1 or 2 rows also get that
                    // amount divided by the group count. Example: g1 at 300 with three type 1 rows
                    // gives each 100 and 300; a type 5 row in g1 gets 0 and 300; a row whose group
                    // has no type 1 or 2 row gets 0 and 0.
                    for (int i = 0; i < taxProducts.size(); i++) {
                        ProductBatchDetail taxAddressData = (ProductBatchDetail) taxProducts.get(i);
                        double amount = 0;
                        double productAmount = 0;
                        if(taxAddressData.getTransactionProductGroupId()!=null && taxAddressData.getAddOnsType()!=null){
                            if(batchNumberCount.containsKey(taxAddressData.getTransactionProductGroupId())){
                                int count = batchNumberCount.get(taxAddressData.getTransactionProductGroupId());
                                if(productAmountList.containsKey(taxAddressData.getTransactionProductGroupId())){
                                    amount = productAmountList.get(taxAddressData.getTransactionProductGroupId());

                                    if(taxAddressData.getAddOnsType()== 1 || taxAddressData.getAddOnsType()== 2){
                                        if(count!=0 && amount!=0){
                                            productAmount = amount / count;
                                        }
                                    }
                                }
                            }
                        }

                        taxAddressData.setAddOnTaxableValue(productAmount);
                        taxAddressData.setFullTaxableValue(amount);
                        taxAddressData.setTransactionId(transactionId);

                        this.saveTaxAddOn(taxAddressData);
                    }
                }
                // Journal, field and ledger rows below only get the transaction id set before
                // saving.
                if (journalModels != null) {
                    for (int i = 0; i < journalModels.size(); i++) {
                        TransactionFieldSaleItem journalData = (TransactionFieldSaleItem) journalModels.get(i);
                        journalData.setTransactionId(transactionId);
                        this.saveSectionItem(journalData);
                    }
                }
                if (fieldItems != null) {
                    for (int i = 0; i < fieldItems.size(); i++) {
                        TransactionSectionItemModel addOnsData = (TransactionSectionItemModel) fieldItems.get(i);
                        addOnsData.setTransactionId(transactionId);

                        this.saveFieldValue(addOnsData);
                    }
                }
                if (taxLedgers!= null) {
                    for (int i = 0; i < taxLedgers.size(); i++) {
                        TransactionLedgerModel taxData = (TransactionLedgerModel) taxLedgers.get(i);
                        taxData.setTransactionId(transactionId);
                        this.saveLedgerEntry(taxData);
                    }
                }
                // only a new transaction advances the number series
                if (!isNumberMatch) {

                    // Runs after every child row is written; its parseInt and storage failures
                    // propagate, and with the error text empty they make the whole save fail.
                    this.updateTransactionNumber(transactionNumber, postTransactionNumber, transactionNumberId, prefix, suffix);
                }
                // The party's balance row is rebuilt from getTdsRate and saved only for a non-null
                // party id; the id is then dropped from oldTdsList so the loop below does not
                // refresh it again.
                productsCallback = new AccountItemModel();
                productsCallback.setAccountId(id);
                productsCallback.setBalance(this.getTdsRate(id));
                if (id != null) {
                    this.saveTransactionDetail(productsCallback);

                    if (oldTdsList != null && !CollectionUtils.isEmpty(oldTdsList)) {
                        // The test runs on the list's lowercased text, so it can pass when id is
                        // only part of an entry; remove then drops one entry equal to id, if there
                        // is one.
                        if(oldTdsList.toString().toLowerCase().contains(id)){
                            oldTdsList.remove(id);
                        }
                    }
                }

                // Each product line's balance is filled from getTaxRate and saved, and products
                // saved again are collected for removal from the old id list.
                if (!CollectionUtils.isEmpty(addOnAccounts)) {
                    ArrayList<String> removedAddOns = new ArrayList<>();
                    for (ProductBalance2 productCallbackData : (ArrayList<ProductBalance2>)addOnAccounts) {
                        productCallbackData.setBalance(this.getTaxRate(productCallbackData.getProductId()));
                        this.saveLineItem(productCallbackData);

                        /**ids saved again are collected so they are dropped from the old list*/
                        if(oldAddOnAccountsIds !=null && !CollectionUtils.isEmpty(oldAddOnAccountsIds)){
                            // Same text test as for the party id; removeAll below drops only
                            // entries equal to the collected ids.
                            if(oldAddOnAccountsIds.toString().toLowerCase().contains(productCallbackData.getProductId())){
                                removedAddOns.add(productCallbackData.getProductId());

                            }
                        }
                    }
                    if (oldAddOnAccountsIds != null && !CollectionUtils.isEmpty(oldAddOnAccountsIds)) {
                        if(!CollectionUtils.isEmpty(removedAddOns)){
                            oldAddOnAccountsIds.removeAll(removedAddOns);
                        }
                    }
                }


                // Old product ids left after that removal get their amount refreshed from
                // getTaxRate.
                if (oldAddOnAccountsIds != null && !CollectionUtils.isEmpty(oldAddOnAccountsIds)) {
                    for (String productId: oldAddOnAccountsIds) {
                        this.updateAddOnAmount(this.getTaxRate(productId), productId);
                    }
                }

                //refresh accounts that are no longer used by this transaction
                if (oldTdsList != null && !CollectionUtils.isEmpty(oldTdsList)) {
                    // Each remaining old account id gets its balance recomputed through
                    // getTdsRate.
                    for (String tdsAccountId : oldTdsList) {

                        this.updatePartyBalance(this.getTdsRate(tdsAccountId), tdsAccountId);
                    }
                }
                // The log entry is saved last; its failure is only printed and does not fail the
                // save.
                if(logDetailsEntity!=null) {
                    try {
                        BusinessRepository.getInstance().saveLog(logDetailsEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return negativeProductList;
            } else {
                // Same path as the list id check: the catch sees non-empty error text and returns
                // this list.
                negativeProductList.setNumberExistsError("Transaction number already exists");
                throw new RuntimeException("Transaction number already exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (negativeProductList.getNumberExistsError() == null || negativeProductList.getNumberExistsError().isEmpty()) {
                throw new RuntimeException(e);
            }
            return negativeProductList;
        }
    }

    /**
     * Returns true for a null transactionId without asking storage, otherwise when countNumberUses
     * finds at least one use; saveTransactionItems advances the series only on false.
     */
    public boolean needsNumberGeneration(Integer transactionTypeId,String transactionId){
        return transactionId==null || this.countNumberUses(transactionTypeId, transactionId)  > 0;
    }

    /**
     * Returns true for a null transactionId, so no storage query runs and the caller treats the
     * number as taken; otherwise true when countMatchingNumbers finds any match of number, type
     * and fiscal year for this id.
     */
    public boolean isNumberAlreadyUsed(String transactionNumber,String transactionTypeId,String transactionId,String fiscalYear){

        if(transactionId!=null){
            return this.countMatchingNumbers(transactionNumber,transactionTypeId,transactionId,fiscalYear)  > 0;
        }
        return true;
    }

    /**
     * Wraps each non-null section with its field items, using an empty list when
     * loadCustomFieldItems returns null, and skips null sections. customSections is cleared at the
     * end so only customFields is carried, and customFields stays null if no section was wrapped.
     * Exceptions are printed and the partial list is returned.
     */
    public CustomFieldExpenseList buildCustomFieldList(String transactionTypeId, String transactionId, List<TransactionSectionExpenseItem> sectionsList) {
        CustomFieldExpenseList customFieldList = new CustomFieldExpenseList();
        customFieldList.setCustomSections(sectionsList);
        try {
            if (customFieldList.getCustomSections() != null) {
                int numOfSection = customFieldList.getCustomSections().size();

                //get all section and add respective fields in section

                for (int i = 0; i < customFieldList.getCustomSections().size(); i++) {
                    CustomFieldExpenseItem customFields = new CustomFieldExpenseItem();
                    customFields.setSection(customFieldList.getCustomSections().get(i));

                    if (customFields.getSection() != null) {
                        //add all fields of present section here
                        ArrayList fieldsModelList = this.loadCustomFieldItems(customFields.getSection().getSectionId(), transactionId,transactionTypeId);
                        if (fieldsModelList != null) {
                            customFields.setItems(fieldsModelList);


                            if (customFieldList.getCustomFields() == null) {
                                customFieldList.setCustomFields((new ArrayList()));
                                customFieldList.getCustomFields().add(customFields);
                            } else {
                                customFieldList.getCustomFields().add(customFields);
                            }
                        } else {
                            customFields.setItems(new ArrayList());

                            if (customFieldList.getCustomFields() == null) {
                                customFieldList.setCustomFields((new ArrayList()));
                                customFieldList.getCustomFields().add(customFields);
                            } else {
                                customFieldList.getCustomFields().add(customFields);
                            }

                        }
                    }
                }
                customFieldList.setCustomSections(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return customFieldList;
    }
    /**
     * Storage hooks a subclass implements. saveTransactionItems edits the lists from
     * loadRemovedIds and loadPendingLedgerIds in place, and getDefaultNumber and getLastNumber
     * must return decimal integer text or null, since callers pass them to Integer.parseInt.
     */
    public abstract ArrayList loadProductGroups(String transactionId);
    public abstract ArrayList loadProductAddOns(String transactionId);
    public abstract ArrayList loadFields(String transactionId);
    public abstract ArrayList loadSections(String transactionId);
    public abstract ArrayList loadAddOns(String transactionId);
    public abstract ArrayList loadDocuments(String transactionId);
    public abstract ArrayList loadTds(String transactionId);
    public abstract ArrayList loadTransactionLedgers(String transactionId);
    public abstract TransactionWithExpenseList loadTransaction(String transactionId);
    public abstract NumberSeriesData findNumberSeries(String transactionNumberId);
    public abstract int countPrefixMatches(String transactionNumberId,String prefix);
    public abstract int countPrefixSuffixMatches(String transactionNumberId,String prefix,String suffix);
    public abstract String getDefaultNumber(String transactionNumberId);
    public abstract void saveNumberSeries(NumberSeriesData numberSeriesEntity);
    public abstract String getLastNumber(String transactionNumberId);
    public abstract void updateNumberSeriesValue(Integer transactionNumber,String transactionNumberId);
    public abstract void saveNumberSuffix(String transactionNumberId,String suffix);
    public abstract int countNumberUses(Integer transactionTypeId, String transactionId);
    public abstract int countMatchingNumbers(String transactionUniqueNumber,String transactionTypeId, String transactionId, String fiscalYear);
    public abstract void deleteTransactionHeader(TransactionModel productDataModel);
    public abstract void clearSectionRows(String transactionId);
    public abstract void clearDocumentRows(String transactionId);
    public abstract void clearCustomRows(String transactionId);
    public abstract void clearTaxRows(String transactionId);
    public abstract void clearProductAddOnRows(String transactionId);
    public abstract void clearFieldRows(String transactionId);
    public abstract void clearProductRows(String transactionId);
    public abstract void clearTdsRows(String transactionId);
    public abstract void clearLedgerRows(String transactionId);
    public abstract void clearAddOnRows(String transactionId);
    public abstract ArrayList loadCustomFieldItems(String sectionId, String transactionId, String transactionTypeId);
    public abstract ArrayList loadRemovedIds(String transactionId);
    public abstract ArrayList loadPendingLedgerIds(String transactionId);
    public abstract void saveProductRow(TransactionProduct product);
    public abstract void saveDocumentDetail(InventoryProduct inventoryProduct);
    public abstract void saveTaxItem(AttachmentEntry attachment);
    public abstract void saveAddOn(LedgerAccountItemModel addOn);
    public abstract void saveTdsItem(TransactionAddOnsSaleItem tds);
    public abstract void saveLedgerEntry(TransactionLedgerModel entry);
    public abstract void saveSectionRow(TransactionTdsModel section);
    public abstract void saveTaxAddOn(ProductBatchDetail taxBatch);
    public abstract void saveSectionItem(TransactionFieldSaleItem journalEntry);
    public abstract void saveFieldValue(TransactionSectionItemModel fieldValue);
    public abstract void saveTransactionDetail(AccountItemModel callback);
    public abstract void saveLineItem(ProductBalance2 lineItemCallback);
    public abstract void updateProductAmount(Double rate, String productId);
    public abstract void updateAddOnAmount(Double rate, String productId);
    public abstract void updatePartyBalance(Double balance, String partyId);
    public abstract void updateLineNote(String description, String productId);
    public abstract Double getTdsRate(String productId);
    public abstract Double getTaxRate(String productId);
    public abstract Double findProductPrice(String productId);
}
