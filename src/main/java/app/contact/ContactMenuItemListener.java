/*
 * Handles item taps in the contact screen's popup menus, with the menu chosen by the index given
 * at construction. Index 0 serves the saved-contact menu: copy name or copy number launches a
 * copier coroutine on the main dispatcher, and any other item opens a bottom-aligned delete
 * confirmation. Any other index serves the share menu: the vCard item copies the contact's vCard
 * from the contacts provider into a cache file and offers it through a send chooser, while other
 * items share through ContactHelper. Each path returns true, and any throwable, checked or not,
 * propagates out of the listener.
 */
package app.contact;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.ConfirmDialogBaseBinding;
import app.databinding.MainBinding;
import app.dialer.ui.ContactHelper;
import app.dialog.DialogActionClickListener;
import app.dialog.DismissDialogClickListener;
import dialer.model.ContactInfoModel;

import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ContactMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    /**
     * 0 selects the saved-contact menu handling; any other value selects the share handling.
     */
    public final int actionIndex;
    public final ContactActivity activity;

    public ContactMenuItemListener(final ContactActivity activity, final int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        try {
            switch (this.actionIndex) {
                case 0: {
                    final ContactActivity activity = this.activity;
                    final int marker = ContactActivity.INIT_MARKER;
                    Integer value;
                    if (menuItem != null) {
                        value = menuItem.getItemId();
                    }
                    else {
                        value = null;
                    }
                    final CoroutineScope scope;
                    final Function2 block;
                    // A null menu item matches neither copy id and so falls through to the delete
                    // dialog.
                    if (value == null || value.intValue() != R.id.copy_name) {
                        if (value == null || value.intValue() != R.id.copy_number) {
                            // The deleter is only handed to the delete button's listener below.
                            final ContactDeleter contactDeleter = new ContactDeleter(activity);
                            final Dialog dialog = new Dialog(activity);
                            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title
                            // bar.
                            dialog.requestWindowFeature(1);
                            final ViewDataBinding c = DataBindingUtil.inflate(LayoutInflater.from(activity),
                                    R.layout.delete_contact_dialog_layout, null, false);
                            final ConfirmDialogBaseBinding confirmDialogBaseBinding = (ConfirmDialogBaseBinding) c;
                            final Window window = dialog.getWindow();
                            if (window != null) {
                                // Color 0 is fully transparent, so only the inflated layout is
                                // visible.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.setContentView(confirmDialogBaseBinding.getRoot());
                            dialog.setCancelable(true);
                            // Params are copied from the window now but applied only after show:
                            // width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT) and gravity 80
                            // (Gravity.BOTTOM), giving a full-width dialog at the bottom of the
                            // screen.
                            final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                            final Window window2 = dialog.getWindow();
                            Intrinsics.checkNotNull(window2);
                            attributes.copyFrom(window2.getAttributes());
                            attributes.width = -1;
                            attributes.height = -2;
                            attributes.gravity = 80;
                            // Cancel only dismisses; delete goes through DialogActionClickListener
                            // with the deleter.
                            confirmDialogBaseBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                            confirmDialogBaseBinding.deleteButton.setOnClickListener(new DialogActionClickListener(dialog, contactDeleter, 2));
                            dialog.show();
                            final Window window3 = dialog.getWindow();
                            if (window3 == null) {
                                return true;
                            }
                            // Set after show. If there is no window, the params are dropped and
                            // the dialog keeps its default size.
                            window3.setAttributes(attributes);
                            return true;
                        }
                        // A new main-dispatcher scope is created for each copy tap.
                        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                        block = new ContactNumberCopier(activity, null);
                    }
                    else {
                        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                        block = new ContactNameCopier(activity, null);
                    }
                    // launch starts the coroutine with CoroutineStart.DEFAULT and returns without
                    // waiting for it, so true is returned before the copy has necessarily run.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return true;
                }
                default: {
                    final ContactActivity activity = this.activity;
                    final int marker = ContactActivity.INIT_MARKER;
                    Integer value2;
                    if (menuItem != null) {
                        value2 = menuItem.getItemId();
                    }
                    else {
                        value2 = null;
                    }
                    // Any item other than v_card_file, including a null item, shares through
                    // ContactHelper with the current number model and group.
                    if (value2 == null || value2.intValue() != R.id.v_card_file) {
                        final ContactInfoModel contactInfoModel3 = activity.contactInfoModel;
                        if (contactInfoModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                            throw null;
                        }
                        ContactHelper.shareContact(activity, contactInfoModel3, activity.numberModel, activity.contactGroup);
                    }
                    else {
                        final MainBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The subtitle text becomes the file name, with path separators replaced;
                        // for example, "A/B" gives A_B.vcf in the cache directory.
                        final String string2 = binding2.subtitleText.getText().toString();
                        final ContactInfoModel contactInfoModel4 = activity.contactInfoModel;
                        if (contactInfoModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                            throw null;
                        }
                        final String lookupKey2 = contactInfoModel4.lookupKey;
                        // With no lookup key nothing is written or shared, and true is still
                        // returned.
                        if (lookupKey2 != null) {
                            final Uri withAppendedPath2 = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI,
                                    lookupKey2);
                            if (withAppendedPath2 != null) {
                                // openInputStream can throw FileNotFoundException, a checked
                                // exception that reaches the outer catch.
                                final InputStream openInputStream2 = activity.getContentResolver().openInputStream(withAppendedPath2);
                                final File file3 = new File(activity.getCacheDir(),
                                        string2.replace(File.separatorChar, '_') + ".vcf");
                                // Opening the output stream creates or truncates the file, so an
                                // earlier export with the same name is overwritten.
                                final OutputStream outputStream2 = new FileOutputStream(file3);
                                if (openInputStream2 != null) {
                                    try {
                                        try {
                                            // Copies in 8192-byte chunks until read returns a
                                            // negative count at end of stream.
                                            final byte[] array2 = new byte[8192];
                                            while (true) {
                                                final int read2 = openInputStream2.read(array2);
                                                if (read2 < 0) {
                                                    break;
                                                }
                                                outputStream2.write(array2, 0, read2);
                                            }
                                        }
                                        catch (final Throwable error) {
                                            // closeFinally closes the output and adds any close
                                            // failure to the original error as suppressed before
                                            // the error is rethrown.
                                            CloseableKt.closeFinally(outputStream2, error);
                                            throw error;
                                        }
                                        // The output is closed first, then the input in the outer
                                        // block.
                                        CloseableKt.closeFinally(outputStream2, null);
                                    }
                                    catch (final Throwable error) {
                                        CloseableKt.closeFinally(openInputStream2, error);
                                        throw error;
                                    }
                                    CloseableKt.closeFinally(openInputStream2, null);
                                }
                                // Exposes the cache file as a content URI under the
                                // com.veldavo.fileprovider authority, so the receiving app can read
                                // it.
                                final Uri uriForFile = FileProvider.getUriForFile(activity, "com.veldavo.fileprovider", file3);
                                final Intent intent = new Intent("android.intent.action.SEND");
                                // The vCard travels as the STREAM extra with MIME type
                                // text/x-vcard.
                                intent.setType("text/x-vcard");
                                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                                final Intent chooser = Intent.createChooser(intent, "Share vCard via");
                                // The chooser starts only when some activity can handle the plain
                                // send intent; otherwise nothing happens and true is still
                                // returned.
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    activity.startActivity(chooser);
                                }
                            }
                        }
                    }
                    return true;
                }
            }
        }
        catch (final Throwable thrown) {
            // Catching here lets checked I/O exceptions from the vCard copy leave onMenuItemClick,
            // which declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, and the
        // RuntimeException return type never produces a value.
        throw (T) thrown;
    }
}
