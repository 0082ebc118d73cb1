package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.ActiveBusinessItem;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;
import java.util.ArrayList;
import java.util.Date;

/**
 * The businesses of the device (table masterBusinessInfo of the master database, businessmaster)
 * with their backup times (backupBusiness), the default countries and states, and the active view
 * state: the writes and reads that the business registry, the start and the backup jobs go
 * through.
 */
public final class MasterBusinessDaoImpl extends DefaultDataLoader {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<BusinessRecord> businessInsertAdapter;

    public final EntityInsertionAdapter<BusinessRecord> businessKeepAdapter;

    public final CountryInsertAdapter countryInsertAdapter;

    public final StateInsertAdapter stateInsertAdapter;

    public final DeleteMasterBusinessInfo deleteBusinessStatement;

    public final DeleteMasterBusinessInfoQuery removeBusinessStatement;

    public final MasterBusinessInfoDeleteQuery clearBusinessesStatement;

    public final DeleteMasterBusinessInfoQuery2 clearAllStatement;

    public final UpdateMasterBusinessInfoQuery dataRestoreStatement;

    public final SharedSQLiteStatement _preparedStmtOfSetBusinessState;

    public final SharedSQLiteStatement _preparedStmtOfShowMessage;

    public final SharedSQLiteStatement _preparedStmtOfHandleValue;

    public final SharedSQLiteStatement _preparedStmtOfRefreshData;

    public final SharedSQLiteStatement _preparedStmtOfResetSelection;

    public final SharedSQLiteStatement _preparedStmtOfStoreIntValue;

    public final SharedSQLiteStatement _preparedStmtOfSetIntegerSettingValue;

    public final SharedSQLiteStatement _preparedStmtOfSelectBusiness;

    public final SharedSQLiteStatement _preparedStmtOfUpdateIntSetting;

    public final SharedSQLiteStatement _preparedStmtOfSetIntegerSetting;

    public final SharedSQLiteStatement _preparedStmtOfStoreDateValue;

    public final SharedSQLiteStatement _preparedStmtOfSetStringSetting;

    public final SharedSQLiteStatement _preparedStmtOfUpdateStringSetting;

    public MasterBusinessDaoImpl(RoomDatabase db) {
        this.db = db;
        this.businessInsertAdapter = businessAdapter(db, "REPLACE");
        this.businessKeepAdapter = businessAdapter(db, "IGNORE");
        this.countryInsertAdapter = new CountryInsertAdapter(db, 1);
        this.stateInsertAdapter = new StateInsertAdapter(db, 1);
        this.deleteBusinessStatement = new DeleteMasterBusinessInfo(db);
        this.removeBusinessStatement = new DeleteMasterBusinessInfoQuery(db);
        this.clearBusinessesStatement = new MasterBusinessInfoDeleteQuery(db);
        this.clearAllStatement = new DeleteMasterBusinessInfoQuery2(db);
        this.dataRestoreStatement = new UpdateMasterBusinessInfoQuery(db);
        this._preparedStmtOfSetBusinessState = RoomQueries.statement(db, "update masterBusinessInfo set autoBackupTime = ? where BusinessID = ?");
        this._preparedStmtOfShowMessage = RoomQueries.statement(db, "update masterBusinessInfo set temporaryBusiness = 0 where BusinessID = ?");
        this._preparedStmtOfHandleValue = RoomQueries.statement(db, "update masterBusinessInfo set overwriteBusiness = 0 where BusinessID = ?");
        this._preparedStmtOfRefreshData = RoomQueries.statement(db, "update masterBusinessInfo set DataRestore = 0");
        this._preparedStmtOfResetSelection = RoomQueries.statement(db, "update masterBusinessInfo set isActive = 0");
        this._preparedStmtOfStoreIntValue = RoomQueries.statement(db, "update masterBusinessInfo set overwriteBusiness = ? where BusinessID = ?");
        this._preparedStmtOfSetIntegerSettingValue = RoomQueries.statement(db, "update masterBusinessInfo set temporaryBusiness = ? where BusinessID = ?");
        this._preparedStmtOfSelectBusiness = RoomQueries.statement(db, "update masterBusinessInfo set isActive = 1 where BusinessID = ?");
        this._preparedStmtOfUpdateIntSetting = RoomQueries.statement(db, "update masterBusinessInfo set Status = ? where BusinessID = ?");
        this._preparedStmtOfSetIntegerSetting = RoomQueries.statement(db, "update masterBusinessInfo set UserType = ? where BusinessID = ?");
        this._preparedStmtOfStoreDateValue = RoomQueries.statement(db, "update backupBusiness set lastBackupTime = ? where BusinessID = ?");
        this._preparedStmtOfSetStringSetting = RoomQueries.statement(db, "update masterBusinessInfo set DataDrive = ? where BusinessID = ?");
        this._preparedStmtOfUpdateStringSetting = RoomQueries.statement(db, "update masterBusinessInfo set businessLogo = ? where BusinessID = ?");
    }

    /** The masterBusinessInfo rows' insert, REPLACE or IGNORE on a stored BusinessID. */
    private static EntityInsertionAdapter<BusinessRecord> businessAdapter(RoomDatabase db, final String onConflict) {
        return new EntityInsertionAdapter<BusinessRecord>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR " + onConflict + " INTO `masterBusinessInfo` (`BusinessID`,`BusinessName`,`BusinessProfileNumber`,`DataDrive`,`DataRestore`,`temporaryBusiness`,`overwriteBusiness`,`Status`,`isActive`,`autoBackupTime`,`businessLogo`,`UserType`,`GSTRegistrationStatus`,`IsAccountantOnly`,`RegistrationOnBehalf`,`BusinessOwnerNumber`,`IsDataOwner`,`IsRemote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BusinessRecord entity) {
                RoomQueries.bindValue(statement, 1, entity.getBusinessId());
                RoomQueries.bindValue(statement, 2, entity.getBusinessName());
                RoomQueries.bindValue(statement, 3, entity.getProfileNumber());
                RoomQueries.bindValue(statement, 4, entity.getDataDrive());
                RoomQueries.bindValue(statement, 5, entity.getSelected());
                RoomQueries.bindValue(statement, 6, entity.getTemporary());
                RoomQueries.bindValue(statement, 7, entity.getOverwrite());
                RoomQueries.bindValue(statement, 8, entity.getStatus());
                RoomQueries.bindValue(statement, 9, entity.getActive());
                RoomQueries.bindValue(statement, 10, entity.getAutoBackupTime());
                RoomQueries.bindValue(statement, 11, entity.getBusinessLogo());
                RoomQueries.bindValue(statement, 12, entity.getUserType());
                RoomQueries.bindValue(statement, 13, entity.getGstRegistrationStatus());
                final String _tmp14 = PlaceholderUtil.fromBoolean(entity.getAccountantOnly());
                RoomQueries.bindValue(statement, 14, _tmp14);
                final String _tmp15 = PlaceholderUtil.fromBoolean(entity.getRegistrationOnBehalf());
                RoomQueries.bindValue(statement, 15, _tmp15);
                RoomQueries.bindValue(statement, 16, entity.getOwnerNumber());
                final String _tmp17 = PlaceholderUtil.fromBoolean(entity.getDataOwner());
                RoomQueries.bindValue(statement, 17, _tmp17);
                final String _tmp18 = PlaceholderUtil.fromBoolean(entity.getRemote());
                RoomQueries.bindValue(statement, 18, _tmp18);
            }
        };
    }

    /**
     * The Drive account the business backs up to, or null.
     */
    @Override
    public String lookupStringValue(final String keys) {
        final String _sql = "select DataDrive from masterBusinessInfo where BusinessID = ?";
        return RoomQueries.string(db, _sql, keys);
    }

    /**
     * 1 when the business is on the device, else 0.
     */
    @Override
    public int lookupIndex(final String keys) {
        final String _sql = "select count(BusinessID) from masterBusinessInfo where BusinessID = ?";
        return RoomQueries.intValue(db, _sql, keys);
    }

    /**
     * How many businesses carry this name (any case).
     */
    @Override
    public int queryCount(final String keys) {
        final String _sql = "select count(BusinessID) from masterBusinessInfo where BusinessName = ? collate nocase";
        return RoomQueries.intValue(db, _sql, keys);
    }

    /**
     * The business's temporary flag (1 for a business opened only to look at), or null.
     */
    @Override
    public Integer readIntSetting(final String key) {
        final String _sql = "select temporaryBusiness from masterBusinessInfo where BusinessID = ?";
        return RoomQueries.integerOrNull(db, _sql, key);
    }

    @Override
    public int readStatusCode(final String keyName) {
        final String _sql = "select isActive from masterBusinessInfo where BusinessID = ?";
        return RoomQueries.intValue(db, _sql, keyName);
    }

    @Override
    public int getOverwriteFlag(final String businessId) {
        final String _sql = "select overwriteBusiness from masterBusinessInfo where BusinessID = ?";
        return RoomQueries.intValue(db, _sql, businessId);
    }

    @Override
    public void insertBusinesses(final BusinessRecord... businesses) throws Exception {
        RoomQueries.inTransaction(db, () -> businessInsertAdapter.insert(businesses));
    }

    /**
     * Adds the businesses that are not on the device yet; a business already there keeps its row.
     */
    @Override
    public void addBusinesses(final BusinessRecord... businesses) {
        RoomQueries.inTransaction(db, () -> businessKeepAdapter.insert(businesses));
    }

    @Override
    public void insertDataModels(final OrganizationProfile... countryItems) {
        RoomQueries.inTransaction(db, () -> countryInsertAdapter.insert(countryItems));
    }

    @Override
    public void insertDefaultStates(final DefaultStateRecord... states) {
        RoomQueries.inTransaction(db, () -> stateInsertAdapter.insert(states));
    }

    @Override
    public void insertBusiness(final BusinessRecord business) throws Exception {
        RoomQueries.inTransaction(db, () -> businessInsertAdapter.insert(business));
    }

    /**
     * Sets when the business is backed up on its own.
     */
    @Override
    public void setBusinessState(final String businessId, final String dayOfWeekString) {
        RoomQueries.execute(db, _preparedStmtOfSetBusinessState, dayOfWeekString, businessId);
    }

    /**
     * Keeps a business that was opened as temporary.
     */
    @Override
    public void showMessage(final String msg) {
        RoomQueries.execute(db, _preparedStmtOfShowMessage, msg);
    }

    /**
     * Clears the overwrite mark of the business.
     */
    @Override
    public void handleValue(final String value) {
        RoomQueries.execute(db, _preparedStmtOfHandleValue, value);
    }

    /**
     * Marks every business as not restored.
     */
    @Override
    public void refreshData() {
        RoomQueries.execute(db, _preparedStmtOfRefreshData);
    }

    /**
     * No business is the active one.
     */
    @Override
    public void resetSelection() {
        RoomQueries.execute(db, _preparedStmtOfResetSelection);
    }

    @Override
    public void clearBusinesses() {
        RoomQueries.execute(db, clearBusinessesStatement);
    }

    @Override
    public void storeIntValue(final int value, final String keyname) {
        RoomQueries.execute(db, _preparedStmtOfStoreIntValue, value, keyname);
    }

    @Override
    public void setIntegerSettingValue(final Integer value, final String keyName) {
        RoomQueries.execute(db, _preparedStmtOfSetIntegerSettingValue, value, keyName);
    }

    /**
     * Makes the business the active one (resetAndSelect clears the others first).
     */
    @Override
    public void selectBusiness(final String keyname) {
        RoomQueries.execute(db, _preparedStmtOfSelectBusiness, keyname);
    }

    @Override
    public void clearCacheAll() {
        RoomQueries.execute(db, clearAllStatement);
    }

    /**
     * Sets the business's status.
     */
    @Override
    public void updateIntSetting(final int value, final String keyname) {
        RoomQueries.execute(db, _preparedStmtOfUpdateIntSetting, value, keyname);
    }

    @Override
    public int getBusinessCount() {
        final String _sql = "select count(BusinessID) from masterBusinessInfo";
        return RoomQueries.intValue(db, _sql);
    }

    /**
     * The path of the active view state, or null.
     */
    @Override
    public String getViewState() {
        final String _sql = "select path from viewState where isActive = 1 limit 1";
        return RoomQueries.string(db, _sql);
    }

    @Override
    public int getActiveCount() {
        final String _sql = "select count(BusinessID) from masterBusinessInfo where isActive = 1";
        return RoomQueries.intValue(db, _sql);
    }

    /**
     * Every business with the time it last went up to Drive.
     */
    @Override
    public ArrayList getBusinessList() {
        final String _sql = "select mb.*, bb.lastBackupTime from masterBusinessInfo mb left join backupBusiness bb on mb.BusinessID = bb.BusinessID order by mb.BusinessName";
        return RoomQueries.read(db, _sql, MasterBusinessDaoImpl::readBusinesses);
    }

    static ArrayList<MasterBusinessItemModel> readBusinesses(final Cursor _cursor) {
        final ArrayList<MasterBusinessItemModel> _result = new ArrayList<MasterBusinessItemModel>(_cursor.getCount());
        final int _cursorIndexOfBusinessID = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessID");
        final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessName");
        final int _cursorIndexOfBusinessProfileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessProfileNumber");
        final int _cursorIndexOfDataDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDrive");
        final int _cursorIndexOfDataRestore = CursorUtil.getColumnIndexOrThrow(_cursor, "DataRestore");
        final int _cursorIndexOfTemporaryBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryBusiness");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfAutoBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBackupTime");
        final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLogo");
        final int _cursorIndexOfGSTRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTRegistrationStatus");
        final int _cursorIndexOfRegistrationOnBehalf = CursorUtil.getColumnIndexOrThrow(_cursor, "RegistrationOnBehalf");
        final int _cursorIndexOfBusinessOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessOwnerNumber");
        final int _cursorIndexOfIsDataOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDataOwner");
        final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRemote");
        final int _cursorIndexOfLastBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackupTime");
        while (_cursor.moveToNext()) {
            final MasterBusinessItemModel _item = new MasterBusinessItemModel();
            _item.setBusinessID(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessID));
            _item.setBusinessName(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessName));
            _item.setBusinessProfileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessProfileNumber));
            _item.setDataDrive(RoomQueries.columnString(_cursor, _cursorIndexOfDataDrive));
            _item.setDataRestore(RoomQueries.columnInteger(_cursor, _cursorIndexOfDataRestore));
            _item.setTemporaryBusiness(RoomQueries.columnInteger(_cursor, _cursorIndexOfTemporaryBusiness));
            _item.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
            _item.setIsActive(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsActive));
            _item.setAutoBackupTime(RoomQueries.columnString(_cursor, _cursorIndexOfAutoBackupTime));
            _item.setBusinessLogo(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessLogo));
            _item.setGSTRegistrationStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfGSTRegistrationStatus));
            _item.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfRegistrationOnBehalf)));
            _item.setBusinessOwnerNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessOwnerNumber));
            _item.setIsDataOwner(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsDataOwner)));
            _item.setIsRemote(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRemote)));
            _item.setLastBackupTime(RoomQueries.columnString(_cursor, _cursorIndexOfLastBackupTime));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public ArrayList getStateList() {
        final String _sql = "select distinct stateId, name, stateCode from states order by name";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<StateItemModel> _result = new ArrayList<StateItemModel>(_cursor.getCount());
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
            while (_cursor.moveToNext()) {
                final StateItemModel _item = new StateItemModel();
                _item.setStateId(RoomQueries.columnString(_cursor, _cursorIndexOfStateId));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setStateCode(RoomQueries.columnString(_cursor, _cursorIndexOfStateCode));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public ArrayList getMasterBusinessItems() {
        final String _sql = "select * from masterBusinessInfo";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<MasterBusinessItemModel> _result = new ArrayList<MasterBusinessItemModel>(_cursor.getCount());
            final int _cursorIndexOfBusinessID = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessID");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessName");
            final int _cursorIndexOfBusinessProfileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessProfileNumber");
            final int _cursorIndexOfDataDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDrive");
            final int _cursorIndexOfDataRestore = CursorUtil.getColumnIndexOrThrow(_cursor, "DataRestore");
            final int _cursorIndexOfTemporaryBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryBusiness");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfAutoBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBackupTime");
            final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLogo");
            final int _cursorIndexOfGSTRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTRegistrationStatus");
            final int _cursorIndexOfRegistrationOnBehalf = CursorUtil.getColumnIndexOrThrow(_cursor, "RegistrationOnBehalf");
            final int _cursorIndexOfBusinessOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessOwnerNumber");
            final int _cursorIndexOfIsDataOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDataOwner");
            final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRemote");
            while (_cursor.moveToNext()) {
                final MasterBusinessItemModel _item = new MasterBusinessItemModel();
                _item.setBusinessID(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessID));
                _item.setBusinessName(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessName));
                _item.setBusinessProfileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessProfileNumber));
                _item.setDataDrive(RoomQueries.columnString(_cursor, _cursorIndexOfDataDrive));
                _item.setDataRestore(RoomQueries.columnInteger(_cursor, _cursorIndexOfDataRestore));
                _item.setTemporaryBusiness(RoomQueries.columnInteger(_cursor, _cursorIndexOfTemporaryBusiness));
                _item.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _item.setIsActive(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsActive));
                _item.setAutoBackupTime(RoomQueries.columnString(_cursor, _cursorIndexOfAutoBackupTime));
                _item.setBusinessLogo(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessLogo));
                _item.setGSTRegistrationStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfGSTRegistrationStatus));
                _item.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfRegistrationOnBehalf)));
                _item.setBusinessOwnerNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessOwnerNumber));
                _item.setIsDataOwner(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsDataOwner)));
                _item.setIsRemote(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRemote)));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public ArrayList getAllBusinesses() {
        final String _sql = "select mb.*, bb.lastBackupTime from masterBusinessInfo mb left join backupBusiness bb on mb.BusinessID = bb.BusinessID";
        return RoomQueries.read(db, _sql, MasterBusinessDaoImpl::readBusinesses);
    }

    /**
     * The active business, or null when none is.
     */
    @Override
    public ActiveBusinessItem loadActiveBusinessItem() {
        final String _sql = "select isActive as activeBusiness, BusinessID as activeBusinessId, DataDrive, DataRestore, IsAccountantOnly, UserType from masterBusinessInfo where isActive = 1 limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfActiveBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBusiness");
            final int _cursorIndexOfActiveBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBusinessId");
            final int _cursorIndexOfDataDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDrive");
            final int _cursorIndexOfDataRestore = CursorUtil.getColumnIndexOrThrow(_cursor, "DataRestore");
            final int _cursorIndexOfIsAccountantOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccountantOnly");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
            final ActiveBusinessItem _result;
            if (_cursor.moveToFirst()) {
                _result = new ActiveBusinessItem();
                _result.setActiveBusiness(RoomQueries.columnInteger(_cursor, _cursorIndexOfActiveBusiness));
                _result.setActiveBusinessId(RoomQueries.columnString(_cursor, _cursorIndexOfActiveBusinessId));
                _result.setDataDrive(RoomQueries.columnString(_cursor, _cursorIndexOfDataDrive));
                _result.setDataRestore(RoomQueries.columnInteger(_cursor, _cursorIndexOfDataRestore));
                _result.setIsAccountantOnly(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsAccountantOnly)));
                _result.setUserType(RoomQueries.columnInteger(_cursor, _cursorIndexOfUserType));
            } else {
                _result = null;
            }
            return _result;
        });
    }

    /**
     * Sets the user type the business is opened with.
     */
    @Override
    public void setIntegerSetting(final Integer value, final String keyname) {
        RoomQueries.execute(db, _preparedStmtOfSetIntegerSetting, value, keyname);
    }

    @Override
    public void setActiveFlag(final int value, final String keyname) {
        RoomQueries.execute(db, dataRestoreStatement, value, keyname);
    }

    @Override
    public void saveBusinessSelection(final BusinessRecord selectedBusiness) {
        RoomQueries.inTransaction(db, () -> businessInsertAdapter.insert(selectedBusiness));
    }

    /**
     * When a business last went up to Drive, or null.
     */
    @Override
    public Date getLastUpdated() {
        final String _sql = "select max(lastBackupTime) from backupBusiness";
        return RoomQueries.date(db, _sql);
    }

    @Override
    public void storeDateValue(final String keyname, final Date value) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfStoreDateValue.acquire();
        final String _tmpValue = DateConverter.formatIsoDate(value);
        if (_tmpValue == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmpValue);
        }
        if (keyname == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, keyname);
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
            _preparedStmtOfStoreDateValue.release(_stmt);
        }
    }

    /**
     * Sets the Drive account the business backs up to.
     */
    @Override
    public void setStringSetting(final String keyname, final String valueStr) {
        RoomQueries.execute(db, _preparedStmtOfSetStringSetting, valueStr, keyname);
    }

    @Override
    public void removeSetting(final String keyName) {
        RoomQueries.execute(db, deleteBusinessStatement, keyName);
    }

    @Override
    public void deleteSetting(final String keyName) {
        RoomQueries.execute(db, removeBusinessStatement, keyName);
    }

    @Override
    public void updateStringSetting(final String key, final String value) {
        RoomQueries.execute(db, _preparedStmtOfUpdateStringSetting, value, key);
    }

    /**
     * The id of the active business, or null.
     */
    @Override
    public String loadStatusText() {
        final String _sql = "select BusinessID from masterBusinessInfo where isActive = 1 limit 1";
        return RoomQueries.string(db, _sql);
    }

    @Override
    public MasterBusinessItemModel findBusinessByName(final String businessName) {
        final String _sql = "select * from masterBusinessInfo where BusinessName = ? collate nocase limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfBusinessID = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessID");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessName");
            final int _cursorIndexOfBusinessProfileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessProfileNumber");
            final int _cursorIndexOfDataDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDrive");
            final int _cursorIndexOfDataRestore = CursorUtil.getColumnIndexOrThrow(_cursor, "DataRestore");
            final int _cursorIndexOfTemporaryBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryBusiness");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfAutoBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBackupTime");
            final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLogo");
            final int _cursorIndexOfGSTRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTRegistrationStatus");
            final int _cursorIndexOfRegistrationOnBehalf = CursorUtil.getColumnIndexOrThrow(_cursor, "RegistrationOnBehalf");
            final int _cursorIndexOfBusinessOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "BusinessOwnerNumber");
            final int _cursorIndexOfIsDataOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDataOwner");
            final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRemote");
            final MasterBusinessItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new MasterBusinessItemModel();
                _result.setBusinessID(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessID));
                _result.setBusinessName(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessName));
                _result.setBusinessProfileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessProfileNumber));
                _result.setDataDrive(RoomQueries.columnString(_cursor, _cursorIndexOfDataDrive));
                _result.setDataRestore(RoomQueries.columnInteger(_cursor, _cursorIndexOfDataRestore));
                _result.setTemporaryBusiness(RoomQueries.columnInteger(_cursor, _cursorIndexOfTemporaryBusiness));
                _result.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _result.setIsActive(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsActive));
                _result.setAutoBackupTime(RoomQueries.columnString(_cursor, _cursorIndexOfAutoBackupTime));
                _result.setBusinessLogo(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessLogo));
                _result.setGSTRegistrationStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfGSTRegistrationStatus));
                _result.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfRegistrationOnBehalf)));
                _result.setBusinessOwnerNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessOwnerNumber));
                _result.setIsDataOwner(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsDataOwner)));
                _result.setIsRemote(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRemote)));
            } else {
                _result = null;
            }
            return _result;
        }, businessName);
    }

    /**
     * The clear and the insert run in one transaction, so a failed insert leaves the old
     * businesses.
     */
    @Override
    public void setBusinessCollection_expanded(final ArrayList _businessList) throws Exception {
        db.beginTransaction();
        try {
            super.setBusinessCollection_expanded(_businessList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void resetAndAddBusiness(final BusinessRecord businessModel) throws Exception {
        db.beginTransaction();
        try {
            super.resetAndAddBusiness(businessModel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Only one business is active at any time: the reset and the selection run in one transaction.
     */
    @Override
    public void resetAndSelect(final String keyname) {
        db.beginTransaction();
        try {
            super.resetAndSelect(keyname);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
