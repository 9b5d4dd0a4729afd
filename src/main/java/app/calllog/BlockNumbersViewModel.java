/*
 * Keeps a LiveData list of the numbers in the system blocked-numbers provider. The constructor
 * runs an initial load, then registers a ContentObserver on the blocked-numbers URI. On each
 * change, that observer cancels the previous job and launches a BlockNumbersContactChangeJob on
 * GlobalScope. Loads through fetchBlockedNumbers run on the IO dispatcher in the ViewModel's
 * scope, read only the original_number column, and post a fresh list. onCleared unregisters the
 * observer and cancels the last change job.
 */
package app.calllog;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.BlockedNumberContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import dialer.model.BlockNumberModel;

import java.util.ArrayList;
import java.util.List;

public final class BlockNumbersViewModel extends ViewModel {
    /**
     * The only column read, and each cursor row becomes one BlockNumberModel.
     */
    public static final String[] PROJECTION = new String[]{"original_number"};
    /**
     * Not read or written by this class; it is held here so it lives as long as the ViewModel.
     */
    public Parcelable savedListState;
    /**
     * The most recent job launched by the observer. It is replaced on each change, so only the
     * latest is tracked and cancelled in onCleared.
     */
    public Job job;
    public final ContentResolver contentResolver;
    public final MutableLiveData<List<BlockNumberModel>> blockedNumbers;
    /**
     * Same object as blockedNumbers, exposed without its element type.
     */
    public final MutableLiveData blockedNumbersView;
    public ContentObserver observer;

    public BlockNumbersViewModel(ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.contentResolver = contentResolver;
        MutableLiveData<List<BlockNumberModel>> liveData = new MutableLiveData<>();
        this.blockedNumbers = liveData;
        this.blockedNumbersView = liveData;
        // The initial load runs before the observer is registered, so the list is populated even
        // if the provider never changes.
        fetchBlockedNumbers();
        // A main-looper handler means onChange runs on the main thread, so reading and replacing
        // job there happens one change at a time.
        Handler handler = new Handler(Looper.getMainLooper());
        // Reloads the list whenever the blocked numbers provider changes
        ContentObserver blockNumbersObserver = new ContentObserver(handler) {
            @Override
            public final void onChange(boolean selfChange) {
                super.onChange(selfChange);
                BlockNumbersViewModel blockNumbersViewModel = BlockNumbersViewModel.this;
                Job previousJob = blockNumbersViewModel.job;
                if (previousJob != null) {
                    // Cancelling first keeps a burst of changes from leaving several reloads
                    // running; only the newest job continues.
                    previousJob.cancel(null);
                }
                // GlobalScope is not tied to the ViewModel, which is why onCleared has to cancel
                // this job explicitly.
                blockNumbersViewModel.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BlockNumbersContactChangeJob(blockNumbersViewModel, null));
            }
        };
        this.observer = blockNumbersObserver;
        // With notifyForDescendants set to true, changes to individual rows under the
        // blocked-numbers URI also reach onChange.
        contentResolver.registerContentObserver(BlockedNumberContract.BlockedNumbers.CONTENT_URI, true, blockNumbersObserver);
    }

    @Override
    public final void onCleared() {
        // Unregistering first stops onChange from launching a new job, and then the current one is
        // cancelled.
        this.contentResolver.unregisterContentObserver(this.observer);
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
    }

    @DebugMetadata(c = "com.veldavo.viewmodels.BlockNumbersViewModel$fetchContactList$2", f = "BlockNumbersViewModel.kt", l = {}, m = "invokeSuspend")
    private final class FetchBlockedNumbers extends SuspendLambda implements Function2<Object, Object, Object> {
        public FetchBlockedNumbers(Continuation<? super FetchBlockedNumbers> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            return ((FetchBlockedNumbers) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation) new FetchBlockedNumbers((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            List<BlockNumberModel> list = new ArrayList<>();
            // With no selection or sort order, every blocked row is returned in the provider's
            // default order.
            Cursor cursor = BlockNumbersViewModel.this.contentResolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, BlockNumbersViewModel.PROJECTION, null, null, null);
            if (cursor != null) {
                // moveToNext from the initial position visits each row once, and an empty cursor
                // ends the loop at once, so an empty list is posted.
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex(BlockNumbersViewModel.PROJECTION[0]);
                    // Constant mask test; this bit is never set
                    if ((0x1fbff & 0x400) != 0) {
                        columnIndex = -1;
                    }
                    // A missing column gives a model holding null rather than skipping the row, so
                    // the list has one entry per cursor row.
                    list.add(new BlockNumberModel(columnIndex != -1 ? cursor.getString(columnIndex) : null));
                }
                cursor.close();
            }
            // postValue delivers the list on the main thread, because this code runs on an IO
            // thread.
            BlockNumbersViewModel.this.blockedNumbers.postValue(list);
            return Unit.INSTANCE;
        }
    }

    @SuppressLint({"Recycle"})
    public final void fetchBlockedNumbers() {
        // Launched in viewModelScope, so a load still in progress ends when the ViewModel is
        // cleared; failures only reach ExceptionHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ExceptionHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new FetchBlockedNumbers(null));
    }

    public static final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public ExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            // Only prints the failure, so observers keep the last list they received.
            throwable.printStackTrace();
        }
    }
}
