package app.contact;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.veldavo.ui.ContactActivity;

import dialer.model.ContactInfoModel;

/**
 * Removes the contact shown by the activity from the system contacts provider.
 */
public final class ContactDeleter extends ab.j_2 implements za.a_2 {
    public final ContactActivity activity;

    public ContactDeleter(ContactActivity contactActivity) {
        super(0);
        this.activity = contactActivity;
    }

    @Override
    public final Object e() {
        g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        ContentResolver contentResolver = this.activity.getContentResolver();
        ab.i_2.e("contentResolver", contentResolver);
        ContactInfoModel contactInfoModel = this.activity.contactInfoModel;
        // Without contactInfoModel this throws before any delete is attempted.
        if (contactInfoModel == null) {
            ab.i_2.j("contactInfoModel");
            throw null;
        }
        String contactId = contactInfoModel.contactId;
        // A null contactId skips the delete silently, and e still returns normally.
        if (contactId != null) {
            contentResolver.delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId), null, null);
        }
        return pa.e_2.a;
    }
}
