/*
 * Coroutine body that reads the whole call log newest first, groups the rows by normalized number
 * and posts the numbers called often and recently. The rows are folded into a LinkedHashMap held
 * in a Ref.ObjectRef; each entry counts its rows and keeps the details of its newest call. The map
 * is then filtered by date and count, sorted through LastContactComparator, which reads the same
 * Ref, and posted as a list to the view model's _calls. FrequentlyContactedViewModel launches it
 * once, on the IO dispatcher.
 */
package app.calllog;

import android.database.Cursor;
import android.provider.CallLog;

import dialer.model.CallLogInfoModel;
import app.dialer.DialerUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@DebugMetadata(
        c = "com.example.viewmodels.FrequentlyContactedViewModel$fetchContacts$2",
        f = "FrequentlyContactedViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FrequentContactsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the ContentResolver for the query and the LiveData that receives the result.
    public final FrequentlyContactedViewModel viewModel;

    public FrequentContactsFetcher(FrequentlyContactedViewModel viewModel, Continuation<? super FrequentContactsFetcher> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh fetcher through create and runs its body at once; the body never
        // suspends, so it returns Unit within this call.
        return ((FrequentContactsFetcher) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FrequentContactsFetcher(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The map is held in a Ref so that LastContactComparator can read whichever map the
        // reference points to at the moment it compares.
        Ref.ObjectRef callsByNumber = new Ref.ObjectRef<>();
        callsByNumber.element = new LinkedHashMap<>();
        // Because rows are sorted by date DESC, the first row for each number is its newest call,
        // and the LinkedHashMap keeps numbers in that first-seen order.
        Cursor cursor = viewModel.resolver.query(CallLog.Calls.CONTENT_URI,
                FrequentlyContactedViewModel.CALL_LOG_PROJECTION, null, null, "date DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String[] callLogProjection = FrequentlyContactedViewModel.CALL_LOG_PROJECTION;
                    // Indices are looked up again for every row; an index of -1 leaves that field
                    // null.
                    int projectionId = cursor.getColumnIndex(callLogProjection[0]);
                    int projectionNumber = cursor.getColumnIndex(callLogProjection[1]);
                    int projectionType = cursor.getColumnIndex(callLogProjection[2]);
                    int projectionDate = cursor.getColumnIndex(callLogProjection[3]);
                    int projectionLocation = cursor.getColumnIndex(callLogProjection[4]);
                    int projectionCountryIso = cursor.getColumnIndex(callLogProjection[5]);
                    int projectionDuration = cursor.getColumnIndex(callLogProjection[6]);
                    String id = projectionId != -1 ? cursor.getString(projectionId) : null;
                    String normalizedNumber = null;
                    if (projectionNumber != -1) {
                        String number = cursor.getString(projectionNumber);
                        // Entries are keyed on this normalized form, so all rows that
                        // DialerUtils.normalizeNumber maps to the same string share one entry.
                        normalizedNumber = DialerUtils.normalizeNumber(number);
                    }

                    String type = null;
                    if (projectionType != -1) {
                        type = cursor.getString(projectionType);
                    }

                    String date = null;
                    if (projectionDate != -1) {
                        date = cursor.getString(projectionDate);
                    }

                    String location = null;
                    if (projectionLocation != -1) {
                        location = cursor.getString(projectionLocation);
                    }

                    String countryIso = null;
                    if (projectionCountryIso != -1) {
                        countryIso = cursor.getString(projectionCountryIso);
                    }

                    String duration = null;
                    if (projectionDuration != -1) {
                        duration = cursor.getString(projectionDuration);
                    }

                    // A row with no normalized number is skipped, but the cursor still advances.
                    if (normalizedNumber != null) {
                        Map calls;
                        CallLogInfoModel call;
                        update:
                        {
                            // Every further row for a number raises its count by one. The entry
                            // keeps the details of the newest row seen.
                            if (((Map) callsByNumber.element).containsKey(normalizedNumber)) {
                                calls = (Map) callsByNumber.element;
                                if (date != null) {
                                    // Long.parseLong throws on a date that is not a decimal
                                    // number, which ends the fetch before anything is posted.
                                    long dateTime = Long.parseLong(date);
                                    CallLogInfoModel existingCall = (CallLogInfoModel) ((Map) callsByNumber.element).get(normalizedNumber);
                                    Long existingDate;
                                    if (existingCall != null && existingCall.date != null) {
                                        existingDate = Long.parseLong(existingCall.date);
                                    } else {
                                        existingDate = null;
                                    }
                                    // Since rows arrive newest first, a later row is rarely newer;
                                    // only when this row's date is greater than the stored one do
                                    // its details replace the stored ones.
                                    if (dateTime > existingDate) {
                                        CallLogInfoModel latestCall = (CallLogInfoModel) ((Map) callsByNumber.element).get(normalizedNumber);
                                        Integer previousCount = null;
                                        if (latestCall != null) {
                                            previousCount = latestCall.times;
                                        }
                                        // The new count is the stored count plus this row.
                                        int count = previousCount.intValue() + 1;
                                        call = new CallLogInfoModel(
                                                id,
                                                normalizedNumber,
                                                type,
                                                date,
                                                null,
                                                count,
                                                0,
                                                location,
                                                countryIso,
                                                duration
                                        );
                                        break update;
                                    }
                                }

                                // Otherwise the stored date, id, type, location, country and
                                // duration of the newer row are kept.
                                CallLogInfoModel lastCall = (CallLogInfoModel) ((Map) callsByNumber.element).get(normalizedNumber);
                                String lastDate = lastCall.date;
                                // Example: rows dated 300, 200 and 100 for one number give times 1
                                // with date 300, then times 2, then times 3, each entry still
                                // dated 300.
                                int count = lastCall.times + 1;
                                call = new CallLogInfoModel(
                                        lastCall.id,
                                        normalizedNumber,
                                        lastCall.type,
                                        lastDate,
                                        "",
                                        count,
                                        0,
                                        lastCall.geocodedLocation,
                                        lastCall.countryISO,
                                        lastCall.duration
                                );
                            } else {
                                calls = (Map) callsByNumber.element;
                                // The first row seen for a number starts its count at 1 and keeps
                                // that row's details.
                                call = new CallLogInfoModel(
                                        id,
                                        normalizedNumber,
                                        type,
                                        date,
                                        "",
                                        1,
                                        0,
                                        location,
                                        countryIso,
                                        duration
                                );
                            }
                        }
                        // put replaces the entry for this number, so the map holds exactly one
                        // call per number.
                        calls.put(normalizedNumber, call);
                    }
                    cursor.moveToNext();
                }

                // Only numbers called at least twice within the last ten days are kept.
                int days = 10;
                // 86400000 ms is one day, so the cutoff is the current time minus 864000000 ms.
                long cutoffTime = System.currentTimeMillis() - 86400000L * (long) days;
                Map calls = (Map) callsByNumber.element;
                LinkedHashMap recentCalls = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) calls.entrySet()) {
                    CallLogInfoModel call = (CallLogInfoModel) entry.getValue();
                    String callDate = call.date;
                    // A null date becomes 0, which falls before any cutoff taken from the current
                    // time, so such entries are dropped.
                    long callTime = callDate != null ? Long.parseLong(callDate) : 0L;
                    // The date tested is the newest call's, while times counts every row for the
                    // number, so one call yesterday plus one a month ago still qualifies.
                    if (callTime > cutoffTime && call.times >= 2) {
                        recentCalls.put(entry.getKey(), entry.getValue());
                    }
                }

                // The comparator reads dates from callsByNumber.element, so this must hold the filtered
                // map before the TreeMap is filled.
                callsByNumber.element = recentCalls;
                LastContactComparator comparator = new LastContactComparator<>(callsByNumber);
                // The TreeMap orders keys with the comparator, which passes b's date before a's,
                // so the values come out newest call first.
                TreeMap sortedCalls = new TreeMap<>(comparator);
                sortedCalls.putAll(recentCalls);
                // From here the Ref points at the sorted map, whose values are posted below.
                callsByNumber.element = sortedCalls;
            }

            // The cursor is closed only when the query returned one.
            cursor.close();
        }

        // With a null cursor or no rows, callsByNumber still holds the empty LinkedHashMap, so an
        // empty list is posted; postValue delivers the list on the main thread.
        viewModel._calls.postValue(CollectionsKt.toList(((Map) callsByNumber.element).values()));
        return Unit.INSTANCE;
    }
}
