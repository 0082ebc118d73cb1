package com.bribebex.app.contactpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PageTestHarness;
import unnamed.BusinessRepository;
import unnamed.Contact;
import unnamed.ContactDialogAdapter;

/**
 * From the page's bridge: showContactList opens the contact picker over the phone's
 * contacts, and each contact tapped there goes back to the page as JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenContactPickerTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    /** The phone's contacts: two people with a mobile number each. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1", "mimetype", "data2"});
            cursor.addRow(new Object[]{1, "Asha Rao", "98450 11111", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, 2});
            cursor.addRow(new Object[]{2, "Bilal Khan", "98450 22222", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, 2});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS);
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    /** Opens the picker from the page, taps the row named name, and returns what the page got. */
    private JsonObject pick(String callbackId, String name) throws Exception {
        activity.actionFragment.showContactList(callbackId);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ContactPickerActivity.class.getName(), pick.intent.getComponent().getClassName());

        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, pick.intent).setup().get();
        ContactPickerFragment fragment = (ContactPickerFragment) picker.getSupportFragmentManager().findFragmentByTag("CP_FRAG_KEY");
        PageTestHarness.waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        assertEquals(2, fragment.adapter.getItemCount());

        int row = -1;
        for (int i = 0; i < fragment.adapter.filteredContacts.size(); i++) {
            if (name.equals(((Contact) fragment.adapter.filteredContacts.get(i)).getName())) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        RecyclerView.ViewHolder holder = fragment.adapter.createViewHolder(fragment.recyclerView, fragment.adapter.getItemViewType(row));
        fragment.adapter.bindViewHolder(holder, row);
        ((ContactDialogAdapter.ContactRowViewHolder) holder).bodyRow.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.contactCallbackId);
        return JsonParser.parseString(activity.actionFragment.getActionHandler().results.get(callbackId)).getAsJsonObject();
    }

    @Test
    public void aRecreatedPickerShowsOneList() {
        ActivityController<ContactPickerActivity> picker = Robolectric.buildActivity(ContactPickerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        picker.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picker.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ContactPickerFragment).count());
    }

    /** The picker returns one contact per tap, so two contacts are two picks, each answering its own call. */
    @Test
    public void twoPickedContactsComeBackAsJson() throws Exception {
        JsonObject first = pick("contacts-cb-1", "Asha Rao");
        JsonObject second = pick("contacts-cb-2", "Bilal Khan");

        assertEquals("Asha Rao", first.get("name").getAsString());
        assertEquals("9845011111", first.getAsJsonArray("mobileArray").get(0).getAsString());
        assertEquals("Bilal Khan", second.get("name").getAsString());
        assertEquals("9845022222", second.getAsJsonArray("mobileArray").get(0).getAsString());
        assertEquals(1, second.getAsJsonArray("mobileArray").size());
    }
}
