package com.bribebex.app.dbroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.PageTestHarness.offMainThread;
import static unnamed.PageTestHarness.tables;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLog;
import unnamed.PostDataModel;
import unnamed.UniqueRequestHolder;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRequestQueueTest {

    private static PostDataModel request(String id, Integer status, String time) {
        PostDataModel request = new PostDataModel();
        request.setRequestQueueId(id);
        request.setBusinessId("b1");
        request.setStatus(status);
        request.setRequestTime(time);
        request.setDataByServer(Boolean.TRUE);
        return request;
    }

    @Test
    public void requestQueueDatabaseOpensAndQueuesRequests() throws Exception {
        offMainThread(() -> {
            RequestQueueDataBase db = RequestQueueDataBase.getDatabase(RuntimeEnvironment.getApplication(), "requestQueueDatabase_b1");
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).containsAll(List.of("requestQueue", "uniqueRequest", "appErrorLog")));

            db.uniqueRequestDao().insertRequest(request("r1", null, "2024-01-02T10:00:00.000"));
            db.uniqueRequestDao().insertRequest(request("r2", 1, "2024-01-01T10:00:00.000"));
            ArrayList<PostDataModel> pending = db.uniqueRequestDao().getPendingRequests();
            assertEquals(1, pending.size());
            assertEquals("r1", pending.get(0).getRequestQueueId());
            assertEquals(Boolean.TRUE, pending.get(0).getDataByServer());

            db.uniqueRequestDao().markRequestSent("r1");
            assertTrue(db.uniqueRequestDao().getPendingRequests().isEmpty());

            ErrorLog error = new ErrorLog();
            error.setAppErrorLogId("e1");
            error.setMessage("failed");
            db.requestQueueDao().insert(error);
            assertEquals("failed", db.requestQueueDao().findErrorLog("e1").getMessage());
            assertNull(db.requestQueueDao().findErrorLog("e2"));
            db.close();
            return null;
        });
    }

    @Test
    public void uniqueRequestIdsAreCountedOnce() throws Exception {
        offMainThread(() -> {
            RequestQueueDataBase db = RequestQueueDataBase.getDatabase(RuntimeEnvironment.getApplication(), "requestQueueDatabase_b2");
            UniqueRequestHolder id = new UniqueRequestHolder();
            id.setUniqueRequestId("u1");
            assertEquals(1, db.uniqueRequestDao().insertUniqueRequestCounted(id));
            assertEquals(1, db.uniqueRequestDao().insertUniqueRequestCounted(id));
            db.close();
            return null;
        });
    }

    @Test
    public void requestQueueMigratesFromVersionOne() throws Exception {
        offMainThread(() -> {
            Context context = RuntimeEnvironment.getApplication();
            SupportSQLiteOpenHelper v1 = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name("requestQueueDatabase_old").callback(new SupportSQLiteOpenHelper.Callback(1) {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            db.execSQL("CREATE TABLE `requestQueue` (`requestQueueId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `connectionId` TEXT, `objectName` TEXT, `dataString` TEXT, `method` TEXT, `filterObject` TEXT, `itemId` TEXT, `status` INTEGER, `requestTime` TEXT, `type` TEXT, `dataByServer` TEXT, `priority` INTEGER, PRIMARY KEY(`requestQueueId`))");
                            db.execSQL("CREATE UNIQUE INDEX `index_requestQueue_requestQueueId` ON `requestQueue` (`requestQueueId`)");
                            db.execSQL("INSERT INTO requestQueue (requestQueueId, status, requestTime) VALUES ('old', 0, '2023-05-05T00:00:00.000')");
                        }

                        @Override
                        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        }
                    }).build());
            v1.getWritableDatabase();
            v1.close();

            RequestQueueDataBase db = RequestQueueDataBase.getDatabase(context, "requestQueueDatabase_old");
            assertEquals("old", db.uniqueRequestDao().getPendingRequests().get(0).getRequestQueueId());
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).containsAll(List.of("uniqueRequest", "appErrorLog")));
            db.close();
            return null;
        });
    }
}
