package app.calllog;

import androidx.lifecycle.ViewModel;

import app.eventloop.a1_2;
import app.eventloop.h0_2;
import app.eventloop.h1_2;
import app.eventloop.x_2;

import dialer.model.ContactInfoModel;
import dialer.model.SearchContactInfoModel;

import java.util.List;

public final class SearchContactsViewModel extends ViewModel {

    public h1_2 searchJob;
    public final androidx.lifecycle.t_2<SearchContactInfoModel> _results = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2 results = _results;

    public List<ContactInfoModel> allContacts;

    public SearchContactsViewModel() {
        super();
        // Must stay non-null, because SearchContactsFetcher streams it directly.
        this.allContacts = qa.l_2.j;
    }

    /**
     * The previous job goes to P(null) before the new one is stored, so searchJob tracks only the
     * latest query. query must be non-null.
     */
    public final void fetchFilteredQuery(String query) {
        a1_2 searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.P(null);
        }

        x_2 viewModelScope = h4.a_2.u(this);
        nb.c_2 dispatcher = h0_2.a;
        SearchErrorHandler handler = new SearchErrorHandler();
        this.searchJob = t7.b_2.B(viewModelScope,
            sa.f_2.a_2.a_3.c(dispatcher, handler), new SearchContactsFetcher(query, this, null), 2);
    }
}
