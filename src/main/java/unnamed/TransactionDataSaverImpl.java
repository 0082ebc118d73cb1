package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.ExpenseLedgerItem;
import com.bribebex.app.dbroom.itemmodels.ItemModelExpense;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductAddOnsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTdsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads of one expense or purchase transaction with all its child rows (lines, add-ons,
 * fields, sections, taxes, TDS, ledgers, documents, stock and ledger postings), its number series,
 * and the stock and balance figures saveTransactionItems refreshes.
 */
public final class TransactionDataSaverImpl extends TransactionDataSaver {
    public final RoomDatabase db;

    public final TransactionInsertionAdapter headerInsertAdapter;

    public final TransactionProductInsertAdapter productInsertAdapter;

    public final InventoryProductInsertQuery inventoryInsertAdapter;

    public final DocumentInsertion documentInsertAdapter;

    public final LedgerAccountInsertAdapter2 ledgerAccountInsertAdapter;

    public final TransactionAddOnsInsertAdapter addOnInsertAdapter;

    public final TransactionLedgerInsertion ledgerInsertAdapter;

    public final TransactionTdsInsertion tdsInsertAdapter;

    public final TransactionProductsAddOnInsertion productAddOnInsertAdapter;

    public final TransactionFieldInsertion fieldInsertAdapter;

    public final TransactionSectionInsertion sectionInsertAdapter;

    public final AccountBalanceInsertAdapter2 accountBalanceInsertAdapter;

    public final ProductBalanceInsertionAdapter productBalanceInsertAdapter;

    public final TransactionNumberInserter numberInsertAdapter;

    public final UpdateTransactionNumberSuffix suffixStatement;

    public final TransactionSectionsDelete sectionsDeleteStatement;

    public final DeleteTransactionProducts productsDeleteStatement;

    public final DeleteTransactionLedgersQuery2 ledgersDeleteStatement;

    public final DeleteTransactionTdsStatement tdsDeleteStatement;

    public final InventoryProductDeleteByTransactionQuery inventoryDeleteStatement;

    public final TransactionAddOnsDeleteQuery addOnsDeleteStatement;

    public final DeleteTransactionAddOnsQuery productAddOnsDeleteStatement;

    public final DeleteLedgerByTransactionQuery ledgerAccountsDeleteStatement;

    public final UpdateProductPurchaseRateQuery purchaseRateStatement;

    public final ProductBalanceUpdate productBalanceStatement;

    public final AccountBalanceUpdate2 accountBalanceStatement;

    public final SharedSQLiteStatement _preparedStmtOfUpdateNumberSeriesValue;

    public final SharedSQLiteStatement _preparedStmtOfClearDocumentRows;

    public final SharedSQLiteStatement _preparedStmtOfClearFieldRows;

    public final SharedSQLiteStatement _preparedStmtOfUpdateLineNote;

    public TransactionDataSaverImpl(RoomDatabase db) {
        this.db = db;
        this.headerInsertAdapter = new TransactionInsertionAdapter(db, 1);
        this.productInsertAdapter = new TransactionProductInsertAdapter(db, 1);
        this.inventoryInsertAdapter = new InventoryProductInsertQuery(db, 1);
        this.documentInsertAdapter = new DocumentInsertion(db, 1);
        this.ledgerAccountInsertAdapter = new LedgerAccountInsertAdapter2(db, 1);
        this.addOnInsertAdapter = new TransactionAddOnsInsertAdapter(db, 1);
        this.ledgerInsertAdapter = new TransactionLedgerInsertion(db, 1);
        this.tdsInsertAdapter = new TransactionTdsInsertion(db, 1);
        this.productAddOnInsertAdapter = new TransactionProductsAddOnInsertion(db, 1);
        this.fieldInsertAdapter = new TransactionFieldInsertion(db, 1);
        this.sectionInsertAdapter = new TransactionSectionInsertion(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertAdapter2(db, 1);
        this.productBalanceInsertAdapter = new ProductBalanceInsertionAdapter(db, 1);
        this.numberInsertAdapter = new TransactionNumberInserter(db, 1);
        this.suffixStatement = new UpdateTransactionNumberSuffix(db);
        this.sectionsDeleteStatement = new TransactionSectionsDelete(db);
        this.productsDeleteStatement = new DeleteTransactionProducts(db);
        this.ledgersDeleteStatement = new DeleteTransactionLedgersQuery2(db);
        this.tdsDeleteStatement = new DeleteTransactionTdsStatement(db);
        this.inventoryDeleteStatement = new InventoryProductDeleteByTransactionQuery(db);
        this.addOnsDeleteStatement = new TransactionAddOnsDeleteQuery(db);
        this.productAddOnsDeleteStatement = new DeleteTransactionAddOnsQuery(db);
        this.ledgerAccountsDeleteStatement = new DeleteLedgerByTransactionQuery(db);
        this.purchaseRateStatement = new UpdateProductPurchaseRateQuery(db);
        this.productBalanceStatement = new ProductBalanceUpdate(db);
        this.accountBalanceStatement = new AccountBalanceUpdate2(db);
        this._preparedStmtOfUpdateNumberSeriesValue = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?";
            }
        };
        this._preparedStmtOfClearDocumentRows = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from document where document.transactionId = ?";
            }
        };
        this._preparedStmtOfClearFieldRows = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionFields where transactionFields.transactionId = ?";
            }
        };
        this._preparedStmtOfUpdateLineNote = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update products set description = ? where productId = ?";
            }
        };
    }

    /**
     * The lines with their product, unit and tax names, the product's own tax defaults and the
     * transaction they were brought from.
     */
    @Override
    public ArrayList loadProductGroups(final String transactionId) {
        final String _sql = "select tp.*, p.name as productName, u.name as unitName, tc.name as taxCategoryName, p.hsnCode as defaultHsnCode, p.taxCategoryId as defaultTaxCategoryId, dtc.name as defaultTaxCategoryName, dtc.taxValue as defaultTaxValue, dtc.cessValue as defaultCessValue, dtc.isCessApplicable, p.groupTypeId, rt.mergeTransactionNumber, rt.transactionId as baseTransactionId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join taxCategory tc on tp.taxCategoryId = tc.taxCategoryId left join taxCategory dtc on p.taxCategoryId = dtc.taxCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductExpenseItem> _result = new ArrayList<TransactionProductExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "packQuantity");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryUnitId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfTaxCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryName");
            final int _cursorIndexOfDefaultHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultHsnCode");
            final int _cursorIndexOfDefaultTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxCategoryId");
            final int _cursorIndexOfDefaultTaxCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxCategoryName");
            final int _cursorIndexOfDefaultTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxValue");
            final int _cursorIndexOfDefaultCessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCessValue");
            final int _cursorIndexOfIsCessApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCessApplicable");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfBaseTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionId");
            while (_cursor.moveToNext()) {
                final TransactionProductExpenseItem _item = new TransactionProductExpenseItem();
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final String _tmpTransactionLedgerId;
                if (_cursor.isNull(_cursorIndexOfTransactionLedgerId)) {
                    _tmpTransactionLedgerId = null;
                } else {
                    _tmpTransactionLedgerId = _cursor.getString(_cursorIndexOfTransactionLedgerId);
                }
                _item.setTransactionLedgerId(_tmpTransactionLedgerId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _item.setMrp(_tmpMrp);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _item.setRate(_tmpRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _item.setNetAmount(_tmpNetAmount);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpRefTpId;
                if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _item.setTaxCategoryId(_tmpTaxCategoryId);
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(_cursorIndexOfPackQuantity);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _item.setModifiedDate(_tmpModifiedDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryName)) {
                    _tmpTaxCategoryName = null;
                } else {
                    _tmpTaxCategoryName = _cursor.getString(_cursorIndexOfTaxCategoryName);
                }
                _item.setTaxCategoryName(_tmpTaxCategoryName);
                final String _tmpDefaultHsnCode;
                if (_cursor.isNull(_cursorIndexOfDefaultHsnCode)) {
                    _tmpDefaultHsnCode = null;
                } else {
                    _tmpDefaultHsnCode = _cursor.getString(_cursorIndexOfDefaultHsnCode);
                }
                _item.setDefaultHsnCode(_tmpDefaultHsnCode);
                final String _tmpDefaultTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxCategoryId)) {
                    _tmpDefaultTaxCategoryId = null;
                } else {
                    _tmpDefaultTaxCategoryId = _cursor.getString(_cursorIndexOfDefaultTaxCategoryId);
                }
                _item.setDefaultTaxCategoryId(_tmpDefaultTaxCategoryId);
                final String _tmpDefaultTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxCategoryName)) {
                    _tmpDefaultTaxCategoryName = null;
                } else {
                    _tmpDefaultTaxCategoryName = _cursor.getString(_cursorIndexOfDefaultTaxCategoryName);
                }
                _item.setDefaultTaxCategoryName(_tmpDefaultTaxCategoryName);
                final Double _tmpDefaultTaxValue;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxValue)) {
                    _tmpDefaultTaxValue = null;
                } else {
                    _tmpDefaultTaxValue = _cursor.getDouble(_cursorIndexOfDefaultTaxValue);
                }
                _item.setDefaultTaxValue(_tmpDefaultTaxValue);
                final Double _tmpDefaultCessValue;
                if (_cursor.isNull(_cursorIndexOfDefaultCessValue)) {
                    _tmpDefaultCessValue = null;
                } else {
                    _tmpDefaultCessValue = _cursor.getDouble(_cursorIndexOfDefaultCessValue);
                }
                _item.setDefaultCessValue(_tmpDefaultCessValue);
                final Boolean _tmpIsCessApplicable;
                final String _tmpIsCessApplicable_1;
                if (_cursor.isNull(_cursorIndexOfIsCessApplicable)) {
                    _tmpIsCessApplicable_1 = null;
                } else {
                    _tmpIsCessApplicable_1 = _cursor.getString(_cursorIndexOfIsCessApplicable);
                }
                _tmpIsCessApplicable = PlaceholderUtil.toBoolean(_tmpIsCessApplicable_1);
                _item.setCessApplicable(_tmpIsCessApplicable);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpBaseTransactionId;
                if (_cursor.isNull(_cursorIndexOfBaseTransactionId)) {
                    _tmpBaseTransactionId = null;
                } else {
                    _tmpBaseTransactionId = _cursor.getString(_cursorIndexOfBaseTransactionId);
                }
                _item.setBaseTransactionId(_tmpBaseTransactionId);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadProductAddOns(final String transactionId) {
        final String _sql = "select tpa.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionProductsAddOns tpa left join addOns a on tpa.addOnsId = a.addOnsId where tpa.transactionId = ? order by tpa.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductAddOnsExpenseItem> _result = new ArrayList<TransactionProductAddOnsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductsAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductsAddOnsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductGroupId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfAddOnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsType");
            final int _cursorIndexOfAddOnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsName");
            final int _cursorIndexOfAddOnsNature = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsNature");
            final int _cursorIndexOfAddOnsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsMode");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfIsGst = CursorUtil.getColumnIndexOrThrow(_cursor, "isGst");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            while (_cursor.moveToNext()) {
                final TransactionProductAddOnsExpenseItem _item = new TransactionProductAddOnsExpenseItem();
                final String _tmpTransactionProductsAddOnsId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductsAddOnsId)) {
                    _tmpTransactionProductsAddOnsId = null;
                } else {
                    _tmpTransactionProductsAddOnsId = _cursor.getString(_cursorIndexOfTransactionProductsAddOnsId);
                }
                _item.setTransactionProductsAddOnsId(_tmpTransactionProductsAddOnsId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionProductGroupId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductGroupId)) {
                    _tmpTransactionProductGroupId = null;
                } else {
                    _tmpTransactionProductGroupId = _cursor.getString(_cursorIndexOfTransactionProductGroupId);
                }
                _item.setTransactionProductGroupId(_tmpTransactionProductGroupId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _item.setAddOnsId(_tmpAddOnsId);
                final Integer _tmpAddOnsType;
                if (_cursor.isNull(_cursorIndexOfAddOnsType)) {
                    _tmpAddOnsType = null;
                } else {
                    _tmpAddOnsType = _cursor.getInt(_cursorIndexOfAddOnsType);
                }
                _item.setAddOnsType(_tmpAddOnsType);
                final String _tmpAddOnsName;
                if (_cursor.isNull(_cursorIndexOfAddOnsName)) {
                    _tmpAddOnsName = null;
                } else {
                    _tmpAddOnsName = _cursor.getString(_cursorIndexOfAddOnsName);
                }
                _item.setAddOnsName(_tmpAddOnsName);
                final Integer _tmpAddOnsNature;
                if (_cursor.isNull(_cursorIndexOfAddOnsNature)) {
                    _tmpAddOnsNature = null;
                } else {
                    _tmpAddOnsNature = _cursor.getInt(_cursorIndexOfAddOnsNature);
                }
                _item.setAddOnsNature(_tmpAddOnsNature);
                final Integer _tmpAddOnsMode;
                if (_cursor.isNull(_cursorIndexOfAddOnsMode)) {
                    _tmpAddOnsMode = null;
                } else {
                    _tmpAddOnsMode = _cursor.getInt(_cursorIndexOfAddOnsMode);
                }
                _item.setAddOnsMode(_tmpAddOnsMode);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final Integer _tmpIsGst;
                if (_cursor.isNull(_cursorIndexOfIsGst)) {
                    _tmpIsGst = null;
                } else {
                    _tmpIsGst = _cursor.getInt(_cursorIndexOfIsGst);
                }
                _item.setIsGst(_tmpIsGst);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _item.setNature(_tmpNature);
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _item.setMode(_tmpMode);
                final String _tmpSaleAccountItemId;
                if (_cursor.isNull(_cursorIndexOfSaleAccountItemId)) {
                    _tmpSaleAccountItemId = null;
                } else {
                    _tmpSaleAccountItemId = _cursor.getString(_cursorIndexOfSaleAccountItemId);
                }
                _item.setSaleAccountItemId(_tmpSaleAccountItemId);
                final String _tmpPurchaseAccountItemId;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountItemId)) {
                    _tmpPurchaseAccountItemId = null;
                } else {
                    _tmpPurchaseAccountItemId = _cursor.getString(_cursorIndexOfPurchaseAccountItemId);
                }
                _item.setPurchaseAccountItemId(_tmpPurchaseAccountItemId);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadFields(final String transactionId) {
        final String _sql = "select * from transactionFields where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionFieldsExpenseItem> _result = new ArrayList<TransactionFieldsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFieldId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
            final int _cursorIndexOfFieldDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldDataType");
            final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue");
            final int _cursorIndexOfTransactionTypeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFieldId");
            final int _cursorIndexOfListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            while (_cursor.moveToNext()) {
                final TransactionFieldsExpenseItem _item = new TransactionFieldsExpenseItem();
                final String _tmpTransactionFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionFieldId)) {
                    _tmpTransactionFieldId = null;
                } else {
                    _tmpTransactionFieldId = _cursor.getString(_cursorIndexOfTransactionFieldId);
                }
                _item.setTransactionFieldId(_tmpTransactionFieldId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final String _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpFieldName;
                if (_cursor.isNull(_cursorIndexOfFieldName)) {
                    _tmpFieldName = null;
                } else {
                    _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
                }
                _item.setFieldName(_tmpFieldName);
                final String _tmpFieldDataType;
                if (_cursor.isNull(_cursorIndexOfFieldDataType)) {
                    _tmpFieldDataType = null;
                } else {
                    _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
                }
                _item.setFieldDataType(_tmpFieldDataType);
                final String _tmpFieldValue;
                if (_cursor.isNull(_cursorIndexOfFieldValue)) {
                    _tmpFieldValue = null;
                } else {
                    _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
                }
                _item.setFieldValue(_tmpFieldValue);
                final String _tmpTransactionTypeFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFieldId)) {
                    _tmpTransactionTypeFieldId = null;
                } else {
                    _tmpTransactionTypeFieldId = _cursor.getString(_cursorIndexOfTransactionTypeFieldId);
                }
                _item.setTransactionTypeFieldId(_tmpTransactionTypeFieldId);
                final String _tmpListItemId;
                if (_cursor.isNull(_cursorIndexOfListItemId)) {
                    _tmpListItemId = null;
                } else {
                    _tmpListItemId = _cursor.getString(_cursorIndexOfListItemId);
                }
                _item.setListItemId(_tmpListItemId);
                final String _tmpAccountLedgerId;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadSections(final String transactionId) {
        final String _sql = "select * from transactionSections where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionSectionExpenseItem> _result = new ArrayList<TransactionSectionExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSectionId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            while (_cursor.moveToNext()) {
                final TransactionSectionExpenseItem _item = new TransactionSectionExpenseItem();
                final String _tmpTransactionSectionId;
                if (_cursor.isNull(_cursorIndexOfTransactionSectionId)) {
                    _tmpTransactionSectionId = null;
                } else {
                    _tmpTransactionSectionId = _cursor.getString(_cursorIndexOfTransactionSectionId);
                }
                _item.setTransactionSectionId(_tmpTransactionSectionId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadAddOns(final String transactionId) {
        final String _sql = "select ta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionAddOns ta left join addOns a on ta.addOnsId = a.addOnsId where ta.transactionId = ? order by ta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsExpenseItem> _result = new ArrayList<TransactionAddOnsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddOnsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfAddOnsNature = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsNature");
            final int _cursorIndexOfAddOnsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsMode");
            final int _cursorIndexOfAddOnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsType");
            final int _cursorIndexOfAddOnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsName");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfIsGst = CursorUtil.getColumnIndexOrThrow(_cursor, "isGst");
            final int _cursorIndexOfAppliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOn");
            final int _cursorIndexOfAdjustInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInTotal");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            while (_cursor.moveToNext()) {
                final TransactionAddOnsExpenseItem _item = new TransactionAddOnsExpenseItem();
                final String _tmpTransactionAddOnsId;
                if (_cursor.isNull(_cursorIndexOfTransactionAddOnsId)) {
                    _tmpTransactionAddOnsId = null;
                } else {
                    _tmpTransactionAddOnsId = _cursor.getString(_cursorIndexOfTransactionAddOnsId);
                }
                _item.setTransactionAddOnsId(_tmpTransactionAddOnsId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _item.setAddOnsId(_tmpAddOnsId);
                final Integer _tmpAddOnsNature;
                if (_cursor.isNull(_cursorIndexOfAddOnsNature)) {
                    _tmpAddOnsNature = null;
                } else {
                    _tmpAddOnsNature = _cursor.getInt(_cursorIndexOfAddOnsNature);
                }
                _item.setAddOnsNature(_tmpAddOnsNature);
                final Integer _tmpAddOnsMode;
                if (_cursor.isNull(_cursorIndexOfAddOnsMode)) {
                    _tmpAddOnsMode = null;
                } else {
                    _tmpAddOnsMode = _cursor.getInt(_cursorIndexOfAddOnsMode);
                }
                _item.setAddOnsMode(_tmpAddOnsMode);
                final Integer _tmpAddOnsType;
                if (_cursor.isNull(_cursorIndexOfAddOnsType)) {
                    _tmpAddOnsType = null;
                } else {
                    _tmpAddOnsType = _cursor.getInt(_cursorIndexOfAddOnsType);
                }
                _item.setAddOnsType(_tmpAddOnsType);
                final String _tmpAddOnsName;
                if (_cursor.isNull(_cursorIndexOfAddOnsName)) {
                    _tmpAddOnsName = null;
                } else {
                    _tmpAddOnsName = _cursor.getString(_cursorIndexOfAddOnsName);
                }
                _item.setAddOnsName(_tmpAddOnsName);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final Integer _tmpIsGst;
                if (_cursor.isNull(_cursorIndexOfIsGst)) {
                    _tmpIsGst = null;
                } else {
                    _tmpIsGst = _cursor.getInt(_cursorIndexOfIsGst);
                }
                _item.setIsGst(_tmpIsGst);
                final Integer _tmpAppliedOn;
                if (_cursor.isNull(_cursorIndexOfAppliedOn)) {
                    _tmpAppliedOn = null;
                } else {
                    _tmpAppliedOn = _cursor.getInt(_cursorIndexOfAppliedOn);
                }
                _item.setAppliedOn(_tmpAppliedOn);
                final boolean _tmpAdjustInTotal;
                _tmpAdjustInTotal = _cursor.getInt(_cursorIndexOfAdjustInTotal) != 0;
                _item.setAdjustInTotal(_tmpAdjustInTotal);
                final boolean _tmpIsDefault;
                _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _item.setNature(_tmpNature);
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _item.setMode(_tmpMode);
                final String _tmpSaleAccountItemId;
                if (_cursor.isNull(_cursorIndexOfSaleAccountItemId)) {
                    _tmpSaleAccountItemId = null;
                } else {
                    _tmpSaleAccountItemId = _cursor.getString(_cursorIndexOfSaleAccountItemId);
                }
                _item.setSaleAccountItemId(_tmpSaleAccountItemId);
                final String _tmpPurchaseAccountItemId;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountItemId)) {
                    _tmpPurchaseAccountItemId = null;
                } else {
                    _tmpPurchaseAccountItemId = _cursor.getString(_cursorIndexOfPurchaseAccountItemId);
                }
                _item.setPurchaseAccountItemId(_tmpPurchaseAccountItemId);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadDocuments(final String transactionId) {
        final String _sql = "select * from document where transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readDocuments, transactionId);
    }

    @Override
    public ArrayList loadTds(final String transactionId) {
        final String _sql = "select tt.*, a.name as tdsAccountName from transactionTds tt left join accounts a on tt.tdsAccountId = a.accountId where tt.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTdsList, transactionId);
    }

    @Override
    public ArrayList loadTransactionLedgers(final String transactionId) {
        final String _sql = "select tl.transactionLedgerId, tl.accountLedgerId, a.name as accountLedgerName, tl.amount, tl.orderNumber from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ExpenseLedgerItem> _result = new ArrayList<ExpenseLedgerItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            while (_cursor.moveToNext()) {
                final ExpenseLedgerItem _item = new ExpenseLedgerItem();
                final String _tmpTransactionLedgerId;
                if (_cursor.isNull(_cursorIndexOfTransactionLedgerId)) {
                    _tmpTransactionLedgerId = null;
                } else {
                    _tmpTransactionLedgerId = _cursor.getString(_cursorIndexOfTransactionLedgerId);
                }
                _item.setTransactionLedgerId(_tmpTransactionLedgerId);
                final String _tmpAccountLedgerId;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
                final String _tmpAccountLedgerName;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                    _tmpAccountLedgerName = null;
                } else {
                    _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
                }
                _item.setAccountLedgerName(_tmpAccountLedgerName);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The transaction with the names of its party, category, place of supply, route and form, or
     * null.
     */
    @Override
    public TransactionWithExpenseList loadTransaction(final String transactionId) {
        final String _sql = "select t.*, p.name as partyName, ec.name as expenseCategoryName, s.name as placeOfSupplyName, c.name as placeOfSupplyCountryName, r.name as routeName, tt.name as transactionTypeFormName, tt.numberSeriesId, (select pt.invoiceTemplate from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as invoiceTemplate, (select tn.transactionNumberId from transactionNumber tn where tn.numberSeriesId = tt.numberSeriesId limit 1) as transactionNumberId from transactions t left join accounts p on t.partyId = p.accountId left join expenseCategory ec on t.expenseCategoryId = ec.expenseCategoryId left join states s on t.placeOfSupplyId = s.stateId left join countries c on t.placeOfSupplyCountryId = c.countryId left join listItems r on t.routeId = r.listItemsId left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesmanId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "dueType");
            final int _cursorIndexOfPaymentTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTerm");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfPlaceOfSupplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyId");
            final int _cursorIndexOfPlaceOfSupplyCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfGrossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossAmount");
            final int _cursorIndexOfOtherCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCharges");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfInvoiceGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceGroupType");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfIsCashTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashTransaction");
            final int _cursorIndexOfIsItcEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isItcEligible");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfIsRcmApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRcmApplicable");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfExpenseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryId");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfExpenseCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryName");
            final int _cursorIndexOfPlaceOfSupplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyName");
            final int _cursorIndexOfPlaceOfSupplyCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final TransactionWithExpenseList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithExpenseList();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpBusinessId;
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                _result.setBusinessId(_tmpBusinessId);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpSalesmanId;
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _tmpSalesmanId = null;
                } else {
                    _tmpSalesmanId = _cursor.getString(_cursorIndexOfSalesmanId);
                }
                _result.setSalesmanId(_tmpSalesmanId);
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpDueType;
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _tmpDueType = null;
                } else {
                    _tmpDueType = _cursor.getInt(_cursorIndexOfDueType);
                }
                _result.setDueType(_tmpDueType);
                final Integer _tmpPaymentTerm;
                if (_cursor.isNull(_cursorIndexOfPaymentTerm)) {
                    _tmpPaymentTerm = null;
                } else {
                    _tmpPaymentTerm = _cursor.getInt(_cursorIndexOfPaymentTerm);
                }
                _result.setPaymentTerm(_tmpPaymentTerm);
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.setTaxMode(_tmpTaxMode);
                final String _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                }
                _result.setDueDate(_tmpDueDate);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _result.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpPlaceOfSupplyCountryId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyCountryId)) {
                    _tmpPlaceOfSupplyCountryId = null;
                } else {
                    _tmpPlaceOfSupplyCountryId = _cursor.getString(_cursorIndexOfPlaceOfSupplyCountryId);
                }
                _result.setPlaceOfSupplyCountryId(_tmpPlaceOfSupplyCountryId);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _result.setTax(_tmpTax);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _result.setGrossAmount(_tmpGrossAmount);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _result.setOtherCharges(_tmpOtherCharges);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _result.setDiscount(_tmpDiscount);
                final String _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpInvoiceGroupType;
                if (_cursor.isNull(_cursorIndexOfInvoiceGroupType)) {
                    _tmpInvoiceGroupType = null;
                } else {
                    _tmpInvoiceGroupType = _cursor.getString(_cursorIndexOfInvoiceGroupType);
                }
                _result.setInvoiceGroupType(_tmpInvoiceGroupType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.setInvoiceType(_tmpInvoiceType);
                final Boolean _tmpIsCashTransaction;
                final String _tmpIsCashTransaction_1;
                if (_cursor.isNull(_cursorIndexOfIsCashTransaction)) {
                    _tmpIsCashTransaction_1 = null;
                } else {
                    _tmpIsCashTransaction_1 = _cursor.getString(_cursorIndexOfIsCashTransaction);
                }
                _tmpIsCashTransaction = PlaceholderUtil.toBoolean(_tmpIsCashTransaction_1);
                _result.setCashTransaction(_tmpIsCashTransaction);
                final Boolean _tmpIsItcEligible;
                final String _tmpIsItcEligible_1;
                if (_cursor.isNull(_cursorIndexOfIsItcEligible)) {
                    _tmpIsItcEligible_1 = null;
                } else {
                    _tmpIsItcEligible_1 = _cursor.getString(_cursorIndexOfIsItcEligible);
                }
                _tmpIsItcEligible = PlaceholderUtil.toBoolean(_tmpIsItcEligible_1);
                _result.setItcEligible(_tmpIsItcEligible);
                final Double _tmpRoundOffValue;
                if (_cursor.isNull(_cursorIndexOfRoundOffValue)) {
                    _tmpRoundOffValue = null;
                } else {
                    _tmpRoundOffValue = _cursor.getDouble(_cursorIndexOfRoundOffValue);
                }
                _result.setRoundOffValue(_tmpRoundOffValue);
                final Integer _tmpIsRcmApplicable;
                if (_cursor.isNull(_cursorIndexOfIsRcmApplicable)) {
                    _tmpIsRcmApplicable = null;
                } else {
                    _tmpIsRcmApplicable = _cursor.getInt(_cursorIndexOfIsRcmApplicable);
                }
                _result.setIsRcmApplicable(_tmpIsRcmApplicable);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final Double _tmpCreditAmount;
                if (_cursor.isNull(_cursorIndexOfCreditAmount)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
                }
                _result.setCreditAmount(_tmpCreditAmount);
                final Boolean _tmpSplitPayment;
                final String _tmpSplitPayment_1;
                if (_cursor.isNull(_cursorIndexOfSplitPayment)) {
                    _tmpSplitPayment_1 = null;
                } else {
                    _tmpSplitPayment_1 = _cursor.getString(_cursorIndexOfSplitPayment);
                }
                _tmpSplitPayment = PlaceholderUtil.toBoolean(_tmpSplitPayment_1);
                _result.setSplitPayment(_tmpSplitPayment);
                final String _tmpExpenseCategoryId;
                if (_cursor.isNull(_cursorIndexOfExpenseCategoryId)) {
                    _tmpExpenseCategoryId = null;
                } else {
                    _tmpExpenseCategoryId = _cursor.getString(_cursorIndexOfExpenseCategoryId);
                }
                _result.setExpenseCategoryId(_tmpExpenseCategoryId);
                final Boolean _tmpIsRounded;
                final String _tmpIsRounded_1;
                if (_cursor.isNull(_cursorIndexOfIsRounded)) {
                    _tmpIsRounded_1 = null;
                } else {
                    _tmpIsRounded_1 = _cursor.getString(_cursorIndexOfIsRounded);
                }
                _tmpIsRounded = PlaceholderUtil.toBoolean(_tmpIsRounded_1);
                _result.setRounded(_tmpIsRounded);
                final String _tmpPartyName;
                if (_cursor.isNull(_cursorIndexOfPartyName)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                }
                _result.setPartyName(_tmpPartyName);
                final String _tmpExpenseCategoryName;
                if (_cursor.isNull(_cursorIndexOfExpenseCategoryName)) {
                    _tmpExpenseCategoryName = null;
                } else {
                    _tmpExpenseCategoryName = _cursor.getString(_cursorIndexOfExpenseCategoryName);
                }
                _result.setExpenseCategoryName(_tmpExpenseCategoryName);
                final String _tmpPlaceOfSupplyName;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyName)) {
                    _tmpPlaceOfSupplyName = null;
                } else {
                    _tmpPlaceOfSupplyName = _cursor.getString(_cursorIndexOfPlaceOfSupplyName);
                }
                _result.setPlaceOfSupplyName(_tmpPlaceOfSupplyName);
                final String _tmpPlaceOfSupplyCountryName;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyCountryName)) {
                    _tmpPlaceOfSupplyCountryName = null;
                } else {
                    _tmpPlaceOfSupplyCountryName = _cursor.getString(_cursorIndexOfPlaceOfSupplyCountryName);
                }
                _result.setPlaceOfSupplyCountryName(_tmpPlaceOfSupplyCountryName);
                final String _tmpRouteName;
                if (_cursor.isNull(_cursorIndexOfRouteName)) {
                    _tmpRouteName = null;
                } else {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
                }
                _result.setRouteName(_tmpRouteName);
                final String _tmpTransactionTypeFormName;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                    _tmpTransactionTypeFormName = null;
                } else {
                    _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                }
                _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                final String _tmpNumberSeriesId;
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _tmpNumberSeriesId = null;
                } else {
                    _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                _result.setNumberSeriesId(_tmpNumberSeriesId);
                final Integer _tmpInvoiceTemplate;
                if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                    _tmpInvoiceTemplate = null;
                } else {
                    _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                }
                _result.setInvoiceTemplate(_tmpInvoiceTemplate);
                final String _tmpTransactionNumberId;
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _tmpTransactionNumberId = null;
                } else {
                    _tmpTransactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                _result.setTransactionNumberId(_tmpTransactionNumberId);
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public NumberSeriesData findNumberSeries(final String transactionNumberId) {
        final String _sql = "select * from transactionNumber where transactionNumberId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readNumberSeriesData, transactionNumberId);
    }

    /**
     * 1 when the series row carries this prefix.
     */
    @Override
    public int countPrefixMatches(final String transactionNumberId, final String prefix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix);
    }

    @Override
    public int countPrefixSuffixMatches(final String transactionNumberId, final String prefix, final String suffix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ? and suffix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix, suffix);
    }

    @Override
    public String getDefaultNumber(final String transactionNumberId) {
        final String _sql = "select nextNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void saveNumberSeries(final NumberSeriesData numberSeriesEntity) {
        RoomQueries.inTransaction(db, () -> numberInsertAdapter.insert(numberSeriesEntity));
    }

    @Override
    public String getLastNumber(final String transactionNumberId) {
        final String _sql = "select lastTransactionNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void updateNumberSeriesValue(final Integer transactionNumber, final String transactionNumberId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfUpdateNumberSeriesValue.acquire();
        if (transactionNumber == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, transactionNumber);
        }
        if (transactionNumberId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionNumberId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmtOfUpdateNumberSeriesValue.release(_stmt);
        }
    }

    @Override
    public void saveNumberSuffix(final String transactionNumberId, final String suffix) {
        RoomQueries.execute(db, suffixStatement, suffix, transactionNumberId);
    }

    /**
     * 1 when the transaction is already stored (an edit), else 0.
     */
    @Override
    public int countNumberUses(final Integer transactionTypeId, final String transactionId) {
        final String _sql = "select count(transactionNumber) from transactions where transactionId = ? and transactionListId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        if (transactionTypeId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, transactionTypeId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * How many other transactions of the type in the fiscal year carry this number.
     */
    @Override
    public int countMatchingNumbers(final String transactionUniqueNumber, final String transactionTypeId, final String transactionId, final String fiscalYear) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionId NOT IN(?) and fiscalYear = ? and transactionListId = ?";
        return RoomQueries.intValue(db, _sql, transactionUniqueNumber, transactionId, fiscalYear, transactionTypeId);
    }

    /**
     * Replaces the stored transaction row with this one (INSERT OR REPLACE).
     */
    @Override
    public void deleteTransactionHeader(final TransactionModel productDataModel) {
        RoomQueries.inTransaction(db, () -> headerInsertAdapter.insert(productDataModel));
    }

    @Override
    public void clearSectionRows(final String transactionId) {
        RoomQueries.execute(db, sectionsDeleteStatement, transactionId);
    }

    @Override
    public void clearDocumentRows(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfClearDocumentRows, transactionId);
    }

    @Override
    public void clearCustomRows(final String transactionId) {
        RoomQueries.execute(db, inventoryDeleteStatement, transactionId);
    }

    @Override
    public void clearTaxRows(final String transactionId) {
        RoomQueries.execute(db, ledgerAccountsDeleteStatement, transactionId);
    }

    @Override
    public void clearProductAddOnRows(final String transactionId) {
        RoomQueries.execute(db, productAddOnsDeleteStatement, transactionId);
    }

    @Override
    public void clearFieldRows(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfClearFieldRows, transactionId);
    }

    @Override
    public void clearProductRows(final String transactionId) {
        RoomQueries.execute(db, productsDeleteStatement, transactionId);
    }

    @Override
    public void clearTdsRows(final String transactionId) {
        RoomQueries.execute(db, tdsDeleteStatement, transactionId);
    }

    @Override
    public void clearLedgerRows(final String transactionId) {
        RoomQueries.execute(db, ledgersDeleteStatement, transactionId);
    }

    @Override
    public void clearAddOnRows(final String transactionId) {
        RoomQueries.execute(db, addOnsDeleteStatement, transactionId);
    }

    /**
     * The fields of the form's section with the values this transaction gave them.
     */
    @Override
    public ArrayList loadCustomFieldItems(final String sectionId, final String transactionId, final String transactionTypeId) {
        final String _sql = "select ttf.transactionTypeFieldId, ttf.fieldId, ttf.displayName, ttf.isRequired, ttf.additionalData, ttf.transactionTypeId, ttf.transactionTypeFormId, ttf.sectionId, ttf.isHidden, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName, tf.transactionFieldId, tf.fieldValue as value, tf.listItemId, tf.accountLedgerId from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId left join transactionFields tf on tf.transactionTypeFieldId = ttf.transactionTypeFieldId and tf.transactionId = ? where ttf.sectionId = ? and ttf.transactionTypeFormId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ItemModelExpense> _result = new ArrayList<ItemModelExpense>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFieldId");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfAccountGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupName");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfTransactionFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFieldId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            while (_cursor.moveToNext()) {
                final ItemModelExpense _item = new ItemModelExpense();
                final String _tmpTransactionTypeFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFieldId)) {
                    _tmpTransactionTypeFieldId = null;
                } else {
                    _tmpTransactionTypeFieldId = _cursor.getString(_cursorIndexOfTransactionTypeFieldId);
                }
                _item.setTransactionTypeFieldId(_tmpTransactionTypeFieldId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                _item.setDisplayName(_tmpDisplayName);
                final boolean _tmpIsRequired;
                _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired) != 0;
                _item.setRequired(_tmpIsRequired);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getString(_cursorIndexOfTransactionTypeId);
                }
                _item.setTransactionTypeId(_tmpTransactionTypeId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final String _tmpIsHidden;
                if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                    _tmpIsHidden = null;
                } else {
                    _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
                }
                _item.setIsHidden(_tmpIsHidden);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final String _tmpListName;
                if (_cursor.isNull(_cursorIndexOfListName)) {
                    _tmpListName = null;
                } else {
                    _tmpListName = _cursor.getString(_cursorIndexOfListName);
                }
                _item.setListName(_tmpListName);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpAccountGroupName;
                if (_cursor.isNull(_cursorIndexOfAccountGroupName)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(_cursorIndexOfAccountGroupName);
                }
                _item.setAccountGroupName(_tmpAccountGroupName);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final String _tmpTransactionFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionFieldId)) {
                    _tmpTransactionFieldId = null;
                } else {
                    _tmpTransactionFieldId = _cursor.getString(_cursorIndexOfTransactionFieldId);
                }
                _item.setTransactionFieldId(_tmpTransactionFieldId);
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final String _tmpListItemId;
                if (_cursor.isNull(_cursorIndexOfListItemId)) {
                    _tmpListItemId = null;
                } else {
                    _tmpListItemId = _cursor.getString(_cursorIndexOfListItemId);
                }
                _item.setListItemId(_tmpListItemId);
                final String _tmpAccountLedgerId;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
                _result.add(_item);
            }
            return _result;
        }, transactionId, sectionId, transactionTypeId);
    }

    /**
     * The products of the stored transaction, read before its lines are cleared.
     */
    @Override
    public ArrayList loadRemovedIds(final String transactionId) {
        final String _sql = "select distinct productId from transactionProducts where transactionId = ? and productId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    /**
     * The accounts the stored transaction posts to, read before its postings are cleared.
     */
    @Override
    public ArrayList loadPendingLedgerIds(final String transactionId) {
        final String _sql = "select distinct accountId from ledgerAccounts where transactionId = ? and accountId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void saveProductRow(final TransactionProduct product) {
        RoomQueries.inTransaction(db, () -> productInsertAdapter.insert(product));
    }

    @Override
    public void saveDocumentDetail(final InventoryProduct inventoryProduct) {
        RoomQueries.inTransaction(db, () -> inventoryInsertAdapter.insert(inventoryProduct));
    }

    @Override
    public void saveTaxItem(final AttachmentEntry attachment) {
        RoomQueries.inTransaction(db, () -> documentInsertAdapter.insert(attachment));
    }

    @Override
    public void saveAddOn(final LedgerAccountItemModel addOn) {
        RoomQueries.inTransaction(db, () -> ledgerAccountInsertAdapter.insert(addOn));
    }

    @Override
    public void saveTdsItem(final TransactionAddOnsSaleItem tds) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(tds));
    }

    @Override
    public void saveLedgerEntry(final TransactionLedgerModel entry) {
        RoomQueries.inTransaction(db, () -> ledgerInsertAdapter.insert(entry));
    }

    @Override
    public void saveSectionRow(final TransactionTdsModel section) {
        RoomQueries.inTransaction(db, () -> tdsInsertAdapter.insert(section));
    }

    @Override
    public void saveTaxAddOn(final ProductBatchDetail taxBatch) {
        RoomQueries.inTransaction(db, () -> productAddOnInsertAdapter.insert(taxBatch));
    }

    @Override
    public void saveSectionItem(final TransactionFieldSaleItem journalEntry) {
        RoomQueries.inTransaction(db, () -> fieldInsertAdapter.insert(journalEntry));
    }

    @Override
    public void saveFieldValue(final TransactionSectionItemModel fieldValue) {
        RoomQueries.inTransaction(db, () -> sectionInsertAdapter.insert(fieldValue));
    }

    @Override
    public void saveTransactionDetail(final AccountItemModel callback) {
        RoomQueries.inTransaction(db, () -> accountBalanceInsertAdapter.insert(callback));
    }

    @Override
    public void saveLineItem(final ProductBalance2 lineItemCallback) {
        RoomQueries.inTransaction(db, () -> productBalanceInsertAdapter.insert(lineItemCallback));
    }

    @Override
    public void updateProductAmount(final Double rate, final String productId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = purchaseRateStatement.acquire();
        if (rate == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindDouble(1, rate);
        }
        if (productId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, productId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            purchaseRateStatement.release(_stmt);
        }
    }

    @Override
    public void updateAddOnAmount(final Double rate, final String productId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = productBalanceStatement.acquire();
        if (rate == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindDouble(1, rate);
        }
        if (productId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, productId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            productBalanceStatement.release(_stmt);
        }
    }

    @Override
    public void updatePartyBalance(final Double balance, final String partyId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = accountBalanceStatement.acquire();
        if (balance == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindDouble(1, balance);
        }
        if (partyId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, partyId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            accountBalanceStatement.release(_stmt);
        }
    }

    @Override
    public void updateLineNote(final String description, final String productId) {
        RoomQueries.execute(db, _preparedStmtOfUpdateLineNote, description, productId);
    }

    /**
     * The balance of the account: the sum of its ledger postings.
     */
    @Override
    public Double getTdsRate(final String productId) {
        final String _sql = "select sum((case when amount is null then 0 when amount is not null then amount else 0 END)) from ledgerAccounts where accountId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    /**
     * The stock of the product: the sum of its inventory quantities in the base unit.
     */
    @Override
    public Double getTaxRate(final String productId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    @Override
    public Double findProductPrice(final String productId) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    /**
     * The whole transaction is written in one database transaction.
     */
    @Override
    public NegativeProductList saveTransactionItems(final LogEntry logDetailsEntity, final TransactionModel productDataModel, final List products, final List addOnAddresses, final List tdsItems, final List sections, final List fieldItems, final List journalModels, final List taxProducts, final List taxLedgers) {
        db.beginTransaction();
        try {
            final NegativeProductList _result = super.saveTransactionItems(logDetailsEntity, productDataModel, products, addOnAddresses, tdsItems, sections, fieldItems, journalModels, taxProducts, taxLedgers);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
