package com.bribebex.app.dbroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.PageTestHarness.offMainThread;
import static unnamed.PageTestHarness.tables;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem;
import com.bribebex.app.dbroom.itemmodels.DraftItemModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import unnamed.DraftForm;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRoomTest {

    @Test
    public void connectionRequestDatabaseOpensAndPrunesOldRequests() throws Exception {
        offMainThread(() -> {
            ConnectionRequestDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ConnectionRequestDatabase.class, "connectionRequestDatabase").build();
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).contains("connectionData"));

            ConnectionRequestItem old = new ConnectionRequestItem();
            old.setConnectionId("c1");
            old.setRequestTime("2020-01-01T00:00:00.000");
            ConnectionRequestItem fresh = new ConnectionRequestItem();
            fresh.setConnectionId("c2");
            fresh.setRequestTime("2999-01-01T00:00:00.000");
            db.connectionRequestDao().insert(old);
            db.connectionRequestDao().insert(fresh);
            db.connectionRequestDao().deleteOlderThan(new Date());
            db.connectionRequestDao().updateConnectionStatus("c2");

            List<ConnectionRequestItem> rows = db.connectionRequestDao().getConnectionRequests();
            assertEquals(1, rows.size());
            assertEquals("c2", rows.get(0).getConnectionId());
            assertEquals(2, rows.get(0).getConnectionStatus());
            db.close();
            return null;
        });
    }

    @Test
    public void localCacheDatabaseOpensAndKeepsDrafts() throws Exception {
        offMainThread(() -> {
            LocalCacheDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalCacheDatabase.class, "localCacheDatabase").build();
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).contains("draftsCache"));

            DraftForm draft = new Gson().fromJson("{\"BusinessID\":\"b1\",\"draftId\":\"d1\",\"formData\":\"{}\",\"type\":\"sale\"}", DraftForm.class);
            db.draftsDao().submitDraft(draft);
            DraftItemModel item = db.draftsDao().getDraftItem("d1", "b1");
            assertEquals("{}", item.getFormData());
            assertTrue(db.draftsDao().isDraftPresent("d1", "b1"));

            db.draftsDao().removeDraft("d1", "b1");
            assertTrue(!db.draftsDao().isDraftPresent("d1", "b1"));
            db.close();
            return null;
        });
    }
}
