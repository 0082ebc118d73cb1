package com.bribebex.app.dbroom;

import android.content.Context;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import unnamed.AccountDaoImpl;
import unnamed.BusinessDao;
import unnamed.ProductDao3;
import unnamed.SqlBuilder;
import unnamed.br2;
import unnamed.c53;
import unnamed.cr2;
import unnamed.d63;
import unnamed.m51;
import unnamed.pm0;
import unnamed.qy;
import unnamed.rz;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The three DAO fields are volatile, so a value written by one thread is seen by other threads
  // without extra locking.
  public volatile AccountDaoImpl accountDao;

  public volatile BusinessDao businessDao;

  public volatile ProductDao3 migrationInfoDao;

  // Builds the open helper from the schema callbacks below and hands it, with the context and
  // config.b, to config.c to get the returned c53.
  @Override
  public final c53 g(rz config) {
    // Every CREATE, DROP and check below must describe the same schema. The literal in the
    // room_master_table insert must also stay equal to the first string passed at the end of this
    // constructor.
    cr2 _openHelper = new cr2(config, new cr2.a(5) {

      // Left empty, so this event runs no statements.
      @Override
      public final void e() {
      }



      // Passes the connection on to qy.a and does nothing else here.
      @Override
      public final void f(pm0 connection) {
        qy.a(connection);
      }

      // Runs each time a connection is opened, after the schema has been created or checked.
      @Override
      public final void d(pm0 connection) {
        // Stores the connection before anything else, so code reached from n() can already use it.
        AppDatabase_Impl.this.a = connection;
        connection.r("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.n(connection);
        // A null callback list is skipped. It is not treated as an error.
        List<br2.b> callbacks = AppDatabase_Impl.this.g;
        if (callbacks != null) {
          for (br2.b callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Creates every table and its index. Because each statement uses IF NOT EXISTS, running this
      // again on a database that already has the tables leaves them and their rows as they are.
      @Override
      public final void a(pm0 connection) {
        // Each table has a unique index on its primary key column. The checks below expect that
        // index by its exact name, so renaming a table means renaming its index as well.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `accountGroup` (`accountGroupId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isPrimaryAccountGroup` INTEGER NOT NULL, `parentAccountGroupId` TEXT, `nature` INTEGER, `isEditable` INTEGER, `runningCustomerGroup` TEXT, `acRefDetails` TEXT, `isSystem` INTEGER, `status` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`accountGroupId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accountGroup_accountGroupId` ON `accountGroup` (`accountGroupId`)",
                "CREATE TABLE IF NOT EXISTS `accounts` (`accountId` TEXT NOT NULL, `title` TEXT, `name` TEXT, `description` TEXT, `groupTypeId` INTEGER, `accountGroupId` TEXT, `routeId` TEXT, `stateId` TEXT, `email` TEXT, `phone` TEXT, `mobile` TEXT, `primaryMobileNumber` TEXT, `gstType` INTEGER, `gstNumber` TEXT, `panNumber` TEXT, `currency` TEXT, `placeOfSupplyId` TEXT, `placeOfSupply` TEXT, `countryId` TEXT, `status` INTEGER, `isEditable` INTEGER, `printDetails` TEXT, `lastConfig` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, `msmeUdyamNumber` TEXT, PRIMARY KEY(`accountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_accountId` ON `accounts` (`accountId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `addOns` (`addOnsId` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `versionId` TEXT, `status` TEXT, `adjustInSale` INTEGER NOT NULL, `saleAccountItemId` TEXT, `adjustInPurchase` INTEGER NOT NULL, `purchaseAccountItemId` TEXT, `nature` INTEGER, `mode` INTEGER, `addonGroupId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`addOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_addOns_addOnsId` ON `addOns` (`addOnsId`)",
                "CREATE TABLE IF NOT EXISTS `address` (`addressId` TEXT NOT NULL, `country` TEXT, `addressLine` TEXT, `state` TEXT, `stateId` TEXT, `city` TEXT, `groupTypeId` INTEGER, `pincode` TEXT, `phone` TEXT, `baseAccountId` TEXT NOT NULL, PRIMARY KEY(`addressId`), FOREIGN KEY(`baseAccountId`) REFERENCES `accounts`(`accountId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_addressId` ON `address` (`addressId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `countries` (`countryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`countryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_countries_countryId` ON `countries` (`countryId`)",
                "CREATE TABLE IF NOT EXISTS `states` (`stateId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `stateCode` TEXT, `countryId` TEXT, `isUnionTeritory` INTEGER, PRIMARY KEY(`stateId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_states_stateId` ON `states` (`stateId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `document` (`documentId` TEXT NOT NULL, `transactionId` TEXT, `backupChunkId` TEXT, `driveFileId` TEXT, `driveFileName` TEXT, `filePath` TEXT, `fileUri` TEXT, `fileName` TEXT, `fileExtension` TEXT, `uploadStatus` INTEGER, PRIMARY KEY(`documentId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_document_documentId` ON `document` (`documentId`)",
                "CREATE TABLE IF NOT EXISTS `fields` (`fieldId` TEXT NOT NULL, `name` TEXT, `fieldType` TEXT, `isRequired` INTEGER NOT NULL, `isParent` TEXT, `parentId` TEXT, `additionalData` TEXT, `accountGroupId` TEXT, `listId` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`fieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_fields_fieldId` ON `fields` (`fieldId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `listItems` (`listItemsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `listId` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`listItemsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_listItems_listItemsId` ON `listItems` (`listItemsId`)",
                "CREATE TABLE IF NOT EXISTS `lists` (`listsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`listsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_lists_listsId` ON `lists` (`listsId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `numberSeries` (`numberSeriesId` TEXT NOT NULL, `name` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`numberSeriesId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_numberSeries_numberSeriesId` ON `numberSeries` (`numberSeriesId`)",
                "CREATE TABLE IF NOT EXISTS `productCategories` (`productCategoryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productCategories_productCategoryId` ON `productCategories` (`productCategoryId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `products` (`productId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `productCategoryId` TEXT, `brandId` TEXT, `companyId` TEXT, `productCode` TEXT, `companyBarcode` TEXT, `companyCode` TEXT, `charges` REAL, `purchaseRate` REAL, `purchaseTaxCategoryId` TEXT, `taxCategoryId` TEXT, `taxValue` REAL, `inventory` INTEGER, `hsnCode` TEXT, `cessValue` REAL, `isSystem` INTEGER, `mrp` REAL, `rate` REAL, `sellingPrice` REAL, `wholeSalePrice` REAL, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_products_productId` ON `products` (`productId`)",
                "CREATE TABLE IF NOT EXISTS `productVariants` (`productVariantId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `unitId` TEXT NOT NULL, `productId` TEXT NOT NULL, `packQuantity` INTEGER, `isDefault` INTEGER NOT NULL, `variantBaseUnitId` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productVariantId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productVariants_productVariantId` ON `productVariants` (`productVariantId`)");
        // units.baseUnitId refers back to units.unitId on the same table. It is nullable, so a
        // unit with no base unit is allowed.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `units` (`unitId` TEXT NOT NULL, `shortName` TEXT, `decimalPlaces` INTEGER, `baseUnitId` TEXT, `conversionType` INTEGER, `conversionQuantity` REAL, `status` INTEGER, `name` TEXT, `modifiedOn` TEXT, `title` TEXT, `unitQuantityCode` INTEGER, `versionId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`baseUnitId`) REFERENCES `units`(`unitId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_units_unitId` ON `units` (`unitId`)",
                "CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` TEXT NOT NULL, `businessId` TEXT, `prefix` TEXT, `transactionNumber` INTEGER, `suffix` TEXT, `transactionDate` TEXT, `sortDate` TEXT, `transactionListId` INTEGER, `transactionTypeFormId` TEXT, `refNumber` TEXT, `refDate` TEXT, `partyId` TEXT, `salesmanId` TEXT, `currencyId` TEXT, `amount` REAL, `roundedAmount` REAL, `taxableValue` REAL, `status` INTEGER, `addReduceAmount` INTEGER, `notes` TEXT, `description` TEXT, `dueType` INTEGER, `paymentTerm` INTEGER, `taxMode` INTEGER, `dueDate` TEXT, `paymentMode` INTEGER, `additionalData` TEXT, `placeOfSupplyId` TEXT, `placeOfSupplyCountryId` TEXT, `createdDate` TEXT, `createdBy` TEXT, `modifiedDate` TEXT, `modifiedBy` TEXT, `tax` REAL, `grossAmount` REAL, `onCredit` REAL, `otherCharges` REAL, `fiscalYear` TEXT, `discount` REAL, `routeId` TEXT, `parentTransactionId` TEXT, `invoiceGroupType` TEXT, `mergeTransactionNumber` TEXT, `exportType` TEXT, `invoiceType` INTEGER, `itemType` INTEGER, `isCashTransaction` TEXT, `isSuspenseAdjustment` TEXT, `isItcEligible` TEXT, `roundOffValue` REAL, `onAccount` REAL, `isRcmApplicable` INTEGER, `netAmount` REAL, `creditAmount` REAL, `splitPayment` TEXT, `expenseCategoryId` TEXT, `isRounded` TEXT, `markClear` TEXT, `markClearNote` TEXT, PRIMARY KEY(`transactionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_transactionId` ON `transactions` (`transactionId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionLedgers` (`transactionLedgerId` TEXT NOT NULL, `transactionId` TEXT, `accountLedgerId` TEXT, `orderNumber` TEXT, `amount` REAL, `amountType` INTEGER, `baseAmountType` INTEGER, `additionalData` TEXT, `isAgainstRef` INTEGER NOT NULL, `isOnAccount` INTEGER NOT NULL, `transactionListId` INTEGER, `refTId` TEXT, `groupId` TEXT, `refDate` TEXT, `bankName` TEXT, `transType` TEXT, `refNumber` TEXT, PRIMARY KEY(`transactionLedgerId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionLedgers_transactionLedgerId` ON `transactionLedgers` (`transactionLedgerId`)",
                "CREATE TABLE IF NOT EXISTS `transactionsType` (`transactionTypeFormId` TEXT NOT NULL, `name` TEXT, `transactionTypeId` INTEGER, `fieldsData` TEXT, `additionalData` TEXT, `transactionNature` INTEGER, `accountData` TEXT, `title` TEXT, `numberSeriesId` TEXT, `isAllPartySelected` INTEGER NOT NULL, `localTransactionAccountId` TEXT, `centralTransactionAccountId` TEXT, `importExportTransactionAccountId` TEXT, `taxMode` INTEGER, `paymentMode` INTEGER, `inventory` INTEGER, `salesGroupType` INTEGER, `invoiceType` INTEGER, `tradingType` INTEGER, `isRouteApplicable` TEXT, `isDefault` TEXT, `central` TEXT, `local` TEXT, `importExport` TEXT, `isSystem` INTEGER, PRIMARY KEY(`transactionTypeFormId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionsType_transactionTypeFormId` ON `transactionsType` (`transactionTypeFormId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionTypeField` (`transactionTypeFieldId` TEXT NOT NULL, `fieldId` TEXT, `displayName` TEXT, `isRequired` INTEGER NOT NULL, `additionalData` TEXT, `transactionTypeId` INTEGER, `transactionTypeFormId` TEXT, `sectionId` TEXT, `listItemId` TEXT, `accountLedgerId` TEXT, `isHidden` INTEGER NOT NULL, `isSystem` INTEGER, PRIMARY KEY(`transactionTypeFieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeField_transactionTypeFieldId` ON `transactionTypeField` (`transactionTypeFieldId`)",
                "CREATE TABLE IF NOT EXISTS `transactionProducts` (`transactionProductId` TEXT NOT NULL, `transactionId` TEXT, `productId` TEXT, `productVariantId` TEXT, `transactionLedgerId` TEXT, `mrp` REAL, `percentage` REAL, `rate` REAL, `additionalData` TEXT, `hsnCode` TEXT, `qty` REAL, `unitId` TEXT, `amount` REAL, `groupId` TEXT, `transactionProductMode` INTEGER, `netAmount` REAL, `taxableValue` REAL, `refTId` TEXT, `refTpId` TEXT, `taxCategoryId` TEXT, `transactionStatus` INTEGER, `selectedBatchType` INTEGER, `packQuantity` REAL, `primaryUnitId` TEXT, `transactionListId` INTEGER, `modifiedDate` TEXT, `transactionDate` TEXT, `description` TEXT, `orderNumber` INTEGER, PRIMARY KEY(`transactionProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProducts_transactionProductId` ON `transactionProducts` (`transactionProductId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `priceLists` (`priceListId` TEXT NOT NULL, `name` TEXT, `customerGroup` TEXT, `startDate` TEXT, `endDate` TEXT, `mode` INTEGER, `status` INTEGER, PRIMARY KEY(`priceListId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_priceLists_priceListId` ON `priceLists` (`priceListId`)",
                "CREATE TABLE IF NOT EXISTS `priceListProducts` (`priceListProductId` TEXT NOT NULL, `priceListId` TEXT, `productId` TEXT, `margin` REAL, `orderNumber` INTEGER, PRIMARY KEY(`priceListProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_priceListProducts_priceListProductId` ON `priceListProducts` (`priceListProductId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `currency` (`currencyId` TEXT NOT NULL, `currencyCode` TEXT, `currencySymbol` TEXT, `decimalPlaces` INTEGER, `format` TEXT, `exchangeRate` TEXT, PRIMARY KEY(`currencyId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_currencyId` ON `currency` (`currencyId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTypeAddOns` (`transactionTypeAddOnsId` TEXT NOT NULL, `orderNumber` INTEGER, `addOnsId` TEXT, `addOnsType` INTEGER, `type` INTEGER, `appliedOn` INTEGER, `percentage` REAL, `value` REAL, `transactionTypeFormId` TEXT, `isSystem` INTEGER, `adjustInTotal` INTEGER NOT NULL, PRIMARY KEY(`transactionTypeAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeAddOns_transactionTypeAddOnsId` ON `transactionTypeAddOns` (`transactionTypeAddOnsId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionAddOns` (`transactionAddOnsId` TEXT NOT NULL, `transactionId` TEXT, `orderNumber` TEXT, `addOnsId` TEXT, `addOnsNature` INTEGER, `addOnsMode` INTEGER, `addOnsType` INTEGER, `addOnsName` TEXT, `percentage` REAL, `value` REAL, `fullTaxableValue` REAL, `addOnTaxableValue` REAL, `isGst` INTEGER, `appliedOn` INTEGER, `adjustInTotal` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`transactionAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionAddOns_transactionAddOnsId` ON `transactionAddOns` (`transactionAddOnsId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTds` (`transactionTdsId` TEXT NOT NULL, `transactionId` TEXT, `tdsAccountId` TEXT, `appliedOnAmount` REAL, `percentage` REAL, `amount` REAL, PRIMARY KEY(`transactionTdsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTds_transactionTdsId` ON `transactionTds` (`transactionTdsId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionTypeParty` (`transactionTypePartyId` TEXT NOT NULL, `accountGroupId` TEXT, `transactionTypeFormId` TEXT, `orderNumber` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`transactionTypePartyId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeParty_transactionTypePartyId` ON `transactionTypeParty` (`transactionTypePartyId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTypeSections` (`sectionId` TEXT NOT NULL, `sectionName` TEXT, `orderNumber` INTEGER, `isHidden` INTEGER NOT NULL, `transactionTypeFormId` TEXT, `isSystem` INTEGER, PRIMARY KEY(`sectionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeSections_sectionId` ON `transactionTypeSections` (`sectionId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionSections` (`transactionSectionId` TEXT NOT NULL, `transactionId` TEXT, `sectionName` TEXT, `sectionId` TEXT, `orderNumber` INTEGER, PRIMARY KEY(`transactionSectionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionSections_transactionSectionId` ON `transactionSections` (`transactionSectionId`)",
                "CREATE TABLE IF NOT EXISTS `businessInfo` (`businessId` TEXT NOT NULL, `businessName` TEXT, `adminName` TEXT, `email` TEXT, `mobileNumber` TEXT, `stateId` TEXT, `stateName` TEXT, `gstStatus` TEXT, `date` TEXT, `gstNumber` TEXT, `isHsnApplicable` INTEGER NOT NULL, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_businessInfo_businessId` ON `businessInfo` (`businessId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionProductsAddOns` (`transactionProductsAddOnsId` TEXT NOT NULL, `transactionId` TEXT, `transactionProductGroupId` TEXT, `orderNumber` INTEGER, `addOnsId` TEXT, `addOnsType` INTEGER, `addOnsName` TEXT, `addOnsNature` INTEGER, `addOnsMode` INTEGER, `hsnCode` TEXT, `isGst` INTEGER, `percentage` REAL, `value` REAL, `fullTaxableValue` REAL, `addOnTaxableValue` REAL, PRIMARY KEY(`transactionProductsAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProductsAddOns_transactionProductsAddOnsId` ON `transactionProductsAddOns` (`transactionProductsAddOnsId`)",
                "CREATE TABLE IF NOT EXISTS `transactionFields` (`transactionFieldId` TEXT NOT NULL, `transactionId` TEXT, `sectionId` TEXT, `orderNumber` TEXT, `fieldId` TEXT, `fieldName` TEXT, `fieldDataType` TEXT, `fieldValue` TEXT, `transactionTypeFieldId` TEXT, `listItemId` TEXT, `accountLedgerId` TEXT, PRIMARY KEY(`transactionFieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionFields_transactionFieldId` ON `transactionFields` (`transactionFieldId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `ledgerAccounts` (`ledgerAccountId` TEXT NOT NULL, `transactionId` TEXT, `transactionListId` INTEGER, `transactionDate` TEXT, `accountId` TEXT, `subAccountId` TEXT, `amount` REAL NOT NULL, `amountType` INTEGER NOT NULL, PRIMARY KEY(`ledgerAccountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_ledgerAccounts_ledgerAccountId` ON `ledgerAccounts` (`ledgerAccountId`)",
                "CREATE TABLE IF NOT EXISTS `inventoryProducts` (`transactionProductId` TEXT NOT NULL, `transactionListId` INTEGER, `transactionId` TEXT, `transactionDate` TEXT, `productId` TEXT, `groupId` TEXT, `unitId` TEXT, `primaryUnitId` TEXT, `qty` REAL, `packQuantity` REAL, `rate` REAL, `mrp` REAL, `taxableValue` REAL, PRIMARY KEY(`transactionProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_inventoryProducts_transactionProductId` ON `inventoryProducts` (`transactionProductId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionNumber` (`transactionNumberId` TEXT NOT NULL, `numberSeriesId` TEXT NOT NULL, `lastTransactionNumber` TEXT, `prefix` TEXT, `otherPrefix` TEXT, `suffix` TEXT, `nextNumber` TEXT, `fiscalYear` TEXT, `isSystem` INTEGER, PRIMARY KEY(`transactionNumberId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionNumber_transactionNumberId` ON `transactionNumber` (`transactionNumberId`)",
                "CREATE TABLE IF NOT EXISTS `transactionAdditionalDetails` (`transactionAdditionalDetailsId` TEXT NOT NULL, `transactionId` TEXT, `bankName` TEXT, `transType` TEXT, `refNumber` TEXT, `refDate` TEXT, `accountId` TEXT, `transactionLedgerId` TEXT, PRIMARY KEY(`transactionAdditionalDetailsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionAdditionalDetails_transactionAdditionalDetailsId` ON `transactionAdditionalDetails` (`transactionAdditionalDetailsId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `taxCategory` (`taxCategoryId` TEXT NOT NULL, `name` TEXT, `taxValue` REAL, `cessValue` REAL, `isCessApplicable` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`taxCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_taxCategory_taxCategoryId` ON `taxCategory` (`taxCategoryId`)",
                "CREATE TABLE IF NOT EXISTS `drafts` (`draftId` TEXT NOT NULL, `formId` TEXT, `formName` TEXT, `title` TEXT, `listId` TEXT, `listTitle` TEXT, `formPath` TEXT, `formData` TEXT, `type` TEXT, `transactionId` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`draftId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_drafts_draftId` ON `drafts` (`draftId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `migration` (`migrationId` TEXT NOT NULL, `postDefaultAccountGroup` INTEGER NOT NULL, `postDefaultAccountLedger` INTEGER NOT NULL, `postDefaultAddOns` INTEGER NOT NULL, `postDefaultNOSUnit` INTEGER NOT NULL, `postDefaultTaxCategories` INTEGER NOT NULL, `postDefaultLists` INTEGER NOT NULL, `postDefaultRelations` INTEGER NOT NULL, PRIMARY KEY(`migrationId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_migration_migrationId` ON `migration` (`migrationId`)",
                "CREATE TABLE IF NOT EXISTS `backup` (`backupId` TEXT NOT NULL, `dbName` TEXT, `backupMail` TEXT, `businessName` TEXT, `dbSize` INTEGER NOT NULL, `restoredTime` TEXT, `backupTime` TEXT, `isBackup` INTEGER, `isRestored` INTEGER, PRIMARY KEY(`backupId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_backup_backupId` ON `backup` (`backupId`)");
        // relations.relationId is an AUTOINCREMENT integer key, so ids are not reused after rows
        // are deleted.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `relations` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masterTable` TEXT, `childTable` TEXT, `childColumn` TEXT)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_relations_relationId` ON `relations` (`relationId`)",
                "CREATE TABLE IF NOT EXISTS `uniqueId` (`uniqueId` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_uniqueId_uniqueId` ON `uniqueId` (`uniqueId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `userBusinessInfo` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `UserName` TEXT, `BusinessProfileNumber` TEXT, `StateID` TEXT, `State` TEXT, `GSTRegistrationStatus` INTEGER, `UserType` INTEGER, `HSNApplicable` INTEGER, `DeviceID` TEXT, `DataDrive` TEXT, `GSTNumber` TEXT, `CreatedOn` TEXT, `CreatedBy` TEXT, `UserID` TEXT, `ModifiedOn` TEXT, `GSTRegistrationDate` TEXT, `ModifiedBy` TEXT, `Address` TEXT, `Status` INTEGER, `TaxMode` INTEGER, `lastBackupTime` TEXT, `backupTime` TEXT, `isBackupDone` INTEGER, `FCMID` TEXT, `DeviceType` INTEGER, `OpeningDate` TEXT, `webVersion` INTEGER, `businessLogo` TEXT, `UpiID` TEXT, `UPIName` TEXT, `Email` TEXT, `IsAccountantOnly` TEXT, `RegistrationOnBehalf` TEXT, `BusinessOwnerNumber` TEXT, `IsDataOwner` TEXT, `IsRemote` TEXT, PRIMARY KEY(`BusinessID`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_userBusinessInfo_BusinessID` ON `userBusinessInfo` (`BusinessID`)",
                "CREATE TABLE IF NOT EXISTS `printTemplate` (`printTemplateId` TEXT NOT NULL, `businessLogo` INTEGER NOT NULL, `theme` TEXT, `name` TEXT, `billingLabel` TEXT, `shippingLabel` TEXT, `templateType` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, `invoiceTemplate` INTEGER, `tableRowBorder` TEXT, `alternateRowColor` TEXT, `themeColor` TEXT, `tableRowColor` TEXT, `visibilityConfig` TEXT, PRIMARY KEY(`printTemplateId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplate_printTemplateId` ON `printTemplate` (`printTemplateId`)");
        // printTemplateField and printTemplateSection both hold a NOT NULL printTemplateId that
        // refers to printTemplate.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `printTemplateField` (`printTemplateFieldId` TEXT NOT NULL, `printTemplateId` TEXT NOT NULL, `fieldId` TEXT, `orderNumber` INTEGER, `name` TEXT, `isSystem` INTEGER, PRIMARY KEY(`printTemplateFieldId`), FOREIGN KEY(`printTemplateId`) REFERENCES `printTemplate`(`printTemplateId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplateField_printTemplateFieldId` ON `printTemplateField` (`printTemplateFieldId`)",
                "CREATE TABLE IF NOT EXISTS `printTemplateSection` (`printSectionId` TEXT NOT NULL, `sectionName` TEXT, `fieldId` TEXT, `printTemplateId` TEXT NOT NULL, `fieldName` TEXT, `addData` TEXT, `isSystem` INTEGER, PRIMARY KEY(`printSectionId`), FOREIGN KEY(`printTemplateId`) REFERENCES `printTemplate`(`printTemplateId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplateSection_printSectionId` ON `printTemplateSection` (`printSectionId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `businessSettings` (`businessId` TEXT NOT NULL, `branchDivision` INTEGER NOT NULL, `bearRouteArea` INTEGER NOT NULL, `mrpWiseStock` INTEGER NOT NULL, `negativeStock` INTEGER NOT NULL, `gstType` INTEGER, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_businessSettings_businessId` ON `businessSettings` (`businessId`)",
                "CREATE TABLE IF NOT EXISTS `transactionSettings` (`businessId` TEXT NOT NULL, `branchDivision` INTEGER NOT NULL, `beatRouteArea` INTEGER NOT NULL, `mrpWiseStock` INTEGER NOT NULL, `disableNegativeStock` INTEGER NOT NULL, `gstType` INTEGER, `isSystem` INTEGER, `defaultPaymentMode` INTEGER, `eWayBillConfigValue` INTEGER, `typeWiseNumberSeries` INTEGER NOT NULL, `additionalData` TEXT, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionSettings_businessId` ON `transactionSettings` (`businessId`)");
        // logs keeps an AUTOINCREMENT logId as its key and a separate unique index on backupLogId.
        // Inserting two rows with the same backupLogId fails.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `currentAssetsTransaction` (`currentAssetsTransactionId` TEXT NOT NULL, `transactionId` TEXT, `value` REAL, `date` TEXT, `transactionListId` INTEGER, PRIMARY KEY(`currentAssetsTransactionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_currentAssetsTransaction_currentAssetsTransactionId` ON `currentAssetsTransaction` (`currentAssetsTransactionId`)",
                "CREATE TABLE IF NOT EXISTS `logs` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backupLogId` TEXT NOT NULL, `objectId` TEXT, `methodName` TEXT, `callBackId` TEXT, `objectName` TEXT, `data` TEXT, `filterObject` TEXT, `uploadStatus` INTEGER NOT NULL, `updateBusinessStatus` INTEGER NOT NULL, `chunkType` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_logs_backupLogId` ON `logs` (`backupLogId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionsTypePrints` (`transactionTypePrintId` TEXT NOT NULL, `transactionTypeFormId` TEXT, `printTemplateId` TEXT, `orderNumber` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`transactionTypePrintId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionsTypePrints_transactionTypePrintId` ON `transactionsTypePrints` (`transactionTypePrintId`)",
                "CREATE TABLE IF NOT EXISTS `reportPreference` (`reportPreferenceId` TEXT NOT NULL, `reportId` TEXT, `userId` TEXT, `value` TEXT, PRIMARY KEY(`reportPreferenceId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_reportPreference_reportPreferenceId` ON `reportPreference` (`reportPreferenceId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `expenseCategory` (`expenseCategoryId` TEXT NOT NULL, `accountLedgerId` TEXT, `name` TEXT, `isSystem` INTEGER, PRIMARY KEY(`expenseCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_expenseCategory_expenseCategoryId` ON `expenseCategory` (`expenseCategoryId`)",
                "CREATE TABLE IF NOT EXISTS `accountBalance` (`accountId` TEXT NOT NULL, `balance` REAL, PRIMARY KEY(`accountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accountBalance_accountId` ON `accountBalance` (`accountId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `productBalance` (`productId` TEXT NOT NULL, `lastPurchaseRate` REAL, `balance` REAL, PRIMARY KEY(`productId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productBalance_productId` ON `productBalance` (`productId`)",
                "CREATE TABLE IF NOT EXISTS `printFieldVisibility` (`printFieldVisibilityId` TEXT NOT NULL, `fieldId` TEXT, `status` TEXT, PRIMARY KEY(`printFieldVisibilityId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printFieldVisibility_printFieldVisibilityId` ON `printFieldVisibility` (`printFieldVisibilityId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `migrationInfo` (`migrationId` TEXT NOT NULL, `migrationNumber` INTEGER, `groupNumber` INTEGER, `totalGroupNumber` INTEGER, PRIMARY KEY(`migrationId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_migrationInfo_migrationId` ON `migrationInfo` (`migrationId`)",
                "CREATE TABLE IF NOT EXISTS `localItems` (`LocalKey` TEXT NOT NULL, `LocalValue` TEXT, PRIMARY KEY(`LocalKey`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_localItems_LocalKey` ON `localItems` (`LocalKey`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionProductBatches` (`transactionProductBatchId` TEXT NOT NULL, `batchId` TEXT, `transactionProductId` TEXT, `refTId` TEXT, `refTpBatchId` TEXT, `productId` TEXT, `transactionId` TEXT, `transactionDate` TEXT, `transactionListId` INTEGER, `qty` REAL, `actualQty` REAL, `orderNumber` REAL, `stockInventory` INTEGER NOT NULL, PRIMARY KEY(`transactionProductBatchId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProductBatches_transactionProductBatchId` ON `transactionProductBatches` (`transactionProductBatchId`)",
                "CREATE TABLE IF NOT EXISTS `productBatches` (`batchId` TEXT NOT NULL, `productId` TEXT, `batchNumber` TEXT, `batchSize` TEXT, `batchMRP` REAL, `mfgDate` TEXT, `expDate` TEXT, `opening` REAL, `field1` TEXT, `field2` TEXT, `field3` TEXT, `field4` TEXT, `orderNumber` INTEGER, `additionalData` TEXT, `purchaseRate` REAL, PRIMARY KEY(`batchId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productBatches_batchId` ON `productBatches` (`batchId`)");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        connection.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must match the first string passed at the end of the cr2 constructor. If
        // the two differ, the stored value no longer agrees with the one this helper is given.
        connection.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '065a9c02dfd9eba647e98b7f0a175534')");
      }

      // Drops every table this file creates. IF EXISTS lets it run on a database where some of the
      // tables are already missing.
      @Override
      public final void b(pm0 connection) {
        // Each dropped table must also appear in the CREATE list, or a later create step would
        // leave it missing.
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `accountGroup`", "DROP TABLE IF EXISTS `accounts`",
                "DROP TABLE IF EXISTS `addOns`", "DROP TABLE IF EXISTS `address`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `countries`", "DROP TABLE IF EXISTS `states`",
                "DROP TABLE IF EXISTS `document`", "DROP TABLE IF EXISTS `fields`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `listItems`", "DROP TABLE IF EXISTS `lists`",
                "DROP TABLE IF EXISTS `numberSeries`", "DROP TABLE IF EXISTS `productCategories`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `products`", "DROP TABLE IF EXISTS `productVariants`",
                "DROP TABLE IF EXISTS `units`", "DROP TABLE IF EXISTS `transactions`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionLedgers`", "DROP TABLE IF EXISTS `transactionsType`",
                "DROP TABLE IF EXISTS `transactionTypeField`", "DROP TABLE IF EXISTS `transactionProducts`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `priceLists`", "DROP TABLE IF EXISTS `priceListProducts`",
                "DROP TABLE IF EXISTS `currency`", "DROP TABLE IF EXISTS `transactionTypeAddOns`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionAddOns`", "DROP TABLE IF EXISTS `transactionTds`",
                "DROP TABLE IF EXISTS `transactionTypeParty`", "DROP TABLE IF EXISTS `transactionTypeSections`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionSections`", "DROP TABLE IF EXISTS `businessInfo`",
                "DROP TABLE IF EXISTS `transactionProductsAddOns`", "DROP TABLE IF EXISTS `transactionFields`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `ledgerAccounts`", "DROP TABLE IF EXISTS `inventoryProducts`",
                "DROP TABLE IF EXISTS `transactionNumber`",
                "DROP TABLE IF EXISTS `transactionAdditionalDetails`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `taxCategory`", "DROP TABLE IF EXISTS `drafts`",
                "DROP TABLE IF EXISTS `migration`", "DROP TABLE IF EXISTS `backup`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `relations`", "DROP TABLE IF EXISTS `uniqueId`",
                "DROP TABLE IF EXISTS `userBusinessInfo`", "DROP TABLE IF EXISTS `printTemplate`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `printTemplateField`", "DROP TABLE IF EXISTS `printTemplateSection`",
                "DROP TABLE IF EXISTS `businessSettings`", "DROP TABLE IF EXISTS `transactionSettings`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `currentAssetsTransaction`", "DROP TABLE IF EXISTS `logs`",
                "DROP TABLE IF EXISTS `transactionsTypePrints`", "DROP TABLE IF EXISTS `reportPreference`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `expenseCategory`", "DROP TABLE IF EXISTS `accountBalance`",
                "DROP TABLE IF EXISTS `productBalance`", "DROP TABLE IF EXISTS `printFieldVisibility`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `migrationInfo`", "DROP TABLE IF EXISTS `localItems`",
                "DROP TABLE IF EXISTS `transactionProductBatches`", "DROP TABLE IF EXISTS `productBatches`");
        // Same pass over the callbacks as on open. A null list is skipped.
        List<br2.b> callbacks = AppDatabase_Impl.this.g;
        if (callbacks != null) {
          for (br2.b callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Only walks the callback list. It runs no SQL.
      @Override
      public final void c(pm0 connection) {
        List<br2.b> callbacks = AppDatabase_Impl.this.g;
        if (callbacks != null) {
          for (br2.b callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Checks each table in turn against the expected definition and returns a failed result at
      // the first mismatch. Tables after that one are not checked.
      @Override
      public final cr2.b g(pm0 connection) {
        // The capacity given to each map equals the number of columns in that table's CREATE
        // statement, which is 15 here.
        final HashMap<String, d63.a> _columnsAccountGroup = new HashMap<String, d63.a>(15);
        // In these entries, only the key column is built with 1 in the second argument, and only
        // NOT NULL columns are built with true in the last argument. Both must match the CREATE
        // text above.
        _columnsAccountGroup.put("accountGroupId", new d63.a("accountGroupId", 1, "TEXT", null, 1, true));
        _columnsAccountGroup.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsAccountGroup.put("isPrimaryAccountGroup", new d63.a("isPrimaryAccountGroup", 0, "INTEGER", null, 1, true));
        _columnsAccountGroup.put("parentAccountGroupId", new d63.a("parentAccountGroupId", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("nature", new d63.a("nature", 0, "INTEGER", null, 1, false));
        _columnsAccountGroup.put("isEditable", new d63.a("isEditable", 0, "INTEGER", null, 1, false));
        _columnsAccountGroup.put("runningCustomerGroup", new d63.a("runningCustomerGroup", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("acRefDetails", new d63.a("acRefDetails", 0, "TEXT", null, 1, false));
        _columnsAccountGroup.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsAccountGroup.put("status", new d63.a("status", 0, "INTEGER", null, 1, false));
        _columnsAccountGroup.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        // putAndCreateSet adds the table's last column to the map and returns the foreign-key set.
        // The final argument is 0 when no foreign key follows and 1 when exactly one is added
        // next.
        final HashSet<d63.b> _foreignKeysAccountGroup = SqlBuilder.putAndCreateSet(_columnsAccountGroup, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesAccountGroup = new HashSet<d63.d>(1);
        // The index must have this exact name, be unique, and cover only the key column in
        // ascending order.
        _indicesAccountGroup.add(new d63.d("index_accountGroup_accountGroupId", true, Arrays.asList("accountGroupId"), Arrays.asList("ASC")));
        final d63 _infoAccountGroup = new d63("accountGroup", _columnsAccountGroup, _foreignKeysAccountGroup, _indicesAccountGroup);
        // Reads the current definition of the same table from the connection, so the two can be
        // compared.
        final d63 _existingAccountGroup = d63.a(connection, "accountGroup");
        // Any difference fails the check, whether in a column, its type, its NOT NULL flag, a
        // foreign key or an index.
        if (! _infoAccountGroup.equals(_existingAccountGroup)) {
          // The message names the table and its model class, then shows the expected and found
          // definitions side by side.
          return new cr2.b(false, SqlBuilder.concat("accountGroup(com.bribebex.app.dbroom.entitymodels.AccountGroupsDataModel).\n Expected:\n",
                  _infoAccountGroup, "\n Found:\n", _existingAccountGroup));
        }
        final HashMap<String, d63.a> _columnsAccounts = new HashMap<String, d63.a>(27);
        _columnsAccounts.put("accountId", new d63.a("accountId", 1, "TEXT", null, 1, true));
        _columnsAccounts.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsAccounts.put("accountGroupId", new d63.a("accountGroupId", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("routeId", new d63.a("routeId", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("stateId", new d63.a("stateId", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("email", new d63.a("email", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("phone", new d63.a("phone", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("mobile", new d63.a("mobile", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("primaryMobileNumber", new d63.a("primaryMobileNumber", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("gstType", new d63.a("gstType", 0, "INTEGER", null, 1, false));
        _columnsAccounts.put("gstNumber", new d63.a("gstNumber", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("panNumber", new d63.a("panNumber", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("currency", new d63.a("currency", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("placeOfSupplyId", new d63.a("placeOfSupplyId", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("placeOfSupply", new d63.a("placeOfSupply", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("countryId", new d63.a("countryId", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("status", new d63.a("status", 0, "INTEGER", null, 1, false));
        _columnsAccounts.put("isEditable", new d63.a("isEditable", 0, "INTEGER", null, 1, false));
        _columnsAccounts.put("printDetails", new d63.a("printDetails", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("lastConfig", new d63.a("lastConfig", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsAccounts.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        _columnsAccounts.put("modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysAccounts = SqlBuilder.putAndCreateSet(_columnsAccounts, "msmeUdyamNumber", new d63.a("msmeUdyamNumber", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesAccounts = new HashSet<d63.d>(1);
        _indicesAccounts.add(new d63.d("index_accounts_accountId", true, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final d63 _infoAccounts = new d63("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final d63 _existingAccounts = d63.a(connection, "accounts");
        if (! _infoAccounts.equals(_existingAccounts)) {
          return new cr2.b(false, SqlBuilder.concat("accounts(com.bribebex.app.dbroom.entitymodels.AccountsDataModel).\n Expected:\n",
                  _infoAccounts, "\n Found:\n", _existingAccounts));
        }
        final HashMap<String, d63.a> _columnsAddOns = new HashMap<String, d63.a>(15);
        _columnsAddOns.put("addOnsId", new d63.a("addOnsId", 1, "TEXT", null, 1, true));
        _columnsAddOns.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("shortName", new d63.a("shortName", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("versionId", new d63.a("versionId", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("status", new d63.a("status", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("adjustInSale", new d63.a("adjustInSale", 0, "INTEGER", null, 1, true));
        _columnsAddOns.put("saleAccountItemId", new d63.a("saleAccountItemId", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("adjustInPurchase", new d63.a("adjustInPurchase", 0, "INTEGER", null, 1, true));
        _columnsAddOns.put("purchaseAccountItemId", new d63.a("purchaseAccountItemId", 0, "TEXT", null, 1, false));
        _columnsAddOns.put("nature", new d63.a("nature", 0, "INTEGER", null, 1, false));
        _columnsAddOns.put("mode", new d63.a("mode", 0, "INTEGER", null, 1, false));
        _columnsAddOns.put("addonGroupId", new d63.a("addonGroupId", 0, "INTEGER", null, 1, false));
        _columnsAddOns.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsAddOns.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysAddOns = SqlBuilder.putAndCreateSet(_columnsAddOns, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesAddOns = new HashSet<d63.d>(1);
        _indicesAddOns.add(new d63.d("index_addOns_addOnsId", true, Arrays.asList("addOnsId"), Arrays.asList("ASC")));
        final d63 _infoAddOns = new d63("addOns", _columnsAddOns, _foreignKeysAddOns, _indicesAddOns);
        final d63 _existingAddOns = d63.a(connection, "addOns");
        if (! _infoAddOns.equals(_existingAddOns)) {
          return new cr2.b(false, SqlBuilder.concat("addOns(com.bribebex.app.dbroom.entitymodels.AddOnsDataModel).\n Expected:\n",
                  _infoAddOns, "\n Found:\n", _existingAddOns));
        }
        final HashMap<String, d63.a> _columnsAddress = new HashMap<String, d63.a>(10);
        _columnsAddress.put("addressId", new d63.a("addressId", 1, "TEXT", null, 1, true));
        _columnsAddress.put("country", new d63.a("country", 0, "TEXT", null, 1, false));
        _columnsAddress.put("addressLine", new d63.a("addressLine", 0, "TEXT", null, 1, false));
        _columnsAddress.put("state", new d63.a("state", 0, "TEXT", null, 1, false));
        _columnsAddress.put("stateId", new d63.a("stateId", 0, "TEXT", null, 1, false));
        _columnsAddress.put("city", new d63.a("city", 0, "TEXT", null, 1, false));
        _columnsAddress.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsAddress.put("pincode", new d63.a("pincode", 0, "TEXT", null, 1, false));
        _columnsAddress.put("phone", new d63.a("phone", 0, "TEXT", null, 1, false));
        // The final 1 leaves room for the single foreign key added on the next line.
        final HashSet<d63.b> _foreignKeysAddress = SqlBuilder.putAndCreateSet(_columnsAddress, "baseAccountId", new d63.a("baseAccountId", 0, "TEXT", null, 1, true), 1);
        // These values must match the FOREIGN KEY clause in the address CREATE: parent table, ON
        // DELETE and ON UPDATE both NO ACTION, and the column pairing.
        _foreignKeysAddress.add(new d63.b("accounts", "NO ACTION", "NO ACTION", Arrays.asList("baseAccountId"), Arrays.asList("accountId")));
        final HashSet<d63.d> _indicesAddress = new HashSet<d63.d>(1);
        _indicesAddress.add(new d63.d("index_address_addressId", true, Arrays.asList("addressId"), Arrays.asList("ASC")));
        final d63 _infoAddress = new d63("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final d63 _existingAddress = d63.a(connection, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new cr2.b(false, SqlBuilder.concat("address(com.bribebex.app.dbroom.entitymodels.AddressDataModel).\n Expected:\n",
                  _infoAddress, "\n Found:\n", _existingAddress));
        }
        final HashMap<String, d63.a> _columnsCountries = new HashMap<String, d63.a>(6);
        _columnsCountries.put("countryId", new d63.a("countryId", 1, "TEXT", null, 1, true));
        _columnsCountries.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsCountries.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsCountries.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsCountries.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysCountries = SqlBuilder.putAndCreateSet(_columnsCountries, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesCountries = new HashSet<d63.d>(1);
        _indicesCountries.add(new d63.d("index_countries_countryId", true, Arrays.asList("countryId"), Arrays.asList("ASC")));
        final d63 _infoCountries = new d63("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final d63 _existingCountries = d63.a(connection, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new cr2.b(false, SqlBuilder.concat("countries(com.bribebex.app.dbroom.entitymodels.CountriesDataModel).\n Expected:\n",
                  _infoCountries, "\n Found:\n", _existingCountries));
        }
        final HashMap<String, d63.a> _columnsStates = new HashMap<String, d63.a>(8);
        _columnsStates.put("stateId", new d63.a("stateId", 1, "TEXT", null, 1, true));
        _columnsStates.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsStates.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsStates.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsStates.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsStates.put("stateCode", new d63.a("stateCode", 0, "TEXT", null, 1, false));
        _columnsStates.put("countryId", new d63.a("countryId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysStates = SqlBuilder.putAndCreateSet(_columnsStates, "isUnionTeritory", new d63.a("isUnionTeritory", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesStates = new HashSet<d63.d>(1);
        _indicesStates.add(new d63.d("index_states_stateId", true, Arrays.asList("stateId"), Arrays.asList("ASC")));
        final d63 _infoStates = new d63("states", _columnsStates, _foreignKeysStates, _indicesStates);
        final d63 _existingStates = d63.a(connection, "states");
        if (! _infoStates.equals(_existingStates)) {
          return new cr2.b(false, SqlBuilder.concat("states(com.bribebex.app.dbroom.entitymodels.masterentitymodel.StatesDataModel).\n Expected:\n",
                  _infoStates, "\n Found:\n", _existingStates));
        }
        final HashMap<String, d63.a> _columnsDocument = new HashMap<String, d63.a>(10);
        _columnsDocument.put("documentId", new d63.a("documentId", 1, "TEXT", null, 1, true));
        _columnsDocument.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsDocument.put("backupChunkId", new d63.a("backupChunkId", 0, "TEXT", null, 1, false));
        _columnsDocument.put("driveFileId", new d63.a("driveFileId", 0, "TEXT", null, 1, false));
        _columnsDocument.put("driveFileName", new d63.a("driveFileName", 0, "TEXT", null, 1, false));
        _columnsDocument.put("filePath", new d63.a("filePath", 0, "TEXT", null, 1, false));
        _columnsDocument.put("fileUri", new d63.a("fileUri", 0, "TEXT", null, 1, false));
        _columnsDocument.put("fileName", new d63.a("fileName", 0, "TEXT", null, 1, false));
        _columnsDocument.put("fileExtension", new d63.a("fileExtension", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysDocument = SqlBuilder.putAndCreateSet(_columnsDocument, "uploadStatus", new d63.a("uploadStatus", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesDocument = new HashSet<d63.d>(1);
        _indicesDocument.add(new d63.d("index_document_documentId", true, Arrays.asList("documentId"), Arrays.asList("ASC")));
        final d63 _infoDocument = new d63("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final d63 _existingDocument = d63.a(connection, "document");
        if (! _infoDocument.equals(_existingDocument)) {
          return new cr2.b(false, SqlBuilder.concat("document(com.bribebex.app.dbroom.entitymodels.DocumentDataModel).\n Expected:\n",
                  _infoDocument, "\n Found:\n", _existingDocument));
        }
        final HashMap<String, d63.a> _columnsFields = new HashMap<String, d63.a>(13);
        _columnsFields.put("fieldId", new d63.a("fieldId", 1, "TEXT", null, 1, true));
        _columnsFields.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsFields.put("fieldType", new d63.a("fieldType", 0, "TEXT", null, 1, false));
        _columnsFields.put("isRequired", new d63.a("isRequired", 0, "INTEGER", null, 1, true));
        _columnsFields.put("isParent", new d63.a("isParent", 0, "TEXT", null, 1, false));
        _columnsFields.put("parentId", new d63.a("parentId", 0, "TEXT", null, 1, false));
        _columnsFields.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsFields.put("accountGroupId", new d63.a("accountGroupId", 0, "TEXT", null, 1, false));
        _columnsFields.put("listId", new d63.a("listId", 0, "TEXT", null, 1, false));
        _columnsFields.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsFields.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsFields.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysFields = SqlBuilder.putAndCreateSet(_columnsFields, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesFields = new HashSet<d63.d>(1);
        _indicesFields.add(new d63.d("index_fields_fieldId", true, Arrays.asList("fieldId"), Arrays.asList("ASC")));
        final d63 _infoFields = new d63("fields", _columnsFields, _foreignKeysFields, _indicesFields);
        final d63 _existingFields = d63.a(connection, "fields");
        if (! _infoFields.equals(_existingFields)) {
          return new cr2.b(false, SqlBuilder.concat("fields(com.bribebex.app.dbroom.entitymodels.FieldDataModel).\n Expected:\n",
                  _infoFields, "\n Found:\n", _existingFields));
        }
        final HashMap<String, d63.a> _columnsListItems = new HashMap<String, d63.a>(9);
        _columnsListItems.put("listItemsId", new d63.a("listItemsId", 1, "TEXT", null, 1, true));
        _columnsListItems.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsListItems.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsListItems.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsListItems.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsListItems.put("listId", new d63.a("listId", 0, "TEXT", null, 1, false));
        _columnsListItems.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsListItems.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysListItems = SqlBuilder.putAndCreateSet(_columnsListItems, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesListItems = new HashSet<d63.d>(1);
        _indicesListItems.add(new d63.d("index_listItems_listItemsId", true, Arrays.asList("listItemsId"), Arrays.asList("ASC")));
        final d63 _infoListItems = new d63("listItems", _columnsListItems, _foreignKeysListItems, _indicesListItems);
        final d63 _existingListItems = d63.a(connection, "listItems");
        if (! _infoListItems.equals(_existingListItems)) {
          return new cr2.b(false, SqlBuilder.concat("listItems(com.bribebex.app.dbroom.entitymodels.ListItemsDataModel).\n Expected:\n",
                  _infoListItems, "\n Found:\n", _existingListItems));
        }
        final HashMap<String, d63.a> _columnsLists = new HashMap<String, d63.a>(8);
        _columnsLists.put("listsId", new d63.a("listsId", 1, "TEXT", null, 1, true));
        _columnsLists.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsLists.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsLists.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsLists.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsLists.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsLists.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysLists = SqlBuilder.putAndCreateSet(_columnsLists, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesLists = new HashSet<d63.d>(1);
        _indicesLists.add(new d63.d("index_lists_listsId", true, Arrays.asList("listsId"), Arrays.asList("ASC")));
        final d63 _infoLists = new d63("lists", _columnsLists, _foreignKeysLists, _indicesLists);
        final d63 _existingLists = d63.a(connection, "lists");
        if (! _infoLists.equals(_existingLists)) {
          return new cr2.b(false, SqlBuilder.concat("lists(com.bribebex.app.dbroom.entitymodels.ListsDataModel).\n Expected:\n",
                  _infoLists, "\n Found:\n", _existingLists));
        }
        final HashMap<String, d63.a> _columnsNumberSeries = new HashMap<String, d63.a>(5);
        _columnsNumberSeries.put("numberSeriesId", new d63.a("numberSeriesId", 1, "TEXT", null, 1, true));
        _columnsNumberSeries.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsNumberSeries.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsNumberSeries.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysNumberSeries = SqlBuilder.putAndCreateSet(_columnsNumberSeries, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesNumberSeries = new HashSet<d63.d>(1);
        _indicesNumberSeries.add(new d63.d("index_numberSeries_numberSeriesId", true, Arrays.asList("numberSeriesId"), Arrays.asList("ASC")));
        final d63 _infoNumberSeries = new d63("numberSeries", _columnsNumberSeries, _foreignKeysNumberSeries, _indicesNumberSeries);
        final d63 _existingNumberSeries = d63.a(connection, "numberSeries");
        if (! _infoNumberSeries.equals(_existingNumberSeries)) {
          return new cr2.b(false, SqlBuilder.concat("numberSeries(com.bribebex.app.dbroom.entitymodels.NumberSeriesDataModel).\n Expected:\n",
                  _infoNumberSeries, "\n Found:\n", _existingNumberSeries));
        }
        final HashMap<String, d63.a> _columnsProductCategories = new HashMap<String, d63.a>(8);
        _columnsProductCategories.put("productCategoryId", new d63.a("productCategoryId", 1, "TEXT", null, 1, true));
        _columnsProductCategories.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsProductCategories.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsProductCategories.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsProductCategories.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsProductCategories.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsProductCategories.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysProductCategories = SqlBuilder.putAndCreateSet(_columnsProductCategories, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesProductCategories = new HashSet<d63.d>(1);
        _indicesProductCategories.add(new d63.d("index_productCategories_productCategoryId", true, Arrays.asList("productCategoryId"), Arrays.asList("ASC")));
        final d63 _infoProductCategories = new d63("productCategories", _columnsProductCategories, _foreignKeysProductCategories, _indicesProductCategories);
        final d63 _existingProductCategories = d63.a(connection, "productCategories");
        if (! _infoProductCategories.equals(_existingProductCategories)) {
          return new cr2.b(false, SqlBuilder.concat("productCategories(com.bribebex.app.dbroom.entitymodels.ProductCategoriesDataModel).\n Expected:\n",
                  _infoProductCategories, "\n Found:\n", _existingProductCategories));
        }
        final HashMap<String, d63.a> _columnsProducts = new HashMap<String, d63.a>(26);
        _columnsProducts.put("productId", new d63.a("productId", 1, "TEXT", null, 1, true));
        _columnsProducts.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsProducts.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsProducts.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsProducts.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsProducts.put("productCategoryId", new d63.a("productCategoryId", 0, "TEXT", null, 1, false));
        _columnsProducts.put("brandId", new d63.a("brandId", 0, "TEXT", null, 1, false));
        _columnsProducts.put("companyId", new d63.a("companyId", 0, "TEXT", null, 1, false));
        _columnsProducts.put("productCode", new d63.a("productCode", 0, "TEXT", null, 1, false));
        _columnsProducts.put("companyBarcode", new d63.a("companyBarcode", 0, "TEXT", null, 1, false));
        _columnsProducts.put("companyCode", new d63.a("companyCode", 0, "TEXT", null, 1, false));
        _columnsProducts.put("charges", new d63.a("charges", 0, "REAL", null, 1, false));
        _columnsProducts.put("purchaseRate", new d63.a("purchaseRate", 0, "REAL", null, 1, false));
        _columnsProducts.put("purchaseTaxCategoryId", new d63.a("purchaseTaxCategoryId", 0, "TEXT", null, 1, false));
        _columnsProducts.put("taxCategoryId", new d63.a("taxCategoryId", 0, "TEXT", null, 1, false));
        _columnsProducts.put("taxValue", new d63.a("taxValue", 0, "REAL", null, 1, false));
        _columnsProducts.put("inventory", new d63.a("inventory", 0, "INTEGER", null, 1, false));
        _columnsProducts.put("hsnCode", new d63.a("hsnCode", 0, "TEXT", null, 1, false));
        _columnsProducts.put("cessValue", new d63.a("cessValue", 0, "REAL", null, 1, false));
        _columnsProducts.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsProducts.put("mrp", new d63.a("mrp", 0, "REAL", null, 1, false));
        _columnsProducts.put("rate", new d63.a("rate", 0, "REAL", null, 1, false));
        _columnsProducts.put("sellingPrice", new d63.a("sellingPrice", 0, "REAL", null, 1, false));
        _columnsProducts.put("wholeSalePrice", new d63.a("wholeSalePrice", 0, "REAL", null, 1, false));
        _columnsProducts.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysProducts = SqlBuilder.putAndCreateSet(_columnsProducts, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesProducts = new HashSet<d63.d>(1);
        _indicesProducts.add(new d63.d("index_products_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final d63 _infoProducts = new d63("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final d63 _existingProducts = d63.a(connection, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new cr2.b(false, SqlBuilder.concat("products(com.bribebex.app.dbroom.entitymodels.ProductsDataModel).\n Expected:\n",
                  _infoProducts, "\n Found:\n", _existingProducts));
        }
        final HashMap<String, d63.a> _columnsProductVariants = new HashMap<String, d63.a>(11);
        _columnsProductVariants.put("productVariantId", new d63.a("productVariantId", 1, "TEXT", null, 1, true));
        _columnsProductVariants.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsProductVariants.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsProductVariants.put("groupTypeId", new d63.a("groupTypeId", 0, "INTEGER", null, 1, false));
        _columnsProductVariants.put("unitId", new d63.a("unitId", 0, "TEXT", null, 1, true));
        _columnsProductVariants.put("productId", new d63.a("productId", 0, "TEXT", null, 1, true));
        _columnsProductVariants.put("packQuantity", new d63.a("packQuantity", 0, "INTEGER", null, 1, false));
        _columnsProductVariants.put("isDefault", new d63.a("isDefault", 0, "INTEGER", null, 1, true));
        _columnsProductVariants.put("variantBaseUnitId", new d63.a("variantBaseUnitId", 0, "TEXT", null, 1, false));
        _columnsProductVariants.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysProductVariants = SqlBuilder.putAndCreateSet(_columnsProductVariants, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesProductVariants = new HashSet<d63.d>(1);
        _indicesProductVariants.add(new d63.d("index_productVariants_productVariantId", true, Arrays.asList("productVariantId"), Arrays.asList("ASC")));
        final d63 _infoProductVariants = new d63("productVariants", _columnsProductVariants, _foreignKeysProductVariants, _indicesProductVariants);
        final d63 _existingProductVariants = d63.a(connection, "productVariants");
        if (! _infoProductVariants.equals(_existingProductVariants)) {
          return new cr2.b(false, SqlBuilder.concat("productVariants(com.bribebex.app.dbroom.entitymodels.ProductVariantsDataModel).\n Expected:\n",
                  _infoProductVariants, "\n Found:\n", _existingProductVariants));
        }
        final HashMap<String, d63.a> _columnsUnits = new HashMap<String, d63.a>(15);
        _columnsUnits.put("unitId", new d63.a("unitId", 1, "TEXT", null, 1, true));
        _columnsUnits.put("shortName", new d63.a("shortName", 0, "TEXT", null, 1, false));
        _columnsUnits.put("decimalPlaces", new d63.a("decimalPlaces", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("baseUnitId", new d63.a("baseUnitId", 0, "TEXT", null, 1, false));
        _columnsUnits.put("conversionType", new d63.a("conversionType", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("conversionQuantity", new d63.a("conversionQuantity", 0, "REAL", null, 1, false));
        _columnsUnits.put("status", new d63.a("status", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsUnits.put("modifiedOn", new d63.a("modifiedOn", 0, "TEXT", null, 1, false));
        _columnsUnits.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsUnits.put("unitQuantityCode", new d63.a("unitQuantityCode", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("versionId", new d63.a("versionId", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsUnits.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        // units is the one table whose foreign key points at itself, from baseUnitId to unitId.
        final HashSet<d63.b> _foreignKeysUnits = SqlBuilder.putAndCreateSet(_columnsUnits, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 1);
        _foreignKeysUnits.add(new d63.b("units", "NO ACTION", "NO ACTION", Arrays.asList("baseUnitId"), Arrays.asList("unitId")));
        final HashSet<d63.d> _indicesUnits = new HashSet<d63.d>(1);
        _indicesUnits.add(new d63.d("index_units_unitId", true, Arrays.asList("unitId"), Arrays.asList("ASC")));
        final d63 _infoUnits = new d63("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final d63 _existingUnits = d63.a(connection, "units");
        if (! _infoUnits.equals(_existingUnits)) {
          return new cr2.b(false, SqlBuilder.concat("units(com.bribebex.app.dbroom.entitymodels.UnitDataModel).\n Expected:\n",
                  _infoUnits, "\n Found:\n", _existingUnits));
        }
        final HashMap<String, d63.a> _columnsTransactions = new HashMap<String, d63.a>(59);
        _columnsTransactions.put("transactionId", new d63.a("transactionId", 1, "TEXT", null, 1, true));
        _columnsTransactions.put("businessId", new d63.a("businessId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("prefix", new d63.a("prefix", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("transactionNumber", new d63.a("transactionNumber", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("suffix", new d63.a("suffix", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("transactionDate", new d63.a("transactionDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("sortDate", new d63.a("sortDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("refNumber", new d63.a("refNumber", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("refDate", new d63.a("refDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("partyId", new d63.a("partyId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("salesmanId", new d63.a("salesmanId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("currencyId", new d63.a("currencyId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("amount", new d63.a("amount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("roundedAmount", new d63.a("roundedAmount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("taxableValue", new d63.a("taxableValue", 0, "REAL", null, 1, false));
        _columnsTransactions.put("status", new d63.a("status", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("addReduceAmount", new d63.a("addReduceAmount", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("notes", new d63.a("notes", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("dueType", new d63.a("dueType", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("paymentTerm", new d63.a("paymentTerm", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("taxMode", new d63.a("taxMode", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("dueDate", new d63.a("dueDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("paymentMode", new d63.a("paymentMode", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("placeOfSupplyId", new d63.a("placeOfSupplyId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("placeOfSupplyCountryId", new d63.a("placeOfSupplyCountryId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("createdBy", new d63.a("createdBy", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("modifiedBy", new d63.a("modifiedBy", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("tax", new d63.a("tax", 0, "REAL", null, 1, false));
        _columnsTransactions.put("grossAmount", new d63.a("grossAmount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("onCredit", new d63.a("onCredit", 0, "REAL", null, 1, false));
        _columnsTransactions.put("otherCharges", new d63.a("otherCharges", 0, "REAL", null, 1, false));
        _columnsTransactions.put("fiscalYear", new d63.a("fiscalYear", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("discount", new d63.a("discount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("routeId", new d63.a("routeId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("parentTransactionId", new d63.a("parentTransactionId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("invoiceGroupType", new d63.a("invoiceGroupType", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("mergeTransactionNumber", new d63.a("mergeTransactionNumber", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("exportType", new d63.a("exportType", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("invoiceType", new d63.a("invoiceType", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("itemType", new d63.a("itemType", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("isCashTransaction", new d63.a("isCashTransaction", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("isSuspenseAdjustment", new d63.a("isSuspenseAdjustment", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("isItcEligible", new d63.a("isItcEligible", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("roundOffValue", new d63.a("roundOffValue", 0, "REAL", null, 1, false));
        _columnsTransactions.put("onAccount", new d63.a("onAccount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("isRcmApplicable", new d63.a("isRcmApplicable", 0, "INTEGER", null, 1, false));
        _columnsTransactions.put("netAmount", new d63.a("netAmount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("creditAmount", new d63.a("creditAmount", 0, "REAL", null, 1, false));
        _columnsTransactions.put("splitPayment", new d63.a("splitPayment", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("expenseCategoryId", new d63.a("expenseCategoryId", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("isRounded", new d63.a("isRounded", 0, "TEXT", null, 1, false));
        _columnsTransactions.put("markClear", new d63.a("markClear", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactions = SqlBuilder.putAndCreateSet(_columnsTransactions, "markClearNote", new d63.a("markClearNote", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactions = new HashSet<d63.d>(1);
        _indicesTransactions.add(new d63.d("index_transactions_transactionId", true, Arrays.asList("transactionId"), Arrays.asList("ASC")));
        final d63 _infoTransactions = new d63("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final d63 _existingTransactions = d63.a(connection, "transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new cr2.b(false, SqlBuilder.concat("transactions(com.bribebex.app.dbroom.entitymodels.TransactionsDataModel).\n Expected:\n",
                  _infoTransactions, "\n Found:\n", _existingTransactions));
        }
        final HashMap<String, d63.a> _columnsTransactionLedgers = new HashMap<String, d63.a>(17);
        _columnsTransactionLedgers.put("transactionLedgerId", new d63.a("transactionLedgerId", 1, "TEXT", null, 1, true));
        _columnsTransactionLedgers.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("accountLedgerId", new d63.a("accountLedgerId", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("orderNumber", new d63.a("orderNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("amount", new d63.a("amount", 0, "REAL", null, 1, false));
        _columnsTransactionLedgers.put("amountType", new d63.a("amountType", 0, "INTEGER", null, 1, false));
        _columnsTransactionLedgers.put("baseAmountType", new d63.a("baseAmountType", 0, "INTEGER", null, 1, false));
        _columnsTransactionLedgers.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("isAgainstRef", new d63.a("isAgainstRef", 0, "INTEGER", null, 1, true));
        _columnsTransactionLedgers.put("isOnAccount", new d63.a("isOnAccount", 0, "INTEGER", null, 1, true));
        _columnsTransactionLedgers.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsTransactionLedgers.put("refTId", new d63.a("refTId", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("groupId", new d63.a("groupId", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("refDate", new d63.a("refDate", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("bankName", new d63.a("bankName", 0, "TEXT", null, 1, false));
        _columnsTransactionLedgers.put("transType", new d63.a("transType", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionLedgers = SqlBuilder.putAndCreateSet(_columnsTransactionLedgers, "refNumber", new d63.a("refNumber", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionLedgers = new HashSet<d63.d>(1);
        _indicesTransactionLedgers.add(new d63.d("index_transactionLedgers_transactionLedgerId", true, Arrays.asList("transactionLedgerId"), Arrays.asList("ASC")));
        final d63 _infoTransactionLedgers = new d63("transactionLedgers", _columnsTransactionLedgers, _foreignKeysTransactionLedgers, _indicesTransactionLedgers);
        final d63 _existingTransactionLedgers = d63.a(connection, "transactionLedgers");
        if (! _infoTransactionLedgers.equals(_existingTransactionLedgers)) {
          return new cr2.b(false, SqlBuilder.concat("transactionLedgers(com.bribebex.app.dbroom.entitymodels.TransactionLedgersDataModel).\n Expected:\n",
                  _infoTransactionLedgers, "\n Found:\n", _existingTransactionLedgers));
        }
        final HashMap<String, d63.a> _columnsTransactionsType = new HashMap<String, d63.a>(25);
        _columnsTransactionsType.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 1, "TEXT", null, 1, true));
        _columnsTransactionsType.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("transactionTypeId", new d63.a("transactionTypeId", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("fieldsData", new d63.a("fieldsData", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("transactionNature", new d63.a("transactionNature", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("accountData", new d63.a("accountData", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("numberSeriesId", new d63.a("numberSeriesId", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("isAllPartySelected", new d63.a("isAllPartySelected", 0, "INTEGER", null, 1, true));
        _columnsTransactionsType.put("localTransactionAccountId", new d63.a("localTransactionAccountId", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("centralTransactionAccountId", new d63.a("centralTransactionAccountId", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("importExportTransactionAccountId", new d63.a("importExportTransactionAccountId", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("taxMode", new d63.a("taxMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("paymentMode", new d63.a("paymentMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("inventory", new d63.a("inventory", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("salesGroupType", new d63.a("salesGroupType", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("invoiceType", new d63.a("invoiceType", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("tradingType", new d63.a("tradingType", 0, "INTEGER", null, 1, false));
        _columnsTransactionsType.put("isRouteApplicable", new d63.a("isRouteApplicable", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("isDefault", new d63.a("isDefault", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("central", new d63.a("central", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("local", new d63.a("local", 0, "TEXT", null, 1, false));
        _columnsTransactionsType.put("importExport", new d63.a("importExport", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionsType = SqlBuilder.putAndCreateSet(_columnsTransactionsType, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionsType = new HashSet<d63.d>(1);
        _indicesTransactionsType.add(new d63.d("index_transactionsType_transactionTypeFormId", true, Arrays.asList("transactionTypeFormId"), Arrays.asList("ASC")));
        final d63 _infoTransactionsType = new d63("transactionsType", _columnsTransactionsType, _foreignKeysTransactionsType, _indicesTransactionsType);
        final d63 _existingTransactionsType = d63.a(connection, "transactionsType");
        if (! _infoTransactionsType.equals(_existingTransactionsType)) {
          return new cr2.b(false, SqlBuilder.concat("transactionsType(com.bribebex.app.dbroom.entitymodels.TransactionsTypeDataModel).\n Expected:\n",
                  _infoTransactionsType, "\n Found:\n", _existingTransactionsType));
        }
        final HashMap<String, d63.a> _columnsTransactionTypeField = new HashMap<String, d63.a>(12);
        _columnsTransactionTypeField.put("transactionTypeFieldId", new d63.a("transactionTypeFieldId", 1, "TEXT", null, 1, true));
        _columnsTransactionTypeField.put("fieldId", new d63.a("fieldId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("displayName", new d63.a("displayName", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("isRequired", new d63.a("isRequired", 0, "INTEGER", null, 1, true));
        _columnsTransactionTypeField.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("transactionTypeId", new d63.a("transactionTypeId", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeField.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("sectionId", new d63.a("sectionId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("listItemId", new d63.a("listItemId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("accountLedgerId", new d63.a("accountLedgerId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeField.put("isHidden", new d63.a("isHidden", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysTransactionTypeField = SqlBuilder.putAndCreateSet(_columnsTransactionTypeField, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionTypeField = new HashSet<d63.d>(1);
        _indicesTransactionTypeField.add(new d63.d("index_transactionTypeField_transactionTypeFieldId", true, Arrays.asList("transactionTypeFieldId"), Arrays.asList("ASC")));
        final d63 _infoTransactionTypeField = new d63("transactionTypeField", _columnsTransactionTypeField, _foreignKeysTransactionTypeField, _indicesTransactionTypeField);
        final d63 _existingTransactionTypeField = d63.a(connection, "transactionTypeField");
        if (! _infoTransactionTypeField.equals(_existingTransactionTypeField)) {
          return new cr2.b(false, SqlBuilder.concat("transactionTypeField(com.bribebex.app.dbroom.entitymodels.TransactionTypeFieldsDataModel).\n Expected:\n",
                  _infoTransactionTypeField, "\n Found:\n", _existingTransactionTypeField));
        }
        final HashMap<String, d63.a> _columnsTransactionProducts = new HashMap<String, d63.a>(29);
        _columnsTransactionProducts.put("transactionProductId", new d63.a("transactionProductId", 1, "TEXT", null, 1, true));
        _columnsTransactionProducts.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("productId", new d63.a("productId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("productVariantId", new d63.a("productVariantId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("transactionLedgerId", new d63.a("transactionLedgerId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("mrp", new d63.a("mrp", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("percentage", new d63.a("percentage", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("rate", new d63.a("rate", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("hsnCode", new d63.a("hsnCode", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("qty", new d63.a("qty", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("unitId", new d63.a("unitId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("amount", new d63.a("amount", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("groupId", new d63.a("groupId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("transactionProductMode", new d63.a("transactionProductMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionProducts.put("netAmount", new d63.a("netAmount", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("taxableValue", new d63.a("taxableValue", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("refTId", new d63.a("refTId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("refTpId", new d63.a("refTpId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("taxCategoryId", new d63.a("taxCategoryId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("transactionStatus", new d63.a("transactionStatus", 0, "INTEGER", null, 1, false));
        _columnsTransactionProducts.put("selectedBatchType", new d63.a("selectedBatchType", 0, "INTEGER", null, 1, false));
        _columnsTransactionProducts.put("packQuantity", new d63.a("packQuantity", 0, "REAL", null, 1, false));
        _columnsTransactionProducts.put("primaryUnitId", new d63.a("primaryUnitId", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsTransactionProducts.put("modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("transactionDate", new d63.a("transactionDate", 0, "TEXT", null, 1, false));
        _columnsTransactionProducts.put("description", new d63.a("description", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionProducts = SqlBuilder.putAndCreateSet(_columnsTransactionProducts, "orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionProducts = new HashSet<d63.d>(1);
        _indicesTransactionProducts.add(new d63.d("index_transactionProducts_transactionProductId", true, Arrays.asList("transactionProductId"), Arrays.asList("ASC")));
        final d63 _infoTransactionProducts = new d63("transactionProducts", _columnsTransactionProducts, _foreignKeysTransactionProducts, _indicesTransactionProducts);
        final d63 _existingTransactionProducts = d63.a(connection, "transactionProducts");
        if (! _infoTransactionProducts.equals(_existingTransactionProducts)) {
          return new cr2.b(false, SqlBuilder.concat("transactionProducts(com.bribebex.app.dbroom.entitymodels.TransactionProductsDataModel).\n Expected:\n",
                  _infoTransactionProducts, "\n Found:\n", _existingTransactionProducts));
        }
        final HashMap<String, d63.a> _columnsPriceLists = new HashMap<String, d63.a>(7);
        _columnsPriceLists.put("priceListId", new d63.a("priceListId", 1, "TEXT", null, 1, true));
        _columnsPriceLists.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsPriceLists.put("customerGroup", new d63.a("customerGroup", 0, "TEXT", null, 1, false));
        _columnsPriceLists.put("startDate", new d63.a("startDate", 0, "TEXT", null, 1, false));
        _columnsPriceLists.put("endDate", new d63.a("endDate", 0, "TEXT", null, 1, false));
        _columnsPriceLists.put("mode", new d63.a("mode", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysPriceLists = SqlBuilder.putAndCreateSet(_columnsPriceLists, "status", new d63.a("status", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesPriceLists = new HashSet<d63.d>(1);
        _indicesPriceLists.add(new d63.d("index_priceLists_priceListId", true, Arrays.asList("priceListId"), Arrays.asList("ASC")));
        final d63 _infoPriceLists = new d63("priceLists", _columnsPriceLists, _foreignKeysPriceLists, _indicesPriceLists);
        final d63 _existingPriceLists = d63.a(connection, "priceLists");
        if (! _infoPriceLists.equals(_existingPriceLists)) {
          return new cr2.b(false, SqlBuilder.concat("priceLists(com.bribebex.app.dbroom.entitymodels.PriceListsDataModel).\n Expected:\n",
                  _infoPriceLists, "\n Found:\n", _existingPriceLists));
        }
        final HashMap<String, d63.a> _columnsPriceListProducts = new HashMap<String, d63.a>(5);
        _columnsPriceListProducts.put("priceListProductId", new d63.a("priceListProductId", 1, "TEXT", null, 1, true));
        _columnsPriceListProducts.put("priceListId", new d63.a("priceListId", 0, "TEXT", null, 1, false));
        _columnsPriceListProducts.put("productId", new d63.a("productId", 0, "TEXT", null, 1, false));
        _columnsPriceListProducts.put("margin", new d63.a("margin", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysPriceListProducts = SqlBuilder.putAndCreateSet(_columnsPriceListProducts, "orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesPriceListProducts = new HashSet<d63.d>(1);
        _indicesPriceListProducts.add(new d63.d("index_priceListProducts_priceListProductId", true, Arrays.asList("priceListProductId"), Arrays.asList("ASC")));
        final d63 _infoPriceListProducts = new d63("priceListProducts", _columnsPriceListProducts, _foreignKeysPriceListProducts, _indicesPriceListProducts);
        final d63 _existingPriceListProducts = d63.a(connection, "priceListProducts");
        if (! _infoPriceListProducts.equals(_existingPriceListProducts)) {
          return new cr2.b(false, SqlBuilder.concat("priceListProducts(com.bribebex.app.dbroom.entitymodels.PriceListProductDataModel).\n Expected:\n",
                  _infoPriceListProducts, "\n Found:\n", _existingPriceListProducts));
        }
        final HashMap<String, d63.a> _columnsCurrency = new HashMap<String, d63.a>(6);
        _columnsCurrency.put("currencyId", new d63.a("currencyId", 1, "TEXT", null, 1, true));
        _columnsCurrency.put("currencyCode", new d63.a("currencyCode", 0, "TEXT", null, 1, false));
        _columnsCurrency.put("currencySymbol", new d63.a("currencySymbol", 0, "TEXT", null, 1, false));
        _columnsCurrency.put("decimalPlaces", new d63.a("decimalPlaces", 0, "INTEGER", null, 1, false));
        _columnsCurrency.put("format", new d63.a("format", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysCurrency = SqlBuilder.putAndCreateSet(_columnsCurrency, "exchangeRate", new d63.a("exchangeRate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesCurrency = new HashSet<d63.d>(1);
        _indicesCurrency.add(new d63.d("index_currency_currencyId", true, Arrays.asList("currencyId"), Arrays.asList("ASC")));
        final d63 _infoCurrency = new d63("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final d63 _existingCurrency = d63.a(connection, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new cr2.b(false, SqlBuilder.concat("currency(com.bribebex.app.dbroom.entitymodels.CurrencyDataModel).\n Expected:\n",
                  _infoCurrency, "\n Found:\n", _existingCurrency));
        }
        final HashMap<String, d63.a> _columnsTransactionTypeAddOns = new HashMap<String, d63.a>(11);
        _columnsTransactionTypeAddOns.put("transactionTypeAddOnsId", new d63.a("transactionTypeAddOnsId", 1, "TEXT", null, 1, true));
        _columnsTransactionTypeAddOns.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeAddOns.put("addOnsId", new d63.a("addOnsId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeAddOns.put("addOnsType", new d63.a("addOnsType", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeAddOns.put("type", new d63.a("type", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeAddOns.put("appliedOn", new d63.a("appliedOn", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeAddOns.put("percentage", new d63.a("percentage", 0, "REAL", null, 1, false));
        _columnsTransactionTypeAddOns.put("value", new d63.a("value", 0, "REAL", null, 1, false));
        _columnsTransactionTypeAddOns.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeAddOns.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionTypeAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionTypeAddOns, "adjustInTotal", new d63.a("adjustInTotal", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesTransactionTypeAddOns = new HashSet<d63.d>(1);
        _indicesTransactionTypeAddOns.add(new d63.d("index_transactionTypeAddOns_transactionTypeAddOnsId", true, Arrays.asList("transactionTypeAddOnsId"), Arrays.asList("ASC")));
        final d63 _infoTransactionTypeAddOns = new d63("transactionTypeAddOns", _columnsTransactionTypeAddOns, _foreignKeysTransactionTypeAddOns, _indicesTransactionTypeAddOns);
        final d63 _existingTransactionTypeAddOns = d63.a(connection, "transactionTypeAddOns");
        if (! _infoTransactionTypeAddOns.equals(_existingTransactionTypeAddOns)) {
          return new cr2.b(false, SqlBuilder.concat("transactionTypeAddOns(com.bribebex.app.dbroom.entitymodels.TransactionTypeAddOnsDataModel).\n Expected:\n",
                  _infoTransactionTypeAddOns, "\n Found:\n", _existingTransactionTypeAddOns));
        }
        final HashMap<String, d63.a> _columnsTransactionAddOns = new HashMap<String, d63.a>(16);
        _columnsTransactionAddOns.put("transactionAddOnsId", new d63.a("transactionAddOnsId", 1, "TEXT", null, 1, true));
        _columnsTransactionAddOns.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionAddOns.put("orderNumber", new d63.a("orderNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionAddOns.put("addOnsId", new d63.a("addOnsId", 0, "TEXT", null, 1, false));
        _columnsTransactionAddOns.put("addOnsNature", new d63.a("addOnsNature", 0, "INTEGER", null, 1, false));
        _columnsTransactionAddOns.put("addOnsMode", new d63.a("addOnsMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionAddOns.put("addOnsType", new d63.a("addOnsType", 0, "INTEGER", null, 1, false));
        _columnsTransactionAddOns.put("addOnsName", new d63.a("addOnsName", 0, "TEXT", null, 1, false));
        _columnsTransactionAddOns.put("percentage", new d63.a("percentage", 0, "REAL", null, 1, false));
        _columnsTransactionAddOns.put("value", new d63.a("value", 0, "REAL", null, 1, false));
        _columnsTransactionAddOns.put("fullTaxableValue", new d63.a("fullTaxableValue", 0, "REAL", null, 1, false));
        _columnsTransactionAddOns.put("addOnTaxableValue", new d63.a("addOnTaxableValue", 0, "REAL", null, 1, false));
        _columnsTransactionAddOns.put("isGst", new d63.a("isGst", 0, "INTEGER", null, 1, false));
        _columnsTransactionAddOns.put("appliedOn", new d63.a("appliedOn", 0, "INTEGER", null, 1, false));
        _columnsTransactionAddOns.put("adjustInTotal", new d63.a("adjustInTotal", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysTransactionAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionAddOns, "isDefault", new d63.a("isDefault", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesTransactionAddOns = new HashSet<d63.d>(1);
        _indicesTransactionAddOns.add(new d63.d("index_transactionAddOns_transactionAddOnsId", true, Arrays.asList("transactionAddOnsId"), Arrays.asList("ASC")));
        final d63 _infoTransactionAddOns = new d63("transactionAddOns", _columnsTransactionAddOns, _foreignKeysTransactionAddOns, _indicesTransactionAddOns);
        final d63 _existingTransactionAddOns = d63.a(connection, "transactionAddOns");
        if (! _infoTransactionAddOns.equals(_existingTransactionAddOns)) {
          return new cr2.b(false, SqlBuilder.concat("transactionAddOns(com.bribebex.app.dbroom.entitymodels.TransactionAddOnsDataModel).\n Expected:\n",
                  _infoTransactionAddOns, "\n Found:\n", _existingTransactionAddOns));
        }
        final HashMap<String, d63.a> _columnsTransactionTds = new HashMap<String, d63.a>(6);
        _columnsTransactionTds.put("transactionTdsId", new d63.a("transactionTdsId", 1, "TEXT", null, 1, true));
        _columnsTransactionTds.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionTds.put("tdsAccountId", new d63.a("tdsAccountId", 0, "TEXT", null, 1, false));
        _columnsTransactionTds.put("appliedOnAmount", new d63.a("appliedOnAmount", 0, "REAL", null, 1, false));
        _columnsTransactionTds.put("percentage", new d63.a("percentage", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionTds = SqlBuilder.putAndCreateSet(_columnsTransactionTds, "amount", new d63.a("amount", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionTds = new HashSet<d63.d>(1);
        _indicesTransactionTds.add(new d63.d("index_transactionTds_transactionTdsId", true, Arrays.asList("transactionTdsId"), Arrays.asList("ASC")));
        final d63 _infoTransactionTds = new d63("transactionTds", _columnsTransactionTds, _foreignKeysTransactionTds, _indicesTransactionTds);
        final d63 _existingTransactionTds = d63.a(connection, "transactionTds");
        if (! _infoTransactionTds.equals(_existingTransactionTds)) {
          return new cr2.b(false, SqlBuilder.concat("transactionTds(com.bribebex.app.dbroom.entitymodels.TransactionTdsDataModel).\n Expected:\n",
                  _infoTransactionTds, "\n Found:\n", _existingTransactionTds));
        }
        final HashMap<String, d63.a> _columnsTransactionTypeParty = new HashMap<String, d63.a>(5);
        _columnsTransactionTypeParty.put("transactionTypePartyId", new d63.a("transactionTypePartyId", 1, "TEXT", null, 1, true));
        _columnsTransactionTypeParty.put("accountGroupId", new d63.a("accountGroupId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeParty.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeParty.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionTypeParty = SqlBuilder.putAndCreateSet(_columnsTransactionTypeParty, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionTypeParty = new HashSet<d63.d>(1);
        _indicesTransactionTypeParty.add(new d63.d("index_transactionTypeParty_transactionTypePartyId", true, Arrays.asList("transactionTypePartyId"), Arrays.asList("ASC")));
        final d63 _infoTransactionTypeParty = new d63("transactionTypeParty", _columnsTransactionTypeParty, _foreignKeysTransactionTypeParty, _indicesTransactionTypeParty);
        final d63 _existingTransactionTypeParty = d63.a(connection, "transactionTypeParty");
        if (! _infoTransactionTypeParty.equals(_existingTransactionTypeParty)) {
          return new cr2.b(false, SqlBuilder.concat("transactionTypeParty(com.bribebex.app.dbroom.entitymodels.TransactionTypePartyDataModel).\n Expected:\n",
                  _infoTransactionTypeParty, "\n Found:\n", _existingTransactionTypeParty));
        }
        final HashMap<String, d63.a> _columnsTransactionTypeSections = new HashMap<String, d63.a>(6);
        _columnsTransactionTypeSections.put("sectionId", new d63.a("sectionId", 1, "TEXT", null, 1, true));
        _columnsTransactionTypeSections.put("sectionName", new d63.a("sectionName", 0, "TEXT", null, 1, false));
        _columnsTransactionTypeSections.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        _columnsTransactionTypeSections.put("isHidden", new d63.a("isHidden", 0, "INTEGER", null, 1, true));
        _columnsTransactionTypeSections.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionTypeSections = SqlBuilder.putAndCreateSet(_columnsTransactionTypeSections, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionTypeSections = new HashSet<d63.d>(1);
        _indicesTransactionTypeSections.add(new d63.d("index_transactionTypeSections_sectionId", true, Arrays.asList("sectionId"), Arrays.asList("ASC")));
        final d63 _infoTransactionTypeSections = new d63("transactionTypeSections", _columnsTransactionTypeSections, _foreignKeysTransactionTypeSections, _indicesTransactionTypeSections);
        final d63 _existingTransactionTypeSections = d63.a(connection, "transactionTypeSections");
        if (! _infoTransactionTypeSections.equals(_existingTransactionTypeSections)) {
          return new cr2.b(false, SqlBuilder.concat("transactionTypeSections(com.bribebex.app.dbroom.entitymodels.TransactionTypeSectionsDataModel).\n Expected:\n",
                  _infoTransactionTypeSections, "\n Found:\n", _existingTransactionTypeSections));
        }
        final HashMap<String, d63.a> _columnsTransactionSections = new HashMap<String, d63.a>(5);
        _columnsTransactionSections.put("transactionSectionId", new d63.a("transactionSectionId", 1, "TEXT", null, 1, true));
        _columnsTransactionSections.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionSections.put("sectionName", new d63.a("sectionName", 0, "TEXT", null, 1, false));
        _columnsTransactionSections.put("sectionId", new d63.a("sectionId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionSections = SqlBuilder.putAndCreateSet(_columnsTransactionSections, "orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionSections = new HashSet<d63.d>(1);
        _indicesTransactionSections.add(new d63.d("index_transactionSections_transactionSectionId", true, Arrays.asList("transactionSectionId"), Arrays.asList("ASC")));
        final d63 _infoTransactionSections = new d63("transactionSections", _columnsTransactionSections, _foreignKeysTransactionSections, _indicesTransactionSections);
        final d63 _existingTransactionSections = d63.a(connection, "transactionSections");
        if (! _infoTransactionSections.equals(_existingTransactionSections)) {
          return new cr2.b(false, SqlBuilder.concat("transactionSections(com.bribebex.app.dbroom.entitymodels.TransactionSectionsDataModel).\n Expected:\n",
                  _infoTransactionSections, "\n Found:\n", _existingTransactionSections));
        }
        final HashMap<String, d63.a> _columnsBusinessInfo = new HashMap<String, d63.a>(11);
        _columnsBusinessInfo.put("businessId", new d63.a("businessId", 1, "TEXT", null, 1, true));
        _columnsBusinessInfo.put("businessName", new d63.a("businessName", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("adminName", new d63.a("adminName", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("email", new d63.a("email", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("mobileNumber", new d63.a("mobileNumber", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("stateId", new d63.a("stateId", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("stateName", new d63.a("stateName", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("gstStatus", new d63.a("gstStatus", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("date", new d63.a("date", 0, "TEXT", null, 1, false));
        _columnsBusinessInfo.put("gstNumber", new d63.a("gstNumber", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysBusinessInfo = SqlBuilder.putAndCreateSet(_columnsBusinessInfo, "isHsnApplicable", new d63.a("isHsnApplicable", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesBusinessInfo = new HashSet<d63.d>(1);
        _indicesBusinessInfo.add(new d63.d("index_businessInfo_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final d63 _infoBusinessInfo = new d63("businessInfo", _columnsBusinessInfo, _foreignKeysBusinessInfo, _indicesBusinessInfo);
        final d63 _existingBusinessInfo = d63.a(connection, "businessInfo");
        if (! _infoBusinessInfo.equals(_existingBusinessInfo)) {
          return new cr2.b(false, SqlBuilder.concat("businessInfo(com.bribebex.app.dbroom.entitymodels.BusinessInfoDataModel).\n Expected:\n",
                  _infoBusinessInfo, "\n Found:\n", _existingBusinessInfo));
        }
        final HashMap<String, d63.a> _columnsTransactionProductsAddOns = new HashMap<String, d63.a>(15);
        _columnsTransactionProductsAddOns.put("transactionProductsAddOnsId", new d63.a("transactionProductsAddOnsId", 1, "TEXT", null, 1, true));
        _columnsTransactionProductsAddOns.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductsAddOns.put("transactionProductGroupId", new d63.a("transactionProductGroupId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductsAddOns.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductsAddOns.put("addOnsId", new d63.a("addOnsId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductsAddOns.put("addOnsType", new d63.a("addOnsType", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductsAddOns.put("addOnsName", new d63.a("addOnsName", 0, "TEXT", null, 1, false));
        _columnsTransactionProductsAddOns.put("addOnsNature", new d63.a("addOnsNature", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductsAddOns.put("addOnsMode", new d63.a("addOnsMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductsAddOns.put("hsnCode", new d63.a("hsnCode", 0, "TEXT", null, 1, false));
        _columnsTransactionProductsAddOns.put("isGst", new d63.a("isGst", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductsAddOns.put("percentage", new d63.a("percentage", 0, "REAL", null, 1, false));
        _columnsTransactionProductsAddOns.put("value", new d63.a("value", 0, "REAL", null, 1, false));
        _columnsTransactionProductsAddOns.put("fullTaxableValue", new d63.a("fullTaxableValue", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionProductsAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionProductsAddOns, "addOnTaxableValue", new d63.a("addOnTaxableValue", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionProductsAddOns = new HashSet<d63.d>(1);
        _indicesTransactionProductsAddOns.add(new d63.d("index_transactionProductsAddOns_transactionProductsAddOnsId", true, Arrays.asList("transactionProductsAddOnsId"), Arrays.asList("ASC")));
        final d63 _infoTransactionProductsAddOns = new d63("transactionProductsAddOns", _columnsTransactionProductsAddOns, _foreignKeysTransactionProductsAddOns, _indicesTransactionProductsAddOns);
        final d63 _existingTransactionProductsAddOns = d63.a(connection, "transactionProductsAddOns");
        if (! _infoTransactionProductsAddOns.equals(_existingTransactionProductsAddOns)) {
          return new cr2.b(false, SqlBuilder.concat("transactionProductsAddOns(com.bribebex.app.dbroom.entitymodels.TransactionProductAddOnsDataModel).\n Expected:\n",
                  _infoTransactionProductsAddOns, "\n Found:\n", _existingTransactionProductsAddOns));
        }
        final HashMap<String, d63.a> _columnsTransactionFields = new HashMap<String, d63.a>(11);
        _columnsTransactionFields.put("transactionFieldId", new d63.a("transactionFieldId", 1, "TEXT", null, 1, true));
        _columnsTransactionFields.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("sectionId", new d63.a("sectionId", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("orderNumber", new d63.a("orderNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("fieldId", new d63.a("fieldId", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("fieldName", new d63.a("fieldName", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("fieldDataType", new d63.a("fieldDataType", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("fieldValue", new d63.a("fieldValue", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("transactionTypeFieldId", new d63.a("transactionTypeFieldId", 0, "TEXT", null, 1, false));
        _columnsTransactionFields.put("listItemId", new d63.a("listItemId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionFields = SqlBuilder.putAndCreateSet(_columnsTransactionFields, "accountLedgerId", new d63.a("accountLedgerId", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionFields = new HashSet<d63.d>(1);
        _indicesTransactionFields.add(new d63.d("index_transactionFields_transactionFieldId", true, Arrays.asList("transactionFieldId"), Arrays.asList("ASC")));
        final d63 _infoTransactionFields = new d63("transactionFields", _columnsTransactionFields, _foreignKeysTransactionFields, _indicesTransactionFields);
        final d63 _existingTransactionFields = d63.a(connection, "transactionFields");
        if (! _infoTransactionFields.equals(_existingTransactionFields)) {
          return new cr2.b(false, SqlBuilder.concat("transactionFields(com.bribebex.app.dbroom.entitymodels.TransactionFieldsDataModel).\n Expected:\n",
                  _infoTransactionFields, "\n Found:\n", _existingTransactionFields));
        }
        final HashMap<String, d63.a> _columnsLedgerAccounts = new HashMap<String, d63.a>(8);
        _columnsLedgerAccounts.put("ledgerAccountId", new d63.a("ledgerAccountId", 1, "TEXT", null, 1, true));
        _columnsLedgerAccounts.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsLedgerAccounts.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsLedgerAccounts.put("transactionDate", new d63.a("transactionDate", 0, "TEXT", null, 1, false));
        _columnsLedgerAccounts.put("accountId", new d63.a("accountId", 0, "TEXT", null, 1, false));
        _columnsLedgerAccounts.put("subAccountId", new d63.a("subAccountId", 0, "TEXT", null, 1, false));
        _columnsLedgerAccounts.put("amount", new d63.a("amount", 0, "REAL", null, 1, true));
        final HashSet<d63.b> _foreignKeysLedgerAccounts = SqlBuilder.putAndCreateSet(_columnsLedgerAccounts, "amountType", new d63.a("amountType", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesLedgerAccounts = new HashSet<d63.d>(1);
        _indicesLedgerAccounts.add(new d63.d("index_ledgerAccounts_ledgerAccountId", true, Arrays.asList("ledgerAccountId"), Arrays.asList("ASC")));
        final d63 _infoLedgerAccounts = new d63("ledgerAccounts", _columnsLedgerAccounts, _foreignKeysLedgerAccounts, _indicesLedgerAccounts);
        final d63 _existingLedgerAccounts = d63.a(connection, "ledgerAccounts");
        if (! _infoLedgerAccounts.equals(_existingLedgerAccounts)) {
          return new cr2.b(false, SqlBuilder.concat("ledgerAccounts(com.bribebex.app.dbroom.entitymodels.LedgerAccountsDataModel).\n Expected:\n",
                  _infoLedgerAccounts, "\n Found:\n", _existingLedgerAccounts));
        }
        final HashMap<String, d63.a> _columnsInventoryProducts = new HashMap<String, d63.a>(13);
        _columnsInventoryProducts.put("transactionProductId", new d63.a("transactionProductId", 1, "TEXT", null, 1, true));
        _columnsInventoryProducts.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsInventoryProducts.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("transactionDate", new d63.a("transactionDate", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("productId", new d63.a("productId", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("groupId", new d63.a("groupId", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("unitId", new d63.a("unitId", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("primaryUnitId", new d63.a("primaryUnitId", 0, "TEXT", null, 1, false));
        _columnsInventoryProducts.put("qty", new d63.a("qty", 0, "REAL", null, 1, false));
        _columnsInventoryProducts.put("packQuantity", new d63.a("packQuantity", 0, "REAL", null, 1, false));
        _columnsInventoryProducts.put("rate", new d63.a("rate", 0, "REAL", null, 1, false));
        _columnsInventoryProducts.put("mrp", new d63.a("mrp", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysInventoryProducts = SqlBuilder.putAndCreateSet(_columnsInventoryProducts, "taxableValue", new d63.a("taxableValue", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesInventoryProducts = new HashSet<d63.d>(1);
        _indicesInventoryProducts.add(new d63.d("index_inventoryProducts_transactionProductId", true, Arrays.asList("transactionProductId"), Arrays.asList("ASC")));
        final d63 _infoInventoryProducts = new d63("inventoryProducts", _columnsInventoryProducts, _foreignKeysInventoryProducts, _indicesInventoryProducts);
        final d63 _existingInventoryProducts = d63.a(connection, "inventoryProducts");
        if (! _infoInventoryProducts.equals(_existingInventoryProducts)) {
          return new cr2.b(false, SqlBuilder.concat("inventoryProducts(com.bribebex.app.dbroom.entitymodels.InventoryProductsDataModel).\n Expected:\n",
                  _infoInventoryProducts, "\n Found:\n", _existingInventoryProducts));
        }
        final HashMap<String, d63.a> _columnsTransactionNumber = new HashMap<String, d63.a>(9);
        _columnsTransactionNumber.put("transactionNumberId", new d63.a("transactionNumberId", 1, "TEXT", null, 1, true));
        _columnsTransactionNumber.put("numberSeriesId", new d63.a("numberSeriesId", 0, "TEXT", null, 1, true));
        _columnsTransactionNumber.put("lastTransactionNumber", new d63.a("lastTransactionNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionNumber.put("prefix", new d63.a("prefix", 0, "TEXT", null, 1, false));
        _columnsTransactionNumber.put("otherPrefix", new d63.a("otherPrefix", 0, "TEXT", null, 1, false));
        _columnsTransactionNumber.put("suffix", new d63.a("suffix", 0, "TEXT", null, 1, false));
        _columnsTransactionNumber.put("nextNumber", new d63.a("nextNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionNumber.put("fiscalYear", new d63.a("fiscalYear", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionNumber = SqlBuilder.putAndCreateSet(_columnsTransactionNumber, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionNumber = new HashSet<d63.d>(1);
        _indicesTransactionNumber.add(new d63.d("index_transactionNumber_transactionNumberId", true, Arrays.asList("transactionNumberId"), Arrays.asList("ASC")));
        final d63 _infoTransactionNumber = new d63("transactionNumber", _columnsTransactionNumber, _foreignKeysTransactionNumber, _indicesTransactionNumber);
        final d63 _existingTransactionNumber = d63.a(connection, "transactionNumber");
        if (! _infoTransactionNumber.equals(_existingTransactionNumber)) {
          return new cr2.b(false, SqlBuilder.concat("transactionNumber(com.bribebex.app.dbroom.entitymodels.TransactionNumberDataModel).\n Expected:\n",
                  _infoTransactionNumber, "\n Found:\n", _existingTransactionNumber));
        }
        final HashMap<String, d63.a> _columnsTransactionAdditionalDetails = new HashMap<String, d63.a>(8);
        _columnsTransactionAdditionalDetails.put("transactionAdditionalDetailsId", new d63.a("transactionAdditionalDetailsId", 1, "TEXT", null, 1, true));
        _columnsTransactionAdditionalDetails.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionAdditionalDetails.put("bankName", new d63.a("bankName", 0, "TEXT", null, 1, false));
        _columnsTransactionAdditionalDetails.put("transType", new d63.a("transType", 0, "TEXT", null, 1, false));
        _columnsTransactionAdditionalDetails.put("refNumber", new d63.a("refNumber", 0, "TEXT", null, 1, false));
        _columnsTransactionAdditionalDetails.put("refDate", new d63.a("refDate", 0, "TEXT", null, 1, false));
        _columnsTransactionAdditionalDetails.put("accountId", new d63.a("accountId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionAdditionalDetails = SqlBuilder.putAndCreateSet(_columnsTransactionAdditionalDetails, "transactionLedgerId", new d63.a("transactionLedgerId", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionAdditionalDetails = new HashSet<d63.d>(1);
        _indicesTransactionAdditionalDetails.add(new d63.d("index_transactionAdditionalDetails_transactionAdditionalDetailsId", true, Arrays.asList("transactionAdditionalDetailsId"), Arrays.asList("ASC")));
        final d63 _infoTransactionAdditionalDetails = new d63("transactionAdditionalDetails", _columnsTransactionAdditionalDetails, _foreignKeysTransactionAdditionalDetails, _indicesTransactionAdditionalDetails);
        final d63 _existingTransactionAdditionalDetails = d63.a(connection, "transactionAdditionalDetails");
        if (! _infoTransactionAdditionalDetails.equals(_existingTransactionAdditionalDetails)) {
          return new cr2.b(false, SqlBuilder.concat("transactionAdditionalDetails(com.bribebex.app.dbroom.entitymodels.TransactionAdditionalDetailsDataModel).\n Expected:\n",
                  _infoTransactionAdditionalDetails, "\n Found:\n", _existingTransactionAdditionalDetails));
        }
        final HashMap<String, d63.a> _columnsTaxCategory = new HashMap<String, d63.a>(8);
        _columnsTaxCategory.put("taxCategoryId", new d63.a("taxCategoryId", 1, "TEXT", null, 1, true));
        _columnsTaxCategory.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsTaxCategory.put("taxValue", new d63.a("taxValue", 0, "REAL", null, 1, false));
        _columnsTaxCategory.put("cessValue", new d63.a("cessValue", 0, "REAL", null, 1, false));
        _columnsTaxCategory.put("isCessApplicable", new d63.a("isCessApplicable", 0, "TEXT", null, 1, false));
        _columnsTaxCategory.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsTaxCategory.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysTaxCategory = SqlBuilder.putAndCreateSet(_columnsTaxCategory, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTaxCategory = new HashSet<d63.d>(1);
        _indicesTaxCategory.add(new d63.d("index_taxCategory_taxCategoryId", true, Arrays.asList("taxCategoryId"), Arrays.asList("ASC")));
        final d63 _infoTaxCategory = new d63("taxCategory", _columnsTaxCategory, _foreignKeysTaxCategory, _indicesTaxCategory);
        final d63 _existingTaxCategory = d63.a(connection, "taxCategory");
        if (! _infoTaxCategory.equals(_existingTaxCategory)) {
          return new cr2.b(false, SqlBuilder.concat("taxCategory(com.bribebex.app.dbroom.entitymodels.TaxCategoryDataModel).\n Expected:\n",
                  _infoTaxCategory, "\n Found:\n", _existingTaxCategory));
        }
        final HashMap<String, d63.a> _columnsDrafts = new HashMap<String, d63.a>(11);
        _columnsDrafts.put("draftId", new d63.a("draftId", 1, "TEXT", null, 1, true));
        _columnsDrafts.put("formId", new d63.a("formId", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("formName", new d63.a("formName", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("listId", new d63.a("listId", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("listTitle", new d63.a("listTitle", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("formPath", new d63.a("formPath", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("formData", new d63.a("formData", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("type", new d63.a("type", 0, "TEXT", null, 1, false));
        _columnsDrafts.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysDrafts = SqlBuilder.putAndCreateSet(_columnsDrafts, "modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesDrafts = new HashSet<d63.d>(1);
        _indicesDrafts.add(new d63.d("index_drafts_draftId", true, Arrays.asList("draftId"), Arrays.asList("ASC")));
        final d63 _infoDrafts = new d63("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final d63 _existingDrafts = d63.a(connection, "drafts");
        if (! _infoDrafts.equals(_existingDrafts)) {
          return new cr2.b(false, SqlBuilder.concat("drafts(com.bribebex.app.dbroom.entitymodels.DraftsDataModel).\n Expected:\n",
                  _infoDrafts, "\n Found:\n", _existingDrafts));
        }
        final HashMap<String, d63.a> _columnsMigration = new HashMap<String, d63.a>(8);
        _columnsMigration.put("migrationId", new d63.a("migrationId", 1, "TEXT", null, 1, true));
        _columnsMigration.put("postDefaultAccountGroup", new d63.a("postDefaultAccountGroup", 0, "INTEGER", null, 1, true));
        _columnsMigration.put("postDefaultAccountLedger", new d63.a("postDefaultAccountLedger", 0, "INTEGER", null, 1, true));
        _columnsMigration.put("postDefaultAddOns", new d63.a("postDefaultAddOns", 0, "INTEGER", null, 1, true));
        _columnsMigration.put("postDefaultNOSUnit", new d63.a("postDefaultNOSUnit", 0, "INTEGER", null, 1, true));
        _columnsMigration.put("postDefaultTaxCategories", new d63.a("postDefaultTaxCategories", 0, "INTEGER", null, 1, true));
        _columnsMigration.put("postDefaultLists", new d63.a("postDefaultLists", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysMigration = SqlBuilder.putAndCreateSet(_columnsMigration, "postDefaultRelations", new d63.a("postDefaultRelations", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesMigration = new HashSet<d63.d>(1);
        _indicesMigration.add(new d63.d("index_migration_migrationId", true, Arrays.asList("migrationId"), Arrays.asList("ASC")));
        final d63 _infoMigration = new d63("migration", _columnsMigration, _foreignKeysMigration, _indicesMigration);
        final d63 _existingMigration = d63.a(connection, "migration");
        if (! _infoMigration.equals(_existingMigration)) {
          return new cr2.b(false, SqlBuilder.concat("migration(com.bribebex.app.dbroom.entitymodels.MigrationDataModel).\n Expected:\n",
                  _infoMigration, "\n Found:\n", _existingMigration));
        }
        final HashMap<String, d63.a> _columnsBackup = new HashMap<String, d63.a>(9);
        _columnsBackup.put("backupId", new d63.a("backupId", 1, "TEXT", null, 1, true));
        _columnsBackup.put("dbName", new d63.a("dbName", 0, "TEXT", null, 1, false));
        _columnsBackup.put("backupMail", new d63.a("backupMail", 0, "TEXT", null, 1, false));
        _columnsBackup.put("businessName", new d63.a("businessName", 0, "TEXT", null, 1, false));
        _columnsBackup.put("dbSize", new d63.a("dbSize", 0, "INTEGER", null, 1, true));
        _columnsBackup.put("restoredTime", new d63.a("restoredTime", 0, "TEXT", null, 1, false));
        _columnsBackup.put("backupTime", new d63.a("backupTime", 0, "TEXT", null, 1, false));
        _columnsBackup.put("isBackup", new d63.a("isBackup", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysBackup = SqlBuilder.putAndCreateSet(_columnsBackup, "isRestored", new d63.a("isRestored", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesBackup = new HashSet<d63.d>(1);
        _indicesBackup.add(new d63.d("index_backup_backupId", true, Arrays.asList("backupId"), Arrays.asList("ASC")));
        final d63 _infoBackup = new d63("backup", _columnsBackup, _foreignKeysBackup, _indicesBackup);
        final d63 _existingBackup = d63.a(connection, "backup");
        if (! _infoBackup.equals(_existingBackup)) {
          return new cr2.b(false, SqlBuilder.concat("backup(com.bribebex.app.dbroom.entitymodels.BackupDataModel).\n Expected:\n",
                  _infoBackup, "\n Found:\n", _existingBackup));
        }
        // relationId is an INTEGER key, unlike the TEXT keys used by most other tables.
        final HashMap<String, d63.a> _columnsRelations = new HashMap<String, d63.a>(4);
        _columnsRelations.put("relationId", new d63.a("relationId", 1, "INTEGER", null, 1, true));
        _columnsRelations.put("masterTable", new d63.a("masterTable", 0, "TEXT", null, 1, false));
        _columnsRelations.put("childTable", new d63.a("childTable", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysRelations = SqlBuilder.putAndCreateSet(_columnsRelations, "childColumn", new d63.a("childColumn", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesRelations = new HashSet<d63.d>(1);
        _indicesRelations.add(new d63.d("index_relations_relationId", true, Arrays.asList("relationId"), Arrays.asList("ASC")));
        final d63 _infoRelations = new d63("relations", _columnsRelations, _foreignKeysRelations, _indicesRelations);
        final d63 _existingRelations = d63.a(connection, "relations");
        if (! _infoRelations.equals(_existingRelations)) {
          return new cr2.b(false, SqlBuilder.concat("relations(com.bribebex.app.dbroom.entitymodels.RelationDataModel).\n Expected:\n",
                  _infoRelations, "\n Found:\n", _existingRelations));
        }
        // uniqueId has a single column, so putAndCreateSet adds the key column itself, with 1 as
        // its second argument.
        final HashMap<String, d63.a> _columnsUniqueId = new HashMap<String, d63.a>(1);
        final HashSet<d63.b> _foreignKeysUniqueId = SqlBuilder.putAndCreateSet(_columnsUniqueId, "uniqueId", new d63.a("uniqueId", 1, "TEXT", null, 1, true), 0);
        final HashSet<d63.d> _indicesUniqueId = new HashSet<d63.d>(1);
        _indicesUniqueId.add(new d63.d("index_uniqueId_uniqueId", true, Arrays.asList("uniqueId"), Arrays.asList("ASC")));
        final d63 _infoUniqueId = new d63("uniqueId", _columnsUniqueId, _foreignKeysUniqueId, _indicesUniqueId);
        final d63 _existingUniqueId = d63.a(connection, "uniqueId");
        if (! _infoUniqueId.equals(_existingUniqueId)) {
          return new cr2.b(false, SqlBuilder.concat("uniqueId(com.bribebex.app.dbroom.entitymodels.UniqueIdDataModel).\n Expected:\n",
                  _infoUniqueId, "\n Found:\n", _existingUniqueId));
        }
        final HashMap<String, d63.a> _columnsUserBusinessInfo = new HashMap<String, d63.a>(37);
        _columnsUserBusinessInfo.put("BusinessID", new d63.a("BusinessID", 1, "TEXT", null, 1, true));
        _columnsUserBusinessInfo.put("BusinessName", new d63.a("BusinessName", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("UserName", new d63.a("UserName", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("BusinessProfileNumber", new d63.a("BusinessProfileNumber", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("StateID", new d63.a("StateID", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("State", new d63.a("State", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("GSTRegistrationStatus", new d63.a("GSTRegistrationStatus", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("UserType", new d63.a("UserType", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("HSNApplicable", new d63.a("HSNApplicable", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("DeviceID", new d63.a("DeviceID", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("DataDrive", new d63.a("DataDrive", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("GSTNumber", new d63.a("GSTNumber", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("CreatedOn", new d63.a("CreatedOn", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("CreatedBy", new d63.a("CreatedBy", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("UserID", new d63.a("UserID", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("ModifiedOn", new d63.a("ModifiedOn", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("GSTRegistrationDate", new d63.a("GSTRegistrationDate", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("ModifiedBy", new d63.a("ModifiedBy", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("Address", new d63.a("Address", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("Status", new d63.a("Status", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("TaxMode", new d63.a("TaxMode", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("lastBackupTime", new d63.a("lastBackupTime", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("backupTime", new d63.a("backupTime", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("isBackupDone", new d63.a("isBackupDone", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("FCMID", new d63.a("FCMID", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("DeviceType", new d63.a("DeviceType", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("OpeningDate", new d63.a("OpeningDate", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("webVersion", new d63.a("webVersion", 0, "INTEGER", null, 1, false));
        _columnsUserBusinessInfo.put("businessLogo", new d63.a("businessLogo", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("UpiID", new d63.a("UpiID", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("UPIName", new d63.a("UPIName", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("Email", new d63.a("Email", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("IsAccountantOnly", new d63.a("IsAccountantOnly", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("RegistrationOnBehalf", new d63.a("RegistrationOnBehalf", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("BusinessOwnerNumber", new d63.a("BusinessOwnerNumber", 0, "TEXT", null, 1, false));
        _columnsUserBusinessInfo.put("IsDataOwner", new d63.a("IsDataOwner", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysUserBusinessInfo = SqlBuilder.putAndCreateSet(_columnsUserBusinessInfo, "IsRemote", new d63.a("IsRemote", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesUserBusinessInfo = new HashSet<d63.d>(1);
        _indicesUserBusinessInfo.add(new d63.d("index_userBusinessInfo_BusinessID", true, Arrays.asList("BusinessID"), Arrays.asList("ASC")));
        final d63 _infoUserBusinessInfo = new d63("userBusinessInfo", _columnsUserBusinessInfo, _foreignKeysUserBusinessInfo, _indicesUserBusinessInfo);
        final d63 _existingUserBusinessInfo = d63.a(connection, "userBusinessInfo");
        if (! _infoUserBusinessInfo.equals(_existingUserBusinessInfo)) {
          return new cr2.b(false, SqlBuilder.concat("userBusinessInfo(com.bribebex.app.dbroom.entitymodels.BusinessDataModel).\n Expected:\n",
                  _infoUserBusinessInfo, "\n Found:\n", _existingUserBusinessInfo));
        }
        final HashMap<String, d63.a> _columnsPrintTemplate = new HashMap<String, d63.a>(17);
        _columnsPrintTemplate.put("printTemplateId", new d63.a("printTemplateId", 1, "TEXT", null, 1, true));
        // In printTemplate, businessLogo is a NOT NULL INTEGER. In userBusinessInfo, the column
        // with the same name is a nullable TEXT.
        _columnsPrintTemplate.put("businessLogo", new d63.a("businessLogo", 0, "INTEGER", null, 1, true));
        _columnsPrintTemplate.put("theme", new d63.a("theme", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("billingLabel", new d63.a("billingLabel", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("shippingLabel", new d63.a("shippingLabel", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("templateType", new d63.a("templateType", 0, "INTEGER", null, 1, true));
        _columnsPrintTemplate.put("isHidden", new d63.a("isHidden", 0, "INTEGER", null, 1, true));
        _columnsPrintTemplate.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsPrintTemplate.put("createdDate", new d63.a("createdDate", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("invoiceTemplate", new d63.a("invoiceTemplate", 0, "INTEGER", null, 1, false));
        _columnsPrintTemplate.put("tableRowBorder", new d63.a("tableRowBorder", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("alternateRowColor", new d63.a("alternateRowColor", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("themeColor", new d63.a("themeColor", 0, "TEXT", null, 1, false));
        _columnsPrintTemplate.put("tableRowColor", new d63.a("tableRowColor", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysPrintTemplate = SqlBuilder.putAndCreateSet(_columnsPrintTemplate, "visibilityConfig", new d63.a("visibilityConfig", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesPrintTemplate = new HashSet<d63.d>(1);
        _indicesPrintTemplate.add(new d63.d("index_printTemplate_printTemplateId", true, Arrays.asList("printTemplateId"), Arrays.asList("ASC")));
        final d63 _infoPrintTemplate = new d63("printTemplate", _columnsPrintTemplate, _foreignKeysPrintTemplate, _indicesPrintTemplate);
        final d63 _existingPrintTemplate = d63.a(connection, "printTemplate");
        if (! _infoPrintTemplate.equals(_existingPrintTemplate)) {
          return new cr2.b(false, SqlBuilder.concat("printTemplate(com.bribebex.app.dbroom.entitymodels.PrintTemplateDataModel).\n Expected:\n",
                  _infoPrintTemplate, "\n Found:\n", _existingPrintTemplate));
        }
        final HashMap<String, d63.a> _columnsPrintTemplateField = new HashMap<String, d63.a>(6);
        _columnsPrintTemplateField.put("printTemplateFieldId", new d63.a("printTemplateFieldId", 1, "TEXT", null, 1, true));
        _columnsPrintTemplateField.put("printTemplateId", new d63.a("printTemplateId", 0, "TEXT", null, 1, true));
        _columnsPrintTemplateField.put("fieldId", new d63.a("fieldId", 0, "TEXT", null, 1, false));
        _columnsPrintTemplateField.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        _columnsPrintTemplateField.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysPrintTemplateField = SqlBuilder.putAndCreateSet(_columnsPrintTemplateField, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 1);
        _foreignKeysPrintTemplateField.add(new d63.b("printTemplate", "NO ACTION", "NO ACTION", Arrays.asList("printTemplateId"), Arrays.asList("printTemplateId")));
        final HashSet<d63.d> _indicesPrintTemplateField = new HashSet<d63.d>(1);
        _indicesPrintTemplateField.add(new d63.d("index_printTemplateField_printTemplateFieldId", true, Arrays.asList("printTemplateFieldId"), Arrays.asList("ASC")));
        final d63 _infoPrintTemplateField = new d63("printTemplateField", _columnsPrintTemplateField, _foreignKeysPrintTemplateField, _indicesPrintTemplateField);
        final d63 _existingPrintTemplateField = d63.a(connection, "printTemplateField");
        if (! _infoPrintTemplateField.equals(_existingPrintTemplateField)) {
          return new cr2.b(false, SqlBuilder.concat("printTemplateField(com.bribebex.app.dbroom.entitymodels.PrintTemplateFieldDataModel).\n Expected:\n",
                  _infoPrintTemplateField, "\n Found:\n", _existingPrintTemplateField));
        }
        final HashMap<String, d63.a> _columnsPrintTemplateSection = new HashMap<String, d63.a>(7);
        _columnsPrintTemplateSection.put("printSectionId", new d63.a("printSectionId", 1, "TEXT", null, 1, true));
        _columnsPrintTemplateSection.put("sectionName", new d63.a("sectionName", 0, "TEXT", null, 1, false));
        _columnsPrintTemplateSection.put("fieldId", new d63.a("fieldId", 0, "TEXT", null, 1, false));
        _columnsPrintTemplateSection.put("printTemplateId", new d63.a("printTemplateId", 0, "TEXT", null, 1, true));
        _columnsPrintTemplateSection.put("fieldName", new d63.a("fieldName", 0, "TEXT", null, 1, false));
        _columnsPrintTemplateSection.put("addData", new d63.a("addData", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysPrintTemplateSection = SqlBuilder.putAndCreateSet(_columnsPrintTemplateSection, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 1);
        _foreignKeysPrintTemplateSection.add(new d63.b("printTemplate", "NO ACTION", "NO ACTION", Arrays.asList("printTemplateId"), Arrays.asList("printTemplateId")));
        final HashSet<d63.d> _indicesPrintTemplateSection = new HashSet<d63.d>(1);
        _indicesPrintTemplateSection.add(new d63.d("index_printTemplateSection_printSectionId", true, Arrays.asList("printSectionId"), Arrays.asList("ASC")));
        final d63 _infoPrintTemplateSection = new d63("printTemplateSection", _columnsPrintTemplateSection, _foreignKeysPrintTemplateSection, _indicesPrintTemplateSection);
        final d63 _existingPrintTemplateSection = d63.a(connection, "printTemplateSection");
        if (! _infoPrintTemplateSection.equals(_existingPrintTemplateSection)) {
          return new cr2.b(false, SqlBuilder.concat("printTemplateSection(com.bribebex.app.dbroom.entitymodels.PrintTemplateSection).\n Expected:\n",
                  _infoPrintTemplateSection, "\n Found:\n", _existingPrintTemplateSection));
        }
        final HashMap<String, d63.a> _columnsBusinessSettings = new HashMap<String, d63.a>(6);
        _columnsBusinessSettings.put("businessId", new d63.a("businessId", 1, "TEXT", null, 1, true));
        _columnsBusinessSettings.put("branchDivision", new d63.a("branchDivision", 0, "INTEGER", null, 1, true));
        // businessSettings spells this column bearRouteArea, while transactionSettings uses
        // beatRouteArea. Each check must keep the spelling used by its own CREATE.
        _columnsBusinessSettings.put("bearRouteArea", new d63.a("bearRouteArea", 0, "INTEGER", null, 1, true));
        _columnsBusinessSettings.put("mrpWiseStock", new d63.a("mrpWiseStock", 0, "INTEGER", null, 1, true));
        _columnsBusinessSettings.put("negativeStock", new d63.a("negativeStock", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysBusinessSettings = SqlBuilder.putAndCreateSet(_columnsBusinessSettings, "gstType", new d63.a("gstType", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesBusinessSettings = new HashSet<d63.d>(1);
        _indicesBusinessSettings.add(new d63.d("index_businessSettings_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final d63 _infoBusinessSettings = new d63("businessSettings", _columnsBusinessSettings, _foreignKeysBusinessSettings, _indicesBusinessSettings);
        final d63 _existingBusinessSettings = d63.a(connection, "businessSettings");
        if (! _infoBusinessSettings.equals(_existingBusinessSettings)) {
          return new cr2.b(false, SqlBuilder.concat("businessSettings(com.bribebex.app.dbroom.entitymodels.BusinessSettingDataModel).\n Expected:\n",
                  _infoBusinessSettings, "\n Found:\n", _existingBusinessSettings));
        }
        final HashMap<String, d63.a> _columnsTransactionSettings = new HashMap<String, d63.a>(11);
        _columnsTransactionSettings.put("businessId", new d63.a("businessId", 1, "TEXT", null, 1, true));
        _columnsTransactionSettings.put("branchDivision", new d63.a("branchDivision", 0, "INTEGER", null, 1, true));
        _columnsTransactionSettings.put("beatRouteArea", new d63.a("beatRouteArea", 0, "INTEGER", null, 1, true));
        _columnsTransactionSettings.put("mrpWiseStock", new d63.a("mrpWiseStock", 0, "INTEGER", null, 1, true));
        _columnsTransactionSettings.put("disableNegativeStock", new d63.a("disableNegativeStock", 0, "INTEGER", null, 1, true));
        _columnsTransactionSettings.put("gstType", new d63.a("gstType", 0, "INTEGER", null, 1, false));
        _columnsTransactionSettings.put("isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false));
        _columnsTransactionSettings.put("defaultPaymentMode", new d63.a("defaultPaymentMode", 0, "INTEGER", null, 1, false));
        _columnsTransactionSettings.put("eWayBillConfigValue", new d63.a("eWayBillConfigValue", 0, "INTEGER", null, 1, false));
        _columnsTransactionSettings.put("typeWiseNumberSeries", new d63.a("typeWiseNumberSeries", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysTransactionSettings = SqlBuilder.putAndCreateSet(_columnsTransactionSettings, "additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionSettings = new HashSet<d63.d>(1);
        _indicesTransactionSettings.add(new d63.d("index_transactionSettings_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final d63 _infoTransactionSettings = new d63("transactionSettings", _columnsTransactionSettings, _foreignKeysTransactionSettings, _indicesTransactionSettings);
        final d63 _existingTransactionSettings = d63.a(connection, "transactionSettings");
        if (! _infoTransactionSettings.equals(_existingTransactionSettings)) {
          return new cr2.b(false, SqlBuilder.concat("transactionSettings(com.bribebex.app.dbroom.entitymodels.TransactionSettingsDataModel).\n Expected:\n",
                  _infoTransactionSettings, "\n Found:\n", _existingTransactionSettings));
        }
        final HashMap<String, d63.a> _columnsCurrentAssetsTransaction = new HashMap<String, d63.a>(5);
        _columnsCurrentAssetsTransaction.put("currentAssetsTransactionId", new d63.a("currentAssetsTransactionId", 1, "TEXT", null, 1, true));
        _columnsCurrentAssetsTransaction.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsCurrentAssetsTransaction.put("value", new d63.a("value", 0, "REAL", null, 1, false));
        _columnsCurrentAssetsTransaction.put("date", new d63.a("date", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysCurrentAssetsTransaction = SqlBuilder.putAndCreateSet(_columnsCurrentAssetsTransaction, "transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesCurrentAssetsTransaction = new HashSet<d63.d>(1);
        _indicesCurrentAssetsTransaction.add(new d63.d("index_currentAssetsTransaction_currentAssetsTransactionId", true, Arrays.asList("currentAssetsTransactionId"), Arrays.asList("ASC")));
        final d63 _infoCurrentAssetsTransaction = new d63("currentAssetsTransaction", _columnsCurrentAssetsTransaction, _foreignKeysCurrentAssetsTransaction, _indicesCurrentAssetsTransaction);
        final d63 _existingCurrentAssetsTransaction = d63.a(connection, "currentAssetsTransaction");
        if (! _infoCurrentAssetsTransaction.equals(_existingCurrentAssetsTransaction)) {
          return new cr2.b(false, SqlBuilder.concat("currentAssetsTransaction(com.bribebex.app.dbroom.entitymodels.CurrentAssetsTransactionDataModel).\n Expected:\n",
                  _infoCurrentAssetsTransaction, "\n Found:\n", _existingCurrentAssetsTransaction));
        }
        final HashMap<String, d63.a> _columnsLogs = new HashMap<String, d63.a>(11);
        // logId is the key column, yet the only index checked is on backupLogId.
        _columnsLogs.put("logId", new d63.a("logId", 1, "INTEGER", null, 1, true));
        _columnsLogs.put("backupLogId", new d63.a("backupLogId", 0, "TEXT", null, 1, true));
        _columnsLogs.put("objectId", new d63.a("objectId", 0, "TEXT", null, 1, false));
        _columnsLogs.put("methodName", new d63.a("methodName", 0, "TEXT", null, 1, false));
        _columnsLogs.put("callBackId", new d63.a("callBackId", 0, "TEXT", null, 1, false));
        _columnsLogs.put("objectName", new d63.a("objectName", 0, "TEXT", null, 1, false));
        _columnsLogs.put("data", new d63.a("data", 0, "TEXT", null, 1, false));
        _columnsLogs.put("filterObject", new d63.a("filterObject", 0, "TEXT", null, 1, false));
        _columnsLogs.put("uploadStatus", new d63.a("uploadStatus", 0, "INTEGER", null, 1, true));
        _columnsLogs.put("updateBusinessStatus", new d63.a("updateBusinessStatus", 0, "INTEGER", null, 1, true));
        final HashSet<d63.b> _foreignKeysLogs = SqlBuilder.putAndCreateSet(_columnsLogs, "chunkType", new d63.a("chunkType", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesLogs = new HashSet<d63.d>(1);
        // This unique index is on backupLogId, not on the key column, unlike the indexes of every
        // other table.
        _indicesLogs.add(new d63.d("index_logs_backupLogId", true, Arrays.asList("backupLogId"), Arrays.asList("ASC")));
        final d63 _infoLogs = new d63("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
        final d63 _existingLogs = d63.a(connection, "logs");
        if (! _infoLogs.equals(_existingLogs)) {
          return new cr2.b(false, SqlBuilder.concat("logs(com.bribebex.app.dbroom.entitymodels.LogsDataModel).\n Expected:\n",
                  _infoLogs, "\n Found:\n", _existingLogs));
        }
        // The remaining tables are checked in validateRemainingTables. Its failed result is
        // returned unchanged, so its message reaches the caller.
        final cr2.b _remainingResult = validateRemainingTables(connection);
        if (!_remainingResult.a) {
          return _remainingResult;
        }
        // Success is returned only when every table in both methods matched.
        return new cr2.b(true, null);
      }

      // Checks the tables from transactionsTypePrints to productBatches with the same steps as
      // above, and stops at the first mismatch.
      public cr2.b validateRemainingTables(pm0 connection) {
        final HashMap<String, d63.a> _columnsTransactionsTypePrints = new HashMap<String, d63.a>(5);
        _columnsTransactionsTypePrints.put("transactionTypePrintId", new d63.a("transactionTypePrintId", 1, "TEXT", null, 1, true));
        _columnsTransactionsTypePrints.put("transactionTypeFormId", new d63.a("transactionTypeFormId", 0, "TEXT", null, 1, false));
        _columnsTransactionsTypePrints.put("printTemplateId", new d63.a("printTemplateId", 0, "TEXT", null, 1, false));
        _columnsTransactionsTypePrints.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionsTypePrints = SqlBuilder.putAndCreateSet(_columnsTransactionsTypePrints, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesTransactionsTypePrints = new HashSet<d63.d>(1);
        _indicesTransactionsTypePrints.add(new d63.d("index_transactionsTypePrints_transactionTypePrintId", true, Arrays.asList("transactionTypePrintId"), Arrays.asList("ASC")));
        final d63 _infoTransactionsTypePrints = new d63("transactionsTypePrints", _columnsTransactionsTypePrints, _foreignKeysTransactionsTypePrints, _indicesTransactionsTypePrints);
        final d63 _existingTransactionsTypePrints = d63.a(connection, "transactionsTypePrints");
        if (! _infoTransactionsTypePrints.equals(_existingTransactionsTypePrints)) {
          return new cr2.b(false, SqlBuilder.concat("transactionsTypePrints(com.bribebex.app.dbroom.entitymodels.TransactionTypePrintsDataModel).\n Expected:\n",
                  _infoTransactionsTypePrints, "\n Found:\n", _existingTransactionsTypePrints));
        }
        final HashMap<String, d63.a> _columnsReportPreference = new HashMap<String, d63.a>(4);
        _columnsReportPreference.put("reportPreferenceId", new d63.a("reportPreferenceId", 1, "TEXT", null, 1, true));
        _columnsReportPreference.put("reportId", new d63.a("reportId", 0, "TEXT", null, 1, false));
        _columnsReportPreference.put("userId", new d63.a("userId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysReportPreference = SqlBuilder.putAndCreateSet(_columnsReportPreference, "value", new d63.a("value", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesReportPreference = new HashSet<d63.d>(1);
        _indicesReportPreference.add(new d63.d("index_reportPreference_reportPreferenceId", true, Arrays.asList("reportPreferenceId"), Arrays.asList("ASC")));
        final d63 _infoReportPreference = new d63("reportPreference", _columnsReportPreference, _foreignKeysReportPreference, _indicesReportPreference);
        final d63 _existingReportPreference = d63.a(connection, "reportPreference");
        if (! _infoReportPreference.equals(_existingReportPreference)) {
          return new cr2.b(false, SqlBuilder.concat("reportPreference(com.bribebex.app.dbroom.entitymodels.ReportPreferenceDataModel).\n Expected:\n",
                  _infoReportPreference, "\n Found:\n", _existingReportPreference));
        }
        final HashMap<String, d63.a> _columnsExpenseCategory = new HashMap<String, d63.a>(4);
        _columnsExpenseCategory.put("expenseCategoryId", new d63.a("expenseCategoryId", 1, "TEXT", null, 1, true));
        _columnsExpenseCategory.put("accountLedgerId", new d63.a("accountLedgerId", 0, "TEXT", null, 1, false));
        _columnsExpenseCategory.put("name", new d63.a("name", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysExpenseCategory = SqlBuilder.putAndCreateSet(_columnsExpenseCategory, "isSystem", new d63.a("isSystem", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesExpenseCategory = new HashSet<d63.d>(1);
        _indicesExpenseCategory.add(new d63.d("index_expenseCategory_expenseCategoryId", true, Arrays.asList("expenseCategoryId"), Arrays.asList("ASC")));
        final d63 _infoExpenseCategory = new d63("expenseCategory", _columnsExpenseCategory, _foreignKeysExpenseCategory, _indicesExpenseCategory);
        final d63 _existingExpenseCategory = d63.a(connection, "expenseCategory");
        if (! _infoExpenseCategory.equals(_existingExpenseCategory)) {
          return new cr2.b(false, SqlBuilder.concat("expenseCategory(com.bribebex.app.dbroom.entitymodels.ExpenseCategoryDataModel).\n Expected:\n",
                  _infoExpenseCategory, "\n Found:\n", _existingExpenseCategory));
        }
        final HashMap<String, d63.a> _columnsAccountBalance = new HashMap<String, d63.a>(2);
        _columnsAccountBalance.put("accountId", new d63.a("accountId", 1, "TEXT", null, 1, true));
        final HashSet<d63.b> _foreignKeysAccountBalance = SqlBuilder.putAndCreateSet(_columnsAccountBalance, "balance", new d63.a("balance", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesAccountBalance = new HashSet<d63.d>(1);
        _indicesAccountBalance.add(new d63.d("index_accountBalance_accountId", true, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final d63 _infoAccountBalance = new d63("accountBalance", _columnsAccountBalance, _foreignKeysAccountBalance, _indicesAccountBalance);
        final d63 _existingAccountBalance = d63.a(connection, "accountBalance");
        if (! _infoAccountBalance.equals(_existingAccountBalance)) {
          return new cr2.b(false, SqlBuilder.concat("accountBalance(com.bribebex.app.dbroom.entitymodels.AccountBalanceDataModel).\n Expected:\n",
                  _infoAccountBalance, "\n Found:\n", _existingAccountBalance));
        }
        final HashMap<String, d63.a> _columnsProductBalance = new HashMap<String, d63.a>(3);
        _columnsProductBalance.put("productId", new d63.a("productId", 1, "TEXT", null, 1, true));
        _columnsProductBalance.put("lastPurchaseRate", new d63.a("lastPurchaseRate", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysProductBalance = SqlBuilder.putAndCreateSet(_columnsProductBalance, "balance", new d63.a("balance", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesProductBalance = new HashSet<d63.d>(1);
        _indicesProductBalance.add(new d63.d("index_productBalance_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final d63 _infoProductBalance = new d63("productBalance", _columnsProductBalance, _foreignKeysProductBalance, _indicesProductBalance);
        final d63 _existingProductBalance = d63.a(connection, "productBalance");
        if (! _infoProductBalance.equals(_existingProductBalance)) {
          return new cr2.b(false, SqlBuilder.concat("productBalance(com.bribebex.app.dbroom.entitymodels.ProductBalanceDataModel).\n Expected:\n",
                  _infoProductBalance, "\n Found:\n", _existingProductBalance));
        }
        final HashMap<String, d63.a> _columnsPrintFieldVisibility = new HashMap<String, d63.a>(3);
        _columnsPrintFieldVisibility.put("printFieldVisibilityId", new d63.a("printFieldVisibilityId", 1, "TEXT", null, 1, true));
        _columnsPrintFieldVisibility.put("fieldId", new d63.a("fieldId", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysPrintFieldVisibility = SqlBuilder.putAndCreateSet(_columnsPrintFieldVisibility, "status", new d63.a("status", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesPrintFieldVisibility = new HashSet<d63.d>(1);
        _indicesPrintFieldVisibility.add(new d63.d("index_printFieldVisibility_printFieldVisibilityId", true, Arrays.asList("printFieldVisibilityId"), Arrays.asList("ASC")));
        final d63 _infoPrintFieldVisibility = new d63("printFieldVisibility", _columnsPrintFieldVisibility, _foreignKeysPrintFieldVisibility, _indicesPrintFieldVisibility);
        final d63 _existingPrintFieldVisibility = d63.a(connection, "printFieldVisibility");
        if (! _infoPrintFieldVisibility.equals(_existingPrintFieldVisibility)) {
          return new cr2.b(false, SqlBuilder.concat("printFieldVisibility(com.bribebex.app.dbroom.entitymodels.PrintFieldVisibilityDataModel).\n Expected:\n",
                  _infoPrintFieldVisibility, "\n Found:\n", _existingPrintFieldVisibility));
        }
        final HashMap<String, d63.a> _columnsMigrationInfo = new HashMap<String, d63.a>(4);
        _columnsMigrationInfo.put("migrationId", new d63.a("migrationId", 1, "TEXT", null, 1, true));
        _columnsMigrationInfo.put("migrationNumber", new d63.a("migrationNumber", 0, "INTEGER", null, 1, false));
        _columnsMigrationInfo.put("groupNumber", new d63.a("groupNumber", 0, "INTEGER", null, 1, false));
        final HashSet<d63.b> _foreignKeysMigrationInfo = SqlBuilder.putAndCreateSet(_columnsMigrationInfo, "totalGroupNumber", new d63.a("totalGroupNumber", 0, "INTEGER", null, 1, false), 0);
        final HashSet<d63.d> _indicesMigrationInfo = new HashSet<d63.d>(1);
        _indicesMigrationInfo.add(new d63.d("index_migrationInfo_migrationId", true, Arrays.asList("migrationId"), Arrays.asList("ASC")));
        final d63 _infoMigrationInfo = new d63("migrationInfo", _columnsMigrationInfo, _foreignKeysMigrationInfo, _indicesMigrationInfo);
        final d63 _existingMigrationInfo = d63.a(connection, "migrationInfo");
        if (! _infoMigrationInfo.equals(_existingMigrationInfo)) {
          return new cr2.b(false, SqlBuilder.concat("migrationInfo(com.bribebex.app.dbroom.entitymodels.MigrationInfoDataModel).\n Expected:\n",
                  _infoMigrationInfo, "\n Found:\n", _existingMigrationInfo));
        }
        final HashMap<String, d63.a> _columnsLocalItems = new HashMap<String, d63.a>(2);
        _columnsLocalItems.put("LocalKey", new d63.a("LocalKey", 1, "TEXT", null, 1, true));
        final HashSet<d63.b> _foreignKeysLocalItems = SqlBuilder.putAndCreateSet(_columnsLocalItems, "LocalValue", new d63.a("LocalValue", 0, "TEXT", null, 1, false), 0);
        final HashSet<d63.d> _indicesLocalItems = new HashSet<d63.d>(1);
        _indicesLocalItems.add(new d63.d("index_localItems_LocalKey", true, Arrays.asList("LocalKey"), Arrays.asList("ASC")));
        final d63 _infoLocalItems = new d63("localItems", _columnsLocalItems, _foreignKeysLocalItems, _indicesLocalItems);
        final d63 _existingLocalItems = d63.a(connection, "localItems");
        if (! _infoLocalItems.equals(_existingLocalItems)) {
          return new cr2.b(false, SqlBuilder.concat("localItems(com.bribebex.app.dbroom.entitymodels.LocalDataModel).\n Expected:\n",
                  _infoLocalItems, "\n Found:\n", _existingLocalItems));
        }
        final HashMap<String, d63.a> _columnsTransactionProductBatches = new HashMap<String, d63.a>(13);
        _columnsTransactionProductBatches.put("transactionProductBatchId", new d63.a("transactionProductBatchId", 1, "TEXT", null, 1, true));
        _columnsTransactionProductBatches.put("batchId", new d63.a("batchId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("transactionProductId", new d63.a("transactionProductId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("refTId", new d63.a("refTId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("refTpBatchId", new d63.a("refTpBatchId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("productId", new d63.a("productId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("transactionDate", new d63.a("transactionDate", 0, "TEXT", null, 1, false));
        _columnsTransactionProductBatches.put("transactionListId", new d63.a("transactionListId", 0, "INTEGER", null, 1, false));
        _columnsTransactionProductBatches.put("qty", new d63.a("qty", 0, "REAL", null, 1, false));
        _columnsTransactionProductBatches.put("actualQty", new d63.a("actualQty", 0, "REAL", null, 1, false));
        // In transactionProductBatches, orderNumber is REAL. It is INTEGER in most tables and TEXT
        // in transactionLedgers, transactionAddOns and transactionFields, and each check must
        // match its own CREATE.
        _columnsTransactionProductBatches.put("orderNumber", new d63.a("orderNumber", 0, "REAL", null, 1, false));
        final HashSet<d63.b> _foreignKeysTransactionProductBatches = SqlBuilder.putAndCreateSet(_columnsTransactionProductBatches, "stockInventory", new d63.a("stockInventory", 0, "INTEGER", null, 1, true), 0);
        final HashSet<d63.d> _indicesTransactionProductBatches = new HashSet<d63.d>(1);
        _indicesTransactionProductBatches.add(new d63.d("index_transactionProductBatches_transactionProductBatchId", true, Arrays.asList("transactionProductBatchId"), Arrays.asList("ASC")));
        final d63 _infoTransactionProductBatches = new d63("transactionProductBatches", _columnsTransactionProductBatches, _foreignKeysTransactionProductBatches, _indicesTransactionProductBatches);
        final d63 _existingTransactionProductBatches = d63.a(connection, "transactionProductBatches");
        if (! _infoTransactionProductBatches.equals(_existingTransactionProductBatches)) {
          return new cr2.b(false, SqlBuilder.concat("transactionProductBatches(com.bribebex.app.dbroom.entitymodels.TransactionProductBatchesDataModel).\n Expected:\n",
                  _infoTransactionProductBatches, "\n Found:\n", _existingTransactionProductBatches));
        }
        final HashMap<String, d63.a> _columnsProductBatches = new HashMap<String, d63.a>(15);
        _columnsProductBatches.put("batchId", new d63.a("batchId", 1, "TEXT", null, 1, true));
        _columnsProductBatches.put("productId", new d63.a("productId", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("batchNumber", new d63.a("batchNumber", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("batchSize", new d63.a("batchSize", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("batchMRP", new d63.a("batchMRP", 0, "REAL", null, 1, false));
        _columnsProductBatches.put("mfgDate", new d63.a("mfgDate", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("expDate", new d63.a("expDate", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("opening", new d63.a("opening", 0, "REAL", null, 1, false));
        _columnsProductBatches.put("field1", new d63.a("field1", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("field2", new d63.a("field2", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("field3", new d63.a("field3", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("field4", new d63.a("field4", 0, "TEXT", null, 1, false));
        _columnsProductBatches.put("orderNumber", new d63.a("orderNumber", 0, "INTEGER", null, 1, false));
        _columnsProductBatches.put("additionalData", new d63.a("additionalData", 0, "TEXT", null, 1, false));
        final HashSet<d63.b> _foreignKeysProductBatches = SqlBuilder.putAndCreateSet(_columnsProductBatches, "purchaseRate", new d63.a("purchaseRate", 0, "REAL", null, 1, false), 0);
        final HashSet<d63.d> _indicesProductBatches = new HashSet<d63.d>(1);
        _indicesProductBatches.add(new d63.d("index_productBatches_batchId", true, Arrays.asList("batchId"), Arrays.asList("ASC")));
        final d63 _infoProductBatches = new d63("productBatches", _columnsProductBatches, _foreignKeysProductBatches, _indicesProductBatches);
        final d63 _existingProductBatches = d63.a(connection, "productBatches");
        if (! _infoProductBatches.equals(_existingProductBatches)) {
          return new cr2.b(false, SqlBuilder.concat("productBatches(com.bribebex.app.dbroom.entitymodels.ProductBatchesDataModel).\n Expected:\n",
                  _infoProductBatches, "\n Found:\n", _existingProductBatches));
        }
        // The success result here only reports these tables. The caller then returns its own
        // result.
        return new cr2.b(true, null);
      }
    }, "065a9c02dfd9eba647e98b7f0a175534", "7ba6b5361de74f3f3adc630d33e1dff5");
    // The context is checked by m51.e under the name "context" before it is used to build the
    // configuration.
    final Context context = config.a;
    m51.e(context, "context");
    final c53.b configuration = new c53.b(context, config.b, _openHelper);
    // The object returned here is produced by config.c from the configuration. This method does
    // not build it itself.
    return config.c.a(configuration);
  }

}
