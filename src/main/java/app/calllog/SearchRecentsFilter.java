/*
 * Coroutine body for one recents search. It builds a number-to-name map from
 * viewModel.searchResults, filters viewModel.recentsSource with NumberMatchPredicate wrapped in
 * SearchPredicate, and posts a SearchRecentsInfoModel of the query and the matches to
 * recentsState. Both lists are read when it runs, and the matches keep recentsSource's order.
 */
package app.calllog;

import dialer.model.ContactInfoModel;
import dialer.model.SearchRecentsInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Search of SearchRecentsViewModel.search: filters the call log (recentsSource) by number or by
 * the name of the contact (from searchResults) that owns the number, and posts the matches, newest
 * first as loaded, with the query to recents.
 */
public final class SearchRecentsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchRecentsViewModel viewModel;

    public SearchRecentsFilter(String query, SearchRecentsViewModel viewModel, Continuation<? super SearchRecentsFilter> completion) {
        super(2, (Continuation) completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchRecentsFilter) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchRecentsFilter(this.query, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both lists hold normalized numbers; the first contact listed for a number names it.
        HashMap<String, String> names = new HashMap<>();
        for (ContactInfoModel contact : this.viewModel.searchResults) {
            // Contacts missing a number or a name add nothing, so calls from their numbers match
            // only by number.
            if (contact.number != null && contact.displayName != null) {
                names.putIfAbsent(contact.number, contact.displayName);
            }
        }
        // An empty query is contained in every number, so every row that has a number matches.
        List matching = (List) this.viewModel.recentsSource.stream()
                .filter(new SearchPredicate(new NumberMatchPredicate(this.query, names)))
                .collect(Collectors.toList());
        // postValue works from any thread, whichever dispatcher launched this.
        this.viewModel.recentsState.postValue(new SearchRecentsInfoModel(this.query, matching));
        return Unit.INSTANCE;
    }
}
