package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AccountBalanceList;
import com.bribebex.app.dbroom.itemmodels.TransactionProductAddOnsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductAddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseGroupItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductSaleAddOnsItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductSaleGroupItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithPurchaseList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithSalesList;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class WebAppBridge2 {
    public final String logTag = WebAppBridge2.class.getSimpleName();
    public BridgeHelper dataService;
    public DataStore dataStore;
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final HashMap<String, File> files = new HashMap<>();
    public Gson gson;
    public final HashMap<String, String> responseCache = new HashMap<>();
    public final HashMap<String, String> pendingValues = new HashMap<>();

    public File currentFile;
    public HashMap<String, String> params = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> chunkBuffers = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();
    public Long baseId;
    /**
     * Both counters start at 0; the chained assignment sets baseId as well as bytesWritten.
     */
    public Long bytesWritten = baseId = 0L;
    public int chunkIndex;
    public int rowCount;
    public int chunkCount;

    /**
     * Builds the Gson instance first because both lookup maps below are parsed with it; any
     * failure is only printed, leaving later fields null.
     */
    public WebAppBridge2() {
        try {
            zw0 builder = new zw0();
            builder.g = true;
            builder.b(new FirstTypeAdapter());
            builder.a(new SecondTypeAdapter());
            builder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            gson = builder.c();
            String transactionTypeMapString = "{\"20005\":\"Expense\",\"20004\":\"Purchase Return\",\"20003\":\"Purchase Invoice\",\"20002\":\"Purchase Challan\",\"20001\":\"Purchase Order\",\"40003\":\"Opening Ledger\",\"40002\":\"Stock Journal\",\"40001\":\"Opening Stock\",\"40004\":\"Stock Adjustment\",\"30002\":\"Payment\",\"30001\":\"Receipt\",\"30004\":\"Contra\",\"30003\":\"Journal\",\"50002\":\"Bill Wise Breakup (Purchase Bill Reference)\",\"50001\":\"Bill Wise Breakup (Sale Bill Reference)\",\"60001\":\"Set Balance\",\"10002\":\"Delivery Challan\",\"10001\":\"Order\",\"10004\":\"Sale Return\",\"10003\":\"Sale Invoice\",\"10005\":\"Estimate\"}";
            TransactionTypeMapToken transactionTypeMapToken = new TransactionTypeMapToken();
            // The transaction type map, keyed by numeric type code as a string, is stored in
            // params; the outer toJson result is discarded.
            gson.toJson(params = gson.fromJson(transactionTypeMapString, transactionTypeMapToken.getType()));
            String unitsMapstring = "{\"1\":\"BAG-BAGS\",\"2\":\"BAL-BALE\",\"3\":\"BDL-BUNDLES\",\"4\":\"BKL-BUCKLES\",\"5\":\"BOU-BILLION OF UNITS\",\"6\":\"BOX-BOX\",\"7\":\"BTL-BOTTLES\",\"8\":\"BUN-BUNCHES\",\"9\":\"CAN-CANS\",\"10\":\"CBM-CUBIC METERS\",\"11\":\"CCM-CUBIC CENTIMETERS\",\"12\":\"CMS-CENTIMETERS\",\"13\":\"CTN-CARTONS\",\"14\":\"DOZ-DOZENS\",\"15\":\"DRM-DRUMS\",\"16\":\"GGK-GREAT GROSS\",\"17\":\"GMS-GRAMMES\",\"18\":\"GRS-GROSS\",\"19\":\"GYD-GROSS YARDS\",\"20\":\"KGS-KILOGRAMS\",\"21\":\"KLR-KILOLITRE\",\"22\":\"KME-KILOMETRE\",\"23\":\"MLT-MILILITRE\",\"24\":\"MTR-METERS\",\"25\":\"MTS-METRIC TON\",\"26\":\"NOS-NUMBERS\",\"27\":\"PAC-PACKS\",\"28\":\"PCS-PIECES\",\"29\":\"PRS-PAIRS\",\"30\":\"QTL-QUINTAL\",\"31\":\"ROL-ROLLS\",\"32\":\"SET-SETS\",\"33\":\"SQF-SQUARE FEET\",\"34\":\"SQM-SQUARE METERS\",\"35\":\"SQY-SQUARE YARDS\",\"36\":\"TBS-TABLETS\",\"37\":\"TGM-TEN GROSS\",\"38\":\"THD-THOUSANDS\",\"39\":\"TON-TONNES\",\"40\":\"TUB-TUBES\",\"41\":\"UGS-US GALLONS\",\"42\":\"UNT-UNITS\",\"43\":\"YDS-YARDS\",\"44\":\"OTH-OTHERS\"}";

            UnitMapToken unitMapToken = new UnitMapToken();
            // The unit map, keyed by unit number as a string, is stored in pendingResults,
            // replacing the empty map set at declaration.
            gson.toJson(pendingResults = gson.fromJson(unitsMapstring, unitMapToken.getType()));

            dataStore = DataStore.getInstance();
            dataService = new BridgeHelper(Application.instance.appContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves flat add-ons from the purchase bill onto the grouped products that share their group
     * id. Run after groupPurchaseProducts, since it reads the grouped products list that method
     * builds.
     */
    public static void groupPurchaseAddOns(TransactionWithPurchaseList purchaseBillEdit) throws Exception {
        if (purchaseBillEdit.getTransactionProductAddOnsGroupList() != null && purchaseBillEdit.getTransactionProducts() != null) {
            for (int i = 0; i < purchaseBillEdit.getTransactionProducts().size(); i++) {
                TransactionProductsGroupItemModel transactionProducts = purchaseBillEdit.getTransactionProducts().get(i);
                String productGroupId = purchaseBillEdit.getTransactionProducts().get(i).getGroupId();

                for (int j = 0; j < purchaseBillEdit.getTransactionProductAddOnsGroupList().size(); j++) {
                    TransactionProductAddOnsItemModel transactionProductAddOns = purchaseBillEdit.getTransactionProductAddOnsGroupList().get(j);
                    // A product with a null group id throws here, but only when the add-on list is
                    // non-empty; with an empty add-on list the inner loop never runs and the null
                    // passes.
                    Objects.requireNonNull(productGroupId);
                    // Each add-on is attached to the first product whose group id matches
                    // case-insensitively; the added flag keeps it from being attached again to a
                    // later product with the same group id.
                    if (productGroupId.equalsIgnoreCase(transactionProductAddOns.getTransactionProductGroupId()) && !transactionProductAddOns.isAdded()) {
                        if (transactionProducts.getTransactionProductAddOns() == null) {
                            transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                        }
                        transactionProducts.getTransactionProductAddOns().add(transactionProductAddOns);
                        transactionProductAddOns.setAdded(true);

                    }
                }
                // Products with no matching add-on still get an empty list, so after this method
                // every product in the bill has a non-null add-on list when both input lists were
                // present.
                if (transactionProducts.getTransactionProductAddOns() == null) {
                    transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                }
            }
        }
        // The add-on list is cleared even when the guard above failed, so a call is one-shot: a
        // second call finds nothing to attach and every product keeps whatever it already has.
        purchaseBillEdit.setTransactionProductAddOnsGroupList(null);

    }

    /**
     * Attaches flat batch rows to the grouped sale products by transaction product id. It depends
     * on the grouped products list already existing, so groupSaleProducts must run first.
     */
    public static void groupSaleBatches(TransactionWithSalesList saleBillEdit) throws Exception {
        if (saleBillEdit.getTransactionProductBatchesGroup() != null && saleBillEdit.getTransactionProducts() != null) {
            for (int i = 0; i < saleBillEdit.getTransactionProducts().size(); i++) {
                TransactionProductSaleGroupItem transactionProducts = saleBillEdit.getTransactionProducts().get(i);
                String productId = saleBillEdit.getTransactionProducts().get(i).getTransactionProductId();
                for (int j = 0; j < saleBillEdit.getTransactionProductBatchesGroup().size(); j++) {
                    TransactionProductBatchItem transactionProductBatches = saleBillEdit.getTransactionProductBatchesGroup().get(j);
                    // Matching here uses the transaction product id, not the group id; a product
                    // with a null id throws once the batch list is non-empty. A batch is attached
                    // only once, to the first matching product.
                    if (productId.equalsIgnoreCase(transactionProductBatches.getTransactionProductId()) && !transactionProductBatches.isAdded()) {
                        if (transactionProducts.getTransactionProductBatches() == null) {
                            transactionProducts.setTransactionProductBatches(new ArrayList<>());
                        }
                        transactionProducts.getTransactionProductBatches().add(transactionProductBatches);
                        transactionProductBatches.setAdded(true);
                    }
                }
                if (transactionProducts.getTransactionProductBatches() == null) {
                    transactionProducts.setTransactionProductBatches(new ArrayList<>());
                }
            }
        }
        // The batch list is dropped whether or not any batch was matched, so unmatched batches are
        // lost from the bill.
        saleBillEdit.setTransactionProductBatchesGroup(null);
    }

    /**
     * Same scheme as groupPurchaseAddOns for expense bills: add-ons go to the first product with
     * an equal group id, ignoring case, and then the flat list is cleared.
     */
    public static void groupExpenseAddOns(TransactionWithExpenseList expenseBillEdit) throws Exception {
        if (expenseBillEdit.getTransactionProductAddOnsGroupList() != null && expenseBillEdit.getTransactionProducts() != null) {
            for (int i = 0; i < expenseBillEdit.getTransactionProducts().size(); i++) {


                TransactionProductExpenseGroupItem transactionProducts = expenseBillEdit.getTransactionProducts().get(i);
                String productGroupId = expenseBillEdit.getTransactionProducts().get(i).getGroupId();

                for (int j = 0; j < expenseBillEdit.getTransactionProductAddOnsGroupList().size(); j++) {
                    TransactionProductAddOnsExpenseItem transactionProductAddOns = expenseBillEdit.getTransactionProductAddOnsGroupList().get(j);
                    // Unlike the purchase variant there is no explicit null check, so a null group
                    // id throws a NullPointerException from the call itself when the add-on list
                    // is non-empty.
                    if (productGroupId.equalsIgnoreCase(transactionProductAddOns.getTransactionProductGroupId()) && !transactionProductAddOns.isAdded()) {
                        if (transactionProducts.getTransactionProductAddOns() == null) {
                            transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                        }
                        transactionProducts.getTransactionProductAddOns().add(transactionProductAddOns);
                        transactionProductAddOns.setAdded(true);

                    }
                }
                if (transactionProducts.getTransactionProductAddOns() == null) {
                    transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                }
            }
        }
        expenseBillEdit.setTransactionProductAddOnsGroupList(null);
    }

    /**
     * Collapses the flat expense rows into one group item per distinct group id, in the order each
     * group first appears. Example: rows with group ids A, B, a yield two groups, A holding rows 1
     * and 3 and B holding row 2.
     */
    public static void groupExpenseProducts(TransactionWithExpenseList expenseBillEdit) throws Exception {
        if (expenseBillEdit.getTransactionProductGroupList() != null) {
            for (int i = 0; i < expenseBillEdit.getTransactionProductGroupList().size(); i++) {

                // A row already pulled into an earlier group is skipped, so each group is built
                // once; the rows' added flags are left set afterwards.
                if (!expenseBillEdit.getTransactionProductGroupList().get(i).isAdded()) {
                    TransactionProductExpenseGroupItem transactionProducts = new TransactionProductExpenseGroupItem();
                    String productGroupId = expenseBillEdit.getTransactionProductGroupList().get(i).getGroupId();
                    for (int j = 0; j < expenseBillEdit.getTransactionProductGroupList().size(); j++) {
                        TransactionProductExpenseItem productExpense = expenseBillEdit.getTransactionProductGroupList().get(j);
                        // Every matching row overwrites the scalar fields, so the group takes
                        // rate, tax and amounts from its last matching row while every row is kept
                        // in the variants list.
                        if (productGroupId.equalsIgnoreCase(productExpense.getGroupId()) && !productExpense.isAdded()) {
                            transactionProducts.setDescription(productExpense.getDescription());
                            transactionProducts.setOrderNumber(productExpense.getOrderNumber());
                            transactionProducts.setMrp(productExpense.getMrp());
                            transactionProducts.setDefaultCessValue(productExpense.getDefaultCessValue());
                            transactionProducts.setDefaultTaxValue(productExpense.getDefaultTaxValue());
                            transactionProducts.setDefaultHsnCode(productExpense.getDefaultHsnCode());
                            transactionProducts.setHsnCode(productExpense.getHsnCode());
                            transactionProducts.setGroupId(productExpense.getGroupId());
                            transactionProducts.setRate(productExpense.getRate());
                            transactionProducts.setTransactionLedgerId(productExpense.getTransactionLedgerId());
                            transactionProducts.setTaxCategoryId(productExpense.getTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryId(productExpense.getDefaultTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryName(productExpense.getDefaultTaxCategoryName());
                            transactionProducts.setCessApplicable(productExpense.getCessApplicable());
                            transactionProducts.setTaxCategoryName(productExpense.getTaxCategoryName());
                            transactionProducts.setNetAmount(productExpense.getNetAmount());
                            transactionProducts.setBaseTransactionListId(productExpense.getTransactionListId());
                            transactionProducts.setBaseTransactionNumber(productExpense.getMergeTransactionNumber());
                            transactionProducts.setGroupTypeId(productExpense.getGroupTypeId());
                            transactionProducts.setBaseTransactionId(productExpense.getBaseTransactionId());
                            if (transactionProducts.getProductVariants() == null) {
                                transactionProducts.setProductVariants(new ArrayList<>());
                            }
                            transactionProducts.getProductVariants().add(productExpense);
                            transactionProducts.setProductName(productExpense.getProductName());
                            transactionProducts.setProductId(productExpense.getProductId());
                            productExpense.setAdded(true);
                        }
                    }
                    // New groups are appended to any products list already on the bill rather than
                    // replacing it, so calling this twice on rows not yet flagged would add
                    // duplicate groups.
                    if (expenseBillEdit.getTransactionProducts() == null) {
                        expenseBillEdit.setTransactionProducts(new ArrayList<>());
                        expenseBillEdit.getTransactionProducts().add(transactionProducts);
                    } else {
                        expenseBillEdit.getTransactionProducts().add(transactionProducts);
                    }
                }
            }
        }
        // The flat row list is always cleared, leaving the grouped products as the only copy of
        // the rows.
        expenseBillEdit.setTransactionProductGroupList(null);
    }

    /**
     * Sale counterpart of the add-on grouping; it needs groupSaleProducts to have filled the
     * products list, else the guard skips and the add-ons are discarded.
     */
    public static void groupSaleAddOns(TransactionWithSalesList transactionWithSalesList) throws Exception {

        if (transactionWithSalesList.getTransactionProductAddOnsGroupList() != null && transactionWithSalesList.getTransactionProducts() != null) {
            for (int i = 0; i < transactionWithSalesList.getTransactionProducts().size(); i++) {
                TransactionProductSaleGroupItem transactionProducts = transactionWithSalesList.getTransactionProducts().get(i);
                String productGroupId = transactionWithSalesList.getTransactionProducts().get(i).getGroupId();
                for (int j = 0; j < transactionWithSalesList.getTransactionProductAddOnsGroupList().size(); j++) {
                    TransactionProductSaleAddOnsItem transactionProductAddOns = transactionWithSalesList.getTransactionProductAddOnsGroupList().get(j);
                    if (productGroupId.equalsIgnoreCase(transactionProductAddOns.getTransactionProductGroupId()) && !transactionProductAddOns.isAdded()) {
                        if (transactionProducts.getTransactionProductAddOns() == null) {
                            transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                        }
                        transactionProducts.getTransactionProductAddOns().add(transactionProductAddOns);
                        transactionProductAddOns.setAdded(true);
                    }
                }
                if (transactionProducts.getTransactionProductAddOns() == null) {
                    transactionProducts.setTransactionProductAddOns(new ArrayList<>());
                }
            }
        }
        transactionWithSalesList.setTransactionProductAddOnsGroupList(null);
    }

    /**
     * Builds one sale group item per distinct group id, compared without case, with the last
     * matching row's values winning for scalar fields and all rows kept as variants.
     */
    public static void groupSaleProducts(TransactionWithSalesList transactionWithSalesList) throws Exception {
        if (transactionWithSalesList.getTransactionProductGroupList() != null) {
            for (int i = 0; i < transactionWithSalesList.getTransactionProductGroupList().size(); i++) {
                if (!transactionWithSalesList.getTransactionProductGroupList().get(i).isAdded()) {
                    TransactionProductSaleGroupItem transactionProducts = new TransactionProductSaleGroupItem();
                    String productGroupId = transactionWithSalesList.getTransactionProductGroupList().get(i).getGroupId();
                    for (int j = 0; j < transactionWithSalesList.getTransactionProductGroupList().size(); j++) {
                        TransactionProductSaleItem productSale = transactionWithSalesList.getTransactionProductGroupList().get(j);
                        if (productGroupId.equalsIgnoreCase(productSale.getGroupId()) && !productSale.isAdded()) {
                            transactionProducts.setMrp(productSale.getMrp());
                            transactionProducts.setDescription(productSale.getDescription());
                            transactionProducts.setOrderNumber(productSale.getOrderNumber());
                            transactionProducts.setDefaultCessValue(productSale.getDefaultCessValue());
                            transactionProducts.setDefaultTaxValue(productSale.getDefaultTaxValue());
                            transactionProducts.setDefaultHsnCode(productSale.getDefaultHsnCode());
                            transactionProducts.setDefaultSellingPrice(productSale.getDefaultSellingPrice());
                            transactionProducts.setDefaultWholeSalePrice(productSale.getDefaultWholeSalePrice());
                            transactionProducts.setTaxCategoryId(productSale.getTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryId(productSale.getDefaultTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryName(productSale.getDefaultTaxCategoryName());
                            transactionProducts.setCessApplicable(productSale.getCessApplicable());
                            transactionProducts.setTaxCategoryName(productSale.getTaxCategoryName());
                            transactionProducts.setGroupTypeId(productSale.getGroupTypeId());
                            transactionProducts.setDescription(productSale.getDescription());
                            transactionProducts.setSelectedBatchType(productSale.getSelectedBatchType());
                            transactionProducts.setGroupId(productSale.getGroupId());
                            transactionProducts.setRate(productSale.getRate());
                            transactionProducts.setNetAmount(productSale.getNetAmount());
                            transactionProducts.setBaseTransactionListId(productSale.getTransactionListId());
                            transactionProducts.setBaseTransactionNumber(productSale.getMergeTransactionNumber());
                            transactionProducts.setHsnCode(productSale.getHsnCode());
                            transactionProducts.setBaseTransactionId(productSale.getBaseTransactionId());
                            // The group carries the transaction product id of its last row, and
                            // groupSaleBatches matches batches only against this id, so batches of
                            // earlier rows in the same group find no product.
                            transactionProducts.setTransactionProductId(productSale.getTransactionProductId());
                            if (transactionProducts.getProductVariants() == null) {
                                transactionProducts.setProductVariants(new ArrayList<>());
                            }
                            transactionProducts.getProductVariants().add(productSale);
                            transactionProducts.setProductName(productSale.getProductName());
                            transactionProducts.setProductId(productSale.getProductId());
                            productSale.setAdded(true);
                        }
                    }


                    // Groups are appended to an existing products list; the list is created only
                    // on first use.
                    if (transactionWithSalesList.getTransactionProducts() == null) {
                        transactionWithSalesList.setTransactionProducts(new ArrayList<>());
                        transactionWithSalesList.getTransactionProducts().add(transactionProducts);
                    } else {
                        transactionWithSalesList.getTransactionProducts().add(transactionProducts);
                    }

                }
            }
        }
        transactionWithSalesList.setTransactionProductGroupList(null);
    }

    /**
     * Purchase version of the grouping: one group per group id, compared without case, in
     * first-seen order, scalar fields taken from the last matching row.
     */
    public static void groupPurchaseProducts(TransactionWithPurchaseList transactionWithPurchaseList) throws Exception {
        if (transactionWithPurchaseList.getTransactionProductGroupList() != null) {

            for (int i = 0; i < transactionWithPurchaseList.getTransactionProductGroupList().size(); i++) {
                if (!transactionWithPurchaseList.getTransactionProductGroupList().get(i).isAdded()) {
                    TransactionProductsGroupItemModel transactionProducts = new TransactionProductsGroupItemModel();
                    String productGroupId = transactionWithPurchaseList.getTransactionProductGroupList().get(i).getGroupId();
                    for (int j = 0; j < transactionWithPurchaseList.getTransactionProductGroupList().size(); j++) {
                        TransactionProductItemModel productPurchase = transactionWithPurchaseList.getTransactionProductGroupList().get(j);
                        if (productGroupId.equalsIgnoreCase(productPurchase.getGroupId()) && !productPurchase.isAdded()) {
                            transactionProducts.setMrp(productPurchase.getMrp());
                            transactionProducts.setDescription(productPurchase.getDescription());
                            transactionProducts.setOrderNumber(productPurchase.getOrderNumber());
                            transactionProducts.setDefaultCessValue(productPurchase.getDefaultCessValue());
                            transactionProducts.setDefaultTaxValue(productPurchase.getDefaultTaxValue());
                            transactionProducts.setDefaultHsnCode(productPurchase.getDefaultHsnCode());
                            transactionProducts.setHsnCode(productPurchase.getHsnCode());
                            transactionProducts.setGroupId(productPurchase.getGroupId());
                            transactionProducts.setRate(productPurchase.getRate());
                            transactionProducts.setSelectedBatchType(productPurchase.getSelectedBatchType());
                            transactionProducts.setTaxCategoryId(productPurchase.getTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryId(productPurchase.getDefaultTaxCategoryId());
                            transactionProducts.setDefaultTaxCategoryName(productPurchase.getDefaultTaxCategoryName());
                            transactionProducts.setCessApplicable(productPurchase.getCessApplicable());
                            transactionProducts.setTaxCategoryName(productPurchase.getTaxCategoryName());
                            transactionProducts.setNetAmount(productPurchase.getNetAmount());
                            transactionProducts.setBaseTransactionListId(productPurchase.getTransactionListId());
                            transactionProducts.setBaseTransactionNumber(productPurchase.getMergeTransactionNumber());
                            transactionProducts.setBaseTransactionId(productPurchase.getBaseTransactionId());
                            if (transactionProducts.getProductVariants() == null) {
                                transactionProducts.setProductVariants(new ArrayList<>());
                            }
                            transactionProducts.getProductVariants().add(productPurchase);
                            transactionProducts.setProductName(productPurchase.getProductName());
                            transactionProducts.setProductId(productPurchase.getProductId());
                            // This id is what groupPurchaseBatches matches on, so batches are
                            // attached only when their id equals the last row's id for the group.
                            transactionProducts.setTransactionProductId(productPurchase.getTransactionProductId());
                            productPurchase.setAdded(true);

                        }
                    }

                    if (transactionWithPurchaseList.getTransactionProducts() == null) {
                        transactionWithPurchaseList.setTransactionProducts(new ArrayList<>());
                        transactionWithPurchaseList.getTransactionProducts().add(transactionProducts);
                    } else {
                        transactionWithPurchaseList.getTransactionProducts().add(transactionProducts);
                    }
                }
            }
        }
        transactionWithPurchaseList.setTransactionProductGroupList(null);
    }

    /**
     * Null key or value is ignored without error, and failures in the repository are printed
     * rather than thrown, so callers get no sign that nothing was stored.
     */
    public static void storeValue(String key, String value) {
        if (value == null || key == null) {
            return;
        }
        try {
            final BusinessRepository repos = BusinessRepository.getInstance();
            if (repos != null) {
                repos.setBusinessFlag(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Purchase version of the batch grouping, keyed by transaction product id; run after
     * groupPurchaseProducts so the products list exists.
     */
    public static void groupPurchaseBatches(TransactionWithPurchaseList purchaseBillEdit) throws Exception {
        if (purchaseBillEdit.getTransactionProductBatchesGroup() != null && purchaseBillEdit.getTransactionProducts() != null) {
            for (int i = 0; i < purchaseBillEdit.getTransactionProducts().size(); i++) {
                TransactionProductsGroupItemModel transactionProducts = purchaseBillEdit.getTransactionProducts().get(i);
                String productId = purchaseBillEdit.getTransactionProducts().get(i).getTransactionProductId();
                for (int j = 0; j < purchaseBillEdit.getTransactionProductBatchesGroup().size(); j++) {
                    TransactionProductBatchItem transactionProductBatches = purchaseBillEdit.getTransactionProductBatchesGroup().get(j);
                    // Each batch goes to the first product with a case-insensitively equal id; a
                    // product with a null id throws when batches are present.
                    if (productId.equalsIgnoreCase(transactionProductBatches.getTransactionProductId()) && !transactionProductBatches.isAdded()) {
                        if (transactionProducts.getTransactionProductBatches() == null) {
                            transactionProducts.setTransactionProductBatches(new ArrayList<>());
                        }
                        transactionProducts.getTransactionProductBatches().add(transactionProductBatches);
                        transactionProductBatches.setAdded(true);
                    }
                }
                if (transactionProducts.getTransactionProductBatches() == null) {
                    transactionProducts.setTransactionProductBatches(new ArrayList<>());
                }
            }
        }
        // Cleared unconditionally, as with the other grouping methods.
        purchaseBillEdit.setTransactionProductBatchesGroup(null);
    }


    /**
     * Replies on the callback with status 1 and the balances as JSON, or null JSON when the
     * repository returns null; an empty payload replies Error with status 0.
     */
    public final void sendAccountBalance(String callback, String mPayload, String deviceId) {
        try {
            RequestDataModel requestDataModel = null;

            // A null payload is not tested here; it throws and ends up in the error handler below
            // with the same Error and 0 reply.
            if (!mPayload.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, mPayload);
            }


            if (requestDataModel != null) {
                final BusinessRepository repos;
                repos = BusinessRepository.getInstance();
                AccountBalanceList data = repos.getAccountBalances(requestDataModel.getAccountGroups(), requestDataModel.getEndDate(), null, deviceId);
                Objects.toString(data);

                // A null result is still sent as success with status 1, so the receiver must
                // handle a null body separately from an error.
                sendResponseData(callback, data == null ? null : gson.toJson(data), "1", null);
            } else {
                sendResponseData(callback, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callback, "Error", "0");
        }
    }

}
