/*
 * Loads the device call log through the ContentResolver into one LiveData per call type and keeps
 * those lists current. The constructor launches one IO coroutine per list, and each one runs
 * queryCallLogs with a type filter and posts the result; blocked calls use the separate
 * BlockedCallsLoader. queryCallLogs walks rows newest first, merges consecutive rows from the same
 * number into one CallLogInfoModel and inserts date strings where the day changes. Two
 * ContentObservers, one on the call log and one on phone contacts, share pendingJob, so each
 * change cancels the previous refresh before launching a new one. onCleared unregisters both
 * observers and cancels that job.
 */
package app.calllog;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.dialer.DialerUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import dialer.model.CallLogInfoModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class CallLogsViewModel extends ViewModel {
    /**
     * Every query runs through this resolver, and it also registers and unregisters the two
     * observers.
     */
    public final ContentResolver contentResolver;

    /**
     * Each pair below shares one instance. The Mutable field is written by a background coroutine
     * with postValue, and the other field exposes the same object under a raw type. These lists
     * mix date header Strings with CallLogInfoModel entries, as built by queryCallLogs.
     */
    public final MutableLiveData<List<Object>> allCallsMutable;
    public final MutableLiveData allCalls;

    public final MutableLiveData<List<Object>> receivedCallsMutable;
    public final MutableLiveData receivedCalls;

    public final MutableLiveData<List<Object>> outgoingCallsMutable;
    public final MutableLiveData outgoingCalls;

    public final MutableLiveData<List<Object>> missedCallsMutable;
    public final MutableLiveData missedCalls;

    public final MutableLiveData<List<Object>> rejectedCallsMutable;
    public final MutableLiveData rejectedCalls;

    public final MutableLiveData<List<Object>> blockedCallsMutable;
    public final MutableLiveData blockedCalls;

    /**
     * Unlike the other lists, this one holds only CallLogInfoModel entries and no date headers;
     * UnfilteredCallsLoader posts to it.
     */
    public final MutableLiveData<List<CallLogInfoModel>> unfilteredCallsMutable;
    public final MutableLiveData unfilteredCalls;

    /**
     * These references are kept so onCleared can unregister the same observer instances that were
     * registered.
     */
    public ContentObserver callLogObserver;
    public ContentObserver contactsObserver;
    /**
     * Holds the latest refresh job launched by either observer. Both observers share it so that a
     * new change cancels whichever refresh is still pending.
     */
    public Job pendingJob;

    public CallLogsViewModel(ContentResolver contentResolver) {
        super();
        // Throws NullPointerException naming the parameter if the resolver is null, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.contentResolver = contentResolver;

        // Each LiveData starts with no value until its fetch posts a list.
        MutableLiveData<List<Object>> allCalls = new MutableLiveData<>();
        this.allCallsMutable = allCalls;
        this.allCalls = allCalls;

        MutableLiveData<List<Object>> receivedCalls = new MutableLiveData<>();
        this.receivedCallsMutable = receivedCalls;
        this.receivedCalls = receivedCalls;

        MutableLiveData<List<Object>> outgoingCalls = new MutableLiveData<>();
        this.outgoingCallsMutable = outgoingCalls;
        this.outgoingCalls = outgoingCalls;

        MutableLiveData<List<Object>> missedCalls = new MutableLiveData<>();
        this.missedCallsMutable = missedCalls;
        this.missedCalls = missedCalls;

        MutableLiveData<List<Object>> rejectedCalls = new MutableLiveData<>();
        this.rejectedCallsMutable = rejectedCalls;
        this.rejectedCalls = rejectedCalls;

        MutableLiveData<List<Object>> blockedCalls = new MutableLiveData<>();
        this.blockedCallsMutable = blockedCalls;
        this.blockedCalls = blockedCalls;

        MutableLiveData<List<CallLogInfoModel>> unfilteredCalls = new MutableLiveData<>();
        this.unfilteredCallsMutable = unfilteredCalls;
        this.unfilteredCalls = unfilteredCalls;

        // The initial loads run in viewModelScope on Dispatchers.IO, so clearing the ViewModel
        // cancels them. The observers are registered only after these loads are launched.
        fetchAllCallLogs();
        fetchReceivedCallLogs();
        fetchOutgoingCallLogs();
        fetchMissedCallLogs();
        fetchRejectedCallLogs();
        // Blocked calls come from the top-level BlockedCallsLoader. It is not an inner class, so
        // this ViewModel is passed in explicitly.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new BlockedCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new BlockedCallsLoader(this, null));

        /*
         * Register the ContentObserver
         */
        ContentObserver observer = new ContentObserver(null) {
            // This observer has no Handler, so the platform calls onChange on the thread that
            // dispatches the notification, not on the main thread.
            @Override
            public final void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Cancels the previous refresh before starting a new one, so rapid notifications
                // replace pending refreshes instead of piling them up. The job runs in GlobalScope
                // on the main dispatcher and so outlives viewModelScope.
                Job job = pendingJob;
                if (job != null) job.cancel(null);
                pendingJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallLogsChangeJob(CallLogsViewModel.this, null));
            }
        };
        callLogObserver = observer;
        // Passing true also reports changes to URIs below the call log URI, such as a single call
        // row.
        contentResolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer);
        // The main-looper Handler makes this observer's onChange run on the main thread.
        Handler contactsHandler = new Handler(Looper.getMainLooper());
        ContentObserver contactsObs = new ContentObserver(contactsHandler) {
            @Override
            public final void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Uses the same cancel-and-relaunch step as the call log observer and writes the
                // same pendingJob. A contact edit and a call log change therefore supersede each
                // other's pending refresh.
                Job job = pendingJob;
                if (job != null) job.cancel(null);
                pendingJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallLogsChangeJob(CallLogsViewModel.this, null));
            }
        };
        contactsObserver = contactsObs;
        // Observing phone number data makes contact edits trigger a refresh as well.
        contentResolver.registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, contactsObs);
    }

    /**
     * Both anonymous observers hold a reference to this ViewModel, so unregistering them here
     * stops the resolver from keeping it reachable.
     */
    @Override
    public final void onCleared() {
        this.contentResolver.unregisterContentObserver(this.callLogObserver);
        this.contentResolver.unregisterContentObserver(this.contactsObserver);
        // pendingJob runs in GlobalScope, and clearing the ViewModel does not cancel that scope,
        // so the job is cancelled here explicitly.
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Each fetch method launches a fresh query in viewModelScope on Dispatchers.IO, with its own
     * handler that prints any exception. Calling a fetch again while one is running starts a
     * second query, and the order of their postValue calls is not fixed.
     */
    public final void fetchAllCallLogs() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new AllCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new AllCallLogsFetch(null));
    }

    // fetchReceivedCallLogs
    public final void fetchReceivedCallLogs() {
        // The worker reads only rows of type 1.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ReceivedCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new ReceivedCallLogsFetch(null));
    }

    /**
     * The worker reads only rows of type 2.
     */
    public final void fetchOutgoingCallLogs() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new OutgoingCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new OutgoingCallLogsFetch(null));
    }

    // fetchMissedCallLogs
    public final void fetchMissedCallLogs() {
        // The worker reads only rows of type 3.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new MissedCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new MissedCallLogsFetch(null));
    }

    /**
     * The worker reads only rows of type 5.
     */
    public final void fetchRejectedCallLogs() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new RejectedCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new RejectedCallLogsFetch(null));
    }

    /**
     * Returns the matching rows, newest first, as one flat list. A date String (epoch milliseconds
     * as text) comes before the first entry and before each entry that starts a new calendar day,
     * and each CallLogInfoModel covers a run of consecutive rows. When filterByType is true, only
     * rows whose type equals n are read; otherwise n is ignored. A null or empty cursor gives an
     * empty list.
     */
    public final ArrayList queryCallLogs(int n, boolean filterByType) {
        ArrayList<Object> callLogList = new ArrayList<>();
        Cursor cursor;
        if (filterByType) {
            // n is bound as a string selection argument, so the query matches rows whose type
            // column equals it.
            cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, PROJECTION,
                    "type =?", new String[]{String.valueOf(n)}, "date DESC");
        } else {
            cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, PROJECTION,
                    null, null, "date DESC");
        }
        // The query may return null, and then the list stays empty.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for a column the cursor lacks, and the matching field
                // is then left null instead of throwing.
                int idIndex = cursor.getColumnIndex(PROJECTION[0]);
                int numberIndex = cursor.getColumnIndex(PROJECTION[1]);
                int callTypeIndex = cursor.getColumnIndex(PROJECTION[2]);
                int dateIndex = cursor.getColumnIndex(PROJECTION[3]);
                int locationIndex = cursor.getColumnIndex(PROJECTION[4]);
                int countryIndex = cursor.getColumnIndex(PROJECTION[5]);
                int durationIndex = cursor.getColumnIndex(PROJECTION[6]);
                // The first row seeds the current group. Its fields stay as the group's values
                // however many later rows merge into it.
                String id = idIndex != -1 ? cursor.getString(idIndex) : null;
                String number;
                if (numberIndex != -1) {
                    number = cursor.getString(numberIndex);
                    // If the number column is present but holds null, this throws
                    // NullPointerException, which the launching coroutine's handler prints.
                    Intrinsics.checkNotNullExpressionValue(number, "cursor.getString(projectionModel.number)");
                    // The normalized value is both stored in the entry and used for the merge
                    // comparison below.
                    number = DialerUtils.normalizeNumber(number);
                } else number = null;
                String callType = callTypeIndex != -1 ? cursor.getString(callTypeIndex) : null;
                String date = dateIndex != -1 ? cursor.getString(dateIndex) : null;
                String location = locationIndex != -1 ? cursor.getString(locationIndex) : null;
                String country = countryIndex != -1 ? cursor.getString(countryIndex) : null;
                String duration = durationIndex != -1 ? cursor.getString(durationIndex) : null;

                // The first header is always the newest row's date, so any non-empty result starts
                // with a String.
                callLogList.add(date);
                // Moves past the seed row; the loop then compares each following row with the
                // current group.
                cursor.moveToNext();

                // Counts the rows in the current group, including the seed row.
                int callCount = 1;
                while (!cursor.isAfterLast()) {
                    // Column indexes are looked up again on every row, and a missing column again
                    // yields null for that field.
                    int cursorId = cursor.getColumnIndex(PROJECTION[0]);
                    int cursorNumber = cursor.getColumnIndex(PROJECTION[1]);
                    int cursorType = cursor.getColumnIndex(PROJECTION[2]);
                    int cursorDate = cursor.getColumnIndex(PROJECTION[3]);
                    int cursorLocation = cursor.getColumnIndex(PROJECTION[4]);
                    int cursorCountry = cursor.getColumnIndex(PROJECTION[5]);
                    int cursorDuration = cursor.getColumnIndex(PROJECTION[6]);
                    String nextId;
                    if (cursorId != -1) {
                        nextId = cursor.getString(cursorId);
                    } else {
                        nextId = null;
                    }
                    String nextNumber;
                    if (cursorNumber != -1) {
                        // This applies the same null check and normalization as the seed row, so
                        // both sides of the comparison are normalized.
                        nextNumber = cursor.getString(cursorNumber);
                        Intrinsics.checkNotNullExpressionValue(
                                nextNumber, "cursor.getString(projectionModel2.number)");
                        nextNumber = DialerUtils.normalizeNumber(nextNumber);
                    } else {
                        nextNumber = null;
                    }
                    String nextType;
                    if (cursorType != -1) {
                        nextType = cursor.getString(cursorType);
                    } else {
                        nextType = null;
                    }
                    String nextDate;
                    if (cursorDate != -1) {
                        nextDate = cursor.getString(cursorDate);
                    } else {
                        nextDate = null;
                    }
                    String nextLocation;
                    if (cursorLocation != -1) {
                        nextLocation = cursor.getString(cursorLocation);
                    } else {
                        nextLocation = null;
                    }
                    String nextCountry;
                    if (cursorCountry != -1) {
                        nextCountry = cursor.getString(cursorCountry);
                    } else {
                        nextCountry = null;
                    }
                    String nextDuration;
                    if (cursorDuration != -1) {
                        nextDuration = cursor.getString(cursorDuration);
                    } else {
                        nextDuration = null;
                    }
                    // A row joins the current group when its number equals the group's and either
                    // the type strings match or both types are 1 or 2 (incoming or outgoing). For
                    // example, a group of type 2 and a row of type 1 from the same number merge,
                    // but a group of type 3 and a row of type 1 do not. The date is not checked,
                    // so one group can span several days.
                    if (Intrinsics.areEqual(nextNumber, number)
                            && (Intrinsics.areEqual(nextType, callType)
                            || (Intrinsics.areEqual(nextType, "1") || Intrinsics.areEqual(nextType, "2"))
                            && (Intrinsics.areEqual(callType, "1") || Intrinsics.areEqual(callType, "2")))) {
                        // Ids accumulate separated by spaces, for example "41" then "41 40"; a
                        // null id appears as the text null.
                        id = id + " " + nextId;
                        callCount++;
                    } else {
                        // A non-matching row closes the current group. The group is emitted with
                        // the seed row's fields, an empty string and 0 in the fixed slots, and the
                        // merged count.
                        CallLogInfoModel callLogInfoModel = new CallLogInfoModel(
                                id, number, callType, date, "", callCount, 0, location, country, duration);
                        callLogList.add(callLogInfoModel);
                        // Compares the closed group's seed date with the new row's date by era,
                        // year and day of year in the default time zone. If they differ, the new
                        // row's date text is inserted before its entry. Example: a group at 23:50
                        // followed by a row at 00:10 the next day adds a header, while rows at
                        // 18:00 and 09:00 on the same day do not. When either date is null, no
                        // header is added.
                        if (date != null && nextDate != null) {
                            Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);
                            // Long.parseLong throws NumberFormatException for a date that is not
                            // numeric.
                            cal1.setTimeInMillis(Long.parseLong(date));
                            Calendar cal2 = Calendar.getInstance(Locale.ENGLISH);
                            cal2.setTimeInMillis(Long.parseLong(nextDate));
                            boolean sameDay = cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                                    && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                                    && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
                            if (!sameDay) callLogList.add(nextDate);
                        }
                        // The new row becomes the seed of the next group, and the count restarts
                        // at 1.
                        duration = nextDuration;
                        date = nextDate;
                        number = nextNumber;
                        country = nextCountry;
                        id = nextId;
                        callType = nextType;
                        location = nextLocation;
                        callCount = 1;
                    }
                    cursor.moveToNext();
                }
                // The loop emits a group only when a different row follows it, so the final group
                // is emitted here. A single row gives [date, entry].
                CallLogInfoModel lastCallLog = new CallLogInfoModel(
                        id, number, callType, date, "", callCount, 0, location, country, duration);
                callLogList.add(lastCallLog);
            }
            // The cursor is closed whether or not it contained rows.
            cursor.close();
        }
        return callLogList;
    }

    /**
     * Serves both as the query projection and as the source of the column names. queryCallLogs and
     * UnfilteredCallsLoader read entries 0 to 6 by position as id, number, type, date, location,
     * country and duration, so reordering the array changes what each field holds.
     */
    public static final String[] PROJECTION = {
            "_id", "number", "type", "date", "geocoded_location", "countryiso", "duration"
    };

    /**
     * This is an inner class, so it reaches the ViewModel through CallLogsViewModel.this instead
     * of a constructor argument.
     */
    @DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class AllCallLogsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
        public AllCallLogsFetch(Continuation<? super AllCallLogsFetch> completion) {
            super(2, (Continuation) completion);
        }

        // create builds a fresh instance bound to the given continuation. invokeSuspend then runs
        // to completion synchronously, since it never suspends, so Unit is returned and never a
        // suspension marker.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            AllCallLogsFetch allCallLogSerialize = (AllCallLogsFetch) (Object) create(
                    (CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            allCallLogSerialize.invokeSuspend(unit);
            return unit;
        }

        // The scope argument is ignored; only the continuation is passed on.
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new AllCallLogsFetch((Continuation) continuation);
        }

        // Runs on the IO thread chosen by fetchAllCallLogs.
        @Override
        public final Object invokeSuspend(Object obj) {
            // obj is Unit when started through invoke, so this throws only if the coroutine is
            // resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            CallLogsViewModel viewModel = CallLogsViewModel.this;
            // Type 0 has no effect because filtering is off. postValue is required because this
            // runs on an IO thread.
            viewModel.allCallsMutable.postValue(viewModel.queryCallLogs(0, false));
            return Unit.INSTANCE;
        }
    }

    /**
     * This inner class reads the ViewModel through CallLogsViewModel.this.
     */
    @DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchReceivedCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class ReceivedCallLogsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
        public ReceivedCallLogsFetch(Continuation<? super ReceivedCallLogsFetch> completion) {
            super(2, (Continuation) completion);
        }

        // Builds a fresh instance through create and runs it synchronously, returning Unit.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReceivedCallLogsFetch receivedCallLogSerialize = (ReceivedCallLogsFetch) (Object) create(
                    (CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            receivedCallLogSerialize.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ReceivedCallLogsFetch((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            CallLogsViewModel viewModel = CallLogsViewModel.this;
            // Type 1 matches CallLog.Calls.INCOMING_TYPE.
            viewModel.receivedCallsMutable.postValue(viewModel.queryCallLogs(1, true));
            return Unit.INSTANCE;
        }
    }

    /**
     * This inner class reads the ViewModel through CallLogsViewModel.this.
     */
    @DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchOutgoingCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class OutgoingCallLogsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
        public OutgoingCallLogsFetch(Continuation<? super OutgoingCallLogsFetch> completion) {
            super(2, (Continuation) completion);
        }

        // Builds a fresh instance through create and runs it synchronously, returning Unit.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            OutgoingCallLogsFetch outgoingCallLogSerialize = (OutgoingCallLogsFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            outgoingCallLogSerialize.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new OutgoingCallLogsFetch((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            CallLogsViewModel viewModel = CallLogsViewModel.this;
            // Type 2 matches CallLog.Calls.OUTGOING_TYPE.
            viewModel.outgoingCallsMutable.postValue(viewModel.queryCallLogs(2, true));
            return Unit.INSTANCE;
        }
    }

    /**
     * This inner class reads the ViewModel through CallLogsViewModel.this.
     */
    @DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchMissedCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class MissedCallLogsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
        public MissedCallLogsFetch(Continuation<? super MissedCallLogsFetch> completion) {
            super(2, (Continuation) completion);
        }

        // Builds a fresh instance through create and runs it synchronously, returning Unit.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            MissedCallLogsFetch missedCallLogSerialize = (MissedCallLogsFetch) (Object) create(
                    (CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            missedCallLogSerialize.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new MissedCallLogsFetch((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            CallLogsViewModel viewModel = CallLogsViewModel.this;
            // Type 3 matches CallLog.Calls.MISSED_TYPE.
            viewModel.missedCallsMutable.postValue(viewModel.queryCallLogs(3, true));
            return Unit.INSTANCE;
        }
    }

    /**
     * This inner class reads the ViewModel through CallLogsViewModel.this.
     */
    @DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchRejectedCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
    private final class RejectedCallLogsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
        public RejectedCallLogsFetch(Continuation<? super RejectedCallLogsFetch> completion) {
            super(2, (Continuation) completion);
        }

        // Builds a fresh instance through create and runs it synchronously, returning Unit.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            RejectedCallLogsFetch rejectedCallLogSerialize = (RejectedCallLogsFetch) (Object) create(
                    (CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            rejectedCallLogSerialize.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RejectedCallLogsFetch((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            CallLogsViewModel viewModel = CallLogsViewModel.this;
            // Type 5 matches CallLog.Calls.REJECTED_TYPE.
            viewModel.rejectedCallsMutable.postValue(viewModel.queryCallLogs(5, true));
            return Unit.INSTANCE;
        }
    }
}
