/*
 * Collects the children of a Realtime Database snapshot as FileUploadRequest records, sorts them
 * with the given comparator, and answers the web page's action handler with the list as JSON under
 * the caller's key and status "1". A cancelled read answers instead with the error message and
 * status "0".
 */
package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public final class TicketListener implements ValueEventListener {
    public final Comparator comparator;
    public final MasterListWebAppActivity activity;
    public final String key;
    /**
     * Created on the first onDataChange and never cleared, so every later call on the same
     * listener appends to the records already held.
     */
    public ArrayList<FileUploadRequest> tickets = null;

    public TicketListener(Comparator comparator, MasterListWebAppActivity masterListWebAppActivity, String str) {
        this.comparator = comparator;
        this.activity = masterListWebAppActivity;
        this.key = str;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        HashMap<String, String> statusMap = this.activity.actionFragment.getActionHandler().results;
        statusMap.put(this.key, databaseError.getMessage());
        this.activity.actionFragment.getActionHandler().respondOnUi(this.key, "0");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (this.tickets == null) {
            this.tickets = new ArrayList<>();
        }
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            FileUploadRequest value = child.getValue(FileUploadRequest.class);
            // Children with no value come back as null and are skipped.
            if (value != null) {
                this.tickets.add(value);
            }
        }
        // Sorting is skipped for an empty list; an empty snapshot still answers "[]" with status
        // "1".
        if (!CollectionUtils.isEmpty(this.tickets)) {
            Collections.sort(this.tickets, this.comparator);
        }
        HashMap<String, String> statusMap = this.activity.actionFragment.getActionHandler().results;
        statusMap.put(this.key, new Gson().toJson(this.tickets));
        this.activity.actionFragment.getActionHandler().respondOnUi(this.key, "1");
    }
}
