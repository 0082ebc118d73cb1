/*
 * Reads and writes the userBusinessInfo and document tables, and bulk-inserts countries and
 * states, all through one RoomDatabase. Query methods acquire a pooled RoomSQLiteQuery, bind the
 * argument, walk a Cursor into model objects, then close the cursor and release the query in a
 * finally block. Update and delete methods acquire a shared statement, bind it by SQL placeholder
 * position, execute it between beginTransaction and endTransaction, and release it. Many overrides
 * run no SQL themselves: they open a transaction and call one query or update method here, or the
 * base class version, so the inner transaction nests inside theirs and commits only when the outer
 * one ends successfully.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
    /**
     * The one database that every method here queries, writes and opens transactions on; it is set
     * once by the constructor and cannot be reassigned.
     */
    public final RoomDatabase database;
    /**
     * Insert adapters for the document, states, countries and userBusinessInfo tables; each
     * supplies its INSERT OR REPLACE SQL and binds one entity per row written.
     */
    public final DocumentInsertAdapter documentInsertAdapter;
    public final StateInsertAdapter stateInsertAdapter;
    public final CountryInsertAdapter countryInsertAdapter;
    public final BusinessInfoInsertAdapter businessInfoInsertAdapter;
    /**
     * Reusable single-statement holders: a method acquires one, binds its values in the order the
     * placeholders appear in that holder's SQL, executes it, and then releases it so the next call
     * can reuse the compiled statement.
     */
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
     * Creates the adapters and statement holders once against the same database. They live as long
     * as this object and are shared by every later call, which is why the methods acquire and
     * release statements instead of building new ones.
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

    /**
     * Returns the document rows whose uploadStatus is NULL or 0, each fully mapped to an
     * AttachmentEntry, in whatever order SQLite produces because there is no order clause. No
     * matching rows gives an empty list, not null. It opens no transaction of its own; listVisible
     * is the wrapper that adds one.
     */
    @Override
    public final ArrayList<AttachmentEntry> queryPendingDocuments() {
        // The "is null" test is needed because IN(0) never matches a NULL status. With both tests,
        // rows with status NULL or 0 are returned and rows with 1 or 2 are not. The second
        // argument is the number of bind parameters, which is zero here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from document where uploadStatus is null or uploadStatus IN(0) ", 0);
        // Room check that fails fast if this blocking read is made from inside a coroutine-based
        // transaction, before any cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Each column index is looked up by name once, before the loop, so the column order of
            // select * does not matter. A renamed or missing column throws here instead of
            // silently filling the wrong field.
            int colDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            int colTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int colBackupChunkId = CursorUtil.getColumnIndexOrThrow(cursor, "backupChunkId");
            int colDriveFileId = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileId");
            int colDriveFileName = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileName");
            int colFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int colFileUri = CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            int colFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int colFileExtension = CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            int colUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "uploadStatus");
            // The list is presized to the row count, so it never has to grow while it is filled.
            ArrayList<AttachmentEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AttachmentEntry document = new AttachmentEntry();
                // Every field checks isNull first, so an SQL NULL becomes a Java null rather than
                // some default string.
                document.setDocumentId(cursor.isNull(colDocumentId) ? null : cursor.getString(colDocumentId));
                document.setTransactionId(cursor.isNull(colTransactionId) ? null : cursor.getString(colTransactionId));
                document.setBackupChunkId(cursor.isNull(colBackupChunkId) ? null : cursor.getString(colBackupChunkId));
                document.setDriveFileId(cursor.isNull(colDriveFileId) ? null : cursor.getString(colDriveFileId));
                document.setDriveFileName(cursor.isNull(colDriveFileName) ? null : cursor.getString(colDriveFileName));
                document.setFilePath(cursor.isNull(colFilePath) ? null : cursor.getString(colFilePath));
                document.setFileUri(cursor.isNull(colFileUri) ? null : cursor.getString(colFileUri));
                document.setFileName(cursor.isNull(colFileName) ? null : cursor.getString(colFileName));
                document.setFileExtension(cursor.isNull(colFileExtension) ? null : cursor.getString(colFileExtension));
                // getInt cannot report NULL, so the isNull check is what keeps a missing status as
                // null instead of turning it into a number.
                document.setUploadStatus(cursor.isNull(colUploadStatus) ? null : Integer.valueOf(cursor.getInt(colUploadStatus)));
                list.add(document);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the business's lastBackupTime as a Date by calling queryLastBackupTime inside a
     * transaction. The result is null when no row has that BusinessID, including when businessId
     * is null.
     */
    @Override
    public final Date parseDate(String businessId) {
        database.beginTransaction();
        try {
            // The value is taken before the success mark, so a failure in the read skips
            // setTransactionSuccessful and endTransaction rolls back instead of committing.
            Date date = queryLastBackupTime(businessId);
            database.setTransactionSuccessful();
            return date;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the raw lastBackupTime text of the business, with no date conversion, by calling
     * queryLastBackupTimeString inside a transaction. The result is null when no row matches or
     * when the column is NULL.
     */
    @Override
    public final String normalizeString(String businessId) {
        database.beginTransaction();
        try {
            String time = queryLastBackupTimeString(businessId);
            database.setTransactionSuccessful();
            return time;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads six identity and tax columns of one business into a new BusinessProfile; the profile's
     * other fields keep the values a new object starts with. The result is null when no row
     * matches, and a null businessId always gives null because BusinessID = NULL is never true in
     * SQL.
     */
    @Override
    public final BusinessProfile queryBusinessInfo(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select BusinessID,DeviceID,DataDrive,BusinessProfileNumber,GSTNumber,GSTRegistrationStatus from userBusinessInfo where BusinessID = ?", 1);
        // bindString does not accept null, so a missing id is bound as SQL NULL instead, and the
        // query then finds no row.
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            BusinessProfile profile = null;
            // Only the first row is read. If several rows shared a BusinessID, the rest would be
            // ignored.
            if (cursor.moveToFirst()) {
                profile = new BusinessProfile();
                // Columns are read by position, in the order of the select list: 0 is BusinessID
                // and 5 is GSTRegistrationStatus. Reordering the SQL means reordering these
                // indexes too.
                profile.setBusinessId(cursor.isNull(0) ? null : cursor.getString(0));
                profile.setDeviceId(cursor.isNull(1) ? null : cursor.getString(1));
                profile.setDataDrive(cursor.isNull(2) ? null : cursor.getString(2));
                profile.setBusinessProfileNumber(cursor.isNull(3) ? null : cursor.getString(3));
                profile.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
                // The registration status is read as an integer but kept as null when the column
                // is NULL, so "not set" stays distinct from 0.
                profile.setGstRegistrationStatus(cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)));
            }
            return profile;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Gives the same result as queryBusinessInfo but runs the read inside a transaction. If the
     * query throws, the transaction ends without the success mark and rolls back.
     */
    @Override
    public final BusinessProfile loadRecord(String businessId) {
        database.beginTransaction();
        try {
            BusinessProfile profile = queryBusinessInfo(businessId);
            database.setTransactionSuccessful();
            return profile;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the pending documents (status NULL or 0) from queryPendingDocuments, read inside a
     * transaction. The list is empty, not null, when nothing is pending.
     */
    @Override
    public final List<AttachmentEntry> listVisible() {
        database.beginTransaction();
        try {
            ArrayList<AttachmentEntry> list = queryPendingDocuments();
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps every userBusinessInfo row to a CurrentBusinessItem, including logo, UPI, email, owner
     * number and the four flags stored as text. Unlike the other query methods it opens its own
     * transaction around the cursor, so the assertion runs first, outside that transaction.
     */
    @Override
    public final ArrayList<CurrentBusinessItem> queryAllBusinesses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userBusinessInfo ", 0);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cursor sits inside both the transaction's try and its own, so it is closed and
            // the query released before endTransaction runs.
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                int colBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
                int colBusinessName = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessName");
                int colUserName = CursorUtil.getColumnIndexOrThrow(cursor, "UserName");
                int colProfileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessProfileNumber");
                int colStateId = CursorUtil.getColumnIndexOrThrow(cursor, "StateID");
                int colState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
                int colGstStatus = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationStatus");
                int colUserType = CursorUtil.getColumnIndexOrThrow(cursor, "UserType");
                int colHsnApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "HSNApplicable");
                int colDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceID");
                int colDataDrive = CursorUtil.getColumnIndexOrThrow(cursor, "DataDrive");
                int colGstNumber = CursorUtil.getColumnIndexOrThrow(cursor, "GSTNumber");
                int colCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
                int colCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
                int colModifiedOn = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedOn");
                int colGstDate = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationDate");
                int colModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
                int colAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
                int colStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
                int colTaxMode = CursorUtil.getColumnIndexOrThrow(cursor, "TaxMode");
                int colLastBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupTime");
                int colBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "backupTime");
                int colOpeningDate = CursorUtil.getColumnIndexOrThrow(cursor, "OpeningDate");
                int colBusinessLogo = CursorUtil.getColumnIndexOrThrow(cursor, "businessLogo");
                int colUpiId = CursorUtil.getColumnIndexOrThrow(cursor, "UpiID");
                int colUpiName = CursorUtil.getColumnIndexOrThrow(cursor, "UPIName");
                int colEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
                int colAccountantOnly = CursorUtil.getColumnIndexOrThrow(cursor, "IsAccountantOnly");
                int colOnBehalf = CursorUtil.getColumnIndexOrThrow(cursor, "RegistrationOnBehalf");
                int colOwnerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessOwnerNumber");
                int colDataOwner = CursorUtil.getColumnIndexOrThrow(cursor, "IsDataOwner");
                int colRemote = CursorUtil.getColumnIndexOrThrow(cursor, "IsRemote");
                // Presized from the row count. An empty table returns an empty list, and the
                // transaction is still marked successful.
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
                    // HSNApplicable is stored as an integer: NULL maps to null, 0 to false, and
                    // any other value to true, so a stored 2 reads as true.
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
                    // These four flags are read as text and converted by
                    // PlaceholderUtil.toBoolean, the counterpart of the fromBoolean that the
                    // insert adapter uses when it writes the row.
                    item.setIsAccountantOnly(PlaceholderUtil.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                    item.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                    item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                    item.setIsDataOwner(PlaceholderUtil.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                    item.setIsRemote(PlaceholderUtil.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
                    list.add(item);
                }
                // The transaction is marked successful only after every row has been mapped. An
                // exception during mapping leaves it unmarked, so it rolls back when it ends.
                database.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces each given country row in one transaction, so if binding or inserting
     * any row throws, none of the batch is kept. An empty argument list opens and commits a
     * transaction that writes nothing.
     */
    @Override
    public final void insertCountries(OrganizationProfile... countries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            countryInsertAdapter.insert(countries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes all given state rows through the states adapter in one transaction. Because the
     * adapter uses INSERT OR REPLACE, a row that conflicts with an existing one on a unique column
     * replaces it instead of failing.
     */
    @Override
    public final void insertStates(DefaultStateRecord... states) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stateInsertAdapter.insert(states);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads lastBackupTime for one business and turns the stored text into a Date with
     * DateConverter.parseIsoDate. With no matching row it returns null without calling the
     * converter. With a row whose column is NULL it passes null to the converter and returns
     * whatever that gives.
     */
    @Override
    public final Date queryLastBackupTime(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select lastBackupTime from userBusinessInfo where BusinessID=? ", 1);
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // moveToFirst is checked before any read, because reading column 0 of an empty cursor
            // would fail.
            return cursor.moveToFirst() ? DateConverter.parseIsoDate(!cursor.isNull(0) ? cursor.getString(0) : null) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same lookup as queryLastBackupTime, but the stored text is returned unconverted. The result
     * is null both when no row matches and when the column is NULL.
     */
    @Override
    public final String queryLastBackupTimeString(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select lastBackupTime from userBusinessInfo where BusinessID=? ", 1);
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Both conditions must hold to read a string; otherwise the result is null, so callers
            // cannot tell a missing business from an unset time.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Rewrites profile number, BusinessID, data drive, device id and backupTime on the row
     * currently keyed by businessId, so the row can move to newBusinessId in the same statement.
     * Bind positions follow the SQL placeholders, not the parameter list: deviceId binds at 4,
     * backupTime at 5, and businessId, the fourth parameter, binds at 6.
     */
    @Override
    public final void updateBackupFields(String profileNumber, String newBusinessId, String dataDrive, String businessId,
            String deviceId, String backupTime) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before binding and released in the outer finally, so it goes
        // back for reuse even when executing fails.
        SupportSQLiteStatement statement = updateBackupFieldsQuery.acquire();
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
        // Position 4 is DeviceID in the SQL, so deviceId binds here even though it comes after
        // businessId in the parameter list.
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
        // Position 6 feeds the where clause and matches the old BusinessID, while position 2 sets
        // the new one. Passing the same id to both leaves the key unchanged.
        statement.bindString(6, businessId);
        try {
            // beginTransaction sits inside the try, so the statement is released even if opening
            // the transaction fails. executeUpdateDelete returns the number of rows changed, which
            // is not used here.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBackupFieldsQuery.release(statement);
        }
    }

    /**
     * Runs the base class updateRecord inside a transaction. An exception from it skips the
     * success mark, so the transaction rolls back when it ends.
     */
    @Override
    public final void updateRecord(String businessId, BusinessProfile profile) {
        database.beginTransaction();
        try {
            super.updateRecord(businessId, profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Overwrites 27 columns of the row keyed by businessId, BusinessID itself among them at
     * position 2, so a different newBusinessId moves the row. A null argument writes SQL NULL and
     * clears that column instead of keeping the old value. UserType, businessLogo, UpiID, UPIName,
     * Email, the owner number and the text flags are not in the SQL and are left as they are.
     */
    @Override
    public final void updateBusiness(String profileNumber, String newBusinessId, String address, String gstNumber,
            String userName, String createdBy, String createdOn, String backupTime, String dataDrive,
            Integer deviceType, String fcmId, String gstRegistrationDate, Integer gstRegistrationStatus,
            String modifiedBy, String modifiedOn, Boolean hsnApplicable, String openingDate, String state,
            String stateId, Integer status, Integer taxMode, String userId, Integer webVersion,
            Integer isBackupDone, String lastBackupTime, String deviceId, String businessName, String businessId) {
        database.assertNotSuspendingTransaction();
        // One acquire serves all 28 bindings; the statement is released in the outer finally
        // whatever happens below.
        SupportSQLiteStatement statement = updateBusinessFullQuery.acquire();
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
        // Integer arguments go through bindLong, where the int widens to a long, so deviceType 3
        // binds as 3L; null binds SQL NULL.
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
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // null. This is the reverse of the mapping the read methods apply to HSNApplicable.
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
        // Position 28 is the where clause and must hold the row's current BusinessID, not the new
        // one bound at 2.
        statement.bindString(28, businessId);
        try {
            database.beginTransaction();
            try {
                // If no row has that BusinessID, nothing is updated and no error is raised; the
                // transaction still commits.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBusinessFullQuery.release(statement);
        }
    }

    /**
     * Runs the base class saveFullRecord inside a transaction; an exception from it skips the
     * success mark, so the work rolls back when the transaction ends.
     */
    @Override
    public final void saveFullRecord(String businessId, BusinessProfile profile) {
        database.beginTransaction();
        try {
            super.saveFullRecord(businessId, profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the base persistData in a transaction. A checked exception from it propagates to the
     * caller after endTransaction has rolled the transaction back.
     */
    @Override
    public final void persistData(String first, LogEntry log, String second) throws Exception {
        database.beginTransaction();
        try {
            super.persistData(first, log, second);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inside a transaction, passes the document to syncMasterList, which writes it with INSERT OR
     * REPLACE through the document adapter. The nested transaction joins this one.
     */
    @Override
    public final void removeAttachment(AttachmentEntry document) throws Exception {
        database.beginTransaction();
        try {
            syncMasterList(document);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the base seedDefaultData with the given activity inside one transaction, so if it
     * throws, the transaction rolls back instead of committing.
     */
    @Override
    public final void seedDefaultData(MasterListWebAppActivity activity) {
        database.beginTransaction();
        try {
            super.seedDefaultData(activity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Stores the date as lastBackupTime for the business by calling updateLastBackupTime. That
     * method's own transaction nests inside this one, so only this outer endTransaction commits.
     */
    @Override
    public final void recordTimestamp(String businessId, Date date) {
        database.beginTransaction();
        try {
            updateLastBackupTime(businessId, date);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets UserType for one business. The int has no null case, while a null businessId matches no
     * row, so nothing changes.
     */
    @Override
    public final void updateUserType(int userType, String businessId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateUserTypeQuery.acquire();
        // An int primitive, so it goes straight to bindLong with no null branch.
        statement.bindLong(1, userType);
        if (businessId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessId);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateUserTypeQuery.release(statement);
        }
    }

    /**
     * Runs the base linkDataDrive inside a transaction, passing both strings through unchanged;
     * any exception propagates after the rollback.
     */
    @Override
    public final void linkDataDrive(String first, String second) throws Exception {
        database.beginTransaction();
        try {
            super.linkDataDrive(first, second);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets DataDrive for one business. A null dataDrive clears the column; a null businessId
     * updates nothing, because BusinessID = NULL matches no row.
     */
    @Override
    public final void updateDataDrive(String dataDrive, String businessId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateDataDriveQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateDataDriveQuery.release(statement);
        }
    }

    /**
     * Stores the UPI id and name through updateUpi inside an outer transaction. The transaction in
     * updateUpi nests inside this one, and the commit happens at this method's endTransaction.
     */
    @Override
    public final void saveCredentials(String upiId, String upiName, String businessId) throws Exception {
        database.beginTransaction();
        try {
            updateUpi(upiId, upiName, businessId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes UpiID and UPIName in one statement, so the two always change together; null values
     * clear the columns. The business id binds third, matching the SQL.
     */
    @Override
    public final void updateUpi(String upiId, String upiName, String businessId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateUpiQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateUpiQuery.release(statement);
        }
    }

    /**
     * Saves the profile through saveDocumentInfo, which inserts or replaces its userBusinessInfo
     * row, all inside an outer transaction.
     */
    @Override
    public final void commitRecord(BusinessProfile profile) throws Exception {
        database.beginTransaction();
        try {
            saveDocumentInfo(profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Stores the date as backupTime, not lastBackupTime, for the business by calling
     * updateBackupTime inside a transaction.
     */
    @Override
    public final void saveDate(String businessId, Date date) throws Exception {
        database.beginTransaction();
        try {
            updateBackupTime(businessId, date);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the profile into userBusinessInfo with INSERT OR REPLACE, binding all 37 columns
     * from the BusinessProfile. A row that conflicts on a unique column is replaced as a whole, so
     * any field left null in the profile becomes NULL in the stored row.
     */
    @Override
    public final void saveDocumentInfo(BusinessProfile profile) throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            businessInfoInsertAdapter.insert(profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets businessLogo for one business. The parameters arrive as id then logo, but they bind as
     * logo at 1 and id at 2, following the SQL placeholders.
     */
    @Override
    public final void updateBusinessLogo(String businessId, String businessLogo) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateBusinessLogoQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBusinessLogoQuery.release(statement);
        }
    }

    /**
     * Runs the base saveRecordWithCallback with the profile and log entry inside a transaction; an
     * exception from it skips the success mark and rolls the work back.
     */
    @Override
    public final void saveRecordWithCallback(BusinessProfile profile, LogEntry log) throws Exception {
        database.beginTransaction();
        try {
            super.saveRecordWithCallback(profile, log);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the base persistAndClose inside a transaction; unlike persistData it declares no
     * checked exception.
     */
    @Override
    public final void persistAndClose(String first, LogEntry log, String second) {
        database.beginTransaction();
        try {
            super.persistAndClose(first, log, second);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the document through the document adapter in its own transaction. Because the SQL is
     * INSERT OR REPLACE, writing a document that conflicts with an existing row overwrites that
     * row instead of failing.
     */
    @Override
    public final void syncMasterList(AttachmentEntry document) throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            documentInsertAdapter.insert(document);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets BusinessOwnerNumber for one business; a null number clears it, and an unknown or null
     * id changes nothing.
     */
    @Override
    public final void updateBusinessOwnerNumber(String ownerNumber, String businessId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateBusinessOwnerNumberQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBusinessOwnerNumberQuery.release(statement);
        }
    }

    /**
     * Works like queryLastBackupTime but reads the backupTime column. It returns null without
     * calling the converter when no row matches.
     */
    @Override
    public final Date queryBackupTime(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select backupTime from userBusinessInfo where BusinessID=? ", 1);
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() ? DateConverter.parseIsoDate(!cursor.isNull(0) ? cursor.getString(0) : null) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the base removeByIdAndClose inside a transaction; a checked exception from it
     * propagates after the rollback.
     */
    @Override
    public final void removeByIdAndClose(String value, LogEntry log) throws Exception {
        database.beginTransaction();
        try {
            super.removeByIdAndClose(value, log);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the document row with the given id. A null or unknown id deletes nothing and raises
     * no error.
     */
    @Override
    public final void removeDocument(String documentId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteDocumentQuery.acquire();
        if (documentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, documentId);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteDocumentQuery.release(statement);
        }
    }

    /**
     * Runs the base updateAndClose with both strings and the log entry inside a transaction.
     */
    @Override
    public final void updateAndClose(String first, String second, LogEntry log) {
        database.beginTransaction();
        try {
            super.updateAndClose(first, second, log);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes one document through removeDocument inside an outer transaction; the delete commits
     * when this method's endTransaction runs.
     */
    @Override
    public final void clearEntry(String documentId) {
        database.beginTransaction();
        try {
            removeDocument(documentId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets filePath on one document row. The SQL binds the path first and the id second, the
     * reverse of the parameter order.
     */
    @Override
    public final void updateDocumentFilePath(String documentId, String filePath) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateDocumentFilePathQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateDocumentFilePathQuery.release(statement);
        }
    }

    /**
     * Deletes document rows that have the given uploadStatus and no driveFileId; rows already
     * linked to a drive file stay. A null status deletes nothing, since uploadStatus = NULL never
     * holds. With status 0, a row (0, no drive id) is deleted and a row (0, drive id set) is kept.
     */
    @Override
    public final void deleteUnuploadedDocuments(Integer status) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteUnuploadedDocumentsQuery.acquire();
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, status.intValue());
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteUnuploadedDocumentsQuery.release(statement);
        }
    }

    /**
     * Transaction wrapper for updateDocumentFilePath, with the same argument order: id first, then
     * path.
     */
    public final void setDocumentFilePath(String documentId, String filePath) {
        database.beginTransaction();
        try {
            updateDocumentFilePath(documentId, filePath);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns documents that have a driveFileId and whose uploadStatus is not 2. Rows with a NULL
     * status are left out too, because NULL NOT IN(2) is not true in SQL. So (status 1, drive id
     * set) is returned, while (status null, drive id set) and (status 2, drive id set) are not.
     */
    @Override
    public final ArrayList<AttachmentEntry> queryDocumentsToUpload() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from document where uploadStatus NOT IN(2) and driveFileId is not null ", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            int colTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int colBackupChunkId = CursorUtil.getColumnIndexOrThrow(cursor, "backupChunkId");
            int colDriveFileId = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileId");
            int colDriveFileName = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileName");
            int colFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int colFileUri = CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            int colFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int colFileExtension = CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            int colUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "uploadStatus");
            // The column lookup and mapping match queryPendingDocuments field for field; only the
            // where clause differs.
            ArrayList<AttachmentEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AttachmentEntry document = new AttachmentEntry();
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

    /**
     * Formats the date with DateConverter.formatIsoDate and stores the text in lastBackupTime for
     * one business. A null result from the formatter is bound as SQL NULL and clears the column.
     */
    @Override
    public final void updateLastBackupTime(String businessId, Date date) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLastBackupTimeQuery.acquire();
        // The stored text is whatever formatIsoDate produces, and queryLastBackupTime reads it
        // back through parseIsoDate, so those two converters must stay in step.
        String time = DateConverter.formatIsoDate(date);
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateLastBackupTimeQuery.release(statement);
        }
    }

    /**
     * Returns the business's backupTime as a Date from queryBackupTime, read inside a transaction;
     * null when no row matches.
     */
    @Override
    public final Date lookupDate(String businessId) {
        database.beginTransaction();
        try {
            Date date = queryBackupTime(businessId);
            database.setTransactionSuccessful();
            return date;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets BusinessProfileNumber on every row of userBusinessInfo, because the statement has no
     * where clause. With three stored businesses, all three get the same number.
     */
    @Override
    public final void updateProfileNumberAll(String businessProfileNumber) throws Exception {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateProfileNumberAllQuery.acquire();
        if (businessProfileNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessProfileNumber);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateProfileNumberAllQuery.release(statement);
        }
    }

    /**
     * Picks the first business with Status 1 in ascending BusinessName order and maps it to a
     * BusinessItemModel. That model carries isBackupDone, FCMID and DeviceType, but not the logo,
     * UPI, email or flag columns. Returns null when no row has Status 1. Example: rows Beta(1),
     * Alpha(0) and Gamma(1) return Beta.
     */
    @Override
    public final BusinessItemModel queryDefaultBusinessItem() {
        // == is SQLite's equality operator, the same as =. In ascending order SQLite puts NULL
        // names first, so an active business with no name is the one chosen.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userBusinessInfo where Status ==1 order by BusinessName limit 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
            int colBusinessName = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessName");
            int colUserName = CursorUtil.getColumnIndexOrThrow(cursor, "UserName");
            int colProfileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessProfileNumber");
            int colStateId = CursorUtil.getColumnIndexOrThrow(cursor, "StateID");
            int colState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
            int colGstStatus = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationStatus");
            int colHsnApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "HSNApplicable");
            int colDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceID");
            int colDataDrive = CursorUtil.getColumnIndexOrThrow(cursor, "DataDrive");
            int colGstNumber = CursorUtil.getColumnIndexOrThrow(cursor, "GSTNumber");
            int colCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
            int colCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
            int colModifiedOn = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedOn");
            int colGstDate = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationDate");
            int colModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
            int colAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
            int colStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            int colTaxMode = CursorUtil.getColumnIndexOrThrow(cursor, "TaxMode");
            int colLastBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupTime");
            int colBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "backupTime");
            int colBackupDone = CursorUtil.getColumnIndexOrThrow(cursor, "isBackupDone");
            int colFcmId = CursorUtil.getColumnIndexOrThrow(cursor, "FCMID");
            int colDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceType");
            // Stays null unless moveToFirst finds a row; limit 1 means there is never more than
            // one.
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
                // Same integer-to-Boolean mapping as the other readers: 0 is false, nonzero is
                // true, NULL is null.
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
                // isBackupDone stays a nullable Integer here, not a Boolean, so callers compare
                // numbers.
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

    /**
     * Sets BusinessProfileNumber on one business only, matched by id, unlike
     * updateProfileNumberAll, which changes every row.
     */
    @Override
    public final void updateProfileNumber(String businessProfileNumber, String businessId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateBusinessProfileNumberQuery.acquire();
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBusinessProfileNumberQuery.release(statement);
        }
    }

    /**
     * Returns the result of queryDefaultBusinessItem, read inside a transaction: the first active
     * business by name, or null.
     */
    @Override
    public final BusinessItemModel findBusinessItem() {
        database.beginTransaction();
        try {
            BusinessItemModel model = queryDefaultBusinessItem();
            database.setTransactionSuccessful();
            return model;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Formats the date with DateConverter.formatIsoDate and writes it to backupTime for one
     * business; saveDate is the transactional wrapper. A null formatter result clears the column.
     */
    @Override
    public final void updateBackupTime(String businessId, Date date) throws Exception {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateBackupTimeQuery.acquire();
        // Same formatter as updateLastBackupTime, so queryBackupTime can parse the value back with
        // parseIsoDate.
        String time = DateConverter.formatIsoDate(date);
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
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateBackupTimeQuery.release(statement);
        }
    }

    /**
     * Returns the businessLogo text for one business; null when no row matches or the column is
     * NULL. Its result is the same as queryBusinessLogo's.
     */
    @Override
    public final String queryBusinessLogoById(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select businessLogo from userBusinessInfo where  BusinessID =? ", 1);
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first business with Status 1 in BusinessName order, mapped to the wider
     * CurrentBusinessItem. Returns null when none is active. getCurrentBusiness is its
     * transactional wrapper.
     */
    @Override
    public final CurrentBusinessItem loadCurrentBusiness() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userBusinessInfo where Status =1 order by BusinessName limit 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
            int colBusinessName = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessName");
            int colUserName = CursorUtil.getColumnIndexOrThrow(cursor, "UserName");
            int colProfileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessProfileNumber");
            int colStateId = CursorUtil.getColumnIndexOrThrow(cursor, "StateID");
            int colState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
            int colGstStatus = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationStatus");
            int colUserType = CursorUtil.getColumnIndexOrThrow(cursor, "UserType");
            int colHsnApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "HSNApplicable");
            int colDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceID");
            int colDataDrive = CursorUtil.getColumnIndexOrThrow(cursor, "DataDrive");
            int colGstNumber = CursorUtil.getColumnIndexOrThrow(cursor, "GSTNumber");
            int colCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
            int colCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
            int colModifiedOn = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedOn");
            int colGstDate = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationDate");
            int colModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
            int colAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
            int colStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            int colTaxMode = CursorUtil.getColumnIndexOrThrow(cursor, "TaxMode");
            int colLastBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupTime");
            int colBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "backupTime");
            int colOpeningDate = CursorUtil.getColumnIndexOrThrow(cursor, "OpeningDate");
            int colBusinessLogo = CursorUtil.getColumnIndexOrThrow(cursor, "businessLogo");
            int colUpiId = CursorUtil.getColumnIndexOrThrow(cursor, "UpiID");
            int colUpiName = CursorUtil.getColumnIndexOrThrow(cursor, "UPIName");
            int colEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
            int colAccountantOnly = CursorUtil.getColumnIndexOrThrow(cursor, "IsAccountantOnly");
            int colOnBehalf = CursorUtil.getColumnIndexOrThrow(cursor, "RegistrationOnBehalf");
            int colOwnerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessOwnerNumber");
            int colDataOwner = CursorUtil.getColumnIndexOrThrow(cursor, "IsDataOwner");
            int colRemote = CursorUtil.getColumnIndexOrThrow(cursor, "IsRemote");
            // Null is the result when moveToFirst finds no active row, and callers must handle
            // that.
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
                // Flags come back from text through PlaceholderUtil.toBoolean, exactly as in
                // queryAllBusinesses.
                item.setIsAccountantOnly(PlaceholderUtil.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                item.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                item.setIsDataOwner(PlaceholderUtil.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                item.setIsRemote(PlaceholderUtil.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads one business by id, with the same column mapping as loadCurrentBusiness; null for an
     * unknown or null id. If two rows shared an id, only the first would be returned.
     */
    @Override
    public final CurrentBusinessItem queryCurrentBusiness(String businessID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userBusinessInfo where BusinessID=?", 1);
        if (businessID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessID);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
            int colBusinessName = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessName");
            int colUserName = CursorUtil.getColumnIndexOrThrow(cursor, "UserName");
            int colProfileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessProfileNumber");
            int colStateId = CursorUtil.getColumnIndexOrThrow(cursor, "StateID");
            int colState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
            int colGstStatus = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationStatus");
            int colUserType = CursorUtil.getColumnIndexOrThrow(cursor, "UserType");
            int colHsnApplicable = CursorUtil.getColumnIndexOrThrow(cursor, "HSNApplicable");
            int colDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceID");
            int colDataDrive = CursorUtil.getColumnIndexOrThrow(cursor, "DataDrive");
            int colGstNumber = CursorUtil.getColumnIndexOrThrow(cursor, "GSTNumber");
            int colCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
            int colCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
            int colModifiedOn = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedOn");
            int colGstDate = CursorUtil.getColumnIndexOrThrow(cursor, "GSTRegistrationDate");
            int colModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
            int colAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
            int colStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            int colTaxMode = CursorUtil.getColumnIndexOrThrow(cursor, "TaxMode");
            int colLastBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastBackupTime");
            int colBackupTime = CursorUtil.getColumnIndexOrThrow(cursor, "backupTime");
            int colOpeningDate = CursorUtil.getColumnIndexOrThrow(cursor, "OpeningDate");
            int colBusinessLogo = CursorUtil.getColumnIndexOrThrow(cursor, "businessLogo");
            int colUpiId = CursorUtil.getColumnIndexOrThrow(cursor, "UpiID");
            int colUpiName = CursorUtil.getColumnIndexOrThrow(cursor, "UPIName");
            int colEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
            int colAccountantOnly = CursorUtil.getColumnIndexOrThrow(cursor, "IsAccountantOnly");
            int colOnBehalf = CursorUtil.getColumnIndexOrThrow(cursor, "RegistrationOnBehalf");
            int colOwnerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessOwnerNumber");
            int colDataOwner = CursorUtil.getColumnIndexOrThrow(cursor, "IsDataOwner");
            int colRemote = CursorUtil.getColumnIndexOrThrow(cursor, "IsRemote");
            CurrentBusinessItem item = null;
            // Reads at most one row; with no match the method returns null instead of an empty
            // item.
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
                item.setIsAccountantOnly(PlaceholderUtil.toBoolean(cursor.isNull(colAccountantOnly) ? null : cursor.getString(colAccountantOnly)));
                item.setRegistrationOnBehalf(PlaceholderUtil.toBoolean(cursor.isNull(colOnBehalf) ? null : cursor.getString(colOnBehalf)));
                item.setBusinessOwnerNumber(cursor.isNull(colOwnerNumber) ? null : cursor.getString(colOwnerNumber));
                item.setIsDataOwner(PlaceholderUtil.toBoolean(cursor.isNull(colDataOwner) ? null : cursor.getString(colDataOwner)));
                item.setIsRemote(PlaceholderUtil.toBoolean(cursor.isNull(colRemote) ? null : cursor.getString(colRemote)));
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the active business from loadCurrentBusiness, read inside a transaction; null if no
     * row has Status 1.
     */
    @Override
    public final CurrentBusinessItem getCurrentBusiness() {
        database.beginTransaction();
        try {
            CurrentBusinessItem item = loadCurrentBusiness();
            database.setTransactionSuccessful();
            return item;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the base findCurrentBusiness inside a transaction and returns its item unchanged.
     */
    @Override
    public final CurrentBusinessItem findCurrentBusiness(String businessId) {
        database.beginTransaction();
        try {
            CurrentBusinessItem item = super.findCurrentBusiness(businessId);
            database.setTransactionSuccessful();
            return item;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the business's logo text from queryBusinessLogo, read inside a transaction; null
     * when absent.
     */
    @Override
    public final String lookupLabel(String businessId) {
        database.beginTransaction();
        try {
            String logo = queryBusinessLogo(businessId);
            database.setTransactionSuccessful();
            return logo;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Selects businessLogo by BusinessID and returns the text, or null when no row matches or the
     * column is NULL.
     */
    @Override
    public final String queryBusinessLogo(String businessId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT businessLogo FROM userBusinessInfo where BusinessID=?", 1);
        if (businessId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, businessId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the base getRecords inside a transaction and returns its list as is.
     */
    @Override
    public final List<AttachmentEntry> getRecords() {
        database.beginTransaction();
        try {
            List<AttachmentEntry> list = super.getRecords();
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the filePath of the given document from queryDocumentFilePath, read inside a
     * transaction; null for an unknown id or an unset path.
     */
    @Override
    public final String resolveValue(String documentId) {
        database.beginTransaction();
        try {
            String filePath = queryDocumentFilePath(documentId);
            database.setTransactionSuccessful();
            return filePath;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns queryDocumentsNotUploaded's list, read inside a transaction: documents whose status
     * is set and is not 2.
     */
    public final List<AttachmentEntry> getDocumentsNotUploaded() {
        database.beginTransaction();
        try {
            ArrayList<AttachmentEntry> list = queryDocumentsNotUploaded();
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks up one document's filePath by documentId. The result is null when there is no row or
     * the path is NULL.
     */
    @Override
    public final String queryDocumentFilePath(String documentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select filePath from document where documentId=? ", 1);
        if (documentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, documentId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the documents from queryDocumentsToUpload, read inside a transaction: rows with a
     * drive file id and a set status other than 2.
     */
    @Override
    public final List<AttachmentEntry> listItems() {
        database.beginTransaction();
        try {
            ArrayList<AttachmentEntry> list = queryDocumentsToUpload();
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every document whose uploadStatus is set and not 2, whether or not it has a drive
     * file. NULL-status rows are excluded for the same SQL reason as in queryDocumentsToUpload.
     */
    @Override
    public final ArrayList<AttachmentEntry> queryDocumentsNotUploaded() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from document where uploadStatus NOT IN(2)  ", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int colDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            int colTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int colBackupChunkId = CursorUtil.getColumnIndexOrThrow(cursor, "backupChunkId");
            int colDriveFileId = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileId");
            int colDriveFileName = CursorUtil.getColumnIndexOrThrow(cursor, "driveFileName");
            int colFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int colFileUri = CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            int colFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int colFileExtension = CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            int colUploadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "uploadStatus");
            ArrayList<AttachmentEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AttachmentEntry document = new AttachmentEntry();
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

    /**
     * Returns lightweight AttachmentEntry objects for rows with exactly the given status, holding
     * only driveFileId, documentId, transactionId and driveFileName. Paths, file names and the
     * status itself are not read. A null status returns an empty list.
     */
    @Override
    public final ArrayList<AttachmentEntry> queryDocumentsByStatus(Integer status) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select driveFileId,documentId,transactionId,driveFileName from document where uploadStatus =? ", 1);
        if (status == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, status.intValue());
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Presized from the row count; no column lookup by name is needed because the select
            // list fixes the positions.
            ArrayList<AttachmentEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AttachmentEntry document = new AttachmentEntry();
                // Positions 0 to 3 follow the select list order, driveFileId first, not the order
                // of the setters.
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
