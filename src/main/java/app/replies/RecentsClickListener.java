package app.replies;

import android.content.Intent;
import android.view.View;

import app.adapters.CallLogAdapter;
import app.databinding.MainBaseBinding;
import app.dialog.CallLogDeleteDialog;
import app.lang.Intrinsics;
import app.state.CallLogFragments;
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
import app.update.MainActivityHolder;

import com.veldavo.R;
import com.veldavo.ui.DialpadActivity;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchContactsActivity;
import com.veldavo.ui.fragments.RecentsFragment;

/**
 * One listener serves three buttons of the recents screen, chosen by actionId.
 */
public final class RecentsClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecentsFragment fragment;

    public RecentsClickListener(RecentsFragment recentsFragment, int i) {
        this.actionId = i;
        this.fragment = recentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentsFragment recentsFragment;
        // 0 opens contact search, 1 opens the dialpad, and any other id deletes call logs on the
        // selected tab. Only the delete path reads the binding, and a null binding ends in a throw
        // there.
        switch (this.actionId) {
            case 0:
                recentsFragment = this.fragment;
                Intrinsics.f("this$0", recentsFragment);
                recentsFragment.startActivity(new Intent(recentsFragment.requireContext(), (Class<?>) SearchContactsActivity.class));
                return;
            case 1:
                recentsFragment = this.fragment;
                Intrinsics.f("this$0", recentsFragment);
                recentsFragment.startActivity(new Intent(recentsFragment.requireContext(), (Class<?>) DialpadActivity.class));
                return;
            default:
                recentsFragment = this.fragment;
                Intrinsics.f("this$0", recentsFragment);
                MainBaseBinding mainBaseBinding = recentsFragment.binding;
                if (mainBaseBinding == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // Each tab deletes from its own call log list: nothing selected shows an error,
                // everything selected asks through a dialog, otherwise the selection is deleted.
                int selectedTabPosition = mainBaseBinding.tabLayout.getSelectedTabPosition();
                // Positions 0 to 4 map to CallLogsFragmentOne to Five. Any other position,
                // including -1 when no tab is selected, falls through to the reply drafts. Adding
                // a tab means adding a branch here in the same order.
                if (selectedTabPosition == 0) {
                    // Each fragment comes from a static field in CallLogFragments; while it or its
                    // adapter is null, the click does nothing.
                    CallLogsFragmentOne callLogsFragment = CallLogFragments.callLogsOne;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            // Zero is checked before the full-selection test, so a list with no
                            // rows and nothing selected still shows the error, not the dialog.
                            if (selectedCount == 0) {
                                // Without a MainActivity instance the error is dropped silently.
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                // For example, 10 of 10 selected opens the dialog, while 3 of 10
                                // deletes at once. The dialog gets this tab's own reload action,
                                // and each other branch must pass its matching one.
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReloadActionOne(callLogsFragment));
                            } else {
                                // A partial selection is deleted without asking.
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                } else if (selectedTabPosition == 1) {
                    CallLogsFragmentTwo callLogsFragment = CallLogFragments.callLogsTwo;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReloadActionTwo(callLogsFragment));
                            } else {
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                } else if (selectedTabPosition == 2) {
                    CallLogsFragmentThree callLogsFragment = CallLogFragments.callLogsThree;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReloadActionThree(callLogsFragment));
                            } else {
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                } else if (selectedTabPosition == 3) {
                    CallLogsFragmentFour callLogsFragment = CallLogFragments.callLogsFour;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReloadActionFour(callLogsFragment));
                            } else {
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                } else if (selectedTabPosition == 4) {
                    CallLogsFragmentFive callLogsFragment = CallLogFragments.callLogsFive;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReloadActionFive(callLogsFragment));
                            } else {
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                } else {
                    // Reply drafts pass ReplyDraftCallback in place of a reload action; otherwise
                    // they make the same three-way choice.
                    ReplyDraftFragment callLogsFragment = CallLogFragments.replyDraft;
                    if (callLogsFragment != null) {
                        CallLogAdapter adapter = callLogsFragment.adapter;
                        if (adapter != null) {
                            int selectedCount = adapter.selectedCount;
                            if (selectedCount == 0) {
                                MainActivity mainActivity = MainActivityHolder.instance;
                                if (mainActivity != null) {
                                    String message = callLogsFragment.getString(R.string.select_call_log_error);
                                    Intrinsics.e("getString(R.string.select_call_log_error)", message);
                                    mainActivity.showMessage(message);
                                }
                            } else if (selectedCount == callLogsFragment.totalCount) {
                                new CallLogDeleteDialog(callLogsFragment.requireContext()).show(new ReplyDraftCallback(callLogsFragment));
                            } else {
                                callLogsFragment.deleteSelected();
                            }
                        }
                    }
                }
                return;
        }
    }
}
