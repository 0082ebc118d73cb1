package unnamed;

import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;

import com.bribebex.app.dbroom.itemmodels.NumberSeriesItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemsList;
import com.bribebex.app.dbroom.itemmodels.UpdateTypeFormModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Template for persisting transaction type forms. Subclasses supply storage, and the steps here
 * fix the order of writes and the callback notification.
 */
public abstract class TransactionSaver {



    public boolean isCompatible(int versionCode, String[] dbTaxVersions) {
        // Compatible when the subclass comparison reports the version is not newer, that is, zero
        // or below.
        return compareVersion(versionCode, dbTaxVersions) <= 0;
    }

    public abstract int compareVersion(int versionCode, String[] dbTaxVersions);

    public abstract void saveTransactionTypeId(Integer transactionTypeId);

    public abstract void saveFieldsData(String transactionTypeFormId, String[] fieldsData);

    public abstract void saveAccountIds(String localAccountId, String centralAccountId);

    /**
     * Writes the type id and the fields, then the account ids if a local one is given, then the
     * names and titles. The callback runs last.
     */
    public void saveForm(Integer transactionTypeId, String transactionTypeFormId, String[] fieldsData, String localAccountId, String centralAccountId, ArrayList formModels, LogEntry callback) throws Exception {
        saveTransactionTypeId(transactionTypeId);
        saveFieldsData(transactionTypeFormId, fieldsData);
        if(localAccountId != null)
        {
            saveAccountIds(localAccountId, centralAccountId);
        }

        // A name or title is saved only when it and its form id are both present.
        if (formModels != null && !CollectionUtils.isEmpty(formModels))
        {
            for (Object tmpObj : formModels) {
                UpdateTypeFormModel updateTypeFormModel = (UpdateTypeFormModel) tmpObj;
                String transactionFormID = updateTypeFormModel.getTransactionTypeFormId();
                String name = updateTypeFormModel.getName();
                String title = updateTypeFormModel.getTitle();
                if ((name != null && transactionFormID != null)) {
                    saveNames(name, transactionFormID);
                }
                if ((title != null && transactionFormID != null)) {
                    saveTitles(title, transactionFormID);
                }
            }
        }

        if (callback != null) {
            try {
                // Callback failures are logged and do not undo or fail the save.
                BusinessRepository.getInstance().saveLog(callback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public abstract void saveNames(String name, String transactionTypeFormId);

    public abstract void saveTitles(String title, String transactionTypeFormId);

    public void saveFormModels(String[] fieldsData, String transactionTypeFormId, ArrayList formModels, String localAccountId, String centralAccountId, LogEntry callback) throws Exception{
        for (Object tmpObj : formModels) {
            UpdateTypeFormModel updateTypeFormModel = (UpdateTypeFormModel) tmpObj;
            Integer taxMode = updateTypeFormModel.getTaxMode();
            String transactionFormID = updateTypeFormModel.getTransactionTypeFormId();

            // The tax mode is saved even when the form id is null; the subclass receives the null.
            saveTaxMode(taxMode, transactionFormID);

            // The same fields are rewritten once for each model, always with the given form id and
            // not the model's own.
            saveFieldsData(transactionTypeFormId, fieldsData);

            String name = updateTypeFormModel.getName();
            String title = updateTypeFormModel.getTitle();
            if ((name != null && transactionFormID != null)) {
                saveNames(name, transactionFormID);
            }
            if ((title != null && transactionFormID != null)) {
                saveTitles(title, transactionFormID);
            }
        }
        if (localAccountId != null) {
            saveAccountIds(localAccountId, centralAccountId);
        }


        if (callback != null) {
            try {
                BusinessRepository.getInstance().saveLog(callback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public abstract void saveTaxMode(Integer taxMode, String transactionTypeFormId);

    // Replaces the stored parts of the form with the given ones
    public final void saveSections(List<ItemsModel> transactionTypeFields,
                              List<TransactionTypeSectionItemModel> transactionSections,
                              List<TransactionTypePartyModel> transactionParties,
                              List<TransactionAddOn> transactionTypeAddOns,
                              TransactionTypeRequest transactionTypeItemsList,
                              String tempTransactionfomId) {
        List<TransactionTypePrint> transactionTypePrints = transactionTypeItemsList.transactionTypePrints;

        // With a null id nothing is deleted, so new rows are added next to any existing ones. The
        // rows saved below also get a null form id.
        if (tempTransactionfomId != null) {
            deleteSections(tempTransactionfomId);
            deleteParties(tempTransactionfomId);
            deletePrints(tempTransactionfomId);
            deleteFields(tempTransactionfomId);
            deleteAddOns(tempTransactionfomId);
        }

        // The header is saved after the old parts are removed and before the children that refer
        // to its form id.
        saveHeader(transactionTypeItemsList);

        if (transactionSections != null) {
            for (int i = 0; i < transactionSections.size(); i++) {
                TransactionTypeSectionItemModel transactionTypePartyEntity = transactionSections.get(i);
                // Every child is stamped with this form id before saving, replacing any id it
                // carried.
                transactionTypePartyEntity.setTransactionTypeFormId(tempTransactionfomId);
                saveSection(transactionTypePartyEntity);
            }
        }
        if (transactionParties != null) {
            for (int i = 0; i < transactionParties.size(); i++) {
                TransactionTypePartyModel transactionTypeAddOnsEntity = transactionParties.get(i);
                transactionTypeAddOnsEntity.setTransactionTypeFormId(tempTransactionfomId);
                saveParty(transactionTypeAddOnsEntity);
            }
        }
        // Prints are taken from the request, not from a parameter.
        if (transactionTypePrints != null && !CollectionUtils.isEmpty(transactionTypePrints)) {
            for (int i = 0; i < transactionTypePrints.size(); i++) {
                TransactionTypePrint transactionTypePrint = transactionTypePrints.get(i);
                transactionTypePrint.setTransactionTypeFormId(tempTransactionfomId);
                savePrint(transactionTypePrint);
            }
        }

        if (transactionTypeAddOns != null) {
            for (int i = 0; i < transactionTypeAddOns.size(); i++) {
                TransactionAddOn transactionAddOn = transactionTypeAddOns.get(i);
                transactionAddOn.setTransactionTypeFormId(tempTransactionfomId);
                saveAddOn(transactionAddOn);
            }
        }

        if (transactionTypeFields != null) {
            for (int i = 0; i < transactionTypeFields.size(); i++) {
                ItemsModel transactionTypeEntity = transactionTypeFields.get(i);
                transactionTypeEntity.setTransactionTypeFormId(tempTransactionfomId);
                saveField(transactionTypeEntity);
            }
        }
    }

    public abstract void saveHeader(TransactionTypeRequest transactionTypeItemsList);

    // Saves the form unless another form with the same name already exists
    public boolean saveTransaction(List<ItemsModel> transactionTypeFields,
                                   List<TransactionTypeSectionItemModel> transactionSections,
                                   List<TransactionTypePartyModel> transactionParties,
                                   List<TransactionAddOn> transactionTypeAddOns,
                                   TransactionTypeRequest transactionTypeItemsList,
                                   LogEntry callback) throws Exception {
        try {
            String tempTransactionfomId = transactionTypeItemsList.transactionTypeFormId;
            TransactionTypeRequest previousFormModel = null;
            String formName = transactionTypeItemsList.name;
            boolean isTransactionValid = true;

            // Names are compared after trimming, so surrounding spaces cannot create a duplicate.
            if (formName!= null) {
                formName = formName.trim();
                previousFormModel = loadTransactionForm(formName);
            }

            if (previousFormModel != null)
            {
                String formId = previousFormModel.transactionTypeFormId;
                // The same name is allowed only for the same form, compared case-insensitively, so
                // editing a form keeps its name. Another form with that name is rejected with
                // false and nothing is written.
                if (formId.equalsIgnoreCase(tempTransactionfomId)) {
                    saveSections(transactionTypeFields, transactionSections, transactionParties, transactionTypeAddOns, transactionTypeItemsList, tempTransactionfomId);
                } else {
                    isTransactionValid =  false;
                }
            } else {
                saveSections(transactionTypeFields, transactionSections, transactionParties, transactionTypeAddOns, transactionTypeItemsList, tempTransactionfomId);
            }

            // The callback runs only after a successful save.
            if (isTransactionValid && callback != null) {
                try {
                    BusinessRepository.getInstance().saveLog(callback);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return isTransactionValid;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public abstract void saveSection(TransactionTypeSectionItemModel section);

    public abstract void saveParty(TransactionTypePartyModel transactionTypeAddOnsEntity);

    public abstract void savePrint(TransactionTypePrint transactionTypePrint);

    public abstract void saveAddOn(TransactionAddOn transactionAddOn);

    public abstract void saveField(ItemsModel transactionTypeEntity);

    public void saveParties(ArrayList<TransactionTypePartyModel> parties, LogEntry callback) throws Exception {
        try {
            // All parties are saved in a single call to the subclass.
            saveAllParties(parties.toArray(new TransactionTypePartyModel[0]));

            if (callback != null) {
                try {
                    BusinessRepository.getInstance().saveLog(callback);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public abstract void saveAllParties(TransactionTypePartyModel...parties) throws Exception;

    public TransactionTypeItemsList loadTransactionType(String transactionId, String seriesId) {
        TransactionTypeItemsList itemsList = null;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            // Each part is loaded even when the header is missing; in that case the result is
            // null. Any failure is logged and whatever was built so far is returned.
            itemsList = loadTransactionTypeItems(transactionId);
            ArrayList fields = loadFields(transactionId);
            gson.toJson(fields);
            if (itemsList != null) {
                NumberSeriesItem numberSeries = loadNumberSeries(transactionId, seriesId);
                if (numberSeries != null) {
                    itemsList.setNumberSeries(numberSeries);
                }
            }
            if (itemsList != null) {
                itemsList.setTransactionTypeFields(fields);
                gson.toJson(itemsList);
            }
            ArrayList parties = loadParties(transactionId);
            gson.toJson(parties);
            if (itemsList != null) {
                itemsList.setTransactionParties(parties);
                gson.toJson(itemsList);
            }
            ArrayList prints = loadPrints(transactionId);
            gson.toJson(prints);
            if (itemsList != null) {
                itemsList.setTransactionTypePrints(prints);
            }
            ArrayList sections = loadSections(transactionId);
            gson.toJson(sections);
            if (itemsList != null) {
                itemsList.setTransactionSections(sections);
                gson.toJson(itemsList);
            }
            ArrayList addOns = loadAddOns(transactionId);
            gson.toJson(addOns);
            if (itemsList != null) {
                itemsList.setTransactionTypeAddOns(addOns);
                gson.toJson(itemsList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemsList;
    }

    public abstract TransactionTypeItemsList loadTransactionTypeItems(String transactionId);

    public abstract ArrayList loadFields(String transactionTypeFormId);

    public abstract NumberSeriesItem loadNumberSeries(String transactionId, String seriesId);

    public abstract ArrayList loadParties(String transactionId);

    public abstract ArrayList loadPrints(String transactionId);

    public abstract ArrayList loadSections(String transactionId);

    public abstract ArrayList loadAddOns(String transactionId);

    public abstract TransactionTypeRequest loadTransactionForm(String name);

    public void deleteIds(List<String> deletedModels, LogEntry callback) throws Exception {
        // The callback is notified only after every id has been deleted.
        deleteAllIds(deletedModels);
        if (callback != null) {
            try {
                BusinessRepository.getInstance().saveLog(callback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    public abstract void deleteFields(String transactionTypeFormId);
    public abstract void deleteParties(String transactionTypeFormId);
    public abstract void deletePrints(String transactionTypeFormId);
    public abstract void deleteSections(String transactionTypeFormId);
    public abstract void deleteAddOns(String transactionTypeFormId);
    public abstract void deleteAllIds(List<String> deleteIds);
}
