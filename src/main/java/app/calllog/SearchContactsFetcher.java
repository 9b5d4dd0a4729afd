package app.calllog;

import dialer.model.SearchContactInfoModel;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@ua.e_2(
        c = "com.example.viewmodels.SearchContactsViewModel$fetchFilteredQuery$2",
        f = "SearchContactsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchContactsFetcher extends ua.g_2 implements za.p_2 {
    public final String query;
    public final SearchContactsViewModel viewModel;

    public SearchContactsFetcher(String query, SearchContactsViewModel viewModel, sa.d<? super SearchContactsFetcher> completion) {
        super(completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        // Builds a fresh fetcher for the same query and view model and runs its body at once.
        SearchContactsFetcher fetcher = (SearchContactsFetcher) g(scope, (sa.d) completion);
        pa.e_2 unit = pa.e_2.a;
        fetcher.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new SearchContactsFetcher(this.query, this.viewModel, (sa.d) completion);
    }

    @Override
    public final Object i(Object value) {
        t7.b_2.H(value);
        // An empty query publishes nothing, so whatever _results held before stays.
        if (this.query.length() > 0) {
            String pattern = qa.j_2.P(hb.n_2.h0(this.query),
                    "(?:", null, null, null, 62) + hb.j_2.P(this.query.length() - 1);
            hb.f_2 regex = new hb.f_2(pattern, 0);
            Stream stream = this.viewModel.allContacts.stream();
            ContactNameFilter filter = new ContactNameFilter(regex, this.query);
            // Matches keep their order from allContacts. The query is published with them so
            // observers can tell which query the results answer.
            List matching = (List) stream.filter(new LambdaPredicate(0, filter)).collect(Collectors.toList());
            this.viewModel._results.h(new SearchContactInfoModel(this.query, matching));
        }

        return pa.e_2.a;
    }
}
