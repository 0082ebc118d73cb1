/*
 * Apart from the DAO accessors and a static instance slot, holds the schema upgrade from version 1
 * to 2. The migration runs in a fixed order: it adds nullable columns to masterBusinessInfo,
 * rebuilds backupLog and backupBusiness, adds three more columns, then rebuilds
 * masterBusinessInfo. Each rebuild creates a _new table with the version 2 definition and a unique
 * index, copies rows across, drops the old table and renames the new one.
 */
package com.bribebex.app.dbroom;

import com.google.gson.GsonBuilder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;

import unnamed.BackupLogDao;
import unnamed.DefaultDataLoader;
import unnamed.CountryQueries;
import unnamed.GroupDao;
import unnamed.ViewStateDaoBase;

/**
 * Main database with five DAOs and the migration from schema version 1 to 2.
 */
public abstract class MasterDatabase extends RoomDatabase {

    public abstract DefaultDataLoader businessDao();

    public abstract GroupDao masterBusinessInfoDao();

    public abstract BackupLogDao backupLogDao();

    public abstract ViewStateDaoBase viewStateDaoBase();

    public abstract CountryQueries countryDao();

    public static MasterDatabase instance;


    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // the configured builder's result is discarded
            new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();

            // ADD COLUMN with DEFAULT NULL fills existing rows with null, so a business saved
            // before the upgrade reads back a null GSTRegistrationStatus.
            database.execSQL(" ALTER TABLE masterBusinessInfo Add column GSTRegistrationStatus INTEGER DEFAULT NULL ");
            database.execSQL(" ALTER TABLE masterBusinessInfo Add column BusinessOwnerNumber TEXT DEFAULT NULL ");

            // SQLite's ALTER TABLE cannot change constraints on existing columns, so the version 2
            // definition is applied by building a new table. Because running is NOT NULL here, any
            // old row with a null running makes the copy below fail.
            database.execSQL("CREATE TABLE `backupLog_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `error` TEXT, `currentTime` TEXT, `isActive` INTEGER, `running` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX index_backupLog_new_id ON backupLog_new (id)");
            // Ids are copied explicitly, so a log row with id 7 keeps id 7 after the rename.
            database.execSQL("INSERT INTO backupLog_new (id, BusinessName, autoBackupTime,backupStatus, lastBackupTime, error, currentTime,isActive,running)  Select id, BusinessName,  autoBackupTime,backupStatus, lastBackupTime, error, currentTime,isActive,running FROM backupLog");
            database.execSQL("DROP TABLE backupLog");
            database.execSQL("ALTER TABLE backupLog_new RENAME TO backupLog");

            database.execSQL("CREATE TABLE `backupBusiness_new` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `lastBackupSize` TEXT, PRIMARY KEY(`BusinessID`))");
            database.execSQL("CREATE UNIQUE INDEX index_backupBusiness_new_BusinessID ON backupBusiness_new (BusinessID)");
            database.execSQL("INSERT INTO backupBusiness_new (BusinessID, BusinessName, autoBackupTime,backupStatus, lastBackupTime, lastBackupSize)  Select BusinessID, BusinessName,  autoBackupTime,backupStatus, lastBackupTime, lastBackupSize FROM backupBusiness");
            database.execSQL("DROP TABLE backupBusiness");
            database.execSQL("ALTER TABLE backupBusiness_new RENAME TO backupBusiness");

            // These columns must be added before the masterBusinessInfo copy below, whose SELECT
            // reads them from the old table. That SELECT also reads IsAccountantOnly, which is not
            // added here, so it must already exist in a version 1 table.
            database.execSQL(" ALTER TABLE masterBusinessInfo Add column RegistrationOnBehalf TEXT DEFAULT NULL ");
            database.execSQL(" ALTER TABLE masterBusinessInfo Add column IsDataOwner TEXT DEFAULT NULL ");
            database.execSQL(" ALTER TABLE masterBusinessInfo Add column IsRemote TEXT DEFAULT NULL ");

            database.execSQL("CREATE TABLE `masterBusinessInfo_new` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `BusinessProfileNumber` TEXT, `DataDrive` TEXT, `DataRestore` INTEGER, `temporaryBusiness` INTEGER, `overwriteBusiness` INTEGER, `Status` INTEGER, `isActive` INTEGER, `autoBackupTime` TEXT, `businessLogo` TEXT, `UserType` INTEGER, `GSTRegistrationStatus` INTEGER, `IsAccountantOnly` TEXT,  `RegistrationOnBehalf` TEXT,  `IsDataOwner` TEXT, `IsRemote` TEXT, `BusinessOwnerNumber` TEXT, PRIMARY KEY(`BusinessID`))");
            database.execSQL("CREATE UNIQUE INDEX index_masterBusinessInfo_new_BusinessID ON masterBusinessInfo_new (BusinessID)");
            // Target and SELECT columns pair by position, so the two lists must stay in the same
            // order.
            database.execSQL("INSERT INTO masterBusinessInfo_new (BusinessID, BusinessName, BusinessProfileNumber,DataDrive, DataRestore, temporaryBusiness, overwriteBusiness,Status, isActive,autoBackupTime, businessLogo, UserType, GSTRegistrationStatus, IsAccountantOnly, RegistrationOnBehalf, IsDataOwner, IsRemote)  Select BusinessID, BusinessName,  BusinessProfileNumber,DataDrive, DataRestore, temporaryBusiness, overwriteBusiness,Status,  isActive,autoBackupTime, businessLogo, UserType, GSTRegistrationStatus, IsAccountantOnly, RegistrationOnBehalf, IsDataOwner, IsRemote  FROM masterBusinessInfo");
            database.execSQL("DROP TABLE masterBusinessInfo");
            database.execSQL("ALTER TABLE masterBusinessInfo_new RENAME TO masterBusinessInfo");

        }
    };
}
