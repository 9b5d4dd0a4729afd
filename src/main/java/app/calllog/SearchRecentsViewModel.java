package app.calllog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldavo.ui.SearchRecentsActivity;

import app.collections.EmptyItemList;

import app.context.CoroutineContext;

import app.eventloop.Dispatchers;
import app.eventloop.Job;
import app.eventloop.LaunchedJob;

import app.helpers.CoroutineHelper;

import app.intrinsics.Intrinsics;

import app.tabs.TabFragments;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import dialer.model.SearchRecentsInfoModel;

import java.util.List;

public final class SearchRecentsViewModel extends ViewModel {
    public LaunchedJob searchJob;
    public final MutableLiveData<SearchRecentsInfoModel> recentsState = new MutableLiveData<>();
    public final MutableLiveData recents = recentsState;
    public List<ContactInfoModel> searchResults = EmptyItemList.INSTANCE;
    public List<CallLogInfoModel> recentsSource = EmptyItemList.INSTANCE;

    public final void search(SearchRecentsActivity context, String query) {
        Intrinsics.checkNotNullParameter("context", context);
        // Cancels the running search before launching the next, so searchJob only ever holds the
        // latest query's job.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Filtering runs on the default dispatcher with ContactsErrorHandler. The query is passed
        // on without a null check.
        this.searchJob = CoroutineHelper.launch(TabFragments.viewModelScope(this), CoroutineContext.Element.Defaults.plus(Dispatchers.DEFAULT, new ContactsErrorHandler()), new SearchRecentsFilter(query, this, null), 2);
    }
}
