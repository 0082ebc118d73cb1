package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.NumberSeriesItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeAddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeFieldItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemsList;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePrintsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Transaction type forms (table transactionsType) with their fields, sections, parties, prints and
 * add-ons: the header and part writes saveSections makes, the reads that loadTransactionType puts
 * together, and the bulk updates of names, titles, tax modes and accounts.
 */
public final class TransactionTypeDaoImpl2 extends TransactionSaver {
    public final RoomDatabase db;

    public final TransactionsTypeInsertionAdapter headerInsertAdapter;

    public final TransactionTypeSectionsInsertAdapter sectionInsertAdapter;

    public final TransactionTypePartyInsertAdapter partyInsertAdapter;

    public final EntityInsertionAdapter<TransactionTypePrint> printInsertAdapter;

    public final TransactionTypeAddOnsInsertAdapter addOnInsertAdapter;

    public final TransactionTypeFieldInsertAdapter fieldInsertAdapter;

    public final TransactionTypeFieldDeleteById deleteFieldsStatement;

    public final TransactionTypePartyDeleteByFormId deletePartiesStatement;

    public final DeleteTransactionTypePrintsQuery deletePrintsStatement;

    public final TransactionTypeSectionDeleteQuery deleteSectionsStatement;

    public final UpdateTaxModeQuery taxModeStatement;

    public final UpdateTransactionTypeQuery nameStatement;

    public final UpdateTransactionsTypeStatement allTaxModesStatement;

    public final SharedSQLiteStatement _preparedStmtOfSaveAccountIds;

    public final SharedSQLiteStatement _preparedStmtOfSaveTitles;

    public final SharedSQLiteStatement _preparedStmtOfDeleteAddOns;

    public TransactionTypeDaoImpl2(RoomDatabase db) {
        this.db = db;
        this.headerInsertAdapter = new TransactionsTypeInsertionAdapter(db, 1);
        this.sectionInsertAdapter = new TransactionTypeSectionsInsertAdapter(db, 1);
        this.partyInsertAdapter = new TransactionTypePartyInsertAdapter(db, 1);
        this.printInsertAdapter = new EntityInsertionAdapter<TransactionTypePrint>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `transactionsTypePrints` (`transactionTypePrintId`,`transactionTypeFormId`,`printTemplateId`,`orderNumber`,`isSystem`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TransactionTypePrint entity) {
                if (entity.getTransactionTypePrintId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTransactionTypePrintId());
                }
                if (entity.getTransactionTypeFormId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTransactionTypeFormId());
                }
                if (entity.getPrintTemplateId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPrintTemplateId());
                }
                if (entity.getOrderNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOrderNumber());
                }
                if (entity.system == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.system);
                }
            }
        };
        this.addOnInsertAdapter = new TransactionTypeAddOnsInsertAdapter(db, 1);
        this.fieldInsertAdapter = new TransactionTypeFieldInsertAdapter(db, 1);
        this.deleteFieldsStatement = new TransactionTypeFieldDeleteById(db);
        this.deletePartiesStatement = new TransactionTypePartyDeleteByFormId(db);
        this.deletePrintsStatement = new DeleteTransactionTypePrintsQuery(db);
        this.deleteSectionsStatement = new TransactionTypeSectionDeleteQuery(db);
        this.taxModeStatement = new UpdateTaxModeQuery(db);
        this.nameStatement = new UpdateTransactionTypeQuery(db);
        this.allTaxModesStatement = new UpdateTransactionsTypeStatement(db);
        this._preparedStmtOfSaveAccountIds = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionsType set centralTransactionAccountId = ? where localTransactionAccountId = ?";
            }
        };
        this._preparedStmtOfSaveTitles = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionsType set title = ? where transactionTypeFormId = ?";
            }
        };
        this._preparedStmtOfDeleteAddOns = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionTypeAddOns where transactionTypeAddOns.transactionTypeFormId = ?";
            }
        };
    }

    /**
     * How many forms of the type already carry one of the names; isCompatible holds when none
     * does.
     */
    @Override
    public int compareVersion(final int versionCode, final String[] dbTaxVersions) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(transactionTypeFormId) from transactionsType where transactionTypeId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and name in (");
        final int _inputSizeDbTaxVersions = dbTaxVersions == null ? 1 : dbTaxVersions.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDbTaxVersions);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeDbTaxVersions;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, versionCode);
        _argIndex++;
        if (dbTaxVersions == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (String _item : dbTaxVersions) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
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
     * Sets the tax mode of every form.
     */
    @Override
    public void saveTransactionTypeId(final Integer transactionTypeId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = allTaxModesStatement.acquire();
        if (transactionTypeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, transactionTypeId);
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
            allTaxModesStatement.release(_stmt);
        }
    }

    /**
     * Writes the fields data text into the listed forms.
     */
    @Override
    public void saveFieldsData(final String transactionTypeFormId, final String[] fieldsData) {
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update transactionsType set fieldsData = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where transactionTypeFormId in (");
        StringUtil.appendPlaceholders(_stringBuilder, fieldsData == null ? 1 : fieldsData.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (transactionTypeFormId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, transactionTypeFormId);
        }
        _argIndex++;
        if (fieldsData == null) {
            _stmt.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (String _item : fieldsData) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Gives the forms that post to the local account this central account.
     */
    @Override
    public void saveAccountIds(final String localAccountId, final String centralAccountId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSaveAccountIds.acquire();
        if (centralAccountId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, centralAccountId);
        }
        if (localAccountId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, localAccountId);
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
            _preparedStmtOfSaveAccountIds.release(_stmt);
        }
    }

    @Override
    public void saveNames(final String name, final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = nameStatement.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        if (transactionTypeFormId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionTypeFormId);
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
            nameStatement.release(_stmt);
        }
    }

    @Override
    public void saveTitles(final String title, final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSaveTitles.acquire();
        if (title == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, title);
        }
        if (transactionTypeFormId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionTypeFormId);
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
            _preparedStmtOfSaveTitles.release(_stmt);
        }
    }

    @Override
    public void saveTaxMode(final Integer taxMode, final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = taxModeStatement.acquire();
        if (taxMode == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, taxMode);
        }
        if (transactionTypeFormId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionTypeFormId);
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
            taxModeStatement.release(_stmt);
        }
    }

    @Override
    public void saveHeader(final TransactionTypeRequest transactionTypeItemsList) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            headerInsertAdapter.insert(transactionTypeItemsList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveSection(final TransactionTypeSectionItemModel section) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sectionInsertAdapter.insert(section);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveParty(final TransactionTypePartyModel transactionTypeAddOnsEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            partyInsertAdapter.insert(transactionTypeAddOnsEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void savePrint(final TransactionTypePrint transactionTypePrint) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            printInsertAdapter.insert(transactionTypePrint);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveAddOn(final TransactionAddOn transactionAddOn) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            addOnInsertAdapter.insert(transactionAddOn);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveField(final ItemsModel transactionTypeEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            fieldInsertAdapter.insert(transactionTypeEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveAllParties(final TransactionTypePartyModel... parties) throws Exception {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            partyInsertAdapter.insert(parties);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The form with the names of its three accounts and its first print template, or null.
     */
    @Override
    public TransactionTypeItemsList loadTransactionTypeItems(final String transactionId) {
        final String _sql = "select tt.*, la.name as localTransactionAccountName, ca.name as centralTransactionAccountName, ia.name as importExportTransactionAccountName, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = tt.transactionTypeFormId order by tp.orderNumber limit 1) as printTemplateId, (select pt.name from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = tt.transactionTypeFormId order by tp.orderNumber limit 1) as printTemplateName from transactionsType tt left join accounts la on tt.localTransactionAccountId = la.accountId left join accounts ca on tt.centralTransactionAccountId = ca.accountId left join accounts ia on tt.importExportTransactionAccountId = ia.accountId where tt.transactionTypeFormId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfTransactionNature = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNature");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsAllPartySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPartySelected");
            final int _cursorIndexOfLocalTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionAccountId");
            final int _cursorIndexOfCentralTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "centralTransactionAccountId");
            final int _cursorIndexOfImportExportTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "importExportTransactionAccountId");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
            final int _cursorIndexOfSalesGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesGroupType");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
            final int _cursorIndexOfIsRouteApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRouteApplicable");
            final int _cursorIndexOfCentral = CursorUtil.getColumnIndexOrThrow(_cursor, "central");
            final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
            final int _cursorIndexOfImportExport = CursorUtil.getColumnIndexOrThrow(_cursor, "importExport");
            final int _cursorIndexOfLocalTransactionAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionAccountName");
            final int _cursorIndexOfCentralTransactionAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralTransactionAccountName");
            final int _cursorIndexOfImportExportTransactionAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "importExportTransactionAccountName");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfPrintTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateName");
            final TransactionTypeItemsList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionTypeItemsList();
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getString(_cursorIndexOfTransactionTypeId);
                }
                _result.setTransactionTypeId(_tmpTransactionTypeId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final Integer _tmpTransactionNature;
                if (_cursor.isNull(_cursorIndexOfTransactionNature)) {
                    _tmpTransactionNature = null;
                } else {
                    _tmpTransactionNature = _cursor.getInt(_cursorIndexOfTransactionNature);
                }
                _result.setTransactionNature(_tmpTransactionNature);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final boolean _tmpIsAllPartySelected;
                _tmpIsAllPartySelected = _cursor.getInt(_cursorIndexOfIsAllPartySelected) != 0;
                _result.setAllPartySelected(_tmpIsAllPartySelected);
                final String _tmpLocalTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfLocalTransactionAccountId)) {
                    _tmpLocalTransactionAccountId = null;
                } else {
                    _tmpLocalTransactionAccountId = _cursor.getString(_cursorIndexOfLocalTransactionAccountId);
                }
                _result.setLocalTransactionAccountId(_tmpLocalTransactionAccountId);
                final String _tmpCentralTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfCentralTransactionAccountId)) {
                    _tmpCentralTransactionAccountId = null;
                } else {
                    _tmpCentralTransactionAccountId = _cursor.getString(_cursorIndexOfCentralTransactionAccountId);
                }
                _result.setCentralTransactionAccountId(_tmpCentralTransactionAccountId);
                final String _tmpImportExportTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfImportExportTransactionAccountId)) {
                    _tmpImportExportTransactionAccountId = null;
                } else {
                    _tmpImportExportTransactionAccountId = _cursor.getString(_cursorIndexOfImportExportTransactionAccountId);
                }
                _result.setImportExportTransactionAccountId(_tmpImportExportTransactionAccountId);
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.setTaxMode(_tmpTaxMode);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _result.setInventory(_tmpInventory);
                final Integer _tmpSalesGroupType;
                if (_cursor.isNull(_cursorIndexOfSalesGroupType)) {
                    _tmpSalesGroupType = null;
                } else {
                    _tmpSalesGroupType = _cursor.getInt(_cursorIndexOfSalesGroupType);
                }
                _result.setSalesGroupType(_tmpSalesGroupType);
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.setInvoiceType(_tmpInvoiceType);
                final Integer _tmpTradingType;
                if (_cursor.isNull(_cursorIndexOfTradingType)) {
                    _tmpTradingType = null;
                } else {
                    _tmpTradingType = _cursor.getInt(_cursorIndexOfTradingType);
                }
                _result.setTradingType(_tmpTradingType);
                final Boolean _tmpIsRouteApplicable;
                final String _tmpIsRouteApplicable_1;
                if (_cursor.isNull(_cursorIndexOfIsRouteApplicable)) {
                    _tmpIsRouteApplicable_1 = null;
                } else {
                    _tmpIsRouteApplicable_1 = _cursor.getString(_cursorIndexOfIsRouteApplicable);
                }
                _tmpIsRouteApplicable = PlaceholderUtil.toBoolean(_tmpIsRouteApplicable_1);
                _result.setRouteApplicable(_tmpIsRouteApplicable);
                final Boolean _tmpCentral;
                final String _tmpCentral_1;
                if (_cursor.isNull(_cursorIndexOfCentral)) {
                    _tmpCentral_1 = null;
                } else {
                    _tmpCentral_1 = _cursor.getString(_cursorIndexOfCentral);
                }
                _tmpCentral = PlaceholderUtil.toBoolean(_tmpCentral_1);
                _result.setCentral(_tmpCentral);
                final Boolean _tmpLocal;
                final String _tmpLocal_1;
                if (_cursor.isNull(_cursorIndexOfLocal)) {
                    _tmpLocal_1 = null;
                } else {
                    _tmpLocal_1 = _cursor.getString(_cursorIndexOfLocal);
                }
                _tmpLocal = PlaceholderUtil.toBoolean(_tmpLocal_1);
                _result.setLocal(_tmpLocal);
                final Boolean _tmpImportExport;
                final String _tmpImportExport_1;
                if (_cursor.isNull(_cursorIndexOfImportExport)) {
                    _tmpImportExport_1 = null;
                } else {
                    _tmpImportExport_1 = _cursor.getString(_cursorIndexOfImportExport);
                }
                _tmpImportExport = PlaceholderUtil.toBoolean(_tmpImportExport_1);
                _result.setImportExport(_tmpImportExport);
                final String _tmpLocalTransactionAccountName;
                if (_cursor.isNull(_cursorIndexOfLocalTransactionAccountName)) {
                    _tmpLocalTransactionAccountName = null;
                } else {
                    _tmpLocalTransactionAccountName = _cursor.getString(_cursorIndexOfLocalTransactionAccountName);
                }
                _result.setLocalTransactionAccountName(_tmpLocalTransactionAccountName);
                final String _tmpCentralTransactionAccountName;
                if (_cursor.isNull(_cursorIndexOfCentralTransactionAccountName)) {
                    _tmpCentralTransactionAccountName = null;
                } else {
                    _tmpCentralTransactionAccountName = _cursor.getString(_cursorIndexOfCentralTransactionAccountName);
                }
                _result.setCentralTransactionAccountName(_tmpCentralTransactionAccountName);
                final String _tmpImportExportTransactionAccountName;
                if (_cursor.isNull(_cursorIndexOfImportExportTransactionAccountName)) {
                    _tmpImportExportTransactionAccountName = null;
                } else {
                    _tmpImportExportTransactionAccountName = _cursor.getString(_cursorIndexOfImportExportTransactionAccountName);
                }
                _result.setImportExportTransactionAccountName(_tmpImportExportTransactionAccountName);
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _result.setPrintTemplateId(_tmpPrintTemplateId);
                final String _tmpPrintTemplateName;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateName)) {
                    _tmpPrintTemplateName = null;
                } else {
                    _tmpPrintTemplateName = _cursor.getString(_cursorIndexOfPrintTemplateName);
                }
                _result.setPrintTemplateName(_tmpPrintTemplateName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadFields(final String transactionTypeFormId) {
        final String _sql = "select ttf.*, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId where ttf.transactionTypeFormId = ? order by s.orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionTypeFormId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionTypeFormId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<TransactionTypeFieldItemModel> _result = new ArrayList<TransactionTypeFieldItemModel>(_cursor.getCount());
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
            while (_cursor.moveToNext()) {
                final TransactionTypeFieldItemModel _item = new TransactionTypeFieldItemModel();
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
                final Integer _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getInt(_cursorIndexOfTransactionTypeId);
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
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _item.setHidden(_tmpIsHidden);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The number series given, or else the form's own, with its number row.
     */
    @Override
    public NumberSeriesItem loadNumberSeries(final String transactionId, final String seriesId) {
        final String _sql = "select ns.name, ns.numberSeriesId, tn.prefix, tn.otherPrefix, tn.suffix, tn.transactionNumberId from transactionsType tt inner join numberSeries ns on ns.numberSeriesId = ifnull(?, tt.numberSeriesId) left join transactionNumber tn on ns.numberSeriesId = tn.numberSeriesId where tt.transactionTypeFormId = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (seriesId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, seriesId);
        }
        if (transactionId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final NumberSeriesItem _result;
            if (_cursor.moveToFirst()) {
                _result = new NumberSeriesItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpNumberSeriesId;
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _tmpNumberSeriesId = null;
                } else {
                    _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                _result.setNumberSeriesId(_tmpNumberSeriesId);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final String _tmpOtherPrefix;
                if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                    _tmpOtherPrefix = null;
                } else {
                    _tmpOtherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
                }
                _result.setOtherPrefix(_tmpOtherPrefix);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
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
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadParties(final String transactionId) {
        final String _sql = "select tp.transactionTypePartyId, tp.accountGroupId, tp.transactionTypeFormId, ag.name, tt.transactionTypeId from transactionTypeParty tp left join accountGroup ag on tp.accountGroupId = ag.accountGroupId left join transactionsType tt on tp.transactionTypeFormId = tt.transactionTypeFormId where tp.transactionTypeFormId = ? order by tp.orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<TransactionTypePartyItemModel> _result = new ArrayList<TransactionTypePartyItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypePartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypePartyId");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            while (_cursor.moveToNext()) {
                final TransactionTypePartyItemModel _item = new TransactionTypePartyItemModel();
                final String _tmpTransactionTypePartyId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypePartyId)) {
                    _tmpTransactionTypePartyId = null;
                } else {
                    _tmpTransactionTypePartyId = _cursor.getString(_cursorIndexOfTransactionTypePartyId);
                }
                _item.setTransactionTypePartyId(_tmpTransactionTypePartyId);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getString(_cursorIndexOfTransactionTypeId);
                }
                _item.setTransactionTypeId(_tmpTransactionTypeId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadPrints(final String transactionId) {
        final String _sql = "select tp.transactionTypePrintId, tp.transactionTypeFormId, tp.printTemplateId, tp.orderNumber, pt.name as printTemplateName, pt.invoiceTemplate from transactionsTypePrints tp left join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = ? order by tp.orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<TransactionTypePrintsItemModel> _result = new ArrayList<TransactionTypePrintsItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypePrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypePrintId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfPrintTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateName");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            while (_cursor.moveToNext()) {
                final TransactionTypePrintsItemModel _item = new TransactionTypePrintsItemModel();
                final String _tmpTransactionTypePrintId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypePrintId)) {
                    _tmpTransactionTypePrintId = null;
                } else {
                    _tmpTransactionTypePrintId = _cursor.getString(_cursorIndexOfTransactionTypePrintId);
                }
                _item.setTransactionTypePrintId(_tmpTransactionTypePrintId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _item.setPrintTemplateId(_tmpPrintTemplateId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpPrintTemplateName;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateName)) {
                    _tmpPrintTemplateName = null;
                } else {
                    _tmpPrintTemplateName = _cursor.getString(_cursorIndexOfPrintTemplateName);
                }
                _item.setPrintTemplateName(_tmpPrintTemplateName);
                final Integer _tmpInvoiceTemplate;
                if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                    _tmpInvoiceTemplate = null;
                } else {
                    _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                }
                _item.setInvoiceTemplate(_tmpInvoiceTemplate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadSections(final String transactionId) {
        final String _sql = "select * from transactionTypeSections where transactionTypeFormId = ? order by orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<TransactionTypeSectionModel> _result = new ArrayList<TransactionTypeSectionModel>(_cursor.getCount());
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            while (_cursor.moveToNext()) {
                final TransactionTypeSectionModel _item = new TransactionTypeSectionModel();
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _item.setHidden(_tmpIsHidden);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList loadAddOns(final String transactionId) {
        final String _sql = "select tta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionTypeAddOns tta left join addOns a on tta.addOnsId = a.addOnsId where tta.transactionTypeFormId = ? order by tta.orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<TransactionTypeAddOnsItemModel> _result = new ArrayList<TransactionTypeAddOnsItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypeAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeAddOnsId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfAddOnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsType");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAppliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOn");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfAdjustInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInTotal");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            while (_cursor.moveToNext()) {
                final TransactionTypeAddOnsItemModel _item = new TransactionTypeAddOnsItemModel();
                final String _tmpTransactionTypeAddOnsId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeAddOnsId)) {
                    _tmpTransactionTypeAddOnsId = null;
                } else {
                    _tmpTransactionTypeAddOnsId = _cursor.getString(_cursorIndexOfTransactionTypeAddOnsId);
                }
                _item.setTransactionTypeAddOnsId(_tmpTransactionTypeAddOnsId);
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
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final Integer _tmpAppliedOn;
                if (_cursor.isNull(_cursorIndexOfAppliedOn)) {
                    _tmpAppliedOn = null;
                } else {
                    _tmpAppliedOn = _cursor.getInt(_cursorIndexOfAppliedOn);
                }
                _item.setAppliedOn(_tmpAppliedOn);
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
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final boolean _tmpAdjustInTotal;
                _tmpAdjustInTotal = _cursor.getInt(_cursorIndexOfAdjustInTotal) != 0;
                _item.setAdjustInTotal(_tmpAdjustInTotal);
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
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The form with this name (trimmed, any case), or null.
     */
    @Override
    public TransactionTypeRequest loadTransactionForm(final String name) {
        final String _sql = "select * from transactionsType where trim(name) = ? collate nocase limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            final int _cursorIndexOfFieldsData = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldsData");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfTransactionNature = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNature");
            final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "accountData");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfIsAllPartySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPartySelected");
            final int _cursorIndexOfLocalTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionAccountId");
            final int _cursorIndexOfCentralTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "centralTransactionAccountId");
            final int _cursorIndexOfImportExportTransactionAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "importExportTransactionAccountId");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
            final int _cursorIndexOfSalesGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesGroupType");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
            final int _cursorIndexOfIsRouteApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRouteApplicable");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfCentral = CursorUtil.getColumnIndexOrThrow(_cursor, "central");
            final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
            final int _cursorIndexOfImportExport = CursorUtil.getColumnIndexOrThrow(_cursor, "importExport");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final TransactionTypeRequest _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionTypeRequest();
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.transactionTypeFormId = _tmpTransactionTypeFormId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final Integer _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getInt(_cursorIndexOfTransactionTypeId);
                }
                _result.transactionTypeId = _tmpTransactionTypeId;
                final String _tmpFieldsData;
                if (_cursor.isNull(_cursorIndexOfFieldsData)) {
                    _tmpFieldsData = null;
                } else {
                    _tmpFieldsData = _cursor.getString(_cursorIndexOfFieldsData);
                }
                _result.fieldsData = _tmpFieldsData;
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.additionalData = _tmpAdditionalData;
                final Integer _tmpTransactionNature;
                if (_cursor.isNull(_cursorIndexOfTransactionNature)) {
                    _tmpTransactionNature = null;
                } else {
                    _tmpTransactionNature = _cursor.getInt(_cursorIndexOfTransactionNature);
                }
                _result.transactionNature = _tmpTransactionNature;
                final String _tmpAccountData;
                if (_cursor.isNull(_cursorIndexOfAccountData)) {
                    _tmpAccountData = null;
                } else {
                    _tmpAccountData = _cursor.getString(_cursorIndexOfAccountData);
                }
                _result.accountData = _tmpAccountData;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.title = _tmpTitle;
                final String _tmpNumberSeriesId;
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _tmpNumberSeriesId = null;
                } else {
                    _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                _result.numberSeriesId = _tmpNumberSeriesId;
                final boolean _tmpIsAllPartySelected;
                _tmpIsAllPartySelected = _cursor.getInt(_cursorIndexOfIsAllPartySelected) != 0;
                _result.isAllPartySelected = _tmpIsAllPartySelected;
                final String _tmpLocalTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfLocalTransactionAccountId)) {
                    _tmpLocalTransactionAccountId = null;
                } else {
                    _tmpLocalTransactionAccountId = _cursor.getString(_cursorIndexOfLocalTransactionAccountId);
                }
                _result.localTransactionAccountId = _tmpLocalTransactionAccountId;
                final String _tmpCentralTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfCentralTransactionAccountId)) {
                    _tmpCentralTransactionAccountId = null;
                } else {
                    _tmpCentralTransactionAccountId = _cursor.getString(_cursorIndexOfCentralTransactionAccountId);
                }
                _result.centralTransactionAccountId = _tmpCentralTransactionAccountId;
                final String _tmpImportExportTransactionAccountId;
                if (_cursor.isNull(_cursorIndexOfImportExportTransactionAccountId)) {
                    _tmpImportExportTransactionAccountId = null;
                } else {
                    _tmpImportExportTransactionAccountId = _cursor.getString(_cursorIndexOfImportExportTransactionAccountId);
                }
                _result.importExportTransactionAccountId = _tmpImportExportTransactionAccountId;
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.taxMode = _tmpTaxMode;
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.paymentMode = _tmpPaymentMode;
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _result.inventory = _tmpInventory;
                final Integer _tmpSalesGroupType;
                if (_cursor.isNull(_cursorIndexOfSalesGroupType)) {
                    _tmpSalesGroupType = null;
                } else {
                    _tmpSalesGroupType = _cursor.getInt(_cursorIndexOfSalesGroupType);
                }
                _result.salesGroupType = _tmpSalesGroupType;
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.invoiceType = _tmpInvoiceType;
                final Integer _tmpTradingType;
                if (_cursor.isNull(_cursorIndexOfTradingType)) {
                    _tmpTradingType = null;
                } else {
                    _tmpTradingType = _cursor.getInt(_cursorIndexOfTradingType);
                }
                _result.tradingType = _tmpTradingType;
                final Boolean _tmpIsRouteApplicable;
                final String _tmpIsRouteApplicable_1;
                if (_cursor.isNull(_cursorIndexOfIsRouteApplicable)) {
                    _tmpIsRouteApplicable_1 = null;
                } else {
                    _tmpIsRouteApplicable_1 = _cursor.getString(_cursorIndexOfIsRouteApplicable);
                }
                _tmpIsRouteApplicable = PlaceholderUtil.toBoolean(_tmpIsRouteApplicable_1);
                _result.isRouteApplicable = _tmpIsRouteApplicable;
                final Boolean _tmpIsDefault;
                final String _tmpIsDefault_1;
                if (_cursor.isNull(_cursorIndexOfIsDefault)) {
                    _tmpIsDefault_1 = null;
                } else {
                    _tmpIsDefault_1 = _cursor.getString(_cursorIndexOfIsDefault);
                }
                _tmpIsDefault = PlaceholderUtil.toBoolean(_tmpIsDefault_1);
                _result.isDefault = _tmpIsDefault;
                final Boolean _tmpCentral;
                final String _tmpCentral_1;
                if (_cursor.isNull(_cursorIndexOfCentral)) {
                    _tmpCentral_1 = null;
                } else {
                    _tmpCentral_1 = _cursor.getString(_cursorIndexOfCentral);
                }
                _tmpCentral = PlaceholderUtil.toBoolean(_tmpCentral_1);
                _result.central = _tmpCentral;
                final Boolean _tmpLocal;
                final String _tmpLocal_1;
                if (_cursor.isNull(_cursorIndexOfLocal)) {
                    _tmpLocal_1 = null;
                } else {
                    _tmpLocal_1 = _cursor.getString(_cursorIndexOfLocal);
                }
                _tmpLocal = PlaceholderUtil.toBoolean(_tmpLocal_1);
                _result.local = _tmpLocal;
                final Boolean _tmpImportExport;
                final String _tmpImportExport_1;
                if (_cursor.isNull(_cursorIndexOfImportExport)) {
                    _tmpImportExport_1 = null;
                } else {
                    _tmpImportExport_1 = _cursor.getString(_cursorIndexOfImportExport);
                }
                _tmpImportExport = PlaceholderUtil.toBoolean(_tmpImportExport_1);
                _result.importExport = _tmpImportExport;
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.isSystem = _tmpIsSystem;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteFields(final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteFieldsStatement.acquire();
        if (transactionTypeFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionTypeFormId);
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
            deleteFieldsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteParties(final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deletePartiesStatement.acquire();
        if (transactionTypeFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionTypeFormId);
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
            deletePartiesStatement.release(_stmt);
        }
    }

    @Override
    public void deletePrints(final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deletePrintsStatement.acquire();
        if (transactionTypeFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionTypeFormId);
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
            deletePrintsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteSections(final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteSectionsStatement.acquire();
        if (transactionTypeFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionTypeFormId);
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
            deleteSectionsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAddOns(final String transactionTypeFormId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfDeleteAddOns.acquire();
        if (transactionTypeFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionTypeFormId);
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
            _preparedStmtOfDeleteAddOns.release(_stmt);
        }
    }

    @Override
    public void deleteAllIds(final List<String> deleteIds) {
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from transactionsType where transactionTypeFormId in (");
        StringUtil.appendPlaceholders(_stringBuilder, deleteIds == null ? 1 : deleteIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (deleteIds == null) {
            _stmt.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (String _item : deleteIds) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The form and all its parts are written in one transaction.
     */
    @Override
    public boolean saveTransaction(final List<ItemsModel> transactionTypeFields, final List<TransactionTypeSectionItemModel> transactionSections, final List<TransactionTypePartyModel> transactionParties, final List<TransactionAddOn> transactionTypeAddOns, final TransactionTypeRequest transactionTypeItemsList, final LogEntry callback) throws Exception {
        db.beginTransaction();
        try {
            final boolean _result = super.saveTransaction(transactionTypeFields, transactionSections, transactionParties, transactionTypeAddOns, transactionTypeItemsList, callback);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
