/*
 * Filters allContacts against dialpad input in one coroutine per query and publishes the result
 * through _results. fetchFilteredQuery cancels the running search, records latestQuery and
 * launches Search on the default dispatcher with SearchErrorHandler. Search calls filter and posts
 * the model only if its query is still the latest. filter splits the matches into name matches,
 * made through keypadDigits, and number matches, then joins them in that order.
 */
package app.calllog;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dialer.model.ContactInfoModel;
import dialer.model.DialpadContactListModel;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The dialpad's suggestions (DialpadActivity): contacts matching the typed keys, by the name
 * spelt on the keypad or by the number. allContacts is set by the activity from
 * AllContactsViewModel.
 */
public final class DialpadViewModel extends ViewModel {
    /**
     * The job of the search in flight, kept so the next call can cancel it; it is null before the
     * first search.
     */
    public Job searchJob;
    /** The query of the latest search: an older search that ends later publishes nothing. */
    public volatile String latestQuery;
    public final MutableLiveData<DialpadContactListModel> _results = new MutableLiveData<>();
    /**
     * The same instance as _results, typed as a plain MutableLiveData.
     */
    public final MutableLiveData results = _results;
    /**
     * Volatile because the activity replaces it while Search reads it on a default-dispatcher
     * thread. A search works on the list it read when filter started.
     */
    public volatile List<ContactInfoModel> allContacts = CollectionsKt.emptyList();

    /**
     * Cancels the previous search and filters allContacts for query on the default dispatcher. An
     * empty query publishes nothing.
     */
    public final void fetchFilteredQuery(String query) {
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            // A search not yet started is dropped. One already filtering has no suspension point
            // and runs to its end, which is why Search also compares with latestQuery.
            searchJob.cancel(null);
        }
        // Set before launching, so the new Search finds its own query as the latest.
        this.latestQuery = query;
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault().plus(new SearchErrorHandler()), CoroutineStart.DEFAULT, new Search(query, null));
    }

    /**
     * Name matches first, then the other contacts whose number contains the query; the model's
     * filteredContactNamesSize counts the name matches (DialpadContactAdapter colours the name
     * of those rows and the number of the rest). A name matches when its keypad digits, accents
     * stripped, contain the query: "266" matches "Anna" (2662) and "Ánna".
     */
    public static DialpadContactListModel filter(List<ContactInfoModel> contacts, String query) {
        ArrayList<ContactInfoModel> byName = new ArrayList<>();
        ArrayList<ContactInfoModel> byNumber = new ArrayList<>();
        for (ContactInfoModel contact : contacts) {
            // A contact that matches by name is not checked by number, so each contact appears at
            // most once. Example: "Jo" becomes "56", so query "5" puts it here.
            if (contact.displayName != null && keypadDigits(contact.displayName).contains(query)) {
                byName.add(contact);
            } else if (contact.number != null && contact.number.contains(query)) {
                byNumber.add(contact);
            }
        }
        // Example: Anna (2662) and Bob (2660) with query "266". Anna matches by name; Bob (262)
        // does not, but his number does. The result is [Anna, Bob] with names = 1.
        int names = byName.size();
        byName.addAll(byNumber);
        return new DialpadContactListModel(names, query, byName);
    }

    public static String keypadDigits(String name) {
        // NFD splits an accented letter into its base letter and a combining mark, and the regex
        // drops the marks, so "Á" becomes "A" before the keypad mapping. Spaces pass through, so
        // "Ann Lee" becomes "266 533" and a query cannot match across the space.
        String plain = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return PhoneNumberUtils.convertKeypadLettersToDigits(plain);
    }

    private final class Search extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String query;

        public Search(String query, Continuation<? super Search> completion) {
            super(2, (Continuation) completion);
            this.query = query;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((Search) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new Search(this.query, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // An empty query returns without posting, so results keeps the last non-empty result.
            if (this.query.length() > 0) {
                DialpadContactListModel model = filter(DialpadViewModel.this.allContacts, this.query);
                // Checked after filtering, so a result whose query was overtaken while it ran is
                // dropped.
                if (this.query.equals(DialpadViewModel.this.latestQuery)) {
                    // postValue, because this runs off the main thread; quick successive posts may
                    // reach observers only as the latest value.
                    DialpadViewModel.this._results.postValue(model);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
