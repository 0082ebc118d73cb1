package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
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
import com.bribebex.app.dbroom.RequestQueueDataBase;
import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import android.util.Log;
import com.bribebex.app.dbroom.itemmodels.AccountBookPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ProductDialogList;
import com.bribebex.app.dbroom.itemmodels.ProductLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.ProductWithVariantsList;
import com.bribebex.app.dbroom.itemmodels.TransactionItems;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import org.json.JSONObject;
import retrofit2.Response;
import com.bribebex.app.dbroom.itemmodels.AccountGroupDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductSummeryItems;
import com.bribebex.app.dbroom.itemmodels.TaxInvoiceItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import java.io.IOException;
import java.util.List;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import com.bribebex.app.dbroom.itemmodels.AccountDialogList;
import com.bribebex.app.dbroom.itemmodels.AccountGroupItems;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;
import com.bribebex.app.dbroom.itemmodels.ActiveBusinessItem;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.OpeningLedgerModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyList;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import java.io.FileInputStream;
import java.util.Date;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import com.bribebex.app.dbroom.itemmodels.AddOnsDialogItem;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemData;
import com.bribebex.app.dbroom.itemmodels.AddOnsItems;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import com.bribebex.app.dbroom.itemmodels.AllTransactionList;
import com.bribebex.app.dbroom.itemmodels.BusinessListItem;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.SaleTimeList;
import com.bribebex.app.dbroom.itemmodels.UnitDataItems;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import java.util.Map;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.DefaultDataListItem;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItems;
import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateItem;
import com.bribebex.app.dbroom.itemmodels.StateDialogItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionList;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;
import com.bribebex.app.dbroom.itemmodels.ValidCounterItemModel;
import com.bribebex.rtclib.connectionInfo.WebConnectionModel;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.CompressItem;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ListItemDialogItem;
import com.bribebex.app.dbroom.itemmodels.ListItemsData;
import com.bribebex.app.dbroom.itemmodels.ListsItem;
import com.bribebex.app.dbroom.itemmodels.LocalData;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bribebex.app.dbroom.itemmodels.ListDataItems;
import com.bribebex.app.dbroom.itemmodels.ListsDialogItem;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.ReferenceTransaction;
import com.bribebex.app.dbroom.itemmodels.TransactionProductStockItem;
import com.bribebex.app.dbroom.itemmodels.TransactionStockJournalItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemsList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithProductsList;
import com.bribebex.app.dbroom.itemmodels.ProductBatchesList;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import com.bribebex.app.dbroom.itemmodels.AllExpenseList;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.OrderItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.LoadProductGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.LoadProductItemModel;
import com.bribebex.app.dbroom.itemmodels.PhoneItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeList;
import com.bribebex.app.dbroom.itemmodels.UnitDialogItem;
import java.net.URI;
import android.Manifest;
import com.bribebex.app.dbroom.itemmodels.AccountBookGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountBookItemModel;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;
import com.bribebex.app.dbroom.itemmodels.ExportLedgerList;
import com.bribebex.app.dbroom.itemmodels.FieldItemModel;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.ExportItemList;
import com.bribebex.app.dbroom.itemmodels.LoadOrderProductAddOns;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItems;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import android.webkit.WebView;
import com.bribebex.app.dbroom.itemmodels.OpeningStockSummary;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderList;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsStockItems;
import com.bribebex.app.dbroom.itemmodels.TransactionSettingItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeDialogItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItem;

public class WebAppBridge2 implements ResponseSender {



    public Long totalLength;
    /**
     * The chained assignment sets totalLength to 0L first and then receivedLength to the same
     * value, so both counters start at zero together.
     */
    public Long receivedLength = totalLength = 0L;
    public final HashMap<String, FileOutputStream> fileStreams = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> byteStreams = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> pendingStreams = new HashMap<>();
    public final String logTag = WebAppBridge2.class.getSimpleName();

    public MediaStoreWriter dataStore;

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

    /** Import progress: the rows of the whole import and those handled so far. */
    public int totalItems;

    public int processedItems;

    public int chunkCount;


    /**
     * Builds the Gson instance first because both lookup maps below are parsed with it; any
     * failure is only printed, leaving later fields null.
     */
    public WebAppBridge2() {
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            builder.addSerializationExclusionStrategy(new NonSerializableFilter());
            builder.addDeserializationExclusionStrategy(new SkipFieldStrategy());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            gson = builder.create();
            String transactionTypeMapString = "{\"20005\":\"Expense\",\"20004\":\"Purchase Return\",\"20003\":\"Purchase Invoice\",\"20002\":\"Purchase Challan\",\"20001\":\"Purchase Order\",\"40003\":\"Opening Ledger\",\"40002\":\"Stock Journal\",\"40001\":\"Opening Stock\",\"40004\":\"Stock Adjustment\",\"30002\":\"Payment\",\"30001\":\"Receipt\",\"30004\":\"Contra\",\"30003\":\"Journal\",\"50002\":\"Bill Wise Breakup (Purchase Bill Reference)\",\"50001\":\"Bill Wise Breakup (Sale Bill Reference)\",\"60001\":\"Set Balance\",\"10002\":\"Delivery Challan\",\"10001\":\"Order\",\"10004\":\"Sale Return\",\"10003\":\"Sale Invoice\",\"10005\":\"Estimate\"}";
            TypeToken<HashMap<String, String>> transactionTypeMapToken = new TypeToken<HashMap<String, String>>() {};
            // The transaction type map, keyed by numeric type code as a string, is stored in
            // params; the outer toJson result is discarded.
            gson.toJson(params = gson.fromJson(transactionTypeMapString, transactionTypeMapToken.getType()));
            String unitsMapstring = "{\"1\":\"BAG-BAGS\",\"2\":\"BAL-BALE\",\"3\":\"BDL-BUNDLES\",\"4\":\"BKL-BUCKLES\",\"5\":\"BOU-BILLION OF UNITS\",\"6\":\"BOX-BOX\",\"7\":\"BTL-BOTTLES\",\"8\":\"BUN-BUNCHES\",\"9\":\"CAN-CANS\",\"10\":\"CBM-CUBIC METERS\",\"11\":\"CCM-CUBIC CENTIMETERS\",\"12\":\"CMS-CENTIMETERS\",\"13\":\"CTN-CARTONS\",\"14\":\"DOZ-DOZENS\",\"15\":\"DRM-DRUMS\",\"16\":\"GGK-GREAT GROSS\",\"17\":\"GMS-GRAMMES\",\"18\":\"GRS-GROSS\",\"19\":\"GYD-GROSS YARDS\",\"20\":\"KGS-KILOGRAMS\",\"21\":\"KLR-KILOLITRE\",\"22\":\"KME-KILOMETRE\",\"23\":\"MLT-MILILITRE\",\"24\":\"MTR-METERS\",\"25\":\"MTS-METRIC TON\",\"26\":\"NOS-NUMBERS\",\"27\":\"PAC-PACKS\",\"28\":\"PCS-PIECES\",\"29\":\"PRS-PAIRS\",\"30\":\"QTL-QUINTAL\",\"31\":\"ROL-ROLLS\",\"32\":\"SET-SETS\",\"33\":\"SQF-SQUARE FEET\",\"34\":\"SQM-SQUARE METERS\",\"35\":\"SQY-SQUARE YARDS\",\"36\":\"TBS-TABLETS\",\"37\":\"TGM-TEN GROSS\",\"38\":\"THD-THOUSANDS\",\"39\":\"TON-TONNES\",\"40\":\"TUB-TUBES\",\"41\":\"UGS-US GALLONS\",\"42\":\"UNT-UNITS\",\"43\":\"YDS-YARDS\",\"44\":\"OTH-OTHERS\"}";

            TypeToken<HashMap<String, String>> unitMapToken = new TypeToken<HashMap<String, String>>() {};
            // The unit map, keyed by unit number as a string, is stored in pendingResults,
            // replacing the empty map set at declaration.
            gson.toJson(pendingResults = gson.fromJson(unitsMapstring, unitMapToken.getType()));

            dataStore = MediaStoreWriter.getInstance();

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
                requestDataModel = gson.fromJson(mPayload, RequestDataModel.class);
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

    /*
     * Bridge handlers that answer web app requests; every result is returned through sendResponseData.
     */

    /**
     * Every reply uses status "1" for success and "0" for failure. The fourth argument of
     * sendResponseData carries optional detail, such as an error message or stack trace.
     */
    public int mode;

    public final HashMap<String, FileOutputStream> fileOutputStreams = new HashMap<>();


    public final void getAccountBookData(String actionId, String actionName, String filter, String accountBookId) {
        try {
            // An empty filter means no date range and gets an "Error" reply. A null filter makes
            // equalsIgnoreCase throw NullPointerException, and in that case the reply carries the
            // stack trace text.
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : gson.fromJson(filter, RequestDataModel.class);
            if (request != null) {
                AccountBookResult accountBookData =
                        BusinessRepository.getInstance().getGroupAmountSummary(actionName, null, accountBookId,
                                request.getStartDate(), request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(accountBookData), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            sendResponseData(actionId, "Error", "0", Log.getStackTraceString(exception));
        }
    }


    public final void getProductCategory(String actionId, String actionName, String accountBookId) {
        try {
            ProductCategoryModel productCategory =
                    BusinessRepository.getInstance().getProductCategory(actionName, null, accountBookId);
            sendResponseData(actionId, gson.toJson(productCategory), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "1");
        }
    }


    public final void checkBusinessExists(String actionId, String actionName) {
        try {
            if (actionName != null) {
                // "false" goes with status "0" and "true" with status "1". The reply depends only
                // on whether the database for actionName is open.
                if (!BusinessRepository.getInstance().isDatabaseOpen(actionName)) {
                    sendResponseData(actionId, String.valueOf(false), "0", null);
                } else {
                    sendResponseData(actionId, String.valueOf(true), "1", null);
                    // The reload flag is cleared only after a positive reply has been sent.
                    if (Application.databaseReplaced) {
                        Application.databaseReplaced = false;
                    }
                }
            } else {
                sendResponseData(actionId, "", "0", "Null Data Received");
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "", "0");
        }
    }


    public final void getTransactionList(String actionId, String actionName, String accountBookId) {
        try {
            TransactionWithAccountBookList transactionsByAccountBook =
                    BusinessRepository.getInstance().getTransactionsByAccountBook(actionName, null, accountBookId);
            this.gson.toJson(transactionsByAccountBook);
            linkAccountBookGroups(transactionsByAccountBook);
            sendResponseData(actionId, this.gson.toJson(transactionsByAccountBook), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getEntryDetails(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : gson.fromJson(filter, RequestDataModel.class);
            if (request != null) {
                DetailResult purchaseSummary = BusinessRepository.getInstance()
                        .getPurchaseSummary(actionName, null, accountBookId, request.getStartDate(), request.getEndDate());
                sendResponseData(actionId, gson.toJson(purchaseSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            // Unlike getAccountBookData, a failure here sends no detail in the fourth argument.
            exception.printStackTrace();
            sendResponseData(actionId, "Error", "0", null);
        }
    }



    public final void getProductWithVariants(String actionId, String actionName, String accountBookId) {
        try {
            ProductWithVariantsList productWithVariants =
                    BusinessRepository.getInstance().getProductWithVariants(actionName, null, accountBookId);
            // The timestamps around the send are logged, so the time to build the JSON and the
            // time to hand it off can be compared.
            Objects.toString(productWithVariants);
            System.currentTimeMillis();
            System.currentTimeMillis();
            String json = gson.toJson(productWithVariants);
            AppUtils.log("GET_PRODUCT local ResponseTime: " + System.currentTimeMillis());
            sendResponseData(actionId, json, "1", null);
            AppUtils.log("GET_PRODUCT sentToServer Time: " + System.currentTimeMillis());
            System.currentTimeMillis();
        } catch (Exception exception) {
            // On failure the reply carries only the exception message, not the stack trace.
            AppUtils.log(ErrorLogger.newMessage(exception).append("GET_PRODUCT sentToServer Time with error: ")
                    .append(System.currentTimeMillis()).toString());
            sendResponseData(actionId, "Error", "0", exception.getMessage());
        }
    }


    public final void validateBusiness(String actionId, String actionName) {
        try {
            // A null actionName is answered without touching the repository.
            if (actionName != null) {
                boolean open = BusinessRepository.getInstance().isDatabaseOpen(actionName);
                sendResponseData(actionId, gson.toJson(open), open ? "1" : "0", null);
            } else {
                sendResponseData(actionId, "Null Data Received", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getTransactionItems(String actionId, String filter, String accountBookId) {
        try {
            TransactionItems transactionItems = new TransactionItems();
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : gson.fromJson(filter, RequestDataModel.class);
            if (request != null) {
                // Paging needs type, limit and startIndex together. If any of them is missing, the
                // reply is still status "1", but with an empty list and a total count of 0.
                if (request.getType() != null && request.getLimit() != null && request.getStartIndex() != null) {
                    transactionItems = BusinessRepository.getInstance()
                            .getTransactionItems(request, request.getItemFilter(), null, accountBookId);
                } else {
                    transactionItems.setTotalCount(0);
                    transactionItems.setItems(new ArrayList<>());
                }
                sendResponseData(actionId, gson.toJson(transactionItems), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getQuotation(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : gson.fromJson(filter, RequestDataModel.class);
            if (request != null) {
                // pendingResults is handed to the repository together with the date range. The
                // summary calls for account books, payments and stock share this same map.
                ReportResult5 paymentSummary = BusinessRepository.getInstance()
                        .getPaymentSummary(actionName, null, accountBookId, request.getStartDate(),
                                request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(paymentSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getProductDialogList(String actionId, String filter, String accountBookId) {
        try {
            // This handler checks for a null filter itself, unlike the handlers that call
            // equalsIgnoreCase directly.
            if (filter != null && !filter.equalsIgnoreCase("")) {
                DialogFilter dialogFilter = gson.fromJson(filter, DialogFilter.class);
                if (dialogFilter != null) {
                    int offset = 0;
                    // Limit and offset arrive as strings. A missing value means 0, so "20" with no
                    // offset requests 20 rows from offset 0. A non-numeric value throws
                    // NumberFormatException, which is handled below.
                    int limit = dialogFilter.getLimit() == null ? 0 : Integer.parseInt(dialogFilter.getLimit());
                    if (dialogFilter.getStartIndex() != null) {
                        offset = Integer.parseInt(dialogFilter.getStartIndex());
                    }
                    ProductDialogList productDialogList = BusinessRepository.getInstance()
                            .getProductDialogList(dialogFilter.getSearch(), dialogFilter.getGroupTypeId(),
                                    dialogFilter.getInventory(), offset, limit, null, accountBookId);
                    sendResponseData(actionId, gson.toJson(productDialogList), "1", null);
                } else {
                    sendResponseData(actionId, "Error", "0", null);
                }
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    /**
     * A null filter is answered before the try block, so it never reaches the error handler.
     */
    public final void registerBusiness(String actionId, String filter) {
        if (filter == null) {
            sendResponseData(actionId, "Null Data Received", "0", null);
            return;
        }
        try {
            BusinessRegistrationRequest registration =
                    gson.fromJson(filter, BusinessRegistrationRequest.class);
            BusinessRepository.getInstance().getClass();
            BusinessApiClient.getInstance().getClass();
            // The token must be set before createService, so the new service is built with it. The
            // service is also stored in the shared static field, which replaces any earlier one.
            // The token comes with the page's JSON; the registration holds no token field.
            BusinessApiClient.setToken(com.google.gson.JsonParser.parseString(filter).getAsJsonObject());
            ServerBusinessServices services = BusinessApiClient.createService();
            BusinessApiClient.service = services;
            Response<Object> execute = null;
            if (services != null) {
                // Retrofit's execute() blocks until the server answers. It must not run on
                // Android's main thread, where network calls throw.
                execute = services.registerBusiness(gson.toJsonTree(registration).getAsJsonObject()).execute();
            }
            // A null service leaves execute null and produces "Service failed" instead of a call.
            if (execute == null) {
                sendResponseData(actionId, "Service failed", "0", null);
                return;
            }
            if (execute.isSuccessful()) {
                // The body is passed through JSONObject, so a body that is not a JSON object
                // throws and goes to the error handler. The reply is sent before the list screen
                // is reloaded.
                sendResponseData(actionId, new JSONObject(gson.toJson(execute.body())).toString(), "1", null);
                MasterListWebAppActivity masterListWebAppActivity = Application.appState.masterListWebAppActivity;
                if (masterListWebAppActivity != null) {
                    AppUtils.reloadActivity(masterListWebAppActivity);
                }
            } else {
                BusinessApiClient.getInstance().getClass();
                // A failed HTTP status is not an exception. The error body is parsed with the
                // client's Retrofit instance and returned with status "0".
                APIError parseError = ErrorUtils.parseError(execute, BusinessApiClient.retrofit);
                Gson gson = new Gson();
                sendResponseData(actionId, gson.toJson(parseError), "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Null Data Received", "0");
        }
    }


    public final void getAccountBookPrint(String actionId, String actionName, String accountBookId) {
        try {
            AccountBookPrintItemModel accountBookPrint =
                    BusinessRepository.getInstance().getAccountBookPrint(actionName, null, accountBookId);
            sendResponseData(actionId, gson.toJson(accountBookPrint), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getOrderDetails(String actionId, String actionName, String filter, String accountBookId) {
        try {
            RequestDataModel request = filter.equalsIgnoreCase("")
                    ? null : gson.fromJson(filter, RequestDataModel.class);
            if (request != null) {
                ItemSummaryResult stockSummary = BusinessRepository.getInstance()
                        .getStockSummary(actionName, null, accountBookId, request.getStartDate(),
                                request.getEndDate(), this.pendingResults);
                sendResponseData(actionId, gson.toJson(stockSummary), "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }


    public final void getProductLastConfig(String actionId, String filter) {
        try {
            ProductLastConfigItem productLastConfig =
                    BusinessRepository.getInstance().getProductLastConfig(null, filter);
            // A null config is answered as "Error" with status "0" instead of being serialized.
            if (productLastConfig != null) {
                String json = gson.toJson(productLastConfig);
                sendResponseData(actionId, json, "1", null);
            } else {
                sendResponseData(actionId, "Error", "0", null);
            }
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Null Data Received", "0");
        }
    }


    /**
     * Replies go out under actionName, not under an action id. If the filter is null or any step
     * throws, the log message is kept through storeValue under accountBookId, so the entry is not
     * lost when the insert does not happen.
     */
    public final void sendTemplateReport(LogEntry action, String actionName, String filter, String accountBookId) {
        String transactionId;
        try {
            String accountId = "";
            if (filter == null) {
                sendResponseData(actionName, "Null Data Received", "0", null);
                storeValue(accountBookId, action.getRequestQueueId());
                return;
            }
            if (filter.equalsIgnoreCase("")) {
                transactionId = "";
            } else {
                // An empty filter or a null parse leaves both ids as "". Otherwise a missing
                // account id or transaction id also becomes "", so insertLogEntry never receives
                // null ids from here.
                RequestDataModel request = this.gson.fromJson(filter, RequestDataModel.class);
                if (request != null) {
                    String requestAccountId = request.getAccountId() != null ? request.getAccountId() : "";
                    // The shuffle through the temporaries ends with accountId holding the
                    // request's account id and transactionId holding its transaction id. With
                    // accountId "A1" and transactionId "T9", the entry is inserted for "A1" with
                    // "T9".
                    if (request.getTransactionId() != null) {
                        accountId = request.getTransactionId();
                    }
                    String requestTransactionId = accountId;
                    accountId = requestAccountId;
                    transactionId = requestTransactionId;
                } else {
                    transactionId = "";
                }
            }
            action.setObjectId(accountId);
            // A value stays pending under the same key as the reply (actionName). It is copied
            // onto the entry only when it is present and not null.
            if (this.pendingValues != null && this.pendingValues.containsKey(actionName)) {
                String value = this.pendingValues.get(actionName);
                String pendingValue = value;
                if (value != null) {
                    action.setConnectionId(pendingValue);
                }
            }
            // The reply body is the insert's return value turned into a string, sent with status
            // "1".
            sendResponseData(actionName, String.valueOf(
                    BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(accountBookId)
                            .getTransactionDao().addAccountIfMissing(accountId, action, transactionId)), "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionName, "Error", "0");
            storeValue(accountBookId, action.getRequestQueueId());
        }
    }


    public final void getAccountDetails(String actionId, String actionName, String accountBookId) {
        try {
            AccountDetails accountDetails =
                    BusinessRepository.getInstance().getAccountDetails(actionName, null, accountBookId);
            String json = gson.toJson(accountDetails);
            sendResponseData(actionId, json, "1", null);
        } catch (Exception exception) {
            ErrorLogger.handleError(exception, this, actionId, "Error", "0");
        }
    }

    /*
     * Bridges web requests to the repository. Each handler answers through sendResponseData with
     * status "1" on success and "0" on error, keyed by the caller's callback id.
     */


    public final void dispatchReport(
            String callbackId, String requestId, String json, String dbName) {
        RequestDataModel rdm = null;
        // An empty json skips parsing and leaves rdm null, which sends "Error" with status "0"
        // below.
        if (!json.equalsIgnoreCase("")) {
            rdm = gson.fromJson(json, RequestDataModel.class);
        }
        if (rdm != null) {
            // A null report type throws NullPointerException here, which escapes this method
            // because the switch has no surrounding catch.
            switch (Objects.requireNonNull(rdm.getReportType())) {
                case "GSTR2B2B":
                    // Some report types are handed to other methods with the raw json so they can
                    // parse their own fields.
                    sendGstr2B2bReport(callbackId, requestId, json, dbName);
                    break;
                case "GSTR2CDUNR":
                    try {
                        Cdunr2Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr2CdunrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1B2CL":
                    try {
                        DataPayload2 cp =
                                BusinessRepository.getInstance()
                                        .getGstr1B2clReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2B2BUR":
                    try {
                        B2bUrReport x =
                                BusinessRepository.getInstance()
                                        .getGstr2B2burReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1B2B":
                    sendGstr1B2bReport(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1B2CS":
                    try {
                        DataHolder3 x =
                                BusinessRepository.getInstance()
                                        .getGstr1B2csReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2HSN":
                    getOrderDetails(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1EXEMPT":
                    try {
                        ExemptReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr1ExemptReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1CDNR":
                    try {
                        CdnrReport x =
                                BusinessRepository.getInstance()
                                        .getGstr1CdnrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(x), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2IMPORTGOODS":
                    try {
                        ImportGoodsReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ImportGoodsReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2CDNR":
                    try {
                        Cdnr2Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr2CdnrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1DOCUMENT":
                    getEntryDetails(callbackId, requestId, json, dbName);
                    break;
                case "GSTR1CDUNR":
                    try {
                        CdnurReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr1CdunrReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31B":
                    try {
                        Gstr3b31bReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b31bReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        // Unlike the other cases, this one prints the trace and sends the error
                        // directly instead of going through ErrorLogger.
                        e.printStackTrace();
                        sendResponseData(callbackId, "Error", "0", null);
                    }
                    break;
                case "GSTR3B31D":
                    try {
                        // This report always reads from the current database, whatever dbName says
                        ReportBuilder dao =
                                BusinessRepository.getInstance()
                                        .getDatabaseManager()
                                        .getAppDatabase(AppUtils.getActiveBusinessId())
                                        .getReportBuilder();
                        // The DAO call has its own inner catch, so a query failure still sends
                        // status "1" with an empty result rather than an error.
                        Gstr3b31dResult cp = new Gstr3b31dResult();
                        try {
                            cp.setRows(dao.buildTaxSummaryReport(requestId, rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B32A":
                    try {
                        Gstr3b32aReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b32aReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B32B":
                    try {
                        Gstr3b32bReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b32bReport(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2IMPORTSERVICE":
                    try {
                        ImportServiceReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ImportServiceReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31C":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        // A null dbName falls back to the current database; otherwise the named
                        // database is opened.
                        ExemptReport cp = dbName != null
                                ? manager.getAppDatabase(dbName).getReportBuilder()
                                        .getNilRatedReport(requestId, rdm.getFromDate(), rdm.getToDate())
                                : manager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder()
                                        .getNilRatedReport(requestId, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B31A":
                    try {
                        Gstr3b31aReport cp = BusinessRepository.getInstance()
                                .getGstr3b31aReport(
                                        requestId,
                                        null,
                                        dbName,
                                        rdm.getFromDate(),
                                        rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A1":
                    try {
                        Gstr3b4a1Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b4a1Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A2":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        ReportBuilder dao = dbName != null
                                ? manager.getAppDatabase(dbName).getReportBuilder()
                                : manager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder();
                        Gstr3b4a2Result cp = new Gstr3b4a2Result();
                        try {
                            // A failing row query is swallowed here, so the caller gets status "1"
                            // and a result with no rows set instead of an error response.
                            cp.setRows(dao.buildSummary(rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A3":
                    try {
                        DatabaseManager manager = BusinessRepository.getInstance().getDatabaseManager();
                        ReportBuilder dao = dbName != null
                                ? manager.getAppDatabase(dbName).getReportBuilder()
                                : manager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder();
                        Gstr3b4a3Result cp = new Gstr3b4a3Result();
                        try {
                            // As with 4A2, a failing row query only prints the trace and the empty
                            // result is still sent with status "1".
                            cp.setRows(dao.buildSummary(requestId, rdm.getFromDate(), rdm.getToDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B4A5":
                    try {
                        Gstr3b4a5Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b4a5Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR3B5":
                    try {
                        Gstr3b5Report cp =
                                BusinessRepository.getInstance()
                                        .getGstr3b5Report(
                                                requestId,
                                                null,
                                                dbName,
                                                rdm.getFromDate(),
                                                rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1EXPORT":
                    try {
                        DailySummaryData cp =
                                BusinessRepository.getInstance()
                                        .getGstr1ExportReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR2EXEMPT":
                    try {
                        Gstr2ExemptReport cp =
                                BusinessRepository.getInstance()
                                        .getGstr2ExemptReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
                        sendResponseData(callbackId, gson.toJson(cp), "1", null);
                    } catch (Exception e) {
                        ErrorLogger.handleError(e, this, callbackId, "Error", "0");
                    }
                    break;
                case "GSTR1HSN":
                    getQuotation(callbackId, requestId, json, dbName);
                    break;
                // Unknown report types send no response at all, so the caller's callback is never
                // invoked.
                default:
                    break;
            }
        } else {
            sendResponseData(callbackId, "Error", "0", null);
        }
    }


    public final void getProductSummaries(String callbackId, String requestId, String json) {
        try {
            List<ProductSummeryItems> items =
                    BusinessRepository.getInstance().getProductSummaries(requestId, null, json);
            sendResponseData(callbackId, gson.toJson(items), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    public final void removeBusiness(String callbackId, String json) {
        try {

            // A null result from parsing throws here and is reported through the catch below with
            // the exception message.
            RequestDataModel rdm = gson.fromJson(json, RequestDataModel.class);
            if (rdm.getBusinessId() != null) {
                // The repository delete runs before the file check, so the response can say
                // "failed file not found" even though deleteBusiness already ran.
                BusinessRepository.getInstance().deleteBusiness(rdm.getBusinessId());
                String path = Application.instance.context.getFilesDir().getPath();
                // Drops the last segment of the files directory to reach its parent, where the
                // "databases" folder sits next to "files".
                path = path.substring(0, path.lastIndexOf("/"));
                File databasesDir = new File(path + "/databases");
                File file = new File(path + "/databases/" + rdm.getBusinessId());
                if (isInsideFolder(databasesDir, file) && file.exists()) {
                    // The return value of delete() is ignored, so success is reported whenever the
                    // file existed.
                    file.delete();
                    sendResponseData(callbackId, "business removed", "1", null);
                } else {
                    sendResponseData(callbackId, "business removed failed file not found", "0", null);
                }

            } else {
                sendResponseData(callbackId, "businessId cant be null", "0", null);
            }

        } catch (Exception e) {
            sendResponseData(callbackId, ErrorLogger.newMessage(e).append("Error ").append(e.getMessage()).toString(), "0", null);
        }
    }


    private static boolean isInsideFolder(File base, File file) throws IOException {
        // The trailing separator stops a sibling such as "databases2" from passing the prefix test
        // against "databases".
        String basePath = base.getCanonicalPath() + File.separator;
        // Canonical paths resolve ".." and symbolic links, so a businessId like "../x" cannot
        // point outside the databases folder.
        return file.getCanonicalPath().startsWith(basePath);
    }


    public final void getParty(String callbackId, String requestId, String json) {
        try {
            GroupItemModel item =
                    BusinessRepository.getInstance().getAccountGroupDetail(requestId, null, json);
            sendResponseData(callbackId, gson.toJson(item), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    public final void getTaxInvoiceItem(String callbackId, String requestId, String json) {
        try {
            TaxInvoiceItemModel item = BusinessRepository.getInstance().getTaxInvoiceItem(requestId, null, json);
            sendResponseData(callbackId, gson.toJson(item), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    public final void getFilteredReport(String callbackId, String requestId, String json) {
        String jsonStr = "";
        try {
            DetailReportResponse response = new DetailReportResponse();
            RequestDataModel rdm = null;
            // Here requestId, not json, carries the filter model; json is passed through to the
            // repository as is.
            if (!requestId.equalsIgnoreCase("")) {
                rdm = gson.fromJson(requestId, RequestDataModel.class);
            }
            if (rdm != null) {
                int num = Objects.requireNonNullElse(rdm.getReportId(), 0);
                // Only report id 103 is fetched; any other id, or a missing id (treated as 0),
                // returns an empty DetailReportResponse serialized with status "1".
                if (num == 103) {

                    response = BusinessRepository
                            .getInstance().getDetailReport(rdm.getFilterKey(), rdm.getFilterValue(), null, json,
                                    rdm.getFromDate(), rdm.getToDate(), this.params);
                }
                jsonStr = gson.toJson(response);
            }
            // When requestId is empty, rdm stays null and an empty string is sent with status "1".
            sendResponseData(callbackId, jsonStr, "1", null);
        } catch (Exception e) {
            // On failure this still reports status "1" and sends whatever jsonStr held, which is
            // the empty string unless serialization had already finished.
            ErrorLogger.handleError(e, this, callbackId, jsonStr, "1");
        }
    }


    public final void writeBusinessItems(LogEntry logEntry, String requestId,
                                    String idPage, String itemId) {
        try {
            // idPage holds the request model JSON; requestId is used as the callback id for the
            // response.
            if (!Objects.isNull(idPage) && !idPage.equalsIgnoreCase("")) {
                RequestDataModel rdm = gson.fromJson(idPage, RequestDataModel.class);
                if (rdm != null) {
                    List<String> itemIds = rdm.getItemIds();
                    // Only a non-empty item list updates the items; every other path falls through
                    // to the error response and stores the content.
                    if (itemIds != null && !CollectionUtils.isEmpty(itemIds)) {
                        logEntry.setObjectId(itemIds.toString());
                        BusinessRepository
                                .getInstance().updateItems(itemIds, logEntry, itemId);
                        sendResponseData(requestId, String.valueOf(true), "1", null);
                        // Returning here skips storeValue, which runs only on the failure paths.
                        return;
                    }
                }
            }
            sendResponseData(requestId, "Error", "0", null);
            // The log content is kept under itemId whenever the update is not done, both here and
            // in the catch.
            storeValue(itemId, logEntry.getRequestQueueId());
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, requestId, "Error", "0");
            storeValue(itemId, logEntry.getRequestQueueId());
        }
    }


    public final void getAccountGroups(String callbackId, String requestId, String json) {
        try {
            // The filter model is read from requestId, so an empty or null value is rejected
            // before parsing.
            if (requestId == null || requestId.equalsIgnoreCase("")) {
                sendResponseData(callbackId, "Error", "0", null);
                return;
            }
            DialogFilter rdm =
                    gson.fromJson(requestId, DialogFilter.class);
            // start and limit arrive as strings; a non-numeric value throws NumberFormatException
            // and ends in the catch. Missing values default to 0 and 50.
            int start = rdm.getStart() != null ? Integer.parseInt(rdm.getStart()) : 0;
            int limit = rdm.getLimit() != null ? Integer.parseInt(rdm.getLimit()) : 50;
            List<AccountGroupDialogItem> items =
                    BusinessRepository
                            .getInstance().getAccountGroupDialogItems(rdm.getSearchText(),
                                    rdm.getCategory(), rdm.getSubCategory(), null, json, start, limit);
            sendResponseData(callbackId, gson.toJson(items), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }



    /**
     * params is shared by every report call on this instance, so a change made through one request
     * is seen by the next.
     */
    public int counter;

    public final HashMap<String, String> pendingIds = new HashMap<>();


    public final void getTransactionReport(
            String callbackId,
            String jsonStr,
            String accountId) {
        try {
            SummaryReport report = new SummaryReport();
            RequestDataModel request = null;
            // equalsIgnoreCase with "" is the same as an equals test. A null jsonStr throws inside
            // the try and ends up in ErrorLogger, while an empty one is answered with "error".
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                // Without both dates the call still succeeds, but it returns an empty
                // SummaryReport.
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    report = BusinessRepository.getInstance().getBillSummary(
                            request.getPartyId(),
                            request.getTaxTypeId(),
                            request.getTransactionTypeFormId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            null,
                            accountId
                    );
                }
                sendResponseData(callbackId, this.gson.toJson(report), "1", null);
            } else {
                sendResponseData(callbackId, "error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "error", "0");
        }
    }


    public final void getPurchaseItem(String callbackId,
                                      String jsonStr,
                                      String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase(""))
                request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                PurchaseAndExpenseItem report = BusinessRepository.getInstance().getPurchaseAndExpense(null, accountDetailId, request.getStartDate(), request.getEndDate());

                Objects.toString(report);
                String jsonString = null;
                if (report != null) jsonString = this.gson.toJson(report);
                this.sendResponseData(callbackId, jsonString, "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    /**
     * Persists a log entry for accountId. On null input or on failure, storeValue is called with
     * the entry's callback id, so the entry is remembered for later handling. A successful save
     * and the empty-string path do not call it.
     */
    public final void saveData(LogEntry his, String callbackId, String jsonStr, String accountId) {
        try {
            if (jsonStr == null) {
                this.sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(accountId, his.getRequestQueueId());
                return;
            }

            String partyId = "";
            String formId = "";
            // An empty string skips parsing, so the entry is saved with an empty product id and
            // form id.
            if (!jsonStr.equalsIgnoreCase("")) {
                RequestDataModel request = this.gson.fromJson(jsonStr, RequestDataModel.class);
                if (request != null) {
                    partyId = request.getProductId() != null ? request.getProductId() : "";
                    formId = request.getFormId() != null ? request.getFormId() : "";
                }
            }

            his.setObjectId(partyId);
            // If a connection id was recorded in pendingValues for this callback, it becomes the
            // entry's connection id before saving.
            HashMap mp = this.pendingValues;
            if (mp != null && mp.containsKey(callbackId)) {
                String id = (String) mp.get(callbackId);
                if (id != null) his.setConnectionId(id);
            }

            // The reply carries the result of the delete, sent as text.
            boolean result = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(accountId).getTransactionDao().addProductIfMissing(partyId, his, formId);
            this.sendResponseData(callbackId, String.valueOf(result), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
            this.storeValue(accountId, his.getRequestQueueId());
        }
    }


    public final void getAccountGroupItems(String callbackId, String jsonStr, String accountDetailId) {
        try {
            AccountFilter request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, AccountFilter.class);

            if (request != null) {
                AccountGroupItems data = BusinessRepository.getInstance().getAccountGroupItems(request.getAccountGroupId(), request, null, accountDetailId);
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            } else {
                // A missing filter returns an empty page with status "1" rather than an error, so
                // the caller can render an empty list.
                AccountGroupItems data = new AccountGroupItems();
                data.setTotalCount(0);
                data.setItems(new ArrayList());
                this.sendResponseData(callbackId, (new Gson()).toJson(data), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }



    public final void getAccountReport(String callbackId, String saveID, String jsonStr, String accountDetailId) {
        try {
            ReportResult6 report = new ReportResult6();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                // A missing report id counts as 0. Only id 101 fills the report; any other id gets
                // an empty ReportResult6 with status "1".
                if (Objects.requireNonNullElse(request.getReportId(), 0) == 101) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    Date startDate = request.getStartDate();
                    Date endDate = request.getEndDate();
                    HashMap params = this.params;
                    report = repository.getAccountSummary(
                    saveID,
                            request.getPartyId(),
                            null,
                            accountDetailId,
                            startDate,
                            endDate,
                            params
                    );
                }
                this.sendResponseData(callbackId, this.gson.toJson(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            // Unlike the other handlers, errors here are printed and answered directly instead of
            // going through ErrorLogger.
            e.printStackTrace();
            this.sendResponseData(callbackId, "Error", "0", null);
        }
    }


    public final void getStockReport(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                // The start date, end date and transaction list id are all required. If any one is
                // missing, the caller gets an error reply, not an empty report.
                if (request.getStartDate() != null && request.getEndDate() != null && request.getTransactionListId() != null) {
                    FilteredReport data = BusinessRepository.getInstance().getFilteredStatement(
                            request.getTransactionListId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            request.getStatus(),
                            request.getPartyId(),
                            null,
                            accountId
                    );
                    this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    /**
     * Streams a locally stored document to the caller in chunks. jsonStr is passed to the
     * repository as the document key, and the repository resolves it to a file path. A null path
     * or a missing file each get an error reply.
     */
    public final void readFileChunks(String callbackId, String jsonStr, String accountDetailId) {
        try {
            // The storage permission is checked only on API 23 through 29. From API 30 on, and
            // below 23, the read goes ahead without this check.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Context ctx = Application.instance.context;
                String tag = AppUtils.TAG;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PlatformCompat.checkStoragePermission(ctx) != PackageManager.PERMISSION_GRANTED) {
                    this.sendResponseData(callbackId, "", "0", "need storage permission");
                    return;
                }
            }

            if (jsonStr != null) {
                String filePath = BusinessRepository.getInstance().getBusinessDetail(jsonStr, null, accountDetailId);
                File file = null;
                if (filePath != null) file = new File(filePath);

                if (file != null) {
                    if (file.exists()) {
                        // The length is cut to int, so the percentages are only meaningful for
                        // files under 2 GB. A zero-length file exits the loop at once and sends no
                        // chunk and no reply.
                        int fileLength = (int) file.length();
                        byte[] buffer = new byte[1024];
                        FileInputStream fi = new FileInputStream(file);
                        int total = 0;
                        int progress = 0;

                        // Sends the file in 1 KB chunks together with the percentage read so far
                        while (true) {
                            int readBytes = fi.read(buffer);
                            // read returns -1 at end of stream. Every chunk is copied into its own
                            // array because the 1 KB buffer is reused on the next read.
                            if (readBytes <= 0) break;
                            ByteArrayOutputStream bo = new ByteArrayOutputStream();
                            bo.write(buffer, 0, readBytes);
                            // Only the first chunk is flagged as the start, because progress is
                            // still 0 before any bytes are counted. If the first chunk is smaller
                            // than 1% of the file, the next chunk also still sees 0 and is
                            // flagged.
                            boolean isStart = progress == 0;
                            total += readBytes;
                            // Progress is the cumulative percentage of bytes sent. The product is
                            // taken as a long so total * 100 cannot overflow int. For example,
                            // with a 2500-byte file, the chunks report 40, 81 and 100 after 1024,
                            // 2048 and 2500 bytes.
                            progress = (int) ((long) total * 100 / fileLength);
                            this.sendDocumentFileChunks(callbackId, bo.toByteArray(), fileLength, progress, isStart);
                        }

                        fi.close();
                    } else {
                        this.sendResponseData(callbackId, "file not exists in local ", "0", null);
                    }
                } else {
                    this.sendResponseData(callbackId, "file not exists in local ", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "wrong documentId ", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    /**
     * Saves the given party ids with the log entry. An empty or absent list is rejected, and the
     * entry is queued through storeValue. Any exception is turned into a reply carrying its
     * message, and the entry is queued the same way.
     */
    public final void removeTransactionParties(LogEntry log, String callbackId, String jsonStr, String accountDetailId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();

        try {
            TransactionTypePartyList result = this.gson.fromJson(jsonStr, TransactionTypePartyList.class);
            List<String> partyIds = result.getTransactionsTypePartyIds();

            if (partyIds != null && !CollectionUtils.isEmpty(partyIds)) {
                businessRepository.saveEntries(partyIds, log, accountDetailId);
                this.sendResponseData(callbackId, "removed", "1", "");
            } else {
                this.sendResponseData(callbackId, "Party list can't be null or empty", "0", "");
                this.storeValue(accountDetailId, log.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This block is guarded separately, so a failure while reporting the error cannot
            // escape the method.
            try {
                this.sendResponseData(callbackId, e.getMessage(), "0", "");
                this.storeValue(accountDetailId, log.getRequestQueueId());
            } catch (Exception ex) {
                e.printStackTrace();
            }

        }
    }


    public final void getLedgerSummary(String callbackId, String jsonStr, String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                AccountLedgerSummary data = BusinessRepository.getInstance().getAccountLedgerSummary(
                        request.getSearch(),
                        request.getType(),
                        null,
                        accountDetailId
                );
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getInventoryList(String callbackId, String jsonStr, String accountDetailId) {
        try {
            InventoryList data = new InventoryList();
            AccountFilter request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, AccountFilter.class);

            if (request != null) {
                data = BusinessRepository.getInstance().getProductInventory(
                        request.getAccountGroupId(),
                        request,
                        null,
                        accountDetailId
                );
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            } else {
                data.setTotalCount(0);
                data.setItems(new ArrayList());
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getItemReport(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                if (request.getStartDate() != null && request.getEndDate() != null && request.getTransactionListId() != null) {
                    StatementResponse report = BusinessRepository.getInstance().getStatement(
                            request.getTransactionListId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            request.getPartyId(),
                            request.getStatus(),
                            null,
                            accountId
                    );
                    this.sendResponseData(callbackId, this.gson.toJson(report), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    /**
     * Opens a write stream for a file in the public Downloads subfolder and keeps it in
     * openStreams under tempDocumentId. A name that resolves outside that folder raises an
     * IOException, which is only printed, so no stream is registered.
     */
    public final void createDownloadFile(String tempDocumentId, String fileName) {
        try {
            String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "AcmeBooks" + File.separator).toString();
            File dir = new File(downloadPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // currentFile is cleared before validation, so a rejected name never leaves the
            // previous file as the target.
            this.currentFile = null;
            File target = new File(downloadPath + "/" + fileName);
            if (!isWithinDirectory(dir, target)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            this.currentFile = target;
            if (!this.currentFile.exists()) {
                this.currentFile.createNewFile();
            }

            // Passing false truncates any existing file, so a download always starts from an empty
            // file.
            FileOutputStream output = new FileOutputStream(this.currentFile, false);

            if (this.currentFile.exists()) {
                this.openStreams.put(tempDocumentId, output);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts an upload of the listed documents on the IO dispatcher. The reply is sent by
     * SupportTokenTask. If no account is signed in, this method sends no reply at all. A null
     * jsonStr is ignored without a reply.
     */
    public final void uploadToDrive(String callbackId, String jsonStr, String accountDetailId) {
        if (jsonStr != null) {

            RequestDataModel request = this.gson.fromJson(jsonStr, RequestDataModel.class);
            RTCForegroundService service = RTCForegroundService.instance;

            // The service instance is dereferenced here, so RTCForegroundService must already be
            // running.
            if (request != null && service.serviceContext != null) {
                List<AttachmentEntry> docList = request.documentDetails;
                if (docList != null && !CollectionUtils.isEmpty(docList)) {
                    String businessId = request.getBusinessId();
                    List documentDetails = request.documentDetails;
                    RTCForegroundService context = service.serviceContext;
                    String tag = AppUtils.TAG;
                    GoogleDriveSignInManager googleSignIn = GoogleDriveSignInManager.getInstance();

                    if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                        DriveServiceHelper driveServiceHelper = googleSignIn.restoreDriveHelper(context);
                        if (driveServiceHelper != null) {
                            BuildersKt.launch(
                                    GlobalScope.INSTANCE,
                                    EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT,
                                    new SupportTokenTask(
                                            context, driveServiceHelper, this, businessId, callbackId, accountDetailId, documentDetails
                                    )
                            );
                        } else {
                            this.sendResponseData(callbackId, "error", "0", "drive instance not initiated");
                        }
                    }
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        }
    }


    /**
     * A null account model is still serialized and sent with status "1". The balance and the
     * opening ledger are attached only when the account exists.
     */
    public final void getAccountDetails2(String callbackId, String accountId, String accountDetailId) {
        try {
            AccountItemModel data = BusinessRepository.getInstance().getAccountAddress(accountId, null, accountDetailId);
            if (data != null) {
                Double balance = BusinessRepository.getInstance().getAccountBalance(accountId, null, accountDetailId);
                data.setBalance(balance);

                OpeningLedgerModel models = BusinessRepository.getInstance().getOpeningLedgerModel(accountId, null, accountDetailId);
                // The opening entry is optional; without one, the model keeps whatever opening it
                // already had.
                if (models != null) {
                    data.setOpening(models);
                }
            }
            this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getPartyReport(String callbackId, String jsonStr) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                PartyDetails report = new PartyDetails();
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // The current date is passed alongside the request's start and end dates.
                    // Without both request dates, an empty PartyDetails is returned.
                    report = BusinessRepository.getInstance().getCustomerSummary(request, AppUtils.getCurrentDate());
                }
                jsonStr = this.gson.toJson(report);
                // The serialized report is sent both as the data and as the fourth argument.
                this.sendResponseData(callbackId, jsonStr, "1", jsonStr);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.sendResponseData(callbackId, e.getMessage(), "0", e.getMessage());
        }

    }


    public final void getBillDetails(String callbackId, String jsonStr, String accountDetailId) {

        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                BalanceResult data = BusinessRepository.getInstance().getAccountSummaryMap(request, this.params, null, accountDetailId);
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }



    /**
     * Same as createDownloadFile, but in the app's private files directory. This method also
     * records the File in files under the same tempDocumentId, so later steps can find both the
     * stream and the file. An existing file is truncated.
     */
    public final void createInternalFile(String tempDocumentId, String fileName) {
        try {
            String path = Application.instance.context.getFilesDir().getPath();
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();

            File file = new File(dir, fileName);
            if (!isWithinDirectory(dir, file)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            file.exists();
            FileOutputStream fos = new FileOutputStream(file);

            // Reusing a tempDocumentId replaces the earlier stream in the map without closing it.
            this.openStreams.put(tempDocumentId, fos);
            this.files.put(tempDocumentId, file);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    /**
     * Checks that a file lies strictly inside a directory. Both paths are made canonical first, so
     * "..", "." and symbolic links are resolved before the comparison; a name like "../x" resolves
     * outside the base and is rejected.
     */
    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/data/files2/a" from passing as inside
        // "/data/files". Because of it, the directory itself never counts as inside, so an empty
        // fileName fails the check.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }


    /**
     * Saves a business template and answers true. On failure, the log entry is queued under the
     * business id. That id is still null if parsing itself failed.
     */
    public final void restoreBusiness(String jsonStr, LogEntry his, String callbackId) {
        String businessId = null;
        try {

            if (!jsonStr.equalsIgnoreCase("")) {
                BusinessProfile profile = this.gson.fromJson(jsonStr, BusinessProfile.class);

                if (profile != null) {
                    businessId = profile.getBusinessId();
                    BusinessRepository service = BusinessRepository.getInstance();
                    service.saveAccountTemplate(profile, his, profile.getBusinessId());
                    ActiveBusinessItem obj = service.getActiveBusiness();
                    String response = this.gson.toJson(obj);
                    this.sendResponseData(callbackId, String.valueOf(true), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Null Data Received", "0");
            this.storeValue(businessId, his.getRequestQueueId());
        }
    }


    /**
     * Null, empty and unparsable filters all get the same error reply.
     */
    public final void getAccountDialogList(String callbackId, String jsonStr, String accountId) {
        try {
            if (jsonStr != null) {
                if (!jsonStr.equalsIgnoreCase("")) {
                    DialogFilter request = this.gson.fromJson(jsonStr, DialogFilter.class);

                    if (request != null) {
                        AccountDialogList data = BusinessRepository.getInstance().getAccountsDialogList(request, null, accountId);
                        this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
                    } else {
                        this.sendResponseData(callbackId, "Error", "0", null);
                    }
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getItemSummary(String callbackId, String jsonStr) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                DataHolder report = new DataHolder();
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // The current date is passed with the request, and the date range is required.
                    // Otherwise an empty DataHolder is sent.
                    report = BusinessRepository.getInstance().getItemSummary(request, AppUtils.getCurrentDate());
                }

                jsonStr = this.gson.toJson(report);
                this.sendResponseData(callbackId, jsonStr, "1", jsonStr);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.sendResponseData(callbackId, e.getMessage(), "0", e.getMessage());
        }

    }



    public final void getSalesReport(String callbackId, String jsonStr, String accountId) {
        try {
            ReportResult4 report = new ReportResult4();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // Same parameters as getTransactionReport, but this returns a ReportResult2
                    // from getTransactionReport in the repository.
                    report = BusinessRepository.getInstance().getTransactionReport(
                            request.getPartyId(),
                            request.getTaxTypeId(),
                            request.getTransactionTypeFormId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            null,
                            accountId
                    );
                }
                this.sendResponseData(callbackId, this.gson.toJson(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getTransactions(String callbackId, String jsonStr, String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            // A request without account groups produces no reply. A missing request gets "[]" with
            // status "1".
            if (request != null) {
                Object data = null;
                if (request.getAccountGroups() != null) {
                    data = BusinessRepository.getInstance().getListsByIds(null, accountDetailId, request.getAccountGroups());
                    this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
                }
            } else {
                this.sendResponseData(callbackId, (new ArrayList()).toString(), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }



    /**
     * Stores the record in the default database, not an account-specific one. An empty string gets
     * "Service failed", and a JSON null gets "Null Data Received".
     */
    public final void saveRecord(String jsonStr, String callbackId) {
        try {
            if (!jsonStr.equalsIgnoreCase("")) {
                BusinessRecord value = this.gson.fromJson(jsonStr, BusinessRecord.class);
                Objects.toString(value);

                if (value != null) {
                    BusinessRepository service = BusinessRepository.getInstance();
                    String response = this.gson.toJson(value);
                    service.getDatabaseManager().getMasterDatabase().businessDao().insertBusiness(value);
                    this.sendResponseData(callbackId, String.valueOf(true), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Service failed", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Service failed", "0");
        }
    }


    public final void getInvoiceList(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                // The argument order follows the repository signature, and accountId sits between
                // null and the end date.
                ActivityInvoiceList data = BusinessRepository.getInstance().getActivityInvoices(
                        request.getPartyId(),
                        request.getLimit(),
                        request.getAccountId(),
                        request.getSearch(),
                        request.getTransactionListId(),
                        request.getFormTransactionListId(),
                        null,
                        accountId,
                        request.getEndDate(),
                        request.getDueDays()
                );

                Gson gson = new Gson();
                String jsonData = gson.toJson(data);
                this.sendResponseData(callbackId, this.gson.toJson(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "Error", "0");
        }
    }


    public final void getProfitReport(String callbackId, String jsonStr, String accountDetailId) {
        try {
            ReportResult report = new ReportResult();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = this.gson.fromJson(jsonStr, RequestDataModel.class);

            if (request != null) {
                // These two fixed type codes are passed to the financial summary as the selection.
                // Changing them changes which entries the report covers.
                int[] selectedCashBankIN = new int[]{20003, 20004};
                // Both dates are needed. Without them an empty ReportResult is sent with status
                // "1".
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    report = BusinessRepository.getInstance().getFinancialSummary(selectedCashBankIN, request, null, accountDetailId);
                }
                this.sendResponseData(callbackId, this.gson.toJson(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.handleError(exp, this, callbackId, "error", "0");
        }
    }



    // Parses the JSON request and dispatches it by its request code; every branch answers through sendResponseData.
    public final void handleReportRequest(String requestId, String orgIds, String jsonRequest, String userId) {
        // Stays null for an empty body or a failed parse; the outer else then answers "0"/"Error".
        RequestDataModel requestDataModel = null;
        // An empty body skips parsing, leaving the model null so the request falls through to the
        // "Error" reply. A null jsonRequest would throw here before any reply is sent.
        if (!jsonRequest.equalsIgnoreCase(""))
            requestDataModel = gson.fromJson(jsonRequest, RequestDataModel.class);

        if (requestDataModel != null) {
            // A request with no code maps to 0, which no case handles, so it is answered as an
            // unknown code.
            int code = Objects.requireNonNullElse(requestDataModel.getRequestCode(),0);
            switch (code) {
                case 11:
                    processPartyTransactionList(requestId, jsonRequest, userId);
                    break;

                case 101:
                    getAccountReport(requestId, orgIds, jsonRequest, userId);
                    break;
                case 102:
                    sendPartyTransactionDetail(requestId, jsonRequest, userId);
                    break;
                case 103:
                    getFilteredReport(requestId, jsonRequest, userId);
                    break;
                case 104:
                    getItemSummary(requestId, jsonRequest);
                    break;
                case 105:
                    getPartyReport(requestId, jsonRequest);
                    break;
                case 106:
                    getOiData(requestId, orgIds, jsonRequest, userId);
                    break;

                case 201:
                    processCashBook(requestId, orgIds, jsonRequest, userId);
                    break;
                case 202:
                    getDetailedSummary(requestId, jsonRequest, userId);
                    break;

                case 203:
                    fetchDateRangeSummary(requestId, jsonRequest, userId);
                    break;

                case 301:
                    sendFilteredData(requestId, jsonRequest, userId);
                    break;
                case 302:
                    getItemDetails(requestId, jsonRequest, userId);
                    break;
                case 303:
                    getTransactionReport(requestId, jsonRequest, userId);
                    break;
                case 304:
                    createRecord(requestId, jsonRequest, userId);
                    break;
                case 305:
                    sendTransactionData(requestId, jsonRequest, userId);
                    break;
                case 308:
                    handleQuery(requestId, jsonRequest, userId);
                    break;
                case 401:
                    getProfitReport(requestId, jsonRequest, userId);
                    break;
                case 402:
                    getDataSet(requestId, jsonRequest, userId);
                    break;
                case 403:
                    getSalesReport(requestId, jsonRequest, userId);
                    break;
                case 404:
                    getStockReport(requestId, jsonRequest, userId);
                    break;
                case 405:
                    getItemReport(requestId, jsonRequest, userId);
                    break;
                case 406:
                    getBillData(requestId, jsonRequest, userId);
                    break;

                case 409:
                    getBillDetails(requestId, jsonRequest, userId);
                    break;
                case 410:
                    try {
                        // The empty DataResponse is kept only when the re-read code is not 410.
                        DataResponse dataResponse = new DataResponse();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            int responseCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            BusinessRepository businessRepository;
                            // The request is parsed a second time here, so this check always
                            // matches the 410 case that led here; dataResponse keeps its empty
                            // default only if the two codes ever differ.
                            if (responseCode == 410) {
                                businessRepository = BusinessRepository.getInstance();
                                Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                                // The shared params map is handed to the repository, so values set
                                // in it by earlier calls on this instance also reach this request.
                                dataResponse = businessRepository.fetchDataResponse(orgIds, request.getAccountId(),
                                        null, userId, minDate, maxDate, params);
                            }
                            // Status "1" is sent together with whatever object was produced, empty
                            // or filled.
                            String response = gson.toJson(dataResponse);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        sendResponseData(requestId, "Error", "0", null);
                    }
                    break;

                case 411:
                    try {
                        CustomerReport customerReport;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            String accountId = request.getAccountId();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                            // A non-null userId selects that user's database; otherwise the
                            // default one is opened with null. Cases 504 and 601 make the same
                            // choice.
                            if (userId != null) {
                                // params is shared across requests on this instance and passed
                                // unchanged to the DAO.
                                customerReport = databaseManager.getAppDatabase(userId).getReportBuilder().
                                        buildCustomerReport(accountId, minDate, maxDate, params);
                            } else {
                                customerReport = databaseManager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder().
                                        buildCustomerReport(accountId, minDate, maxDate, params);
                            }
                            String response = gson.toJson(customerReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // Failures in this and most later cases go through ErrorLogger with status
                        // "0"; cases 410, 505, 802 and 803 print the stack trace and reply
                        // directly instead.
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 412:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            String customerName = request.getCustomerName();
                            // The second argument is always passed as null here; every other
                            // repository call in this switch also passes null at its matching
                            // position.
                            DataWrapper3 dataWrapper3 = businessRepository.fetchDataWrapper3(null,
                                    userId, minDate, maxDate, customerName);
                            String response = gson.toJson(dataWrapper3);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 413:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository repo = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            AccountTaxSummary ubDataContainer = repo.fetchUbDataContainer(null,
                                    userId, minDate, maxDate, request.getCustomerName());
                            String response = gson.toJson(ubDataContainer);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 414:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository repo = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            ConfigResult configResult = repo.fetchConfigResult(null,
                                    userId, minDate, maxDate, request.getCustomerName());
                            String response = gson.toJson(configResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 503:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Integer contextId = request.getContextId();
                            Date maxDate = request.getMaxDate();
                            // Only the context id and the upper date bound are used; the request's
                            // minDate is ignored for this report.
                            Balance balance = businessRepository.fetchBalance(contextId, maxDate,
                                    null, userId);

                            Objects.toString(balance);
                            // A null balance is passed on as a null response with status "1", so
                            // callers must accept a success reply with no payload.
                            String response = (balance != null) ? gson.toJson(balance) : null;
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 504:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();

                            Integer contextId = request.getContextId();
                            Date maxDate = request.getMaxDate();
                            // minDays and msme come straight from the request; the request getters
                            // decide what happens when they are absent from the JSON.
                            int minDays = request.getMinDays();
                            boolean msme = request.isMsme();

                            DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                            StatusResult statusResult;
                            if (userId != null) {
                                statusResult = databaseManager.getAppDatabase(userId).
                                        getReportBuilder().getPendingBills(contextId, maxDate, minDays, msme);
                            } else {
                                statusResult = databaseManager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder().
                                        getPendingBills(contextId, maxDate, minDays, msme);

                            }

                            Objects.toString(statusResult);
                            // As with 503, a missing status result gives a null payload while
                            // still reporting status "1".
                            String response = (statusResult != null) ? gson.toJson(statusResult) : null;
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 505:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The whole parsed request is passed on, not single fields, together
                            // with the shared params map.
                            SyncResult2 syncResult2 = businessRepository.fetchSyncResult(orgIds,
                                    request, params, null, userId);

                            String response = gson.toJson(syncResult2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            // The lower-case "error" body here also differs from the "Error" text
                            // used by the other cases.
                            String response = "error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // This branch reports "1" with a lower-case "error" body, unlike the
                        // "0"/"Error" pair the other cases send, so callers of 505 see a different
                        // failure shape.
                        sendResponseData(requestId, "error", "1", null);
                    }
                    break;

                case 601:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            boolean openingBal = request.isOpeningBalance();
                            int gstStatus = request.getGstStatus();
                            DataContainer salesReport = null;
                            DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                            if (userId != null) {
                                salesReport = databaseManager.getAppDatabase(userId).
                                        getReportBuilder().buildStockResponse(minDate,maxDate,openingBal,gstStatus);
                            } else {
                                salesReport = databaseManager.getAppDatabase(AppUtils.getActiveBusinessId()).getReportBuilder().
                                        buildStockResponse(minDate,maxDate,openingBal,gstStatus);
                            }

                            String response = gson.toJson(salesReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 602:
                    try {
                        // The empty ReportResult5 is only replaced when the parse succeeds; the
                        // null-request path answers "Error" without using it.
                        ReportResult5 summaryReport2 = new ReportResult5();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            boolean openingBal = request.isOpeningBalance();
                            summaryReport2 = businessRepository.fetchSummaryReport(minDate, maxDate, openingBal,
                                    null, userId, request.getGstStatus());
                            String response = gson.toJson(summaryReport2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }

                        String response = gson.toJson(summaryReport2);
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 603:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            PeriodSummary periodSummary = businessRepository.fetchPeriodSummary(minDate,
                                    maxDate, null, userId, request.getGstStatus());
                            String response = gson.toJson(periodSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 604:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The filter type from the request selects the balance breakdown;
                            // dates are passed after userId in this signature.
                            BalanceResult balanceResult = businessRepository.fetchBalanceResult(request.getFilterType(),
                                    null, userId, request.getMinDate(), request.getMaxDate());
                            String response = gson.toJson(balanceResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 605:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // orgIds is forwarded as given; this case does not check it for null
                            // or empty.
                            StockReport stockReport = businessRepository.fetchStockReport(orgIds,
                                    null, userId, request.getMinDate(), request.getMaxDate());
                            String response = gson.toJson(stockReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 701:
                    try {
                        GstReport gstReport = new GstReport();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            int gstCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            BusinessRepository businessRepository;
                            // As with 410 and 2011, the code is re-read from the new parse, and a
                            // mismatch leaves the blank GstReport from above in the reply.
                            if (gstCode == 701) {
                                businessRepository = BusinessRepository.getInstance();
                                Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                                gstReport = businessRepository.fetchGstReport(null, userId, minDate,
                                        maxDate, params);
                            }

                            String response = gson.toJson(gstReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 801:
                    try {
                        DataWrapper2 dataWrapper2;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            dataWrapper2 = businessRepository.fetchDataWrapper2(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.toJson(dataWrapper2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 802:
                    try {
                        DataHolder2 dataHolder2;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            dataHolder2 = businessRepository.fetchDataHolder2(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.toJson(dataHolder2);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // This case and 803 reply "0"/"Error" themselves rather than through
                        // ErrorLogger.
                        ex.printStackTrace();
                        String response = "Error";
                        sendResponseData(requestId, response, "0", null);
                    }
                    break;

                case 803:
                    try {
                        GstSummary gstSummary;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            gstSummary = businessRepository.fetchGstSummary(orgIds, null,
                                    userId, minDate, maxDate);
                            String response = gson.toJson(gstSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        // Same direct "0"/"Error" reply on failure as in 802.
                        ex.printStackTrace();
                        String response = "Error";
                        sendResponseData(requestId, response, "0", null);
                    }
                    break;

                case 804:
                    try {
                        BalanceSummary balanceSummary;
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            Date minDate = request.getMinDate(), maxDate = request.getMaxDate();
                            // The balance type is read from the request and passed between the
                            // date range and the null argument.
                            balanceSummary = businessRepository.fetchBalanceSummary(orgIds, minDate,
                                    maxDate, request.getBalanceType(), null, userId);
                            String response = gson.toJson(balanceSummary);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 901:
                    try {
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            // The report option from the request is forwarded between the date
                            // range and userId.
                            DataHolder5 overviewReport = businessRepository.fetchOverviewReport(request.getMinDate(),
                                    request.getMaxDate(), request.getReportOption(), null, userId);
                            String response = gson.toJson(overviewReport);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;

                case 2011:
                    try {
                        WbDataContainer wbResult = new WbDataContainer();
                        RequestDataModel request = null;

                        if (!jsonRequest.equalsIgnoreCase(""))
                            request = gson.fromJson(jsonRequest, RequestDataModel.class);

                        if (request != null) {
                            // The 2011 check repeats the outer switch on a fresh parse; when it
                            // does not match, the empty WbDataContainer created above is
                            // serialized instead.
                            int waybillCode = Objects.requireNonNullElse(request.getRequestCode(),0);
                            if (waybillCode == 2011)
                                wbResult = BusinessRepository.getInstance().fetchWbData(orgIds,
                                        params,null, userId);

                            String response = gson.toJson(wbResult);
                            sendResponseData(requestId, response, "1", null);
                        } else {
                            String response = "Error";
                            sendResponseData(requestId, response, "0", null);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.handleError(ex,this, requestId, "Error", "0");
                    }
                    break;
                default:
                    // A request code that no report answers to is answered as an error.
                    sendResponseData(requestId, "Unknown requestCode " + code, "0", null);
                    break;
            }
        } else {
            // Reached for an empty body or a parse that yields null; status "0" marks the failure.
            String response = "Error";
            sendResponseData(requestId, response,"0", null);
        }
    }


    /**
     * Stores the trace id on the application session before posting, so listeners reading the
     * session see the new id.
     */
    public final void publishSession(String traceId) {
        try {
            // Must come before the post; posting first would let handlers observe the previous
            // trace id.
            Application.instance.session.traceId = traceId;
            EventChannel<SessionEvent> sessionEvents = ACM.getInstance().sessionEvents;
            AppStates.AppStateType stateType = AppStates.AppStateType.DEFAULT;
            SessionEvent event = new SessionEvent();
            // Every published event carries the DEFAULT state, whatever the trace id.
            event.stateType = stateType;
            sessionEvents.post(event);
        } catch (Exception ex) {
            // Failures are reported back using traceId in place of a request id, with status "0".
            ErrorLogger.handleError(ex,this, traceId, "Error", "0");
        }
    }



    public Long timestamp;

    public HashMap<String, ByteArrayOutputStream> requestBuffers = new HashMap<>();

    public HashMap<String, ByteArrayOutputStream> responseBuffers = new HashMap<>();

    public HashMap<String, String> pendingRequests = new HashMap<>();

    public final HashMap<String, String> requestParams = new HashMap<>();


    /**
     * Sends one chunk of a document. Callers pass the byte total and set isFirstChunk so the chunk
     * count can be sent once. A percentage of exactly 100 marks the final chunk.
     */
    public final void sendDocumentFileChunks(String connectionId, byte[] fileBytes, int totalFileSize, int percentageCompleted, boolean isFirstChunk) {
        RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
        HashMap<String, String> pendingValues = this.pendingValues;
        String str;
        try {
            int numberOfChunks;
            if (isFirstChunk) {
                // Whole 1024-byte blocks. This is rounded up below when a partial block remains.
                // Example: 2500 bytes gives 2 full blocks, and since 2500 > 2048 the count becomes
                // 3.
                numberOfChunks = totalFileSize / 1024;
                int kiloBytes = totalFileSize / 1024;
                // Any int modulo 1 is 0, so this value is only logged.
                int remainder = kiloBytes % 1;
                float reverseBytesToUpload = kiloBytes * 1024;
                float bytesToUpload = totalFileSize;
                if (bytesToUpload == reverseBytesToUpload) {
                    System.out.println("sendDocumentFileChunks bothNumber are equal bytesToUpload :" + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload + " numberOfChunks: " + numberOfChunks);
                } else if (bytesToUpload > reverseBytesToUpload) {
                    System.out.println("sendDocumentFileChunks bytesToUpload greater then reverse: " + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload + " numberOfChunks: " + numberOfChunks);
                    numberOfChunks++;
                } else {
                    System.out.println("sendDocumentFileChunks reverseBytesToUpload greater then bytesToUpload: " + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload);
                }
                System.out.println("sendDocumentFileChunks numberOfChunks: kiloBytes " + kiloBytes + " remainder: " + remainder);
            } else {
                // Only the first chunk carries a chunk count; later calls leave it unset.
                numberOfChunks = 0;
            }
            // Any percentage other than 100 is an intermediate chunk. Exactly 100 marks the
            // transfer complete in the branch below.
            if (percentageCompleted != 100) {
                // Without a running service, intermediate chunks are dropped silently. The
                // completion and error paths below do not check for null, so a null service throws
                // there and ends in the catch block.
                if (rTCForegroundService == null) {
                    return;
                }
                if (pendingValues.containsKey(connectionId)) {
                    str = pendingValues.get(connectionId);
                } else {
                    str = null;
                }
                // A chunk is sent only when the connection is known and bytes are present.
                // Otherwise an error message goes out under the same callback id.
                if (str != null && connectionId != null && fileBytes != null) {
                    ResponseDataModel responseDataModel = new ResponseDataModel();
                    responseDataModel.setCallBackId(connectionId);
                    responseDataModel.setTypeToFile();
                    responseDataModel.setDataByte(fileBytes);
                    responseDataModel.setErrorMessage(null);
                    responseDataModel.setPercent(percentageCompleted);
                    if (isFirstChunk) {
                        responseDataModel.setChunkCount(numberOfChunks);
                    }
                    responseDataModel.setStatus("1");
                    rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                    return;
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.setTypeToFile();
                responseDataModel.setErrorMessage("Error");
                responseDataModel.setStatus("0");
                responseDataModel.setPercent(percentageCompleted);
                if (isFirstChunk) {
                    responseDataModel.setChunkCount(numberOfChunks);
                }
                rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                return;
            }
            if (pendingValues.containsKey(connectionId)) {
                str = pendingValues.get(connectionId);
            } else {
                str = null;
            }
            if (str != null && connectionId != null && fileBytes != null) {
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.setDataByte(fileBytes);
                responseDataModel.setTypeToFile();
                responseDataModel.setPercent(percentageCompleted);
                responseDataModel.setErrorMessage(null);
                responseDataModel.setStatus("1");
                responseDataModel.setEOD();
                // The deserialised copy with its chunk cleared is discarded. The message actually
                // sent is the original model, which still includes the chunk bytes.
                Gson gson5 = new Gson();
                String json = new Gson().toJson(responseDataModel);
                gson5.fromJson(json, ResponseDataModel.class).setDataByte(null);
                rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                return;
            }
            ResponseDataModel responseDataModel = new ResponseDataModel();
            responseDataModel.setCallBackId(connectionId);
            responseDataModel.setErrorMessage("Error");
            responseDataModel.setTypeToFile();
            responseDataModel.setPercent(percentageCompleted);
            responseDataModel.setStatus("0");
            ResponseDataModel copy = new Gson().fromJson(new Gson().toJson(responseDataModel), ResponseDataModel.class);
            copy.setDataByte(null);
            new Gson().toJson(copy);
            rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                if (pendingValues.containsKey(connectionId)) {
                    str = pendingValues.get(connectionId);
                } else {
                    str = null;
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.setErrorMessage(e2.getMessage());
                responseDataModel.setStatus("0");
                responseDataModel.setTypeToFile();
                responseDataModel.setPercent(percentageCompleted);
                rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                ResponseDataModel copy = new Gson().fromJson(new Gson().toJson(responseDataModel), ResponseDataModel.class);
                copy.setDataByte(null);
                new Gson().toJson(copy);
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        }
    }


    public final void sendAddOnsItemData(String callBackId, String data, String accessToken) {
        try {
            AddOnsItemData addOnsItemData = BusinessRepository.getInstance().getAddOnsItemData(data, null, accessToken);
            sendResponseData(callBackId, this.gson.toJson(addOnsItemData), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    public final void sendFilteredData(String callBackId, String bribeBexRequestData, String accessToken) {
        String response = "";
        try {
            RequestDataModel requestDataModel;
            SyncResult filteredResult = new SyncResult();
            // An empty request body sends status "1" with an empty response string, not an error.
            // A null body throws here and is reported through ErrorLogger.
            if (!bribeBexRequestData.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(bribeBexRequestData, RequestDataModel.class);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {
                SyncResult filteredResult1;
                // These two type codes are passed to every filtered query.
                int[] iArr = new int[]{10003, 10004};
                // Without both dates, an empty SyncResult is serialised instead of querying.
                if (requestDataModel.getStartDate() != null && requestDataModel.getEndDate() != null) {
                    filteredResult1 = BusinessRepository.getInstance().getFilteredResult(iArr, requestDataModel, null, accessToken);
                } else {
                    filteredResult1 = filteredResult;
                }
                response = this.gson.toJson(filteredResult1);
            }
            sendResponseData(callBackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, response, "0");
        }
    }


    public final void sendAddDataRequest(String callBackId, String data, String accessToken) {
        try {
            ReportPreference addDataRequest = BusinessRepository.getInstance().getReportPreference(data, null, accessToken);
            sendResponseData(callBackId, this.gson.toJson(addDataRequest), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, null, "0");
        }
    }




    public final void processAndSendData(LogEntry item, String data, String callBackId, String eventId) {
        BusinessRepository instance = BusinessRepository.getInstance();
        boolean saved = false;
        try {
            // Empty or unparsable data sends "false" with status "0", and the item details are
            // stored under eventId. On success, storeValue is not called.
            if (!data.equalsIgnoreCase("")) {
                OrganizationProfile profile = this.gson.fromJson(data, OrganizationProfile.class);
                if (profile != null) {
                    List<Address> addresses = profile.addresses;
                    Objects.toString(addresses);
                    item.setObjectId(profile.getAccountId());
                    HashMap<String, String> pendingValues = this.pendingValues;
                    // The connection id is looked up before sendResponseData runs, because sending
                    // successfully removes this mapping.
                    if (pendingValues != null && pendingValues.containsKey(callBackId)) {
                        String str1 = pendingValues.get(callBackId);
                        if (str1 != null) {
                            item.setConnectionId(str1);
                        }
                    }
                    saved = instance.saveProfile(addresses, profile, item, eventId);
                    sendResponseData(callBackId, String.valueOf(saved), "1", null);
                    return;
                }
            }
            sendResponseData(callBackId, String.valueOf(saved), "0", null);
            storeValue(eventId, item.getRequestQueueId());
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, String.valueOf(saved), "0", null);
            storeValue(eventId, item.getRequestQueueId());
        }
    }


    /**
     * Single entry point for replies. Small payloads are sent whole, and larger ones are passed to
     * the chunked sender with the same status and error.
     */
    public void sendResponseData(String callBackId, String responseData, String status, String errorMessage) {
        String str = "";
        try {
            AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest sendResponseData data: " + responseData + "  callBackId: " + callBackId);
            HashMap<String, String> pendingValues = this.pendingValues;
            String str1 = "";
            // A callback with no mapped connection gets "" here, not null, so the first branch is
            // taken and the message is sent with an empty connection id.
            str = pendingValues.containsKey(callBackId) ? pendingValues.get(callBackId) : "";
            // A null response is sent as empty data.
            if (responseData != null) {
                str1 = responseData;
            }
            // Size is measured in UTF-8 bytes, not characters, because the byte count is what the
            // chunking threshold compares.
            int bytesToUpload = str1.getBytes("UTF8").length;
            long kilobytes = bytesToUpload / 1024;
            System.out.println("sendResponseData chunk size bytesToUpload: " + bytesToUpload + " kilobytes " + kilobytes);

            AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest kilobytes: " + kilobytes + " connectionId: " + str);
            // Responses under 60 KiB of UTF-8 go out as one complete message. Anything larger is
            // split by sendResponseDataChunks. Example: a 70000-byte payload gives 70000 / 1024 =
            // 68, so it is chunked.
            if (kilobytes < 60) {
                RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
                Objects.toString(rTCForegroundService);
                if (str != null && callBackId != null) {
                    AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest rtcService: " + rTCForegroundService);
                    if (rTCForegroundService != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setEOD();
                        responseDataModel.setData(str1);
                        responseDataModel.setErrorMessage(errorMessage);
                        responseDataModel.setStatus(status);
                        rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                        // The callBackId-to-connection mapping is dropped only after a successful
                        // single-message send. The error branch and the chunked path leave it in
                        // place.
                        pendingValues.remove(callBackId);
                        AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest sendResponseData send: ");
                    } else {
                        AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest rtcService is null: ");
                    }
                } else {
                    AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest else rtcService: " + rTCForegroundService);
                    if (rTCForegroundService != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setEOD();
                        responseDataModel.setErrorMessage("Issue in requested data");
                        responseDataModel.setStatus("0");
                        rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                        AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest else  callBackId: " + callBackId + " connectionId: " + str);
                    }
                }
            } else {
                sendResponseDataChunks(callBackId, str1, status, errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            RTCForegroundService rTCForegroundService2 = RTCForegroundService.instance;
            if (rTCForegroundService2 != null) {
                ResponseDataModel responseDataModel2 = new ResponseDataModel();
                responseDataModel2.setCallBackId(callBackId);
                responseDataModel2.setErrorMessage(e.getMessage());
                responseDataModel2.setStatus("0");
                rTCForegroundService2.sendMessageToClient(str, this.gson.toJson(responseDataModel2));
            }
            ErrorLogger.logError(e, new StringBuilder("RTCForegroundService onReceiveMessage processRTCRequest sendResponseData error: "));
        }
    }



    public final void sendAddOnsDialogItems(String callBackId, String addOnsDialogData, String accessToken) {
        try {
            DialogFilter dialogFilter;
            if (addOnsDialogData != null && !addOnsDialogData.equalsIgnoreCase("")) {
                dialogFilter = this.gson.fromJson(addOnsDialogData, DialogFilter.class);
                if (dialogFilter != null) {
                    // Limit defaults to 50 and offset to 0 when absent. A non-numeric value throws
                    // NumberFormatException, which is reported through ErrorLogger.
                    int limit = dialogFilter.getLimit() != null ? Integer.parseInt(dialogFilter.getLimit()) : 50;
                    int offset = dialogFilter.getStartIndex() != null ? Integer.parseInt(dialogFilter.getStartIndex()) : 0;
                    int filterType = dialogFilter.getAddOnType() != null ? dialogFilter.getAddOnType().intValue() : 0;
                    List<AddOnsDialogItem> addOnsDialogItems = BusinessRepository.getInstance().getAddOnsDialogItems(dialogFilter.getSearch(), null, accessToken, limit, offset, filterType);
                    sendResponseData(callBackId, this.gson.toJson(addOnsDialogItems), "1", null);
                } else {
                    sendResponseData(callBackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }
        } catch (Exception e2) {
            ErrorLogger.handleError(e2, this, callBackId, "Error", "0");
        }
    }


    public final void sendInventoryList(String callBackId, String inventoryValuationData, String accessToken) {
        String str = "";
        try {
            AccountFilter accountFilter;
            if (inventoryValuationData != null && !inventoryValuationData.equalsIgnoreCase("")) {
                accountFilter = this.gson.fromJson(inventoryValuationData, AccountFilter.class);
                // The search text stays "" when the body is empty or has no search text. An empty
                // body passes a null filter to the repository.
                if (accountFilter != null && accountFilter.getSearchText() != null) {
                    str = accountFilter.getSearchText();
                }
            } else {
                accountFilter = null;
            }
            InventoryList inventoryList = BusinessRepository.getInstance().getInventoryList(str, accountFilter, null, accessToken);
            Objects.toString(inventoryList);
            sendResponseData(callBackId, this.gson.toJson(inventoryList), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    public final void sendTransactionData(String callBackId, String transactionData, String accessToken) {
        RequestDataModel requestDataModel;
        TransactionData transactionData1;
        try {
            if (!transactionData.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(transactionData, RequestDataModel.class);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {
                // All three of end date, start date and transaction type must be present;
                // otherwise the caller gets "error" with status "0".
                if (requestDataModel.getEndDate() != null && requestDataModel.getStartDate() != null && requestDataModel.getTransactionType() != null) {
                    transactionData1 = BusinessRepository.getInstance().getTransactionData(requestDataModel.getTransactionType(), requestDataModel.getEndDate(), requestDataModel.getStartDate(), this.pendingResults, requestDataModel.getPageNumber(), requestDataModel.getPageSize(), null, accessToken);
                    sendResponseData(callBackId, this.gson.toJson(transactionData1), "1", null);
                } else {
                    sendResponseData(callBackId, "error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "error", "0", null);
        }
    }


    public final void sendNegativeProducts(LogEntry item, String partyTransactionData, String callBackId, String eventId) {
        BusinessRepository instance = BusinessRepository.getInstance();
        NegativeProductList negativeProductList = new NegativeProductList();
        try {
            // Parsing through JSONObject first makes malformed JSON throw, which sends "Error"
            // along with the exception message.
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(partyTransactionData)), TransactionModel.class);
            Objects.toString(transactionModel);
            if (transactionModel != null) {
                List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                List<LedgerAccountItemModel> ledgerAccounts2 = transactionModel.ledgerAccounts;
                List<Object> ledgerAccounts1 = transactionModel.additionalDetails;
                // Negative products are checked only when both ledgers and accounts are present.
                // Otherwise the empty NegativeProductList created above is sent with status "1".
                if (transactionLedgers != null && ledgerAccounts2 != null) {
                    item.setObjectId(transactionModel.getTransactionId());
                    negativeProductList = instance.checkNegativeProducts(transactionLedgers, transactionModel, ledgerAccounts2, ledgerAccounts1, item, eventId);
                }
            }
            boolean isError = false;
            if (negativeProductList != null) {
                // This is an error when the negative product list is non-empty, or when a
                // non-empty number-exists error is present. Only when the number-exists error is
                // null does a non-null party-not-found error count.
                if (negativeProductList.getNegativeProducts() != null ? (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) : (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                    isError = true;
                }
                this.gson.toJson(negativeProductList);

                if (isError) {
                    sendResponseData(callBackId, this.gson.toJson(negativeProductList), "0", null);
                    // On error, the serialised list is still returned, with status "0", and the
                    // item details are stored under eventId.
                    storeValue(eventId, item.getRequestQueueId());
                    return;
                }

            } else {
                this.gson.toJson(negativeProductList);
            }
            // Use toJson() to convert the Java object to a JSON String
            sendResponseData(callBackId, this.gson.toJson(negativeProductList), "1", null);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(callBackId, "Error", "0", e.getMessage());
            storeValue(eventId, item.getRequestQueueId());
        }
    }


    /**
     * Splits a UTF-8 payload into 48 KiB chunks numbered from 1. The first chunk carries the total
     * count, and the last is marked complete.
     */
    public final void sendResponseDataChunks(String callBackId, String responseData,
                                             String status,
                                             String errorMessage) {
        HashMap<String, String> pendingValues = this.pendingValues;
        RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
        AppUtils.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage sendResponseDataChunks else rtcService: " + rTCForegroundService);
        try {
            String str = null;
            if (pendingValues.containsKey(callBackId)) {
                str = pendingValues.get(callBackId);
            }
            byte[] data = responseData.getBytes("UTF8");

            int bytesToUpload = data.length;

            if (bytesToUpload == 0) {
                ResponseDataModel responseDataModel1 = new ResponseDataModel();
                responseDataModel1.setCallBackId(callBackId);
                responseDataModel1.setErrorMessage("Chunk length can't be less than zero ");
                responseDataModel1.setStatus("0");
                responseDataModel1.setChunkNumber(0);
                Gson gson2 = new Gson();
                String str4 = gson2.toJson(responseDataModel1);
                ResponseDataModel responseDataModel2 = gson2.fromJson(str4, ResponseDataModel.class);
                responseDataModel2.setDataByte(null);
                gson2.toJson(responseDataModel2);
                // With an empty payload nothing else is sent for this callback; the method returns
                // after this single status "0" message and no chunk loop runs.
                rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel1));
                return;
            }

            // 49152 bytes is 48 * 1024. Payloads only reach this method when sendResponseData
            // measured at least 60 KiB, so there are always at least two chunks here.
            int bytesPerChunk = 49152; // 48kb

            float numberOfChunkInFloat = bytesToUpload / (float) bytesPerChunk;
            int numberOfChunks = bytesToUpload / bytesPerChunk;
            System.out.println("sendResponseDataChunks numberOfChunks: " + numberOfChunks + " bytesToUpload: " + bytesToUpload);

            System.out.println("sendResponseDataChunks numberOfChunks: " + numberOfChunks + " numberOfChunkInFloat: " + numberOfChunkInFloat);
            // Rounds the chunk count up when the last chunk is partial. Example: 100000 bytes /
            // 49152 is 2.03, so the integer count of 2 becomes 3, and the chunks hold 49152, 49152
            // and 3696 bytes.
            if (numberOfChunkInFloat > (float) numberOfChunks) {
                System.out.println("sendResponseDataChunks numberOfChunks greater then reverse: " + numberOfChunks + " numberOfChunkInFloat " + numberOfChunkInFloat + " numberOfChunks: " + numberOfChunks);
                numberOfChunks += 1;
            }
            System.out.println("sendResponseDataChunks numberOfChunks: after numberOfChunks " + numberOfChunks);

            InputStream inputStream = new ByteArrayInputStream(data);

            ByteArrayOutputStream chunkBuffer;
            int length;
            int totalChunkLength = 0;
            int percent = 0;
            int chunkNumber = 1;
            boolean isStartOfFlow;
            byte[] buffer = new byte[bytesPerChunk];
            System.out.println("sendResponseDataChunks percent bytesToUpload: " + bytesToUpload + " numberOfChunks: " + numberOfChunks);
            // Reads at most bytesPerChunk bytes per pass. A ByteArrayInputStream returns -1 at the
            // end, which ends the loop. Chunk numbers start at 1 and increase by one per pass.
            while ((length = inputStream.read(buffer)) > 0) {
                chunkBuffer = new ByteArrayOutputStream();
                chunkBuffer.write(buffer, 0, length);
                // The chunk count is attached only to the first message of a flow, while percent
                // is still 0 from before any chunk. The receiver must take the total from that
                // first message.
                isStartOfFlow = percent == 0;
                totalChunkLength += length;
                // Integer percent of bytes sent so far. It only reaches 100 once every byte is
                // read, so only the final chunk takes the completion branch. Example: after 2 of 3
                // chunks of a 100000-byte payload, 98304 * 100 / 100000 = 98.
                percent = totalChunkLength * 100 / bytesToUpload;
                // The final chunk is marked complete. Earlier chunks carry only the chunk number
                // and the optional count.
                if (percent == 100) {
                    if (str != null && callBackId != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setDataByte(chunkBuffer.toByteArray());
                        responseDataModel.setErrorMessage(errorMessage);
                        responseDataModel.setStatus(status);
                        responseDataModel.setChunkNumber(chunkNumber);
                        responseDataModel.setEOD();
                        // serialised copy without the chunk bytes; the result is not used
                        Gson gson = new Gson();
                        String str5 = new Gson().toJson(responseDataModel);
                        ResponseDataModel responseDataModel3 = gson.fromJson(str5, ResponseDataModel.class);
                        responseDataModel3.setDataByte(null);
                        gson.toJson(responseDataModel3);
                        // Unlike the intermediate branch below, the final chunk is still built
                        // when the service instance is null; only the send is skipped.
                        if (rTCForegroundService != null) {
                            rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                        }
                    } else {
                        ResponseDataModel responseDataModel2 = new ResponseDataModel();
                        responseDataModel2.setCallBackId(callBackId);
                        responseDataModel2.setErrorMessage("Error");
                        responseDataModel2.setStatus("0");
                        responseDataModel2.setChunkNumber(chunkNumber);
                        Gson gson2 = new Gson();
                        String str4 = gson2.toJson(responseDataModel2);
                        ResponseDataModel responseDataModel3 = gson2.fromJson(str4, ResponseDataModel.class);
                        responseDataModel3.setDataByte(null);
                        gson2.toJson(responseDataModel3);
                        if (rTCForegroundService != null) {
                            rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel2));
                        }
                    }
                } else if (rTCForegroundService != null) {
                    if (str != null && callBackId != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setDataByte(chunkBuffer.toByteArray());
                        responseDataModel.setErrorMessage(errorMessage);
                        if (isStartOfFlow) {
                            responseDataModel.setChunkCount(numberOfChunks);
                        }
                        responseDataModel.setStatus(status);
                        responseDataModel.setChunkNumber(chunkNumber);
                        rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                    } else {
                        ResponseDataModel responseDataModel2 = new ResponseDataModel();
                        responseDataModel2.setCallBackId(callBackId);
                        responseDataModel2.setErrorMessage("Error");
                        responseDataModel2.setStatus("0");
                        responseDataModel2.setChunkNumber(chunkNumber);
                        if (isStartOfFlow) {
                            responseDataModel2.setChunkCount(numberOfChunks);
                        }
                        rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel2));
                    }
                }
                System.out.println("sendResponseDataChunks : chunkNumber: " + chunkNumber);
                chunkNumber += 1;
            }

        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                String str = null;
                if (pendingValues.containsKey(callBackId)) {
                    str = pendingValues.get(callBackId);
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(callBackId);
                responseDataModel.setErrorMessage(e2.getMessage());
                responseDataModel.setStatus("0");
                if (rTCForegroundService != null) {
                    rTCForegroundService.sendMessageToClient(str, this.gson.toJson(responseDataModel));
                }
                Gson gson = new Gson();
                String str4 = gson.toJson(responseDataModel);
                ResponseDataModel responseDataModel1 = gson.fromJson(str4, ResponseDataModel.class);
                responseDataModel1.setDataByte(null);
                new Gson().toJson(responseDataModel1);
            } catch (Exception e3) {
                AppUtils.log(ErrorLogger.newMessage(e3).append(WebAppBridge2.class.getSimpleName()).append(" RTCForegroundService onReceiveMessage sendResponseDataChunks else rtcService: ").append(e3.getMessage()).toString());
            }
        }
    }


    public final void sendAddOnsItems(String callBackId, String orderProductRequestData, String accessToken) {
        try {
            RequestDataModel requestDataModel;
            if (!orderProductRequestData.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(orderProductRequestData, RequestDataModel.class);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {

                // A missing item id is passed as 0.
                AddOnsItems addOnsItems = BusinessRepository.getInstance().getAddOnsItems(Objects.requireNonNullElse(requestDataModel.getItemId(), 0), requestDataModel.getVariantId(), null, accessToken);
                sendResponseData(callBackId, this.gson.toJson(addOnsItems), "1", null);
            } else {
                // An empty body gets an empty item list with total 0 and status "1", not an error.
                AddOnsItems addOnsItems1 = new AddOnsItems();
                addOnsItems1.setItems(new ArrayList<>());
                addOnsItems1.setTotalCount(0);
                sendResponseData(callBackId, new Gson().toJson(addOnsItems1), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    public final void sendStringData(String callBackId, String data) {
        try {
            String str = BusinessRepository.getInstance().getBackupTime(data);
            this.gson.toJson(str);
            // The string is JSON-encoded, so the caller receives a quoted JSON string literal
            // rather than raw text.
            sendResponseData(callBackId, this.gson.toJson(str), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }

    /*
     * Bridge between a web page and the native repository layer. Every public handler answers through
     * sendResponseData with the caller's action as callback key, a payload string and a status flag,
     * "1" for success and "0" for failure, so the page can route each reply to its pending request.
     */

    public final String tag = WebAppBridge2.class.getSimpleName();

    public int count;


    /**
     * Parses overrideKey as a RequestDataModel and replies with the summary as JSON. An empty key
     * answers "error" with flag "0". A thrown exception also answers "error" but with flag "1", so
     * the page cannot tell a failure from a successful result by the flag alone.
     */
    public final void handleQuery(final String action, final String overrideKey, final String bid) {
        try {
            RequestDataModel requestData = null;
            // A null overrideKey throws here instead of being treated as empty, and the catch
            // below reports it with flag "1".
            if (!overrideKey.equalsIgnoreCase("")) {
                requestData = gson.fromJson(overrideKey, RequestDataModel.class);
            }
            if (Objects.nonNull(requestData)) {
                ItemReport data = BusinessRepository.getInstance().getAtSummary(requestData, params, null, bid);
                String result=gson.toJson(data);
                sendResponseData(action,result,"1", null);
            }else{
                sendResponseData(action,"error","0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(action,"error","1", null);
        }
    }



    /**
     * Saves an account group parsed from data and tags the log entry with its group id before
     * saving, so the entry points at the saved record. Empty data or any exception records the
     * entry id against bid through storeValue so the entry is kept for a later pass.
     */
    public final void updateItem(LogEntry item, String data, String action,final String bid) {
        BusinessRepository sr = BusinessRepository.getInstance();
        try {
            AccountGroup ag = null;
            if (!data.equalsIgnoreCase("")) {
                ag = gson.fromJson(data, AccountGroup.class);
            }
            if (Objects.nonNull(ag)) {
                // Must run before saveAccountGroup, which receives the same entry and sees the id
                // set here.
                item.setObjectId(ag.getAccountGroupId());
                boolean result = sr.saveAccountGroup(ag,item,bid);
                String result1=String.valueOf(result);
                sendResponseData(action,result1,"1", null);
            } else {
                String data1 = String.valueOf(false);
                sendResponseData(action,data1,"0", null);
                storeValue(bid,item.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
            storeValue(bid,item.getRequestQueueId());
        }
    }


    /**
     * Schedules the alarm described in reminderItem. The action is stored as the alarm's callback
     * id, so the reply is left to the scheduler, which receives this bridge. Nothing is sent from
     * here on success.
     */
    public final void scheduleAlarm(final String action, final String reminderItem) {
        try {
            if (Objects.nonNull(reminderItem) && !reminderItem.equalsIgnoreCase("")) {
                AlarmItem item = gson.fromJson(reminderItem, AlarmItem.class);
                item.setCallBackId(action);
                AlarmScheduler alarmScheduler = new AlarmScheduler(Application.instance.getApplicationContext());
                alarmScheduler.scheduleAlarm(item,null,this);
            }else{
                sendResponseData(action,"alarm data can't be null","0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,action,"0", null);
        }
    }


    /**
     * Replies with the stored alarm service JSON from "pref_alarm_service", or "{}" when nothing
     * is stored or reading fails. Both cases report flag "1", so a missing value looks the same as
     * an empty object.
     */
    public final void getAlarmService(final String action) {
        String result = null;
        try {
            Context context=Application.instance.getApplicationContext();
            SharedPreferences preferences = context.getSharedPreferences("pref_data",Context.MODE_PRIVATE);
            result = preferences.getString("pref_alarm_service",null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Objects.nonNull(result) ) {
                sendResponseData(action,result,"1", null);
            }else{
                sendResponseData(action,"{}","1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }

    /**
     * Replies with the last date matching the request's date filter. A missing request or a
     * missing filter both answer "Null Data Received" with flag "0".
     */
    public final void getLastDate(final String action, String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (Objects.nonNull(requestData) && !requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                if (Objects.nonNull(requestDataModel.getDateFilter())) {
                    Date data=BusinessRepository.getInstance().getLastDate(requestDataModel.getDateFilter(),null,bid);
                    String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
                } else {
                    String message="Null Data Received";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Null Data Received","0");
        }
    }


    /**
     * Same contract as getLastDate: the last transaction date of the listed types.
     */
    public final void fetchDate(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (Objects.nonNull(requestData) && !requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                if (Objects.nonNull(requestDataModel.getDateFilter())) {
                    Date data=BusinessRepository.getInstance().getLastDate(requestDataModel.getDateFilter(),null,bid);
                    String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
                } else {
                    String message="Null Data Received";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Null Data Received","0");
        }
    }


    /**
     * Replies with sale invoices of the requested type between the from and to dates. A null
     * result is sent as a null payload with flag "1", not as an error.
     */
    public final void getSaleInvoices(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            // A null requestData throws here and is reported through ErrorLogger, unlike
            // getLastDate, which checks for null first.
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                SaleInvoiceList data = BusinessRepository.getInstance().getSaleInvoices(requestDataModel.getInvoiceType(), requestDataModel.getFromDate(), requestDataModel.getToDate(), null,bid);
                Objects.toString(data);
                boolean ans = Objects.isNull(data);
                String result = null;
                if (!ans){
                    result = gson.toJson(data);
                }
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }




    /**
     * Same flow as updateItem, but for an add-on entity, using its add-on id as the log entry's
     * data id.
     */
    public final void applyRequest(LogEntry item, String data, String action, String bid){
        BusinessRepository sr = BusinessRepository.getInstance();
        try {
            AddOnsEntity ag = null;
            if (!data.equalsIgnoreCase("")) {
                ag = gson.fromJson(data, AddOnsEntity.class);
            }
            if (Objects.nonNull(ag)) {
                item.setObjectId(ag.getAddOnsId());
                boolean result = sr.saveAddOn(ag,item,bid);
                String result1=String.valueOf(result);
                sendResponseData(action,result1,"1", null);
            } else {
                String data1 = String.valueOf(false);
                sendResponseData(action,data1,"0", null);
                storeValue(bid,item.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
            storeValue(bid,item.getRequestQueueId());
        }
    }


    /**
     * Replies with one page of transactions, from offset and limit, together with the total count.
     * The count ignores group type, offset and limit, so it is the size of the whole filtered set,
     * not of the page.
     */
    public final void getAllTransactions(final String action, final String requestData, final String bid) {
        try {
            AllTransactionList transactionList=new AllTransactionList();
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                // A missing group type becomes 0 before the query, so the repository never
                // receives null for it.
                if (Objects.isNull(requestDataModel.getGroupTypeId())) {
                    requestDataModel.setGroupTypeId(0);
                }
                    List items= BusinessRepository.getInstance().getAllTransactions(requestDataModel.getOffset(), requestDataModel.getLimit(),requestDataModel.getGroupTypeId(),requestDataModel.getSearchText(),requestDataModel.getFilterType(), null,bid);
                    items.size();
                    transactionList.setItems(items);
                    int count=BusinessRepository.getInstance().getTransactionCount(requestDataModel.getSearchText(),requestDataModel.getFilterType(),null,bid);
                    transactionList.setTotalCount(count);
                    String data=gson.toJson(transactionList);
                    sendResponseData(action,data,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }



    /**
     * Replies with invoices for each time range in the request. A missing range list or an empty
     * range list answers "Error" with flag "0" before the repository is called.
     */
    public final void getSaleInvoicesByRange(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                SaleTimeList list = requestDataModel.getSaleTimeList();
                if (Objects.isNull(list)) {
                    sendResponseData(action,"Error","0", null);
                    return;
                }
                List<SaleTimeItem> items=list.getRangeArray();
                if (Objects.isNull(items) || CollectionUtils.isEmpty(items)) {
                    sendResponseData(action,"Error","0", null);
                    return;
                }
                SaleInvoiceList data = BusinessRepository.getInstance().getSaleInvoicesByRange(null,bid,items);
                Objects.toString(data);
                boolean ans = Objects.isNull(data);
                String result = null;
                if (!ans){
                    result = gson.toJson(data);
                }
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }


    /**
     * Sets the FULL_BACKUP preference and always replies true with flag "1". A failure while
     * writing the preference is only printed, so the reply does not confirm that the write
     * happened.
     */
    public final void setFullBackup(final String action) {
        Context context=null;
        try {
            context = Application.instance.appContext;
            try {
                SharedPreferences preferences = context.getSharedPreferences("pref_data",Context.MODE_PRIVATE);
                preferences.edit().putBoolean("FULL_BACKUP", true).apply();
                preferences.getBoolean("FULL_BACKUP", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result=gson.toJson(true);
            sendResponseData(action,result,"1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }

    /**
     * Replies with Application.sharedData as it is. A null value is sent as an empty string.
     */
    public final void getApplicationValue(final String action) {
        String result="";
        try {
            result=Application.sharedData;
            gson.toJson(result);
            if (Objects.isNull(result)) {
                result="";
            }
            sendResponseData(action,result,"1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,result,"0");
        }
    }


    /**
     * Replies with expense categories filtered by the request's search text.
     */
    public final void getExpenseCategories(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                List<ExpenseCategoryItemModel> data = BusinessRepository.getInstance().getExpenseCategories(requestDataModel.getSearchText(), null, bid);

                String result=gson.toJson(data);
                    sendResponseData(action,result,"1", null);
            } else {
                String error="Error";
                sendResponseData(action,error,"0", null);;
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }


    /**
     * Posts alarm data to the server, then schedules the alarm only if the server accepts it. The
     * same JSON is read twice: once as a generic payload to pull out an optional "token" field,
     * and once as an AlarmItem.
     */
    public final void postAlarmDataToServer(final String action, final String dataModel) {
        try {
        AppUtils.log("postAlarmDataToServer dataModel received");
            if (Objects.nonNull(dataModel)) {
                JsonObject tempObject = gson.fromJson(dataModel, JsonObject.class);
                String token="";
                if (tempObject.has("token")){
                    token = tempObject.get("token").getAsString();
                }
                AlarmItem data= gson.fromJson(dataModel, AlarmItem.class);
                String BusinessID= data.getBusinessId();
                // User id, device id and alarm id are all required to build the request. If any is
                // missing, the reply is "Service failed" without any network call.
                if (Objects.nonNull(data.getUserId()) && Objects.nonNull(AppUtils.getDeviceId()) && Objects.nonNull(data.getAlarmRequestId())) {
                    AuthRequest authRequest=new AuthRequest(String.valueOf(data.getUserId()), AppUtils.getDeviceId(), String.valueOf(data.getAlarmRequestId()));
                    Response response=BusinessRepository.getInstance().postAlarmData(BusinessID,token,authRequest);
                    if (Objects.isNull(response)){
                        String message="Service failed";
                        sendResponseData(action,message,"0", null);
                        return;
                    }
                    // On success, scheduleAlarm sends the final reply. Otherwise the parsed API
                    // error is returned as JSON with flag "0".
                    if (response.isSuccessful()) {
                        scheduleAlarm(action, dataModel);
                    } else {
                        APIError errorData = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                        Gson gson = new Gson();
                        String data2 = gson.toJson(errorData);
                        sendResponseData(action, data2, "0", null);
                    }
                }else{
                    String message="Service failed";
                    sendResponseData(action,message,"0", null);
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(action,e.getMessage(),"0",null);
            e.getMessage();
            ErrorLogger.logError(e, new StringBuilder("setDataDrive e.getMessage "));
        }
    }


    /**
     * The content of requestData is ignored. Only a non-null value is required, and the full party
     * list for bid is returned.
     */
    public final void getPartyList(final String action, final String requestData, final String bid) {
        try {
            if (Objects.nonNull(requestData)) {
                List<LocalData> items= BusinessRepository.getInstance().getPartyList(null, bid);
                String data=gson.toJson(items);
                sendResponseData(action,data,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }


    /**
     * Parses the same JSON both as a BusinessProfile and as a BusinessRecord, marks each with
     * status 1 and saves it. The reply is sent before the UI refresh, so a refresh failure never
     * changes the result the page receives.
     */
    public final void markAlarmActive(LogEntry logEntry, String alarmItem, final String action, final String bid) {
        try {
            if (!alarmItem.equalsIgnoreCase("")) {
                BusinessProfile businessProfile=gson.fromJson(alarmItem, BusinessProfile.class);
                businessProfile.setStatus(1);
                BusinessRepository.getInstance().saveAccountTemplate(businessProfile,logEntry,bid);

                BusinessRecord data=gson.fromJson(alarmItem, BusinessRecord.class);
                if(Objects.nonNull(data)){
                    data.setStatus(1);
                    BusinessRepository.getInstance().updateBusinessRecord(data);
                }
                sendResponseData(action,String.valueOf(true),"1", null);

                // Refreshes the visible master list screen on its UI thread when the activity,
                // fragment and handler all exist. Any failure here is only printed.
                try {
                    MasterListWebAppActivity activity=Application.instance.masterListActivity;
                    if (Objects.nonNull(activity)) {
                        WebBridge fragment = activity.actionFragment;
                        if (Objects.nonNull(fragment)) {
                            WebAppBridge actionHandler = fragment.getActionHandler();
                            if (Objects.nonNull(actionHandler)) {
                                actionHandler.postRefresh();
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                sendResponseData(action,String.valueOf(false),"0", null);
                // Empty input or an exception stores the entry id against bid for a later pass,
                // the same as in updateItem.
                storeValue(bid,logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
            storeValue(bid,logEntry.getRequestQueueId());
        }
    }


    /**
     * Sends a business update straight to the server. Any "BusinessID" field is taken out of the
     * body and used as the path id, so it is not also sent in the body. Without that field, bid
     * stays empty.
     */
    public final void updateBusinessDirect(final String action, final String dataModel) {
        try {
            if (Objects.nonNull(dataModel)) {
                String bid="";
                JsonObject jsonObject=gson.fromJson(dataModel, JsonObject.class);
                if(Objects.nonNull(jsonObject)){
                    if (jsonObject.has("BusinessID")){
                        bid=jsonObject.get("BusinessID").getAsString();
                        jsonObject.remove("BusinessID");
                    }
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The request body must be set before the service is created so that the new
                // service uses it. The service is also stored as the shared client's current
                // service.
                BusinessApiClient.setToken(jsonObject);
                ServerBusinessServices service = BusinessApiClient.createService();
                BusinessApiClient.service = service;
                Response response=null;
                if (Objects.nonNull(service)) {
                    response=service.updateBusiness(bid,jsonObject).execute();
                }
                System.out.println("UpdateBusinessDirect :"+action+" response: "+response);
                if (Objects.nonNull(response)){
                    if (response.isSuccessful()){
                        JSONObject responseData=new JSONObject(new Gson().toJson(response.body()));
                        // The successful body is cached under the action before the reply is sent,
                        // and a later call with the same action overwrites it.
                        responseCache.put(action,responseData.toString());
                        sendResponseData(action,responseData.toString(),"1", null);

                        try {
                            // Follow-up work runs on a separate thread after the reply has been
                            // sent, so the page is not kept waiting for it.
                            new Thread(new TaskDispatcher(1,this,dataModel,bid)).start();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        try {
                            MasterListWebAppActivity activity=Application.instance.masterListActivity;
                            if (Objects.nonNull(activity)) {
                                WebBridge fragment = activity.actionFragment;
                                if (Objects.nonNull(fragment)) {
                                    WebAppBridge actionHandler = fragment.getActionHandler();
                                    if (Objects.nonNull(actionHandler)) {
                                        actionHandler.postRefresh();
                                    }
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }else{
                        System.out.println("UpdateBusinessDirect :"+action+" error: "+response.errorBody());
                        APIError errorData = com.bribebex.app.repository.apierror.ErrorUtils.parseError(response,BusinessApiClient.getInstance().retrofit);
                        Gson gson = new Gson();
                        String data2 = gson.toJson(errorData);
                        sendResponseData(action, data2, "0", null);
                    }
                }else{
                    String message="Service failed";
                    sendResponseData(action, message, "0", null);
                    return;
                }
            } else {
                String message="Null Data Received";
                sendResponseData(action,message,"0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,action,"0", null);
        }
    }


    /**
     * Replies with the balance report for groupId between the request's dates, passing the shared
     * params map to the repository.
     */
    public final void getReportBalance(final String action, final String requestData,final String groupId,final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {
                DataHolder7 rec7= BusinessRepository.getInstance().getReportBalance(groupId,null,bid,requestDataModel.getFromDate(),requestDataModel.getToDate(),params);
                String result=gson.toJson(rec7);
                sendResponseData(action,result,"1", null);
            } else {
                sendResponseData(action,"Error","0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }



    /**
     * An empty or unparsable request still succeeds, with an empty item list and a total of 0.
     * Only a null requestData ends in the error path.
     */
    public final void getUnitItems(final String action, final String requestData, final String bid) {
        try {
            RequestDataModel requestDataModel = null;
            if (!requestData.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(requestData, RequestDataModel.class);
            }
            if (Objects.nonNull(requestDataModel)) {

                UnitDataItems data= BusinessRepository.getInstance().getUnitItems(requestDataModel.getSearchText(), null,bid);
                String data8=gson.toJson(data);

                sendResponseData(action,data8,"1", null);
            } else {
                UnitDataItems data=new UnitDataItems();
                data.setItems(new ArrayList<>());
                data.setTotalCount(0);
                String data8=new Gson().toJson(data);
                sendResponseData(action,data8,"1", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e,this,action,"Error","0");
        }
    }


    /**
     * Clears the request for logEntry and notifies listeners. Failures are only printed, and no
     * reply is sent.
     */
    public final void clearCurrentRequest(LogEntry logEntry) {
        gson.toJson(logEntry);
        try {
            BusinessRepository.getInstance().clearRequest(logEntry);
            AppUtils.notifyCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replies with the stored business list, adding the number of live RTC connections for the
     * peer named by tag and marking that peer's business as current.
     */
    public final void getAllBusiness(final String action, final String tag) {
        String data = "";
        try {
            BusinessListItem details = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().buildBusinessListItem();
            HashMap<String, RTCClient> rtcMap = null;
            RTCPeerRepository peerRepository = RTCPeerRepository.getPeerRepository();
            String targetTempBid = null;
            String targetServerUID = null;
            int activeConnectionsCount = 0;
            if (Objects.nonNull(peerRepository)) {
                rtcMap = peerRepository.getRtcClientMap();
                if (Objects.nonNull(rtcMap) && !rtcMap.isEmpty()) {
                    // The peer's temporary business id takes priority, with the regular business
                    // id used as a fallback. The server user id is used only when a business id
                    // was found.
                    if (rtcMap.containsKey(tag)) {
                        RTCClient targetClient = rtcMap.get(tag);
                        if (Objects.nonNull(targetClient)) {
                            String temp = targetClient.getTempBusinessId();
                            if (Objects.nonNull(temp) && !temp.equalsIgnoreCase("")) {
                                targetTempBid = targetClient.getTempBusinessId();
                            } else {
                                targetTempBid = targetClient.getBusinessId();
                            }
                            if (Objects.nonNull(targetTempBid) && Objects.nonNull(targetClient.getServerUserId())) {
                                targetServerUID = targetClient.getServerUserId();
                            }
                        }
                    }
                    // count connected clients of the same business and server user
                    for (Map.Entry<String, RTCClient> rtcClientEntry : rtcMap.entrySet()) {
                        RTCClient client1 = rtcClientEntry.getValue();
                        if (Objects.nonNull(client1.getBusinessId()) && Objects.nonNull(targetTempBid) && client1.getBusinessId().equals(targetTempBid) && Objects.nonNull(client1.getServerUserId()) && Objects.nonNull(targetServerUID) && client1.getServerUserId().equals(targetServerUID) && client1.isClientConnected()) {
                            ++activeConnectionsCount;
                        }
                        if (Objects.nonNull(client1.getTempBusinessId()) && Objects.nonNull(targetTempBid) && client1.getTempBusinessId().equals(targetTempBid) && Objects.nonNull(client1.getServerUserId()) && Objects.nonNull(targetServerUID) && client1.getServerUserId().equals(targetServerUID)) {
                            if (client1.isClientConnected()) {
                                ++activeConnectionsCount;
                            }
                        }
                    }
                }
            }
            if (Objects.nonNull(details)) {
                // Null becomes an empty string so that the equals call below cannot throw. A
                // business whose id is the empty string would match it.
                targetTempBid = Objects.isNull(targetTempBid) ? "" : targetTempBid;
                AppUtils.log("RTCForegroundService onReceiveMessage getAllBusiness_fn details: " + gson.toJson(details));
                details.setActiveConnections(activeConnectionsCount);
                List<MasterBusinessItemModel> masterList = details.getBusinessList();
                gson.toJson(masterList);
                if (Objects.nonNull(masterList)) {
                    AppUtils.log("RTCForegroundService onReceiveMessage getAllBusiness_fn masterList: " + gson.toJson(masterList));
                    for (MasterBusinessItemModel infoDataModel : masterList) {
                        // Logos are cleared before serializing, so they are never included in the
                        // reply.
                        infoDataModel.setBusinessLogo(null);

                        AppUtils.log("RTCForegroundService onReceiveMessage getAllBusiness_fn infoDataModel: " + gson.toJson(infoDataModel));

                        if(Objects.isNull(infoDataModel.getIsActive())){
                            infoDataModel.setIsActive(0);
                        }
                        if (targetTempBid.equals(infoDataModel.getBusinessID())) {
                            CurrentBusinessItem item = BusinessRepository.getInstance().getBusinessItem(infoDataModel.getBusinessID(), tag);
                            if (Objects.nonNull(item)) {
                                item.setDataRestore(infoDataModel.getDataRestore());
                                item.setTemporaryBusiness(infoDataModel.getTemporaryBusiness());
                                details.setCurrentBusiness(item);
                                details.setOpeningDate(item.getOpeningDate());
                            }
                            // Only the first business whose id matches becomes current.
                            break;
                        }
                    }
                }
            } else {
                AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness details are empty: ");
            }
            data = gson.toJson(details);
            AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness data detailString: " + data);
            gson.toJson(details);
            sendResponseData(action, data, "1", null);
        } catch (Exception e) {
            AppUtils.log(ErrorLogger.newMessage(e).append("RTCForegroundService onReceiveMessage processRTCRequest getAllBusiness error: ").append(e.getMessage()).toString());
            // On failure, the reply carries whatever data had been serialized so far (empty if it
            // failed earlier) with the exception message.
            sendResponseData(action, data, "0", e.getMessage());
        }
    }

    /*
     * Bridge between a web caller and the local repositories. Each handler answers through
     * sendResponseData with a callBackId, a payload and a status, where "1" means handled and "0"
     * means rejected or failed. Handlers that take a LogEntry pass logEntry.getValue() to storeValue
     * on their failure paths.
     */


    public int state;

    public HashMap<String, String> results = new HashMap<>();


    /**
     * Written by sendItemJson, keyed by callBackId. A later request with the same callBackId
     * replaces the earlier entry.
     */
    public final HashMap<String, String> prevGetResults = new HashMap<>();

    public final HashMap<String, String> prevSetResults = new HashMap<>();



    /**
     * Status "1" is sent whenever the parsed model is non-null, even if no RTC client matches the
     * id. When connectionId is null, the "connectionId null " response is sent first and the "1"
     * response follows it.
     */
    public final void setConnectionType(String callBackId, String query) {
        try {
            // A null query throws here. The catch below turns that into an error report.
            if (!query.equalsIgnoreCase("")) {
                WebConnectionModel webConnectionModel = gson.fromJson(query, WebConnectionModel.class);
                Objects.toString(webConnectionModel);
                if (Objects.nonNull(webConnectionModel)) {
                    if (Objects.nonNull(webConnectionModel.getConnectionId())) {
                        // The connection type is applied only to a client already held by the peer
                        // repository under this id.
                        RTCClient webRTCClientItem = RTCPeerRepository.getPeerRepository().getRTCClient(webConnectionModel.getConnectionId());
                        Objects.toString(webRTCClientItem);
                        if (Objects.nonNull(webRTCClientItem)) {
                            webRTCClientItem.setClientConnectionType(webConnectionModel.getConnectionType());
                        }
                    } else {
                        sendResponseData(callBackId, "connectionId null ", "0",null);
                    }
                }
                sendResponseData(callBackId, "", "1",null);
            } else {
                sendResponseData(callBackId, "", "0",null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);
        }
    }


    /**
     * Returns a page of ledger transactions together with the total count and two totals. The id
     * list decides which totals are queried.
     */
    public final void processGetTransactionsSummary(String callBackId, String query, String name) {
        try {
            Double saleTotal = 0.0;
            Double receiptTotal = 0.0;
            RequestDataModel listItems = null;
            if (!query.equalsIgnoreCase("")) {
                listItems = (gson.fromJson(query, RequestDataModel.class));
            }
            if (listItems != null) {
                AllTransactionList itemList = BusinessRepository.getInstance().getAllTransactions(listItems.getLimit(), listItems.getStartIndex(),
                        listItems.getSearch(), null, name, listItems.getTransactionListId(), listItems.getExcludeTransactionListIds());
                new Gson().toJson(itemList);
                itemList.setTotalCount(BusinessRepository.getInstance().countLedgerRecords(listItems.getSearch(), null, name, listItems.getTransactionListId()));
                // With no id list, both totals are computed. With a list, each total is computed
                // only when the list's JSON form contains the matching text. Otherwise that total
                // stays 0.0.
                if (listItems.getTransactionListId() != null) {
                    // The match is a substring test on the serialized list, not an element
                    // comparison.
                    if (new Gson().toJson(listItems.getTransactionListId()).contains("10003")) {
                        saleTotal = BusinessRepository.getInstance().getAccountBalanceTotal(listItems.getSearch(), null, name);
                    }
                    if (new Gson().toJson(listItems.getTransactionListId()).contains("30001")) {
                        receiptTotal = BusinessRepository.getInstance().getBalanceTotal(listItems.getSearch(), null, name);
                    }
                } else {
                    saleTotal = BusinessRepository.getInstance().getAccountBalanceTotal(listItems.getSearch(), null, name);
                    receiptTotal = BusinessRepository.getInstance().getBalanceTotal(listItems.getSearch(), null, name);
                }
                itemList.setSaleTotal(saleTotal);
                itemList.setReceiptTotal(receiptTotal);
                sendResponseData(callBackId, gson.toJson(itemList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    /**
     * Unlike most handlers, this one checks the query for null instead of calling equalsIgnoreCase
     * on it. Any failure sends "0.0" with status "0".
     */
    public final void processPartyAverageBalance(String callBackId, String query, String name) {
        try {
            if (query != null) {
                RequestDataModel requestDataModel = gson.fromJson(query, RequestDataModel.class);
                if (requestDataModel != null) {
                    String accountId = requestDataModel.getAccountId();
                    Date dDate = requestDataModel.getEndDate();
                    Double averageBalance = BusinessRepository.getInstance().getAverageAmount(accountId, dDate, null, name);
                    gson.toJson(averageBalance);
                    // String.valueOf sends the text "null" if the repository returns no value.
                    sendResponseData(callBackId, String.valueOf(averageBalance), "1",null);
                } else {
                    sendResponseData(callBackId, "0.0", "0",null);
                }
            } else {
                sendResponseData(callBackId, "0.0", "0",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "0.0", "0",null);
        }
    }




    public final void processPartyTransactionDetails(String callBackId, String itemId, String name) {
        try {
            PartyTransactionItemModel partyTransactionDetails = BusinessRepository.getInstance().getTransactionDetail(itemId, null, name);
            sendResponseData(callBackId, gson.toJson(partyTransactionDetails), "1",null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }

    }


    /**
     * Saves default data only when the parsed item carries a default-data JSON. Each rejection or
     * error also stores the entry's value, but only when name is non-null.
     */
    public final void setDefaultData(LogEntry logEntry, String query, String callBackId, String name) {
        try {
            if (!query.equalsIgnoreCase("")) {
                DefaultDataListItem item = gson.fromJson(query, DefaultDataListItem.class);
                if (item != null) {
                    if (item.getDefaultDataJson() != null) {
                        // The business id comes from the request item, not from the current
                        // session.
                        BusinessRepository.getInstance().saveDefaultData(item.getDefaultDataJson(), logEntry, item.getBusinessId());
                        sendResponseData(callBackId, String.valueOf(true), "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        if (name != null)
                            storeValue(name, logEntry.getRequestQueueId());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    if (name != null)
                        storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                if (name != null)
                    storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            AppUtils.log(ErrorLogger.newMessage(e).append(logTag).append(" postDefaultData error: ").append(Log.getStackTraceString(e)).toString());
            sendResponseData(callBackId, "Error", "0", e.getMessage());
            if (name != null)
                storeValue(name, logEntry.getRequestQueueId());
        }
    }


    /**
     * Changes visibility for the listed transaction ids. A request without ids is rejected.
     */
    public final void saveRecords(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                RequestDataModel requestDataModel = gson.fromJson(query, RequestDataModel.class);
                if (requestDataModel != null) {
                    if (requestDataModel.getTransactionIds() != null) {
                        repository.updateVisibility(requestDataModel.getMarkClear(), requestDataModel.getMarkClearNote(), requestDataModel.getTransactionIds(), logEntry, name);
                        sendResponseData(callBackId, "", "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        storeValue(name, logEntry.getRequestQueueId());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "", "0");
            // Throws when name is null, so in that case nothing is stored and the exception leaves
            // this method.
            Objects.requireNonNull(name);
            storeValue(name, logEntry.getRequestQueueId());
        }
    }



    /**
     * Returns one page of items plus the total count for the same search and party. Paging comes
     * from limit and startIndex in the request.
     */
    public final void processAllTransactionList(String callBackId, String query, String name) {
        try {
            AllTransactionList transactionItemsList = new AllTransactionList();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.fromJson(query, RequestDataModel.class));
            }
            if (requestDataModel != null) {
                List<AllTransactionItem> itemList = BusinessRepository.getInstance().getAllTransactionItems(requestDataModel.getLimit(), requestDataModel.getStartIndex(), requestDataModel.getSearch(), requestDataModel.getPartyId(), null, name);
                itemList.size();
                transactionItemsList.setItems(itemList);
                transactionItemsList.setTotalCount(BusinessRepository.getInstance().countProducts(requestDataModel.getSearch(), requestDataModel.getPartyId(), null, name));
                sendResponseData(callBackId, gson.toJson(transactionItemsList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }




    public final void processAllLedgerInfo(String callBackId, String query, String name) {
        try {
            RequestDataModel listItems = null;
            if (!query.equalsIgnoreCase("")) {
                listItems = (gson.fromJson(query, RequestDataModel.class));
            }
            if (listItems != null) {
                LedgerInfoList ledgerList = BusinessRepository.getInstance().getLedgerInfo(listItems.getLimit(), listItems.getStartIndex(), listItems.getSearch(), listItems.getGroupTypeId(), listItems.getSortByAmount(), null, name);
                Objects.toString(ledgerList);
                // A null ledger list is sent as a null payload while the status stays "1".
                sendResponseData(callBackId, ledgerList != null ? gson.toJson(ledgerList) : null, "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    /**
     * Returns the states for the requested country. A null query, an empty query or an unparsable
     * filter all yield "Error" with status "0".
     */
    public final void processStateList(String callBackId, String query) {
        try {
            if (query != null) {
                if (!query.equalsIgnoreCase("")) {
                    DialogFilter filter = gson.fromJson(query, DialogFilter.class);
                    if (filter != null) {
                        List<StateDialogItem> stateList = BusinessRepository.getInstance().getStateDialogList(filter.getCountryId());
                        sendResponseData(callBackId, gson.toJson(stateList), "1",null);
                    } else {
                        sendResponseData(callBackId, "Error", "0",null);
                    }
                } else {
                    sendResponseData(callBackId, "Error", "0",null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }

    }



    /**
     * An empty query is the only path here that stores the entry's value before answering. A null
     * parsed item still answers status "1" with payload "false".
     */
    public final void updateDocument(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                ExpenseCategoryRequest item = gson.fromJson(query, ExpenseCategoryRequest.class);
                boolean updateResult = false;
                if (item != null) {
                    // The log entry is keyed by the expense category id before saving, so the
                    // saved record and the log entry share that key.
                    logEntry.setObjectId(item.getExpenseCategoryId());
                    updateResult = repository.saveDocument(item, logEntry, name);
                }
                sendResponseData(callBackId, String.valueOf(updateResult), "1",null);
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
            storeValue(name, logEntry.getRequestQueueId());
        }
    }


    /**
     * Saves a print-template entity in chunks. Status "1" is sent even when parsing gives null and
     * nothing is saved.
     */
    public final void setValidCounterItem(LogEntry logEntry, String callBackId, String query, String dbName) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintTemplateEntity requestData = gson.fromJson(query, PrintTemplateEntity.class);
                if (requestData != null) {
                    logEntry.setObjectId(requestData.printTemplateId);
                    repository.saveRecordsWithChunk(requestData, logEntry, dbName);
                }
                sendResponseData(callBackId, "", "1",null);
            } else {
                sendResponseData(callBackId, "", "0",null);
                storeValue(dbName, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "", "0");
            storeValue(dbName, logEntry.getRequestQueueId());
        }
    }


    /**
     * Serializes every row of the request-queue database selected by itemId. The JSON is cached in
     * prevGetResults before it is sent.
     */
    public final void sendItemJson(String callBackId, String itemId) {
        try {
            if (itemId != null && callBackId != null) {
                RequestQueueDataBase requestQueueDatabases = BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(itemId);
                ErrorLogDao queryItemTypes = requestQueueDatabases.requestQueueDao();
                HashMap<String, Object> queryResult = new HashMap<>();
                queryResult.put("rows", queryItemTypes.getRows());
                String serialQueryItemTypes = gson.toJson(queryResult);
                prevGetResults.put(callBackId, serialQueryItemTypes);
                sendResponseData(callBackId, serialQueryItemTypes, "1",null);
            } else {
                sendResponseData(callBackId, "null data itemId = " + itemId + " or callBackId = " + callBackId, "0",null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);
        }
    }


    /**
     * A missing or empty filter is not an error here. An empty list with totalCount 0 is sent with
     * status "1".
     */
    public final void processAllDueList(String callBackId, String query, String name) {
        try {
            AccountFilter filter = null;
            if (!query.equalsIgnoreCase("")) {
                filter = (gson.fromJson(query, AccountFilter.class));
            }
            if (filter != null) {
                DuePaymentList accountList = BusinessRepository.getInstance().getAccountRawList(filter.getAccountBookId(), filter, null, name);
                sendResponseData(callBackId, gson.toJson(accountList), "1",null);
            } else {
                DuePaymentList emptyResult = new DuePaymentList();
                emptyResult.setTotalCount(0);
                emptyResult.setItems(new ArrayList<>());
                sendResponseData(callBackId, gson.toJson(emptyResult), "1",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");

        }
    }


    /**
     * Only report id 102 produces data. Any other id, a null id (treated as 0) or a missing
     * request sends an empty string with status "1".
     */
    public final void processPartyTransactionList(String callBackId, String query, String name) {
        String data = "";
        try {
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.fromJson(query, RequestDataModel.class));
            }
            if (requestDataModel != null) {
                int dataId = Objects.requireNonNullElse(requestDataModel.getReportId(), 0);
                if (dataId == 102) {
                    DataHolder4 dailyReports = BusinessRepository.getInstance().getDailyReport(requestDataModel.getEndDate(), params, requestDataModel.getCategoryId(),
                            requestDataModel.getBrandId(), null, name, requestDataModel.getGstRegistrationStatus());
                    data = gson.toJson(dailyReports);
                }
            }
            sendResponseData(callBackId, data, "1",null);
        } catch (Exception e) {
            // On failure, whatever data was built so far is passed on with status "1".
            ErrorLogger.handleError(e, this, callBackId, data, "1");
        }

    }


    /**
     * Status "1" carries the repository's boolean result. It is "false" when the parsed item is
     * null.
     */
    public final void setBooleanStateItem(LogEntry logEntry, String callBackId, String query, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        boolean success = false;
        try {
            if (!query.equalsIgnoreCase("")) {
                FieldItem item = gson.fromJson(query, FieldItem.class);
                if (item != null) {
                    logEntry.setObjectId(item.getFieldId());
                    success = repository.saveField(item, logEntry, name);
                }
                sendResponseData(callBackId, String.valueOf(success), "1",null);
            } else {
                sendResponseData(callBackId, String.valueOf(false), "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);
            storeValue(name, logEntry.getRequestQueueId());
        }
    }


    public final void updatePrintTemplate(LogEntry logEntry, String query, String callBackId, String name) {
        BusinessRepository repository = BusinessRepository.getInstance();
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintTemplateItem requestData = gson.fromJson(query, PrintTemplateItem.class);
                if (requestData != null) {
                    logEntry.setObjectId(requestData.getPrintTemplateId());
                    repository.savePrintTemplate(requestData, logEntry, name);
                    sendResponseData(callBackId, "template updated", "1",null);
                } else {
                    sendResponseData(callBackId, "template updated failed", "0",null);
                    storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "template updated failed", "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "template updated failed", "0");
            storeValue(name, logEntry.getRequestQueueId());
        }

    }



    /**
     * The database comes from the current session's business id. itemId is used only to look up
     * the error log.
     */
    public final void sendBusinessItem(String callBackId, String itemId) {
        try {
            if (itemId != null && callBackId != null) {
                String businessId = AppUtils.currentBusiness().getBusinessID();
                ErrorLog businessItem = BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(businessId).requestQueueDao().findErrorLog(itemId);
                sendResponseData(callBackId, gson.toJson(businessItem), "1",null);
            } else {
                sendResponseData(callBackId, "null data itemId = " + itemId + " or callBackId = " + callBackId, "0",null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "1", null);
        }
    }


    /**
     * Any failure is printed and answered with "Error" and status "0". Unlike most handlers, it
     * does not go through ErrorLogger.
     */
    public final void processCashBook(String callBackId, String itemId, String query, String name) {
        try {
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.fromJson(query, RequestDataModel.class));
            }
            if (requestDataModel != null) {
                LedgerSummary2 ledgerSummary = BusinessRepository.getInstance().getDateSummary(itemId, requestDataModel.getTransactionTypeFormId(), requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        params, requestDataModel.getIncludeOpening(), null, name);
                sendResponseData(callBackId, gson.toJson(ledgerSummary), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "Error", "0",null);
        }

    }


    public final void processAllItemsStockTransaction(String callBackId, String query, String name) {
        try {
            StockTransactionList itemTransactionList = new StockTransactionList();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.fromJson(query, RequestDataModel.class));
            }
            if (requestDataModel != null) {
                List<StockTransactionItem> itemList = BusinessRepository.getInstance().getStockTransactions(requestDataModel.getLimit(), requestDataModel.getStartIndex(), requestDataModel.getProductId(), null, name);
                itemList.size();
                itemTransactionList.setItems(itemList);
                itemTransactionList.setTotalCount(BusinessRepository.getInstance().getTransactionCountById(requestDataModel.getProductId(), null, name));
                sendResponseData(callBackId, gson.toJson(itemTransactionList), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }

    }



    /**
     * The log entry is keyed by the visibility key before the status update, so both share that
     * key.
     */
    public final void processSaveAutoItem(LogEntry logEntry, String callBackId, String query, String name) {
        try {
            if (!query.equalsIgnoreCase("")) {
                PrintFieldVisibilityItem requestData = gson.fromJson(query, PrintFieldVisibilityItem.class);
                if (requestData != null) {
                    logEntry.setObjectId(requestData.getPrintFieldVisibilityId());
                    BusinessRepository.getInstance().updateStatus(requestData, logEntry, name);
                    sendResponseData(callBackId, String.valueOf(true), "1",null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
            storeValue(name, logEntry.getRequestQueueId());
        }
    }



    /**
     * The item is dereferenced without a null check. An unparsable query ends in the outer catch,
     * which stores the value.
     */
    public final void updateTransactionSuffix(LogEntry logEntry, String query, String callBackId, String name) {
        try {
            if (query != null) {
                if (!query.equalsIgnoreCase("")) {
                    TransactionNumberItem item = gson.fromJson(query, TransactionNumberItem.class);
                    if (item.getTransactionNumberId() != null) {
                        logEntry.setObjectId(item.getTransactionNumberId());
                        String suffix = item.getSuffix();
                        String transactionNumberId = item.getTransactionNumberId();
                        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                        // A failed suffix update is only printed. The response below still reports
                        // true with status "1".
                        try {
                            databaseManager.getAppDatabase(name).getTransactionDao3().updateTransactionNumberState(transactionNumberId, suffix);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callBackId, String.valueOf(true), "1",null);
                    } else {
                        sendResponseData(callBackId, "Null Data Received", "0",null);
                        storeValue(name, logEntry.getRequestQueueId());
                    }
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0",null);
                    storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0",null);
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);
            storeValue(name, logEntry.getRequestQueueId());
        }
    }


    /**
     * Answers the app's signature hash, which SMS retriever messages carry; no hash answers an
     * empty string with status "0".
     */
    public final void sendDataServiceItem(String callBackId) {
        String hash = AppSignatureHelper.getAppSignatureHash(Application.instance.appContext);
        if (hash != null) {
            sendResponseData(callBackId, hash, "1",null);
        } else {
            sendResponseData(callBackId, "", "0",null);
        }
    }


    public final void processLedgerReport(String callBackId, String itemId, String query, String name) {
        try {
            LedgerReportItems ledgerReport = new LedgerReportItems();
            RequestDataModel requestDataModel = null;
            if (!query.equalsIgnoreCase("")) {
                requestDataModel = (gson.fromJson(query, RequestDataModel.class));
            }
            if (requestDataModel != null) {
                ledgerReport = BusinessRepository.getInstance().getLedgerReport(itemId, null, name, requestDataModel.getStartDate(), requestDataModel.getEndDate(), params);
                sendResponseData(callBackId, gson.toJson(ledgerReport), "1",null);
            } else {
                sendResponseData(callBackId, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    /**
     * Returns log entries for the named lists, measured against a counter. A query that parses to
     * null throws on getListName and is answered through ErrorLogger.
     */
    public final void processValidCounterList(String callBackId, String itemId, String query, String name) {
        try {
            RequestDataModel requestDataModel = gson.fromJson(query, RequestDataModel.class);
            String listData = "[]";
            if (requestDataModel.getListName() != null && itemId != null) {
                // If the counter lookup fails, the model is null and the request is answered
                // "Invalid counter".
                int counter = requestDataModel.getCounter();
                String[] listNames = requestDataModel.getListName();
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                ValidCounterItemModel validCounterItemModel;
                try {
                    if (name != null) {
                        validCounterItemModel = databaseManager.getDatabaseFromMap(name).getLogDataSource().getValidCounter(counter, listNames);
                    } else {
                        validCounterItemModel = databaseManager.getAppDatabase(itemId).getLogDataSource().getValidCounter(counter, listNames);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    validCounterItemModel = null;
                }
                // With a non-zero counter, logs are returned only if the stored log id has reached
                // it. For example, counter 40 with stored id 45 returns the logs after 40, while
                // stored id 30 returns "[]".
                if (requestDataModel.getCounter() != 0) {
                    if (validCounterItemModel != null) {
                        if (validCounterItemModel.getLogId() >= requestDataModel.getCounter()) {
                            int logCounter = requestDataModel.getCounter();
                            String[] logListNames = requestDataModel.getListName();
                            DatabaseManager logDatabaseManager = BusinessRepository.getInstance().getDatabaseManager();
                            List<LogItemModel> itemList = null;
                            try {
                                // A named database takes precedence over the one selected by
                                // itemId. The same rule applies in the lookup above.
                                itemList = name != null
                                        ? logDatabaseManager.getDatabaseFromMap(name).getLogDataSource().getLogs(logCounter, logListNames)
                                        : logDatabaseManager.getAppDatabase(itemId).getLogDataSource().getLogs(logCounter, logListNames);
                                new Gson().toJson(itemList);
                                itemList = logDatabaseManager.processLogItems(itemId, name, itemList, logCounter, logListNames);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If reading the logs threw, itemList is still null here and is
                            // serialized as JSON null with status "1".
                            sendResponseData(callBackId, gson.toJson(itemList), "1",null);
                        } else {
                            sendResponseData(callBackId, "[]", "1",null);
                        }
                    } else {
                        sendResponseData(callBackId, "Invalid counter", "0",null);
                    }
                } else {
                    // No counter sent: return the logs pending since the stored counter
                    if (validCounterItemModel != null) {
                        // The pending logs start from the stored log id, not from a value supplied
                        // by the request.
                        List<LogItemModel> itemList = BusinessRepository.getInstance().collectPendingLogs(validCounterItemModel.getLogId(), itemId, name, requestDataModel.getListName());
                        Objects.toString(itemList);
                        // A null list leaves listData as "[]", so the caller always gets a JSON
                        // array.
                        if (itemList != null) {
                            itemList.size();
                            listData = gson.toJson(itemList);
                        }
                        sendResponseData(callBackId, listData, "1",null);
                    } else {
                        sendResponseData(callBackId, "Invalid counter", "0",null);
                    }

                }
            } else {
                sendResponseData(callBackId, "[]", "0","listItem is null");
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    /**
     * On success, this method sends no response itself. ImportExcelUtils receives callBackId and
     * this bridge, together with the chunk, to answer for the import.
     */
    public final void processSaveAccount(LogEntry logEntry, String query, String callBackId, String name, String chunk) {
        try {
            if (query != null) {
                LedgerImportItems accountRequest = gson.fromJson(query, LedgerImportItems.class);
                if (accountRequest != null) {
                    logEntry.setObjectId(logEntry.getObjectId());
                    ImportExcelUtils.importLedgerItemsFromJson(callBackId, chunk, name, accountRequest, logEntry, this, null, null);
                } else {
                    sendResponseData(callBackId, "", "0","data of account not accurate");
                    storeValue(name, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "", "0",  "data of account can't be null");
                storeValue(name, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            // The status "0" payload is the error prefix plus the full stack trace, with the
            // exception message passed separately.
            sendResponseData(callBackId, ErrorLogger.newMessage(e).append("").append(Log.getStackTraceString(e)).toString(), "0", e.getMessage());
            storeValue(name, logEntry.getRequestQueueId());
        }
    }

    /*
     * Dispatch target for requests coming from the web form layer. Every public method answers its
     * caller through sendResponseData(callbackId, payload, status, message), where status "1" means
     * success and "0" means failure. A caller therefore always gets a reply keyed by the id it
     * supplied, except in the few paths noted below.
     */


    public int txCount, rxCount;



    /**
     * Persists type-form updates for the flow's database. On any rejection the log text is kept
     * through storeValue under flowID, so the flow's log survives a failed request. Both
     * getTypeNames and getFormType must be non-null before the DAO is called.
     */
    public final void uploadBusinessForm(LogEntry logEntry, String callBackId, String data, String flowID) {
        try {

            // An empty string means no request and is answered as "Null Data Received". A null
            // data value throws at equalsIgnoreCase and ends in the catch.
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }

            if (requestDataModel != null) {
                if (requestDataModel.getTypeNames() != null && requestDataModel.getFormType() != null) {
                    BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(flowID)
                            .getTransactionSaver()
                            .saveForm(requestDataModel.getFormType(),
                                    requestDataModel.getFormId(),
                                    requestDataModel.getTypeNames(),
                                    requestDataModel.getCreatedBy(),
                                    requestDataModel.getBusinessId(),
                                    requestDataModel.getUpdateTypeForms(),
                                    logEntry);
                    sendResponseData(callBackId, "", "1", null);
                } else
                {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try{
                sendResponseData(callBackId, e.getMessage(), "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }catch (Exception e1){
                // Reached only if reporting the failure itself throws. The exception from the
                // original failure is printed, not the one from reporting.
                e.printStackTrace();
            }
        }
    }




    public final void queryCp(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            LedgerSummary k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getLedgerSummary(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate());
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    public final void getListItem(String callBackId, String requestCode, String dbKey) {
        try {
            ListItem listItem = BusinessRepository.getInstance().getListItem(requestCode
                    , null, dbKey);
            sendResponseData(callBackId, gson.toJson(listItem), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");

        }
    }


    /**
     * Unlike the other parsers, data is not checked for emptiness first. A null parse result
     * throws at getTaxValue and is reported as "Error".
     */
    public final void getTaxValue(String callBackId, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = gson.fromJson(data, RequestDataModel.class);
            Objects.toString(requestDataModel);
            if (requestDataModel.getTaxValue() != null) {
                TaxCategoryModel k0 = BusinessRepository.getInstance().getTaxLedgerData(requestDataModel.getTaxValue(), requestDataModel.getTaxType()
                        , null, dbKey);
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                // A missing tax value answers an empty JSON object with status "0", so the caller
                // can still parse the payload.
                sendResponseData(callBackId, "{}", "0", "taxValue is null");
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }



    /**
     * Delegates the import to ImportExcelUtils, which gets this bridge and is expected to send the
     * reply itself. No response is sent here on the success path.
     */
    public final void processProduct(LogEntry logEntry, String data, String callBackId, String flowID, String businessKey) {
        try {
            if (data != null) {
                ProductImportItems product = gson.fromJson(data, ProductImportItems.class);
                if (product != null) {
                    // This writes the entity name back unchanged.
                    logEntry.setObjectId(logEntry.getObjectId());
                    ImportExcelUtils.importProductItemsFromJson(callBackId, businessKey, flowID, product, logEntry, this, null, null);
                } else {
                    sendResponseData(callBackId, "", "0", "data of product not accurate");
                    storeValue(flowID,logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "", "0", "data of product can't be null");
                storeValue(flowID,logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, e.getMessage(), "0", e.getMessage());
            storeValue(flowID,logEntry.getRequestQueueId());
        }
    }


    /**
     * Same contract as uploadBusinessForm, but it also requires a non-empty update list. An empty
     * list is treated as "Null Data Received".
     */
    public final void updateTypeForms(LogEntry logEntry, String callBackId, String data, String flowID) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            if (requestDataModel != null) {
                if (requestDataModel.getUpdateTypeForms() != null && !CollectionUtils
                        .isEmpty(requestDataModel.getUpdateTypeForms()) && requestDataModel.getFormType() != null &&
                        requestDataModel.getTypeNames() != null) {
                    BusinessRepository.getInstance()
                            .getDatabaseManager().getAppDatabase(flowID)
                            .getTransactionSaver()
                            .saveFormModels(requestDataModel.getTypeNames(),
                                    requestDataModel.getFormId(),
                                    requestDataModel.getUpdateTypeForms(),
                                    requestDataModel.getCreatedBy(),
                                    requestDataModel.getBusinessId(),
                                    logEntry);
                    sendResponseData(callBackId, "", "1", null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try{
                sendResponseData(callBackId, e.getMessage(), "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }catch (Exception e1){
                e.printStackTrace();
            }

        }
    }



    public final void queryKf(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            SummaryResponse k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getSummaryResponse(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate());
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");

        }
    }


    /**
     * With a non-null dbKey the database is opened by key; otherwise the provider's default
     * database is used. Any lookup failure is swallowed and sent as a null item with status "1",
     * so "1" does not prove the item exists.
     */
    public final void getListItemByName(String requestId, String itemName, String dataObject, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!dataObject.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(dataObject, RequestDataModel.class);
            }
            if (requestDataModel != null) {
                if (requestDataModel.getListItemName() != null) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    String listItemName = requestDataModel.getListItemName();
                    DatabaseManager databaseProvider = businessRepository.getDatabaseManager();
                    ListItem listItem;
                    try {
                        System.out.println("getListItemsItemData 2");
                        AppDatabase database;
                        if (dbKey != null) {
                            database = databaseProvider.getAppDatabase(dbKey);
                        } else {
                            database = databaseProvider.getAppDatabase(AppUtils.getActiveBusinessId());
                        }
                        if (database != null) {
                            listItem = database.getListInfoDao().findListItem(itemName, listItemName);
                        } else {
                            listItem = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listItem = null;
                    }
                    sendResponseData(requestId, gson.toJson(listItem), "1", null);
                } else {
                    sendResponseData(requestId, "Error", "0", "listItemName can't be null");
                }
            } else {
                sendResponseData(requestId, "Error", "0", "filterObject can't be null");
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, requestId, "Error", "0");
        }
    }


    public final void getTaxCategory(String callbackId, String requestID, String dataObject) {
        try {
            TaxCategoryModel priceItem = BusinessRepository.getInstance().getTaxCategory(requestID,
                    null, dataObject);
            sendResponseData(callbackId, gson.toJson(priceItem), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Replies with the boolean save result as text. The result keeps its false default if the save
     * throws, so the failure reply carries "false".
     */
    public final void handleFfData(LogEntry logEntry, String data, String callBackId, String flowID) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        boolean p = false;
        try {
            if (!data.equalsIgnoreCase("")) {
                ListItem item = gson.fromJson(data, ListItem.class);
                if (item != null) {
                    logEntry.setObjectId(item.getName());
                    p =  businessRepository.saveListInfo(item, logEntry, flowID);
                    sendResponseData(callBackId, String.valueOf(p), "1", null);
                } else {
                    sendResponseData(callBackId, "Null Data Received", "0", null);
                    storeValue(flowID,logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, String.valueOf(p), "0", e.getMessage());
            storeValue(flowID,logEntry.getRequestQueueId());
        }
    }


    /**
     * The upload runs in a global-scope coroutine on the IO dispatcher, so this method returns
     * before the upload finishes. The lambda is expected to send the reply. The catch here covers
     * only a failure to launch.
     */
    public final void uploadDatabaseToFirebase(String callBackId, String v) {
        try {
            DataOwnerUploadService firebaseUtils = new DataOwnerUploadService();
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionDispatchLambda(1, this, firebaseUtils, callBackId, v));
        } catch (Exception e) {
            sendResponseData(callBackId, ErrorLogger.newMessage(e).append("failed to upload ").append(e.getMessage()).toString(), "0", null);
        }
    }


    /**
     * BusinessID is read from the request JSON and then removed from it. It travels as a separate
     * argument while the rest of the object is sent as the body. A missing key leaves businessId
     * null.
     */
    public final void addBusinessAccountant(String callBackId, String v) {
        try {
            if (v != null) {
                JsonObject jsonObject = gson.fromJson(v, JsonObject.class);
                String businessId = null;
                if (jsonObject.has("BusinessID")) {
                    businessId = jsonObject.get("BusinessID").getAsString();
                    jsonObject.remove("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(jsonObject);
                ServerBusinessServices services = BusinessApiClient.createService();
                // Stores the newly created service on the shared client, so later users of
                // BusinessApiClient.service see this instance.
                BusinessApiClient.service = services;
                Response<Object> res = null;
                if (services != null) {
                    res = services.addBusinessAccountant(businessId, jsonObject).execute();
                }
                if (res != null) {
                    if (res.isSuccessful()) {
                        sendResponseData(callBackId, new JSONObject(new Gson().toJson(res.body())).
                                toString(), "1", null);
                    } else {
                        BusinessApiClient.getInstance();
                        // Non-2xx responses are decoded into an APIError through the shared
                        // retrofit instance and returned with status "0".
                        APIError error = ErrorUtils.parseError(res, BusinessApiClient.retrofit);
                        sendResponseData(callBackId, new Gson().toJson(error), "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Null Data Received", "0");
        }

    }


    /**
     * A failure reading preferences is swallowed and answered as false with status "1".
     */
    public final void getBackupFlag(String callBackId) {
        try {
            Context context = Application.instance.context;
            boolean backFlag = false;
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data",
                        Context.MODE_PRIVATE);
                sharedPreferences.getBoolean("FULL_BACKUP", false);
                backFlag = sharedPreferences.getBoolean("FULL_BACKUP", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(callBackId, gson.toJson(backFlag), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    public final void getListItemsPage(String callBackId, String data, String dbKey) {
        List<ListItemDialogItem> itemsPage;
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    DialogFilter txnFilter = gson.fromJson(data, DialogFilter.class);
                    if (txnFilter != null) {
                        // Page size defaults to 50 and offset to 0 when absent. A non-numeric
                        // value makes parseInt throw, and the caller gets "Error" from the outer
                        // handler. For example, pageSize "20" with offset "40" requests the third
                        // page of twenty.
                        int pageSize;
                        if (txnFilter.getLimit()!=null) {
                            pageSize = Integer.parseInt(txnFilter.getLimit());
                        } else {
                            pageSize = 50;
                        }
                        int offset = 0;
                        if (txnFilter.getStartIndex() != null) {
                            String skipItems = txnFilter.getStartIndex();
                            offset = Integer.parseInt(skipItems);
                        }
                        itemsPage = BusinessRepository.getInstance()
                                .getListItemDialogItems(txnFilter.getListId(), txnFilter.getSearch(), null, dbKey, pageSize, offset);
                        sendResponseData(callBackId, gson.toJson(itemsPage), "1", null);
                    } else {
                        sendResponseData(callBackId, "Error", "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }


    /**
     * With no user signed in the caller is answered "0". Passing true forces a token refresh
     * instead of using a cached token.
     */
    public final void getFirebaseIdToken(String callBackId) {
        String countryCode = AppUtils.getAreaCode();
        // Get a reference to the current FirebaseUser object
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.getIdToken(true)
                    .addOnSuccessListener(result ->
                            sendResponseData(callBackId, result.getToken(), "1", null))
                    .addOnFailureListener(e -> {// Handle the failure
                        ErrorLogger.handleError(e, this, callBackId, "Error", "0");
                    });
        } else {
            sendResponseData(callBackId, "Error", "0", "No user signed in");
        }
    }


    /**
     * A payload that parses to null gets no reply. Only an empty string or an exception is
     * answered.
     */
    public final void handleSfData(LogEntry logEntry, String data, String callBackId, String flowID) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!data.equalsIgnoreCase("")) {
                ListSummary listSummary = gson.fromJson(data, ListSummary.class);
                if (listSummary != null) {
                    logEntry.setObjectId(listSummary.getName());
                    boolean p = businessRepository.saveListSummary(listSummary, logEntry, flowID);
                    sendResponseData(callBackId, String.valueOf(p), "1", null);
                }
            } else {
                sendResponseData(callBackId, "Null Data Received", "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
            storeValue(flowID,logEntry.getRequestQueueId());
        }
    }


    /**
     * The success reply is sent before the UI refresh is posted. A failure while finding the
     * activity or bridge is logged only and does not change the reply.
     */
    public final void updateBusinessLogo(LogEntry logEntry, String callBackId, String flowID, String data) throws Exception {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            if (requestDataModel != null) {
                // Marks the log entry as not to be broadcast before the repository updates the logo.
                logEntry.setToBroadcast(false);
                BusinessRepository.getInstance().updateBusinessLogo(flowID, logEntry
                        , requestDataModel.getLogo());
                sendResponseData(callBackId, "BusinessLogoUpdated", "1", null);
                try {
                    MasterListWebAppActivity activity = Application.instance.webAppActivity;
                    if (activity != null) {
                        WebBridge appFragment = activity.actionFragment;
                        if (appFragment != null) {
                            WebAppBridge appBridge = appFragment.getActionHandler();
                            if (appBridge != null) {
                                appBridge.postRefresh();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
                storeValue(flowID,logEntry.getRequestQueueId());
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
            storeValue(flowID,logEntry.getRequestQueueId());
        }
    }


    /**
     * Only accepts bytes while a live RTC client exists for the connection id. With no client, or
     * with a null entry stored under the id, the caller gets "Error" with status "0" and nothing
     * is buffered.
     */
    public final void appendRtcChunk(String callBackId, String connectionId, byte[] bytes) {
        try {
            RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId);
            Objects.toString(rtcClient);
            if (rtcClient != null) {
                Objects.toString(byteBuffers);
                // The field is replaced with a fresh map when null, so the first chunk after a
                // reset still finds a map to store into.
                if (byteBuffers == null) {
                    byteBuffers = new HashMap<>();
                }
                if (!byteBuffers.containsKey(connectionId)) {
                    // The first chunk for a connection creates its buffer and stores it under the
                    // connection id. Later chunks for the same id are appended to that buffer, so
                    // the order of calls sets the order of the bytes. Buffers are never removed
                    // here, so a connection id keeps collecting bytes across calls.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(bytes);
                    byteBuffers.put(connectionId, byteArrayOutputStream);
                    sendResponseData(callBackId, connectionId, "1", null);
                    return;
                 } else {
                    ByteArrayOutputStream byteArrayOutputStream = byteBuffers.get(connectionId);
                    Objects.toString(byteArrayOutputStream);
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.write(bytes);
                        sendResponseData(callBackId, connectionId, "1", null);
                        return;
                    }
                }
            }
            // Both success branches return early, so this line is only reached when no client
            // exists or the stored buffer is null.
            sendResponseData(callBackId, "Error", "0", null);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(callBackId, "Error", "0", null);
        }
    }


    /**
     * Passes this bridge's shared params map to the report query, so values set on params earlier
     * affect this query.
     */
    public final void getOiData(String callBackId, String rCode, String data, String dbKey) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            PartyReport k0 = null;
            if (requestDataModel != null) {
                k0 = BusinessRepository.getInstance()
                        .getPartyReport(rCode, null, dbKey
                                , requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                sendResponseData(callBackId, gson.toJson(k0), "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);

        }
    }


    /**
     * An empty request returns an empty page with totalCount 0 and status "1" instead of an error.
     */
    public final void getListItemsData(String callBackId, String requestData, String dbKey) {
        ListItemsData listItemsItemData;
        AccountFilter accountFilter = null;
        try {
            if (!requestData.equalsIgnoreCase("")) {
                accountFilter = gson.fromJson(requestData, AccountFilter.class);
            }
            if (accountFilter != null) {
                listItemsItemData = BusinessRepository.getInstance()
                        .getListItemsData(accountFilter, null, dbKey);
                sendResponseData(callBackId, gson.toJson(listItemsItemData), "1", null);
            } else {
                listItemsItemData = new ListItemsData();
                listItemsItemData.setItems(new ArrayList<>());
                listItemsItemData.setTotalCount(0);
                sendResponseData(callBackId, new Gson().toJson(listItemsItemData), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }


    }


    /**
     * A null result is sent as a null payload with status "1".
     */
    public final void getDueAndOrderData(String callBackId, String data, String bodyObject) {
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            DueAndOrderData dueAndOrderData = null;
            if (requestDataModel != null) {
                dueAndOrderData = BusinessRepository.getInstance().getDueAndOrderData(requestDataModel.getTxnTypes(),
                        requestDataModel.getAccountIds(), requestDataModel.getStartDate(), requestDataModel.getEndDate(), null,
                        bodyObject);
                Objects.toString(dueAndOrderData);
                sendResponseData(callBackId, (dueAndOrderData != null) ? gson.toJson(dueAndOrderData) :
                        null, "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");

        }
    }


    /**
     * The value is written with apply(), which is asynchronous, so the reply may come before the
     * write reaches disk. A failure while writing is logged and still answered true.
     */
    public final void saveLocalData(String bodyObject, String callBackId) {
        try {
            if (!bodyObject.equalsIgnoreCase("")) {
                LocalData localData = gson.fromJson(bodyObject, LocalData.class);
                if (localData != null) {
                    if (localData.getLocalKey() != null && localData.getLocalValue() != null) {
                        Context localContext = Application.instance.context;
                        String localKey = localData.getLocalKey();
                        String localValue = localData.getLocalValue();
                        try {
                            SharedPreferences setting = localContext.getSharedPreferences("pref_data",
                                    Context.MODE_PRIVATE);
                            setting.edit().putString(localKey, localValue).apply();
                            setting.getString(localKey, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callBackId, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callBackId, "Local key value can't be null", "0", null);
                    }
                } else {
                    sendResponseData(callBackId, "Local data can't be null", "0", null);
                }

            } else {
                sendResponseData(callBackId, "Local data can't be null bodyObject = '' ", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBackId, "0", null);
        }
    }


    /**
     * A null item means there is no file to send and is answered as a failure. Otherwise the
     * upload service receives this bridge and replies through it.
     */
    public final void uploadSupportDatabase(
            String callBackId,
            FileUploadRequest extensionModel,
            CompressItem item,
            DataOwnerUploadService firebaseUtils) {
        try {
            AppUtils.log("uploadDatabaseToFirebase SupportAct callBackId : "
                    + callBackId + "\n extensionModel: " + extensionModel + "\n firebaseUtils: " + firebaseUtils);

            String businessTicketId = extensionModel.ticketId;
            String messageId = extensionModel.messageId;
            String folderId = extensionModel.folderId;

            if (item != null) {
                firebaseUtils.uploadFile(callBackId, businessTicketId,
                        messageId, folderId, item.getSupportFile(), extensionModel.uploadType, null, this);
            } else {
                sendResponseData(callBackId, "failed file not exists ", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, e.getMessage(), "0",
                    null);
            ErrorLogger.logError(e, new StringBuilder("uploadDatabaseToFirebase SupportAct e.toString() : "));
        }
    }


    /**
     * Collects post-message chunks per room in chunkBuffers, kept apart from byteBuffers, so the
     * two transfer kinds never mix bytes for the same id. The reply is the room id with "1" only
     * when a chunk was actually stored.
     */
    public final void receivePostMessageChunk(String callBackId, String roomId, byte[] dataToSendFlow) {

        try {
            RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(roomId);
            String dataString;
            // This copy is only used to log the incoming chunk as text using the platform default
            // charset. The stored buffer below is written separately from the original array.
            if (dataToSendFlow != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(dataToSendFlow);

                dataString = byteArrayOutputStream.toString();
                AppUtils.log("sendPostMessageViaMobile receiveFlow " +
                        "chunk message : " + dataString);
            }
            boolean flag = false;
            if (rtcClient != null) {
                if (chunkBuffers == null)
                    chunkBuffers = new HashMap<>();
                if (chunkBuffers.containsKey(roomId)) {
                    ByteArrayOutputStream byteArrayOutputStreamTemp = chunkBuffers.get(roomId);
                    if (byteArrayOutputStreamTemp != null) {
                        // A null dataToSendFlow reaches this write and throws, which lands in the
                        // catch and answers "Error".
                        byteArrayOutputStreamTemp.write(dataToSendFlow);
                        flag = true;
                    }
                } else {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(dataToSendFlow);
                    chunkBuffers.put(roomId, byteArrayOutputStream);
                    flag = true;
                }
            }
            // Logs the whole accumulated buffer for the room, not just this chunk, so log size
            // grows with the transfer.
            if (chunkBuffers != null && chunkBuffers.containsKey(roomId)) {
                AppUtils.log("receivePostMessageChunk dataString : " +
                        chunkBuffers.get(roomId));
            }
            if (flag) {
                sendResponseData(callBackId, roomId, "1", null);
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "Error", "0", null);
        }

    }


    /**
     * Only the first account id is queried; any further ids are ignored. When txnTypes is empty,
     * rCode is null or there are no account ids, no reply is sent at all. A parsed request whose
     * txnTypes is null makes requireNonNull throw and is answered as "Error".
     */
    public final void getListOfItems(String callBackId, String rCode, String data, String dbKey) {
        ArrayList listOfItems = new ArrayList();
        try {
            RequestDataModel requestDataModel = null;
            if (!data.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(data, RequestDataModel.class);
            }
            if (requestDataModel != null) {
                int[] txnTypes = requestDataModel.getTxnTypes();
                Objects.requireNonNull(txnTypes);
                if (txnTypes.length != 0 &&
                        rCode != null && requestDataModel.getAccountIds() != null) {
                    List items = BusinessRepository.getInstance()
                            .getListOfItems(requestDataModel.getAccountIds()[0],
                                    rCode, null, dbKey, requestDataModel.getTxnTypes());
                    sendResponseData(callBackId, gson.toJson(items), "1", null);
                }
            } else
                sendResponseData(callBackId, gson.toJson(listOfItems), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");
        }
    }



    public final void getListsItem(String callBackId, String requestCode, String dbKey) {
        try {
            ListsItem listItem = BusinessRepository.getInstance().getListsItem(requestCode
                    , null, dbKey);
            sendResponseData(callBackId, gson.toJson(listItem), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callBackId, "Error", "0");

        }
    }


    public int bufferSize;

    public int maxFileSize;


    /**
     * Replies with the transaction type list for one fiscal year. A null or blank request, a
     * missing fiscal year or a null type all get "Error" with status "0".
     */
    public final void sendTransactionList(String callbackId, String type, String requestJson, String databaseId) {
        try {
            RequestDataModel model = requestJson == null || requestJson.equalsIgnoreCase("") ? null :
                    gson.fromJson(requestJson, RequestDataModel.class);
            if (model != null) {

                if (model.getFiscalYear() == null || type == null) {
                    sendResponseData(callbackId, "Error", "0", null);
                } else {
                    TransactionTypeItemsList list = BusinessRepository.getInstance()
                            .getTransactionTypeList(type, model.getFiscalYear(), null, databaseId);
                    // The result of this call is discarded. The list is serialized separately
                    // below.
                    Objects.toString(list);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            // Any exception, including a malformed JSON request, is reported through ErrorLogger
            // with status "0" instead of reaching the web page.
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }

    }



    /**
     * Saves a local key and value and answers "added" as soon as saveAccountPayload returns. The
     * log entry's object id is set to the key before the save, so the log tells which record it
     * belongs to.
     */
    public final void addRecord(LogEntry resultCallback, String data, String callbackId, String databaseId) {
        BusinessRepository repo = BusinessRepository.getInstance();
        try {
            // A null data string throws here and goes to the catch block. Only the empty string
            // takes the else branch.
            if (!data.equalsIgnoreCase("")) {
                LocalData item = gson.fromJson(data, LocalData.class);
                if (null != item)
                    resultCallback.setObjectId(item.getLocalKey());
                repo.saveAccountPayload(databaseId, item, resultCallback);
                sendResponseData(callbackId, "added", "1", null);
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);

                // On the empty-input and exception paths, the callback's current result is stored
                // under the current business id. The page gets its reply and the stored value
                // still reflects this attempt.
                storeValue(AppUtils.getActiveBusinessId(), resultCallback.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, e.getMessage(), "0", null);
            storeValue(AppUtils.getActiveBusinessId(), resultCallback.getRequestQueueId());
        }
    }



    /**
     * Looks up import items by the names in importItems. A type of "Product" and a type of
     * "Ledger" (case-insensitive) call different repository queries. Any other type is rejected.
     */
    public final void sendFilteredItems(String callbackId, String type, String data, String databaseId) {
        try {
            RequestDataModel requestDataModel = data.equalsIgnoreCase("") ? null : gson.fromJson(data, RequestDataModel.class);
            if (requestDataModel != null) {
                String[] items = requestDataModel.importItems;
                if (type == null || items == null) {
                    sendResponseData(callbackId, "Error", "0", "Please check data it can't be null");
                } else if (type.equalsIgnoreCase("Product")) {
                    List list = BusinessRepository.getInstance()
                            .getImportItems(null, databaseId, items);

                    sendResponseData(callbackId, gson.toJson(list), "1", null);

                } else if (type.equalsIgnoreCase("Ledger")) {
                    List list = BusinessRepository.getInstance().getImportItemsByNames(null, databaseId, items);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);

                } else {
                    sendResponseData(callbackId, "itemId wrong Please check itemId ", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", "filterObject can't be null");
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }



    /**
     * Posts the business id and token to the server. A successful post sends no reply here. An
     * alarm is scheduled with the callback id and this bridge, so the reply is delivered when that
     * alarm fires.
     */
    public final void sendVerificationRequest(String callbackId, String requestData) {
        try {
            JsonObject jsonObject = requestData != null ? gson.fromJson(requestData, JsonObject.class) : null;
            if (jsonObject != null) {
                String businessId = jsonObject.get("BusinessID").getAsString();
                String token = jsonObject.get("token").getAsString();
                // Both fields must be present. An empty string still passes this check.
                if (businessId != null && token != null) {
                    AuthRequest authData = new AuthRequest(null, null, null);
                    Response response = BusinessRepository.getInstance().postAlarmData(businessId, token, authData);

                    if (response != null) {
                        if (response.isSuccessful()) {

                            // The alarm carries the callback id, and all its numeric fields are
                            // zero.
                            AlarmItem data = new AlarmItem(0L, callbackId, 0L, 0L);
                            new AlarmScheduler(Application.instance.getApplicationContext()).scheduleAlarm(data, null, this);

                        } else {

                            // The server error body is parsed into an APIError and returned as
                            // JSON with status "0".
                            APIError error = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                            Gson gson = new Gson();
                            sendResponseData(callbackId, gson.toJson(error), "0", null);
                        }
                    } else {
                        sendResponseData(callbackId, "server response null", "0", null);

                    }

                } else {
                    sendResponseData(callbackId, "data does not contain BusinessID, token", "0", null);
                }


            } else {
                sendResponseData(callbackId, "json data can't be null", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "json data can't be null", "0");
        }
    }


    public final void sendOkDetails(String callbackId, String businessId, String ledgerId) {
        try {
            BusinessProfile businessProfile = BusinessRepository.getInstance().getAccountBook(businessId, ledgerId);
            sendResponseData(callbackId, gson.toJson(businessProfile), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Returns the dialog list for the filter's list key. A null or blank filter gives "Error" with
     * status "0".
     */
    public final void sendListsDialogItems(String callbackId, String filterData, String databaseId) {
        try {
            if (filterData != null && !filterData.equalsIgnoreCase("")) {
                DialogFilter filter = gson.fromJson(filterData, DialogFilter.class);
                if (filter != null) {
                    List<ListsDialogItem> list = BusinessRepository.getInstance().getListsDialogList(filter.getSearch(), null, databaseId);
                    sendResponseData(callbackId, gson.toJson(list), "1", null);
                } else {
                    sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Loads one transaction and reshapes it for the page. Flat product rows are merged into one
     * entry per group, and each entry gets its batches attached.
     */
    public final void sendGroupedTransactions(String callbackId, String transactionId, String filterData, String databaseId) {
        try {
            // A null filterData throws here, so only the empty string counts as "no filter".
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null : gson.fromJson(filterData, RequestDataModel.class);
            if (model != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                String type = model.getType();
                TransactionWithProductsList rootTransaction;
                DatabaseManager dbManager = repository.getDatabaseManager();

                // With a database id, that database is opened explicitly. Without one, the
                // manager's default database is used.
                if (databaseId != null) {
                    rootTransaction=dbManager.getAppDatabase(databaseId).getTransactionStockManager().getTransactionWithProducts(transactionId, type);
                } else {
                    rootTransaction = dbManager.getAppDatabase(AppUtils.getActiveBusinessId())
                            .getTransactionStockManager().getTransactionWithProducts(transactionId, type);
                }

                Objects.toString(rootTransaction);
                if (rootTransaction != null) {

                    // Each group row not yet consumed starts a new grouped entry. The inner loop
                    // then pulls every unconsumed row with the same groupId (case-insensitive)
                    // into that entry and marks it added. Later outer iterations therefore skip
                    // those rows. Example: rows with groups A, B, A give two entries, [row1, row3]
                    // and [row2], in first-seen order.
                    for (int i = 0; i < rootTransaction.getTransactionProductGroupList().size(); i++) {
                        if (rootTransaction.getTransactionProductGroupList() != null && !rootTransaction.getTransactionProductGroupList().get(i).isAdded()) {
                            TransactionStockJournalItemModel item = new TransactionStockJournalItemModel();
                            String groupId = rootTransaction.getTransactionProductGroupList().get(i).getGroupId();
                            for (int j = 0; j < rootTransaction.getTransactionProductGroupList().size(); j++) {
                                TransactionProductStockItem target = rootTransaction.getTransactionProductGroupList().get(j);
                                if (groupId.equalsIgnoreCase(target.getGroupId()) && !target.isAdded()) {
                                    // Every matching row overwrites these scalar fields, so the
                                    // entry keeps the values of the last row in its group.
                                    item.setMrp(target.getMrp());
                                    item.setGroupId(target.getGroupId());
                                    item.setRate(target.getRate());
                                    // The transaction's own product id and name are filled from
                                    // the first matched row only when one of them is still null.
                                    if (rootTransaction.getProductId() == null || rootTransaction.getProductName() == null) {
                                        rootTransaction.setProductId(target.getProductId());
                                        rootTransaction.setProductName(target.getProductName());
                                    }
                                    if (item.getVariants() == null) {
                                        item.setVariants(new ArrayList<>());
                                    }
                                    item.getVariants().add(target);
                                    item.setProductName(target.getProductName());
                                    item.setProductId(target.getProductId());
                                    item.setSelectedBatchType(target.getSelectedBatchType());
                                    item.setTransactionProductId(target.getTransactionProductId());
                                    target.setAdded(true);
                                }
                            }
                            // The product list is created lazily, so a transaction with no group
                            // rows keeps whatever list the query returned.
                            if (rootTransaction.getTransactionProducts() == null) {
                                rootTransaction.setTransactionProducts(new ArrayList<>());
                                rootTransaction.getTransactionProducts().add(item);
                            } else {
                                rootTransaction.getTransactionProducts().add(item);
                            }
                        }
                    }
                    // The raw group rows are dropped after merging, so the response carries only
                    // the grouped entries.
                    rootTransaction.setTransactionProductGroupList(null);
                }
                if (rootTransaction.getTransactionProductBatchGroupList() != null &&
                        rootTransaction.getTransactionProducts() != null) {
                    // Each batch row attaches to the product whose transactionProductId matches
                    // (case-insensitive) and is marked added. This way a batch is attached to at
                    // most one product, even if ids repeat.
                    for (int i = 0; i < rootTransaction.getTransactionProducts().size(); i++) {
                        TransactionStockJournalItemModel product = rootTransaction.getTransactionProducts().get(i);
                        String transactionProductId = rootTransaction.getTransactionProducts().get(i).getTransactionProductId();
                        for (int j = 0; j < rootTransaction.getTransactionProductBatchGroupList().size(); j++) {
                            TransactionProductBatchItem batchItem = rootTransaction.getTransactionProductBatchGroupList().get(j);
                            String id = batchItem.getTransactionProductId();
                            if (transactionProductId.equalsIgnoreCase(batchItem.getTransactionProductId()) && !batchItem.isAdded()) {
                                if (product.getTransactionProductBatches() == null) {
                                    product.setTransactionProductBatches(new ArrayList<>());
                                }
                                product.getTransactionProductBatches().add(batchItem);
                                batchItem.setAdded(true);
                            }
                        }
                        // Every product ends with a non-null batch list, even when no batch
                        // matched. The page always receives an array.
                        if (product.getTransactionProductBatches() == null) {
                            product.setTransactionProductBatches(new ArrayList<>());
                        }
                    }
                }
                // The raw batch rows are removed from the response once they have been attached.
                rootTransaction.setTransactionProductBatchGroupList(null);
                sendResponseData(callbackId, gson.toJson(rootTransaction), "1", null);
            } else {
                // This branch and the catch block reply with status "1" even though the data is
                // "Error".
                sendResponseData(callbackId, "Error", "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "1");
        }
    }


    /**
     * Shows a system notification with the given title, body and payload. The reply is
     * "notification send" with status "1" even when the data is blank and nothing is shown.
     */
    public final void sendNotification(String callbackId, String data) {
        try {
            NotificationModel model = data == null || data.equalsIgnoreCase("") ? null
                    : gson.fromJson(data, NotificationModel.class);
            if (model != null) {
                NotificationHelper.showWebNotification(Application.instance.getApplicationContext(),
                        model.getTitle(), model.getBody(), model.getActionExtra());
            }
            sendResponseData(callbackId, "notification send", "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Marks records of the given type as synced and returns the boolean outcome as text. When the
     * model parses but type is null, no reply is sent at all.
     */
    public final void sendStatusResult(String callbackId, String type, String filterData, String databaseId) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.fromJson(filterData, RequestDataModel.class);
            if (model != null) {
                if (type != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    boolean data = repository.markRecordsSynced(model.getBusinessId(), type,
                            model.getAccountGstTypes(), null, databaseId);
                    sendResponseData(callbackId, String.valueOf(data), "1", null);
                }
            } else {
                sendResponseData(callbackId, String.valueOf(false), "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, String.valueOf(false), "0", e.getMessage());
        }
    }



    /**
     * Fetches reference items for the first transaction list id in the filter only. Further ids in
     * the array are ignored.
     */
    public final void sendReferenceItems(LogEntry resultCallback, String callbackId, String data, String filter, String databaseId) {

        try {
            RequestDataModel requestDataModel = !filter.equalsIgnoreCase("") ? gson.fromJson(filter, RequestDataModel.class) : null;
            if (requestDataModel != null) {
                if (requestDataModel.getTransactionListId() != null) {
                    int[] refTransactionIds = requestDataModel.getTransactionListId();
                    // The callback input is set before the query because the reference DAO
                    // receives the same callback and data.
                    resultCallback.setObjectId(data);
                    BusinessRepository repo = BusinessRepository.getInstance();
                    List businessModel = repo.getDatabaseManager().getAppDatabase(databaseId).getTransactionDao3().processTransactionRequest(refTransactionIds[0], resultCallback, data);
                    ReferenceTransaction referenceTransaction = new ReferenceTransaction();

                    if (businessModel != null) {
                        // A non-empty result is sent with status "0" together with the item count.
                        // An empty or null result sends the text "0" with status "1".
                        if (businessModel.size() > 0) {
                            referenceTransaction.setItems(businessModel);
                            referenceTransaction.setItemsCount(businessModel.size());
                            sendResponseData(callbackId, gson.toJson(referenceTransaction), "0", null);
                            storeValue(databaseId, resultCallback.getRequestQueueId());
                        } else {
                            sendResponseData(callbackId, "0", "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, "0", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    storeValue(databaseId, resultCallback.getRequestQueueId());
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                storeValue(databaseId, resultCallback.getRequestQueueId());
            }
            // This value is read but never used.
            String cachedData = responseCache.get(callbackId);

        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            sendResponseData(callbackId, "Error", "0", e.getMessage());
            storeValue(databaseId, resultCallback.getRequestQueueId());

        }
    }


    /**
     * Returns a stored setting as a raw string, without JSON wrapping.
     */
    public final void sendStringResult(String callbackId, String id, String tableName) {
        try {
            BusinessRepository repository = BusinessRepository.getInstance();
            String response = repository.getBusinessSetting(id, tableName);
            sendResponseData(callbackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * A blank filter still succeeds and returns an empty list with total count 0, so the page can
     * render an empty list instead of an error.
     */
    public final void sendListData(String callbackId, String filterData, String searchData) {
        try {
            RequestDataModel filter = filterData.equalsIgnoreCase("") ? null : gson.fromJson(filterData, RequestDataModel.class);
            if (filter != null) {
                ListDataItems listRecords = BusinessRepository.getInstance().getListsData(filter.getSearch(), null, searchData);
                sendResponseData(callbackId, gson.toJson(listRecords), "1", null);
            } else {
                ListDataItems listRecords = new ListDataItems();
                listRecords.setTotalCount(0);
                listRecords.setItems(new ArrayList<>());
                Gson gson = new Gson();
                sendResponseData(callbackId, gson.toJson(listRecords), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Uses the same grouping as sendGroupedTransactions, but it reads through the repository and
     * does not copy the batch type fields per row. Only the group rows are reshaped here, and
     * batches are left as returned.
     */
    public final void sendGroupedProducts(String callbackId, String voucherId, String filterData, String searchData) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.fromJson(filterData, RequestDataModel.class);
            if (model != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                String type = model.getType();
                TransactionWithProductsList rootTransaction = repository.getTransactionProductsList(voucherId, type, null, searchData);
                Objects.toString(rootTransaction);

                if (rootTransaction != null) {

                    for (int i = 0; i < rootTransaction.getTransactionProductGroupList().size(); i++) {
                        if (rootTransaction.getTransactionProductGroupList() != null && !rootTransaction.getTransactionProductGroupList().get(i).isAdded()) {
                            TransactionStockJournalItemModel item = new TransactionStockJournalItemModel();
                            String groupId = rootTransaction.getTransactionProductGroupList().get(i).getGroupId();
                            for (int j = 0; j < rootTransaction.getTransactionProductGroupList().size(); j++) {
                                TransactionProductStockItem target = rootTransaction.getTransactionProductGroupList().get(j);
                                if (groupId.equalsIgnoreCase(target.getGroupId()) && !target.isAdded()) {
                                    item.setMrp(target.getMrp());
                                    item.setGroupId(target.getGroupId());
                                    item.setRate(target.getRate());
                                    item.setSelectedBatchType(target.getSelectedBatchType());
                                    if (rootTransaction.getProductId() == null || rootTransaction.getProductName() == null) {
                                        rootTransaction.setProductId(target.getProductId());
                                        rootTransaction.setProductName(target.getProductName());
                                    }
                                    if (item.getVariants() == null) {
                                        item.setVariants(new ArrayList<>());
                                    }
                                    item.getVariants().add(target);
                                    item.setProductName(target.getProductName());
                                    item.setProductId(target.getProductId());
                                    target.setAdded(true);
                                }
                            }
                            if (rootTransaction.getTransactionProducts() == null) {
                                rootTransaction.setTransactionProducts(new ArrayList<>());
                                rootTransaction.getTransactionProducts().add(item);
                            } else {
                                rootTransaction.getTransactionProducts().add(item);
                            }
                        }
                    }
                    if (rootTransaction != null) {
                        rootTransaction.setTransactionProductGroupList(null);
                    }
                }
                // A missing transaction is answered with null data and status "1", not with an
                // error.
                if (rootTransaction == null) {
                    sendResponseData(callbackId, null, "1", null);
                } else {
                    sendResponseData(callbackId, gson.toJson(rootTransaction), "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Saves opening balances and replies true. It then asks the action handler's activity to
     * refresh on the UI thread.
     */
    public final void saveOpeningBusiness(LogEntry resultCallback, String callbackId, String params, String databaseId) {
        try {
            if (!params.equalsIgnoreCase("")) {

                OpeningBusinessModel model = gson.fromJson(params, OpeningBusinessModel.class);

                if (model != null) {
                    BusinessRepository.getInstance().saveOpeningBusiness(model, resultCallback, databaseId);

                    sendResponseData(callbackId, String.valueOf(true), "1", null);

                    // Ask the action handler to refresh its UI on the main thread
                    try {

                        MasterListWebAppActivity rootActivity = Application.instance.masterListActivity;
                        if(rootActivity!=null && rootActivity.actionFragment!=null){
                            WebAppBridge bridge = rootActivity.actionFragment.getActionHandler();
                            if(bridge!=null)
                                bridge.activity.runOnUiThread(new UiRunnable((ActionHandler) bridge, 5));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    storeValue(databaseId, resultCallback.getRequestQueueId());

                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                storeValue(databaseId, resultCallback.getRequestQueueId());

            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
            storeValue(databaseId, resultCallback.getRequestQueueId());

        }
    }



    /**
     * Replies whether any record of this type exists in the table named by routeId. When routeId
     * or type is null, no reply is sent.
     */
    public final void sendExistsResult(String callbackId, String type, String filterData, String databaseId) {
        try {
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.fromJson(filterData, RequestDataModel.class);
            if (model != null) {
                if (model.getRouteId() != null && type != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    String tableName = model.getRouteId();
                    DatabaseManager dbManager = repository.getDatabaseManager();
                    boolean exists = databaseId != null
                            ? repository.countPartiesByRoute(type, tableName, null, databaseId) > 0
                            : repository.countPartiesByRoute(type, tableName, null, AppUtils.getActiveBusinessId()) > 0;
                    sendResponseData(callbackId, String.valueOf(exists), "1", null);
                }
            } else {
                sendResponseData(callbackId, String.valueOf(false), "1", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, String.valueOf(false), "0", e.getMessage());
        }
    }




    /**
     * Asks the server to resend the ownership-transfer OTP. BusinessID is taken out of the JSON
     * and passed separately, so it is not part of the request body.
     */
    public final void resendOwnershipOtp(String responseId, String responseData) {
        try {
            if (responseData != null) {
                JsonObject jsonObject = gson.fromJson(responseData, JsonObject.class);
                String businessId =null;
                if(jsonObject.has("BusinessID")){
                    businessId= jsonObject.get("BusinessID").getAsString();
                    jsonObject.remove("BusinessID");
                }
                // This call's result is unused.
                BusinessRepository.getInstance();
                // The token is set from the request JSON. A new service is then created and stored
                // in the shared static field, so later calls through BusinessApiClient.service use
                // it.
                BusinessApiClient.getInstance().setToken(jsonObject);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;

                Response response = null;
                if (services != null) {

                    // This is a blocking call, so the method must not run on the main thread.
                    response = services.changeOwnershipResendOTP(businessId, jsonObject).execute();
                }
                if (response != null) {

                    if (response.isSuccessful()) {

                        sendResponseData(responseId, new JSONObject(new Gson().toJson(response.body())).toString(), "1", null);
                        // After a successful resend, the SMS retriever is registered so the
                        // incoming OTP can be picked up. This assumes masterListActivity is set.
                        Application.instance.masterListActivity.registerSmsRetriever();
                    } else {

                        APIError error = ErrorUtils.parseError(response, BusinessApiClient.getInstance().retrofit);
                        sendResponseData(responseId, new Gson().toJson(error), "0", null);

                    }

                } else {
                    sendResponseData(responseId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(responseId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, responseId, "0", null);
        }
    }


    /**
     * Returns pending references, with at most one entry per base transaction id, in query order.
     */
    public final void sendPendingReferences(String callbackId, String type, String filterData, String dbName) {
        try {
            ArrayList<PendingReferenceItemModel> pendingReferenceItems = new ArrayList<>();
            ArrayList<String> referenceItems = new ArrayList<>();
            RequestDataModel model = filterData.equalsIgnoreCase("") ? null
                    : gson.fromJson(filterData, RequestDataModel.class);

            if (model != null) {
                // A null transactionListId array throws here. Only the first form transaction list id
                // is used.
                if (model.getTransactionListId().length != 0 && model.getFormTransactionListId() != null) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    int[] transactionIds = model.getTransactionListId();
                    int fTransactionId = model.getFormTransactionListId()[0];
                    List<PendingReferenceItemModel> pendingRef = repository
                            .getPendingReferences(fTransactionId, type, null, dbName, transactionIds);
                    Objects.toString(pendingRef);
                    if (pendingRef != null) {

                        for (int i = 0; i < pendingRef.size(); i++) {
                            String id = pendingRef.get(i).getBaseTransactionId();
                            PendingReferenceItemModel item = pendingRef.get(i);
                            // Entries are deduplicated by a substring search in the lowercased
                            // text of the ids already kept. Example: after "12" is kept, an id of
                            // "2" is also skipped because "[12]" contains it.
                            if (!referenceItems.toString().toLowerCase().contains(id)) {
                                pendingReferenceItems.add(item);
                                referenceItems.add(id);
                            }
                        }
                    }
                    sendResponseData(callbackId, gson.toJson(pendingReferenceItems),
                            "1", null);
                }

            } else {
                sendResponseData(callbackId, gson.toJson(pendingReferenceItems),
                        "1", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
        }
    }


    public final void sendItemById(String callbackId, String type, String dbName) {
        try {
            if (type != null) {
                BusinessRepository repository = BusinessRepository.getInstance();
                LocalData item = repository.getGroupByKey(null, dbName, type);
                sendResponseData(callbackId, gson.toJson(item), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Loads the purchase transaction for the current business. Products are grouped first, then
     * batches, then variants.
     */
    public final void sendPurchaseTransaction(String callbackId, String filterData, String dbName) {
        try {
            if (filterData != null && callbackId != null) {

                BusinessRepository repository = BusinessRepository.getInstance();
                TransactionWithPurchaseList rootTransaction = repository
                        .getTransactionPurchaseList(filterData, AppUtils.getActiveBusinessId(), dbName);
                Objects.toString(rootTransaction);
                if (rootTransaction != null) {

                    groupPurchaseProducts(rootTransaction);
                    groupPurchaseBatches(rootTransaction);
                    groupPurchaseAddOns(rootTransaction);
                }

                if (rootTransaction == null) {
                    sendResponseData(callbackId, "Error", "0", null);
                } else {
                    String response = gson.toJson(rootTransaction);
                    // The return value of this call is not used. The response was serialized
                    // before it.
                    rootTransaction.getModifiedDate();
                    sendResponseData(callbackId, response, "1", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /*
     * Bridge between web-page requests and the local business repository. Each handler answers through
     * sendResponseData with the caller's callback id, a payload and a status, where "1" is success and
     * "0" is failure.
     */

    public int firstCounter;

    public int secondCounter;


    /**
     * Checks a transaction for products that would go negative. The entity id is set on the
     * callback before the repository call, so the call can use it.
     */
    public final void postNegativeProducts(LogEntry resultCallback, String str, String str2, String str3) throws Exception {
        boolean z = false;
        try {
            if (str2 != null) {
                TransactionModel transactionModel = this.gson.fromJson(str2, TransactionModel.class);
                if (transactionModel != null) {
                    List<LedgerAccountItemModel> productGroups = transactionModel.ledgerAccounts;
                    List<TransactionLedgerModel> billDiscounts = transactionModel.transactionLedgers;
                    resultCallback.setObjectId(transactionModel.getTransactionId());
                    NegativeProductList negativeProductList2 = BusinessRepository.getInstance().getNegativeProducts(transactionModel, productGroups, billDiscounts, resultCallback, str3);
                    // Status "0" with the list as JSON is sent only when a party-not-found error
                    // is set. Every other non-null result, and a null result, answers "1" with
                    // status "1".
                    if (negativeProductList2 != null) {
                        if (negativeProductList2.getPartyNotFoundError() != null) {
                            z = true;
                        }
                        this.gson.toJson(negativeProductList2);
                        if (z) {
                            sendResponseData(str, this.gson.toJson(negativeProductList2), "0", null);
                            // On each failure path, the request id is stored under the business
                            // key in str3.
                            storeValue(str3, resultCallback.getRequestQueueId());
                            return;
                        }
                        sendResponseData(str, "1", "1", null);
                        return;
                    }
                    sendResponseData(str, "1", "1", null);
                    return;
                }
                sendResponseData(str, "Null Data Received", "0", null);
                storeValue(str3, resultCallback.getRequestQueueId());
                return;
            }
            sendResponseData(str, "Null Data Received", "0", null);
            storeValue(str3, resultCallback.getRequestQueueId());
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
            storeValue(str3, resultCallback.getRequestQueueId());
        }
    }


    public final void fetchFilteredList(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str3.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str3, RequestDataModel.class);
            if (requestDataModel != null) {
                String[] uniqueIds = requestDataModel.uniqueIds;
                if (str2 != null && uniqueIds != null) {
                    List list = BusinessRepository.getInstance().getValidationItems(str4, uniqueIds);
                    sendResponseData(str, this.gson.toJson(list), "1", null);
                    return;
                }
                sendResponseData(str, "Error", "0", "Please check data it can't be null");
                return;
            }
            sendResponseData(str, "Error", "0", "filterObject can't be null");
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }


    public final void sendOwnershipOtp(String str, String str2) {
        try {
            if (str2 != null) {
                JsonObject jsonRequest = this.gson.fromJson(str2, JsonObject.class);
                // The business id is taken out of the JSON and passed separately, so it is not
                // also sent in the body.
                String str3;
                // The business id travels as a path argument, not in the request body
                if (jsonRequest.has("BusinessID")) {
                    str3 = jsonRequest.get("BusinessID").getAsString();
                    jsonRequest.remove("BusinessID");
                } else {
                    str3 = null;
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The token comes from the request and is set before createService builds the
                // service, which is then cached in BusinessApiClient.service.
                BusinessApiClient.setToken(jsonRequest);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;
                Response<Object> execute = services != null ? services.changeOwnershipSendOTP(str3, jsonRequest).execute() : null;
                if (execute != null) {
                    if (execute.isSuccessful()) {
                        sendResponseData(str, new JSONObject(new Gson().toJson(execute.body())).toString(), "1", null);
                        // Business data is refreshed only after a successful send-OTP call.
                        // verifyOwnershipOtp does not refresh.
                        AppUtils.refreshDatabase(Application.instance.webAppActivity);
                    } else {
                        BusinessApiClient.getInstance();
                        // A non-2xx response is parsed into an APIError with the shared Retrofit
                        // instance and returned with status "0".
                        APIError parseError = ErrorUtils.parseError(execute, BusinessApiClient.retrofit);
                        sendResponseData(str, new Gson().toJson(parseError), "0", null);
                    }
                } else {
                    sendResponseData(str, "Service failed", "0", null);
                }
            } else {
                sendResponseData(str, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, str, "0", null);
        }
    }


    /**
     * Only report id 203 fills the result, from the journal. Any other id, or a null id (counted
     * as 0), returns an empty ReportResult3 with status "1".
     */
    public final void fetchDateRangeSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        ReportResult3 reportResult3;
        try {
            reportResult3 = new ReportResult3();
            // A null str2 throws here and goes to the catch, so null and "" do not get the same
            // reply.
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str2, RequestDataModel.class);
            if (requestDataModel != null) {
                if (Objects.requireNonNullElse(requestDataModel.getReportId(), Integer.valueOf(0)).intValue() == 203) {
                    reportResult3 = BusinessRepository.getInstance().getJournal(requestDataModel.getPartyId(), null, str3, requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                }
                sendResponseData(str, this.gson.toJson(reportResult3), "1", null);
                return;
            }
            sendResponseData(str, "error", "0", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "error", "0");
        }
    }


    public final void getSharedPreference(String str, String str2) {
        String str3 = null;
        try {
            // A null key is read as the key "".
            if (str2 == null) {
                str2 = "";
            }
            Context applicationContext = Application.instance.appContext;
            try {
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                // A missing key gives the literal text "null". If reading the preferences throws,
                // str3 stays null and the reply is still status "1".
                sharedPreferences.getString(str2, "null");
                str3 = sharedPreferences.getString(str2, "null");
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(str, str3, "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, str, "0", null);
        }
    }


    public final void getSalesTransaction(String str, String str2, String str3) {
        TransactionWithSalesList transactionWithSalesList = null;
        try {
            // The reply is only routed when both the callback id and the transaction id are
            // present.
            if (str2 == null || str == null) {
                sendResponseData(str, "Error", "0", null);
            } else {
                transactionWithSalesList = BusinessRepository.getInstance().getTransactionSalesList(str2, null, str3);
                // The products, add-ons and batches are grouped before serializing, so the JSON
                // carries the grouped form.
                if (transactionWithSalesList != null) {
                    groupSaleProducts(transactionWithSalesList);
                    groupSaleAddOns(transactionWithSalesList);
                    groupSaleBatches(transactionWithSalesList);
                }
                if (transactionWithSalesList == null) {
                    sendResponseData(str, "Error", "0", null);
                } else {
                    sendResponseData(str, this.gson.toJson(transactionWithSalesList), "1", null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }


    public final void addProductsAndVariants(LogEntry resultCallback, String str, String str2, String str3) {
        PrintStream out = System.out;
        out.println("postRequestDataToQueue RTCWebAction postProductAndVariantData 13 " + new Gson().toJson(resultCallback) + " dataModel: " + str + " businessId: " + str3);
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            boolean z;
            JSONObject jSONObject = new JSONObject(str);
            ProductModel importItem = this.gson.fromJson(String.valueOf(jSONObject), ProductModel.class);
            Objects.toString(importItem);
            if (importItem == null) {
                z = false;
            } else {
                if (!importItem.isDoNotBroadcast()) {
                    // A pending value stored under this callback id is attached to the callback,
                    // unless the import is marked do-not-broadcast.
                    if (this.pendingValues != null && this.pendingValues.containsKey(str2)) {
                        String str4 = this.pendingValues.get(str2);
                        if (str4 != null) {
                            resultCallback.setConnectionId(str4);
                        }
                    }
                }
                List<ProductEntity> productVariants = importItem.productVariants;
                // With no variants, nothing is saved and "false" is returned with status "1".
                if (productVariants != null) {
                    resultCallback.setObjectId(importItem.getProductId());
                    z = businessRepository.saveProductList(productVariants, importItem, resultCallback, str3);
                    out.println("postRequestDataToQueue BusinessRepository addProductsAndVariantsData 18  isExists: " + z);
                } else {
                    z = false;
                }
            }
            sendResponseData(str2, String.valueOf(z), "1", null);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("postRequestDataToQueue BusinessRepository addProductsAndVariantsData Error  e.getMessage: " + e.getMessage());
            e.getMessage();
            sendResponseData(str2, "Null Data Received", "0", e.getMessage());
            storeValue(str3, resultCallback.getRequestQueueId());
        }
    }


    /**
     * Appends one chunk of text to a file. Without a parsed model, requireNonNull throws, and the
     * caller gets "Error while writing file".
     */
    public final void writeFileChunk(String str, String str2, String str3) {
        MediaStoreWriter dataStore = this.dataStore;
        RequestDataModel requestDataModel = null;
        try {
            if (str3 != null && !str3.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str3, RequestDataModel.class);
            // A model whose dataBytes is null is refused before anything is written, so neither
            // counter moves.
            if (requestDataModel != null && requestDataModel.getDataBytes() == null) {
                sendResponseData(str, "null data bytes", "0", null);
                return;
            }
            Objects.requireNonNull(requestDataModel);
            int chunkNumber = requestDataModel.getChunkNumber();
            // On API 29 and above every chunk goes to the single stream held by dataStore. Below
            // that, the stream is looked up by the key in str2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Objects.toString(dataStore.outputStream);
                FileOutputStream fileOutputStream = dataStore.outputStream;
                // The text is written as UTF-8. For example, "héllo" is 5 characters but 6 bytes,
                // and baseId grows by 6.
                fileOutputStream.write(requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8));
                byte[] bytes = requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8);
                this.baseId = this.baseId + bytes.length;
                this.bytesWritten = this.bytesWritten + 1L;
                // On this path the reply echoes the chunk number and the chunk text, for example
                // "3__abc".
                sendResponseData(str, chunkNumber + "__" + new String(bytes, StandardCharsets.UTF_8), "1", null);
            } else if (this.openStreams.containsKey(str2)) {
                FileOutputStream fileOutputStream2 = this.openStreams.get(str2);
                Objects.requireNonNull(fileOutputStream2);
                fileOutputStream2.write(requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8));
                byte[] bytes2 = requestDataModel.getDataBytes().getBytes(StandardCharsets.UTF_8);
                this.baseId = this.baseId + bytes2.length;
                this.bytesWritten = this.bytesWritten + 1L;
                sendResponseData(str, String.valueOf(chunkNumber), "1", null);
            } else {
                sendResponseData(str, String.valueOf(chunkNumber), "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(str, "Error while writing file", "0", null);
        }
    }


    public final void verifyOwnershipOtp(String str, String str2) {
        try {
            if (str2 != null) {
                JsonObject jsonRequest = this.gson.fromJson(str2, JsonObject.class);
                String str3;
                // Same business-id handling as sendOwnershipOtp: read from the body, then removed
                // from it.
                if (jsonRequest.has("BusinessID")) {
                    str3 = jsonRequest.get("BusinessID").getAsString();
                    jsonRequest.remove("BusinessID");
                } else {
                    str3 = null;
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(jsonRequest);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;
                Response<Object> execute = services != null ? services.changeOwnershipVerifyOTP(str3, jsonRequest).execute() : null;
                if (execute != null) {
                    if (execute.isSuccessful()) {
                        sendResponseData(str, new JSONObject(new Gson().toJson(execute.body())).toString(), "1", null);
                    } else {
                        BusinessApiClient.getInstance();
                        APIError parseError = ErrorUtils.parseError(execute, BusinessApiClient.retrofit);
                        sendResponseData(str, new Gson().toJson(parseError), "0", null);
                    }
                } else {
                    sendResponseData(str, "Service failed", "0", null);
                }
            } else {
                sendResponseData(str, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, str, "0", null);
        }
    }


    public final void fetchPagedList(String str, String str2) {
        try {
            if (str2 != null) {
                if (!str2.equalsIgnoreCase("")) {
                    PageRequest pageRequest = this.gson.fromJson(str2, PageRequest.class);
                    if (pageRequest != null) {
                        // The paging defaults are a limit of 50 and an offset of 0. A value that
                        // is not a number throws NumberFormatException, which is reported through
                        // ErrorLogger.
                        int i = pageRequest.getLimit() != null ? Integer.parseInt(pageRequest.getLimit()) : 50;
                        int offset = pageRequest.getOffset() != null ? Integer.parseInt(pageRequest.getOffset()) : 0;
                        List productPage = BusinessRepository.getInstance().getProductPage(i, offset, pageRequest.getSearchText());
                        sendResponseData(str, this.gson.toJson(productPage), "1", null);
                    } else {
                        sendResponseData(str, "Error", "0", null);
                    }
                } else {
                    sendResponseData(str, "Error", "0", null);
                }
            } else {
                sendResponseData(str, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }



    public final void getProfitLoss(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str2, RequestDataModel.class);
            if (requestDataModel != null) {
                ProfitLoss profitLoss = BusinessRepository.getInstance().getProfitLoss(requestDataModel.getStartDate(), requestDataModel.getEndDate(), null, str3, requestDataModel.getGstRegistrationStatus());
                sendResponseData(str, this.gson.toJson(profitLoss), "1", null);
                return;
            }
            sendResponseData(str, "Error", "0", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "1");
        }
    }


    /**
     * The count for the database in str2 is sent as a JSON number.
     */
    public final void getCount(String str, String str2) {
        try {
            int transactionCount = BusinessRepository.getInstance().getTransactionCount(null, str2);
            sendResponseData(str, this.gson.toJson(transactionCount), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }


    public final void addProductBatches(LogEntry resultCallback, String str, String str2, String str3) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            ProductBatchesList productBatchesList = this.gson.fromJson(str, ProductBatchesList.class);
            // A null or empty batch list is refused with status "0" before the repository is
            // called.
            if (productBatchesList != null &&
                    productBatchesList.getProductBatches() != null &&
                    !CollectionUtils.isEmpty(productBatchesList.getProductBatches())) {
                businessRepository.saveDataChunks(productBatchesList.getProductBatches(), resultCallback, str3);
                sendResponseData(str2, "true", "1", null);
            } else {
                sendResponseData(str2, "data cannot be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str2, "true", "0");
            storeValue(str3, resultCallback.getRequestQueueId());
        }
    }


    /**
     * Reports "true" or "false" for whether there is a last signed-in Google account. Both answers
     * have status "1".
     */
    public final void checkGoogleSignIn(String str) {
        try {
            if (GoogleSignIn.getLastSignedInAccount(Application.instance.appContext) == null) {
                sendResponseData(str, "false", "1", null);
            } else {
                sendResponseData(str, "true", "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, str, "0", null);
        }
    }


    public final void getSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str2, RequestDataModel.class);
            if (requestDataModel != null) {
                StatementResult statementResult = BusinessRepository.getInstance().getStatement(requestDataModel, this.params, null, str3);
                sendResponseData(str, this.gson.toJson(statementResult), "1", null);
            } else {
                sendResponseData(str, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(str, "Error", "0", null);
        }
    }


    /**
     * Counts transactions that match the number in str2 and the previous number, in the database
     * picked by str4. The fiscal year must be present even though it is not passed on.
     */
    public final void countRowsByQuery(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (str3 != null) {
                if (!str3.equalsIgnoreCase(""))
                    requestDataModel = this.gson.fromJson(str3, RequestDataModel.class);
                if (requestDataModel != null) {
                    if (requestDataModel.getFiscalYear() != null && str2 != null) {
                        BusinessRepository businessRepository = BusinessRepository.getInstance();
                        String previousNumber = requestDataModel.getPreviousNumber();
                        int count = businessRepository.countByNumber(str2, previousNumber, str4);
                        sendResponseData(str, this.gson.toJson(count), "1", null);
                        return;
                    }
                    sendResponseData(str, "Null Data Received", "0", null);
                    return;
                }
                sendResponseData(str, "Null Data Received", "0", null);
                return;
            }
            sendResponseData(str, "Null Data Received", "0", null);
        } catch (Exception e) {
            // The error text is built from "Error : " followed by the exception message.
            sendResponseData(str, ErrorLogger.newMessage(e).append("Error : ").append(e.getMessage()).toString(), "0", null);
        }
    }



    /**
     * The expense path groups products and add-ons only, without batches. The repository is called
     * with a null option.
     */
    public final void getExpenseTransaction(String str, String str2, String str3) {
        TransactionWithExpenseList transactionWithExpenseList = null;
        try {
            if (str2 == null || str == null) {
                sendResponseData(str, "Error", "0", null);
            } else {
                transactionWithExpenseList = BusinessRepository.getInstance().getTransactionExpenseList(str2, null, str3);
                String.valueOf(transactionWithExpenseList);
                if (transactionWithExpenseList != null) {
                    groupExpenseProducts(transactionWithExpenseList);
                    groupExpenseAddOns(transactionWithExpenseList);
                }
                if (transactionWithExpenseList == null) {
                    sendResponseData(str, "Error", "0", null);
                } else {
                    String json = this.gson.toJson(transactionWithExpenseList);
                    transactionWithExpenseList.getModifiedDate();
                    sendResponseData(str, json, "1", null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }


    /**
     * The parsed model's id becomes the callback's entity id before the audit record is saved.
     */
    public final void saveTransactionData(LogEntry resultCallback, String str, String str2, String str3) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            ProductCategoryModel categoryModel = this.gson.fromJson(str, ProductCategoryModel.class);
            if (categoryModel != null) {
                resultCallback.setObjectId(categoryModel.getProductCategoryId());
                businessRepository.saveAuditRecord(categoryModel, resultCallback, str3);
                sendResponseData(str2, "true", "1", null);
            } else {
                sendResponseData(str2, "data cannot be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str2, "true", "0");
            storeValue(str3, resultCallback.getRequestQueueId());
        }
    }


    public final void checkDriveAccess(String str) {
        boolean z = false;
        try {
            try {
                GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(Application.instance.getApplicationContext());
                // Access counts only when the account holds the drive.appdata scope. Any exception
                // while checking is taken as no access.
                if (lastSignedInAccount != null && GoogleSignIn.hasPermissions(lastSignedInAccount,
                        new Scope("https://www.googleapis.com/auth/drive.appdata"))) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendResponseData(str, String.valueOf(z), "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, str, "0", null);
        }
    }


    public final void getDetailedSummary(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        String str4 = "";
        try {
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str2, RequestDataModel.class);
            // Only report id 202 gives a detailed statement. Otherwise an empty string is sent
            // with status "1".
            if (requestDataModel != null && Objects.requireNonNullElse(requestDataModel.getReportId(), Integer.valueOf(0)).intValue() == 202) {
                StatementResult statementResult = BusinessRepository.getInstance().getDetailedStatement(requestDataModel.getPartyId(), requestDataModel.getTransactionIds(), null, str3, requestDataModel.getStartDate(), requestDataModel.getEndDate(), this.params);
                str4 = this.gson.toJson(statementResult);
            }
            sendResponseData(str, str4, "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, str4, "0");
        }
    }


    /**
     * Returns a page of party transactions along with the total count for the same type and
     * search, so the caller can page through them.
     */
    public final void getTransactionItems2(String str, String str2, String str3) {
        RequestDataModel requestDataModel = null;
        try {
            TransactionItems transactionItems = new TransactionItems();
            if (!str2.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str2, RequestDataModel.class);
            if (requestDataModel != null) {
                List<TransactionWithParty> partyTransactions = BusinessRepository.getInstance()
                        .getPartyTransactions(requestDataModel.getTypeId(), requestDataModel.getLimit(), requestDataModel.getStartIndex(),
                                requestDataModel.getSearch(), null, str3);
                partyTransactions.size();
                transactionItems.setItems(partyTransactions);
                // The total count uses the type and search but not the limit or start index, so it
                // counts every match rather than just this page.
                transactionItems.setTotalCount(BusinessRepository.getInstance()
                        .countAccounts(requestDataModel.getTypeId(), requestDataModel.getSearch(), null, str3));
                sendResponseData(str, this.gson.toJson(transactionItems), "1", null);
                return;
            }
            sendResponseData(str, "Error", "0", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }




    public final void getLedgers(String str, String str2, String str3, String str4) {
        RequestDataModel requestDataModel = null;
        try {
            if (!str3.equalsIgnoreCase(""))
                requestDataModel = this.gson.fromJson(str3, RequestDataModel.class);
            // A null ledger result is sent as an empty string with status "1", not as an error.
            if (requestDataModel != null) {
                TransactionWithLedgersList ledgerTransactions = BusinessRepository.getInstance().getLedgerTransactions(str2,
                        requestDataModel.getTypeId(), null, str4);
                if (ledgerTransactions == null)
                    sendResponseData(str, "", "1", null);
                else
                    sendResponseData(str, this.gson.toJson(ledgerTransactions), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }


    /**
     * Saves one data chunk. An empty body is refused with status "0" and the request id is stored.
     * A body that parses to null answers "false" with status "1".
     */
    public final void saveDataBlock(LogEntry resultCallback, String str, String str2, String str3) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        boolean z = false;
        try {
            if (!str.equalsIgnoreCase("")) {
                ProductCategoryModel batchData = this.gson.fromJson(str, ProductCategoryModel.class);
                Objects.toString(batchData);
                if (batchData != null) {
                    resultCallback.setObjectId(batchData.getProductCategoryId());
                    z = businessRepository.saveDataChunk(batchData, resultCallback, str3);
                }
                sendResponseData(str2, String.valueOf(z), "1", null);
                return;
            }
            sendResponseData(str2, "Null Data Received", "0", null);
            storeValue(str3, resultCallback.getRequestQueueId());
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the last value of z is sent with status "0". That value is false
            // unless the save returned true before the throw.
            sendResponseData(str2, String.valueOf(z), "0", null);
            storeValue(str3, resultCallback.getRequestQueueId());
        }
    }


    /**
     * The file path comes from the business detail for str2. Every outcome, including a null path,
     * uses status "1", so the answer is in the message text.
     */
    public final void checkFileExists(String str, String str2, String businessId) {
        try {
            if (str2 != null) {
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                File file = null;
                String businessDetail = businessRepository.getBusinessDetail(str2, null, businessId);
                if (businessDetail != null) {
                    file = new File(businessDetail);
                }
                if (file != null) {
                    if (file.exists()) {
                        sendResponseData(str, "file exists", "1", null);
                    } else {
                        sendResponseData(str, "file not exists", "1", null);
                    }
                } else {
                    sendResponseData(str, "file not exists", "1", null);
                }
            } else {
                sendResponseData(str, "file path null", "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, str, "Error", "0");
        }
    }

    // Handlers that post transactions, look up orders, units and reports, and send OTP requests,
    // answering each request through its callback id.

    /**
     * Not read or written by any method here.
     */
    public final HashMap<String, FileOutputStream> fileBuffers = new HashMap<>();

    /**
     * Keyed by file id; the only buffer map that clearLastFileBuffer trims.
     */
    public HashMap<String, ByteArrayOutputStream> fileByteBuffers = new HashMap<>();

    public final HashMap<String, String> fileNames = new HashMap<>();

    /**
     * Maps a callback id to a file id, so clearLastFileBuffer can find the buffer for the caller
     * that asks.
     */
    public final HashMap<String, String> fileIndexes = new HashMap<>();


    /**
     * Saves a purchase and answers the callback with "1" when nothing blocked it, or "0" with the
     * serialized result otherwise. On a "0" answer or any exception, the raw payload is stored
     * under fileId so it can be posted again.
     */
    public final void postTransactionAndPurchaseData(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4  dataModel : " + postRequestData);
        NegativeProductList negativeProductList = new NegativeProductList();

        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // Parsing through JSONObject first makes malformed input throw here, before Gson runs.
            // The exception lands in the catch, which answers "Error" and stores the payload.
            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = gson.fromJson(entries + "", TransactionModel.class);
            Objects.toString(postRequestModel);
            if (postRequestModel != null) {
                List<TransactionProduct> transactions = postRequestModel.transactionProducts;
                List<LedgerAccountItemModel> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<TransactionAddOnsSaleItem> ledgerItems = postRequestModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = postRequestModel.transactionTds;
                List<TransactionSectionItemModel> stockRecords = postRequestModel.transactionSections;
                List<TransactionFieldSaleItem> journalRecords = postRequestModel.transactionFields;
                List<ProductBatchDetail> productBatchDetails = postRequestModel.transactionProductAddOns;
                List<TransactionLedgerModel> transactionLedgerList = postRequestModel.transactionLedgers;

                // Runs before the save, so the log entry already carries the transaction id when
                // the repository receives it.
                logEntry.setObjectId(postRequestModel.getTransactionId());

                // Skipped when the model parses to null. The empty NegativeProductList built above
                // then stands, which is a non-null result with no errors, so the caller gets "1".
                negativeProductList = businessRepository.savePurchaseTransaction(
                        logEntry,
                        postRequestModel, fileId,
                        transactions, ledgerAccounts,
                        ledgerItems,
                        transactionTds, stockRecords, journalRecords, productBatchDetails, transactionLedgerList);
            }
            AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1  negativeProductList: " + gson.toJson(negativeProductList));

            // The error rules differ by branch. With a product list present, the order-complete
            // error is ignored. Without one, it is checked, but only when numberExistsError is
            // null.
            boolean showError = false;
            if (negativeProductList != null) {
                if (negativeProductList.getNegativeProducts() != null) {
                    // A non-null, non-empty numberExistsError always wins. An empty one counts as
                    // no error even if partyNotFoundError is set, because the ternary never
                    // reaches that check. partyNotFoundError counts only by being non-null; an
                    // empty string still counts.
                    if (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                        showError = true;
                    } else {
                        showError = false;
                    }

                } else if (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getOrderAlreadyCompleteError() != null ? !negativeProductList.getOrderAlreadyCompleteError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null) {
                    showError = true;
                } else {
                    showError = false;
                }
                gson.toJson(negativeProductList);

                // The payload is stored only on the error path. A successful save leaves nothing
                // behind to resend.
                if (!showError) {
                    sendResponseData(callbackId, "Nothing show error false", "1", null);
                    AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1 Nothing show error false");
                } else {
                    String response = gson.toJson(negativeProductList);
                    sendResponseData(callbackId, response, "0", null);
                    String json = logEntry.getRequestQueueId();
                    storeValue(fileId, json);
                }
            } else {
                sendResponseData(callbackId, "Nothing negativeProductList is null ", "1", null);
                AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1 Nothing negativeProductList is null  ");
            }

            AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4.1  showError: " + showError);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            AppUtils.log("postRequestDataToQueue postTransactionAndPurchaseData 10.4 error " + Log.getStackTraceString(e));
            sendResponseData(callbackId, "Error", "0", e.getMessage());
            String json = logEntry.getRequestQueueId();
            storeValue(fileId, json);
        }
    }


    /**
     * Answers "true" or "false" with status "1", depending on whether entries of the given
     * transaction types are pending on this device. An empty or unparsable filter gives "Null Data
     * Received" with status "0".
     */
    public final void checkAccessRights(String callbackId, String filterObject) {
        try {
            RequestDataModel model = null;
            // A null filterObject throws here and is reported through ErrorLogger, not as "Null
            // Data Received".
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                if (model.getTransactionTypeId() != null) {
                    // A missing tax mode becomes -1 before it goes to hasPendingEntries.
                    int excludeMode = Objects.requireNonNullElse(model.getTaxMode(), -1);
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    String[] transactionTypeIds = model.getTransactionTypeId();
                    String loggedInDeviceId = AppUtils.getDeviceId();
                    boolean pendingEntries = businessRepository.hasPendingEntries(excludeMode, loggedInDeviceId, transactionTypeIds);

                    if (!pendingEntries) {
                        sendResponseData(callbackId, "false", "1", null);
                    } else {
                        sendResponseData(callbackId, "true", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }



    /**
     * Returns once the task is queued on GlobalScope with the IO dispatcher, so the answer comes
     * from BusinessInfoTask later. An exception thrown inside the coroutine is not caught here.
     */
    public final void launchActiveBusinessInfo(String callbackId, String data) {
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BusinessInfoTask(this, callbackId, data));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("startForegroundServiceThroughFirebase activeBusinessInfo getMessageError: " + e.getMessage());

        }
    }


    /**
     * Counts distinct transactions per transaction list id. The result goes back as a JSON map
     * from the list id (as a string) to a count.
     */
    public final void getOrderItemCounts(String callbackId, String businessId, String filterObject, String orderType) {
        try {
            HashMap<String, Integer> hashMap = new HashMap<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                int[] transactionType = model.getTransactionListId();
                // A missing transactionListId throws and is reported as an error.
                Objects.requireNonNull(transactionType);
                // No answer is sent when the id array is empty, businessId is null, or
                // formTransactionListId is null. The callback then never fires.
                if (transactionType.length != 0) {
                    if (businessId != null) {
                        if (model.getFormTransactionListId() != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();

                            List<OrderItemModel> orderList = businessRepository.getOrderItems(businessId, null, orderType, model.getTransactionListId(), model.getFormTransactionListId());
                            Objects.toString(orderList);
                            if (orderList != null) {

                                for (int i = 0; i < orderList.size(); i++) {
                                    OrderItemModel orderItem = orderList.get(i);

                                    // The duplicate check is a substring test against the
                                    // lowercased text of the list, not an exact match. An id that
                                    // is part of an earlier one, or any id with uppercase letters,
                                    // can give the wrong result. For example, "ab" is skipped
                                    // after "xaby" was added.
                                    if (!transactionIds.toString().toLowerCase().contains(orderItem.getTransactionId())) {
                                        // All three branches reduce to "increment the count, or
                                        // start it at 1". For two distinct orders in list 5 and
                                        // one in list 7, the result is {"5":2,"7":1}.
                                        if (!hashMap.isEmpty()) {
                                            if (hashMap.containsKey(String.valueOf(orderItem.getTransactionListId()))) {
                                                Integer value = hashMap.get(String.valueOf(orderItem.getTransactionListId()));
                                                Objects.requireNonNull(value);
                                                value += 1;
                                                hashMap.put(String.valueOf(orderItem.getTransactionListId()), value);
                                            } else {
                                                hashMap.put(String.valueOf(orderItem.getTransactionListId()), 1);
                                            }
                                        } else {
                                            hashMap.put(String.valueOf(orderItem.getTransactionListId()), 1);
                                        }
                                        transactionIds.add(orderItem.getTransactionId());
                                    }
                                }

                            }

                            // Both branches send the same answer, so an empty map is still
                            // reported with status "1".
                            if (!hashMap.isEmpty()) {
                                hashMap.toString();
                                sendResponseData(callbackId, gson.toJson(hashMap), "1", null);
                            } else {
                                sendResponseData(callbackId, gson.toJson(hashMap), "1", null);
                            }
                        }
                    }
                }
            } else {
                sendResponseData(callbackId, gson.toJson(hashMap), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Answers with the business name for businessId. A null id gives status "0".
     */
    public final void getBusinessInfo(String callbackId, String businessId) {
        try {
            if (businessId != null) {
                String message = BusinessRepository.getInstance().getDriveFileId(businessId);
                sendResponseData(callbackId, message, "1", null);
            } else {
                sendResponseData(callbackId, "BusinessID can't be null", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * This is the sale counterpart of postTransactionAndPurchaseData and uses the same error
     * rules. Unlike the purchase path, a model that parses to null sends no answer at all.
     */
    public final void postTransactionAndSale(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        boolean showError = false;
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            AppUtils.log("postRequestDataToQueue postTransactionAndSaleData 10.4  dataModel : " + postRequestData);

            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = gson.fromJson(entries + "", TransactionModel.class);
            Objects.toString(postRequestModel);
            if (postRequestModel != null) {
                List<TransactionProduct> transactions = postRequestModel.transactionProducts;
                List<LedgerAccountItemModel> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<TransactionAddOnsSaleItem> ledgerItems = postRequestModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = postRequestModel.transactionTds;
                List<TransactionLedgerModel> ledgerList = postRequestModel.transactionLedgers;
                List<TransactionSectionItemModel> stockRecords = postRequestModel.transactionSections;
                List<TransactionFieldSaleItem> journalRecords = postRequestModel.transactionFields;
                List<ProductBatchDetail> productBatchDetails = postRequestModel.transactionProductAddOns;

                logEntry.setObjectId(postRequestModel.getTransactionId());

                NegativeProductList negativeProductList = businessRepository.saveSaleTransaction(
                        logEntry,
                        postRequestModel, fileId,
                        transactions, ledgerAccounts,
                        ledgerItems,
                        transactionTds, stockRecords, journalRecords, productBatchDetails,
                        ledgerList);
                AppUtils.log("postRequestDataToQueue postTransactionAndSaleData 10.4 negativeProductList : " + new Gson().toJson(negativeProductList));
                if (negativeProductList != null) {
                    if (negativeProductList.getNegativeProducts() != null) {
                        // numberExistsError decides first, and an empty string counts as no error.
                        // partyNotFoundError counts only when numberExistsError is null.
                        if (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                            showError = true;
                        } else {
                            showError = false;
                        }
                    } else if (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getOrderAlreadyCompleteError() != null ? !negativeProductList.getOrderAlreadyCompleteError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null) {
                        showError = true;
                    } else {
                        showError = false;
                    }
                    gson.toJson(negativeProductList);

                    if (!showError) {
                        sendResponseData(callbackId, "Nothing show error false ", "1", null);
                        AppUtils.log("postRequestDataToQueue postTransactionAndSaleData 10.4 Nothing show error false : ");
                    } else {
                        String response = gson.toJson(negativeProductList);
                        sendResponseData(callbackId, response, "0", null);
                        String json = logEntry.getRequestQueueId();
                        storeValue(fileId, json);
                    }
                } else {
                    sendResponseData(callbackId, "Nothing negativeProductList null ", "1", null);
                    AppUtils.log("postRequestDataToQueue postTransactionAndSaleData 10.4 Nothing negativeProductList is null : ");
                }
            }
        } catch (Exception e) {
            AppUtils.log(ErrorLogger.newMessage(e).append("postRequestDataToQueue postTransactionAndSaleData 10.4 error : ")
                    .append(Log.getStackTraceString(e)).toString());
            String response = "Error";
            sendResponseData(callbackId, response, "0", e.getMessage());
            String json = logEntry.getRequestQueueId();
            storeValue(fileId, json);
        }
    }


    /**
     * Drops the byte buffer of the file tied to this callback. It always answers status "1", even
     * when there was nothing to remove.
     */
    public final void clearLastFileBuffer(String callbackId) {
        try {
            if (fileByteBuffers != null && fileByteBuffers.size() > 0) {
                String fileId = fileIndexes.get(callbackId);
                // fileIndexes may have no entry for this callback. The lookup then yields null,
                // and the HashMap simply finds no null key.
                if (fileByteBuffers.containsKey(fileId)) {
                    fileByteBuffers.remove(fileId);
                }
            }
            sendResponseData(callbackId, " last file buffer cleared ", "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "", "0");
        }
    }


    /**
     * Wraps businessId into a JSON body and hands it to the async task. A null id is rejected
     * before launching.
     */
    public final void requestBusinessInfo(String callbackId, String businessId) {
        try {
            JsonObject object = new JsonObject();
            object.addProperty("businessId", businessId);
            if (businessId != null) {
                String data = gson.toJson(object);
                launchActiveBusinessInfo(callbackId, data);
            } else {
                sendResponseData(callbackId, "businessId can't be null", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            sendResponseData(callbackId, e.getMessage(), "0", null);
        }
    }


    /**
     * Returns the order items with the first item of each transaction id only. It uses the same
     * substring-based duplicate test as getOrderItemCounts, so the same false matches can happen.
     */
    public final void getUniqueOrderItems(String callbackId, String businessId, String filterObject, String orderType) {
        try {
            ArrayList<OrderItemModel> listData = new ArrayList<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                int[] transactionType = model.getTransactionListId();
                Objects.requireNonNull(transactionType);
                // As in getOrderItemCounts, an empty id array, a null businessId or a null form
                // list id leaves the callback unanswered.
                if (transactionType.length != 0) {
                    if (businessId != null) {
                        if (model.getFormTransactionListId() != null) {
                            BusinessRepository businessRepository = BusinessRepository.getInstance();
                            List<OrderItemModel> orderList = businessRepository.getOrderItems(businessId, null, orderType, model.getTransactionListId(), model.getFormTransactionListId());
                            Objects.toString(orderList);
                            if (orderList != null) {
                                for (int i = 0; i < orderList.size(); i++) {
                                    OrderItemModel orderItem = orderList.get(i);
                                    if (!transactionIds.toString().toLowerCase().contains(orderItem.getTransactionId())) {
                                        listData.add(orderItem);
                                        transactionIds.add(orderItem.getTransactionId());
                                    }
                                }
                            }
                            sendResponseData(callbackId, gson.toJson(listData), "1", null);
                        }
                    }
                }
            } else {
                sendResponseData(callbackId, gson.toJson(listData), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Looks up a unit in the database for fileId, or in the default one when fileId is null. It
     * answers the unit as JSON, or "null" if none is found, still with status "1".
     */
    public final void getUnitItem(String callbackId, String unitName, String filterObject, String fileId) {
        try {
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                int uqc = model.getUqc();
                DatabaseManager databaseProvider = BusinessRepository.getInstance().getDatabaseManager();
                Objects.requireNonNull(databaseProvider);
                UnitEntity message;
                try {
                    if (fileId != null) {
                        CustomerDao unitDao = databaseProvider.getAppDatabase(fileId).getCustomerDao();
                        Objects.requireNonNull(unitDao);
                        message = null;
                        try {
                            // Look the unit up by name first, then fall back to its UQC
                            message = unitDao.getUnitByName(unitName);
                            // A row found by name but without a unit id is treated as not found,
                            // so the UQC lookup runs instead.
                            if (message == null || message.unitId == null) {
                                message = unitDao.getUnitByQuantityCode(uqc);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CustomerDao unitDao = databaseProvider.getAppDatabase(AppUtils.getActiveBusinessId()).getCustomerDao();
                        Objects.requireNonNull(unitDao);
                        message = null;
                        try {
                            message = unitDao.getUnitByName(unitName);
                            if (message == null || message.unitId == null) {
                                message = unitDao.getUnitByQuantityCode(uqc);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = null;
                }
                sendResponseData(callbackId, gson.toJson(message), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", "filterObject can't be null");
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Saves ledger opening balances. Both transactionLedgers and ledgerAccounts must be present. A
     * missing model or missing list answers "Null Data Received" and keeps the payload.
     */
    public final void checkLedgerOpening(LogEntry logEntry, String postRequestData, String callbackId, String fileId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            NegativeProductList negativeProductList = null;

            JSONObject entries = new JSONObject(postRequestData);
            TransactionModel postRequestModel = gson.fromJson(entries + "", TransactionModel.class);
            Objects.toString(postRequestModel);

            if (postRequestModel != null) {

                List<TransactionLedgerModel> transactionLedgerList = postRequestModel.transactionLedgers;
                List<LedgerAccountItemModel> ledgerAccounts = postRequestModel.ledgerAccounts;
                List<Object> additionalDetails = postRequestModel.additionalDetails;
                if (transactionLedgerList != null && ledgerAccounts != null) {

                    logEntry.setObjectId(postRequestModel.getTransactionId());

                    negativeProductList = businessRepository.saveLedgerOpening(
                            transactionLedgerList,
                            postRequestModel,
                            ledgerAccounts, additionalDetails, logEntry, fileId);
                    if (negativeProductList != null) {
                        // Only the exact text "Ledger opening already exists" counts as a
                        // conflict. Any other non-null text passes as success, and
                        // partyNotFoundError is checked only when that field is null.
                        if (negativeProductList.getOpeningLedgerExistsError() != null ? !negativeProductList.getOpeningLedgerExistsError().isEmpty() && negativeProductList.getOpeningLedgerExistsError().equals("Ledger opening already exists") : negativeProductList.getPartyNotFoundError() != null) {
                            // Unlike the purchase and sale paths, a reported conflict does not
                            // store the payload.
                            String response = gson.toJson(negativeProductList);
                            sendResponseData(callbackId, response, "0", null);
                        } else {
                            sendResponseData(callbackId, "Nothing", "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, "Nothing", "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    String json = logEntry.getRequestQueueId();
                    storeValue(fileId, json);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                String json = logEntry.getRequestQueueId();
                storeValue(fileId, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            String response = "Error";
            sendResponseData(callbackId, response, "0", e.getMessage());
            String json = logEntry.getRequestQueueId();
            storeValue(fileId, json);
        }
    }


    /**
     * Sends a resend-OTP request synchronously through Retrofit, so it blocks the calling thread.
     * On success it answers the response body as JSON and notifies the web activity.
     */
    public final void resendOtp(String callbackId, String postRequestData) {
        try {
            if (postRequestData != null) {
                // Gson yields null for the JSON literal "null". The members access below then
                // throws and is reported through SdkHelpers.
                JsonObject postRequestModel = gson.fromJson(postRequestData, JsonObject.class);
                // BusinessID is stripped before the body is used for the token and the request, so
                // it is never sent to the service.
                if (postRequestModel.has("BusinessID")) {
                    postRequestModel.remove("BusinessID");
                }

                Objects.requireNonNull(BusinessRepository.getInstance());
                Objects.requireNonNull(BusinessApiClient.getInstance());
                BusinessApiClient.setToken(postRequestModel);
                ServerBusinessServices services = BusinessApiClient.createService();
                // The newly created service replaces the shared one on BusinessApiClient for every
                // later caller.
                BusinessApiClient.service = services;
                Response<Object> result = null;
                if (services != null) {
                    result = services.clientReSendOTP(postRequestModel).execute();
                }
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object checkPlanModelResponse = result.body();
                        JSONObject responseData = new JSONObject(new Gson().toJson(checkPlanModelResponse));
                        sendResponseData(callbackId, responseData.toString(), "1", null);
                        // Assumes webAppActivity is set. If it is null, the callback has already
                        // been answered as a success, and the exception is then reported as well,
                        // so two answers can go out.
                        Application.instance.webAppActivity.registerSmsRetriever();
                    } else {
                        Objects.requireNonNull(BusinessApiClient.getInstance());
                        APIError message =
                                ErrorUtils.parseError(result, BusinessApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().toJson(message), "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }


    /**
     * Answers one page of expenses together with the total match count. The count ignores paging
     * and transactionListId, so it can be larger than the page.
     */
    public final void getAllExpenses(String callbackId, String filterObject, String businessId) {
        try {
            AllExpenseList allExpenseList = new AllExpenseList();
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                // A missing group type defaults to 0. The later queries do not read it.
                if (model.getGroupTypeId() == null) {
                    model.setGroupTypeId(0);
                }
                allExpenseList.setItems(BusinessRepository.getInstance().getAllExpenses(model.getLimit(), model.getStartIndex(), model.getSearch(), model.getExpenseCategoryId(), model.getTransactionListId(), null, businessId));
                allExpenseList.setTotalCount(BusinessRepository.getInstance().countAccountsMatching(model.getSearch(), model.getExpenseCategoryId(), null, businessId));
                sendResponseData(callbackId, gson.toJson(allExpenseList), "1", null);
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }



    /**
     * Loads the order details for the given transaction ids. Each detail is regrouped and linked
     * with its add-ons and batches before the list is sent.
     */
    public final void getOrderDetails(String callbackId, String filterObject, String businessId) {
        try {
            RequestDataModel model = null;
            if (!filterObject.equalsIgnoreCase("")) {
                model = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (model != null) {
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                List<OrderDetail> detailList = businessRepository.getOrderDetails(null, businessId, model.getTransactionIds());
                if (detailList != null) {
                    gson.toJson(detailList);
                    for (int i = 0; i < detailList.size(); i++) {
                        OrderDetail detail = detailList.get(i);
                        groupTransactionProducts(detail);
                        linkProductAddOns(detail);
                        linkProductBatches(detail);
                        gson.toJson(detail);
                    }
                    sendResponseData(callbackId, gson.toJson(detailList), "1", null);
                } else {
                    ArrayList<OrderDetail> list = new ArrayList<>();
                    sendResponseData(callbackId, gson.toJson(list), "0", null);
                }
            } else {
                ArrayList<OrderDetail> list = new ArrayList<>();
                sendResponseData(callbackId, gson.toJson(list), "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }


    /**
     * Answers the report header as JSON. A null result is serialized as "null" with status "1".
     */
    public final void getReportData(String callbackId, String reportId, String eventId) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            UnitEntity stockReport = businessRepository.getBusinessHeader(reportId, null, eventId);
            String response = gson.toJson(stockReport);
            sendResponseData(callbackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }



    /**
     * Saves a party record and tells the action handler on the UI thread, with code 3. A failure
     * answers through ErrorLogger and keeps the payload.
     */
    public final void addPartyFromJson(LogEntry logEntry, String partyData, String callbackId, String fileId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // A null partyData throws here, so it reaches the catch and the payload is stored.
            if (!partyData.equalsIgnoreCase("")) {
                BusinessSettingsModel paymentBillsGroupedData = gson.fromJson(partyData, BusinessSettingsModel.class);
                if (paymentBillsGroupedData != null) {
                    logEntry.setObjectId(paymentBillsGroupedData.getBusinessId());
                }
                // Runs even when parsing gave null. The transaction id is then left unset on the
                // log entry.
                businessRepository.savePaymentRecord(paymentBillsGroupedData, logEntry, fileId);
                // Answers before the UI refresh is posted, so the caller sees "added" even if no
                // handler exists.
                sendResponseData(callbackId, "added", "1", null);

                MasterListWebAppActivity webAppActivity = Application.instance.webAppActivity;
                if (webAppActivity != null) {
                    WebBridge actionFragment = webAppActivity.actionFragment;
                    if (actionFragment != null) {
                        ActionHandler actionHandler = actionFragment.getActionHandler();
                        if (actionHandler != null) {
                            actionHandler.postRefresh();
                        }
                    }
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                String json = logEntry.getRequestQueueId();
                storeValue(fileId, json);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
            String json = logEntry.getRequestQueueId();
            storeValue(fileId, json);
        }
    }


    /**
     * Same flow as resendOtp, but it calls the send endpoint. BusinessID is stripped, the call
     * blocks the thread, and the activity is notified on success.
     */
    public final void sendOtp(String callbackId, String postRequestData) {
        try {
            if (postRequestData != null) {
                JsonObject postRequestModel = gson.fromJson(postRequestData, JsonObject.class);
                if (postRequestModel.has("BusinessID")) {
                    postRequestModel.remove("BusinessID");
                }

                Objects.requireNonNull(BusinessRepository.getInstance());
                Objects.requireNonNull(BusinessApiClient.getInstance());
                BusinessApiClient.setToken(postRequestModel);
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;
                Response<Object> result = null;
                if (services != null) {
                    result = services.clientSendOTP(postRequestModel).execute();
                }
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object checkPlanModelResponse = result.body();
                        JSONObject responseData = new JSONObject(new Gson().toJson(checkPlanModelResponse));
                        sendResponseData(callbackId, responseData.toString(), "1", null);
                        // Assumes webAppActivity is set. If it is null, the callback has already
                        // been answered as a success, and the exception is then reported as well,
                        // so two answers can go out.
                        Application.instance.webAppActivity.registerSmsRetriever();
                    } else {
                        Objects.requireNonNull(BusinessApiClient.getInstance());
                        APIError message =
                                ErrorUtils.parseError(result, BusinessApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().toJson(message), "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }



    public final void getExpenseCategoryItem(String callbackID, String recordKey, String businessId) {
        try {
            ExpenseCategoryItemModel expenseCategoryItemModel;
            expenseCategoryItemModel = BusinessRepository.getInstance().getExpenseCategoryItem( recordKey,null, businessId);
            String gsonString = gson.toJson(expenseCategoryItemModel);
            sendResponseData(callbackID, gsonString, "1",null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackID, "Error", "0");
        }
    }


    public final void getPendingReferences(String callbackID, String businessId, String filterObject, String recordKey) {

        try {
            ArrayList<PendingReferenceItemModel> pendingReferenceItemModels = new ArrayList<>();
            ArrayList<String> uniqueIds = new ArrayList<>();

            RequestDataModel requestDataModel = null;
            // A null filter string throws here and is answered as "Error" with status "0" by the
            // catch block.
            if (!filterObject.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (requestDataModel != null) {
                // A filter with an empty transaction list id array, or no form transaction list
                // id, sends no response at all on this path; only the first form transaction list
                // id is passed to the repository.
                if (requestDataModel.getTransactionListId().length !=0 && requestDataModel.getFormTransactionListId() !=null) {
                    List<PendingReferenceItemModel> list = BusinessRepository.getInstance().getPendingReferences(businessId,requestDataModel.getTransactionListId(),requestDataModel.getFormTransactionListId()[0],requestDataModel.getEndDate(),null, recordKey);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            PendingReferenceItemModel model = list.get(i);
                            // The duplicate check is a case-insensitive substring match against
                            // the printed list, so an id contained in an earlier id (for example
                            // "12" after "123") is also skipped; only the first row per base
                            // transaction id is kept, in repository order.
                            if (!uniqueIds.toString().toLowerCase().contains(model.getBaseTransactionId().toLowerCase())) {
                                pendingReferenceItemModels.add(model);
                                uniqueIds.add(model.getBaseTransactionId());
                            }
                        }
                    }
                    String gsonString = gson.toJson(pendingReferenceItemModels);
                    sendResponseData(callbackID, gsonString, "1",null);
                }
            } else {
                String gsonString = gson.toJson(pendingReferenceItemModels);
                sendResponseData(callbackID, gsonString, "1",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackID, "Error", "0",null);
        }
    }

    public final void getUnitDialogItems(String callbackID, String filterObject, String businessId) {

        try {
            DialogFilter filterObj;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                filterObj = gson.fromJson(filterObject, DialogFilter.class);
                if (filterObj != null) {
                    // Paging defaults to the first 50 rows; non-numeric limit or start index
                    // strings throw NumberFormatException and are answered as "Error".
                    int limit = 50;
                    int startIndex = 0;
                    if (filterObj.getLimit() != null) {
                        limit = Integer.parseInt(filterObj.getLimit());
                    }
                    if (filterObj.getStartIndex() != null) {
                        startIndex = Integer.parseInt(filterObj.getStartIndex());
                    }


                    List<UnitDialogItem> unitDialogItemList =
                            BusinessRepository.getInstance().getUnitDialogList(
                                    filterObj.getSearch(),null,businessId,limit,startIndex);
                    String gsonString = gson.toJson(unitDialogItemList);

                    sendResponseData(callbackID, gsonString, "1",null);
                } else {
                    sendResponseData(callbackID, "Error", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Error", "0",null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackID, "Error", "0");
        }
    }


    public final void addTransactionTypeParties(LogEntry recordKeyList, String transactionsListParty, String callBack, String currentRecordKey) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            TransactionTypePartyList transactionTypeList = gson.fromJson(transactionsListParty, TransactionTypePartyList.class);
            ArrayList<TransactionTypePartyModel> transactionTypeRequestList = transactionTypeList.getTransactionsTypeParties();
            // An empty party list is rejected with status "0" and the record key is still stored
            // against currentRecordKey, as on every failure path here.
            if (transactionTypeRequestList != null && !CollectionUtils.isEmpty(transactionTypeRequestList)) {
                businessRepository.saveExpenseCategories(transactionTypeRequestList, recordKeyList, currentRecordKey);
                sendResponseData(callBack, "added", "1", "");
            } else {
                sendResponseData(callBack, "Party list can't be null or empty", "0", "");
                storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBack, "0", "");
            // Storing the record key can itself fail; that failure is swallowed so the error
            // response already sent stands.
            try {
                storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
            } catch (Exception exception) {
                e.printStackTrace();
            }
        }
    }



    public final void verifyOtp( String callbackID,  String requestStr) {
        try {
            if (requestStr != null) {
                JsonObject body = gson.fromJson(requestStr, JsonObject.class);
                // BusinessID is removed from the body before it is sent to the OTP endpoint.
                if (body.has("BusinessID")) {
                    body.remove("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The token is set from the request body and a new service is always created here,
                // replacing the shared BusinessApiClient.service.
                BusinessApiClient.setToken(body);
                ServerBusinessServices service = BusinessApiClient.createService();
                BusinessApiClient.service = service;
                retrofit2.Response<Object> response = null;
                if (service != null) {
                    response = service.clientVerifyOTP(body).execute();
                }
                if (response != null) {
                    if (response.isSuccessful()){
                        sendResponseData(callbackID, new JSONObject(new Gson().toJson(response.body())).toString(),"1",null);
                    } else {
                        BusinessApiClient.getInstance();
                        APIError error =  ErrorUtils.parseError(response,BusinessApiClient.retrofit);
                        sendResponseData(callbackID, new Gson().toJson ((Object)error),"0",null);
                    }
                } else {
                    sendResponseData(callbackID, "Service failed", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Service failed", "0",null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,callbackID,"0",null);
        }

    }


    /**
     * The first argument is used as the callback id for every response.
     */
    public final void getExpenseCategoryDialogItems(String recordKey, String filterObject, String businessId) {
        try {
            DialogFilter filterObj;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                filterObj = gson.fromJson(filterObject, DialogFilter.class);
                if (filterObj != null) {
                    // Same paging defaults as the unit dialog: limit 50, start index 0, and
                    // unparsable numbers end in the catch block.
                    int limit = 50;
                    int startIndex = 0;
                    if (filterObj.getLimit() != null) {
                        limit = Integer.parseInt(filterObj.getLimit());
                    }
                    if (filterObj.getStartIndex() != null) {
                        startIndex = Integer.parseInt(filterObj.getStartIndex());
                    }


                    List<ExpenseCategoryDialogItem> unitDialogItemList =
                            BusinessRepository.getInstance().getExpenseCategoryDialogList(
                                    filterObj.getSearch(),null,businessId,limit,startIndex);
                    String gsonString = gson.toJson(unitDialogItemList);

                    sendResponseData(recordKey, gsonString, "1",null);
                } else {
                    sendResponseData(recordKey, "Error", "0",null);
                }
            } else {
                sendResponseData(recordKey, "Error", "0",null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, recordKey, "Error", "0");
        }
    }



    public final String readStreamContent(String connectionId) {
        String streamContent = null;
        try {
            // Reading a connection's buffer removes it, so a second call for the same id returns
            // null; bytes are decoded as UTF-8.
            if (this.chunkBuffers != null && connectionId != null && this.chunkBuffers.size() > 0 && this.chunkBuffers.containsKey(connectionId)) {
                ByteArrayOutputStream stream = this.chunkBuffers.get(connectionId);
                if (stream != null) {
                    byte[] byteContent = stream.toByteArray();
                    streamContent = new String(byteContent, StandardCharsets.UTF_8);
                }
                this.chunkBuffers.remove(connectionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return streamContent;
    }


    public final void getUserType(String callback) {
        Context context = Application.instance.context;
        String userType = null;
        try {
            userType = (AppUtils.preferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)).getString("USER_TYPE", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
       // A missing user type or a failed preferences read is answered as an empty string with
       // status "1".
       sendResponseData(callback, Objects.requireNonNullElse(userType,""), "1", null);
    }


    public final void addTransactionTypes(LogEntry recordKeyList, String transactionTypes, String callBack, String currentRecordKey) {
        try {
            // A null transactionTypes string throws here; the catch block answers with the message
            // and stores the record key.
            if (!transactionTypes.equalsIgnoreCase("")) {
                TransactionTypeList transactionTypeList = gson.fromJson(transactionTypes, TransactionTypeList.class);
                if (transactionTypeList != null) {
                    ArrayList<TransactionTypeRequest> transactionTypeRequestList = transactionTypeList.getTransactionsType();
                    if (transactionTypeRequestList != null) {
                        BusinessRepository.getInstance().saveLedgerItems(transactionTypeRequestList, recordKeyList, currentRecordKey);
                        sendResponseData(callBack, "True", "1", null);
                    } else {
                        sendResponseData(callBack, "Null Data Received", "0", null);
                        storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
                    }
                } else {
                    sendResponseData(callBack, "Null Data Received", "0", null);
                    storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
                }
            } else {
                sendResponseData(callBack, "Null Data Received", "0", null);
                storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
            }
        } catch (Exception e) {
            sendResponseData(callBack, ErrorLogger.newMessage(e).append("Error").append(e.getMessage()).toString(), "0", e.getMessage());
            storeValue(currentRecordKey, recordKeyList.getRequestQueueId());
        }
    }


    public final void closeFile(String callbackID, String streamId, String dataStr) {
        RequestDataModel filterObject;
        ByteArrayOutputStream stream;
        int sdkInt;
        try {
            String fileName;
            if (dataStr != null && !dataStr.equalsIgnoreCase("")) {
                filterObject = gson.fromJson(dataStr, RequestDataModel.class);
                fileName = filterObject != null ? filterObject.getFileName() : null;
            } else {
                filterObject = null;
                fileName = null;
            }
            if (fileName == null) {
                throw new RuntimeException("file Name is null in filterObject");
            }
            // Bytes collected under the request's connection id are what gets written; without
            // that buffer nothing is written and the caller receives status "0".
            if (!this.byteBuffers.containsKey(filterObject.getConnectionId())) {
                throw new RuntimeException("no ByteArrayOutStream exists with this connectionId " + filterObject.getConnectionId());
            }
            stream = this.byteBuffers.get(filterObject.getConnectionId());
            // saveFile runs before the bytes are copied, so the output stream and file registered
            // under streamId come from that call.
            saveFile(callbackID, streamId, dataStr);
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackID, "", "0");
            return;
        }
        HashMap<String, FileOutputStream> fileOutputStreamHashMap = this.openStreams;
        FileOutputStream fos;
        try {
            // Before Android 10 the data goes to the stream opened for the current file
            if (sdkInt < Build.VERSION_CODES.Q) {
                if (fileOutputStreamHashMap.containsKey(streamId)) {
                    URI fileUri = currentFile != null ? currentFile.toURI() : null;
                    FileOutputStream outputStream = fileOutputStreamHashMap.get(streamId);
                    InputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
                    byte[] buffer = new byte[1024];

                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    outputStream.close();
                    String fileUriStr = String.valueOf(fileUri);
                    // A file: URI is reported as a plain filesystem path; any other URI string,
                    // including "null" when currentFile is unset, is reported as is.
                    String filePathStr = fileUriStr.contains("file:") ? currentFile.getPath() : fileUriStr;
                    sendResponseData(callbackID, filePathStr, "1",null);
                    return;
                }
                sendResponseData(callbackID, "", "0", "Error while close file");
                return;
            }
            // From Android 10 on a missing stream leaves fos null, so the write below throws and
            // the error reaches the caller through the catch block.
            if (fileOutputStreamHashMap.containsKey(streamId)) {
                fos = fileOutputStreamHashMap.get(streamId);
            } else {
                fos = null;
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackID, "", "0");
            return;
        }
        HashMap<String, File> fileHashMap = this.files;
        try {
            File fileOut = null;
            if (fileHashMap.containsKey(streamId)) {
                fileOut = fileHashMap.get(streamId);
            }
            InputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
            byte[] buffer = new byte[1024];

            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            fos.close();

            // Only a file that exists after the write is reported as success and becomes
            // currentFile.
            if (fileOut.exists()){
                Uri fileUri = null;
                // The content URI is built only for logging; the response still carries the plain
                // file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Context context = Application.instance.context;
                    fileUri = FileProvider.getUriForFile(context, "com.bribebex.app.fileprovider", fileOut);
                    AppUtils.log("fileOperations closeFile open file uri " + fileUri);
                }
                currentFile = fileOut;
                sendResponseData(callbackID, fileOut.getPath(), "1",null);
            } else {
                sendResponseData(callbackID, "Error while writing file", "0",null);
            }
            // The buffer and file entry are cleared whether or not the file exists, but not when
            // the write throws.
            this.byteBuffers.remove(filterObject.getConnectionId());
            fileHashMap.remove(streamId);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackID, "", "0");
        }
    }


    public final void getBillData(String recordKey,String filterObject, String businessId) {
        try{
            RequestDataModel filterObj = null;
            if (!filterObject.equalsIgnoreCase("")) {
                filterObj = gson.fromJson(filterObject, RequestDataModel.class);
            }
            if (filterObj != null) {
                DataResponse2 stockSummaryList = BusinessRepository.getInstance().getStockSummaryByDate(filterObj.getStartDate(),filterObj.getEndDate(),filterObj.getAccountGroups(),null,businessId);
                String gsonString = gson.toJson(stockSummaryList);
                sendResponseData(recordKey, gsonString, "1", null);

            } else {
                sendResponseData(recordKey, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, recordKey, "Error", "0");
        }
    }


    public final void getProductById(String recordKey, String index, String businessId) {
        try {
            DatabaseManager dh = BusinessRepository.getInstance().getDatabaseManager();
            PurchaseBatchItem batchData = null;
            try {
                AppDatabase database;
                // Without a business id the database lookup falls back to findAppDatabase(null);
                // an unknown business yields a null database and a JSON "null" response.
                if (businessId != null) {
                    database = dh.getDatabaseFromMap(businessId);
                } else {
                    database = dh.findAppDatabase(null);
                }
                batchData = database != null ? database.getProductBatchDao().getBatch(index) : null;
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
            String gsonString = gson.toJson(batchData);
            sendResponseData(recordKey, gsonString, "1",null);
        } catch (Exception ex) {
            ErrorLogger.handleError(ex, this, recordKey, "Error", "0");
        }
    }


    public final void reportFalse(String recordKey) {
        try {
            sendResponseData(recordKey, "false", "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, recordKey, "Error", "0");
        }
    }


    public final void saveTransaction(LogEntry logEntry, String businessObject, String callback, String currentRecordKey) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // The unit id from the parsed entity is copied into the log entry before saving, and
            // the repository result is reported as "true" or "false" with status "1".
            if (!businessObject.equalsIgnoreCase("")) {
                UnitEntity unitEntity = gson.fromJson(businessObject, UnitEntity.class);
                gson.toJson(unitEntity);
                boolean response = false;
                if (unitEntity != null) {
                    logEntry.setObjectId(unitEntity.unitId);
                    response = businessRepository.saveBusinessRecord(unitEntity,logEntry,currentRecordKey);
                }
                sendResponseData(callback,String.valueOf(response),"1" , null);
            } else {
                sendResponseData(callback, "Null Data Received", "0",null);
                storeValue(currentRecordKey, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callback, "Error", "0");
            storeValue(currentRecordKey, logEntry.getRequestQueueId());
        }
    }


    public final void confirmTransferOwnership(String callbackID, String requestStr) {

        try {
            if (requestStr != null) {
                String businessId = "";
                JsonObject body = gson.fromJson(requestStr, JsonObject.class);
                // BusinessID is taken out of the body and sent separately as the path argument;
                // without it an empty id is passed.
                if (body != null && body.has("BusinessID")) {
                    businessId = body.get("BusinessID").getAsString();
                    body.remove("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(body);
                // Unlike verifyOtp, an existing shared service is reused and only created when
                // none exists yet.
                if(BusinessApiClient.service == null) {
                    BusinessApiClient.service = BusinessApiClient.createService();
                }
                ServerBusinessServices service = BusinessApiClient.service;
                retrofit2.Response<Object> response = null;
                if (service != null) {
                    response = service.confirmTransferOwnership(businessId, body).execute();
                }
                System.out.println("confirmTransferOwnership response: " + response);
                if (response != null) {
                    System.out.println("confirmTransferOwnership response: " + response.isSuccessful());
                    System.out.println("confirmTransferOwnership response: " + response.body());
                    if (response.isSuccessful()){
                        sendResponseData(callbackID, new JSONObject(new Gson().toJson(response.body())).toString(),"1",null);
                    } else {
                        System.out.println("confirmTransferOwnership response: " + response.errorBody());
                        AppUtils.log(logTag + " confirmTransferOwnership response: " + response.errorBody());
                        BusinessApiClient.getInstance();
                        APIError error =  ErrorUtils.parseError(response,BusinessApiClient.retrofit);
                        sendResponseData(callbackID, new Gson().toJson ((Object)error),"0",null);
                    }
                } else {
                    sendResponseData(callbackID, "Service failed", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Null Data Received", "0",null);
            }
        } catch (Exception exception) {
            exception.toString();
            exception.printStackTrace();
            sendResponseData(callbackID, exception.getMessage(), "0",null);
        }
    }


    public final void getExportItems(String callbackID, String filterObject) {
        try {
            ExportItemList exportItemList;
            exportItemList = BusinessRepository.getInstance().getExportItemList(null,filterObject);
            String gsonString = gson.toJson(exportItemList);
            sendResponseData(callbackID, gsonString, "1",null);
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,callbackID,"0",null);
        }
    }



    public final void getLoadProductList(String callback, String recordKey, String businessId) {
        try {
            DatabaseManager dh = BusinessRepository.getInstance().getDatabaseManager();
            AppDatabase database;
            database = businessId != null ? dh.getDatabaseFromMap(businessId) : dh.findAppDatabase(null);
            List<PurchaseBatchItem> list = database != null ? database.getProductBatchDao().getBatchesByProductId(recordKey) : null;
            String gsonString = gson.toJson(list);
            sendResponseData(callback, gsonString, "1",null);
        } catch (Exception ex) {
            ex.printStackTrace();
            sendResponseData(callback, ex.getMessage(), "0",ex.getMessage());
        }
    }


    /**
     * Items with a positive quantity that are not yet added are gathered by group id,
     * case-insensitive, into one group model per group; each item is marked added so later passes
     * skip it.
     */
    public final void groupTransactionProducts(OrderDetail rowDetail) throws Exception {
        if (rowDetail.getTransactionProductGroupList() != null) {
            for (int i = 0; i < rowDetail.getTransactionProductGroupList().size(); i++) {
                if (!rowDetail.getTransactionProductGroupList().get(i).isAdded() && rowDetail.getTransactionProductGroupList().get(i).getQty() > 0) {
                    LoadProductItemModel headerItem = rowDetail.getTransactionProductGroupList().get(i);
                    LoadProductGroupItemModel groupModel = new LoadProductGroupItemModel();
                    String groupId = headerItem.getGroupId();
                    for (int j = 0; j < rowDetail.getTransactionProductGroupList().size(); j++) {
                        LoadProductItemModel productsItem = rowDetail.getTransactionProductGroupList().get(j);
                        if (groupId.equalsIgnoreCase(productsItem.getGroupId())) {
                            if (!productsItem.isAdded() && productsItem.getQty() > 0) {
                                // Every matching item overwrites these fields, so the group model
                                // ends up with the values of the last matching item in list order,
                                // while all matching items are kept as variants.
                                groupModel.setMrp(productsItem.getMrp());
                                groupModel.setOrderNumber(productsItem.getOrderNumber());
                                groupModel.setGroupId(productsItem.getGroupId());
                                groupModel.setRate(productsItem.getRate());
                                groupModel.setDescription(productsItem.getDescription());
                                groupModel.setDefaultCessValue(productsItem.getDefaultCessValue());
                                groupModel.setDefaultTaxValue(productsItem.getDefaultTaxValue());
                                groupModel.setGroupTypeId(productsItem.getGroupTypeId());
                                groupModel.setDefaultSellingPrice(productsItem.getDefaultSellingPrice());
                                groupModel.setDefaultWholeSalePrice(productsItem.getDefaultWholeSalePrice());
                                groupModel.setTaxCategoryId(productsItem.getTaxCategoryId());
                                groupModel.setTaxCategoryName(productsItem.getTaxCategoryName());
                                groupModel.setDefaultTaxCategoryId(productsItem.getDefaultTaxCategoryId());
                                groupModel.setDefaultTaxCategoryName(productsItem.getDefaultTaxCategoryName());
                                groupModel.setCessApplicable(productsItem.getCessApplicable());
                                groupModel.setSelectedBatchType(productsItem.getSelectedBatchType());
                                groupModel.setNetAmount(productsItem.getNetAmount());
                                groupModel.setBaseTransactionNumber(productsItem.getMergeTransactionNumber());
                                groupModel.setBaseTransactionListId(productsItem.getTransactionListId());
                                groupModel.setHsnCode(productsItem.getHsnCode());
                                if (groupModel.getProductVariants() == null) {
                                    groupModel.setProductVariants(new ArrayList<>());
                                }
                                groupModel.getProductVariants().add(productsItem);
                                groupModel.setProductName(productsItem.getProductName());
                                groupModel.setProductId(productsItem.getProductId());
                                groupModel.setTransactionProductId(productsItem.getTransactionProductId());
                                productsItem.setAdded(true);
                            }
                        }
                    }
                    if (rowDetail.getTransactionProducts() == null) {
                        rowDetail.setTransactionProducts(new ArrayList<>());
                        rowDetail.getTransactionProducts().add(groupModel);
                    } else {
                        rowDetail.getTransactionProducts().add(groupModel);
                    }
                }
            }
        }
        // The flat group list is cleared once grouping is done, leaving only the grouped
        // transaction products.
        rowDetail.setTransactionProductGroupList(null);
        gson.toJson(rowDetail);
    }


    public final void addPhoneContact(String phoneNumberObject,LogEntry logEntry, String callback) {
        String businessId = null;
        try {
            if (phoneNumberObject != null) {
                if (!phoneNumberObject.equalsIgnoreCase("")) {
                    PhoneItem phoneItem = gson.fromJson(phoneNumberObject, PhoneItem.class);
                    if (phoneItem != null) {
                        String phoneNumber = phoneItem.getPhoneNumber();
                        businessId = phoneItem.getBusinessId();
                        // The log entry is marked synced before the updates, and a failure
                        // updating the business's contact events is printed only, so the caller
                        // still gets "true".
                        logEntry.setToBroadcast(true);
                        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                        try {
                            BusinessRepository.getInstance().updateBusinessPhoneNumber(phoneNumber, null, businessId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callback, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callback, "Null Data Received", "0", null);
                    }
                } else {
                    sendResponseData(callback, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callback, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callback, "Error", "0");
            // The record key is stored against the business id only once the parsed item has
            // supplied one.
            if (businessId != null) {
                storeValue(businessId, logEntry.getRequestQueueId());
            }
        }
    }

    /*
     * Handles requests coming from the web form: reads and writes local records,
     * calls the business service and sends each result back through the response callback.
     */


    /**
     * <p>Sends the request for saving file .</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     * @param filterObject    json string holding the file name
     */
    public final void saveFile(String callbackId, String vaueFromWebForm, String filterObject) {
        try {
            String sourceId;
            String fileName = null;
            sourceId = vaueFromWebForm;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                RequestDataModel dataModel = gson.fromJson(filterObject, RequestDataModel.class);
                if (dataModel != null) {
                    fileName = dataModel.getFileName();
                }
            }
            if (fileName == null) {
                throw new RuntimeException("file Name is null in filterObject");
            }
            // This check runs before any file is created, so a name carrying path separators can
            // never reach createDownloadFile or createInternalFile.
            if (!isPlainFileName(fileName)) {
                throw new RuntimeException("file Name in filterObject is not a plain file name");
            }

            // Below Android Q, writing to the download location needs WRITE_EXTERNAL_STORAGE. From
            // Q upward the file is written internally and no permission is checked.
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion < Build.VERSION_CODES.Q) {
                if (AppUtils.hasPermission(Application.shared.webAppActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    createDownloadFile(sourceId, fileName);
                } else {
                    // Status "0" marks failure to the web form. This is the only path in this
                    // method that answers the callback.
                    sendResponseData(callbackId, "", "0", "file operation does not  have  necessary permission ");
                }
            } else if (sdkVersion >= Build.VERSION_CODES.Q) {
                createInternalFile(sourceId, fileName);
            } else {
                createDownloadFile(sourceId, fileName);
            }
        } catch (Exception e) {
            // Exceptions here, including a missing or non-plain file name, are only printed, so
            // the callback gets no response on those paths.
            e.printStackTrace();
        }
    }


    /**
     * Accepts only a bare name with no directory part. For example, "report.pdf" passes, but
     * "a/report.pdf" fails because getName returns "report.pdf", which differs from the input. "."
     * and ".." are rejected on their own, since a file created under either name would resolve to
     * a directory.
     */
    private static boolean isPlainFileName(String fileName) {
        String baseName = new File(fileName).getName();
        return baseName.equals(fileName) && !baseName.equals(".") && !baseName.equals("..");
    }


    /**
     * Loads the export ledger list for the given filter and sends it back.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param filterObject json string containing option required for filter
     */
    public final void getExportLedger(String callbackId, String filterObject) {
        try {
            ExportLedgerList accountLedger = BusinessRepository.getInstance().getExportLedgerList(null, filterObject);
            sendResponseData(callbackId, gson.toJson(accountLedger), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }



    /**
     * Checks whether a product batch with the given key exists.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param batchName    key of the batch .
     * @param businessGuid businsessId
     */
    public final void checkRecordExists(String callbackId, String batchName, String businessGuid) {
        try {
            DatabaseManager dbMgr = BusinessRepository.getInstance().getDatabaseManager();
            AppDatabase appDatabase = null;
            // With no business guid, the database is looked up with a null key instead of from the
            // map. If no database is found, the count stays 0 and the answer is "false".
            if (businessGuid != null) {
                appDatabase = dbMgr.getDatabaseFromMap(businessGuid);
            } else {
                appDatabase = dbMgr.findAppDatabase(null);
            }
            int countItems = 0;
            if (appDatabase != null) {
                countItems = appDatabase.getProductBatchDao().countBatchUsage(batchName);
            }

            if (countItems == 0) {
                sendResponseData(callbackId, String.valueOf(false), "1", null);
            } else {
                sendResponseData(callbackId, String.valueOf(true), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }


    /**
     * Attaches each batch to the product whose transaction product id matches, ignoring case. The
     * isAdded flag keeps a batch from being attached to more than one product when several
     * products share an id. Every product ends with a non-null batch list, even if nothing
     * matched.
     */
    public final void linkProductBatches(OrderDetail orderDetail) throws Exception {

        if (orderDetail.getTransactionProductBatches() != null) {
            if (orderDetail.getTransactionProducts() != null) {
                for (int i = 0; i < orderDetail.getTransactionProducts().size(); i++) {
                    LoadProductGroupItemModel entry = orderDetail.getTransactionProducts().get(i);
                    // Every product must carry a transaction product id. A null id throws on the
                    // comparison below, and the exception propagates to the caller.
                    String productGroupId = orderDetail.getTransactionProducts().get(i).getTransactionProductId();
                    for (int j = 0; j < orderDetail.getTransactionProductBatches().size(); j++) {
                        PurchaseBatchItem purchase = orderDetail.getTransactionProductBatches().get(j);
                        String purchaseGroupId = purchase.getTransactionProductId();
                        if (productGroupId.equalsIgnoreCase(purchase.getTransactionProductId())) {
                            if (!purchase.isAdded()) {
                                if (entry.getTransactionProductBatches() == null) {
                                    entry.setTransactionProductBatches(new ArrayList<>());
                                }
                                entry.getTransactionProductBatches().add(purchase);
                                purchase.setAdded(true);
                            }
                        }
                    }
                    // Products with no matching batch get an empty list, so the serialized form
                    // shows an empty array rather than a missing field.
                    if (entry.getTransactionProductBatches() == null) {
                        entry.setTransactionProductBatches(new ArrayList<>());
                    }
                }
            }

        }
        // The flat batch list is dropped once the batches hang off their products. This happens
        // even when there were no products, so the flat list never reaches the output.
        orderDetail.setTransactionProductBatches(null);
        gson.toJson(orderDetail);
    }



    /**
     * Every failure path, including an exception, answers with status "0" and stores the log value
     * under businessGuid. Only a non-null transaction number id leads to the success response.
     */
    public final void updateTransactionNumber(LogEntry logEntry, String data, String callbackId, String businessGuid) {
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    TransactionNumberItem status = gson.fromJson(data, TransactionNumberItem.class);
                    if (status.getTransactionNumberId() != null) {
                        logEntry.setObjectId(status.getTransactionNumberId());
                        String otherPrefix = status.getOtherPrefix();
                        String transactionNumberId = status.getTransactionNumberId();
                        // The log entry's record id is set first, so it carries the transaction
                        // number id even if this repository call throws.
                        BusinessRepository.getInstance().setDriveFileStatus(transactionNumberId, otherPrefix, businessGuid);
                        sendResponseData(callbackId, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callbackId, "Null Data Received", "0", null);
                        this.storeValue(businessGuid, logEntry.getRequestQueueId());
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    this.storeValue(businessGuid, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(businessGuid, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
            this.storeValue(businessGuid, logEntry.getRequestQueueId());
        }

    }




    /**
     * <p>Deletes the business logo and notifies the web form.</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      String id of the request which was used to make the request
     */
    public final void deleteBusinessLogo(String callbackId, LogEntry logEntry, String vaueFromWebForm) {
        BusinessSettingItemModel model;
        String businessGuid = null;
        try {
            model = gson.fromJson(vaueFromWebForm, BusinessSettingItemModel.class);
            gson.toJson(model);
            // Both a callback id and a model are required. Without them the method answers "Null
            // Data Received" and returns before any upload is recorded.
            if (callbackId != null && model != null) {
                logEntry.setToBroadcast(true);
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                return;
            }
            // A pending connection id for this callback goes onto the log entry before the upload
            // is recorded.
            if (pendingValues != null && pendingValues.containsKey(callbackId)) {
                String value = pendingValues.get(callbackId);
                if (value != null) {
                    logEntry.setConnectionId(value);
                }
            }
            businessGuid = model.getBusinessId();
            BusinessRepository.getInstance().updateBusinessLogo(businessGuid, logEntry, null);
            // The success response goes out before the UI refresh. A failure in the refresh block
            // below is only printed and does not change that response.
            sendResponseData(callbackId, "BusinessLogo Deleted", "1", null);
            try {
                MasterListWebAppActivity activity = Application.shared.webAppActivity;
                if (activity != null) {
                    WebBridge fragment = activity.actionFragment;
                    if (fragment != null) {
                        WebAppBridge action = fragment.getActionHandler();
                        if (action != null) {
                            // The refresh is posted through runOnUiThread because this method may
                            // run off the main thread. Each link in the activity, fragment and
                            // handler chain may be absent, and then the refresh is skipped.
                            action.postRefresh();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }


        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
            // businessGuid stays null if the failure happened before the model was read, and then
            // nothing is stored.
            if (businessGuid != null) {
                this.storeValue(businessGuid, logEntry.getRequestQueueId());
            }
        }
    }



    /**
     * Loads the field item matching the search and sends it back.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param businessGuid guiId of business where we need to get data
     * @param search       filter parameter to get fields items .
     */
    public final void getFieldItem(String callbackId, String search, String businessGuid) {
        try {
            FieldItemModel fieldItem = BusinessRepository.getInstance().getFieldsItem(search, null, businessGuid);
            sendResponseData(callbackId, gson.toJson(fieldItem), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }



    /**
     * Gets the product category dialog list.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param data         json string containing filter data to get product categories.
     * @param businessGuid guid of the business  .
     */
    public final void getProductCategories(String callbackId, String data, String businessGuid) {
        try {
            if (data != null) {
                if (!data.equalsIgnoreCase("")) {
                    DialogFilter paramObject = gson.fromJson(data, DialogFilter.class);

                    if (paramObject != null) {
                        // The defaults are a page of 50 starting at index 0. A non-numeric limit
                        // or start index makes Integer.parseInt throw, which is answered with
                        // "Error".
                        int limit = 50;
                        if (paramObject.getLimit() != null) {
                            limit = Integer.parseInt(paramObject.getLimit());
                        }

                        int startIndex = 0;
                        if (paramObject.getStartIndex() != null) {
                            startIndex = Integer.parseInt(paramObject.getStartIndex());
                        }

                        List<ProductCategoryDialogItem> pcList = BusinessRepository.getInstance().getProductCategoryDialogList(paramObject.getSearch(), null, businessGuid, limit, startIndex);
                        sendResponseData(callbackId, gson.toJson(pcList), "1", null);
                    } else {
                        sendResponseData(callbackId, "Error", "0", null);
                    }
                } else {
                    sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }


    /**
     * This works the same way as linkProductBatches, but it matches add-ons to products by group
     * id instead of transaction product id. Each add-on is attached at most once because of its
     * isAdded flag.
     */
    public final void linkProductAddOns(OrderDetail orderDetail) throws Exception {

        if (orderDetail.getTransactionProductAddOnsGroupList() != null) {
            if (orderDetail.getTransactionProducts() != null) {
                for (int i = 0; i < orderDetail.getTransactionProducts().size(); i++) {
                    LoadProductGroupItemModel entry = orderDetail.getTransactionProducts().get(i);
                    String productGroupId = orderDetail.getTransactionProducts().get(i).getGroupId();
                    for (int j = 0; j < orderDetail.getTransactionProductAddOnsGroupList().size(); j++) {
                        LoadOrderProductAddOns addOns = orderDetail.getTransactionProductAddOnsGroupList().get(j);
                        if (productGroupId.equalsIgnoreCase(addOns.getTransactionProductGroupId())) {
                            if (!addOns.isAdded()) {
                                if (entry.getTransactionProductAddOns() == null) {
                                    entry.setTransactionProductAddOns(new ArrayList<>());
                                }
                                entry.getTransactionProductAddOns().add(addOns);
                                addOns.setAdded(true);
                            }
                        }
                    }

                    if (entry.getTransactionProductAddOns() == null) {
                        entry.setTransactionProductAddOns(new ArrayList<>());
                    }
                }
            }

        }
        // The flat add-on list is cleared in every case, so only the per-product lists remain.
        orderDetail.setTransactionProductAddOnsGroupList(null);
        gson.toJson(orderDetail);
    }


    /**
     * Send request for UPIID to business service.
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     */
    public final void saveUpiId(String callbackId, String vaueFromWebForm) {
        try {

            if (vaueFromWebForm != null) {
                Response response = null;

                JsonObject postObject = gson.fromJson(vaueFromWebForm, JsonObject.class);
                // Absent keys leave the business id, UPI id and UPI name empty, while
                // showInSalesPrintOuts stays null. These are the values passed to the repository
                // on success.
                String businessId = "";
                String upiId = "";
                String showInSalesPrintOuts = null;
                String merchantUpiName = "";
                if (postObject != null) {
                    if (postObject.has("BusinessID")) {
                        JsonElement element = postObject.get("BusinessID");
                        businessId = element.getAsString();
                        postObject.remove("BusinessID");
                    }
                    if (postObject.has("ShowInSalesPrintOuts")) {
                        JsonElement element = postObject.get("ShowInSalesPrintOuts");
                        showInSalesPrintOuts = element.getAsString();
                    }
                    if (postObject.has("UpiID")) {
                        JsonElement element = postObject.get("UpiID");
                        upiId = element.getAsString();
                    }
                    if (postObject.has("UPIName")) {
                        JsonElement element = postObject.get("UPIName");
                        merchantUpiName = element.getAsString();
                    }
                }

                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(postObject);
                // The business service is created once and reused here. sendUserFeedback instead
                // replaces the shared instance on every call.
                if (BusinessApiClient.service == null) {
                    BusinessApiClient.service = BusinessApiClient.createService();
                }
                ServerBusinessServices services = BusinessApiClient.service;
                if (services != null) {
                    // execute() is a blocking Retrofit call, so this method must run off the main
                    // thread. On Android a network call on the main thread throws, and that
                    // exception lands in the catch below.
                    response = services.postUpiId(businessId, postObject).execute();
                }

                Objects.toString(response);
                System.out.println("postUpiId response: " + response);
                if (response != null) {
                    System.out.println("postUpiId response: " + response.isSuccessful());
                    boolean isSuccess = response.isSuccessful();
                    Objects.toString(response.body());
                    System.out.println("postUpiId response: " + response.body());
                    if (isSuccess) {
                        LogEntry logEntity = AppUtils.createLogEntry("postData", callbackId, "UpdateUpiId", vaueFromWebForm, null, businessId, null);
                        logEntity.setToBroadcast(true);
                        logEntity.setUploadStatus(3);
                        logEntity.businessId = businessId;
                        BusinessRepository.getInstance().setDriveFileMeta(upiId, merchantUpiName, showInSalesPrintOuts, businessId);
                        // The log entry is marked successful and cleared only after the server
                        // accepted the call. A failed call leaves no log entry from this method.
                        this.clearCurrentRequest(logEntity);
                        String jsonOutString = new Gson().toJson(response.body());
                        // Round-tripping through JSONObject requires the body to be a JSON object.
                        // Any other shape throws JSONException and is answered as "Null Data
                        // Received" with the exception message.
                        JSONObject jsonObject = new JSONObject(jsonOutString);
                        sendResponseData(callbackId, jsonObject.toString(), "1", null);
                        try {
                            MasterListWebAppActivity activity = Application.shared.webAppActivity;
                            if (activity != null) {
                                WebBridge fragment = activity.actionFragment;
                                if (fragment != null) {
                                    WebAppBridge action = fragment.getActionHandler();
                                    if (action != null) {
                                        action.postRefresh();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        Objects.toString(response.errorBody());
                        System.out.println("postUpiId response: " + response.errorBody());
                        BusinessApiClient.getInstance();
                        // The error body is turned into an APIError and sent back with status "0".
                        // The server's error detail therefore reaches the web form instead of a
                        // fixed message.
                        APIError errorResponse = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                        sendResponseData(callbackId, new Gson().toJson(errorResponse), "0", null);
                    }

                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);

                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }


        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            sendResponseData(callbackId, "Null Data Received", "0", e.getMessage());
        }

    }


    /**
     * Updates a transaction record in the local database.
     *
     * @param callbackId   represents the instance or id of the request .
     * @param recordId     ID of record .
     * @param transactions array of transactions  .
     * @param isReference  indication for the reference transaction
     * @param businessGuid businessId from which data request is initiated .
     */
    public final void updateRecord(String callbackId, String recordId, String transactions, boolean isReference, LogEntry logEntry, String businessGuid) {
        boolean isSuccess = false;
        try {
            AppDatabase database = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(businessGuid);
            // A null database for businessGuid throws here. The catch then reports the error and
            // returns, so no result response is sent.
            isSuccess = database.getTransactionDao().dispatchIfUnreferenced(recordId, transactions, isReference, logEntry);
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
            return;
        }

        final boolean result = isSuccess;
        try {
            if (pendingValues != null && pendingValues.containsKey(callbackId)) {
                String value = pendingValues.get(callbackId);
                if (value != null) {
                    logEntry.setConnectionId(value);
                }
            }
            // Status is "1" whenever the update ran without throwing. A false result from the DAO
            // is carried in the data as "false".
            sendResponseData(callbackId, String.valueOf(result), "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, WebAppBridge2.this, callbackId, "0", null);
        }
    }


    /**
     * Loads the records matching the filter and sends them back.
     *
     * @param callbackId   represents the instance or id of the request.
     * @param data         json string containing the filter.
     * @param businessGuid GuId of business from which records are fetched.
     */
    public final void getFilteredRecords(String callbackId, String data, String businessGuid) {
        try {
            if (callbackId != null) {
                RequestDataModel filterObject = null;
                // A null data string throws here, and the catch answers with "Error". An empty
                // string instead gets an empty response with status "0".
                if (!data.equalsIgnoreCase("")) {
                    filterObject = gson.fromJson(data, RequestDataModel.class);
                }
                if (filterObject != null) {
                    BusinessRepository instance = BusinessRepository.getInstance();
                    String filterValue = filterObject.getFilterValue();
                    List records = instance.getFilteredRecords(filterObject.getFilterType(), filterValue, null, businessGuid);
                    sendResponseData(callbackId, gson.toJson(records), "1", null);
                } else {
                    sendResponseData(callbackId, "", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackId, "Error", "0", null);
        }
    }



    /**
     * <p>Sends the feedback message to business service.</p>
     *
     * @param vaueFromWebForm Value from the web form
     * @param callbackId      ID to get specific request instance.
     */
    public final void sendUserFeedback(String callbackId, String vaueFromWebForm) {

        try {
            if (vaueFromWebForm != null) {
                Response<Object> response = null;
                JsonObject postObject = gson.fromJson(vaueFromWebForm, JsonObject.class);
                String businessId = "";
                // A parse result without a BusinessID leaves the id empty, and it is still passed
                // to postUserFeedBack.
                if (postObject.has("BusinessID")) {
                    JsonElement element = postObject.get("BusinessID");
                    businessId = element.getAsString();
                }
                JsonObject postObject1 = gson.fromJson(vaueFromWebForm, JsonObject.class);

                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(postObject1);
                // A fresh service is built on every feedback call and becomes the shared instance
                // used by saveUpiId.
                ServerBusinessServices services = BusinessApiClient.createService();
                BusinessApiClient.service = services;

                if (services != null) {
                    response = services.postUserFeedBack(businessId, postObject1).execute();
                }
                if (response != null) {
                    if (response.isSuccessful()) {

                        String jsonOutString = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonOutString);
                        sendResponseData(callbackId, jsonObject.toString(), "1", null);

                    } else {

                        BusinessApiClient.getInstance();
                        APIError errorResponse = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                        // The APIError is sent both as the data and as the message, so the web
                        // form can read it from either place.
                        sendResponseData(callbackId, new Gson().toJson(errorResponse), "0", new Gson().toJson(errorResponse));
                    }
                } else {
                    sendResponseData(callbackId, "Service failed", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }


        } catch (Exception e) {
            // Any exception, including a failed network call, is answered as "Null Data Received".
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
        }

    }


    /**
     * Loads the reference transactions for the given record and sends them back.
     *
     * @param logEntry     log entry of the request.
     * @param callbackId   represents the instance or id of the request.
     * @param businessGuid record id set on the log entry and used to fetch the transactions.
     * @param data         this parameter is for the filter .
     * @param databaseName business whose database is queried.
     */
    public final void getReferenceTransactions(LogEntry logEntry, String callbackId, String businessGuid, String data, String databaseName) {
        try {
            RequestDataModel filterObject = null;
            // A null data string throws and is handled by the catch, which also stores the log
            // value.
            if (!data.equalsIgnoreCase("")) {
                filterObject = gson.fromJson(data, RequestDataModel.class);
            }

            if (filterObject != null) {
                if (filterObject.getTransactionListId() != null) {
                    int[] transactionListId = filterObject.getTransactionListId();
                    logEntry.setObjectId(businessGuid);

                    List transactions = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(databaseName).
                            getTransactionDao().loadItems(transactionListId[0], logEntry, businessGuid);
                    ReferenceTransaction transactionList = new ReferenceTransaction();
                    if (transactions != null) {

                        if (transactions.size() > 0) {
                            transactionList.setItems(transactions);
                            transactionList.setItemsCount(transactions.size());
                            // A non-empty result is sent with status "0" and the log value is
                            // stored. Empty or null results are sent with status "1" and an empty
                            // ReferenceTransaction, and nothing is stored.
                            sendResponseData(callbackId, gson.toJson(transactionList), "0", null);
                            this.storeValue(databaseName, logEntry.getRequestQueueId());
                        } else {
                            sendResponseData(callbackId, gson.toJson(transactionList), "1", null);
                        }
                    } else {
                        sendResponseData(callbackId, gson.toJson(transactionList), "1", null);
                    }
                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                    this.storeValue(databaseName, logEntry.getRequestQueueId());
                }

            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(databaseName, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
            this.storeValue(databaseName, logEntry.getRequestQueueId());
        }
    }



    /**
     * Get first transaction date to set to  default date in current transaction.
     *
     * @param callbackId   represents the instance or id of the request. .
     * @param data         json string containing paramter  to  filter result.
     * @param businessGuid GuId of business from which record will fetch .
     */
    public final void getTransactionDate(String callbackId, String data, String businessGuid) {
        try {
            RequestDataModel filterObject = null;
            if (data != null && !data.equalsIgnoreCase("")) {
                filterObject = gson.fromJson(data, RequestDataModel.class);
            }

            if (filterObject != null) {
                if (filterObject.getTransactionListId() != null) {
                    int[] transactionListId = filterObject.getTransactionListId();
                    // Unlike getReferenceTransactions, the whole id array is passed on here.
                    Date transactionDate = BusinessRepository.getInstance().getFirstDate(transactionListId, null, businessGuid);
                    sendResponseData(callbackId, gson.toJson(transactionDate), "1", null);

                } else {
                    sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callbackId, "Null Data Received", "0", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Null Data Received", "0");
        }
    }




    /**
     * Get Single ProductCategory  from local database
     *
     * @param callbackId   represents the instance or id of the request.
     * @param label        consist value to query item from  ProductCategory table .
     * @param businessGuid business whose database is queried.
     */
    public final void getProductCategoryByValue(String callbackId, String label, String businessGuid) {
        try {
            final BusinessRepository instance = BusinessRepository.getInstance();
            DatabaseManager dbManager = instance.getDatabaseManager();
            System.out.println("getProductCategoryByValue");
            ProductCategoryModel result;
            try {
                AppDatabase appDatabase;
                if (businessGuid != null) {
                    appDatabase = dbManager.getDatabaseFromMap(businessGuid);
                } else {
                    appDatabase = dbManager.findAppDatabase(null);
                }
                if (appDatabase != null) {
                    result = appDatabase.getProductCategoryDao().findByName(label);
                } else {
                    result = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            // A missing database or a failed lookup still answers with status "1". The serialized
            // null result tells the web form that nothing was found.
            sendResponseData(callbackId, gson.toJson(result), "1", null);

        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }


    /**
     * Get Product Categories  from local database
     *
     * @param callbackId   id of the request
     * @param data         json string containing filter data to get product categories.
     * @param businessGuid businesssId to get database instance of that particular business.
     */
    public final void getProductCategoryItems(String callbackId, String data, String businessGuid) {
        try {
            RequestDataModel paramObject = null;
            // A null data string throws and is answered with "Error" by the catch.
            if (!data.equalsIgnoreCase("")) {
                paramObject = gson.fromJson(data, RequestDataModel.class);
            }
            if (paramObject != null) {
                final BusinessRepository instance = BusinessRepository.getInstance();
                ProductCategoryItems items = instance.getProductCategoryItems(paramObject.getSearch(), null, businessGuid);
                sendResponseData(callbackId, gson.toJson(items), "1", null);
            } else {
                // Empty data gets an empty list with count 0 and status "1", so the web form
                // always receives the same shape.
                ProductCategoryItems items = new ProductCategoryItems();
                items.setItems(new ArrayList<>());
                items.setTotalCount(0);
                sendResponseData(callbackId, new Gson().toJson(items), "1", null);
            }

        } catch (Exception e) {
            ErrorLogger.handleError(e, WebAppBridge2.this, callbackId, "Error", "0");
        }
    }



    /**
     * Groups the account book entries by group id into the transaction ledgers.
     *
     * @param transactionDetail current Transaction to be filled .
     */
    public final void linkAccountBookGroups(TransactionWithAccountBookList transactionDetail) throws Exception {

        // Builds one ledger group per distinct group id, in order of first appearance. For
        // example, entries A(g1), B(g2) and C(g1) become the ledgers [g1: A, C] and [g2: B]. The
        // group's ledger id, name, balance and amount type come from the last entry matched for
        // that id.
        if (transactionDetail.getAccountBookGroupList() != null) {
            for (int i = 0; i < transactionDetail.getAccountBookGroupList().size(); i++) {

                AccountBookItemModel model = transactionDetail.getAccountBookGroupList().get(i);
                if (!model.isAdded()) {
                    AccountBookGroupItemModel group = new AccountBookGroupItemModel();
                    String groupId = transactionDetail.getAccountBookGroupList().get(i).getGroupId();
                    for (int j = 0; j < transactionDetail.getAccountBookGroupList().size(); j++) {
                        AccountBookItemModel entity = transactionDetail.getAccountBookGroupList().get(j);
                        // An entry with a null group id collects nothing here. An empty group is
                        // still appended for it below, and the entry stays unmarked.
                        if (groupId != null) {
                            if (groupId.equalsIgnoreCase(entity.getGroupId())) {
                                if (!entity.isAdded()) {
                                    group.setGroupId(entity.getGroupId());
                                    group.setAccountLedgerId(entity.getAccountLedgerId());
                                    group.setAccountLedgerName(entity.getAccountLedgerName());
                                    group.setCurrentBalance(entity.getCurrentBalance());
                                    group.setBaseAmountType(entity.getBaseAmountType());
                                    if (group.getReferences() == null) {
                                        group.setReferences(new ArrayList<>());
                                    }
                                    group.getReferences().add(entity);
                                    entity.setAdded(true);
                                }
                            }
                        }
                    }
                    if (transactionDetail.getTransactionLedgers() == null) {
                        transactionDetail.setTransactionLedgers(new ArrayList<>());
                        transactionDetail.getTransactionLedgers().add(group);
                    } else {
                        transactionDetail.getTransactionLedgers().add(group);
                    }
                }

            }

            // This guarantees a non-null ledger list whenever the account book list was present,
            // even if it was empty.
            if (transactionDetail.getTransactionLedgers() == null) {
                transactionDetail.setTransactionLedgers(new ArrayList<>());
            }
        }
        // The flat account book list is cleared even when it was null, so callers only ever see
        // the grouped ledgers.
        transactionDetail.setAccountBookGroupList(null);
        gson.toJson(transactionDetail);
    }


    /**
     * launch returns as soon as the coroutine is scheduled. Compression, upload and the final
     * response are left to FileCompressTask, so this catch only covers a failure to start it.
     * GlobalScope keeps the task running even if the web form goes away.
     */
    public final void compressAndUploadFile(String callbackId, String tempFilePath, FileUploadRequest uploadRequest) {
            try {
                AppUtils.log("compressFile prepareFileForFireBase: ");
                // Compression and upload run on a background coroutine.
                BuildersKt.launch(
                        GlobalScope.INSTANCE,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new FileCompressTask(WebAppBridge2.this, tempFilePath, uploadRequest, callbackId)
                );
            } catch (Exception ex) {
                ex.printStackTrace();
                // The full stack trace is sent as the data so the web form can show why the task
                // could not be started.
                sendResponseData(callbackId, Log.getStackTraceString(ex), "0", ex.getMessage());
                ErrorLogger.logError(ex, new StringBuilder("Result prepareFileForFireBase prepareDatabaseSupportFile inner error: "));
            }

    }

    public final void createRecord(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            // A null inputText throws here, so the catch block answers instead of the null branch
            // below. An empty string skips parsing and is answered as a null request.
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "error", "0", null);
                return;
            }
            // All three fields are required. A missing one is answered with status "0" rather than
            // querying with partial bounds.
            if ((requestDataModel.getStartDate() == null) || (requestDataModel.getEndDate() == null) || (requestDataModel.getTransactionListId() == null)) {
                sendResponseData(bridgeCallId, "error", "0", null);
            } else {
                ItemListResult searchResults = BusinessRepository.getInstance().getItemListSummary(requestDataModel.getTransactionListId(), requestDataModel.getStartDate(), requestDataModel.getEndDate(), params,
                        requestDataModel.getStatus(), requestDataModel.getPartyId(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(searchResults), "1", null);
            }
        } catch (Exception e) {
            // Every failure is still answered for this call id with payload "error" and status
            // "0", so the caller is not left waiting.
            SdkHelpers.reportError(e, this, bridgeCallId, "error", "0");
        }
    }

    public final void getOpeningStockSummary(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // Only the parsed model must be present. Null filter, search or type values are
                // passed to the repository unchecked.
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                OpeningStockSummary viewModel = BusinessRepository.getInstance().getOpeningStockSummary(requestDataModel.getItemFilter(), requestDataModel.getSearch(), requestDataModel.getType(), null, expensesCurrency);

                sendResponseData(bridgeCallId, gson.toJson(viewModel), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getTransactionNumber(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // Failures in this method send an empty payload with status "0". The catch block
                // below sends "Error" instead, so callers must treat any status "0" as a failure
                // whatever the payload.
                sendResponseData(bridgeCallId, "", "0", null);
            } else {
                // typeId is not checked here; only the number series and fiscal year must be
                // present.
                if ((requestDataModel.getNumberSeriesId() == null) || (requestDataModel.getFiscalYear() == null)) {
                    sendResponseData(bridgeCallId, "", "0", null);
                } else {
                    TransactionNumberItemModel transactionNumberItemModel = BusinessRepository.getInstance().getTransactionNumber(requestDataModel.getNumberSeriesId(), requestDataModel.getTypeId(), requestDataModel.getFiscalYear(), null, expensesCurrency);

                    gson.toJson(transactionNumberItemModel);
                    sendResponseData(bridgeCallId, gson.toJson(transactionNumberItemModel), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    /**
     * The reference id is set on logEntry before saving, so the record written with the log
     * carries the request id.
     */
    public final void saveTransactionData2(LogEntry logEntry, String bridgeCallId, String inputText, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            if (!inputText.equalsIgnoreCase("")) {

                ReportPreference addDataRequest = gson.fromJson(inputText, ReportPreference.class);
                if (addDataRequest != null) {
                    logEntry.setObjectId(addDataRequest.reportPreferenceId);
                    roomSaveData.saveReportPreference(addDataRequest, logEntry, expensesCurrency);
                    sendResponseData(bridgeCallId, "", "1", null);
                } else {
                    sendResponseData(bridgeCallId, "", "1", null);
                }
            } else {
                // An empty input is answered with status "0", and the log text is passed to
                // storeValue so the attempt is not lost.
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            // An exception during parsing or saving gets the same payload and storeValue call as
            // the empty-input branch.
            SdkHelpers.reportError(e, this, bridgeCallId, "Null Data Received", "0");
            storeValue(expensesCurrency, logEntry.getRequestQueueId());
        }
    }


    public final void isValidOperation(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request counts as "not valid" with status "1", so the caller gets
                // false rather than an error.
                sendResponseData(bridgeCallId, String.valueOf(false), "1", null);
            } else {
                if ((requestDataModel.getStartDate() == null) || (requestDataModel.getTransactionIds() == null)) {
                    // incomplete request: no response is sent
                } else {
                    boolean check = BusinessRepository.getInstance().hasTransactionsForDates(requestDataModel.getTransactionIds(), requestDataModel.getStartDate(), null, expensesCurrency);
                    sendResponseData(bridgeCallId, String.valueOf(check), "1", null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the reportError paths, this sends the exception message as the fourth
            // argument, together with payload "false" and status "0".
            sendResponseData(bridgeCallId, String.valueOf(false), "0", e.getMessage());
        }
    }

    public final void getSystemInfo(String bridgeCallId) {
        try {
            String areaCode = AppUtils.getAreaCode();
            sendResponseData(bridgeCallId, areaCode, "1", null);
        } catch (Exception e) {
            // The area code is sent unchecked. A null from AppUtils reaches the caller as a null
            // payload with status "1".
            ErrorLogger.handleError(e, this, bridgeCallId, "0", null);
        }
    }

    public final void getItemNames(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            // The empty list is used only for the null-request reply, which sends its toString()
            // form ("[]") rather than the gson output.
            List<String> data = new ArrayList();
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, data.toString(), "1", null);
            } else {
                // When the country is null, no response is sent for this call id.
                if (requestDataModel.getCountry() != null) {
                    data = BusinessRepository.getInstance().getLedgerNames(requestDataModel.getCountry(), null, expensesCurrency);
                    sendResponseData(bridgeCallId, gson.toJson(data), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }


    public final void getProductsStockItems(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                // Limit and offset are passed as they came in, so paging bounds are enforced only
                // where the repository applies them.
                TransactionProductsStockItems itemModel = BusinessRepository.getInstance().getTransactionProductsStock(requestDataModel.getType(), requestDataModel.getLimit(), requestDataModel.getOffset(), requestDataModel.getSearch(), requestDataModel.getItemFilter(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(itemModel), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void saveLedgerEntry(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        // This stays false unless saveAccountRecord returns. The null-parse and exception replies
        // therefore carry "false".
        boolean operationStatus = false;
        try {
            if (!inputText.equalsIgnoreCase("")) {
                TaxCategoryModel brandRecord = gson.fromJson(inputText, TaxCategoryModel.class);
                if (brandRecord != null) {
                    logEntry.setObjectId(brandRecord.getTaxCategoryId());
                    operationStatus = roomSaveData.saveAccountRecord(brandRecord, logEntry, expensesCurrency);
                    // The payload is the save result ("true" or "false") while the status is "1",
                    // so a failed save still reports status "1".
                    sendResponseData(bridgeCallId, String.valueOf(operationStatus), "1", null);
                } else {
                    sendResponseData(bridgeCallId, String.valueOf(operationStatus), "1", null);
                }
            } else {
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(bridgeCallId, String.valueOf(operationStatus), "0", e.getMessage());
            storeValue(expensesCurrency, logEntry.getRequestQueueId());
        }
    }


    public final void sendFile(String bridgeCallId) {
        try {
            // AppUtils.sendFile receives this bridge and the call id, so the reply for this call
            // is sent from there on success.
            AppUtils.sendFile(bridgeCallId, this, Application.instance.appContext);
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(bridgeCallId, String.valueOf(false), "0", e.getMessage());
        }
    }



    public final void getDeviceId(String bridgeCallId) {
        try {

            SharedPreferences sharedPrefs = Application.instance.appContext.getSharedPreferences(
                    "pref_device_id", Context.MODE_PRIVATE);
            // This returns null if no device id has been stored yet, and that null is sent as the
            // payload with status "1".
            String appDeviceId = sharedPrefs.getString("pref_device_id", null);
            sendResponseData(bridgeCallId, appDeviceId, "1", null);

        } catch (Exception e) {
            ErrorLogger.handleError(e, this, bridgeCallId, "0", null);
        }
    }

    public final void getOutstandingOrders(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            List<Object> itemList = new ArrayList<>();
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request is answered with an empty JSON list and status "1", not with
                // an error.
                sendResponseData(bridgeCallId, gson.toJson(itemList), "1", null);
            } else {
                int[] transactionListIds = requestDataModel.getTransactionListId();
                // A null id array throws here. The catch block then replies through reportError
                // with status "1", unlike the other handlers, which use "0".
                Objects.requireNonNull(transactionListIds);
                // An empty id array or a missing form list id leaves this call without any
                // response.
                if (transactionListIds.length != 0 && requestDataModel.getFormTransactionListId() != null) {
                    OutStandingOrderList outStandingOrderList = BusinessRepository.getInstance().getOutstandingOrders(requestDataModel.getLimit(), requestDataModel.getOffset(), requestDataModel.getSearch()
                            , null, expensesCurrency, requestDataModel.getTransactionListId(), requestDataModel.getFormTransactionListId());
                    Gson gson1 = new Gson();
                    gson1.toJson(outStandingOrderList);
                    sendResponseData(bridgeCallId, gson.toJson(outStandingOrderList), "1", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "1");
        }
    }

    public final void getTransactionSetting(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // Only null is rejected here. An empty string goes to getTransactionSetting as-is.
            if (inputText == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                TransactionSettingItem transactionSetting = BusinessRepository.getInstance().getTransactionSetting(inputText, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(transactionSetting), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void checkNegativeProducts(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            // Only null is checked here, so an empty string is passed on for parsing instead of
            // getting the "Null Data Received" reply.
            if (inputText != null) {
                TransactionModel transactionModel = gson.fromJson(inputText, TransactionModel.class);
                Objects.toString(transactionModel);
                if (transactionModel != null) {
                    final List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                    final List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                    final List<TransactionAddOnsSaleItem> transactionAddOns = transactionModel.transactionAddOns;
                    final List<TransactionTdsModel> transactionTds = transactionModel.transactionTds;
                    final List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                    final List<TransactionSectionItemModel> transactionSections = transactionModel.transactionSections;
                    final List<TransactionFieldSaleItem> transactionFields = transactionModel.transactionFields;
                    final List<ProductBatchDetail> transactionProductAddOns = transactionModel.transactionProductAddOns;
                    NegativeProductList negativeProducts = new NegativeProductList();
                    // The transaction id is set as the log reference before the check, so the log
                    // text stored on failure is tied to this transaction.
                    logEntry.setObjectId(transactionModel.getTransactionId());
                    negativeProducts = roomSaveData.getNegativeProductsA(logEntry, transactionModel, expensesCurrency, transactionProducts, ledgerAccounts, transactionAddOns,
                            transactionTds, transactionSections, transactionFields, transactionProductAddOns, transactionLedgers);


                    // A null result from the repository is treated as having nothing to report,
                    // and "Nothing" is sent with status "1".
                    if (negativeProducts != null) {
                        // nothing to report: no negative products and no number or party error
                        boolean nothingToDisplay = ((negativeProducts.getNegativeProducts() != null) ? CollectionUtils.isEmpty(negativeProducts.getNegativeProducts()) && (
                                (negativeProducts.getNumberExistsError() != null) ? negativeProducts.getNumberExistsError().equalsIgnoreCase("") : negativeProducts.getPartyNotFoundError() == null) : (
                                (negativeProducts.getNumberExistsError() != null) ? negativeProducts.getNumberExistsError().equalsIgnoreCase("") : negativeProducts.getPartyNotFoundError() == null));
                        String result = gson.toJson(negativeProducts);
                        if (!nothingToDisplay) {
                            // The full problem list is sent with status "0" so the caller can show
                            // it, and the log text is kept through storeValue.
                            sendResponseData(bridgeCallId, result, "0", null);
                            storeValue(expensesCurrency, logEntry.getRequestQueueId());
                        } else {
                            sendResponseData(bridgeCallId, "Nothing", "1", null);
                        }
                    } else {
                        String result = gson.toJson(negativeProducts);
                        sendResponseData(bridgeCallId, "Nothing", "1", null);
                    }
                } else {
                    sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                    storeValue(expensesCurrency, logEntry.getRequestQueueId());
                }
            } else {
                sendResponseData(bridgeCallId, "Null Data Received", "0", null);
                storeValue(expensesCurrency, logEntry.getRequestQueueId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Any exception is answered like null input ("Null Data Received", status "0"). No
            // exception message is sent.
            sendResponseData(bridgeCallId, "Null Data Received", "0", null);
            storeValue(expensesCurrency, logEntry.getRequestQueueId());
        }
    }

    public final void checkRecordExists(String bridgeCallId, String transactionTypeID, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                // A missing request and missing fields both get payload "NULL DATA" with status
                // "0".
                sendResponseData(bridgeCallId, "NULL DATA", "0", null);
            } else {


                if ((requestDataModel.getMergeTransactionNumber() == null) || (requestDataModel.getFiscalYear() == null)) {
                    sendResponseData(bridgeCallId, "NULL DATA", "0", null);
                } else {
                    boolean counterExists = BusinessRepository.getInstance().checkDuplicate(requestDataModel.getMergeTransactionNumber(), requestDataModel.getTypeId(), transactionTypeID, requestDataModel.getFiscalYear(), null, expensesCurrency);
                    // The status follows the duplicate check: "0" when no matching record exists
                    // and "1" when one does. The payload carries the same boolean as text.
                    if (!counterExists) {
                        sendResponseData(bridgeCallId, String.valueOf(counterExists), "0", null);
                    } else {
                        sendResponseData(bridgeCallId, String.valueOf(counterExists), "1", null);
                    }
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void requestDrivePermission(String bridgeCallId) {
        try {
            // Without an activity the permission request is skipped, but the next statement still
            // dereferences webAppActivity. A null there throws and is answered through
            // BridgeErrorHandler.
            if (Application.instance.webAppActivity != null) {
                try {
                    // Request code 701 must match the code the activity checks when the permission
                    // result comes back.
                    GoogleSignIn.requestPermissions(Application.instance.webAppActivity, 701,

                            GoogleSignIn.getLastSignedInAccount(Application.instance.getApplicationContext()),

                            new Scope("https://www.googleapis.com/auth/drive.appdata"));
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
            }
            // The call id is stored on the activity so the later permission result can be answered
            // for this call.
            Application.instance.webAppActivity.permissionCallbackId = bridgeCallId;
        } catch (Exception ne) {
            ErrorLogger.handleError(ne, this, bridgeCallId, "0", null);
        }
    }

    public final void getDataSet(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                // These node ids are fixed for this report. Only the dates and account groups come
                // from the request.
                int[] node_ids = new int[]{20003, 20005, 20004};

                BusinessRepository roomMasterData = BusinessRepository.getInstance();
                ItemReport2 businessReport = roomMasterData.getTaxSummary(null,
                        expensesCurrency, requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        node_ids, requestDataModel.getAccountGroups());
                sendResponseData(bridgeCallId, gson.toJson(businessReport), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getTransactionList2(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                List itemList = BusinessRepository.getInstance().getItemsList(requestDataModel.getType(), requestDataModel.getAccountGroupsHidden(), requestDataModel.getInventory(), null, expensesCurrency);
                sendResponseData(bridgeCallId, gson.toJson(itemList), "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }


    public final void checkStockOpening(LogEntry logEntry, String inputText, String bridgeCallId, String expensesCurrency) {
        BusinessRepository roomSaveData = BusinessRepository.getInstance();
        try {
            // Building a JSONObject first makes malformed or null input throw before parsing. Such
            // input is then answered by the catch block with the exception message.
            JSONObject jsonObject = new JSONObject(inputText);
            TransactionModel transactionModel = gson.fromJson(String.valueOf(jsonObject), TransactionModel.class);
            Objects.toString(transactionModel);
            if (transactionModel != null) {
                final List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                final List<CurrentAssetItem> currentAssetsTransactions = transactionModel.currentAssetsTransactions;
                final List<TransactionProduct> transactionProductBatches = transactionModel.transactionProductBatches;
                NegativeProductList negativeProducts;
                // When the product list is null, no response is sent for this call id.
                if (transactionProducts != null) {
                    logEntry.setObjectId(transactionModel.getTransactionId());
                    negativeProducts = roomSaveData.getNegativeProductsB(transactionProducts, transactionModel, currentAssetsTransactions, transactionProductBatches,
                            logEntry, expensesCurrency);
                    boolean existsFlag = false;
                    if (negativeProducts != null && negativeProducts.getOpeningStockExistsError() != null) {
                        // Only this exact error text marks an existing opening stock. Any other
                        // text falls through to the negative-product check.
                        if (negativeProducts.getOpeningStockExistsError().equals("Stock opening already exists")) {
                            sendResponseData(bridgeCallId, gson.toJson(negativeProducts), "0", null);
                            storeValue(expensesCurrency, logEntry.getRequestQueueId());
                            existsFlag = true;
                        }
                    }
                    // existsFlag prevents a second reply after the "already exists" response.
                    if (negativeProducts != null && !existsFlag) {
                        // A null or empty product list means there is nothing to report.
                        boolean nothingToDisplay = (negativeProducts != null) && (negativeProducts.getNegativeProducts() == null || CollectionUtils.isEmpty(negativeProducts.getNegativeProducts()));
                        if (!nothingToDisplay) {
                            String result = gson.toJson(negativeProducts);
                            sendResponseData(bridgeCallId, gson.toJson(negativeProducts), "0", null);
                            storeValue(expensesCurrency, logEntry.getRequestQueueId());
                        } else {
                            sendResponseData(bridgeCallId, "Nothing", "1", null);
                        }
                    } else {
                        sendResponseData(bridgeCallId, "Nothing", "1", null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(bridgeCallId, "Error", "0", e.getMessage());
            storeValue(expensesCurrency, logEntry.getRequestQueueId());
        }
    }

    public final void getTransactionType(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // inputText is passed unchecked, so null or empty handling depends on
            // getTransactionType.
            TransactionTypeItem transactionTypesItem = BusinessRepository.getInstance().getTransactionType(inputText, null, expensesCurrency);
            if (transactionTypesItem != null) {
                sendResponseData(bridgeCallId, gson.toJson(transactionTypesItem), "1", null);
            } else {
                // A missing type is answered with a null payload and status "1", not as an error.
                sendResponseData(bridgeCallId, null, "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getDuePayments(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            AccountFilter accountFilter = null;
            if (!inputText.equalsIgnoreCase("")) {
                accountFilter = gson.fromJson(inputText, AccountFilter.class);
            }
            if (accountFilter == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                DuePaymentList duePaymentList = BusinessRepository.getInstance().getDuePayments(accountFilter.getAccountType(), accountFilter, null, expensesCurrency);
                Objects.toString(duePaymentList);
                // A null result is sent as a null payload with status "1".
                sendResponseData(bridgeCallId, duePaymentList != null ? gson.toJson(duePaymentList) : null, "1", null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }

    public final void getItemDetails(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            RequestDataModel requestDataModel = null;
            if (!inputText.equalsIgnoreCase("")) {
                requestDataModel = gson.fromJson(inputText, RequestDataModel.class);
            }
            if (requestDataModel == null) {
                sendResponseData(bridgeCallId, "error", "0", null);
            } else {
                // These node ids are fixed for this report. Only the dates and account groups come
                // from the request.
                int[] node_ids = new int[]{10003, 10004};

                BusinessRepository roomMasterData = BusinessRepository.getInstance();
                GstReportResult gstReportResult = roomMasterData.getDiscountSummary(null,
                        expensesCurrency, requestDataModel.getStartDate(), requestDataModel.getEndDate(),
                        node_ids, requestDataModel.getAccountGroups());

                // A null report is answered as an error with status "0", unlike getDataSet, which
                // sends the serialized result unchecked.
                if (gstReportResult != null) {
                    sendResponseData(bridgeCallId, gson.toJson(gstReportResult), "1", null);
                } else {
                    sendResponseData(bridgeCallId, "error", "0", null);
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "error", "0");
        }
    }

    public final void getTransactionTypes(String bridgeCallId, String inputText, String expensesCurrency) {
        try {
            // Null and empty input are checked separately here, so neither can reach parsing. Both
            // get the same "Error" reply.
            if (inputText == null) {
                sendResponseData(bridgeCallId, "Error", "0", null);
            } else {
                if (inputText.equalsIgnoreCase("")) {
                    sendResponseData(bridgeCallId, "Error", "0", null);
                } else {
                    DialogFilter dialogFilter = gson.fromJson(inputText, DialogFilter.class);
                    if (dialogFilter == null) {
                        sendResponseData(bridgeCallId, "Error", "0", null);
                    } else {
                        List<TransactionTypeDialogItem> transactionTypeDialogList = BusinessRepository.getInstance().getTransactionTypeDialogList(dialogFilter.getTypeFilter(), dialogFilter.getListType(), dialogFilter.getFilterValue(), null, expensesCurrency);
                        sendResponseData(bridgeCallId, gson.toJson(transactionTypeDialogList), "1", null);
                    }
                }
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, bridgeCallId, "Error", "0");
        }
    }


    /**
     * Saves a posted model that the router has no post handler for, the way a restore replays it
     * (BackupBridge), and writes its log row; a model that no one saves answers through the error callback.
     */
    public final void postOtherEntity(String callbackId, String model, String data, String businessId) {
        try {
            if (model == null || !BackupBridge.isPostType(model)) {
                sendResponseData(callbackId, "Unknown model " + model, "0", null);
                return;
            }
            new BackupBridge(businessId).postEntity(callbackId, model, data, businessId);
            BusinessRepository.getInstance().saveLog(AppUtils.createLogEntry("postData", callbackId, model, data, null, businessId, null));
            sendResponseData(callbackId, "posted", "1", null);
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callbackId, "0", null);
        }
    }


    /**
     * GSTR-1 B2B: the B2B invoices of the period with their taxable value and tax split.
     */
    public final void sendGstr1B2bReport(String callbackId, String requestId, String json, String dbName) {
        try {
            RequestDataModel rdm = !json.equalsIgnoreCase("") ? gson.fromJson(json, RequestDataModel.class) : null;
            if (rdm == null) {
                sendResponseData(callbackId, "Error", "0", null);
                return;
            }
            List report = BusinessRepository.getInstance().getGstr1B2bReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate());
            sendResponseData(callbackId, gson.toJson(report), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * The custom fields matching the request's search text.
     */
    public final void getTransactionList3(String callbackId, String data, String businessId) {
        try {
            RequestDataModel request = !data.equalsIgnoreCase("") ? gson.fromJson(data, RequestDataModel.class) : null;
            FieldItemModel fields = BusinessRepository.getInstance().getFieldsItem(request != null ? request.getSearch() : null, null, businessId);
            sendResponseData(callbackId, gson.toJson(fields), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * The report preference saved for the report id.
     */
    public final void getReportPreference(String callbackId, String reportId, String businessId) {
        try {
            sendResponseData(callbackId, gson.toJson(BusinessRepository.getInstance().getReportPreference(reportId, null, businessId)), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * The quantities already billed against the order's products.
     */
    public final void getBillQuantityItems(String callbackId, String transactionId, String data, String businessId) {
        try {
            sendResponseData(callbackId, gson.toJson(BusinessRepository.getInstance().getBillQuantity(transactionId, null, businessId)), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Sends a reply large enough to go out in chunks, so that the desktop can check the chunked
     * path of the link.
     */
    public final void runChunkTest(String callbackId) {
        StringBuilder payload = new StringBuilder();
        while (payload.length() < 100 * 1024) {
            payload.append("0123456789");
        }
        sendResponseData(callbackId, payload.toString(), "1", null);
    }

    /**
     * Logs the page's event (eventKey, eventValue) to Firebase Analytics.
     */
    public final void logAnalyticsEvent(String callbackId, String data) {
        try {
            FirebaseAnalyticEvent event = gson.fromJson(data, FirebaseAnalyticEvent.class);
            if (event == null || event.getEventKey() == null) {
                sendResponseData(callbackId, "Null Data Received", "0", null);
                return;
            }
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("value", event.getEventValue());
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(Application.instance.appContext).logEvent(event.getEventKey(), bundle);
            sendResponseData(callbackId, "logged", "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * GSTR-2 B2B: the B2B purchase invoices of the period with their taxable value and tax split.
     */
    public final void sendGstr2B2bReport(String callbackId, String requestId, String json, String dbName) {
        try {
            RequestDataModel rdm = !json.equalsIgnoreCase("") ? gson.fromJson(json, RequestDataModel.class) : null;
            if (rdm == null) {
                sendResponseData(callbackId, "Error", "0", null);
                return;
            }
            sendResponseData(callbackId, gson.toJson(BusinessRepository.getInstance().getGstr2B2bReport(requestId, null, dbName, rdm.getFromDate(), rdm.getToDate())), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, callbackId, "Error", "0");
        }
    }

    /**
     * Report 102: the party's transactions in the period.
     */
    public final void sendPartyTransactionDetail(String requestId, String jsonRequest, String userId) {
        try {
            RequestDataModel request = !jsonRequest.equalsIgnoreCase("") ? gson.fromJson(jsonRequest, RequestDataModel.class) : null;
            if (request == null) {
                sendResponseData(requestId, "Error", "0", null);
                return;
            }
            sendResponseData(requestId, gson.toJson(BusinessRepository.getInstance().getPartyTransactions(request.getPartyId(),
                    request.getStartDate(), request.getEndDate(), null, userId)), "1", null);
        } catch (Exception e) {
            ErrorLogger.handleError(e, this, requestId, "Error", "0");
        }
    }
}
