/*
 * Fragment that loads contacts from the contacts provider in the background and shows them in a
 * searchable list. onCreateView builds the list, a search field whose text filters the adapter in
 * place, and a ContactDialogAdapter that starts empty; onViewCreated then copies the query
 * settings from ContactPickerActivity and starts ContactLoadTask. The task groups provider rows
 * into Contact objects and passes batches to the UI thread through ContactsUiUpdater, which
 * replaces the adapter's lists. The adapter's contacts list holds every loaded item and
 * filteredContacts holds what is shown, and onDestroy cancels a load that is still running.
 */
package com.bribebex.app.contactpicker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ContactDialogAdapter;
import unnamed.Contact;
import unnamed.LayoutRes;
import unnamed.ViewIds;

public class ContactPickerFragment extends DialogFragment {
    /**
     * Assigned in onCreate and null before that. onCreateView and onViewCreated both depend on it.
     */
    public ContactPickerActivity activity;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ContactDialogAdapter adapter;
    public ContactLoadTask loadTask;
    /**
     * This list is empty when the adapter is built, and the adapter's filteredContacts starts out
     * as this same list object.
     */
    public final ArrayList<Contact> contacts = new ArrayList<>();
    public String selection;
    public String[] selectionArgs;
    public String[] projection;
    public String sortOrder;
    public View rootView;

    public ContactPickerFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (ContactPickerActivity) this.getActivity();
        ContactPickerActivity activity = (ContactPickerActivity) this.getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.rootView = inflater.inflate(LayoutRes.contact_picker_item, container, false);
            ((TextView) this.rootView.findViewById(ViewIds.title)).setText("Contacts");
            ((TextView) this.rootView.findViewById(ViewIds.action)).setVisibility(View.INVISIBLE);
            CoordinatorLayout coordinatorLayout = this.rootView.findViewById(ViewIds.coordinatorLayout);

            this.swipeRefresh = this.rootView.findViewById(ViewIds.swipe);
            this.recyclerView = this.rootView.findViewById(ViewIds.recyclerView);
            LinearLayout iconCancel = this.rootView.findViewById(ViewIds.icon_cancel);
            this.searchEdit = this.rootView.findViewById(ViewIds.search_edit);

            this.searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing happens until the adapter is created further down in onCreateView.
                    // The cancel icon shows only while the field holds text.
                    if (adapter != null) {
                        if (s.toString().isEmpty()) {
                            iconCancel.setVisibility(View.GONE);
                        } else {
                            iconCancel.setVisibility(View.VISIBLE);
                        }
                        // Filter the adapter's contacts by name against the typed query
                        ContactDialogAdapter contactAdapter = adapter;
                        String query = s.toString();
                        ArrayList<Contact> matches = new ArrayList<>();
                        try {
                            // The full list stays in contacts, and only filteredContacts is
                            // cleared and refilled.
                            contactAdapter.searchText = query;
                            contactAdapter.filteredContacts.clear();
                            // Matching is a case-insensitive substring test on the name: typing
                            // "an" keeps Anna and Dan, while an empty query copies the whole
                            // contacts list back in.
                            if (query.length() == 0) {
                                contactAdapter.filteredContacts.addAll(contactAdapter.contacts);
                            } else {
                                for (Contact item : contactAdapter.contacts) {
                                    if (item.getName().toString().toLowerCase().contains(query.toLowerCase())
                                            || item.getName().toString().contains(query)) {
                                        matches.add(item);
                                        matches.size();
                                    }
                                }
                                contactAdapter.filteredContacts.addAll(matches);
                            }
                            contactAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public final void afterTextChanged(Editable s) {
                }
            });

            // Keeps the soft keyboard hidden when the screen appears, even though the search field
            // is on it.
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
            this.recyclerView.setHasFixedSize(true);
            NonScrollingLayoutManager nonScrollingLayoutManager = new NonScrollingLayoutManager(this.activity);
            this.recyclerView.setLayoutManager(nonScrollingLayoutManager);
            // Clearing the text fires the watcher with an empty query, which restores the full
            // list and hides this icon.
            iconCancel.setOnClickListener(view -> {
                this.searchEdit.setText("");
                this.searchEdit.setHint("Search");
            });

            ContactPickerActivity parentActivity = this.activity;
            ArrayList<Contact> contactsList = contacts;
            // The adapter is assembled by hand. Its contacts is a new list holding a copy of the
            // fragment's list, which is empty at this point, and its filteredContacts is the
            // fragment's list itself.
            ContactDialogAdapter contactAdapter = new ContactDialogAdapter();
            ArrayList<Contact> allContacts = contactAdapter.contacts = new ArrayList<>();
            contactAdapter.filteredContacts = contactsList;
            contactAdapter.context = parentActivity;
            contactAdapter.activity = parentActivity;
            allContacts.addAll(contactsList);
            this.adapter = contactAdapter;
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.getClass();
            // Pull-to-refresh stays off, and loading starts only from onViewCreated.
            this.swipeRefresh.setEnabled(false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Returns null if inflation failed, because the catch only prints the trace.
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        try {
            // Cancels a load that is still running, with interruption, and leaves an already
            // cancelled task alone.
            if (this.loadTask != null && !this.loadTask.isCancelled()) {
                this.loadTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter handed to the task already exists. The activity
        // has already filled these fields in readIntentExtras before this fragment's transaction
        // ran.
        ContactPickerActivity parentActivity = (ContactPickerActivity) this.getActivity();
        this.projection = parentActivity.projection;
        this.selection = parentActivity.selection;
        this.selectionArgs = parentActivity.selectionArgs;
        this.sortOrder = parentActivity.sortOrder;
        ContactLoadTask task = new ContactLoadTask();
        task.activity = this.activity;
        // projection and fullProjection start null, and doInBackground derives them from
        // baseProjection.
        task.projection = null;
        task.selection = this.selection;
        task.selectionArgs = this.selectionArgs;
        task.sortOrder = this.sortOrder;
        task.baseProjection = this.projection;
        task.fullProjection = null;
        task.adapter = this.adapter;
        // execute returns the task itself, which is kept so onDestroy can cancel it.
        this.loadTask = (ContactLoadTask) task.execute();
    }

    /**
     * A one-column GridLayoutManager that always reports it cannot scroll vertically, so the
     * RecyclerView never scrolls its own content.
     */
    public static final class NonScrollingLayoutManager extends GridLayoutManager {
        public NonScrollingLayoutManager(android.content.Context context) {
            super(context, 1);
        }

        @Override
        public final boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Reads rows of the contacts Data table on a background thread. onPostExecute is not
     * overridden, so results reach the adapter only through ContactsUiUpdater runnables.
     */
    public static final class ContactLoadTask extends AsyncTask<Void, Void, Void> {
        public String selection;
        public String[] selectionArgs;
        public String sortOrder;
        public String[] baseProjection;
        public ContactPickerActivity activity;
        public ContactDialogAdapter adapter;
        public String[] projection;
        public String[] fullProjection;

        @Override
        public final Void doInBackground(Void... voids) {
            ArrayList contacts = new ArrayList();
            String[] baseProjection = this.baseProjection;
            Cursor cursor = null;

            try {
                // data2 is appended to the given columns so the type read below is present, which
                // turns the five default columns into six. A null or empty base projection leaves
                // projection null, and the provider then returns every column.
                if (baseProjection != null) {
                    if (baseProjection.length > 0) {
                        this.fullProjection = new String[baseProjection.length + 1];
                        System.arraycopy(baseProjection, 0, this.fullProjection, 0, baseProjection.length);
                        this.fullProjection[baseProjection.length] = "data2";
                    }
                    this.projection = this.fullProjection;
                    Arrays.toString(this.projection);
                }

                Arrays.toString(this.projection);
                Arrays.toString(this.selectionArgs);
                // A null cursor fails requireNonNull, and a custom projection without display_name
                // or data1 makes the column lookup throw. Both cases end in the catch, and any
                // batches already sent stay in place.
                ContentResolver contentResolver = this.activity.getContentResolver();
                Uri uri = ContactsContract.Data.CONTENT_URI;
                Cursor insuranceCursor = cursor = contentResolver.query(uri, this.projection, this.selection, this.selectionArgs, this.sortOrder);
                Objects.requireNonNull(insuranceCursor);
                if (insuranceCursor.moveToFirst()) {
                    int i = 0;

                    do {
                        // Rows are grouped per contact by Contact equality, so one contact
                        // with a phone and an email becomes a single item with two entries.
                        String displayName = insuranceCursor.getString(insuranceCursor.getColumnIndexOrThrow("display_name"));
                        String personName = insuranceCursor.getString(insuranceCursor.getColumnIndexOrThrow("data1"));
                        int dataType = insuranceCursor.getInt(insuranceCursor.getColumnIndexOrThrow("data2"));
                        String data = insuranceCursor.getString(insuranceCursor.getColumnIndexOrThrow("data1"));
                        boolean isNumber = false;
                        boolean isEmail = false;
                        boolean isOther = false;

                        Contact mContactItem = new Contact(displayName);
                        isValidEmail(data);

                        // A null data1 leaves all three flags false. A value that passes
                        // isValidEmail is an email whatever data2 says; otherwise data2 equal to 2
                        // marks a number and any other value marks other.
                        if (personName != null) {
                            if (isValidEmail(personName))
                                isEmail = true;
                            else if (dataType == 2)
                                isNumber = true;
                            else
                                isOther = true;
                        }

                        if (!contacts.contains(mContactItem)) {
                            mContactItem.addCommunication(personName, isEmail, isNumber, isOther);
                            contacts.add(mContactItem);
                            contacts.size();
                        } else {
                            mContactItem = (Contact) contacts.get(contacts.indexOf(mContactItem));
                            mContactItem.addCommunication(personName, isEmail, isNumber, isOther);

                            contacts.size();
                        }

                        // Push the contacts loaded so far to the UI every 20 rows
                        ++i;
                        // i counts cursor rows, not contacts, so a batch may add fewer than 20 new
                        // items when rows share a contact. With 45 rows, updates go out after rows
                        // 20 and 40, and once more below for the last 5.
                        if (i == 20) {
                            // A snapshot of the list is handed over each time, so the UI thread
                            // never reads the list this thread keeps adding to.
                            ContactsUiUpdater contactListRunnable = new ContactsUiUpdater(this, new ArrayList(contacts));
                            this.activity.runOnUiThread(contactListRunnable);
                            i = 0;
                        }
                    } while (insuranceCursor.moveToNext());

                    // When the row count is an exact multiple of 20, i is 0 here and the last
                    // batch from the loop already held every contact. This final batch passes the
                    // list itself, since the loop no longer adds to it.
                    if (i > 0 && i < 20) {
                        ContactsUiUpdater contactListRunnable = new ContactsUiUpdater(this, contacts);
                        this.activity.runOnUiThread(contactListRunnable);
                        contacts.size();
                    }
                }
                contacts.size();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including a failed query or a column lookup
                // that throws.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return null;
        }

        /**
         * Null, empty and non-matching strings give false, and so does any exception.
         */
        public static boolean isValidEmail(String email) {
            boolean isValid = false;

            try {
                if (email != null) {
                    if (!email.isEmpty()) {
                        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

                        CharSequence inputStr = email;
                        Pattern pattern = Pattern.compile(expression);
                        Matcher matcher = pattern.matcher(inputStr);
                        if (matcher.matches()) {
                            isValid = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return isValid;
        }
    }
}
