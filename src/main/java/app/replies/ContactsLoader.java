/*
 * Coroutine body that filters the home screen's call-log entries before they reach the
 * frequently-contacted list. For each entry it looks up the phone number in the system contacts
 * provider. It drops entries whose contact is starred or whose contact id is a key in the supplied
 * map, and keeps the rest, including numbers that match no contact. The kept entries go to a
 * ContactsAdapterUpdater launched on the main dispatcher, while the provider queries run on
 * whichever thread runs this body.
 */
package app.replies;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialer.ui.CallContactLookup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.veldavo.ui.fragments.HomeFragment;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* compiled from: HomeFragment.kt */
@DebugMetadata(c = "com.veldavo.ui.fragments.HomeFragment$initComponents$2$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class ContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Keys are contact ids; only the presence of a key is checked, and values are never read.
    public final HashMap<String, Object> $existingNames;
    public final List<CallLogInfoModel> $this_apply;
    public final HomeFragment this$0;

    public ContactsLoader(List<CallLogInfoModel> list, HomeFragment homeFragment, HashMap<String, Object> hashMap, Continuation<? super ContactsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = list;
        this.this$0 = homeFragment;
        this.$existingNames = hashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactsLoader contactsLoader = (ContactsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactsLoader(this.$this_apply, this.this$0, this.$existingNames, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Map<String, Object> seenContacts = new LinkedHashMap<>();
        ArrayList<CallLogInfoModel> arrayList = new ArrayList<>();
        List<CallLogInfoModel> callLogs = this.$this_apply;
        Intrinsics.checkNotNullExpressionValue(callLogs, "it");
        HomeFragment homeFragment = this.this$0;
        HashMap<String, Object> existingNames = this.$existingNames;
        for (CallLogInfoModel callLogInfoModel : callLogs) {
            // The resolver is fetched again for each entry, and requireContext throws if the
            // fragment detaches partway through the loop.
            ContentResolver contentResolver = homeFragment.requireContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
            String number = callLogInfoModel.number;
            // The default has every field empty, so a null number, a null cursor or a lookup with
            // no rows leaves contactId null and the entry is kept.
            ContactInfoModel contactInfo = new ContactInfoModel(null, null, null, null, null, null, 0, 0, 960);
            if (number != null) {
                // PhoneLookup's filter URI matches contacts by phone number; the number is
                // URI-encoded so characters such as + or # survive in the path.
                Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                String[] projection = CallContactLookup.STARRED_PROJECTION;
                Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String lookedUpId = null;
                        int starred = 0;
                        // Column indexes come from the first two projection names. An index of -1
                        // means the column is absent, and that field keeps its default: a null id
                        // or starred 0.
                        int idColumn = cursor.getColumnIndex(projection[0]);
                        int starredColumn = cursor.getColumnIndex(projection[1]);
                        if (idColumn != -1) {
                            lookedUpId = cursor.getString(idColumn);
                        }
                        if (starredColumn != -1) {
                            String string = cursor.getString(starredColumn);
                            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(projectionModel.starred)");
                            // Starred arrives as text and is parsed to an int; for example "1"
                            // gives 1, which then excludes the entry.
                            starred = Integer.parseInt(string);
                        }
                        contactInfo = new ContactInfoModel(null, null, null, null, lookedUpId, null, 0, starred, 832);
                    }
                    // The cursor is closed inside the null check, after at most its first row has
                    // been read.
                    cursor.close();
                }
            }
            String contactId = contactInfo.contactId;
            if (contactId != null) {
                // Starred contacts and contacts already known by name are left out.
                if (contactInfo.starred != 0 || existingNames.containsKey(contactId)) {
                    continue;
                }
                seenContacts.put(contactInfo.contactId, Boolean.TRUE);
            }
            // Entries are kept in input order; for example, three entries where the second is
            // starred give a list of the first and third.
            arrayList.add(callLogInfoModel);
        }
        // A fresh main-dispatcher scope is built on each run and not stored, so the launched
        // update is not tied to the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactsAdapterUpdater(this.this$0, arrayList, null));
        return Unit.INSTANCE;
    }
}
