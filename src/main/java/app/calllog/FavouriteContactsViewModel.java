/*
 * Loads the starred contacts from the contacts provider into LiveData and starts work again when
 * the provider reports a change. The constructor calls fetchFavouriteContactList once, which
 * launches FavouriteContactsFetcher on the IO dispatcher in viewModelScope. The fetcher queries
 * starred rows, builds one ContactInfoModel per row and posts the list to _favourites. The
 * constructor then registers ContactsContentObserver, whose onChange launches a
 * FavouriteContactsChangeJob on GlobalScope and keeps it in searchJob. onCleared unregisters the
 * observer and cancels that job, because GlobalScope does not end with the view model.
 */
package app.calllog;

import android.database.ContentObserver;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract.Contacts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import dialer.model.ContactInfoModel;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteContactsViewModel extends ViewModel {
    /**
     * The fetcher finds each column by its ContactsContract constant through getColumnIndex, so
     * the order of this array doesn't matter to it.
     */
    public static final String[] CONTACT_PROJECTION = {
        "_id",
        "lookup",
        "display_name",
        "photo_uri"};
    /**
     * Only ContactsContentObserver.onChange sets this; it holds the GlobalScope job from the
     * latest change notification, or null before any notification.
     */
    public Job searchJob;
    public final ContentResolver resolver;
    public final MutableLiveData<List<ContactInfoModel>> _favourites = new MutableLiveData<>();
    /**
     * This is the same object as _favourites, exposed without its element type.
     */
    public final MutableLiveData favourites = _favourites;
    public ContactsContentObserver observer;

    public FavouriteContactsViewModel(ContentResolver contentResolver) {
        super();
        this.resolver = contentResolver;
        this.fetchFavouriteContactList();
        // A Handler on the main looper makes onChange run on the main thread, where searchJob is
        // read and replaced.
        Handler handler = new Handler(Looper.getMainLooper());
        this.observer = new ContactsContentObserver(handler);
        ContentResolver resolver = this.resolver;
        Uri contactsUri = Contacts.CONTENT_URI;
        boolean notifyForDescendants = true;
        ContentObserver contentObserver = this.observer;
        // With notifyForDescendants true, a change to any URI under Contacts.CONTENT_URI, such as
        // one contact's own URI, also triggers onChange.
        resolver.registerContentObserver(contactsUri, notifyForDescendants, contentObserver);
    }

    @Override
    public final void onCleared() {
        // Unregistering first stops onChange from storing a new job after the one below has been
        // cancelled.
        this.resolver.unregisterContentObserver(this.observer);
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
    }

    public final void fetchFavouriteContactList() {
        @DebugMetadata(c = "com.example.viewmodels.FavouriteContactsViewModel$fetchFavouriteContactList$2", f = "FavouriteContactsViewModel.kt", l = {}, m = "invokeSuspend")
        final class FavouriteContactsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
            FavouriteContactsFetcher(Continuation<? super FavouriteContactsFetcher> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Each invoke builds a fresh fetcher through create and runs its body at once; the
                // body has no suspension point, so it completes within this call.
                FavouriteContactsFetcher fetcher = (FavouriteContactsFetcher) (Object) create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                fetcher.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FavouriteContactsFetcher((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                boolean empty = true;
                List<ContactInfoModel> contacts = new ArrayList<>();
                ContentResolver contentResolver = FavouriteContactsViewModel.this.resolver;
                Uri contentUri = Contacts.CONTENT_URI;

                String[] contactProjection = FavouriteContactsViewModel.CONTACT_PROJECTION;
                // The selection "starred" becomes the SQL WHERE clause, so only rows whose starred
                // column is non-zero come back, ordered by display_name.
                Cursor cursor = contentResolver.query(contentUri, contactProjection, "starred", null, "display_name");
                // A null cursor or a cursor with no rows leaves empty true, and an empty list is
                // still posted below, which replaces any earlier favourites.
                if (cursor != null && cursor.moveToFirst()) {
                    empty = false;
                }

                if (!empty) {
                    // Indices are looked up once per query; an index of -1 means the column is
                    // absent, and that field of every contact is passed as null.
                    int projectionId = cursor.getColumnIndex(Contacts._ID);
                    int projectionLookup = cursor.getColumnIndex(Contacts.LOOKUP_KEY);
                    int projectionDisplayName = cursor.getColumnIndex(Contacts.DISPLAY_NAME_PRIMARY);
                    int projectionPhotoUri = cursor.getColumnIndex(Contacts.PHOTO_URI);
                    int serial = 1;

                    while (!cursor.isAfterLast()) {
                        ContactInfoModel contact = new ContactInfoModel(
                            projectionDisplayName != -1 ? cursor.getString(projectionDisplayName) : null,
                            null,
                            projectionPhotoUri != -1 ? cursor.getString(projectionPhotoUri) : null,
                            projectionLookup != -1 ? cursor.getString(projectionLookup) : null,
                            projectionId != -1 ? cursor.getString(projectionId) : null,
                            null,
                            0,
                            0,
                            960
                        );
                        contacts.add(contact);

                        ++serial;
                        if (serial > 9) {
                            serial = 1;
                        }

                        // The loop ends when moveToNext steps past the last row and isAfterLast
                        // turns true.
                        cursor.moveToNext();
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }

                // postValue hands the list to the main thread, since this code runs on an IO
                // thread; if several values are posted before delivery, only the latest reaches
                // observers.
                FavouriteContactsViewModel.this._favourites.postValue(contacts);
                return Unit.INSTANCE;
            }
        }

        // viewModelScope cancels this load if the view model is cleared before it starts; the
        // handler prints any exception thrown by the query.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
            new FavouriteContactsErrorHandler().plus(Dispatchers.getIO()),
            CoroutineStart.DEFAULT, new FavouriteContactsFetcher(null));
    }

    // Restarts the favourites reload whenever the contacts provider reports a change.
    public final class ContactsContentObserver extends ContentObserver {
        public ContactsContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            FavouriteContactsViewModel viewModel = FavouriteContactsViewModel.this;
            // The previous job is cancelled before being replaced, so searchJob always holds
            // the job from the newest notification.
            Job job = viewModel.searchJob;
            if (job != null) {
                job.cancel(null);
            }

            // GlobalScope keeps this job alive beyond the view model, which is why onCleared
            // cancels it; Dispatchers.getDefault runs it off the main thread.
            viewModel.searchJob =
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FavouriteContactsChangeJob(viewModel, null));
        }
    }
}
