/*
 * Loads every phone-number row from the contacts provider on a background thread and publishes the
 * rows as a list of ContactInfoModel through LiveData. fetchContactList launches the
 * FetchContactList coroutine in the ViewModel's scope on the IO dispatcher. That coroutine queries
 * the phone data table, walks the cursor, normalizes each number, drops rows whose normalized
 * number was already seen, picks a random color for each kept row, and posts the finished list.
 * Failures go to ExceptionHandler, which only prints the stack trace, so after a failed load
 * observers keep whatever value they last received.
 */
package app.calllog;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dialer.DialerUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.lifecycle.ViewModelKt;

import dialer.model.ContactInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public class AllContactsViewModel extends ViewModel {
    /**
     * Order matters because invokeSuspend reads these by position: index 4 is taken as the phone
     * number and index 5 as its type.
     */
    public static final String[] PROJECTION = new String[]{"contact_id", "lookup", "display_name", "photo_uri", "data1", "data2"};
    public final ContentResolver contentResolver;
    public final MutableLiveData<List<ContactInfoModel>> contactsLiveData;
    /**
     * Same object as contactsLiveData, exposed without its element type, so observers of either
     * name receive the same posted lists.
     */
    public final MutableLiveData contacts;

    public AllContactsViewModel(ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.contentResolver = contentResolver;
        MutableLiveData<List<ContactInfoModel>> liveData = new MutableLiveData<>();
        this.contactsLiveData = liveData;
        this.contacts = liveData;
    }

    /**
     * Each call starts a new, independent load and does not cancel an earlier one, so overlapping
     * calls each post a list and the last to finish wins. The viewModelScope job ends when the
     * ViewModel is cleared.
     */
    public final void fetchContactList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ExceptionHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new FetchContactList(null));
    }

    public static final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public ExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        /**
         * Only prints the failure, so a failed load posts nothing and observers see no change.
         */
        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @DebugMetadata(c = "com.veldavo.viewmodels.AllContactsViewModel$fetchContactList$2", f = "AllContactsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class FetchContactList extends SuspendLambda implements Function2<Object, Object, Object> {
        public FetchContactList(Continuation<? super FetchContactList> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            // The scope argument is not used; a fresh instance is built and run straight through
            // with Unit as its resume value.
            return ((FetchContactList) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation) new FetchContactList((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure, before any query runs.
            ResultKt.throwOnFailure(obj);
            ArrayList<ContactInfoModel> arrayList = new ArrayList<>();
            // Used only as a seen-set: keys are the normalized numbers already added to arrayList.
            HashMap map = new HashMap();
            // The selection is the bare column name, so only rows whose has_phone_number value is
            // non-zero match, and the rows come back in sort_key order, which decides which
            // duplicate is kept.
            Cursor cursor = AllContactsViewModel.this.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, AllContactsViewModel.PROJECTION, "has_phone_number", null, "sort_key ASC");
            // A null cursor skips the loop, and an empty list is still posted.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String[] projection = AllContactsViewModel.PROJECTION;
                        int contactIdIndex = cursor.getColumnIndex(projection[0]);
                        int lookupIndex = cursor.getColumnIndex(projection[1]);
                        int displayNameIndex = cursor.getColumnIndex(projection[2]);
                        int photoUriIndex = cursor.getColumnIndex(projection[3]);
                        int numberIndex = cursor.getColumnIndex(projection[4]);
                        int numberTypeIndex = cursor.getColumnIndex(projection[5]);
                        String numberType = null;
                        // getColumnIndex returns -1 for a column missing from the result, so each
                        // field falls back to null instead of the read throwing.
                        String contactId = contactIdIndex != -1 ? cursor.getString(contactIdIndex) : null;
                        String lookupKey = lookupIndex != -1 ? cursor.getString(lookupIndex) : null;
                        String displayName = displayNameIndex != -1 ? cursor.getString(displayNameIndex) : null;
                        String photoUri = photoUriIndex != -1 ? cursor.getString(photoUriIndex) : null;
                        String number;
                        if (numberIndex != -1) {
                            String rawNumber = cursor.getString(numberIndex);
                            // A null number in a matching row throws here, which ends the whole
                            // load: the handler prints it and no list is posted.
                            Intrinsics.checkNotNullExpressionValue(rawNumber, "cursor.getString(projectionModel.number)");
                            number = DialerUtils.normalizeNumber(rawNumber);
                        } else {
                            number = null;
                        }
                        if (numberTypeIndex != -1) {
                            numberType = cursor.getString(numberTypeIndex);
                        }
                        // Only the first entry for each normalized number is kept
                        if (number != null && !map.containsKey(number)) {
                            // IntRange is inclusive, so the draw is 1 through 5 with equal chance,
                            // and each value picks one of five color resources, with the default
                            // branch covering 5. The color is drawn again on every load, so a
                            // contact's color can differ between loads.
                            IntRange range = new IntRange(1, 5);
                            Random.Default random = Random.Default;
                            int color;
                            try {
                                switch (RangesKt.random(range, random)) {
                                    case 1:
                                        color = com.veldavo.R.color.random_color1;
                                        break;
                                    case 2:
                                        color = com.veldavo.R.color.random_color2;
                                        break;
                                    case 3:
                                        color = com.veldavo.R.color.random_color3;
                                        break;
                                    case 4:
                                        color = com.veldavo.R.color.random_color4;
                                        break;
                                    default:
                                        color = com.veldavo.R.color.random_color5;
                                        break;
                                }
                            } catch (IllegalArgumentException e) {
                                throw new NoSuchElementException(e.getMessage());
                            }
                            arrayList.add(new ContactInfoModel(displayName, number, photoUri, lookupKey, contactId, numberType, color, 0, 896));
                            // Example: if rows for contacts A and then B both normalize to the
                            // same string, A is added and marked here, and B's row is skipped even
                            // though its name differs.
                            map.put(number, Boolean.TRUE);
                        }
                        // The cursor advances outside the if, so skipped and duplicate rows still
                        // move the loop forward.
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
            // postValue hands the list to the main thread from this IO thread. Rapid successive
            // posts may be merged, so that only the latest list is delivered.
            AllContactsViewModel.this.contactsLiveData.postValue(arrayList);
            return Unit.INSTANCE;
        }
    }
}
