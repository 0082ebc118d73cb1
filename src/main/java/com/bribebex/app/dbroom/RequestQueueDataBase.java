/*
 * Declares the Room database for a request queue and an error log, with two abstract DAO accessors
 * for Room to implement, two hand-written migrations and a factory. getDatabase builds the
 * database on the application context under a file name chosen by the caller and registers both
 * migrations. A version 1 file therefore goes through MIGRATION_1_2 and then MIGRATION_2_3.
 */
package com.bribebex.app.dbroom;
import androidx.room.migration.Migration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.GsonBuilder;

import android.content.Context;

import unnamed.ErrorLogDao;
import unnamed.RequestDaoBase;
import unnamed.SqlBuilder;

public abstract class RequestQueueDataBase extends RoomDatabase {
    public abstract ErrorLogDao requestQueueDao();
    public abstract RequestDaoBase uniqueRequestDao();

    /**
     * Adds the uniqueRequest table, then rebuilds requestQueue by copying it: create
     * requestQueue_new, copy the rows, drop the old table, then rename the new one. The drop must
     * come before the rename, or the name would clash. The copy lists fourteen columns, so the old
     * table must have every one of them, and any other old column is lost.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The Gson builder is configured and create() is called, but the result is thrown away,
            // so it has no effect on the SQL that follows.
            new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
            String createRequestQueue = "CREATE TABLE uniqueRequest ("
                    + "uniqueRequestId TEXT NOT NULL, "
                    + "PRIMARY KEY(uniqueRequestId))";
            db.execSQL(createRequestQueue);
            String createRequestQueueIndex = "CREATE UNIQUE INDEX index_uniqueRequest_uniqueRequestId ON  uniqueRequest (uniqueRequestId)";
            db.execSQL(createRequestQueueIndex);

           String createrequestQueueIns = "CREATE TABLE `requestQueue_new` (`requestQueueId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `connectionId` TEXT, `objectName` TEXT, `dataString` TEXT, `method` TEXT, `filterObject` TEXT, `itemId` TEXT, `status` INTEGER, `requestTime` TEXT, `type` TEXT, `dataByServer` TEXT, `priority` INTEGER, PRIMARY KEY(`requestQueueId`))";
            String indexrequestQueueIns = "CREATE UNIQUE INDEX index_requestQueue_new_requestQueueId ON requestQueue_new (requestQueueId)";
            String insertrequestQueueIns = "INSERT INTO requestQueue_new (requestQueueId, BusinessID,callBackId,connectionId, objectName,  dataString, method,filterObject,itemId, status, requestTime, type, dataByServer, priority) " +
                               " Select requestQueueId, BusinessID,callBackId,connectionId, objectName,  dataString, method,filterObject,itemId, status, requestTime, type, dataByServer, priority FROM requestQueue";
            String deleteTable = "DROP TABLE requestQueue";
            String requestQueueInsRename = "ALTER TABLE requestQueue_new RENAME TO requestQueue";
            SqlBuilder.execAll(db, createrequestQueueIns, indexrequestQueueIns, insertrequestQueueIns, deleteTable);
            db.execSQL(requestQueueInsRename);
        }
    };

    /**
     * Only adds the appErrorLog table and its unique key index. No existing table or row is
     * changed.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
            String createRequestQueue = "CREATE TABLE `appErrorLog` (`appErrorLogId` TEXT NOT NULL," +
                    " `BusinessID` TEXT, `callBackId` TEXT, `errorCode` TEXT, `message` TEXT, `actionType` TEXT, `errorTime` TEXT," +
                    " PRIMARY KEY(`appErrorLogId`))";
            db.execSQL(createRequestQueue);
            String createRequestQueueIndex = "CREATE UNIQUE INDEX index_appErrorLog_appErrorLogId ON appErrorLog (appErrorLogId)";
            db.execSQL(createRequestQueueIndex);

        }
    };
    /**
     * Each call builds and returns a new instance for the given name. The application context is
     * used so the database does not hold on to a shorter-lived context.
     */
    public static synchronized RequestQueueDataBase getDatabase(Context context, String dataBaseName) {
        RoomDatabase.Builder<RequestQueueDataBase> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                RequestQueueDataBase.class,
                dataBaseName
        );
        builder.addMigrations(MIGRATION_1_2);
        builder.addMigrations(MIGRATION_2_3);
        return builder.build();
    }
}
