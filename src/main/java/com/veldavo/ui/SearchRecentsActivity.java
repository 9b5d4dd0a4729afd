/*
 * Runs the call-log search screen. On creation it gets three view models, reads any spoken text
 * passed in, focuses the search box and opens the keyboard, and starts loading contacts and
 * unfiltered call logs. Data then flows through LiveData: the contact list is stored on the search
 * view model, and only after that are call logs observed with a SearchRecentsResultHandler. Each
 * recents result fills or clears the result list. Typing runs a lowercased search unless
 * suppressTextWatcher is set. Static helpers swap the adapter, switch between the clear and voice
 * buttons, and switch between the list and the empty animation.
 */
package com.veldavo.ui;

import android.content.ContentResolver;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.veldavo.R;

import app.adapters.RecentSearchAdapter;
import app.calllog.sheet.CallLogBottomSheetFragment;
import app.databinding.CallLogsBindingBase;
import app.animation.ClickHandler;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import dialer.model.SearchRecentsInfoModel;
import app.calllog.AllContactsViewModel;
import app.calllog.AllContactsViewModelFactory;
import app.calllog.CallLogsViewModel;
import app.calllog.CallLogsViewModelFactory;
import app.calllog.SearchRecentsViewModel;
import app.calllog.UnfilteredCallsErrorHandler;
import app.calllog.UnfilteredCallsLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchRecentsActivity extends AppCompatActivity implements RecentSearchAdapter.RecentSearchCallback {
    public CallLogsBindingBase binding;
    /**
     * Starts true, so onTextChanged skips every edit, typed or set in code, for as long as it
     * stays true.
     */
    public boolean suppressTextWatcher = true;
    /**
     * Its searchResults field is filled by the contacts callback before call logs are observed.
     */
    public SearchRecentsViewModel viewModel;
    public CallLogsViewModel callLogsViewModel;
    public AllContactsViewModel allContactsViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_recents);
        ContentResolver contentResolver = getContentResolver();
        CallLogsViewModelFactory callLogsFactory = new CallLogsViewModelFactory(contentResolver);
        // The two factories give their view models the content resolver. SearchRecentsViewModel
        // uses the default factory.
        callLogsViewModel = new ViewModelProvider(this, callLogsFactory).get(CallLogsViewModel.class);
        viewModel = new ViewModelProvider(this).get(SearchRecentsViewModel.class);
        ContentResolver contactsResolver = getContentResolver();
        AllContactsViewModelFactory contactsFactory = new AllContactsViewModelFactory(contactsResolver);
        allContactsViewModel = new ViewModelProvider(this, contactsFactory).get(AllContactsViewModel.class);
        Intent intent = getIntent();
        Bundle extras;
        String extraText;
        // A missing intent, missing extras or missing "spokenText" key all fall back to the empty
        // string, so spokenText is never null when passed to SearchRecentsResultHandler.
        if (intent == null || (extras = intent.getExtras()) == null || (extraText = extras.getString("spokenText")) == null) {
            extraText = "";
        }
        final String spokenText = extraText;

        // Routing through the back dispatcher lets any registered back callbacks handle the press.
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        View searchEdittext = binding.searchEditText;
        searchEdittext.requestFocus();
        // post defers the task until the view's message queue runs it, after the focus request
        // above has been made. It opens the keyboard on the search box.
        searchEdittext.post(() -> ((InputMethodManager) getSystemService("input_method")).showSoftInput(searchEdittext, 1));

        binding.findingProgressIndicator.setVisibility(View.VISIBLE);

        // Starts the contact load whose result the contacts observer below receives.
        allContactsViewModel.fetchContactList();

        // Loads the unfiltered call logs in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(callLogsViewModel), new UnfilteredCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new UnfilteredCallsLoader(callLogsViewModel, null));

        LiveData contacts = allContactsViewModel.contacts;
        // Call-log observation starts only after contacts arrive, so viewModel.searchResults is
        // already set when SearchRecentsResultHandler first runs.
        final class ContactListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            ContactListCallback() {
                // Arity 1 matches the single list argument of invoke.
                super(1);
            }

            @Override
            public final Unit invoke(Object o) {
                List contactInfoList = (List) o;
                SearchRecentsActivity.this.viewModel.searchResults = contactInfoList;
                SearchRecentsActivity activity = SearchRecentsActivity.this;
                LiveData unfilteredCalls = activity.callLogsViewModel.unfilteredCalls;
                // The handler gets the spoken text captured once in onCreate.
                SearchRecentsResultHandler handler = new SearchRecentsResultHandler(activity, spokenText);
                unfilteredCalls.observe(activity, new CallbackObserver(handler));
                return Unit.INSTANCE;
            }
        }
        contacts.observe(this, new CallbackObserver(new ContactListCallback()));

        LiveData recents = viewModel.recents;
        final class RecentsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            /**
             * Arity 1 matches the single SearchRecentsInfoModel argument.
             */
            RecentsCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(Object o) {
                SearchRecentsInfoModel info = (SearchRecentsInfoModel) o;
                // The adapter is cleared first, so a stale list never stays when the box is empty
                // or the result has no calls.
                SearchRecentsActivity.updateContactList(SearchRecentsActivity.this, null);
                // Results show only while the box holds text. With text and no calls, the empty
                // animation shows. With text and calls, the list is rebuilt. With an empty box,
                // the list view shows but has no adapter after the clear above.
                if (String.valueOf(SearchRecentsActivity.this.binding.searchEditText.getText()).length() > 0) {
                    if (info.callInfoModelList.isEmpty()) {
                        SearchRecentsActivity.toggleEmptyView(SearchRecentsActivity.this, true);
                    } else {
                        SearchRecentsActivity.updateContactList(SearchRecentsActivity.this, info);
                        SearchRecentsActivity.toggleEmptyView(SearchRecentsActivity.this, false);
                    }
                } else {
                    SearchRecentsActivity.toggleEmptyView(SearchRecentsActivity.this, false);
                }
                return Unit.INSTANCE;
            }
        }
        recents.observe(this, new CallbackObserver(new RecentsCallback()));

        TextView searchInput = binding.searchEditText;
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!SearchRecentsActivity.this.suppressTextWatcher) {
                    String text = String.valueOf(s);
                    Locale locale = Locale.getDefault();
                    // Lowercased with the default locale before searching; for example "Ann"
                    // becomes "ann".
                    String query = text.toLowerCase(locale);
                    SearchRecentsActivity activity = SearchRecentsActivity.this;
                    activity.viewModel.search(activity, query);
                    // An empty query hides the empty animation, and updateSearchState then removes
                    // the adapter and brings back the voice button.
                    if (query.length() == 0) {
                        SearchRecentsActivity.toggleEmptyView(activity, false);
                    }
                    SearchRecentsActivity.updateSearchState(activity, query);
                }
            }
        });

        ActivityResultContracts.StartActivityForResult voiceContract = new ActivityResultContracts.StartActivityForResult();
        // The first recognised text replaces the search box's text, which runs the search.
        ActivityResultLauncher<Intent> voiceSearchLauncher = registerForActivityResult(voiceContract, result -> {
            // The result intent can be null, and then nothing is set.
            ArrayList<String> spoken = result.getData() == null ? null : result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result.getResultCode() == RESULT_OK && spoken != null && !spoken.isEmpty()) {
                binding.searchEditText.setText(spoken.get(0));
                // Puts the cursor after the inserted text; for example "anna" places it at 4.
                binding.searchEditText.setSelection(spoken.get(0).length());
            }
        });

        // Asks for free-form speech recognition.
        binding.voiceSearchButton.setOnClickListener(v -> {
            try {
                voiceSearchLauncher.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
            } catch (ActivityNotFoundException e) {
                // No speech recognition app is installed, so the tap does nothing.
            }
        });

        binding.clearAllButton.setOnClickListener(new ClickHandler(9, this));
    }

    /**
     * A tapped result opens its call's sheet, as a tap on the recents tab does.
     */
    @Override
    public final void onContactClick(CallLogInfoModel callLog, ContactInfoModel contact) {
        CallLogBottomSheetFragment sheet = new CallLogBottomSheetFragment(callLog, contact, false);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * A non-null info builds a new adapter over its calls, with their count and its query. Null
     * removes the adapter, so the list shows nothing.
     */
    public static final void updateContactList(SearchRecentsActivity callback, SearchRecentsInfoModel info) {
        if (info != null) {
            List<CallLogInfoModel> calls = info.callInfoModelList;
            RecentSearchAdapter adapter = new RecentSearchAdapter(calls, calls.size(), info.query, callback);
            callback.binding.callLogsRecyclerView.setAdapter(adapter);
        } else {
            callback.binding.callLogsRecyclerView.setAdapter(null);
        }
    }

    public static final void updateSearchState(SearchRecentsActivity callback, String query) {
        // With text, the clear button replaces the voice button. With empty text, the adapter is
        // removed and the voice button comes back.
        if (query.length() > 0) {
            callback.binding.clearAllButton.setVisibility(View.VISIBLE);
            callback.binding.voiceSearchButton.setVisibility(View.GONE);
        } else if (query.length() == 0) {
            callback.binding.callLogsRecyclerView.setAdapter(null);
            callback.binding.clearAllButton.setVisibility(View.GONE);
            callback.binding.voiceSearchButton.setVisibility(View.VISIBLE);
        }
    }

    public static final void toggleEmptyView(SearchRecentsActivity activity, boolean empty) {
        // True shows the empty animation in place of the list, and false does the reverse, so only
        // one of the two views is visible after each call.
        if (empty) {
            activity.binding.callLogsRecyclerView.setVisibility(View.GONE);
            activity.binding.emptyAnimationLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.callLogsRecyclerView.setVisibility(View.VISIBLE);
            activity.binding.emptyAnimationLayout.setVisibility(View.GONE);
        }
    }
}
