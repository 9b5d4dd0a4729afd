/*
 * Handles view clicks for many screens through one listener. The type set at construction picks a
 * branch, and target holds the object that branch casts and acts on, so each type must be paired
 * with the class its branch expects or onClick throws ClassCastException. The branches flip a
 * switch, clear text fields, open activities or settings, show a reply sheet, mark a contact
 * number as primary, start voice search, or leave a screen through the back dispatcher. Every
 * value not listed, 1 included, reaches the default branch and expects a ThemeSettingsActivity.
 */
package app.animation;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapters.SelectedContact;
import app.calllog.sheet.ContactEditFragment;
import app.callcontrol.CallActionIds;
import app.callcontrol.CallControlFragment;
import app.calls.ui.QuickResponseFragment;
import app.databinding.CallLogsBindingBase;
import app.databinding.ContactPickerBinding;
import app.textfield.ClearTextEndIcon;
import app.textfield.DropdownEndIcon;
import app.ui.calllogs.CallLogsFragmentFive;
import app.ui.calllogs.CallLogsFragmentFour;
import app.ui.calllogs.ReplyDraftFragment;

import com.veldavo.call.services.IncomingCallFloatingWidgetService;
import com.veldavo.call.ui.InCallActivity;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.PermissionsActivity;
import com.veldavo.ui.SearchContactsActivity;
import com.veldavo.ui.SearchRecentsActivity;
import com.veldavo.ui.fragments.ContactsFragment;
import com.veldavo.ui.fragments.HomeFragment;
import com.veldavo.ui.fragments.RecentsFragment;
import com.veldavo.ui.settings.BlockNumbersActivity;
import com.veldavo.ui.settings.CreditsActivity;
import com.veldavo.ui.settings.QuickResponsesActivity;
import com.veldavo.ui.settings.ThemeSettingsActivity;

import com.bitvale.switcher.SwitcherX;

import dialer.model.NumberModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it never changes after construction.
     */
    public final int type;
    /**
     * Object the chosen branch casts and uses; its class depends on type, for example a SwitcherX
     * for 0 or an ActivityResultLauncher for 13.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SwitcherX toggle = (SwitcherX) this.target;
                // Sets the opposite of the current checked state, so each click toggles the
                // switch.
                toggle.setChecked(!toggle.isChecked(), true);
                return;
            case 2:
                ClearTextEndIcon clearIcon = (ClearTextEndIcon) this.target;
                EditText editText = clearIcon.editText;
                // With no edit text nothing happens and afterTextCleared is not called; a null
                // Editable still lets the callback run.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearIcon.afterTextCleared();
                    return;
                }
                return;
            case 3:
                DropdownEndIcon dropdownIcon = (DropdownEndIcon) this.target;
                dropdownIcon.onEndIconClick();
                return;
            case 4:
                IncomingCallFloatingWidgetService service = (IncomingCallFloatingWidgetService) this.target;
                int serviceInit = IncomingCallFloatingWidgetService.NONE;
                Fragment current = InCallActivity.currentFragment;
                // The intent is built for the service's context and started from the service
                // itself.
                Intent intent = InCallActivity.IntentFactory.createIntent(service);
                service.startActivity(intent);
                return;
            case 5:
                CallControlFragment controlFragment = (CallControlFragment) this.target;
                int controlInit = CallControlFragment.NONE;
                // requireContext throws IllegalStateException when the fragment is not attached;
                // the new-task flag starts MainActivity in its own task.
                Intent intent2 = new Intent(controlFragment.requireContext(), MainActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controlFragment.startActivity(intent2);
                return;
            case 6:
                CallActionIds actionFragment = (CallActionIds) this.target;
                int actionInit = CallActionIds.NONE;

                QuickResponseFragment smsSheet = new QuickResponseFragment();
                // The sheet is stored on the fragment before it is shown; checkNotNull re-reads
                // that field and throws NullPointerException if it is null.
                actionFragment.responseSheet = smsSheet;

                FragmentManager manager = actionFragment.getChildFragmentManager();
                Fragment fragment = actionFragment.responseSheet;
                Intrinsics.checkNotNull(fragment);

                smsSheet.show(manager, fragment.getTag());
                return;
            case 7:
                PermissionsActivity activity5 = (PermissionsActivity) this.target;
                int permissionsInit = PermissionsActivity.NO_FLAGS;
                activity5.openOverlaySettings();
                return;
            case 8:
                SearchContactsActivity activity6 = (SearchContactsActivity) this.target;
                int searchContactsInit = SearchContactsActivity.NO_FLAGS;
                ContactPickerBinding binging6 = activity6.binding;

                // A missing binding throws UninitializedPropertyAccessException.
                if (binging6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Only the search field's text is emptied; the Editable is cleared in place rather
                // than replaced.
                Editable searchText = binging6.searchEditText.getText();
                if (searchText != null) {
                    searchText.clear();
                }
                return;
            case 9:
                SearchRecentsActivity activity7 = (SearchRecentsActivity) this.target;
                // Same as type 8, but for the recents search screen and its binding.
                CallLogsBindingBase binging7 = activity7.binding;

                if (binging7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Editable recentsText = binging7.searchEditText.getText();
                if (recentsText != null) {
                    recentsText.clear();
                }
                return;

            case 10:
                ContactEditFragment cefragment = (ContactEditFragment) this.target;
                int editInit = ContactEditFragment.DEFAULT_SELECTION;

                // The number checked in the sheet's list.
                SelectedContact b = cefragment.getAdapter();

                ContentResolver contentResolver = cefragment.requireContext().getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");

                // checkNotNull throws NullPointerException when no number is selected in the list,
                // so dismiss is never reached and the sheet stays open.
                NumberModel selectedContact11 = b.getCurrentlySelectedNumber();
                Intrinsics.checkNotNull(selectedContact11);

                String phoneNumber11 = selectedContact11.number;
                String contactId11 = cefragment.getContactId();

                // Marks the selected number as the contact's primary one
                if (contactId11 != null && phoneNumber11 != null) {
                    // One update over the contact's data rows whose data1 equals the number,
                    // setting both is_primary and is_super_primary to 1; with a null contact id or
                    // number nothing is written, but the sheet is still dismissed.
                    ArrayList<ContentProviderOperation> ops11 = new ArrayList<ContentProviderOperation>();
                    ops11.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection("contact_id=? AND data1=?",
                                    new String[]{contactId11, phoneNumber11})
                            .withValue("is_super_primary", "1")
                            .withValue("is_primary", "1")
                            .build());

                    try {
                        // applyBatch declares checked exceptions; rethrow passes them on unchanged
                        // without a throws clause, and a failure skips dismiss.
                        contentResolver.applyBatch("com.android.contacts", ops11);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                cefragment.dismiss();
                return;
            case 11:
                ContactsFragment cfragment = (ContactsFragment) this.target;
                int contactsInit = ContactsFragment.DEFAULT_STATE;

                // ACTION_INSERT with the raw contact directory type asks an app that handles
                // contact insertion to create a new contact.
                Intent intent11 = new Intent("android.intent.action.INSERT");
                intent11.setType("vnd.android.cursor.dir/raw_contact");

                cfragment.startActivity(intent11);
                return;
            case 12:
                HomeFragment hfragment = (HomeFragment) this.target;
                int homeInit = HomeFragment.NO_RESULT_CODE;
                // Opens the contact search screen in the fragment's current task.
                hfragment.startActivity(new Intent(hfragment.requireContext(), SearchContactsActivity.class));
                return;
            case 13:
                // Unlike the other branches, target here is the launcher itself, so the speech
                // result goes to whatever callback it was registered with.
                ActivityResultLauncher<Intent> voiceSearchLaunchForResult13 = (ActivityResultLauncher<Intent>) this.target;
                int recentsInit = RecentsFragment.DEFAULT_TAB_INDEX;

                // The free-form language model asks for general dictation rather than web-search
                // phrasing.
                Intent speech13 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speech13.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                try {
                    voiceSearchLaunchForResult13.launch(speech13);
                } catch (ActivityNotFoundException e) {
                    // No speech recognition app is installed, so the tap does nothing.
                }
                return;

            case 14:
                ReplyDraftFragment rfm = (ReplyDraftFragment) this.target;
                int replyInit = ReplyDraftFragment.INITIAL_COUNT;
                // Types 14 and 15 hand the click to the fragment's own back handling, and 16
                // leaves selection mode instead.
                rfm.onBackButtonClicked();
                return;
            case 15:
                CallLogsFragmentFour rfm2 = (CallLogsFragmentFour) this.target;
                int logsFourInit = CallLogsFragmentFour.INIT_FLAG;
                rfm2.onBackButtonClicked();
                return;
            case 16:
                CallLogsFragmentFive rfm3 = (CallLogsFragmentFive) this.target;
                int logsFiveInit = CallLogsFragmentFive.DEFAULT_VALUE;
                rfm3.exitSelectionMode();
                return;

            case 17:
                BlockNumbersActivity qr17 = (BlockNumbersActivity) this.target;
                int def_s17 = BlockNumbersActivity.DEFAULT_FLAGS;
                // Going through the dispatcher lets any enabled back callbacks run first, with the
                // default back behaviour only when none handles it; types 18 to 20 do the same for
                // their screens.
                qr17.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                CreditsActivity qr18 = (CreditsActivity) this.target;
                List<Object> list_creds18 = CreditsActivity.credits;
                qr18.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 19:
                QuickResponsesActivity qr19 = (QuickResponsesActivity) this.target;
                int i_def19 = QuickResponsesActivity.INITIAL_INDEX;
                qr19.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ThemeSettingsActivity settingActivity = (ThemeSettingsActivity) this.target;
                int i20 = ThemeSettingsActivity.INIT_TRIGGER;
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
