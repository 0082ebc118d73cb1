/*
 * Runnable that ContactLoadTask posts to the UI thread to hand one batch of loaded contacts to the
 * task's adapter and refresh the list.
 */
package com.bribebex.app.contactpicker;

import java.util.ArrayList;

import unnamed.ContactDialogAdapter;

public final class ContactsUiUpdater implements Runnable {
    public final ContactPickerFragment.ContactLoadTask loadTask;
    public final ArrayList contacts;

    public ContactsUiUpdater(ContactPickerFragment.ContactLoadTask loadTask, ArrayList contacts) {
        this.loadTask = loadTask;
        this.contacts = contacts;
    }

    @Override
    public final void run() {
        ContactPickerFragment.ContactLoadTask contactLoadTask = this.loadTask;
        // Empty batches and a missing adapter are ignored. The adapter's full list is refilled and
        // filteredContacts becomes the batch list itself, so each update shows every loaded
        // contact, whatever searchText holds, until the next text change filters again.
        if (contactLoadTask.adapter != null) {
            ArrayList contactList = this.contacts;
            if (contactList.size() > 0) {
                ContactDialogAdapter adapter = contactLoadTask.adapter;
                ArrayList list = contactList;
                adapter.getClass();
                if (list.size() > 0) {
                    adapter.contacts.clear();
                    adapter.contacts.addAll(list);
                    adapter.filteredContacts = list;
                    adapter.notifyDataSetChanged();
                }
                contactList.size();
            }
        }
    }
}
