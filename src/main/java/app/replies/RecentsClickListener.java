/*
 * One click listener class drives three kinds of buttons on the recents screen, selected by an id
 * fixed at construction: two start activities, and the rest deletes selected call logs from the
 * tab currently shown. The delete path reads the selected tab from the fragment's tab layout. It
 * finds that tab's fragment through static fields on TabFragments and the snackbar host through
 * the static MainActivity.activity, so it depends on those fields having been set beforehand. The
 * view passed to onClick is never read.
 */
package app.replies;

import com.veldavo.ui.DialpadActivity;

import android.content.Intent;
import android.view.View;

import app.adapters.CallLogAdapter;
import app.databinding.MainBaseBinding;
import app.dialog.CallLogDeleteDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui.calllogs.CallLogsFragmentFive;
import app.ui.calllogs.CallLogsFragmentFour;
import app.ui.calllogs.CallLogsFragmentOne;
import app.ui.calllogs.CallLogsFragmentThree;
import app.ui.calllogs.CallLogsFragmentTwo;
import app.ui.calllogs.ReloadActionFive;
import app.ui.calllogs.ReloadActionFour;
import app.ui.calllogs.ReloadActionOne;
import app.ui.calllogs.ReloadActionThree;
import app.ui.calllogs.ReloadActionTwo;
import app.ui.calllogs.ReplyDraftCallback;
import app.ui.calllogs.ReplyDraftFragment;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchRecentsActivity;
import com.veldavo.ui.fragments.RecentsFragment;
import com.veldavo.ui.fragments.TabFragments;

/**
 * Each instance holds its fragment strongly, so a view that keeps this listener also keeps that
 * fragment reachable.
 */
public final class RecentsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; ids other than 0 and 1 all take the delete path, so 2 and 99 behave the
     * same.
     */
    public final int actionId;
    /**
     * The recents fragment, used to start activities and to read its binding but not for the call
     * logs themselves.
     */
    public final RecentsFragment fragment;

    public RecentsClickListener(RecentsFragment recentsFragment, int i) {
        this.actionId = i;
        this.fragment = recentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentsFragment recentsFragment;
        // 0 opens the recents search, 1 opens the dialpad, and any other id deletes call logs on the
        // selected tab. Only the delete path reads the binding, and a null binding ends in a throw
        // there.
        switch (this.actionId) {
            case 0:
                recentsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recentsFragment, "this$0");
                // requireContext throws if the fragment is detached when the click arrives.
                recentsFragment.startActivity(new Intent(recentsFragment.requireContext(), (Class<?>) SearchRecentsActivity.class));
                return;
            case 1:
                recentsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recentsFragment, "this$0");
                // Opens the dialpad as a separate activity on top of the recents screen, with no
                // extras in the intent.
                recentsFragment.startActivity(new Intent(recentsFragment.requireContext(), (Class<?>) DialpadActivity.class));
                return;
            default:
                recentsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recentsFragment, "this$0");
                MainBaseBinding mainBaseBinding = recentsFragment.binding;
                if (mainBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each tab deletes from its own call log list: nothing selected shows an error,
                // everything selected asks through a dialog, otherwise the selection is deleted.
                int selectedTabPosition = mainBaseBinding.tabLayout.getSelectedTabPosition();
                // The positions follow CallLogTabsAdapter: 1 missed (Three), 2 received (Five),
                // 3 outgoing (Four), 4 rejected (One), 5 blocked (Two). Any other position,
                // including 0 and -1 when no tab is selected, falls through to all calls
                // (ReplyDraftFragment). Adding a tab means adding a branch here.
                if (selectedTabPosition == 4) {
                    // Each fragment comes from a static field in TabFragments; while it or its
                    // adapter is null, the click does nothing.
                    CallLogsFragmentOne callLogsFragment = TabFragments.callLogsFragmentOne;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.callLogAdapter;
                        if (adapter != null) {
                            // selectedCount is read from this tab's own CallLogAdapter at click
                            // time, so rows ticked on other tabs don't count.
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                // The error goes out through the static activity; if that is null,
                                // the error is skipped and the message string is not even looked
                                // up.
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    // The message comes from the tab fragment's own resources, and
                                    // getString needs that fragment attached.
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.getTotalCallLogCount()) {
                                // The dialog gets a ReloadActionFour built around this fragment;
                                // what runs after confirmation lives in that callback.
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReloadActionFour(callLogsFragment));
                            } else {
                                // A partial selection is deleted at once, with no confirmation
                                // step.
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                } else if (selectedTabPosition == 5) {
                    CallLogsFragmentTwo callLogsFragment = TabFragments.callLogsFragmentTwo;
                    if (callLogsFragment != null) {
                        // This fragment exposes its adapter as a field named adapter, unlike the
                        // callLogAdapter field read in the first branch.
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                // Here the dialog's callback is a ReloadActionFive wrapping this
                                // fragment.
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReloadActionFive(callLogsFragment));
                            } else {
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                } else if (selectedTabPosition == 1) {
                    CallLogsFragmentThree callLogsFragment = TabFragments.callLogsFragmentThree;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.getMissedCount()) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReloadActionOne(callLogsFragment));
                            } else {
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                } else if (selectedTabPosition == 3) {
                    CallLogsFragmentFour callLogsFragment = TabFragments.callLogsFragmentFour;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReloadActionTwo(callLogsFragment));
                            } else {
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                } else if (selectedTabPosition == 2) {
                    CallLogsFragmentFive callLogsFragment = TabFragments.callLogsFragmentFive;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReloadActionThree(callLogsFragment));
                            } else {
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                } else {
                    ReplyDraftFragment callLogsFragment = TabFragments.replyDraftFragment;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivity.activity;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_call_log_error)");
                                    mainActivity.showSnackBar(message);
                                }
                            } else if (selectedCount == callLogsFragment.getSelectedCount()) {
                                // ReplyDraftCallback wrapping this fragment is the dialog's
                                // callback for this branch.
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).showDeleteCallLogDialog(new ReplyDraftCallback(callLogsFragment));
                            } else {
                                callLogsFragment.deleteCallLogs();
                            }
                        }
                    }
                }
                // Every delete outcome, including a click that did nothing, ends here with no
                // result for the caller.
                return;
        }
    }
}
