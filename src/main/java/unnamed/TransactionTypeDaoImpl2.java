package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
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
                RoomQueries.bindValue(statement, 1, entity.getTransactionTypePrintId());
                RoomQueries.bindValue(statement, 2, entity.getTransactionTypeFormId());
                RoomQueries.bindValue(statement, 3, entity.getPrintTemplateId());
                RoomQueries.bindValue(statement, 4, entity.getOrderNumber());
                RoomQueries.bindValue(statement, 5, entity.system);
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
        this._preparedStmtOfSaveAccountIds = RoomQueries.statement(db, "update transactionsType set centralTransactionAccountId = ? where localTransactionAccountId = ?");
        this._preparedStmtOfSaveTitles = RoomQueries.statement(db, "update transactionsType set title = ? where transactionTypeFormId = ?");
        this._preparedStmtOfDeleteAddOns = RoomQueries.statement(db, "delete from transactionTypeAddOns where transactionTypeAddOns.transactionTypeFormId = ?");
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
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, dbTaxVersions);
        return RoomQueries.read(db, _statement, RoomQueries::firstInt);
    }

    /**
     * Sets the tax mode of every form.
     */
    @Override
    public void saveTransactionTypeId(final Integer transactionTypeId) {
        RoomQueries.execute(db, allTaxModesStatement, transactionTypeId);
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
        _argIndex = RoomQueries.bindAll(_stmt, _argIndex, fieldsData);
        RoomQueries.inTransaction(db, _stmt::executeUpdateDelete);
    }

    /**
     * Gives the forms that post to the local account this central account.
     */
    @Override
    public void saveAccountIds(final String localAccountId, final String centralAccountId) {
        RoomQueries.execute(db, _preparedStmtOfSaveAccountIds, centralAccountId, localAccountId);
    }

    @Override
    public void saveNames(final String name, final String transactionTypeFormId) {
        RoomQueries.execute(db, nameStatement, name, transactionTypeFormId);
    }

    @Override
    public void saveTitles(final String title, final String transactionTypeFormId) {
        RoomQueries.execute(db, _preparedStmtOfSaveTitles, title, transactionTypeFormId);
    }

    @Override
    public void saveTaxMode(final Integer taxMode, final String transactionTypeFormId) {
        RoomQueries.execute(db, taxModeStatement, taxMode, transactionTypeFormId);
    }

    @Override
    public void saveHeader(final TransactionTypeRequest transactionTypeItemsList) {
        RoomQueries.inTransaction(db, () -> headerInsertAdapter.insert(transactionTypeItemsList));
    }

    @Override
    public void saveSection(final TransactionTypeSectionItemModel section) {
        RoomQueries.inTransaction(db, () -> sectionInsertAdapter.insert(section));
    }

    @Override
    public void saveParty(final TransactionTypePartyModel transactionTypeAddOnsEntity) {
        RoomQueries.inTransaction(db, () -> partyInsertAdapter.insert(transactionTypeAddOnsEntity));
    }

    @Override
    public void savePrint(final TransactionTypePrint transactionTypePrint) {
        RoomQueries.inTransaction(db, () -> printInsertAdapter.insert(transactionTypePrint));
    }

    @Override
    public void saveAddOn(final TransactionAddOn transactionAddOn) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(transactionAddOn));
    }

    @Override
    public void saveField(final ItemsModel transactionTypeEntity) {
        RoomQueries.inTransaction(db, () -> fieldInsertAdapter.insert(transactionTypeEntity));
    }

    @Override
    public void saveAllParties(final TransactionTypePartyModel... parties) throws Exception {
        RoomQueries.inTransaction(db, () -> partyInsertAdapter.insert(parties));
    }

    /**
     * The form with the names of its three accounts and its first print template, or null.
     */
    @Override
    public TransactionTypeItemsList loadTransactionTypeItems(final String transactionId) {
        final String _sql = "select tt.*, la.name as localTransactionAccountName, ca.name as centralTransactionAccountName, ia.name as importExportTransactionAccountName, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = tt.transactionTypeFormId order by tp.orderNumber limit 1) as printTemplateId, (select pt.name from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = tt.transactionTypeFormId order by tp.orderNumber limit 1) as printTemplateName from transactionsType tt left join accounts la on tt.localTransactionAccountId = la.accountId left join accounts ca on tt.centralTransactionAccountId = ca.accountId left join accounts ia on tt.importExportTransactionAccountId = ia.accountId where tt.transactionTypeFormId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _result.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _result.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _result.setTransactionTypeId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeId));
                _result.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _result.setTransactionNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNature));
                _result.setTitle(RoomQueries.columnString(_cursor, _cursorIndexOfTitle));
                final boolean _tmpIsAllPartySelected;
                _tmpIsAllPartySelected = _cursor.getInt(_cursorIndexOfIsAllPartySelected) != 0;
                _result.setAllPartySelected(_tmpIsAllPartySelected);
                _result.setLocalTransactionAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfLocalTransactionAccountId));
                _result.setCentralTransactionAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfCentralTransactionAccountId));
                _result.setImportExportTransactionAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfImportExportTransactionAccountId));
                _result.setTaxMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTaxMode));
                _result.setPaymentMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentMode));
                _result.setInventory(RoomQueries.columnInteger(_cursor, _cursorIndexOfInventory));
                _result.setSalesGroupType(RoomQueries.columnInteger(_cursor, _cursorIndexOfSalesGroupType));
                _result.setInvoiceType(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceType));
                _result.setTradingType(RoomQueries.columnInteger(_cursor, _cursorIndexOfTradingType));
                _result.setRouteApplicable(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRouteApplicable)));
                _result.setCentral(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfCentral)));
                _result.setLocal(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfLocal)));
                _result.setImportExport(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfImportExport)));
                _result.setLocalTransactionAccountName(RoomQueries.columnString(_cursor, _cursorIndexOfLocalTransactionAccountName));
                _result.setCentralTransactionAccountName(RoomQueries.columnString(_cursor, _cursorIndexOfCentralTransactionAccountName));
                _result.setImportExportTransactionAccountName(RoomQueries.columnString(_cursor, _cursorIndexOfImportExportTransactionAccountName));
                _result.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
                _result.setPrintTemplateName(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateName));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadFields(final String transactionTypeFormId) {
        final String _sql = "select ttf.*, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId where ttf.transactionTypeFormId = ? order by s.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _item.setTransactionTypeFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFieldId));
                _item.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _item.setDisplayName(RoomQueries.columnString(_cursor, _cursorIndexOfDisplayName));
                final boolean _tmpIsRequired;
                _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired) != 0;
                _item.setRequired(_tmpIsRequired);
                _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _item.setTransactionTypeId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionTypeId));
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _item.setHidden(_tmpIsHidden);
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setFieldType(RoomQueries.columnString(_cursor, _cursorIndexOfFieldType));
                _item.setListId(RoomQueries.columnString(_cursor, _cursorIndexOfListId));
                _item.setListName(RoomQueries.columnString(_cursor, _cursorIndexOfListName));
                _item.setAccountGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountGroupId));
                _item.setAccountGroupName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountGroupName));
                _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
                _result.add(_item);
            }
            return _result;
        }, transactionTypeFormId);
    }

    /**
     * The number series given, or else the form's own, with its number row.
     */
    @Override
    public NumberSeriesItem loadNumberSeries(final String transactionId, final String seriesId) {
        final String _sql = "select ns.name, ns.numberSeriesId, tn.prefix, tn.otherPrefix, tn.suffix, tn.transactionNumberId from transactionsType tt inner join numberSeries ns on ns.numberSeriesId = ifnull(?, tt.numberSeriesId) left join transactionNumber tn on ns.numberSeriesId = tn.numberSeriesId where tt.transactionTypeFormId = ? limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final NumberSeriesItem _result;
            if (_cursor.moveToFirst()) {
                _result = new NumberSeriesItem();
                _result.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _result.setNumberSeriesId(RoomQueries.columnString(_cursor, _cursorIndexOfNumberSeriesId));
                _result.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _result.setOtherPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfOtherPrefix));
                _result.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _result.setTransactionNumberId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumberId));
            } else {
                _result = null;
            }
            return _result;
        }, seriesId, transactionId);
    }

    @Override
    public ArrayList loadParties(final String transactionId) {
        final String _sql = "select tp.transactionTypePartyId, tp.accountGroupId, tp.transactionTypeFormId, ag.name, tt.transactionTypeId from transactionTypeParty tp left join accountGroup ag on tp.accountGroupId = ag.accountGroupId left join transactionsType tt on tp.transactionTypeFormId = tt.transactionTypeFormId where tp.transactionTypeFormId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionTypePartyItemModel> _result = new ArrayList<TransactionTypePartyItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypePartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypePartyId");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            while (_cursor.moveToNext()) {
                final TransactionTypePartyItemModel _item = new TransactionTypePartyItemModel();
                _item.setTransactionTypePartyId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypePartyId));
                _item.setAccountGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountGroupId));
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setTransactionTypeId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadPrints(final String transactionId) {
        final String _sql = "select tp.transactionTypePrintId, tp.transactionTypeFormId, tp.printTemplateId, tp.orderNumber, pt.name as printTemplateName, pt.invoiceTemplate from transactionsTypePrints tp left join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionTypePrintsItemModel> _result = new ArrayList<TransactionTypePrintsItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypePrintId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypePrintId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfPrintTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateName");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            while (_cursor.moveToNext()) {
                final TransactionTypePrintsItemModel _item = new TransactionTypePrintsItemModel();
                _item.setTransactionTypePrintId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypePrintId));
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _item.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setPrintTemplateName(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateName));
                _item.setInvoiceTemplate(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceTemplate));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadSections(final String transactionId) {
        final String _sql = "select * from transactionTypeSections where transactionTypeFormId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionTypeSectionModel> _result = new ArrayList<TransactionTypeSectionModel>(_cursor.getCount());
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            while (_cursor.moveToNext()) {
                final TransactionTypeSectionModel _item = new TransactionTypeSectionModel();
                _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
                _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _item.setHidden(_tmpIsHidden);
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadAddOns(final String transactionId) {
        final String _sql = "select tta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionTypeAddOns tta left join addOns a on tta.addOnsId = a.addOnsId where tta.transactionTypeFormId = ? order by tta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _item.setTransactionTypeAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeAddOnsId));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsId));
                _item.setAddOnsType(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsType));
                _item.setType(RoomQueries.columnInteger(_cursor, _cursorIndexOfType));
                _item.setAppliedOn(RoomQueries.columnInteger(_cursor, _cursorIndexOfAppliedOn));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                final boolean _tmpAdjustInTotal;
                _tmpAdjustInTotal = _cursor.getInt(_cursorIndexOfAdjustInTotal) != 0;
                _item.setAdjustInTotal(_tmpAdjustInTotal);
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfNature));
                _item.setMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfMode));
                _item.setSaleAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfSaleAccountItemId));
                _item.setPurchaseAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfPurchaseAccountItemId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The form with this name (trimmed, any case), or null.
     */
    @Override
    public TransactionTypeRequest loadTransactionForm(final String name) {
        final String _sql = "select * from transactionsType where trim(name) = ? collate nocase limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _result.transactionTypeFormId = RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId);
                _result.name = RoomQueries.columnString(_cursor, _cursorIndexOfName);
                _result.transactionTypeId = RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionTypeId);
                _result.fieldsData = RoomQueries.columnString(_cursor, _cursorIndexOfFieldsData);
                _result.additionalData = RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData);
                _result.transactionNature = RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNature);
                _result.accountData = RoomQueries.columnString(_cursor, _cursorIndexOfAccountData);
                _result.title = RoomQueries.columnString(_cursor, _cursorIndexOfTitle);
                _result.numberSeriesId = RoomQueries.columnString(_cursor, _cursorIndexOfNumberSeriesId);
                final boolean _tmpIsAllPartySelected;
                _tmpIsAllPartySelected = _cursor.getInt(_cursorIndexOfIsAllPartySelected) != 0;
                _result.isAllPartySelected = _tmpIsAllPartySelected;
                _result.localTransactionAccountId = RoomQueries.columnString(_cursor, _cursorIndexOfLocalTransactionAccountId);
                _result.centralTransactionAccountId = RoomQueries.columnString(_cursor, _cursorIndexOfCentralTransactionAccountId);
                _result.importExportTransactionAccountId = RoomQueries.columnString(_cursor, _cursorIndexOfImportExportTransactionAccountId);
                _result.taxMode = RoomQueries.columnInteger(_cursor, _cursorIndexOfTaxMode);
                _result.paymentMode = RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentMode);
                _result.inventory = RoomQueries.columnInteger(_cursor, _cursorIndexOfInventory);
                _result.salesGroupType = RoomQueries.columnInteger(_cursor, _cursorIndexOfSalesGroupType);
                _result.invoiceType = RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceType);
                _result.tradingType = RoomQueries.columnInteger(_cursor, _cursorIndexOfTradingType);
                _result.isRouteApplicable = PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRouteApplicable));
                _result.isDefault = PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsDefault));
                _result.central = PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfCentral));
                _result.local = PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfLocal));
                _result.importExport = PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfImportExport));
                _result.isSystem = RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem);
            } else {
                _result = null;
            }
            return _result;
        }, name);
    }

    @Override
    public void deleteFields(final String transactionTypeFormId) {
        RoomQueries.execute(db, deleteFieldsStatement, transactionTypeFormId);
    }

    @Override
    public void deleteParties(final String transactionTypeFormId) {
        RoomQueries.execute(db, deletePartiesStatement, transactionTypeFormId);
    }

    @Override
    public void deletePrints(final String transactionTypeFormId) {
        RoomQueries.execute(db, deletePrintsStatement, transactionTypeFormId);
    }

    @Override
    public void deleteSections(final String transactionTypeFormId) {
        RoomQueries.execute(db, deleteSectionsStatement, transactionTypeFormId);
    }

    @Override
    public void deleteAddOns(final String transactionTypeFormId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteAddOns, transactionTypeFormId);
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
        _argIndex = RoomQueries.bindAll(_stmt, _argIndex, deleteIds);
        RoomQueries.inTransaction(db, _stmt::executeUpdateDelete);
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
