/*
 * Runs contact searches over an in-memory list, allContacts, and exposes each result through
 * LiveData. Each call to fetchFilteredQuery cancels the previous search and launches a
 * SearchContactsFetcher, which posts to _results.
 */
package app.calllog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import dialer.model.ContactInfoModel;
import dialer.model.SearchContactInfoModel;

import java.util.List;

public final class SearchContactsViewModel extends ViewModel {

    public Job searchJob;
    public final MutableLiveData<SearchContactInfoModel> _results = new MutableLiveData<>();
    public final MutableLiveData results = _results;

    public List<ContactInfoModel> allContacts;

    public SearchContactsViewModel() {
        super();
        // The list starts empty, so a search run before any contacts are assigned posts an empty
        // match list.
        this.allContacts = CollectionsKt.emptyList();
    }

    /**
     * The previous job is cancelled before the new one is stored, so searchJob tracks only the
     * latest query. query must be non-null.
     */
    public final void fetchFilteredQuery(String query) {
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        SearchErrorHandler handler = new SearchErrorHandler();
        // Cancelling stops a job that has not yet started; a job that is already running finishes,
        // because its body has no suspension point, and may still post its result.
        this.searchJob = BuildersKt.launch(viewModelScope,
            dispatcher.plus(handler), CoroutineStart.DEFAULT, new SearchContactsFetcher(query, this, null));
    }
}
