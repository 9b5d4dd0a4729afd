/*
 * Handles the loaded call log list. It stores the list in the activity's view model as
 * recentsSource and hides the progress indicator. If suppressTextWatcher was set, it clears the
 * flag, lowercases the current search text, runs the search with it and passes it to
 * updateSearchState. After that, a non-empty initialText captured at construction is written into
 * the search field with the cursor at its end. viewModel and binding must both be set, or the call
 * throws.
 */
package com.veldavo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.CallLogsBindingBase;

import app.calllog.SearchRecentsViewModel;

import java.util.List;
import java.util.Locale;

public final class SearchRecentsResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchRecentsActivity activity;
    public final String initialText;

    /**
     * Arity 1: the single argument is the call log list.
     */
    public SearchRecentsResultHandler(SearchRecentsActivity activity, String initialText) {
        super(1);
        this.activity = activity;
        this.initialText = initialText;
    }

    @Override
    public final Unit invoke(Object result) {
        List callLogInfoList = (List) result;
        SearchRecentsViewModel viewModel = this.activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A null list throws here, before recentsSource is changed.
        Intrinsics.checkNotNullExpressionValue(callLogInfoList, "callLogInfoList");
        viewModel.recentsSource = callLogInfoList;
        CallLogsBindingBase binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE.
        binding.findingProgressIndicator.setVisibility(8);
        SearchRecentsActivity activity = this.activity;
        boolean suppressTextWatcher = activity.suppressTextWatcher;
        int one = 1;
        // Re-run a search that was typed before the call log finished loading.
        if (suppressTextWatcher) {
            // The flag is cleared even when the text turns out empty and no search runs.
            activity.suppressTextWatcher = false;
            CallLogsBindingBase binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String query = String.valueOf(binding1.searchEditText.getText());
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercased with the default locale, e.g. "AnN" becomes "ann"; the same lowered
            // string goes to both calls below.
            String lowerQuery = query.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(locale)");
            if ((lowerQuery.length() > 0 ? 1 : 0) != 0) {
                SearchRecentsActivity activity1 = this.activity;
                SearchRecentsViewModel viewModel1 = activity1.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel1.search(activity1, lowerQuery);
                SearchRecentsActivity.updateSearchState(this.activity, lowerQuery);
            }
        }
        // This runs after the re-search above, so a non-empty initialText replaces whatever text
        // was just searched.
        if ((initialText.length() <= 0 ? 0 : one) != 0) {
            CallLogsBindingBase binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.searchEditText.setText(initialText);
            CallLogsBindingBase binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatEditText searchEditText = binding3.searchEditText;
            // Selecting at the text length puts the cursor after the last character, e.g. at 3 for
            // "Bob".
            searchEditText.setSelection(String.valueOf(searchEditText.getText()).length());
        }
        return Unit.INSTANCE;
    }
}
