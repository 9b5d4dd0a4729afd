/*
 * Runs recents searches off the main thread and exposes the result as a SearchRecentsInfoModel
 * through LiveData. Each search call cancels the previous job, then launches a SearchRecentsFilter
 * coroutine on the Default dispatcher in the ViewModel's scope, with ContactsErrorHandler
 * attached.
 */
package app.calllog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import dialer.model.SearchRecentsInfoModel;

import java.util.List;

public final class SearchRecentsViewModel extends ViewModel {
    public Job searchJob;
    public final MutableLiveData<SearchRecentsInfoModel> recentsState = new MutableLiveData<>();
    public final MutableLiveData recents = recentsState;
    /**
     * Both source lists start empty rather than null.
     */
    public List<ContactInfoModel> searchResults = CollectionsKt.emptyList();
    public List<CallLogInfoModel> recentsSource = CollectionsKt.emptyList();

    public final void search(Context context, String query) {
        Intrinsics.checkNotNullParameter(context, "context");
        Job job = this.searchJob;
        if (job != null) {
            // Cancelling first means an older query does not keep running next to the new one;
            // only the newest search job is tracked.
            job.cancel(null);
        }
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault().plus(new ContactsErrorHandler()), CoroutineStart.DEFAULT, new SearchRecentsFilter(query, this, null));
    }
}
