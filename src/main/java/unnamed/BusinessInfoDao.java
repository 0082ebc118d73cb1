package unnamed;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.BusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of {@link BaseBusinessDao} for business info, documents, states and countries.
 * The get/set/save methods wrap the matching query or update in a transaction.
 */
public final class BusinessInfoDao extends BaseBusinessDao {
    public final RoomDatabase database;
    public final DocumentInsertAdapter documentInsertAdapter;
    public final StateInsertAdapter stateInsertAdapter;
    public final CountryInsertAdapter countryInsertAdapter;
    public final BusinessInfoInsertAdapter businessInfoInsertAdapter;
    public final UpdateBusinessLogoQuery updateBusinessLogoQuery;
    public final DeleteUnuploadedDocumentsQuery deleteUnuploadedDocumentsQuery;
    public final UpdateDocumentFilePathQuery updateDocumentFilePathQuery;
    public final DeleteDocumentQuery deleteDocumentQuery;
    public final UpdateBusinessOwnerNumberQuery updateBusinessOwnerNumberQuery;
    public final UpdateDataDriveQuery updateDataDriveQuery;
    public final UpdateUpiQuery updateUpiQuery;
    public final UpdateProfileNumberAllQuery updateProfileNumberAllQuery;
    public final UpdateBusinessProfileNumberQuery updateBusinessProfileNumberQuery;
    public final UpdateBackupFieldsQuery updateBackupFieldsQuery;
    public final UpdateBusinessFullQuery updateBusinessFullQuery;
    public final UpdateBackupTimeQuery updateBackupTimeQuery;
    public final UpdateLastBackupTimeQuery updateLastBackupTimeQuery;
    public final UpdateUserTypeQuery updateUserTypeQuery;

    /**
     * Every statement holder is built once here and shared by every call on this instance.
     */
    public BusinessInfoDao(RoomDatabase db) {
        database = db;
        documentInsertAdapter = new DocumentInsertAdapter(db, 1);
        stateInsertAdapter = new StateInsertAdapter(db, 1);
        countryInsertAdapter = new CountryInsertAdapter(db, 1);
        businessInfoInsertAdapter = new BusinessInfoInsertAdapter(db, 1);
        new LogInsertAdapter(db, 1);
        updateBusinessLogoQuery = new UpdateBusinessLogoQuery(db);
        deleteUnuploadedDocumentsQuery = new DeleteUnuploadedDocumentsQuery(db);
        updateDocumentFilePathQuery = new UpdateDocumentFilePathQuery(db);
        deleteDocumentQuery = new DeleteDocumentQuery(db);
        updateBusinessOwnerNumberQuery = new UpdateBusinessOwnerNumberQuery(db);
        updateDataDriveQuery = new UpdateDataDriveQuery(db);
        updateUpiQuery = new UpdateUpiQuery(db);
        updateProfileNumberAllQuery = new UpdateProfileNumberAllQuery(db);
        updateBusinessProfileNumberQuery = new UpdateBusinessProfileNumberQuery(db);
        new UpdateBusinessIdQuery(db);
        updateBackupFieldsQuery = new UpdateBackupFieldsQuery(db);
        updateBusinessFullQuery = new UpdateBusinessFullQuery(db);
        updateBackupTimeQuery = new UpdateBackupTimeQuery(db);
        updateLastBackupTimeQuery = new UpdateLastBackupTimeQuery(db);
        updateUserTypeQuery = new UpdateUserTypeQuery(db);
    }

    @Override
    public final ArrayList<DocumentDataModel> queryPendingDocuments() {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "select * from document where uploadStatus is null or uploadStatus IN(0) ");
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colDocumentId = CursorUtil.b("documentId", cursor);
            int colTransactionId = CursorUtil.b("transactionId", cursor);
            int colBackupChunkId = CursorUtil.b("backupChunkId", cursor);
            int colDriveFileId = CursorUtil.b("driveFileId", cursor);
            int colDriveFileName = CursorUtil.b("driveFileName", cursor);
            int colFilePath = CursorUtil.b("filePath", cursor);
            int colFileUri = CursorUtil.b("fileUri", cursor);
            int colFileName = CursorUtil.b("fileName", cursor);
            int colFileExtension = CursorUtil.b("fileExtension", cursor);
            int colUploadStatus = CursorUtil.b("uploadStatus", cursor);
            // The list is sized to the row count. An empty result gives an empty list, never null.
            ArrayList<DocumentDataModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentDataModel document = new DocumentDataModel();
                document.setDocumentId(cursor.isNull(colDocumentId) ? null : cursor.getString(colDocumentId));
                document.setTransactionId(cursor.isNull(colTransactionId) ? null : cursor.getString(colTransactionId));
                document.setBackupChunkId(cursor.isNull(colBackupChunkId) ? null : cursor.getString(colBackupChunkId));
                document.setDriveFileId(cursor.isNull(colDriveFileId) ? null : cursor.getString(colDriveFileId));
                document.setDriveFileName(cursor.isNull(colDriveFileName) ? null : cursor.getString(colDriveFileName));
                document.setFilePath(cursor.isNull(colFilePath) ? null : cursor.getString(colFilePath));
                document.setFileUri(cursor.isNull(colFileUri) ? null : cursor.getString(colFileUri));
                document.setFileName(cursor.isNull(colFileName) ? null : cursor.getString(colFileName));
                document.setFileExtension(cursor.isNull(colFileExtension) ? null : cursor.getString(colFileExtension));
                document.setUploadStatus(cursor.isNull(colUploadStatus) ? null : Integer.valueOf(cursor.getInt(colUploadStatus)));
                list.add(document);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Date getLastBackupTime(String businessId) {
        database.c();
        try {
            Date date = queryLastBackupTime(businessId);
            database.q();
            return date;
        } finally {
            database.m();
        }
    }

    @Override
    public final String getLastBackupTimeString(String businessId) {
        database.c();
        try {
            String time = queryLastBackupTimeString(businessId);
            database.q();
            return time;
        } finally {
            database.m();
        }
    }

    @Override
    public final BusinessProfile queryBusinessInfo(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1,
                "select BusinessID,DeviceID,DataDrive,BusinessProfileNumber,GSTNumber,GSTRegistrationStatus from userBusinessInfo where BusinessID = ?");
        // A null id binds NULL, and "BusinessID = NULL" matches no row, so the result is null.
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            BusinessProfile profile = null;
            if (cursor.moveToFirst()) {
                profile = new BusinessProfile();
                profile.setBusinessID(cursor.isNull(0) ? null : cursor.getString(0));
                profile.setDeviceID(cursor.isNull(1) ? null : cursor.getString(1));
                profile.setDataDrive(cursor.isNull(2) ? null : cursor.getString(2));
                profile.setBusinessProfileNumber(cursor.isNull(3) ? null : cursor.getString(3));
                profile.setGSTNumber(cursor.isNull(4) ? null : cursor.getString(4));
                profile.setGSTRegistrationStatus(cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)));
            }
            return profile;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final BusinessProfile getBusinessInfo(String businessId) {
        database.c();
        try {
            BusinessProfile profile = queryBusinessInfo(businessId);
            database.q();
            return profile;
        } finally {
            database.m();
        }
    }

    @Override
    public final List<DocumentDataModel> getPendingDocuments() {
        database.c();
        try {
            ArrayList<DocumentDataModel> list = queryPendingDocuments();
            database.q();
            return list;
        } finally {
            database.m();
        }
    }

    @Override
    public final ArrayList<CurrentBusinessItem> queryAllBusinesses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "SELECT * FROM userBusinessInfo ");
        database.b();
        database.c();
        try {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                int colBusinessId = CursorUtil.b("BusinessID", cursor);
                int colBusinessName = CursorUtil.b("BusinessName", cursor);
                int colUserName = CursorUtil.b("UserName", cursor);
                int colProfileNumber = CursorUtil.b("BusinessProfileNumber", cursor);
                int colStateId = CursorUtil.b("StateID", cursor);
                int colState = CursorUtil.b("State", cursor);
                int colGstStatus = CursorUtil.b("GSTRegistrationStatus", cursor);
                int colUserType = CursorUtil.b("UserType", cursor);
                int colHsnApplicable = CursorUtil.b("HSNApplicable", cursor);
                int colDeviceId = CursorUtil.b("DeviceID", cursor);
                int colDataDrive = CursorUtil.b("DataDrive", cursor);
                int colGstNumber = CursorUtil.b("GSTNumber", cursor);
                int colCreatedOn = CursorUtil.b("CreatedOn", cursor);
                int colCreatedBy = CursorUtil.b("CreatedBy", cursor);
                int colModifiedOn = CursorUtil.b("ModifiedOn", cursor);
                int colGstDate = CursorUtil.b("GSTRegistrationDate", cursor);
                int colModifiedBy = CursorUtil.b("ModifiedBy", cursor);
                int colAddress = CursorUtil.b("Address", cursor);
                int colStatus = CursorUtil.b("Status", cursor);
                int colTaxMode = CursorUtil.b("TaxMode", cursor);
                int colLastBackupTime = CursorUtil.b("lastBackupTime", cursor);
                int colBackupTime = CursorUtil.b("backupTime", cursor);
                int colOpeningDate = CursorUtil.b("OpeningDate", cursor);
                int colBusinessLogo = CursorUtil.b("businessLogo", cursor);
                int colUpiId = CursorUtil.b("UpiID", cursor);
                int colUpiName = CursorUtil.b("UPIName", cursor);
                int colEmail = CursorUtil.b("Email", cursor);
                int colAccountantOnly = CursorUtil.b("IsAccountantOnly", cursor);
                int colOnBehalf = CursorUtil.b("RegistrationOnBehalf", cursor);
                int colOwnerNumber = CursorUtil.b("BusinessOwnerNumber", cursor);
                int colDataOwner = CursorUtil.b("IsDataOwner", cursor);
                int colRemote = CursorUtil.b("IsRemote", cursor);
                ArrayList<CurrentBusinessItem> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CurrentBusinessItem item = new CurrentBusinessItem();
                    item.setBusinessID(cursor.isNull(colBusinessId) ? null : cursor.getString(colBusinessId));
                    item.setBusinessName(cursor.isNull(colBusinessName) ? null : cursor.getString(colBusinessName));
                    item.setUserName(cursor.isNull(colUserName) ? null : cursor.getString(colUserName));
                    item.setBusinessProfileNumber(cursor.isNull(colProfileNumber) ? null : cursor.getString(colProfileNumber));
                    item.setStateID(cursor.isNull(colStateId) ? null : cursor.getString(colStateId));
                    item.setState(cursor.isNull(colState) ? null : cursor.getString(colState));
                    item.setGSTRegistrationStatus(cursor.isNull(colGstStatus) ? null : Integer.valueOf(cursor.getInt(colGstStatus)));
                    item.setUserType(cursor.isNull(colUserType) ? null : Integer.valueOf(cursor.getInt(colUserType)));
                    Integer hsnValue = cursor.isNull(colHsnApplicable) ? null : Integer.valueOf(cursor.getInt(colHsnApplicable));
                    // A NULL column stays null. Any non-zero stored integer reads as true, for
                    // example 1 or 2 gives true and 0 gives false.
                    item.setHSNApplicable(hsnValue == null ? null : Boolean.valueOf(hsnValue.intValue() != 0));
                    item.setDeviceID(cursor.isNull(colDeviceId) ? null : cursor.getString(colDeviceId));
                    item.setDataDrive(cursor.isNull(colDataDrive) ? null : cursor.getString(colDataDrive));
                    item.setGSTNumber(cursor.isNull(colGstNumber) ? null : cursor.getString(colGstNumber));
                    item.setCreatedOn(cursor.isNull(colCreatedOn) ? null : cursor.getString(colCreatedOn));
                    item.setCreatedBy(cursor.isNull(colCreatedBy) ? null : cursor.getString(colCreatedBy));
                    item.setModifiedOn(cursor.isNull(colModifiedOn) ? null : cursor.getString(colModifiedOn));
                    item.setGSTRegistrationDate(cursor.isNull(colGstDate) ? null : cursor.getString(colGstDate));
                    item.setModifiedBy(cursor.isNull(colModifiedBy) ? null : cursor.getString(colModifiedBy));
                    item.setAddress(cursor.isNull(colAddress) ? null : cursor.getString(colAddress));
                    item.setStatus(cursor.isNull(colStatus) ? null : Integer.valueOf(cursor.getInt(colStatus)));
                    item.setTaxMode(cursor.isNull(colTaxMode) ? null : Integer.valueOf(cursor.getInt(colTaxMode)));
                    item.setLastBackupTime(cursor.isNull(colLastBackupTime) ? null : cursor.getString(colLastBackupTime));
                    item.setBackupTime(cursor.isNull(colBackupTime) ? null : cursor.getString(colBackupTime));
                    item.setOpeningDate(cursor.isNull(colOpeningDate) ? null : cursor.getString(colOpeningDate));
                    item.setBusinessLogo(cursor.isNull(colBusinessLogo) ? null : cursor.getString(colBusinessLogo));
                    item.setUpiID(cursor.isNull(colUpiId) ? null : cursor.getString(colUpiId));
                    item.setUPIName(cursor.isNull(colUpiName) ? null : cursor.getString(colUpiName));
                    item.setEmail(cursor.isNull(colEmail) ? null : cursor.getString(colEmail));
                    // These four flags are stored as text through BooleanConverter, not as
                    // integers like HSNApplicable. They must be read back with the same converter
                    // that BusinessInfoInsertAdapter wrote them with.
                    item.setIsAccountantOnly(BooleanConverter.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                    item.setRegistrationOnBehalf(BooleanConverter.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                    item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                    item.setIsDataOwner(BooleanConverter.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                    item.setIsRemote(BooleanConverter.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
                    list.add(item);
                }
                // q() is reached only after every row has been mapped. An exception while mapping
                // skips it, and m() still runs.
                database.q();
                return list;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.m();
        }
    }

    @Override
    public final void insertCountries(CountryItem... countries) {
        database.b();
        database.c();
        try {
            countryInsertAdapter.g(countries);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void insertStates(DefaultStateRecord... states) {
        database.b();
        database.c();
        try {
            stateInsertAdapter.g(states);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final Date queryLastBackupTime(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "select lastBackupTime from userBusinessInfo where BusinessID=? ");
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // The stored text is parsed by DateConverter.toDate. A NULL column passes null in.
            return cursor.moveToFirst() ? DateConverter.toDate(!cursor.isNull(0) ? cursor.getString(0) : null) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final String queryLastBackupTimeString(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "select lastBackupTime from userBusinessInfo where BusinessID=? ");
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void updateBackupFields(String profileNumber, String newBusinessId, String dataDrive, String businessId,
            String deviceId, String backupTime) {
        database.b();
        SupportSQLiteStatement statement = updateBackupFieldsQuery.a();
        if (profileNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profileNumber);
        }
        if (newBusinessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, newBusinessId);
        }
        if (dataDrive == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dataDrive);
        }
        if (deviceId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, deviceId);
        }
        if (backupTime == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, backupTime);
        }
        // This bind is the WHERE key. It is the only parameter here bound without a null branch.
        statement.bindString(6, businessId);
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBackupFieldsQuery.release(statement);
        }
    }

    @Override
    public final void updateBusinessProfile(String businessId, BusinessProfile profile) {
        database.c();
        try {
            super.updateBusinessProfile(businessId, profile);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateBusiness(String profileNumber, String newBusinessId, String address, String gstNumber,
            String userName, String createdBy, String createdOn, String backupTime, String dataDrive,
            Integer deviceType, String fcmId, String gstRegistrationDate, Integer gstRegistrationStatus,
            String modifiedBy, String modifiedOn, Boolean hsnApplicable, String openingDate, String state,
            String stateId, Integer status, Integer taxMode, String userId, Integer webVersion,
            Integer isBackupDone, String lastBackupTime, String deviceId, String businessName, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateBusinessFullQuery.a();
        if (profileNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profileNumber);
        }
        if (newBusinessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, newBusinessId);
        }
        if (address == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, address);
        }
        if (gstNumber == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, gstNumber);
        }
        if (userName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userName);
        }
        if (createdBy == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, createdBy);
        }
        if (createdOn == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, createdOn);
        }
        if (backupTime == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, backupTime);
        }
        if (dataDrive == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, dataDrive);
        }
        if (deviceType == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, deviceType.intValue());
        }
        if (fcmId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, fcmId);
        }
        if (gstRegistrationDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, gstRegistrationDate);
        }
        if (gstRegistrationStatus == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, gstRegistrationStatus.intValue());
        }
        if (modifiedBy == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, modifiedBy);
        }
        if (modifiedOn == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, modifiedOn);
        }
        // Boolean to integer: true is stored as 1, false as 0, and null as NULL. This matches how
        // the readers decode HSNApplicable.
        Integer hsnValue = hsnApplicable == null ? null : (hsnApplicable.booleanValue() ? 1 : 0);
        if (hsnValue == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, hsnValue.intValue());
        }
        if (openingDate == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, openingDate);
        }
        if (state == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, state);
        }
        if (stateId == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, stateId);
        }
        if (status == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, status.intValue());
        }
        if (taxMode == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, taxMode.intValue());
        }
        if (userId == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, userId);
        }
        if (webVersion == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, webVersion.intValue());
        }
        if (isBackupDone == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, isBackupDone.intValue());
        }
        if (lastBackupTime == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, lastBackupTime);
        }
        if (deviceId == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, deviceId);
        }
        if (businessName == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, businessName);
        }
        // The WHERE key is bound without a null branch, unlike every other parameter here.
        statement.bindString(28, businessId);
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBusinessFullQuery.release(statement);
        }
    }

    @Override
    public final void replaceBusinessProfile(String businessId, BusinessProfile profile) {
        database.c();
        try {
            super.replaceBusinessProfile(businessId, profile);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateWithLog(String first, LogEntry log, String second) throws Exception {
        database.c();
        try {
            super.updateWithLog(first, log, second);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void saveDocumentInfo(DocumentDataModel document) throws Exception {
        database.c();
        try {
            insertDocumentInfo(document);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void syncMasterList(MasterListWebAppActivity activity) {
        database.c();
        try {
            super.syncMasterList(activity);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void setLastBackupTime(String businessId, Date date) {
        database.c();
        try {
            updateLastBackupTime(businessId, date);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateUserType(int userType, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateUserTypeQuery.a();
        statement.bindLong(1, userType);
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateUserTypeQuery.release(statement);
        }
    }

    @Override
    public final void changeBusinessValues(String first, String second) throws Exception {
        database.c();
        try {
            super.changeBusinessValues(first, second);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateDataDrive(String dataDrive, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateDataDriveQuery.a();
        if (dataDrive == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dataDrive);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateDataDriveQuery.release(statement);
        }
    }

    @Override
    public final void setUpi(String upiId, String upiName, String businessId) throws Exception {
        database.c();
        try {
            updateUpi(upiId, upiName, businessId);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateUpi(String upiId, String upiName, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateUpiQuery.a();
        if (upiId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, upiId);
        }
        if (upiName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, upiName);
        }
        if (businessId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateUpiQuery.release(statement);
        }
    }

    @Override
    public final void saveBusinessInfo(BusinessProfile profile) throws Exception {
        database.c();
        try {
            insertBusinessInfo(profile);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void setBackupTime(String businessId, Date date) throws Exception {
        database.c();
        try {
            updateBackupTime(businessId, date);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void insertBusinessInfo(BusinessProfile profile) throws Exception {
        database.b();
        database.c();
        try {
            businessInfoInsertAdapter.f(profile);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateBusinessLogo(String businessId, String businessLogo) throws Exception {
        database.b();
        SupportSQLiteStatement statement = updateBusinessLogoQuery.a();
        if (businessLogo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessLogo);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBusinessLogoQuery.release(statement);
        }
    }

    @Override
    public final void saveBusinessInfoWithLog(BusinessProfile profile, LogEntry log) throws Exception {
        database.c();
        try {
            super.saveBusinessInfoWithLog(profile, log);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void applyWithLog(String first, LogEntry log, String second) {
        database.c();
        try {
            super.applyWithLog(first, log, second);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void insertDocumentInfo(DocumentDataModel document) throws Exception {
        database.b();
        database.c();
        try {
            documentInsertAdapter.f(document);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateBusinessOwnerNumber(String ownerNumber, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateBusinessOwnerNumberQuery.a();
        if (ownerNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerNumber);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBusinessOwnerNumberQuery.release(statement);
        }
    }

    @Override
    public final Date queryBackupTime(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "select backupTime from userBusinessInfo where BusinessID=? ");
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() ? DateConverter.toDate(!cursor.isNull(0) ? cursor.getString(0) : null) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void saveWithLog(String value, LogEntry log) throws Exception {
        database.c();
        try {
            super.saveWithLog(value, log);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void deleteDocument(String documentId) {
        database.b();
        SupportSQLiteStatement statement = deleteDocumentQuery.a();
        if (documentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, documentId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            deleteDocumentQuery.release(statement);
        }
    }

    @Override
    public final void changeWithLog(String first, String second, LogEntry log) {
        database.c();
        try {
            super.changeWithLog(first, second, log);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void removeDocument(String documentId) {
        database.c();
        try {
            deleteDocument(documentId);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateDocumentFilePath(String documentId, String filePath) {
        database.b();
        SupportSQLiteStatement statement = updateDocumentFilePathQuery.a();
        if (filePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, filePath);
        }
        if (documentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, documentId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateDocumentFilePathQuery.release(statement);
        }
    }

    @Override
    public final void deleteUnuploadedDocuments(Integer status) {
        database.b();
        SupportSQLiteStatement statement = deleteUnuploadedDocumentsQuery.a();
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, status.intValue());
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            deleteUnuploadedDocumentsQuery.release(statement);
        }
    }

    @Override
    public final void setDocumentFilePath(String documentId, String filePath) {
        database.c();
        try {
            updateDocumentFilePath(documentId, filePath);
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public final ArrayList<DocumentDataModel> queryDocumentsToUpload() {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "select * from document where uploadStatus NOT IN(2) and driveFileId is not null ");
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colDocumentId = CursorUtil.b("documentId", cursor);
            int colTransactionId = CursorUtil.b("transactionId", cursor);
            int colBackupChunkId = CursorUtil.b("backupChunkId", cursor);
            int colDriveFileId = CursorUtil.b("driveFileId", cursor);
            int colDriveFileName = CursorUtil.b("driveFileName", cursor);
            int colFilePath = CursorUtil.b("filePath", cursor);
            int colFileUri = CursorUtil.b("fileUri", cursor);
            int colFileName = CursorUtil.b("fileName", cursor);
            int colFileExtension = CursorUtil.b("fileExtension", cursor);
            int colUploadStatus = CursorUtil.b("uploadStatus", cursor);
            ArrayList<DocumentDataModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentDataModel document = new DocumentDataModel();
                document.setDocumentId(cursor.isNull(colDocumentId) ? null : cursor.getString(colDocumentId));
                document.setTransactionId(cursor.isNull(colTransactionId) ? null : cursor.getString(colTransactionId));
                document.setBackupChunkId(cursor.isNull(colBackupChunkId) ? null : cursor.getString(colBackupChunkId));
                document.setDriveFileId(cursor.isNull(colDriveFileId) ? null : cursor.getString(colDriveFileId));
                document.setDriveFileName(cursor.isNull(colDriveFileName) ? null : cursor.getString(colDriveFileName));
                document.setFilePath(cursor.isNull(colFilePath) ? null : cursor.getString(colFilePath));
                document.setFileUri(cursor.isNull(colFileUri) ? null : cursor.getString(colFileUri));
                document.setFileName(cursor.isNull(colFileName) ? null : cursor.getString(colFileName));
                document.setFileExtension(cursor.isNull(colFileExtension) ? null : cursor.getString(colFileExtension));
                document.setUploadStatus(cursor.isNull(colUploadStatus) ? null : Integer.valueOf(cursor.getInt(colUploadStatus)));
                list.add(document);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void updateLastBackupTime(String businessId, Date date) {
        database.b();
        SupportSQLiteStatement statement = updateLastBackupTimeQuery.a();
        String time = DateConverter.fromDate(date);
        if (time == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, time);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateLastBackupTimeQuery.release(statement);
        }
    }

    @Override
    public final Date getBackupTime(String businessId) {
        database.c();
        try {
            Date date = queryBackupTime(businessId);
            database.q();
            return date;
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateProfileNumberAll(String businessProfileNumber) throws Exception {
        database.b();
        SupportSQLiteStatement statement = updateProfileNumberAllQuery.a();
        if (businessProfileNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessProfileNumber);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateProfileNumberAllQuery.release(statement);
        }
    }

    @Override
    public final BusinessItemModel queryDefaultBusinessItem() {
        // This column set differs from queryCurrentBusiness: it reads isBackupDone, FCMID and
        // DeviceType, and leaves out UserType, the UPI fields and the logo.
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "SELECT * FROM userBusinessInfo where Status ==1 order by BusinessName limit 1");
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.b("BusinessID", cursor);
            int colBusinessName = CursorUtil.b("BusinessName", cursor);
            int colUserName = CursorUtil.b("UserName", cursor);
            int colProfileNumber = CursorUtil.b("BusinessProfileNumber", cursor);
            int colStateId = CursorUtil.b("StateID", cursor);
            int colState = CursorUtil.b("State", cursor);
            int colGstStatus = CursorUtil.b("GSTRegistrationStatus", cursor);
            int colHsnApplicable = CursorUtil.b("HSNApplicable", cursor);
            int colDeviceId = CursorUtil.b("DeviceID", cursor);
            int colDataDrive = CursorUtil.b("DataDrive", cursor);
            int colGstNumber = CursorUtil.b("GSTNumber", cursor);
            int colCreatedOn = CursorUtil.b("CreatedOn", cursor);
            int colCreatedBy = CursorUtil.b("CreatedBy", cursor);
            int colModifiedOn = CursorUtil.b("ModifiedOn", cursor);
            int colGstDate = CursorUtil.b("GSTRegistrationDate", cursor);
            int colModifiedBy = CursorUtil.b("ModifiedBy", cursor);
            int colAddress = CursorUtil.b("Address", cursor);
            int colStatus = CursorUtil.b("Status", cursor);
            int colTaxMode = CursorUtil.b("TaxMode", cursor);
            int colLastBackupTime = CursorUtil.b("lastBackupTime", cursor);
            int colBackupTime = CursorUtil.b("backupTime", cursor);
            int colBackupDone = CursorUtil.b("isBackupDone", cursor);
            int colFcmId = CursorUtil.b("FCMID", cursor);
            int colDeviceType = CursorUtil.b("DeviceType", cursor);
            BusinessItemModel model = null;
            if (cursor.moveToFirst()) {
                model = new BusinessItemModel();
                model.setBusinessID(cursor.isNull(colBusinessId) ? null : cursor.getString(colBusinessId));
                model.setBusinessName(cursor.isNull(colBusinessName) ? null : cursor.getString(colBusinessName));
                model.setUserName(cursor.isNull(colUserName) ? null : cursor.getString(colUserName));
                model.setBusinessProfileNumber(cursor.isNull(colProfileNumber) ? null : cursor.getString(colProfileNumber));
                model.setStateID(cursor.isNull(colStateId) ? null : cursor.getString(colStateId));
                model.setState(cursor.isNull(colState) ? null : cursor.getString(colState));
                model.setGSTRegistrationStatus(cursor.isNull(colGstStatus) ? null : Integer.valueOf(cursor.getInt(colGstStatus)));
                Integer hsnValue = cursor.isNull(colHsnApplicable) ? null : Integer.valueOf(cursor.getInt(colHsnApplicable));
                model.setHSNApplicable(hsnValue == null ? null : Boolean.valueOf(hsnValue.intValue() != 0));
                model.setDeviceID(cursor.isNull(colDeviceId) ? null : cursor.getString(colDeviceId));
                model.setDataDrive(cursor.isNull(colDataDrive) ? null : cursor.getString(colDataDrive));
                model.setGSTNumber(cursor.isNull(colGstNumber) ? null : cursor.getString(colGstNumber));
                model.setCreatedOn(cursor.isNull(colCreatedOn) ? null : cursor.getString(colCreatedOn));
                model.setCreatedBy(cursor.isNull(colCreatedBy) ? null : cursor.getString(colCreatedBy));
                model.setModifiedOn(cursor.isNull(colModifiedOn) ? null : cursor.getString(colModifiedOn));
                model.setGSTRegistrationDate(cursor.isNull(colGstDate) ? null : cursor.getString(colGstDate));
                model.setModifiedBy(cursor.isNull(colModifiedBy) ? null : cursor.getString(colModifiedBy));
                model.setAddress(cursor.isNull(colAddress) ? null : cursor.getString(colAddress));
                model.setStatus(cursor.isNull(colStatus) ? null : Integer.valueOf(cursor.getInt(colStatus)));
                model.setTaxMode(cursor.isNull(colTaxMode) ? null : Integer.valueOf(cursor.getInt(colTaxMode)));
                model.setLastBackupTime(cursor.isNull(colLastBackupTime) ? null : cursor.getString(colLastBackupTime));
                model.setBackupTime(cursor.isNull(colBackupTime) ? null : cursor.getString(colBackupTime));
                model.setIsBackupDone(cursor.isNull(colBackupDone) ? null : Integer.valueOf(cursor.getInt(colBackupDone)));
                model.setFCMID(cursor.isNull(colFcmId) ? null : cursor.getString(colFcmId));
                model.setDeviceType(cursor.isNull(colDeviceType) ? null : Integer.valueOf(cursor.getInt(colDeviceType)));
            }
            return model;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void updateProfileNumber(String businessProfileNumber, String businessId) {
        database.b();
        SupportSQLiteStatement statement = updateBusinessProfileNumberQuery.a();
        if (businessProfileNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessProfileNumber);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBusinessProfileNumberQuery.release(statement);
        }
    }

    @Override
    public final BusinessItemModel getDefaultBusinessItem() {
        database.c();
        try {
            BusinessItemModel model = queryDefaultBusinessItem();
            database.q();
            return model;
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateBackupTime(String businessId, Date date) throws Exception {
        database.b();
        SupportSQLiteStatement statement = updateBackupTimeQuery.a();
        String time = DateConverter.fromDate(date);
        if (time == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, time);
        }
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.c();
            try {
                statement.x();
                database.q();
            } finally {
                database.m();
            }
        } finally {
            updateBackupTimeQuery.release(statement);
        }
    }

    @Override
    public final String queryBusinessLogoById(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "select businessLogo from userBusinessInfo where  BusinessID =? ");
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final CurrentBusinessItem queryCurrentBusiness() {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "SELECT * FROM userBusinessInfo where Status =1 order by BusinessName limit 1");
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.b("BusinessID", cursor);
            int colBusinessName = CursorUtil.b("BusinessName", cursor);
            int colUserName = CursorUtil.b("UserName", cursor);
            int colProfileNumber = CursorUtil.b("BusinessProfileNumber", cursor);
            int colStateId = CursorUtil.b("StateID", cursor);
            int colState = CursorUtil.b("State", cursor);
            int colGstStatus = CursorUtil.b("GSTRegistrationStatus", cursor);
            int colUserType = CursorUtil.b("UserType", cursor);
            int colHsnApplicable = CursorUtil.b("HSNApplicable", cursor);
            int colDeviceId = CursorUtil.b("DeviceID", cursor);
            int colDataDrive = CursorUtil.b("DataDrive", cursor);
            int colGstNumber = CursorUtil.b("GSTNumber", cursor);
            int colCreatedOn = CursorUtil.b("CreatedOn", cursor);
            int colCreatedBy = CursorUtil.b("CreatedBy", cursor);
            int colModifiedOn = CursorUtil.b("ModifiedOn", cursor);
            int colGstDate = CursorUtil.b("GSTRegistrationDate", cursor);
            int colModifiedBy = CursorUtil.b("ModifiedBy", cursor);
            int colAddress = CursorUtil.b("Address", cursor);
            int colStatus = CursorUtil.b("Status", cursor);
            int colTaxMode = CursorUtil.b("TaxMode", cursor);
            int colLastBackupTime = CursorUtil.b("lastBackupTime", cursor);
            int colBackupTime = CursorUtil.b("backupTime", cursor);
            int colOpeningDate = CursorUtil.b("OpeningDate", cursor);
            int colBusinessLogo = CursorUtil.b("businessLogo", cursor);
            int colUpiId = CursorUtil.b("UpiID", cursor);
            int colUpiName = CursorUtil.b("UPIName", cursor);
            int colEmail = CursorUtil.b("Email", cursor);
            int colAccountantOnly = CursorUtil.b("IsAccountantOnly", cursor);
            int colOnBehalf = CursorUtil.b("RegistrationOnBehalf", cursor);
            int colOwnerNumber = CursorUtil.b("BusinessOwnerNumber", cursor);
            int colDataOwner = CursorUtil.b("IsDataOwner", cursor);
            int colRemote = CursorUtil.b("IsRemote", cursor);
            CurrentBusinessItem item = null;
            if (cursor.moveToFirst()) {
                item = new CurrentBusinessItem();
                item.setBusinessID(cursor.isNull(colBusinessId) ? null : cursor.getString(colBusinessId));
                item.setBusinessName(cursor.isNull(colBusinessName) ? null : cursor.getString(colBusinessName));
                item.setUserName(cursor.isNull(colUserName) ? null : cursor.getString(colUserName));
                item.setBusinessProfileNumber(cursor.isNull(colProfileNumber) ? null : cursor.getString(colProfileNumber));
                item.setStateID(cursor.isNull(colStateId) ? null : cursor.getString(colStateId));
                item.setState(cursor.isNull(colState) ? null : cursor.getString(colState));
                item.setGSTRegistrationStatus(cursor.isNull(colGstStatus) ? null : Integer.valueOf(cursor.getInt(colGstStatus)));
                item.setUserType(cursor.isNull(colUserType) ? null : Integer.valueOf(cursor.getInt(colUserType)));
                Integer hsnValue = cursor.isNull(colHsnApplicable) ? null : Integer.valueOf(cursor.getInt(colHsnApplicable));
                item.setHSNApplicable(hsnValue == null ? null : Boolean.valueOf(hsnValue.intValue() != 0));
                item.setDeviceID(cursor.isNull(colDeviceId) ? null : cursor.getString(colDeviceId));
                item.setDataDrive(cursor.isNull(colDataDrive) ? null : cursor.getString(colDataDrive));
                item.setGSTNumber(cursor.isNull(colGstNumber) ? null : cursor.getString(colGstNumber));
                item.setCreatedOn(cursor.isNull(colCreatedOn) ? null : cursor.getString(colCreatedOn));
                item.setCreatedBy(cursor.isNull(colCreatedBy) ? null : cursor.getString(colCreatedBy));
                item.setModifiedOn(cursor.isNull(colModifiedOn) ? null : cursor.getString(colModifiedOn));
                item.setGSTRegistrationDate(cursor.isNull(colGstDate) ? null : cursor.getString(colGstDate));
                item.setModifiedBy(cursor.isNull(colModifiedBy) ? null : cursor.getString(colModifiedBy));
                item.setAddress(cursor.isNull(colAddress) ? null : cursor.getString(colAddress));
                item.setStatus(cursor.isNull(colStatus) ? null : Integer.valueOf(cursor.getInt(colStatus)));
                item.setTaxMode(cursor.isNull(colTaxMode) ? null : Integer.valueOf(cursor.getInt(colTaxMode)));
                item.setLastBackupTime(cursor.isNull(colLastBackupTime) ? null : cursor.getString(colLastBackupTime));
                item.setBackupTime(cursor.isNull(colBackupTime) ? null : cursor.getString(colBackupTime));
                item.setOpeningDate(cursor.isNull(colOpeningDate) ? null : cursor.getString(colOpeningDate));
                item.setBusinessLogo(cursor.isNull(colBusinessLogo) ? null : cursor.getString(colBusinessLogo));
                item.setUpiID(cursor.isNull(colUpiId) ? null : cursor.getString(colUpiId));
                item.setUPIName(cursor.isNull(colUpiName) ? null : cursor.getString(colUpiName));
                item.setEmail(cursor.isNull(colEmail) ? null : cursor.getString(colEmail));
                item.setIsAccountantOnly(BooleanConverter.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                item.setRegistrationOnBehalf(BooleanConverter.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                item.setIsDataOwner(BooleanConverter.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                item.setIsRemote(BooleanConverter.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final CurrentBusinessItem queryBusinessById(String businessID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "SELECT * FROM userBusinessInfo where BusinessID=?");
        if (businessID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessID);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.b("BusinessID", cursor);
            int colBusinessName = CursorUtil.b("BusinessName", cursor);
            int colUserName = CursorUtil.b("UserName", cursor);
            int colProfileNumber = CursorUtil.b("BusinessProfileNumber", cursor);
            int colStateId = CursorUtil.b("StateID", cursor);
            int colState = CursorUtil.b("State", cursor);
            int colGstStatus = CursorUtil.b("GSTRegistrationStatus", cursor);
            int colUserType = CursorUtil.b("UserType", cursor);
            int colHsnApplicable = CursorUtil.b("HSNApplicable", cursor);
            int colDeviceId = CursorUtil.b("DeviceID", cursor);
            int colDataDrive = CursorUtil.b("DataDrive", cursor);
            int colGstNumber = CursorUtil.b("GSTNumber", cursor);
            int colCreatedOn = CursorUtil.b("CreatedOn", cursor);
            int colCreatedBy = CursorUtil.b("CreatedBy", cursor);
            int colModifiedOn = CursorUtil.b("ModifiedOn", cursor);
            int colGstDate = CursorUtil.b("GSTRegistrationDate", cursor);
            int colModifiedBy = CursorUtil.b("ModifiedBy", cursor);
            int colAddress = CursorUtil.b("Address", cursor);
            int colStatus = CursorUtil.b("Status", cursor);
            int colTaxMode = CursorUtil.b("TaxMode", cursor);
            int colLastBackupTime = CursorUtil.b("lastBackupTime", cursor);
            int colBackupTime = CursorUtil.b("backupTime", cursor);
            int colOpeningDate = CursorUtil.b("OpeningDate", cursor);
            int colBusinessLogo = CursorUtil.b("businessLogo", cursor);
            int colUpiId = CursorUtil.b("UpiID", cursor);
            int colUpiName = CursorUtil.b("UPIName", cursor);
            int colEmail = CursorUtil.b("Email", cursor);
            int colAccountantOnly = CursorUtil.b("IsAccountantOnly", cursor);
            int colOnBehalf = CursorUtil.b("RegistrationOnBehalf", cursor);
            int colOwnerNumber = CursorUtil.b("BusinessOwnerNumber", cursor);
            int colDataOwner = CursorUtil.b("IsDataOwner", cursor);
            int colRemote = CursorUtil.b("IsRemote", cursor);
            CurrentBusinessItem item = null;
            if (cursor.moveToFirst()) {
                item = new CurrentBusinessItem();
                item.setBusinessID(cursor.isNull(colBusinessId) ? null : cursor.getString(colBusinessId));
                item.setBusinessName(cursor.isNull(colBusinessName) ? null : cursor.getString(colBusinessName));
                item.setUserName(cursor.isNull(colUserName) ? null : cursor.getString(colUserName));
                item.setBusinessProfileNumber(cursor.isNull(colProfileNumber) ? null : cursor.getString(colProfileNumber));
                item.setStateID(cursor.isNull(colStateId) ? null : cursor.getString(colStateId));
                item.setState(cursor.isNull(colState) ? null : cursor.getString(colState));
                item.setGSTRegistrationStatus(cursor.isNull(colGstStatus) ? null : Integer.valueOf(cursor.getInt(colGstStatus)));
                item.setUserType(cursor.isNull(colUserType) ? null : Integer.valueOf(cursor.getInt(colUserType)));
                Integer hsnValue = cursor.isNull(colHsnApplicable) ? null : Integer.valueOf(cursor.getInt(colHsnApplicable));
                item.setHSNApplicable(hsnValue == null ? null : Boolean.valueOf(hsnValue.intValue() != 0));
                item.setDeviceID(cursor.isNull(colDeviceId) ? null : cursor.getString(colDeviceId));
                item.setDataDrive(cursor.isNull(colDataDrive) ? null : cursor.getString(colDataDrive));
                item.setGSTNumber(cursor.isNull(colGstNumber) ? null : cursor.getString(colGstNumber));
                item.setCreatedOn(cursor.isNull(colCreatedOn) ? null : cursor.getString(colCreatedOn));
                item.setCreatedBy(cursor.isNull(colCreatedBy) ? null : cursor.getString(colCreatedBy));
                item.setModifiedOn(cursor.isNull(colModifiedOn) ? null : cursor.getString(colModifiedOn));
                item.setGSTRegistrationDate(cursor.isNull(colGstDate) ? null : cursor.getString(colGstDate));
                item.setModifiedBy(cursor.isNull(colModifiedBy) ? null : cursor.getString(colModifiedBy));
                item.setAddress(cursor.isNull(colAddress) ? null : cursor.getString(colAddress));
                item.setStatus(cursor.isNull(colStatus) ? null : Integer.valueOf(cursor.getInt(colStatus)));
                item.setTaxMode(cursor.isNull(colTaxMode) ? null : Integer.valueOf(cursor.getInt(colTaxMode)));
                item.setLastBackupTime(cursor.isNull(colLastBackupTime) ? null : cursor.getString(colLastBackupTime));
                item.setBackupTime(cursor.isNull(colBackupTime) ? null : cursor.getString(colBackupTime));
                item.setOpeningDate(cursor.isNull(colOpeningDate) ? null : cursor.getString(colOpeningDate));
                item.setBusinessLogo(cursor.isNull(colBusinessLogo) ? null : cursor.getString(colBusinessLogo));
                item.setUpiID(cursor.isNull(colUpiId) ? null : cursor.getString(colUpiId));
                item.setUPIName(cursor.isNull(colUpiName) ? null : cursor.getString(colUpiName));
                item.setEmail(cursor.isNull(colEmail) ? null : cursor.getString(colEmail));
                item.setIsAccountantOnly(BooleanConverter.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                item.setRegistrationOnBehalf(BooleanConverter.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                item.setIsDataOwner(BooleanConverter.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                item.setIsRemote(BooleanConverter.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final CurrentBusinessItem getCurrentBusiness() {
        database.c();
        try {
            CurrentBusinessItem item = queryCurrentBusiness();
            database.q();
            return item;
        } finally {
            database.m();
        }
    }

    @Override
    public final CurrentBusinessItem findBusinessById(String businessId) {
        database.c();
        try {
            CurrentBusinessItem item = super.findBusinessById(businessId);
            database.q();
            return item;
        } finally {
            database.m();
        }
    }

    @Override
    public final String getBusinessLogo(String businessId) {
        database.c();
        try {
            String logo = queryBusinessLogo(businessId);
            database.q();
            return logo;
        } finally {
            database.m();
        }
    }

    @Override
    public final String queryBusinessLogo(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "SELECT businessLogo FROM userBusinessInfo where BusinessID=?");
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List<DocumentDataModel> loadDocuments() {
        database.c();
        try {
            List<DocumentDataModel> list = super.loadDocuments();
            database.q();
            return list;
        } finally {
            database.m();
        }
    }

    @Override
    public final String getDocumentFilePath(String documentId) {
        database.c();
        try {
            String filePath = queryDocumentFilePath(documentId);
            database.q();
            return filePath;
        } finally {
            database.m();
        }
    }

    @Override
    public final List<DocumentDataModel> getDocumentsNotUploaded() {
        database.c();
        try {
            ArrayList<DocumentDataModel> list = queryDocumentsNotUploaded();
            database.q();
            return list;
        } finally {
            database.m();
        }
    }

    @Override
    public final String queryDocumentFilePath(String documentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, "select filePath from document where documentId=? ");
        if (documentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, documentId);
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List<DocumentDataModel> getDocumentsToUpload() {
        database.c();
        try {
            ArrayList<DocumentDataModel> list = queryDocumentsToUpload();
            database.q();
            return list;
        } finally {
            database.m();
        }
    }

    @Override
    public final ArrayList<DocumentDataModel> queryDocumentsNotUploaded() {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, "select * from document where uploadStatus NOT IN(2)  ");
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colDocumentId = CursorUtil.b("documentId", cursor);
            int colTransactionId = CursorUtil.b("transactionId", cursor);
            int colBackupChunkId = CursorUtil.b("backupChunkId", cursor);
            int colDriveFileId = CursorUtil.b("driveFileId", cursor);
            int colDriveFileName = CursorUtil.b("driveFileName", cursor);
            int colFilePath = CursorUtil.b("filePath", cursor);
            int colFileUri = CursorUtil.b("fileUri", cursor);
            int colFileName = CursorUtil.b("fileName", cursor);
            int colFileExtension = CursorUtil.b("fileExtension", cursor);
            int colUploadStatus = CursorUtil.b("uploadStatus", cursor);
            ArrayList<DocumentDataModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentDataModel document = new DocumentDataModel();
                document.setDocumentId(cursor.isNull(colDocumentId) ? null : cursor.getString(colDocumentId));
                document.setTransactionId(cursor.isNull(colTransactionId) ? null : cursor.getString(colTransactionId));
                document.setBackupChunkId(cursor.isNull(colBackupChunkId) ? null : cursor.getString(colBackupChunkId));
                document.setDriveFileId(cursor.isNull(colDriveFileId) ? null : cursor.getString(colDriveFileId));
                document.setDriveFileName(cursor.isNull(colDriveFileName) ? null : cursor.getString(colDriveFileName));
                document.setFilePath(cursor.isNull(colFilePath) ? null : cursor.getString(colFilePath));
                document.setFileUri(cursor.isNull(colFileUri) ? null : cursor.getString(colFileUri));
                document.setFileName(cursor.isNull(colFileName) ? null : cursor.getString(colFileName));
                document.setFileExtension(cursor.isNull(colFileExtension) ? null : cursor.getString(colFileExtension));
                document.setUploadStatus(cursor.isNull(colUploadStatus) ? null : Integer.valueOf(cursor.getInt(colUploadStatus)));
                list.add(document);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList<DocumentDataModel> queryDocumentsByStatus(Integer status) {
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1,
                "select driveFileId,documentId,transactionId,driveFileName from document where uploadStatus =? ");
        if (status == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, status.intValue());
        }
        database.b();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            ArrayList<DocumentDataModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentDataModel document = new DocumentDataModel();
                document.setDriveFileId(cursor.isNull(0) ? null : cursor.getString(0));
                document.setDocumentId(cursor.isNull(1) ? null : cursor.getString(1));
                document.setTransactionId(cursor.isNull(2) ? null : cursor.getString(2));
                document.setDriveFileName(cursor.isNull(3) ? null : cursor.getString(3));
                list.add(document);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
