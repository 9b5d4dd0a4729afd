/*
 * Coroutine body that reads the whole call log, newest first, and posts a list of CallLogInfoModel
 * groups to the ViewModel's unfilteredCallsMutable. It uses the same query, PROJECTION and merge
 * rule as CallLogsViewModel.queryCallLogs but inlines them and adds no date header strings, so
 * every element is an entry. The resolver and target LiveData come from the ViewModel passed to
 * the constructor. Each start builds a fresh instance through create and runs it to completion
 * without suspending.
 */
package app.calllog;

import android.database.Cursor;
import android.provider.CallLog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import dialer.model.CallLogInfoModel;
import app.dialer.DialerUtils;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchUnfilteredCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnfilteredCallsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies both the resolver to query and the LiveData to post to; create passes it on to each
    // new instance.
    public final CallLogsViewModel viewModel;

    public UnfilteredCallsLoader(CallLogsViewModel viewModel, Continuation<? super UnfilteredCallsLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    // The scope argument is cast but not used. The new instance runs synchronously and Unit is
    // returned.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnfilteredCallsLoader unfilteredCallList =
                (UnfilteredCallsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unfilteredCallList.invokeSuspend(unit);
        return unit;
    }

    // Only the continuation and the stored ViewModel reach the new instance.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnfilteredCallsLoader(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is Unit when started through invoke, so this passes; a failure result would be
        // rethrown.
        ResultKt.throwOnFailure(obj);
        CallLogsViewModel viewModel = this.viewModel;
        MutableLiveData<List<CallLogInfoModel>> unfilteredCallsMutable =
                viewModel.unfilteredCallsMutable;
        CallLogsViewModel viewModel2 = this.viewModel;
        viewModel2.getClass();
        ArrayList<CallLogInfoModel> callLogList = new ArrayList<>();
        // There is no selection, so every call type is included. Sorting by date descending lets
        // grouping see consecutive calls in time order.
        Cursor cursor =
                viewModel2.contentResolver.query(
                        CallLog.Calls.CONTENT_URI,
                        CallLogsViewModel.PROJECTION,
                        null,
                        null,
                        "date DESC");

        // A null cursor skips straight to posting an empty list, so observers still receive a
        // value.
        if (cursor != null) {
            // An empty cursor likewise leads to posting an empty list.
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[0]);
                int numberIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[1]);
                int callTypeIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[2]);
                int dateIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[3]);
                int locationIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[4]);
                int countryIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[5]);
                int durationIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[6]);

                // A missing column gives -1 and leaves its field null. The first row seeds the
                // current group.
                String id = idIndex != -1 ? cursor.getString(idIndex) : null;
                String number = null;
                if (numberIndex != -1) {
                    number = cursor.getString(numberIndex);
                    // If the number column is present but holds null, this throws
                    // NullPointerException, and the load ends before anything is posted.
                    Intrinsics.checkNotNullExpressionValue(
                            number, "cursor.getString(projectionModel.number)");
                    number = DialerUtils.normalizeNumber(number);
                }
                String callType = callTypeIndex != -1 ? cursor.getString(callTypeIndex) : null;
                String date = dateIndex != -1 ? cursor.getString(dateIndex) : null;
                String location =
                        locationIndex != -1 ? cursor.getString(locationIndex) : null;
                String country = countryIndex != -1 ? cursor.getString(countryIndex) : null;
                String duration =
                        durationIndex != -1 ? cursor.getString(durationIndex) : null;

                // Unlike queryCallLogs, no date String is added here, so the list holds only
                // entries.
                cursor.moveToNext();

                // Counts the rows in the current group, including the seed row.
                int callCount = 1;
                while (!cursor.isAfterLast()) {
                    int nextIdIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[0]);
                    int nextNumberIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[1]);
                    int nextTypeIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[2]);
                    int nextDateIndex = cursor.getColumnIndex(CallLogsViewModel.PROJECTION[3]);
                    int nextLocationIndex =
                            cursor.getColumnIndex(CallLogsViewModel.PROJECTION[4]);
                    int nextCountryIndex =
                            cursor.getColumnIndex(CallLogsViewModel.PROJECTION[5]);
                    int nextDurationIndex =
                            cursor.getColumnIndex(CallLogsViewModel.PROJECTION[6]);

                    String nId = nextIdIndex != -1 ? cursor.getString(nextIdIndex) : null;
                    // The number is read first and normalized only when its column exists. A
                    // missing column leaves nNumber null, which merges only with a null group
                    // number.
                    String nNumber = nextNumberIndex != -1 ? cursor.getString(nextNumberIndex) : null;
                    if (nextNumberIndex != -1) {
                        Intrinsics.checkNotNullExpressionValue(
                                nNumber, "cursor.getString(projectionModel2.number)");
                        nNumber = DialerUtils.normalizeNumber(nNumber);
                    }
                    String nType = nextTypeIndex != -1 ? cursor.getString(nextTypeIndex) : null;
                    String nDate = nextDateIndex != -1 ? cursor.getString(nextDateIndex) : null;
                    String nLocation =
                            nextLocationIndex != -1 ? cursor.getString(nextLocationIndex) : null;
                    String nCountry =
                            nextCountryIndex != -1 ? cursor.getString(nextCountryIndex) : null;
                    String nDuration =
                            nextDurationIndex != -1 ? cursor.getString(nextDurationIndex) : null;

                    // Uses the same merge rule as queryCallLogs: the same normalized number, and
                    // either equal types or both types in 1 and 2. Example: a type 1 group
                    // followed by two type 2 rows from that number grows to count 3 with ids "12
                    // 11 10".
                    if (Intrinsics.areEqual(nNumber, number)
                            && (Intrinsics.areEqual(nType, callType)
                            || (Intrinsics.areEqual(nType, "1") || Intrinsics.areEqual(nType, "2"))
                            && (Intrinsics.areEqual(callType, "1") || Intrinsics.areEqual(callType, "2")))) {
                        // The group keeps its seed row's number, type, date, location, country and
                        // duration; only the id text and the count change.
                        id = id + " " + nId;
                        callCount++;
                    } else {
                        // Emits the closed group, whose fifth and seventh arguments are always ""
                        // and 0 in this class.
                        CallLogInfoModel callLogInfoModel =
                                new CallLogInfoModel(
                                        id, number, callType, date, "", callCount,
                                        0, location, country, duration);
                        callLogList.add(callLogInfoModel);

                        if (date != null && nDate != null) {
                            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
                            startCal.setTimeInMillis(Long.parseLong(date));
                            Calendar endCal = Calendar.getInstance(Locale.ENGLISH);
                            endCal.setTimeInMillis(Long.parseLong(nDate));
                        }
                        // The next row starts a new group, and the count resets to 1.
                        number = nNumber;
                        location = nLocation;
                        date = nDate;
                        duration = nDuration;
                        id = nId;
                        callType = nType;
                        callCount = 1;
                        country = nCountry;
                    }
                    cursor.moveToNext();
                }

                // The final group is emitted after the loop because no following row closes it. A
                // one-row log gives a one-entry list.
                CallLogInfoModel callLogInfoModel =
                        new CallLogInfoModel(
                                id, number, callType, date, "", callCount, 0,
                                location, country, duration);
                callLogList.add(callLogInfoModel);
            }
            // The cursor is closed whether or not it contained rows.
            cursor.close();
        }
        // postValue is used because this runs off the main thread. An empty list is posted when
        // the cursor is null or empty.
        unfilteredCallsMutable.postValue(callLogList);
        return Unit.INSTANCE;
    }
}
