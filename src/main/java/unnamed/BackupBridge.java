/*
 * Restores a business's data by replaying backed-up log entries into its local database.
 * restoreChunks walks the entries in order and skips those whose chunk id is already stored. It
 * routes each remaining entry to postEntity, postFilteredEntity or deleteEntity, and these hand
 * the JSON payload to SyncPostHandler, BusinessRepository or a database DAO for the given user id.
 * An entry is routed by its method name first, and otherwise by running its object name through
 * isPostType, isFilterType and isDeleteType. Each entry that gets past the skip checks is saved to
 * the logs with upload status 1 after its change has been applied.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.DefaultDataListItem;
import com.bribebex.app.dbroom.itemmodels.ProductBatchesList;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyList;
import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;
import com.bribebex.app.dbroom.itemmodels.CurrencyItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/// Bridge that re-runs actions from backed-up log entries
/// into the local database during a restore.
public final class BackupBridge {

	/// Helper to apply restored actions to the database
	public final SyncPostHandler dataHandler;
	/// Ids of the backup chunks already restored.
	public List<String> chunkIds;

	/// Creates a restore handler wrapping [SyncPostHandler] and an in-memory chunk cache.
	public BackupBridge(final String tag) {
		// The tag is only passed on to the SyncPostHandler; postEntity and postFilteredEntity use
		// this handler and its gson instance for most of their work.
		dataHandler = new SyncPostHandler(tag);
		// Starts empty, but restoreChunks replaces the list with a fresh read from the database
		// for each entry it handles.
		chunkIds = new ArrayList<>();
	}
	
	/// Returns whether the entity type is one that should be deleted
	/// during restore/replay.
	public static boolean isDeleteType(String warm) throws Exception {
		try {
			// Matching is exact and case-sensitive, so "units" is a delete type while "Units" is
			// not. A null name makes the switch throw a NullPointerException, which is printed and
			// rethrown. Every name listed here has a case in deleteEntity.
			switch (warm){
				case "TransactionAndProduct":
				case "accountGroup":
				case "units":
				case "accounts":
				case "addOns":
				case "fields":
				case "listItems":
				case "expenseCategory":
				case "lists":
				case "products":
				case "productCategories":
				case "taxCategory":
				case "TransactionAndProductItem":
				case "RemoveDraftByType":
				case "RemoveDraftById":
					return true;
				default:
					return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw  e;
		}
	}

	/// Returns whether the entity type supports creating or overwriting data.
	public static boolean isPostType(String warm) throws Exception {
		try {
			// Matching is exact and case-sensitive. postEntity also handles "PostProductBatches",
			// "PostProductBatchList" and "SetDataDrive", but they are not in this list, so
			// restoreChunks reaches those branches only for entries whose method name is postData.
			switch (warm) {
				case "AccountGroups":
				case "SetOtherPrefix":
				case "AddOns":
				case "Lists":
				case "ListItem":
				case "ProductCategory":
				case "Units":
				case "Product":
				case "PriceList":
				case "LedgerAccount":
				case "Transaction":
				case "AccountBook":
				case "TransactionProducts":
				case "TransactionType":
				case "TransactionTypeForm":
				case "postVariant":
				case "NumberSeries":
				case "Field":
				case "Currency":
				case "Purchase":
				case "Sale":
				case "Expense":
				case "Draft":
				case "ExpenseCategory":
				case "TaxCategory":
				case "PrintTemplate":
				case "ReportPreference":
				case "UpdatePrintTemplate":
				case "UpdateMarkClear":
				case "TransactionTypeList":
				case "BusinessSettings":
				case "TransactionSettings":
				case "TransactionTypeParty":
				case "FavouriteItem":
				case "LocalItem":
				case "SaveBusinessDetail":
				case "AddBusinessToLocal":
				case "UpdateBusinessDetail":
				case "SaveBusinessList":
				case "SaveBusinessAndList":
				case "UpdateDataDrive":
				case "ViewState":
				case "TogglePrintFieldVisibility":
				case "DefaultData":
				case "SetPartyBalance":
				case "setUserDriveEmail":
				case "UpdateUpiId":
				case "UpdateTransactionAttachment":
				case "updateBusinessPhoneNumber":
				case "OpeningDate":
				case "PostWebVersion":
				case "RemoveBusinessLogo":
				case "updatePrintTemplateVisibilityConfig":
				case "Ledger":
					return true;
				default:
					return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/// Returns whether the entity type can be filter-updated.
	public static boolean isFilterType(String warm) throws Exception {
		try {
			// Every name listed here has a case in postFilteredEntity, so in restoreChunks a true
			// result always leads to a handled branch. A null name throws from the switch and is
			// rethrown.
			switch (warm) {
				case "deleteTransaction":
				case "CancelTransaction":
				case "BackupTime":
				case "UploadLogo":
				case "UpdateTtfToOther":
				case "UpdateTtfToRegister":
				case "deleteAccountWithOpening":
				case "deleteProductWithOpening":
				case "deleteProductBatches":
				case "deleteTransactionTypeParty":
					return true;
				default:
					return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/// Deletes an entity locally based on its type string.
	public final void deleteEntity(String backupType, String dataModel, String userId) throws Exception {
		try {
			// dataModel is passed on unparsed as the key of the record to remove. A name with no
			// case falls out of the switch and does nothing, and a null name throws a
			// NullPointerException that the outer catch prints and rethrows.
			switch (backupType) {
				case "TransactionAndProduct":
					// Both transaction cases go through the transaction stock manager.
					// TransactionAndProduct reverts the transaction's products, while
					// TransactionAndProductItem deletes the transaction itself.
					BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getTransactionStockManager().revertTransactionProducts(dataModel, null);
					break;
				case "TransactionAndProductItem":
					BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getTransactionStockManager().deleteTransaction(dataModel, null);
					break;
				case "RemoveDraftByType":
					try {
						// Drafts are removed through the accounts DAO, either by type or by id
						// depending on the case, with dataModel as the value to match.
						BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getAccountsDao().deleteByType(dataModel);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				case "RemoveDraftById":
					try {
						BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getAccountsDao().deleteById(dataModel);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				case "accounts":
				case "addOns":
				case "fields":
				case "listItems":
				case "expenseCategory":
				case "lists":
				case "products":
				case "productCategories":
				case "taxCategory":
					try {
						// These nine types share one call that also passes backupType itself, with
						// the flag false. accountGroup and units use the same call with the flag
						// true.
						BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getTransactionDao().dispatchIfUnreferenced(dataModel, backupType, false, null);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				case "accountGroup":
				case "units":
					try {
						BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(userId).getTransactionDao().dispatchIfUnreferenced(dataModel, backupType, true, null);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}

			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/// Replays a POST/backup-style entity into the local database.
	/// Dispatches to the appropriate repository saving method
	/// based on the entity class name string.
	public final void postEntity(String callbackID, String backupType, String dataModel, String userId) throws Exception {
		try {
			// Branches are tested in order with exact, case-sensitive equals, except SetDataDrive,
			// which ignores case. A name with no branch is ignored silently. Most branches act
			// only when both dataModel and callbackID are non-null. TransactionTypeList,
			// TransactionTypeParty, UpdateTransactionAttachment, updateBusinessPhoneNumber and
			// updatePrintTemplateVisibilityConfig check only dataModel, and SetOtherPrefix,
			// AddOns, OpeningDate, PostWebVersion and RemoveBusinessLogo check neither.
			if (backupType.equals("AccountGroups")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postAccountGroup(dataModel,userId);
				}
			} else if (backupType.equals("Ledger")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postAccount(dataModel,userId);
				}
			} else if (backupType.equals("SetOtherPrefix")) {
				dataHandler.postTransactionNumberPrefix(dataModel,   userId);
			} else if (backupType.equals("AddOns")) {
				dataHandler.postAddOns(dataModel,userId);
			} else if (backupType.equals("Lists")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postLists(dataModel,userId);
				}
			} else if (backupType.equals("ListItem")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postListItems(dataModel,userId);
				}
			} else if (backupType.equals("ProductCategory")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postProductRecord(dataModel,userId);
				}
			} else if (backupType.equals("Units")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postProductCategory(dataModel,userId);
				}
			} else if (backupType.equals("Product")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postProductCategoryList(dataModel,userId);
				}
			} else if (backupType.equals("PostProductBatches")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						// The payload is one batch object. A JSON null parses to null and is
						// skipped rather than saved.
						PurchaseBatchItem batchData = dataHandler.gson.fromJson(dataModel, PurchaseBatchItem.class);
						if (batchData != null) {
							repository.saveDataChunk(batchData, null, userId);
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("PostProductBatchList")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						ProductBatchesList productBatchesList = dataHandler.gson.fromJson(dataModel, ProductBatchesList.class);
						// The batches are saved in one call only when the list exists and has at
						// least one element, so an empty or missing list writes nothing.
						if (productBatchesList != null && productBatchesList.getProductBatches() != null && !CollectionUtils.isEmpty(productBatchesList.getProductBatches())) {
							repository.saveDataChunks(productBatchesList.getProductBatches(), null, userId);
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("PriceList")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository.getInstance();
						JSONObject obj = new JSONObject(dataModel);
						new ArrayList<>();
						PriceListWithProduct priceList = dataHandler.gson.fromJson(String.valueOf(obj), PriceListWithProduct.class);
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("LedgerAccount")) {
				if (dataModel != null && callbackID != null) {
					BusinessRepository businessRepository = BusinessRepository.getInstance();
					try {
						JSONObject obj = new JSONObject(dataModel);
						// Parsing into a JSONObject and turning it back into a string checks the
						// JSON before mapping it to LedgerAccountItemModel.
						LedgerAccountItemModel account = dataHandler.gson.fromJson(String.valueOf(obj), LedgerAccountItemModel.class);
						if (account != null) {
							DatabaseManager databaseManager = businessRepository.getDatabaseManager();
							try {
								databaseManager.findAppDatabase(userId).getTransactionReportBase().saveLedgerLine(account, null);
							} catch (Exception e) {
								e.printStackTrace();
								throw e;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
				}
			} else if (backupType.equals("Transaction")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionBundleDirect(dataModel,userId);
				}
			} else if (backupType.equals("AccountBook")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionBundle(dataModel,userId);
				}
			} else if (backupType.equals("TransactionProducts")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionProducts(dataModel,userId);
				}
			} else if (backupType.equals("TransactionType")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						// A payload of "" is skipped before Gson sees it. Comparing to "" with
						// equalsIgnoreCase is the same as an isEmpty check.
						if (!dataModel.equalsIgnoreCase("")) {
							TransactionTypeRequest transactionTypeRequestDataModel = dataHandler.gson.fromJson(dataModel, TransactionTypeRequest.class);
							if (transactionTypeRequestDataModel != null) {
								repository.saveTransactionType(transactionTypeRequestDataModel, null, userId);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("TransactionTypeForm")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionTypeBundle(dataModel,userId);
				}
			} else if (backupType.equals("postVariant")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postProductCategoryList(dataModel,userId);
				}
			} else if (backupType.equals("NumberSeries")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						if (!dataModel.equalsIgnoreCase("")) {
							DefaultDataListItem defaultDataListItem = dataHandler.gson.fromJson(dataModel, DefaultDataListItem.class);
							if (defaultDataListItem != null) {
								// From this payload only the number series inside the default data
								// JSON are kept. They are saved together through the local item
								// DAO, and an empty list writes nothing.
								ArrayList<NumberSeries> numberSeriesArrayList = defaultDataListItem.getDefaultDataJson().getNumberSeries();
								if (numberSeriesArrayList != null && !CollectionUtils.isEmpty(numberSeriesArrayList)) {
									DatabaseManager databaseManager = repository.getDatabaseManager();
									try {
										databaseManager.findAppDatabase(userId).getLocalItemDao().saveAll(numberSeriesArrayList, null);
									} catch (Exception e) {
										e.printStackTrace();
										throw e;
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("Field")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						if (!dataModel.equalsIgnoreCase("")) {
							FieldItem fieldEntity = dataHandler.gson.fromJson(dataModel, FieldItem.class);
							if (fieldEntity != null) {
								repository.saveField(fieldEntity, null, userId);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("Currency")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						if (!dataModel.equalsIgnoreCase("")) {
							// The currency record is written through the account group DAO's
							// process method, with null as the second argument.
							CurrencyItemModel currencyEntity = dataHandler.gson.fromJson(dataModel, CurrencyItemModel.class);
							if (currencyEntity != null) {
								DatabaseManager databaseManager = repository.getDatabaseManager();
								try {
									databaseManager.findAppDatabase(userId).getAccountGroupDao().process(currencyEntity, null);
								} catch (Exception e) {
									e.printStackTrace();
									throw e;
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("Purchase")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionsWithTypes(dataModel,userId);
				}
			} else if (backupType.equals("Sale")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionsFull(dataModel,userId);
				}
			} else if (backupType.equals("Expense")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionsFullAlt(dataModel,userId);
				}
			} else if (backupType.equals("Draft")) {
				if (dataModel != null && callbackID != null) {
					BusinessRepository repository = BusinessRepository.getInstance();
					// Unlike the other branches, a failure here is printed and not rethrown.
					// postEntity then returns normally, and restoreChunks goes on to record and
					// log the entry.
					try {
						if (!dataModel.equalsIgnoreCase("")) {
							DraftEntity draftEntity = dataHandler.gson.fromJson(dataModel, DraftEntity.class);
							if (draftEntity != null) {
								repository.saveDraft(draftEntity, userId);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (backupType.equals("ExpenseCategory")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						if (!dataModel.equalsIgnoreCase("")) {
							// A parsed expense category is saved as a document for this user.
							// Empty payloads and JSON null are skipped.
							ExpenseCategoryRequest expenseCategoryRequest = dataHandler.gson.fromJson(dataModel, ExpenseCategoryRequest.class);
							if (expenseCategoryRequest != null) {
								repository.saveDocument(expenseCategoryRequest, null, userId);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
				}
			} else if (backupType.equals("TaxCategory")) {
				if (dataModel != null && callbackID != null) {
					try {
						BusinessRepository repository = BusinessRepository.getInstance();
						if (!dataModel.equalsIgnoreCase("")) {
							// The parsed tax category is saved through saveAccountRecord, with
							// null as the middle argument.
							TaxCategoryModel brandRecord = dataHandler.gson.fromJson(dataModel, TaxCategoryModel.class);
							if (brandRecord != null) {
								repository.saveAccountRecord(brandRecord, null, userId);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("PrintTemplate")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postPrintTemplateEntity(dataModel,userId);
				}
			} else if (backupType.equals("ReportPreference")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postAddDataRequest(dataModel,userId);
				}
			} else if (backupType.equals("UpdatePrintTemplate")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postItemRecord(dataModel,userId);
				}
			} else if (backupType.equals("UpdateMarkClear")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postSettingsWithKey(dataModel,userId);
				}
			} else if (backupType.equals("TransactionTypeList")) {
				if (dataModel != null) {
					// Only dataModel is checked here, so this branch runs even when callbackID is
					// null.
					dataHandler.postTransactionTypes(dataModel,userId);
				}
			} else if (backupType.equals("BusinessSettings")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postEntryRecord(dataModel,userId);
				}
			} else if (backupType.equals("TransactionSettings")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postDocumentRecord(dataModel,userId);
				}
			} else if (backupType.equals("TransactionTypeParty")) {
				if (dataModel != null) {
					dataHandler.postTransactionTypeParties(dataModel,userId);
				}
			} else if (backupType.equals("FavouriteItem")) {
				// Favourite items are not restored
			} else if (backupType.equals("LocalItem")) {
				if (dataModel != null && callbackID != null) {
					// Unlike most branches, this call and the business-list calls below receive
					// only the payload and not the user id.
					dataHandler.postAccountPayload(dataModel);
				}
			} else if (backupType.equals("SaveBusinessDetail")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postEntityRecord(dataModel,userId);
				}
			} else if (backupType.equals("AddBusinessToLocal")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postRecordIfPresent(dataModel,userId);
				}
			} else if (backupType.equals("UpdateBusinessDetail")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postRecordAndMarkSynced(dataModel,userId);
				}
			} else if (backupType.equals("SaveBusinessList")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postDefaultBusiness(dataModel);
				}
			} else if (backupType.equals("SaveBusinessAndList")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postDefaultBusinessList(dataModel);
				}
			} else if (backupType.equals("UpdateDataDrive")) {
				if (dataModel != null && callbackID != null) {
					// restoreDataDrive is called statically and is not given the user id or any
					// state of this handler.
					SyncPostHandler.restoreDataDrive(dataModel);
				}
			} else if (backupType.equals("ViewState")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postViewState(dataModel);
				}
			} else if (backupType.equals("TogglePrintFieldVisibility")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postPrintFieldVisibility(dataModel,userId);
				}
			} else if (backupType.equals("DefaultData")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postDefaultDataList(dataModel,userId);
				}
			} else if (backupType.equals("SetPartyBalance")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postTransactionBundleSync(dataModel,userId);
				}
			} else if (backupType.equals("setUserDriveEmail")) {
				// The log line is written before the null check, so the entry is logged even when
				// nothing is applied. callbackID is passed as the first argument, ahead of the
				// payload.
				AppUtils.log("BackupBridge setDataDrive POST_USER_DATA_DRIVE_EMAIL dataModel: " + dataModel + " +callBackId : " + callbackID);
				if (dataModel != null && callbackID != null) {
					dataHandler.setDataDriveAccount(callbackID,dataModel);
				}
			} else if (backupType.equalsIgnoreCase("SetDataDrive")) {
				// A SetDataDrive entry only writes this log line and changes no stored data.
				AppUtils.log("BackupBridge setDataDrive SERVER_SET_DATA_DRIVE dataModel: " + dataModel + " +callBackId : " + callbackID);
			} else if (backupType.equals("UpdateUpiId")) {
				if (dataModel != null && callbackID != null) {
					dataHandler.postUpiDetails(dataModel);
				}
			} else if (backupType.equals("UpdateTransactionAttachment")) {
				if (dataModel != null) {
					// callbackID is passed through even when it is null, because only dataModel is
					// checked.
					dataHandler.postTransactionAttachment(callbackID,dataModel,userId);
				}
			} else if (backupType.equals("updateBusinessPhoneNumber")) {
				if (dataModel != null) {
					try {
						if (!dataModel.equalsIgnoreCase("")) {
							BusinessRepository.getInstance().updateBusinessPhoneNumber(dataModel, null, userId);
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
				}
			} else if (backupType.equals("OpeningDate")) {
				// These three branches call the handler without any null check on dataModel or
				// callbackID.
				dataHandler.postOpeningBusiness(dataModel,userId);
			} else if (backupType.equals("PostWebVersion")) {
				dataHandler.updateWebVersion(dataModel);
			} else if (backupType.equals("RemoveBusinessLogo")) {
				dataHandler.postBusinessSetting(callbackID,dataModel);
			} else if (backupType.equals("updatePrintTemplateVisibilityConfig") && dataModel!= null) {
				// When dataModel is null the whole condition is false, so no branch matches and
				// the entry is ignored.
				dataHandler.postPrintTemplate(dataModel);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/// Replays a filter-based POST entity (delete operations, cancellations, etc.)
	/// into the local database using the appropriate handler method.
	public final void postFilteredEntity(String backupType, String input, String dataId, String userId) throws Exception {
		try {
			// input is the entry's data and dataId its filter object, as restoreChunks passes
			// them. Most cases pass on only dataId and the user id. A name with no case does
			// nothing.
			switch (backupType) {
				case "CancelTransaction":
					// Cancelling and deleting a transaction are the only cases that pass both
					// input and dataId to the handler.
					dataHandler.postReferenceItemsByIds(input, dataId,userId);
					break;
				case "deleteTransaction":
					dataHandler.postReferenceDetails(input, dataId,userId);
					break;

				case "deleteProductBatches":
					// Batch deletion passes only the filter object and the user id; input is not
					// used.
					dataHandler.postDataModelNames(dataId, userId);
					break;
				case "deleteTransactionTypeParty":
					BusinessRepository repository = BusinessRepository.getInstance();
					try {
						// A null parsed list throws a NullPointerException on the next line. The
						// deletion uses the userId passed in.
						TransactionTypePartyList transactionTypePartyList = dataHandler.gson.fromJson(dataId, TransactionTypePartyList.class);
						List<String> ids = transactionTypePartyList.getTransactionsTypePartyIds();
						if (ids != null && !CollectionUtils.isEmpty(ids)) {
							repository.saveEntries(ids, null, userId);
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw  e;
					}
					break;
				case "deleteAccountWithOpening":
					dataHandler.postSettingsRecord(dataId, userId);
					break;
				case "deleteProductWithOpening":
					dataHandler.postDataModelSecondary(dataId, userId);
					break;

				case "BackupTime":
					try {
						RequestDataModel requestDataModel = null;
						// dataId must be non-null here because the empty check calls a method on
						// it. An empty dataId leaves requestDataModel null, and then no date is
						// set.
						if (!dataId.equalsIgnoreCase("")) {
							requestDataModel = dataHandler.gson.fromJson(dataId, RequestDataModel.class);
						}
						if (requestDataModel != null && requestDataModel.getAutoBackupTime() != null) {
							BusinessRepository repo = BusinessRepository.getInstance();
							// The date is set for the id carried in input, not for userId, and
							// only when the parsed model has an auto backup time.
							repo.setLastBackupDate(input, requestDataModel.getAutoBackupTime());
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
					break;
				case "UploadLogo":
					try {
						RequestDataModel requestDataModel = null;
						// As with BackupTime, an empty filter object leaves requestDataModel null
						// and skips the update.
						if (!dataId.equalsIgnoreCase("")) {
							requestDataModel = dataHandler.gson.fromJson(dataId, RequestDataModel.class);
						}
						if (requestDataModel != null) {
							// The logo update is keyed by input, with null as the second argument
							// and the logo taken from the parsed model. A model without a logo
							// still makes the call.
							BusinessRepository.getInstance()
									.updateBusinessLogo(input, null, requestDataModel.getBusinessLogo());
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
					break;
				case "UpdateTtfToOther":
					// The two form updates differ only in the handler method called; both take the
					// filter object and the user id.
					dataHandler.postUpdateForm(dataId, userId);
					break;
				case "UpdateTtfToRegister":
					dataHandler.postUpdateFormBatch(dataId, userId);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/// Returns whether the list holds an id equal to the given one, ignoring case.
	private static boolean containsIdIgnoreCase(List<String> ids, String id) {
		// Null entries are skipped, and a null id matches nothing because equalsIgnoreCase returns
		// false for null. For example, ids ["AbC", null] with id "abc" gives true on the first
		// entry.
		for (String s : ids) {
			if (s != null && s.equalsIgnoreCase(id)) {
				return true;
			}
		}
		return false;
	}

	/// Iterates through raw log entries and re-applies each one via the appropriate
	/// postEntity, postFilteredEntity, or deleteEntity method,
	/// skipping entries whose chunk IDs are already present (idempotent replay).
	public final void restoreChunks(String id, List<LogEntry> logFiles) throws Exception {
		// Entries are handled in list order. The first exception from a replay or from saveLog is
		// rethrown and ends the loop, so later entries are not replayed. A failing entry is not
		// logged, because saveLog runs only after its change is applied.
		for (final LogEntry stage : logFiles) {
			String action = stage.getMethodName();
			String callBackId = stage.getCallBackId();
			String backupType = stage.getObjectName();
			String dataModel = stage.getData();
			int localLogId = stage.getLogId();
			String dataId = stage.getFilterObject();
			String backupChunkId = stage.getBackupLogId();
			stage.getUploadStatus();
			// The applied ids are read again from the restoring business's database for every
			// entry, replacing the list from the previous pass. If the read fails or returns null,
			// the list is empty and every entry then counts as new.
			DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
           try {

			   chunkIds = databaseManager.findAppDatabase(id).getDefaultDataImporter().getRelationNames();
			}
			catch (Exception e){
				e.printStackTrace();
				chunkIds = null;
			}
			if (chunkIds == null) {
				chunkIds = new ArrayList<>();
			}

			// Both ids are logged before any skip check, so skipped entries also leave a line.
			AppUtils.log("BackupBridge chunkDataModel logId: " + localLogId + " backupChunkId: " + backupChunkId);

			// Entries with a local log id of zero are skipped entirely: they are not replayed, not
			// added to chunkIds and not written to the logs.
			if (localLogId == 0) {
			} else {
				// The test is a case-insensitive exact match against the stored ids, so an id
				// that differs only in case from a stored id also counts as already restored.
				if (containsIdIgnoreCase(chunkIds, backupChunkId)) {
					AppUtils.log("BackupBridge chunkDataModel not restored as already in chunk: " + new Gson().toJson(stage));
				} else {
					// A null or empty method name replays nothing. The entry still falls through
					// below, where it is recorded, given upload status 1 and saved to the logs.
					if (action == null || action.equalsIgnoreCase("")){

					} else if(action.equalsIgnoreCase("postData")) {
						postEntity(callBackId, backupType, dataModel,id);
					} else if(action.equalsIgnoreCase("postFilterData")) {
						postFilteredEntity(backupType, dataModel, dataId,id);
					} else if(action.equalsIgnoreCase("deleteData")) {
						deleteEntity(backupType, dataModel,id);
					} else {
						// For any other method name, the object name chooses the handler: post
						// first, then filter, then delete. Type names match case-sensitively. With
						// an unknown method name, "Units" goes to postEntity, while "units" goes
						// to deleteEntity and its dispatchIfUnreferenced call with the flag true.
						// A name in none of the lists replays nothing but is still recorded.
						try {
							if (backupType != null && !backupType.equalsIgnoreCase("")){
								boolean isPostType = isPostType(backupType);
								if(isPostType){
									postEntity(callBackId, backupType, dataModel,id);
								}
								if(!isPostType) {
									boolean isFilterType = isFilterType(backupType);
									if (isFilterType) {
										postFilteredEntity(backupType, dataModel, dataId,id);
									}
									if(isFilterType) {

									} else {
										if (isDeleteType(backupType)) {
											deleteEntity(backupType, dataModel,id);
										}
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							throw e;
						}
					}

					// The id is added only to the in-memory list for the rest of this pass; the
					// next pass replaces chunkIds with a fresh read.
					chunkIds.add(backupChunkId);
					// Upload status 1 and the restoring business's id are set on the entry before
					// it is written to the business's logs, where the next entry finds its id.
					stage.setUploadStatus(1);
					stage.businessId = id;
					try {
						BusinessRepository.getInstance().saveLog(stage);
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
					AppUtils.log("BackupBridge chunkDataModel new chunk added to db: " + new Gson().toJson(stage));

				}
			}
		}
	}
}
