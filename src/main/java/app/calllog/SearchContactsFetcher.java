/*
 * Coroutine body that filters the view model's allContacts against a query and posts the matches.
 * It turns the query into a case-insensitive pattern made of its escaped characters in sequence,
 * then wraps that pattern in ContactNameFilter and LambdaPredicate. The contacts are streamed
 * through that filter, and a SearchContactInfoModel is posted to _results.
 * SearchContactsViewModel.fetchFilteredQuery launches it on the default dispatcher.
 */
package app.calllog;

import dialer.model.SearchContactInfoModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@DebugMetadata(
        c = "com.example.viewmodels.SearchContactsViewModel$fetchFilteredQuery$2",
        f = "SearchContactsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchContactsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchContactsViewModel viewModel;

    public SearchContactsFetcher(String query, SearchContactsViewModel viewModel, Continuation<? super SearchContactsFetcher> completion) {
        super(2, (Continuation) completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh fetcher with the same query and view model; its body runs to
        // completion here because it has no suspension point.
        SearchContactsFetcher fetcher = (SearchContactsFetcher) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchContactsFetcher(this.query, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // An empty query posts nothing, so observers keep the previous result.
        if (this.query.length() > 0) {
            // "ann" becomes "a(?:n(?:n))": the query as one run, each character escaped so that
            // "+" or "(" match literally. Case is ignored, as the lowercased query must still
            // find "Ann" (ContactSearchAdapter colours the match the same way).
            String pattern = CollectionsKt.joinToString(StringsKt.toList(this.query),
                    "(?:", "", "", -1, "...", c -> Regex.Companion.escape(String.valueOf(c)))
                    + StringsKt.repeat(")", this.query.length() - 1);
            Regex regex = new Regex(pattern, RegexOption.IGNORE_CASE);
            // allContacts is read when the body runs, not when the job is launched.
            Stream stream = this.viewModel.allContacts.stream();
            ContactNameFilter filter = new ContactNameFilter(regex, this.query);
            // Collectors.toList keeps the matches in allContacts order.
            List matching = (List) stream.filter(new LambdaPredicate(0, filter)).collect(Collectors.toList());
            // The posted result carries its query alongside the matches.
            this.viewModel._results.postValue(new SearchContactInfoModel(this.query, matching));
        }

        return Unit.INSTANCE;
    }
}
