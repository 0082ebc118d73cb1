/*
 * Activity that hosts the contact list inside the shared toolbar frame and supplies the query
 * settings for the contacts provider. Once READ_CONTACTS is granted, either already in onCreate or
 * later in the permission callback, it puts ContactPickerFragment into the frame container and
 * fills projection, selection, selectionArgs and sortOrder from intent extras, using defaults
 * where extras are absent. The fragment copies those fields when its view is created and runs the
 * query itself. If the permission is refused, the activity finishes with a result that carries a
 * Contact built from an empty name instead of a selection.
 */
package com.bribebex.app.contactpicker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.google.gson.Gson;

import unnamed.Contact;
import unnamed.LayoutRes;
import unnamed.ViewIds;

public class ContactPickerActivity extends AppToolbarActivity {

    public ContactPickerFragment fragment;
    /**
     * Default columns for the Data table: row id, display name, the data1 value, its MIME type and
     * the photo URI. The loader appends data2 to these.
     */
    public static final String[] defaultProjection = new String[]{"_id", "display_name", "data1", "mimetype", "photo_uri"};
    /**
     * These fill the two ? placeholders of the default selection, so only email and phone rows are
     * kept.
     */
    public static final String[] defaultSelectionArgs =
            new String[]{"vnd.android.cursor.item/email_v2", "vnd.android.cursor.item/phone_v2"};
    /**
     * When this is true and no args arrive, selectionArgs stays null instead of taking the
     * defaults, so the selection then has to contain no ? placeholders.
     */
    public boolean hasCustomSelectionArgs;
    public String[] projection, selectionArgs;
    public String selection, sortOrder;

    /**
     * Each query field takes its default only when its extra is absent, so an extra sent as an
     * empty array or an empty string is used as it is. For example, with no extras at all the
     * query keeps email and phone rows sorted by display name ascending.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean showChips = intent.getBooleanExtra("CP_EXTRA_SHOW_CHIPS", true);

            this.hasCustomSelectionArgs = intent.getBooleanExtra("CP_EXTRA_HAS_CUSTOM_SELECTION_ARGS", false);
            this.projection = intent.getStringArrayExtra("CP_EXTRA_PROJECTION");
            this.selection = intent.getStringExtra("CP_EXTRA_SELECTION");
            this.selectionArgs = intent.getStringArrayExtra("CP_EXTRA_SELECTION_ARGS");
            this.sortOrder = intent.getStringExtra("CP_EXTRA_SORT_BY");
            String selectionColor = intent.getStringExtra("CP_EXTRA_SELECTION_COLOR");
            String fabColor = intent.getStringExtra("CP_EXTRA_FAB_COLOR");
            byte[] fabDrawableBytes = intent.getByteArrayExtra("CP_EXTRA_DAB_DRAWABLE");
            byte[] preSelectedIndicatorDrawableBytes = intent.getByteArrayExtra("CP_EXTRA_SELECTION_DRAWABLE");

            if (this.projection == null) this.projection = defaultProjection;
            if (this.selection == null) this.selection = "(" + ContactsContract.Data.MIMETYPE + "=? OR " + ContactsContract.Data.MIMETYPE + "=?)";
            if (this.selectionArgs == null && !this.hasCustomSelectionArgs) this.selectionArgs = defaultSelectionArgs;
            if (this.sortOrder == null) this.sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " ASC";

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker layout is inflated into the content frame that super.onCreate creates, so
        // that call has to come first.
        getLayoutInflater().inflate(LayoutRes.activity_contact_picker, this.frameContainer);
        setToolbarVisible(true);
        setToolbarTitle("Select Contact");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (fragment == null) {
                fragment = new ContactPickerFragment();
            }

            FragmentManager parentFragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
            // replace drops any fragment already in the container, and the tag lets this fragment
            // be found again.
            fragmentTransaction.replace(ViewIds.frame_container, fragment, "CP_FRAG_KEY");
            fragmentTransaction.commit();
            // commit only schedules the transaction, so these fields are filled before the
            // fragment's onViewCreated reads them.
            readIntentExtras();
        } else {
            // Request code 51 has to match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 51);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Every item is reported as handled, but only the up arrow finishes the activity.
        if (itemId == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 51) {
            // Repeats the granted branch of onCreate. An empty grant array, as returned for a
            // cancelled request, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (this.fragment == null) {
                    this.fragment = new ContactPickerFragment();
                }
                FragmentManager parentFragmentManager = this.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                fragmentTransaction.replace(ViewIds.frame_container, fragment, "CP_FRAG_KEY");
                fragmentTransaction.commit();
                this.readIntentExtras();
            } else {
                try {
                    // When no rationale is to be shown after a refusal, a flag is stored in the
                    // pref_data preferences under pref_permission_accounts.
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS);
                    if (!b) {
                        SharedPreferences prefs = this.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("pref_permission_accounts", true);
                        editor.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The caller receives RESULT_OK, not a cancelled result, with a Gson-serialized
                // Contact built from an empty name under CP_SELECTED_CONTACTS.
                Contact deniedContact = new Contact("");
                Gson gson = new Gson();
                String string = gson.toJson(deniedContact);
                Intent intent = new Intent();
                intent.putExtra("CP_SELECTED_CONTACTS", string);
                this.setResult(RESULT_OK, intent);
                this.finish();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
