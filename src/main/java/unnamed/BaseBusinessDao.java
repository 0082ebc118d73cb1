/*
 * Stores and reads business profiles, attachment records, backup timestamps and seed country and
 * state lists, with every storage operation left abstract for a subclass to implement. Most
 * concrete public methods are one-line forwarders that pass their arguments by position to an
 * abstract method, often under different parameter names. Several of them then save a LogEntry
 * through the BusinessRepository singleton and swallow any failure of that save, so the storage
 * step decides success. Seeding runs through seedDefaultData, which calls loadCountries and then
 * loadDefaultStates; each parses embedded JSON with Gson and inserts the result, and only
 * afterwards is a flag written into private SharedPreferences. The class holds no fields, so all
 * state lives behind the abstract methods.
 */
package unnamed;

import android.content.Context;
import com.google.gson.GsonBuilder;

import com.bribebex.app.dbroom.itemmodels.BusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.dbroom.itemmodels.DefaultStateListItem;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields and only the implicit constructor, so a subclass must implement every abstract
 * method below before an instance can exist; the concrete methods rely entirely on those
 * implementations for reads and writes.
 */
public abstract class BaseBusinessDao {

    /**
     * Looked up by loadRecord, which passes its argument straight through and returns the result,
     * null included, unchanged.
     */
    public abstract BusinessProfile queryBusinessInfo(String businessProfileNumber);

    /**
     * Returns a raw ArrayList; listAll hands it back as List<AttachmentEntry> through an unchecked
     * conversion, so the element type is only checked when a caller reads an element.
     */
    public abstract ArrayList queryAllBusinesses();

    /**
     * Receives one batch per call from loadCountries, six calls per run. How a row whose key
     * already exists is handled is up to the implementation, which matters if seeding runs more
     * than once.
     */
    public abstract void insertCountries(OrganizationProfile... countries);

    /**
     * Receives the whole parsed state list in a single call from loadDefaultStates.
     */
    public abstract void insertStates(DefaultStateRecord... defaultStates);

    /**
     * Reached through parseDate, which forwards its string argument unchanged and returns this
     * Date as is.
     */
    public abstract Date queryLastBackupTime(String dateString);

    /**
     * Reached through normalizeString with the businessId passed as is.
     */
    public abstract String queryLastBackupTimeString(String businessId);

    /**
     * Called from updateRecord with the entity's own fields plus an explicit driveStatus; the
     * backupTime argument there is read after the entity's backup time has been set to null.
     */
    public abstract void updateBackupFields(String businessProfileNumber, String businessId, String dataDrive, String driveStatus, String deviceId, String backupTime);

    /**
     * Takes twenty-eight positional values, and saveFullRecord fills them from BusinessProfile
     * getters in exactly this order with billNo last. A swap between two String slots, such as
     * createdBy and createdOn, still compiles and writes each value into the other's column; the
     * compiler only catches a swap that lands on a slot of another type, such as deviceType
     * (Integer) or hsnApplicable (Boolean).
     */
    public abstract void updateBusiness(String businessProfileNumber, String businessId, String address, String gstNumber, String userName,
                                          String createdBy, String createdOn, String backupTime, String dataDrive, Integer deviceType,
                                          String fcmId, String gstRegistrationDate, Integer gstRegistrationStatus, String modifiedBy, String modifiedOn,
                                          Boolean hsnApplicable, String openingDate, String state, String stateId, Integer status,
                                          Integer taxMode, String userId, Integer webVersion, Integer backupDone, String lastBackupTime,
                                          String deviceId, String businessName, String billNo);

    /**
     * Takes an int rather than an Integer for backupRestoreType, so a null cannot be passed for
     * it.
     */
    public abstract void updateUserType(int backupRestoreType, String businessProfileNumber);

    /**
     * Reached through linkDataDrive, which logs before calling it and logs again if it throws.
     */
    public abstract void updateDataDrive(String dataDriveEmail, String businessId);

    /**
     * Reached through saveCredentials; arguments arrive by position, not by name.
     */
    public abstract void updateUpi(String bProfileNo, String bName, String bxEmail);

    /**
     * Reached through commitRecord and saveRecordWithCallback; an exception from here propagates
     * out of both and, in the second, prevents the log save.
     */
    public abstract void saveDocumentInfo(BusinessProfile businessProfileEntity) throws Exception;

    /**
     * Reached through persistData before any log is written.
     */
    public abstract void updateBusinessOwnerNumber(String bProfileNo, String bName) throws Exception;

    /**
     * Reached through removeAttachment; its checked exception passes straight through.
     */
    public abstract void syncMasterList(AttachmentEntry attachmentEntity) throws Exception;

    /**
     * Reached through persistAndClose before the log save.
     */
    public abstract void updateDocumentFilePath(String bProfileNo, String bName);

    /**
     * Reached through lookupDate.
     */
    public abstract Date queryBackupTime(String configKey);

    /**
     * Reached through clearEntry.
     */
    public abstract void removeDocument(String bProfileNo);

    /**
     * Reached through putValue.
     */
    public abstract void updateBusinessLogo(String bProfileNo, String bName);

    /**
     * getRecords calls this before queryDocumentsByStatus with the same atType, so that query sees
     * the table after the deletion.
     */
    public abstract void deleteUnuploadedDocuments(Integer atType);

    /**
     * Raw list, returned by listVisible as List<AttachmentEntry> without an element check.
     */
    public abstract ArrayList queryPendingDocuments();

    /**
     * Reached through recordTimestamp.
     */
    public abstract void updateLastBackupTime(String bProfileNo, Date dateTime);

    /**
     * Reached through removeByIdAndClose before the optional log save.
     */
    public abstract void updateProfileNumberAll(String attachmentId) throws Exception;

    /**
     * Reached through findBusinessItem.
     */
    public abstract BusinessItemModel queryDefaultBusinessItem();

    /**
     * Reached through updateAndClose before its log save.
     */
    public abstract void updateProfileNumber(String bProfileNo, String bName);

    /**
     * Reached through saveDate.
     */
    public abstract void updateBackupTime(String bProfileNo, Date dateTime) throws Exception;

    public abstract String queryBusinessLogoById(String bName);

    /**
     * Reached through getCurrentBusiness, which takes no arguments.
     */
    public abstract CurrentBusinessItem loadCurrentBusiness();

    /**
     * Reached through findCurrentBusiness, whose return value comes from this call alone.
     */
    public abstract CurrentBusinessItem queryCurrentBusiness(String bxName);

    /**
     * Reached through resolveValue.
     */
    public abstract String queryDocumentFilePath(String bProfileNo);

    /**
     * Reached through lookupLabel.
     */
    public abstract String queryBusinessLogo(String atEntityId);

    /**
     * Raw list, returned by listItems as List<AttachmentEntry>.
     */
    public abstract ArrayList queryDocumentsToUpload();

    /**
     * Raw list; getRecords assigns it to an ArrayList<AttachmentEntry>, an unchecked conversion
     * that is checked only when elements are read.
     */
    public abstract ArrayList queryDocumentsByStatus(Integer entityTypeId);

    /**
     * Called by findCurrentBusiness before it looks up the current business.
     */
    public abstract ArrayList queryDocumentsNotUploaded();

    /**
     * Does no parsing of its own: the string goes to queryLastBackupTime, and whatever Date that
     * returns, including null, is the result.
     */
    public Date parseDate(String dateString){
        return queryLastBackupTime( dateString );
    }

    /**
     * Returns queryLastBackupTimeString's answer for the given businessId unchanged; the string is
     * not altered in this method.
     */
    public String normalizeString(String businessId){
        return queryLastBackupTimeString( businessId );
    }

    /**
     * Passes the profile number to queryBusinessInfo and returns its result, null included.
     */
    public BusinessProfile loadRecord(String businessProfileNumber){
        return queryBusinessInfo( businessProfileNumber );
    }

    /**
     * The raw list from queryAllBusinesses is returned under List<AttachmentEntry>. If the
     * implementation fills it with another type, a ClassCastException appears only where a caller
     * reads an element.
     */
    public List<AttachmentEntry> listAll(){
        return queryAllBusinesses();
    }

    /**
     * A null entity makes this a silent no-op: no update runs and nothing is thrown.
     */
    public void updateRecord(String driveStatus, BusinessProfile businessProfileEntity){
        if( businessProfileEntity != null ){
            // This mutates the caller's object, not a copy. It must stay before the update call
            // because the backupTime argument is read from the entity afterwards, so the order of
            // these two lines decides which value reaches updateBackupFields.
            businessProfileEntity.setBackupTime( null );
            // Of the six values, only driveStatus comes from the method argument; the other five
            // are read from the entity.
            updateBackupFields( businessProfileEntity.getBusinessProfileNumber(), businessProfileEntity.getBusinessId(), businessProfileEntity.getDataDrive(), driveStatus, businessProfileEntity.getDeviceId(), businessProfileEntity.getBackupTime() );
        }
    }

    /**
     * A null entity fails with a NullPointerException at the first getter, before updateBusiness
     * is reached. Only billNo comes from outside the entity, and it fills the last slot.
     */
    public void saveFullRecord(String billNo, BusinessProfile businessProfileEntity){
        // Arguments are matched by position only. The openingDate slot is filled from
        // getOpeningDate. Adding or moving a getter here shifts every later value into the wrong
        // column.
        updateBusiness(
                businessProfileEntity.getBusinessProfileNumber(),
                businessProfileEntity.getBusinessId(),
                businessProfileEntity.getAddress(),
                businessProfileEntity.getGstNumber(),
                businessProfileEntity.getUserName(),
                businessProfileEntity.getCreatedBy(),
                businessProfileEntity.getCreatedOn(),
                businessProfileEntity.getBackupTime(),
                businessProfileEntity.getDataDrive(),
                businessProfileEntity.getDeviceType(),
                businessProfileEntity.getFcmId(),
                businessProfileEntity.getGstRegistrationDate(),
                businessProfileEntity.getGstRegistrationStatus(),
                businessProfileEntity.getModifiedBy(),
                businessProfileEntity.getModifiedOn(),
                businessProfileEntity.getHsnApplicable(),
                businessProfileEntity.getOpeningDate(),
                businessProfileEntity.getState(),
                businessProfileEntity.getStateId(),
                businessProfileEntity.getStatus(),
                businessProfileEntity.getTaxMode(),
                businessProfileEntity.getUserId(),
                businessProfileEntity.getWebVersion(),
                businessProfileEntity.getBackupDone(),
                businessProfileEntity.getLastBackupTime(),
                businessProfileEntity.getDeviceId(),
                businessProfileEntity.getBusinessName(),
                billNo);
    }

    /**
     * Arguments map by position: billNo becomes bProfileNo and GST_RETURN_SETTINGS becomes bName
     * for updateBusinessOwnerNumber. If that update throws, the exception leaves the method and
     * the log is not saved.
     */
    public void persistData(String billNo, LogEntry callBack ,String GST_RETURN_SETTINGS) throws Exception{
        updateBusinessOwnerNumber(billNo, GST_RETURN_SETTINGS);
        // A null callBack means no log is written and the method ends after the update.
        if (callBack != null) {
            // The update has already run by this point, so catching here keeps a failed log save
            // from being reported as a failed update; the stack trace is printed and the method
            // returns normally.
            try{
                // The singleton is fetched on every log save rather than held in a field, so this
                // class keeps no reference to the repository between calls.
                BusinessRepository.getInstance().saveLog(callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Seeds the country table from the embedded JSON lists.
    public final void loadCountries() {
        // Any exception in parsing or inserting reaches the catch below, wherever in the six
        // batches it happens.
        try {
            // serializeNulls only changes how Gson writes JSON, so for the fromJson calls in this
            // method it parses the same as a default Gson instance.
            Gson ourGson = new GsonBuilder().serializeNulls().create();

            // The element type comes from this token. Without it, the parsed entries would not be
            // OrganizationProfile, and toArray(new OrganizationProfile[0]) below would throw ArrayStoreException.
            Type type = new CountryListTypeToken().getType();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();

            // First of six alphabetical slices, from Afghanistan to Cayman Islands; each later
            // literal starts where the previous one ended, so together they run through to
            // Zimbabwe. Every country entry in these lists carries the same description and
            // groupTypeId strings, so entries differ only by name and countryId. For a List type
            // Gson builds an ArrayList, which is why the cast holds.
            final java.util.ArrayList countrylistAfrica = (ArrayList) ourGson.fromJson("[{\"name\":\"Afghanistan\",\"countryId\":\"5b4336c4-3842-4d75-8557-9bc9d5f4a77d\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Albania\",\"countryId\":\"935f20e9-5557-4d50-8ea5-c0a1114b0d34\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Algeria\",\"countryId\":\"1a4fba93-4d5e-4711-8cf8-960d4f303949\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"American Samoa\",\"countryId\":\"81e1be05-3b7d-4d7c-ae8c-54bba6c90616\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Andorra\",\"countryId\":\"63ca93c9-a1f9-44da-83ff-6c671293a813\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Angola\",\"countryId\":\"a65ac591-59ff-48fb-a584-eecb400c5a40\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Anguilla\",\"countryId\":\"ea25193f-60d6-4672-9cf8-ff530dd83fb5\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Antarctica\",\"countryId\":\"c783a9c8-6cc9-4301-acae-a40a4461951d\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Antigua and Barbuda\",\"countryId\":\"dd75ffd8-9093-4ac3-99af-5dbfe97326f8\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Argentina\",\"countryId\":\"ee40a342-516c-4781-a5f8-f7c941776970\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Armenia\",\"countryId\":\"22a19f3c-0efa-4a08-893f-b99dc804d818\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Aruba\",\"countryId\":\"3d9550cb-65e1-442c-abcd-dc32186b07ec\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Australia\",\"countryId\":\"28449439-c56e-4d14-8eed-607ec3c84a1e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Austria\",\"countryId\":\"aedab8fa-c659-4050-a34c-a8f9304c9e84\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Azerbaijan\",\"countryId\":\"e7c75b6f-59c7-4c69-951e-071c5425d7b2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bahamas\",\"countryId\":\"0f878ab0-f57a-4794-8c48-5be59ab49fd8\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bahrain\",\"countryId\":\"0eff8595-d28d-4ada-93f2-88fc19319d01\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bangladesh\",\"countryId\":\"c919ae7e-8f51-4b1f-9d68-3f57af251991\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Barbados\",\"countryId\":\"df2eda07-fddd-48f2-a09a-14478dac6a9f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Belarus\",\"countryId\":\"0a2a0c36-a7d6-47ea-8b21-a56781a2e2bf\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Belgium\",\"countryId\":\"232cebf2-3e5d-4008-bc53-6d11aa3c0745\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Belize\",\"countryId\":\"1ce7007e-b426-4cc7-bba1-50c80faa14a2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Benin\",\"countryId\":\"a8921ceb-e97d-4488-a17a-cf1e6137092c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bermuda\",\"countryId\":\"f82f21b9-26a0-440f-8c5e-1641dbf2a99f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bhutan\",\"countryId\":\"9c0d28eb-e152-4c12-909d-15a489cc45f5\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bolivia\",\"countryId\":\"f6b1b2b7-34ab-437d-ad9c-c795832ff12f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bosnia and Herzegovina\",\"countryId\":\"47b812df-7c11-4d40-b45c-36951203ff15\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Botswana\",\"countryId\":\"ad3c3a91-3acc-403d-981d-8ddacb9d83dd\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Brazil\",\"countryId\":\"4a11acb4-80b5-4433-b046-2fd7f88cfc09\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"British Indian Ocean Territory\",\"countryId\":\"20d983d3-90a0-40c8-9aa9-25a7cfc599e4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"British Virgin Islands\",\"countryId\":\"585a0a19-ffc4-4f4a-9bfe-c62fc9706dd4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Brunei\",\"countryId\":\"65ae4789-b331-44d8-8b03-90df611a68ba\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Bulgaria\",\"countryId\":\"5be3e431-0a7a-41a2-8792-66d8d8079fad\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Burkina Faso\",\"countryId\":\"7ed58c18-1933-434b-80e4-03f057a1df6e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Burundi\",\"countryId\":\"51c76507-109b-4953-a3fc-727921bce578\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cambodia\",\"countryId\":\"d8cc1cbc-3f66-4e62-9ee5-80311f29c4bf\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cameroon\",\"countryId\":\"92bc046f-83d7-443c-a563-f63a610f421d\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Canada\",\"countryId\":\"25d06a73-dd3d-408e-a9eb-c9077e6c74b1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cape Verde\",\"countryId\":\"e8f67960-abd4-4390-aa5c-d286ae435f88\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cayman Islands\",\"countryId\":\"cba620ab-7bb9-455b-a408-fc25a5ed2547\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Second slice, Central African Republic to Gibraltar.
            final java.util.ArrayList countrylistAsia = (ArrayList) ourGson.fromJson("[{\"name\":\"Central African Republic\",\"countryId\":\"683e8ef5-dd91-48c5-8ed2-6c5afc0ef3d0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Chad\",\"countryId\":\"83cf7359-ea0b-496c-b8e4-b7de297c4c1e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Chile\",\"countryId\":\"3436cc95-bff6-411d-aefe-0ce7d5478899\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"China\",\"countryId\":\"e898aaca-15af-4d15-8a5a-edc03ee73aae\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Christmas Island\",\"countryId\":\"ba01ecd7-6e51-4bb4-86de-94d9fc28503a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cocos Islands\",\"countryId\":\"a1e3d926-7ee9-4422-bb0e-1d355d80ba8b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Colombia\",\"countryId\":\"2ff02d82-9d77-4a39-ace1-3bc40b58f64c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Comoros\",\"countryId\":\"91bd7abc-27b9-4abe-8cc9-5d98c350c0e9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cook Islands\",\"countryId\":\"12ac367e-c8b1-41b5-9d46-adaac847db25\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Costa Rica\",\"countryId\":\"1e982fa0-739f-493f-a08a-a8fdcf0a79e1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Croatia\",\"countryId\":\"d08b772d-3056-4cd1-8ed2-fc2654c90c0c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cuba\",\"countryId\":\"8ea920bd-f4f9-40dc-86e5-f56d3ce38e93\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Curacao\",\"countryId\":\"48e73d01-72c5-4bab-a2f1-90e72291dd57\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Cyprus\",\"countryId\":\"8ee939f4-9df3-4b83-8040-c6be665bdfbc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Czech Republic\",\"countryId\":\"4a494ffb-0523-4bb7-b24b-ed6d56515dfb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Democratic Republic of the Congo\",\"countryId\":\"4c95e555-6f8e-4021-addb-6e0ff0ac5d88\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Denmark\",\"countryId\":\"b22c3b57-c679-489a-8a94-e3f3e3d36e17\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Djibouti\",\"countryId\":\"f94f0841-42a0-4374-8d08-3bcbe3630e91\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Dominica\",\"countryId\":\"30bb4138-620d-43b9-8291-da42e3b5c4a1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Dominican Republic\",\"countryId\":\"7c09094c-44a0-4445-bbc3-781a30b28925\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"East Timor\",\"countryId\":\"6d0a6c29-39d1-4c5f-8bbd-82fd43d9a0fc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ecuador\",\"countryId\":\"11391123-607e-43b0-9c1d-823386a661f6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Egypt\",\"countryId\":\"43edf9af-eecc-4342-8e54-87cf25ad0ed4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"El Salvador\",\"countryId\":\"4915ced4-252b-465e-9967-b5d35c02da35\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Equatorial Guinea\",\"countryId\":\"bf29664b-20fd-4016-a554-90d7b91a6d8a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Eritrea\",\"countryId\":\"603c91a9-2d09-4715-b5de-3290f331c15c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Estonia\",\"countryId\":\"e3d61ed4-c0d7-4f3a-833e-f162a6da73f1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ethiopia\",\"countryId\":\"4e9aeebe-a55b-4998-bba1-ff561c33d48c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Falkland Islands\",\"countryId\":\"9c3cab35-9fa9-4931-b0fb-24e93b18c793\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Faroe Islands\",\"countryId\":\"a7fb349f-6147-4066-bc23-286ce7125655\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Fiji\",\"countryId\":\"b1e4b350-5b6b-48b7-a032-55d8059d77a3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Finland\",\"countryId\":\"925d5ee9-3379-49e2-81c0-825e564423a7\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"France\",\"countryId\":\"c7b91757-634c-4801-8a87-e977a586b9fa\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"French Polynesia\",\"countryId\":\"f7151959-7ad7-4acc-8edf-aea057090ef2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Gabon\",\"countryId\":\"818d8344-18e0-4893-aac9-5301e819e7a9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Gambia\",\"countryId\":\"641c46ce-b33a-49db-852f-d1ddee9e0462\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Georgia\",\"countryId\":\"287ca271-0c28-4256-aaf3-76c5528cd685\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Germany\",\"countryId\":\"646f43b3-ae25-480e-a7ed-2984904b416f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ghana\",\"countryId\":\"b7ad43f2-0f0d-444a-967b-b94d220aace8\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Gibraltar\",\"countryId\":\"72e197e9-ab5d-4637-8aec-55f2005e2b6a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Third slice, Greece to Liechtenstein. Its India entry carries the countryId that
            // every state entry in loadDefaultStates uses, which links the seeded states to this
            // country row.
            final java.util.ArrayList countrylistAmerica = (ArrayList) ourGson.fromJson("[{\"name\":\"Greece\",\"countryId\":\"4bb18371-00d9-4b43-abd2-873d1ca730b1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Greenland\",\"countryId\":\"d8aa8178-9c90-48dd-a1fa-0ff82f9d5701\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Grenada\",\"countryId\":\"73a35b3d-9b55-4f65-b01b-1c4b79ae125e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guam\",\"countryId\":\"c76483f6-d2f2-4432-bd48-7db19fc995bc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guatemala\",\"countryId\":\"d0a237c8-ef9e-45b6-bac5-bb224d15a624\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guernsey\",\"countryId\":\"f5817c0f-df91-4bfe-b88c-0c1f6c4c959c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guinea\",\"countryId\":\"45bc08dd-800e-45c1-b2b4-bfc082641846\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guinea-Bissau\",\"countryId\":\"3b7e12c6-e0ba-4f0f-98c1-af037a034003\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Guyana\",\"countryId\":\"a22b71de-1c3e-4da5-a78d-0306ad4a598c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Haiti\",\"countryId\":\"77e9523a-22bf-4953-9978-33752e5f74d3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Honduras\",\"countryId\":\"e83fc732-0dbf-42db-b684-aaebf88599e0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Hong Kong\",\"countryId\":\"d70a1d2d-37b2-48b8-8ff1-b14e8f6cb131\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Hungary\",\"countryId\":\"f71f54d5-7562-4ba7-9994-789e4fc680d3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Iceland\",\"countryId\":\"fadb2942-b5c6-4bc1-8093-9e6351430b71\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"India\",\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Indonesia\",\"countryId\":\"7b170b87-5a4a-433b-be4f-de16592cd5fc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Iran\",\"countryId\":\"efd7b38c-9990-465d-8999-5717293da725\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Iraq\",\"countryId\":\"2fe63ec8-de77-491c-91bb-00af8a4e7156\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ireland\",\"countryId\":\"7a57e6a2-0782-4458-b167-943458fcc736\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Isle of Man\",\"countryId\":\"b432d405-3358-4339-a4b1-6e85af355068\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Israel\",\"countryId\":\"f1ed6fb5-6baa-4402-bbd9-52695c0207fb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Italy\",\"countryId\":\"4ebda820-b1a9-456b-ad61-4162bab236b2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ivory Coast\",\"countryId\":\"f214a6fe-a3bc-4ed9-8703-982e1c37b2d6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Jamaica\",\"countryId\":\"335e9ef1-b928-4e6e-adf1-0095e1de2b39\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Japan\",\"countryId\":\"4fe63ec6-a3f2-4505-8d04-42fd31589ad0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Jersey\",\"countryId\":\"93b03d38-80a0-4535-9595-8d07215fb0b9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Jordan\",\"countryId\":\"4680ce50-9c41-46bc-89a6-458205888ec3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kazakhstan\",\"countryId\":\"6a7b0321-ac2c-4975-9f48-0243895143a4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kenya\",\"countryId\":\"6c13c144-a2b3-4aea-85f8-5aae8d6a8665\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kiribati\",\"countryId\":\"4950e27a-b0e6-4fea-abeb-7a9afd702edf\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kosovo\",\"countryId\":\"9c8a6493-1d8c-493d-b08e-26c672b84e68\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kuwait\",\"countryId\":\"5ccb05f7-9f46-43ff-8724-360b7b452841\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Kyrgyzstan\",\"countryId\":\"4e78685b-7d60-4f3c-8361-c1e14d067e4e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Laos\",\"countryId\":\"10946f9b-cfdf-49f4-8d1b-d2ef5e976ab6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Latvia\",\"countryId\":\"167eb48c-2e24-4587-b7ef-7013c9fa01eb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Lebanon\",\"countryId\":\"a4465300-98b9-477a-95d9-4feca5234059\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Lesotho\",\"countryId\":\"ef2f6e35-770e-4ce7-bb10-99d924b9ace8\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Liberia\",\"countryId\":\"0eee0d3a-c95f-4d61-8e2e-ece0a2009ac0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Libya\",\"countryId\":\"c03c1992-ea4b-4be2-b01d-d8ace3735b16\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Liechtenstein\",\"countryId\":\"048eb254-34f9-4307-8002-f08b6e7fadc6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Fourth slice, Lithuania to Pakistan.
            final java.util.ArrayList countrylistEurope = (ArrayList) ourGson.fromJson("[{\"name\":\"Lithuania\",\"countryId\":\"19a27fdb-5b1f-4f61-b109-00c55ff472d3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Luxembourg\",\"countryId\":\"ec4be088-d193-40c2-aad7-a4f286f43a28\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Macau\",\"countryId\":\"3e55a220-b305-4b11-841a-7bbf8214de37\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Macedonia\",\"countryId\":\"353d015e-5b2d-47b6-91fd-8cc43db6c34e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Madagascar\",\"countryId\":\"26fb72d2-5687-4fbb-b5cf-476663b42332\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Malawi\",\"countryId\":\"d37541e3-6799-4758-9964-6652d5de6cbb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Malaysia\",\"countryId\":\"2f0c6c25-2bab-45cf-80d6-c88d300d3b58\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Maldives\",\"countryId\":\"449a6dd0-e81d-4e3e-91a7-bdfd90929282\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mali\",\"countryId\":\"855d6f23-2355-4dc3-afd7-8c125af23a87\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Malta\",\"countryId\":\"4ce6426b-05d1-4e1d-aa60-064c98f8ccfe\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Marshall Islands\",\"countryId\":\"3b68054d-a14b-47bf-92de-6cb84ddd4683\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mauritania\",\"countryId\":\"807ca7f8-55c0-459b-a268-f4aa42ffa92b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mauritius\",\"countryId\":\"2877f769-ee8d-4b76-8965-5b319b313568\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mayotte\",\"countryId\":\"7d5c3c5b-0347-4f92-a162-8651089e55f6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mexico\",\"countryId\":\"dda69fd1-ea95-43fc-b55b-0738cc4c3dd2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Micronesia\",\"countryId\":\"3f5c65b1-7a4d-45e9-bf19-a296c9c05cae\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Moldova\",\"countryId\":\"d0dc91d7-fb4b-40b4-801a-2894a7896701\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Monaco\",\"countryId\":\"1d760f1b-69f6-4768-a027-5268bb387cf6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mongolia\",\"countryId\":\"69912626-37a2-4b45-a3f6-d1d2661c9b6e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Montenegro\",\"countryId\":\"6f95c022-d6d3-4b68-a9aa-cf8e964bc914\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Montserrat\",\"countryId\":\"a9eaf012-79e5-4b5b-90d9-42b7ce9e7efc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Morocco\",\"countryId\":\"19b18aaa-b9dd-4c79-abc9-21fd81bd19d5\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Mozambique\",\"countryId\":\"826d6316-f211-45d6-96c9-1739682ceafe\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Myanmar\",\"countryId\":\"9d0b6179-4bba-4610-b9e2-657d12440fe7\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Namibia\",\"countryId\":\"c9f0cdc2-a985-425c-bd23-11c333e80a7a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Nauru\",\"countryId\":\"22f77a15-90f1-4f73-92ab-99f140097d61\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Nepal\",\"countryId\":\"6fd0e17a-e1d1-4dcd-acc0-c664340dd494\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Netherlands\",\"countryId\":\"99ed2dfd-6f3f-4c54-a791-a511d215f4f6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Netherlands Antilles\",\"countryId\":\"f540c0ea-9aa8-4606-8525-8e2682f3c9cb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"New Caledonia\",\"countryId\":\"01eb4097-0dea-43d9-97a5-d0352aa9b11c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"New Zealand\",\"countryId\":\"2c085683-a72f-40d2-a29a-5449c2ec27b4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Nicaragua\",\"countryId\":\"89751b98-7fdf-4198-8fd4-cf6052ded652\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Niger\",\"countryId\":\"a5d10b59-d387-414a-8b09-b19bbced913f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Nigeria\",\"countryId\":\"9a540966-8ed2-48cb-b0d2-0fbcbe75f319\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Niue\",\"countryId\":\"9089669f-c368-4ee1-876c-d28b4cfbafba\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"North Korea\",\"countryId\":\"15a68b23-040f-4acf-b001-3992004fcb5f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Northern Mariana Islands\",\"countryId\":\"0ec673dd-fb3a-4bd8-ba91-fc2851e50b67\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Norway\",\"countryId\":\"46207852-c82d-43be-9fc4-6393fb39a4d3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Oman\",\"countryId\":\"b06df373-7c95-46e9-862a-ab1312d426b1\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Pakistan\",\"countryId\":\"cc7ac749-e22d-43d5-b343-e11f6f4a67c0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Fifth slice, Palau to South Korea.
            final java.util.ArrayList CountrylistOceania = (ArrayList) ourGson.fromJson("[{\"name\":\"Palau\",\"countryId\":\"2d3508f7-49fc-4a82-b841-93dc80e307db\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Palestine\",\"countryId\":\"4ca7e9e8-aa4d-4fc5-804e-3258f3160408\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Panama\",\"countryId\":\"685b9b89-ef96-4ebb-9dc6-6e5dc7222e89\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Papua New Guinea\",\"countryId\":\"bfe74134-db29-4d52-838c-a43a9052efbc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Paraguay\",\"countryId\":\"885595d4-f91c-4c01-9d29-e042684d830a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Peru\",\"countryId\":\"c7e9fe81-1313-4326-a84f-b7f6699ae0ae\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Philippines\",\"countryId\":\"21e69aa8-f30d-41b3-af06-9a6a0bfd0496\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Pitcairn\",\"countryId\":\"bba489bb-1048-4b33-a56b-9658ee572065\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Poland\",\"countryId\":\"a0d43b90-7bf4-425e-98a4-260573aa9692\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Portugal\",\"countryId\":\"ae8f4ff5-3b59-4a6f-b83d-f47db083cf79\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Puerto Rico\",\"countryId\":\"92d7e1c8-15d3-4de6-a87c-0652e85a5b06\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Qatar\",\"countryId\":\"ed11850d-9fbf-4ab4-9989-fd12267b41e2\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Republic of the Congo\",\"countryId\":\"840fffd6-122a-46bf-8f37-c28158fb71e9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Reunion\",\"countryId\":\"daf67fee-97db-424e-b383-d71046823400\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Romania\",\"countryId\":\"aca10bc2-7bae-48bd-91bb-315827f222ec\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Russia\",\"countryId\":\"2e3bc12a-776a-41d3-9412-3345a8e32f57\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Rwanda\",\"countryId\":\"fd03e131-a9fb-46c2-a9c7-3196920b8138\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Barthelemy\",\"countryId\":\"d27e39bd-9e15-413e-bbb1-7c361eac1dbe\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Helena\",\"countryId\":\"18a2c655-487f-41ea-a753-f0f1747e3891\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Kitts and Nevis\",\"countryId\":\"e668e7a5-3186-47a0-bd7d-fcbad7a02c05\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Lucia\",\"countryId\":\"b5845d7d-1fc6-4121-85d8-a52a4da2b695\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Martin\",\"countryId\":\"28f40f14-5457-4064-b6f7-9613cb6a97dd\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Pierre and Miquelon\",\"countryId\":\"16b808d2-c625-4715-a679-95fe90b12fb3\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saint Vincent and the Grenadines\",\"countryId\":\"ee132fc0-912f-446d-8f73-6095b009c7f7\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Samoa\",\"countryId\":\"f7c76727-c127-405c-8ac4-c9c3592bc843\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"San Marino\",\"countryId\":\"433a7f02-6506-4b6b-a408-7d71509ee91b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sao Tome and Principe\",\"countryId\":\"5613d5f2-7235-424b-ac78-04772af44364\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Saudi Arabia\",\"countryId\":\"e4f45c0b-9c33-48a8-97de-5c7b3210ecef\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Senegal\",\"countryId\":\"c6ab304d-cfba-4b20-9cf1-dff162416aa5\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Serbia\",\"countryId\":\"8e323f61-f929-4de0-987a-2f3a53339450\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Seychelles\",\"countryId\":\"80fbec3b-0e5b-4826-b619-5abd82dc9a76\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sierra Leone\",\"countryId\":\"cb46c408-1a45-4127-b69e-452b20f74ecb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Singapore\",\"countryId\":\"ac0f5d38-c74d-475d-bb96-e5947fe3bb2e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sint Maarten\",\"countryId\":\"7171fd69-a0bc-4a92-bf2c-cd0cdd0307c7\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Slovakia\",\"countryId\":\"235e770b-640b-4eac-911a-6b8a12d1e86f\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Slovenia\",\"countryId\":\"9f0cd30b-b877-4b6c-8377-4dfb9873fcab\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Solomon Islands\",\"countryId\":\"3129908d-8b72-4606-b9ea-7220497c657d\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Somalia\",\"countryId\":\"666d7881-dc2b-4015-b8e0-b94ae5c9595e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"South Africa\",\"countryId\":\"962703f6-733e-431e-b868-9a6fc2f4a752\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"South Korea\",\"countryId\":\"19a26c4c-5063-4480-b272-759668251f4b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Last slice, South Sudan to Zimbabwe.
            final java.util.ArrayList countrylistAntarctica = (ArrayList) ourGson.fromJson("[{\"name\":\"South Sudan\",\"countryId\":\"815c9c39-2e86-49ec-8ae3-684949061e69\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Spain\",\"countryId\":\"aceab133-9d61-40bf-87b8-e1872b23016e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sri Lanka\",\"countryId\":\"7770bbe2-ef99-47a1-bca4-20c1106e92a6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sudan\",\"countryId\":\"ccf16b9f-993f-424c-9d55-8ec58b3afb83\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Suriname\",\"countryId\":\"fc814cb7-2972-44a6-bb8f-61855496487b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Svalbard and Jan Mayen\",\"countryId\":\"07644c8f-7e64-4e12-a8cb-4d8ad65cf11c\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Swaziland\",\"countryId\":\"bb76418f-350c-427a-985b-d9ab7cd1c6ec\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Sweden\",\"countryId\":\"bae8507d-9651-4da0-98a1-d9cd2cf2185a\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Switzerland\",\"countryId\":\"58e38ea3-547d-47d2-86dd-4cbcdc09a5c6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Syria\",\"countryId\":\"83b87177-9172-4a5f-a2e3-52210b957625\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Taiwan\",\"countryId\":\"cbe2454f-3747-4530-ac33-0c4d83325aa9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tajikistan\",\"countryId\":\"7ba2c969-d5bc-4418-82e6-af0c48cec11e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tanzania\",\"countryId\":\"41d9a710-5e2d-456b-ab53-dad3a97086bf\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Thailand\",\"countryId\":\"b284dd82-0a24-488f-80fa-5dc4e1cd5edd\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Togo\",\"countryId\":\"5c9d9e2e-9ca4-476e-919e-1ef0ce51b8b4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tokelau\",\"countryId\":\"f0c1ba56-32d5-4965-a577-500737a02ad0\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tonga\",\"countryId\":\"8ad69ebe-3cc4-475f-997c-033b69dc7f26\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Trinidad and Tobago\",\"countryId\":\"ef3c93d2-44d0-40fe-9a24-83e9c968d5b9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tunisia\",\"countryId\":\"20910e4c-2e9c-4373-b34b-2cdfa77d2ed6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Turkey\",\"countryId\":\"876e2a06-6f70-48a9-86ab-c143e8704878\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Turkmenistan\",\"countryId\":\"b47779e5-9b6f-48c4-a043-666193a22116\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Turks and Caicos Islands\",\"countryId\":\"6c5d65f8-74ad-4d69-8edc-d5f8249e52d9\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Tuvalu\",\"countryId\":\"b4152626-ee38-4481-bc88-668440a16dcd\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"U.S. Virgin Islands\",\"countryId\":\"0194e7c3-1687-4f6d-911f-ad8a3d15c916\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Uganda\",\"countryId\":\"ec7109bf-4520-412a-b77b-6531c51e5bb8\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Ukraine\",\"countryId\":\"de471141-44b5-42fa-a388-13355b24beb5\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"United Arab Emirates\",\"countryId\":\"17cfe901-324c-46b4-8abc-2fcc4e3523e4\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"United Kingdom\",\"countryId\":\"f38505dd-6400-4b21-bac4-18e858b2252e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"United States\",\"countryId\":\"68236cd9-a481-4f1c-90e3-27ad34b216bc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Uruguay\",\"countryId\":\"f8214e90-fd3b-48d8-b849-30f5d544bc73\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Uzbekistan\",\"countryId\":\"bf070c65-3cce-45e0-8f4e-4ca1584dd350\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Vanuatu\",\"countryId\":\"1b1af8be-901c-4d0f-bafc-d590ef8067ae\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Vatican\",\"countryId\":\"dfa7cc28-3916-4045-847c-f3078a47e35b\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Venezuela\",\"countryId\":\"261b261c-fc08-496d-b6c0-47210a8726bc\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Vietnam\",\"countryId\":\"186509a1-34f0-4c9b-ab1b-525d7d93e6d6\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Wallis and Futuna\",\"countryId\":\"51f94f1e-e7bd-439e-a8fd-3bdb975032fb\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Western Sahara\",\"countryId\":\"58fd727b-124a-4702-bd90-79be2b8e4084\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Yemen\",\"countryId\":\"f210b96e-4813-4444-9d0b-8faf00fbd2db\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Zambia\",\"countryId\":\"b3b2398f-cceb-4bf8-80a1-f54933a50a4e\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"},{\"name\":\"Zimbabwe\",\"countryId\":\"eb2666b6-e1ed-4ab5-9348-02cdd42924ee\",\"description\":\"Foreign countries...\",\"groupTypeId\":\"11111\"}]", type);

            // Gson returns null for an empty JSON string, so these checks only matter if a literal
            // is emptied. Each non-null batch goes to insertCountries in its own call, in slice
            // order. Nothing here groups the six calls, so if a later call throws, the earlier
            // batches stay inserted unless the implementation undoes them.
            if (countrylistAfrica != null) {
                // With a zero-length array argument, toArray allocates a new OrganizationProfile
                // array sized to the list, and the cast only restates that type.
                insertCountries((OrganizationProfile[]) countrylistAfrica.toArray(new OrganizationProfile[0]));
            }
            if (countrylistAsia != null) {
                insertCountries((OrganizationProfile[]) countrylistAsia.toArray(new OrganizationProfile[0]));
            }
            if (countrylistAmerica != null) {
                insertCountries((OrganizationProfile[]) countrylistAmerica.toArray(new OrganizationProfile[0]));
            }
            if (countrylistEurope != null) {
                insertCountries((OrganizationProfile[]) countrylistEurope.toArray(new OrganizationProfile[0]));
            }
            if (CountrylistOceania != null) {
                insertCountries((OrganizationProfile[]) CountrylistOceania.toArray(new OrganizationProfile[0]));
            }
            if (countrylistAntarctica != null) {
                insertCountries((OrganizationProfile[]) countrylistAntarctica.toArray(new OrganizationProfile[0]));
            }
        } catch (Exception e) {
            // The exception is printed and rethrown. The method declares no throws clause, which
            // compiles only because everything the try block can throw is unchecked, such as
            // JsonSyntaxException from Gson or ArrayStoreException from toArray. The rethrow lets
            // seedDefaultData see the failure and skip setting its flag.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Passes the entity to syncMasterList unchanged; any exception from it propagates to the
     * caller.
     */
    public void removeAttachment(AttachmentEntry attachmentEntity) throws Exception{
        syncMasterList( attachmentEntity );
    }

    // Seeds the state table from the embedded JSON list.
    public final void loadDefaultStates() {
        // Uses the same error path as loadCountries: the failure is printed, then rethrown as an
        // unchecked exception so seedDefaultData can skip its flag.
        try {
             // As in loadCountries, serializeNulls has no effect on parsing.
             Gson ourGson = new GsonBuilder().serializeNulls().create();
             // Parsed into DefaultStateListItem by class, so the top-level defaultStates key must
             // match that class's field; Gson ignores keys it cannot map and leaves the field
             // null, which the checks below turn into a silent skip. The array is not in stateCode
             // order: 37 comes before 29 and 22 comes last, so rows are inserted in array order.
             // Here groupTypeId is a JSON number, while the country lists give it as a string.
             DefaultStateListItem defaultStateListResponse = ourGson.fromJson("{\"defaultStates\":[{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Jammu and Kashmir\",\"stateCode\":\"01\",\"stateId\":\"8a397855-db05-48bb-b2b1-bf507bb1257f\",\"title\":\"Jammu and Kashmir\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Himachal Pradesh\",\"stateCode\":\"02\",\"stateId\":\"720e3fdd-4eb1-46bf-83a0-9c9b51ec5aba\",\"title\":\"Himachal Pradesh\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Punjab\",\"stateCode\":\"03\",\"stateId\":\"874cefad-8157-4fae-8453-b730e6163719\",\"title\":\"Punjab\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Chandigarh\",\"stateCode\":\"04\",\"stateId\":\"7b561f3a-7034-40bd-b5fe-bd601852ada2\",\"title\":\"Chandigarh\",\"isUnionTeritory\":1},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Uttarakhand\",\"stateCode\":\"05\",\"stateId\":\"ffcd8332-fffc-44b7-980a-c8dc06fc39ea\",\"title\":\"Uttarakhand\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Haryana\",\"stateCode\":\"06\",\"stateId\":\"736dddc0-94cb-4fe3-b7f5-107898c7d96f\",\"title\":\"Haryana\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Delhi\",\"stateCode\":\"07\",\"stateId\":\"913236d6-8d5d-4473-afb1-efac40c94073\",\"title\":\"Delhi\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Rajasthan\",\"stateCode\":\"08\",\"stateId\":\"7733da99-ecf5-4438-a6d9-f06e3df4f489\",\"title\":\"Rajasthan\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Uttar Pradesh\",\"stateCode\":\"09\",\"stateId\":\"87242b71-594a-4899-b145-44e4a3f4c4ee\",\"title\":\"Uttar Pradesh\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Bihar\",\"stateCode\":\"10\",\"stateId\":\"28ed0b29-e511-4a5e-a0ee-6c0d3cb97001\",\"title\":\"Bihar\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Sikkim\",\"stateCode\":\"11\",\"stateId\":\"d93f79df-85fe-4107-8c01-f9ea9eb7b68b\",\"title\":\"Sikkim\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Arunachal Pradesh\",\"stateCode\":\"12\",\"stateId\":\"610565c6-2338-463f-9fe6-3f1ed5a307cc\",\"title\":\"Arunachal Pradesh\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Nagaland\",\"stateCode\":\"13\",\"stateId\":\"08733368-87ae-47e8-9b48-935b1278b264\",\"title\":\"Nagaland\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Manipur\",\"stateCode\":\"14\",\"stateId\":\"d850080e-1afa-42b5-9bc6-8c66c8c7c408\",\"title\":\"Manipur\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Mizoram\",\"stateCode\":\"15\",\"stateId\":\"c11557d4-8cac-4d74-87b3-7084af8167a3\",\"title\":\"Mizoram\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Tripura\",\"stateCode\":\"16\",\"stateId\":\"db6864ca-8e17-4784-984a-9df09b76fcdb\",\"title\":\"Tripura\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Meghalaya\",\"stateCode\":\"17\",\"stateId\":\"31b99dd8-7145-4098-bfc0-f8a4889877a1\",\"title\":\"Meghalaya\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Assam\",\"stateCode\":\"18\",\"stateId\":\"88b0a33d-ed72-4e66-892f-438e189d6aeb\",\"title\":\"Assam\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"West Bengal\",\"stateCode\":\"19\",\"stateId\":\"9fedd066-4629-46e9-a286-2f5853157cbd\",\"title\":\"West Bengal\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Jharkhand\",\"stateCode\":\"20\",\"stateId\":\"898c111b-b931-4053-92b7-1c4102f0e735\",\"title\":\"Jharkhand\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Odisha\",\"stateCode\":\"21\",\"stateId\":\"7b416c8b-b8b0-4fb1-9138-3e5bce7beb7c\",\"title\":\"Odisha\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Madhya Pradesh\",\"stateCode\":\"23\",\"stateId\":\"ab895615-cbd6-418c-bdf2-e20f5775c650\",\"title\":\"Madhya Pradesh\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Gujarat\",\"stateCode\":\"24\",\"stateId\":\"e5c04b41-fcdd-4882-ae45-a4a6965ccd4a\",\"title\":\"Gujarat\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Daman and Diu\",\"stateCode\":\"25\",\"stateId\":\"54780a4c-dd7e-44ee-8ea7-4e0af0e3635f\",\"title\":\"Daman and Diu\",\"isUnionTeritory\":1},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Dadra and Nagar Haveli\",\"stateCode\":\"26\",\"stateId\":\"f94b1f86-e89c-4743-98ac-e781d6218144\",\"title\":\"Dadra and Nagar Haveli\",\"isUnionTeritory\":1},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Maharashtra\",\"stateCode\":\"27\",\"stateId\":\"50f754d0-ed75-4b6c-a491-f0084a8feb6b\",\"title\":\"Maharashtra\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Andhra Pradesh\",\"stateCode\":\"37\",\"stateId\":\"ef3e6ee7-891c-4339-9674-a3fb0c776175\",\"title\":\"Andhra Pradesh\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Karnataka\",\"stateCode\":\"29\",\"stateId\":\"467a64e4-f246-4e94-a92a-ccbd6d4508b3\",\"title\":\"Karnataka\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Goa\",\"stateCode\":\"30\",\"stateId\":\"038356db-535e-4947-b992-98e4146373d2\",\"title\":\"Goa\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Lakshadweep\",\"stateCode\":\"31\",\"stateId\":\"5a214644-789c-47b9-8779-0f26d5ba87c5\",\"title\":\"Lakshadweep\",\"isUnionTeritory\":1},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Kerala\",\"stateCode\":\"32\",\"stateId\":\"310005b0-d3fa-4e4a-85c2-2c7badb77b56\",\"title\":\"Kerla\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Tamil Nadu\",\"stateCode\":\"33\",\"stateId\":\"33cfc34b-3c95-4f51-af3b-1f8fdb9970ff\",\"title\":\"Tamil Nadu\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Puducherry\",\"stateCode\":\"34\",\"stateId\":\"b9f376f2-bcd8-49f8-9d2e-5c6c38682d2a\",\"title\":\"Puducherry\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Andaman and Nicobar Islands\",\"stateCode\":\"35\",\"stateId\":\"dc7d30ea-994b-4a00-a217-2e795de1a86b\",\"title\":\"Andaman and Nicobar Islands\",\"isUnionTeritory\":1},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Telangana\",\"stateCode\":\"36\",\"stateId\":\"749905c5-c59b-44da-8342-50c5fbd78d5a\",\"title\":\"Telangana\",\"isUnionTeritory\":0},{\"countryId\":\"d87bedca-5bcc-4241-8027-7e16f3b68f18\",\"description\":\"Indian state\",\"groupTypeId\":22222,\"name\":\"Chhattisgarh\",\"stateCode\":\"22\",\"stateId\":\"fb169660-7d3e-49a7-80ec-49af30453e8b\",\"title\":\"Chhattisgarh\",\"isUnionTeritory\":0}]}", DefaultStateListItem.class);

             // A null result, possible only if the literal became empty, skips insertion without
             // an error.
             if (defaultStateListResponse != null) {
                 // getDefaultStates is already typed as ArrayList<DefaultStateRecord>, so unlike
                 // the raw country lists no cast is needed.
                 final ArrayList<DefaultStateRecord> defaultStates = defaultStateListResponse.getDefaultStates();
                 if (defaultStates != null) {
                     // One call inserts the whole list; an empty list gives a zero-length array,
                     // which still reaches insertStates.
                     insertStates(defaultStates.toArray(new DefaultStateRecord[0]));
                 }
             }
         } catch (Exception e){
             e.printStackTrace();
             throw e;
         }
    }

    /**
     * Countries are inserted before states, and the preference flag is written only when both
     * finish without throwing. Any exception is printed and swallowed, so the caller can tell
     * whether seeding succeeded only by the flag. A null context throws a NullPointerException
     * only after both inserts have run, and it is swallowed the same way.
     */
    public void seedDefaultData(MasterListWebAppActivity context) {
        try {
            loadCountries();
            // If this throws, the country rows inserted on the line above remain and the flag
            // stays unset, so a later run inserts the countries again; the outcome then depends on
            // how insertCountries treats existing rows.
            loadDefaultStates();
            // The same string is used as the preferences file name and as the key. apply queues
            // the write asynchronously and reports no result to this method.
            context.getSharedPreferences("com.biz.copy.state.country", Context.MODE_PRIVATE).edit().putString("com.biz.copy.state.country", "posted").apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments map by position: configKey goes to bProfileNo and configValue to dateTime.
     */
    public void recordTimestamp(String configKey, Date configValue){
        updateLastBackupTime( configKey, configValue );
    }

    /**
     * The log line is written before the update, so the attempt is recorded even when
     * updateDataDrive fails; it includes both the business id and the email.
     */
    public void linkDataDrive(String dataDriveEmail, String businessId) throws Exception{
        try {
            AppUtils.writeLog("BusinessDao setDataDrive logsDataModel activeBusinessId: " + businessId + " +dataDriveEmail : " + dataDriveEmail);
            updateDataDrive( dataDriveEmail, businessId );
        } catch (Exception e){
            // On failure the exception is logged through SqlBuilder with a prefixed message and
            // then rethrown unchanged, so callers still see it.
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "BusinessDao setDataDrive logsDataModel e.getMessage: "));
            throw e;
        }
    }

    /**
     * Arguments map by position onto updateUpi: bActivityStatus becomes bProfileNo, bUrl becomes
     * bName, and businessName becomes bxEmail.
     */
    public void saveCredentials(String bActivityStatus, String bUrl, String businessName) throws Exception{
        updateUpi( bActivityStatus, bUrl, businessName );
    }

    /**
     * Performs the same persistence step as saveRecordWithCallback, without writing a log.
     */
    public void commitRecord(BusinessProfile businessProfileEntity) throws Exception{
        saveDocumentInfo( businessProfileEntity );
    }

    /**
     * bUrl is passed as the bProfileNo argument of updateBackupTime; its checked exception
     * propagates.
     */
    public void saveDate(String bUrl, Date dateTime) throws Exception{
        updateBackupTime( bUrl, dateTime );
    }

    /**
     * The entity is saved first; if saveDocumentInfo throws, the exception propagates and no log
     * is written. A null callBack skips the log, and a failed log save is printed and swallowed so
     * the already saved entity is not reported as failed.
     */
    public void saveRecordWithCallback(BusinessProfile businessProfileEntity, LogEntry callBack) throws Exception{
        saveDocumentInfo( businessProfileEntity );
        if (callBack != null) {
            try{
                BusinessRepository.getInstance().saveLog( callBack );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * configKey and configValue go to updateDocumentFilePath as bProfileNo and bName. With no
     * checked exceptions declared, only unchecked failures from the update can escape, and they
     * skip the log. The log is handed to saveLog without a null check, so a null log is left to
     * saveLog, and any exception it raises is swallowed here.
     */
    public void persistAndClose(String configKey, LogEntry log, String configValue){
        updateDocumentFilePath(configKey, configValue);
        try{
            BusinessRepository.getInstance().saveLog( log );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * attachmentId goes to updateProfileNumberAll. A failure there propagates and skips the log,
     * while a failure saving a non-null callBack is only printed.
     */
    public void removeByIdAndClose(String attachmentId, LogEntry callBack) throws Exception{
        updateProfileNumberAll( attachmentId );
        if (callBack != null) {
            try{
                BusinessRepository.getInstance().saveLog( callBack );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the log as its last argument, while persistAndClose takes it in the middle. Both
     * forward configKey and configValue by position to their update, then save the log without a
     * null check and swallow log failures.
     */
    public void updateAndClose(String configKey, String configValue, LogEntry log){
        updateProfileNumber(configKey, configValue);
        try{
            BusinessRepository.getInstance().saveLog( log );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * configKey becomes the bProfileNo passed to removeDocument.
     */
    public void clearEntry(String configKey){
        removeDocument(configKey);
    }

    /**
     * configKey and configValue go to updateBusinessLogo as bProfileNo and bName.
     */
    public void putValue(String configKey, String configValue){
        updateBusinessLogo( configKey, configValue );
    }

    /**
     * bUrl becomes the configKey argument of queryBackupTime, and the Date, or null, is returned
     * as is.
     */
    public Date lookupDate(String bUrl){
        return queryBackupTime( bUrl );
    }

    /**
     * Returns queryDefaultBusinessItem's result unchanged.
     */
    public BusinessItemModel findBusinessItem(){
        return queryDefaultBusinessItem();
    }

    /**
     * Returns loadCurrentBusiness's result unchanged.
     */
    public CurrentBusinessItem getCurrentBusiness(){
        return loadCurrentBusiness();
    }

    /**
     * The return value comes from queryCurrentBusiness(bName) alone. queryDocumentsNotUploaded is
     * still called first, so an exception it throws stops the method before the lookup.
     */
    public CurrentBusinessItem findCurrentBusiness(String bName){
        ArrayList decisionMonitPojoList = queryDocumentsNotUploaded();

        Gson gson2 = new Gson();
        gson2.toJson(decisionMonitPojoList);

        return queryCurrentBusiness( bName );
    }

    /**
     * Returns queryDocumentFilePath's string unchanged, null included.
     */
    public String resolveValue(String bProfileNo){
        return queryDocumentFilePath( bProfileNo );
    }

    /**
     * Deletion runs before the query, so the returned list reflects the table after rows were
     * removed. The returned list is the one the query produced, without an element check.
     */
    public List<AttachmentEntry> getRecords(){
        // The same boxed Integer is passed to both calls below, so changing this value changes
        // what is deleted and what is queried together.
        Integer atType = 2;
        deleteUnuploadedDocuments( atType );

        // A raw ArrayList is assigned to a parameterized type here, so the elements are not
        // checked.
        ArrayList<AttachmentEntry> decisionMonitPojoList = queryDocumentsByStatus( atType );

        Gson gson2 = new Gson();
        gson2.toJson(decisionMonitPojoList);

        return decisionMonitPojoList;
    }

    /**
     * bProfileNo is passed as the atEntityId of queryBusinessLogo.
     */
    public String lookupLabel(String bProfileNo){
        return queryBusinessLogo( bProfileNo );
    }

    /**
     * Returns queryDocumentsToUpload's raw list as List<AttachmentEntry>.
     */
    public List<AttachmentEntry> listItems(){
        return queryDocumentsToUpload();
    }

    /**
     * Returns queryPendingDocuments' raw list as List<AttachmentEntry>.
     */
    public List<AttachmentEntry> listVisible(){
        return queryPendingDocuments();
    }
}
