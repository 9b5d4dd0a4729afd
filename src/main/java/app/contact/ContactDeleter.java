/*
 * Deletes the contact shown in ContactActivity from the system contacts provider, as a no-argument
 * Kotlin function value. The contact id comes from the activity's contactInfoModel when invoke
 * runs, not when this object is built.
 */
package app.contact;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.veldavo.ui.ContactActivity;

import dialer.model.ContactInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactDeleter extends Lambda<Unit> implements Function0<Unit> {
    public final ContactActivity activity;

    public ContactDeleter(ContactActivity contactActivity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = contactActivity;
    }

    @Override
    public final Unit invoke() {
        ContentResolver contentResolver = this.activity.getContentResolver();
        ContactInfoModel contactInfoModel = this.activity.contactInfoModel;
        if (contactInfoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
            throw null;
        }
        String contactId = contactInfoModel.contactId;
        // A null contactId skips the delete silently, and invoke still returns normally.
        if (contactId != null) {
            // The target is the Contacts content URI with the id appended, e.g. id 42 becomes
            // CONTENT_URI/42; with null selection and arguments, the URI alone picks the row.
            contentResolver.delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId), null, null);
        }
        return Unit.INSTANCE;
    }
}
