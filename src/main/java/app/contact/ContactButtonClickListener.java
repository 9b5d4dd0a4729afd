/*
 * Handles taps on the contact screen's action buttons, with the action chosen by the index fixed
 * at construction. Index 0 goes back, 1 opens an edit sheet, 2 dials, 3 inserts a new contact, and
 * any other value opens the system contact editor. Each branch reads the state that
 * ContactActivity holds (contactInfoModel, numberModel, contactGroup) at tap time.
 * contactInfoModel must already be set wherever a branch needs it, or an uninitialized-property
 * exception is thrown.
 */
package app.contact;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.veldavo.ui.ContactActivity;

import app.calllog.sheet.ContactEditFragment;
import app.dialer.DialerUtils;
import kotlin.jvm.internal.Intrinsics;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import java.util.List;

public final class ContactButtonClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ContactActivity activity;

    public ContactButtonClickListener(final ContactActivity activity, final int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int actionIndex = this.actionIndex;
        String tag = null;
        switch(actionIndex) {
            default: {
                final ContactActivity activity = this.activity;
                final int marker = ContactActivity.INIT_MARKER;
                ContactInfoModel contactInfoModel = activity.contactInfoModel;
                if(contactInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                final String contactId = contactInfoModel.contactId;
                // Reading the field initialises DialerUtils.
                final DialerUtils defaultValue = DialerUtils.INSTANCE;
                // A null contact id makes the tap do nothing.
                if(contactId != null) {
                    Intent intent = new Intent("android.intent.action.EDIT");
                    // The id must parse as a long, or parseLong throws NumberFormatException. For
                    // example, the id "42" gives the contacts URI with 42 appended.
                    Uri withAppendedId = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(
                            contactId));
                    intent.setData(withAppendedId);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    break;
                }
                break;
            }
            case 3: {
                final ContactActivity activity = this.activity;
                final int marker = ContactActivity.INIT_MARKER;
                ContactInfoModel contactInfoModel2 = activity.contactInfoModel;
                if(contactInfoModel2 != null) {
                    // Uses the number stored with the contact info, not the one in numberModel.
                    DialerUtils.insertContact(activity, contactInfoModel2.number);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                break;
            }
            case 2: {
                final ContactActivity activity = this.activity;
                final int marker = ContactActivity.INIT_MARKER;
                // Prefers the selected number model's number and falls back to
                // contactInfoModel.number when the model or its number is null.
                String number = null;
                NumberModel numberModel2 = activity.numberModel;
                if(numberModel2 != null) {
                    number = numberModel2.number;
                }
                if(number == null) {
                    ContactInfoModel contactInfoModel3 = activity.contactInfoModel;
                    if(contactInfoModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    number = contactInfoModel3.number;
                }
                // number can still be null if neither source has one, and it is passed to
                // dialNumber as it is.
                DialerUtils.dialNumber(activity, number);
                break;
            }
            case 1: {
                final ContactActivity activity = this.activity;
                final int marker = ContactActivity.INIT_MARKER;
                ContactAllNumbersLookupModel contactAllNumbersLookupModel = activity.contactGroup;
                // singleNumber stays true only when contactGroup and its secondaryNumbers exist
                // and the list holds exactly one entry; a list of 3, for example, clears it.
                boolean singleNumber = true;
                List<NumberModel> secondaryNumbers;
                if(contactAllNumbersLookupModel == null || (secondaryNumbers = contactAllNumbersLookupModel.secondaryNumbers) == null
                        || secondaryNumbers.size() != 1) {
                    singleNumber = false;
                }
                // With exactly one secondary number the tap does nothing.
                if(!singleNumber) {
                    ContactInfoModel contactInfoModel4 = activity.contactInfoModel;
                    if(contactInfoModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    final String displayName = contactInfoModel4.displayName;
                    final String lookupKey = contactInfoModel4.lookupKey;
                    final String contactId = contactInfoModel4.contactId;
                    NumberModel numberModel2 = activity.numberModel;
                    final String number = numberModel2 != null ? numberModel2.number : null;
                    // The fragment is stored in shareSheet before it is shown; a null numberModel
                    // passes a null number.
                    final ContactEditFragment contactEdit = activity.shareSheet = new ContactEditFragment(displayName, lookupKey, contactId, number, activity);
                    final FragmentManager n = activity.getSupportFragmentManager();
                    final androidx.fragment.app.Fragment fragment = activity.shareSheet;
                    // The tag is read back from the fragment just stored in shareSheet.
                    contactEdit.show(n, fragment != null ? fragment.getTag() : tag);
                }
                break;
            }
            case 0: {
                final ComponentActivity activity = this.activity;
                final int marker = ContactActivity.INIT_MARKER;
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
