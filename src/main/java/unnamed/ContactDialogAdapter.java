/*
 * Backs the contact picker list: it binds each contact in filteredContacts into a row with name,
 * phone numbers and emails, highlights the current searchText, and on tap returns that contact to
 * the picker activity. onCreateViewHolder inflates the single row type, and onBindViewHolder fills
 * it through appendNames, which joins several values into one TextView. The empty constructor sets
 * nothing, so context, activity and filteredContacts must be assigned before rows are laid out or
 * tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.bribebex.app.contactpicker.ContactPickerActivity;

import java.util.ArrayList;

public final class ContactDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Contact> contacts;
    /**
     * Query used for highlighting; it is lowercased before each highlight call, and null turns
     * highlighting off.
     */
    public String searchText;
    /**
     * The rows actually shown; getItemCount and onBindViewHolder index into this list.
     */
    public ArrayList<Contact> filteredContacts;

    public Context context;
    public ContactPickerActivity activity;

    public ContactDialogAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses type 4, the only type onCreateViewHolder accepts.
        return 4;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear until it is assigned.
        return filteredContacts != null ? filteredContacts.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // appendNames adds to whatever text a row's views already hold, so a holder rebound to
        // another position would keep the previous contact's values; blocking recycling keeps each
        // holder tied to one contact.
        if (holder instanceof ContactRowViewHolder) {
            ((ContactRowViewHolder) holder).setIsRecyclable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Repeated on detach, when RecyclerView would otherwise put the holder into its recycled
        // pool.
        if (holder instanceof ContactRowViewHolder) {
            ((ContactRowViewHolder) holder).setIsRecyclable(false);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            final Contact contact = filteredContacts.get(position);
            // A null entry leaves the row as inflated.
            if (contact == null) {
                return;
            }

            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            builder.create();

            if (holder instanceof ContactRowViewHolder) {
                ContactRowViewHolder rowVh = (ContactRowViewHolder) holder;
                // With a name, every field is shown; without one, mobile numbers are tried before
                // other numbers. Emails appear only inside these branches, so a contact with no
                // name, mobile or other number but one email gets an empty row.
                if (contact.getName() != null) {
                    rowVh.displayNameView.setText(contact.getName());
                    rowVh.displayNameView.setVisibility(View.VISIBLE);
                    if (searchText != null) {
                        AppUtils.highlightText(rowVh.displayNameView, (searchText).toLowerCase());
                    }
                    // Mobile and other numbers share contactNumberView, so the second appendNames
                    // call continues with a separator: mobile ["111"] then other ["222"] gives
                    // "111 , 222".
                    if (contact.getMobileArray().size() > 0) {
                        rowVh.contactNumberView.setVisibility(View.VISIBLE);
                        appendNames(contact.getMobileArray(), rowVh.contactNumberView);
                    }
                    if (contact.getOther().size() > 0) {
                        rowVh.contactNumberView.setVisibility(View.VISIBLE);
                        appendNames(contact.getOther(), rowVh.contactNumberView);
                    }

                    if (contact.getEmailArray().size() > 0) {
                        rowVh.emailView.setVisibility(View.VISIBLE);
                        appendNames(contact.getEmailArray(), rowVh.emailView);
                    }

                } else if (contact.getMobileArray().size() > 0) {
                    rowVh.contactNumberView.setVisibility(View.VISIBLE);
                    appendNames(contact.getMobileArray(), rowVh.contactNumberView);
                    if (contact.getOther().size() > 0) {
                        rowVh.contactNumberView.setVisibility(View.VISIBLE);
                        appendNames(contact.getOther(), rowVh.contactNumberView);
                    }
                    if (contact.getEmailArray().size() > 0) {
                        rowVh.emailView.setVisibility(View.VISIBLE);
                        appendNames(contact.getEmailArray(), rowVh.emailView);
                    }
                } else if (contact.getOther().size() > 0) {
                    rowVh.contactNumberView.setVisibility(View.VISIBLE);
                    appendNames(contact.getOther(), rowVh.contactNumberView);

                    if (contact.getEmailArray().size() > 0) {
                        rowVh.emailView.setVisibility(View.VISIBLE);
                        appendNames(contact.getEmailArray(), rowVh.emailView);
                    }
                }

                // Tapping first hides the soft keyboard, then converts the contact to JSON,
                // writing date fields with the millisecond pattern set below.
                rowVh.bodyRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                        try {
                            final GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setLenient();
                            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                            Gson gson = gsonBuilder.create();
                            String json = gson.toJson(contact);

                            Intent intent = new Intent();

                            // Returns the selected contact as JSON to the calling activity.
                            intent.putExtra("CP_SELECTED_CONTACTS", json);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } catch(Exception e) {
                            // If conversion fails the error is only logged, and the activity stays
                            // open with no result set.
                            ErrorLogger.logError(e, new StringBuilder("ContactDialogAdapter onClickListener error "));
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the row keeps whatever was filled in
            // before it.
            ErrorLogger.logError(e, new StringBuilder("ContactDialogAdapter onBindViewHolder error "));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        try {
            // Any other type throws, is logged below and yields a null holder.
            if (viewType != 4) {
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
            }

            // attachToRoot is false so RecyclerView adds the row itself, using the parent's layout
            // params.
            final View v = LayoutInflater.from(context).inflate(LayoutRes.item_contact_row_title, parent, false);
            holder = new ContactRowViewHolder(v);
            return holder;
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ContactDialogAdapter defaultToolbarSettings error "));
            holder = null;
        }

        return holder;
    }

    public final class ContactRowViewHolder extends RecyclerView.ViewHolder {
        public final TextView displayNameView;
        public final TextView emailView;
        public final TextView contactNumberView;
        public final LinearLayout bodyRow;

        public ContactRowViewHolder(View view) {
            super(view);
            this.displayNameView = (TextView) view.findViewById(ViewIds.display_name);
            this.contactNumberView = (TextView) view.findViewById(ViewIds.contact_number);
            this.emailView = (TextView) view.findViewById(ViewIds.email_id);
            this.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
        }
    }

    /**
     * Appends each item to the view, putting " , " before an item whenever the view already has
     * text: an empty view and ["111","222"] become "111 , 222". Items are cast to text, so the
     * list must hold strings.
     */
    public final void appendNames(final ArrayList number, final TextView contactNumberView) {
        try {
            for(int i = 0; i < number.size(); i++) {
                if (!contactNumberView.getText().toString().equalsIgnoreCase("")) {
                    contactNumberView.append(" , " + (String) number.get(i));
                } else {
                    contactNumberView.append((CharSequence) number.get(i));
                }
            }

            // Highlighting runs after all items are appended so matches in the new text are marked
            // too.
            if (searchText != null && contactNumberView != null) {
                AppUtils.highlightText(contactNumberView, (searchText).toLowerCase());
            }
        } catch (Exception e) {
            // Failures here are printed rather than sent to ErrorLogger.
            e.printStackTrace();
        }
    }
}
