/*
 * Click handler whose action is picked by the type field. Type 0 starts SettingsActivity from the
 * recents fragment's context. Any other type reads the selected position of the fragment's tab
 * layout, maps it to a fragment held in a static field of TabFragments, and scrolls that
 * fragment's call-log recycler view to its first row. A null TabFragments field makes the click do
 * nothing. A null binding, on the recents fragment or on a tab fragment that is set, makes the
 * click throw UninitializedPropertyAccessException.
 */
package app.replies;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.SettingsActivity;
import com.veldavo.ui.fragments.RecentsFragment;

import app.databinding.MainBaseBinding;
import app.databinding.CallLogsBindingBase2;

import app.ui.calllogs.CallLogsFragmentTwo;
import app.ui.calllogs.CallLogsFragmentOne;
import app.ui.calllogs.CallLogsFragmentFour;
import app.ui.calllogs.CallLogsFragmentFive;
import app.ui.calllogs.CallLogsFragmentThree;
import app.ui.calllogs.ReplyDraftFragment;

import com.veldavo.ui.fragments.TabFragments;

public final class RecentsClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction: 0 opens settings, and any other value scrolls the selected tab's list
     * to the top.
     */
    public final int type;
    /**
     * Supplies the context used to start settings and the binding whose tab layout is read on each
     * click.
     */
    public final RecentsFragment fragment;


    public RecentsClickListener2(RecentsFragment recentsFragment, int type) {
        this.type = type;
        this.fragment = recentsFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (type){
            case 0:{
                // open the settings screen
                RecentsFragment recentsFragment = fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detach fails here before any activity starts.
                recentsFragment.startActivity(new Intent(recentsFragment.requireContext(), SettingsActivity.class));
                break;
            }
            default:{
                // scroll the list of the selected tab back to the top
                RecentsFragment recentsFragment = fragment;
                MainBaseBinding mainBaseBinding = recentsFragment.binding;
                // A null binding skips the whole tab switch and falls through to the throw at the
                // end of this case; it is not quietly ignored the way a null tab fragment is.
                if (mainBaseBinding != null) {
                    // Positions map to fragments in a fixed, non-sequential order: 0 to
                    // ReplyDraftFragment, 1 to CallLogsFragmentThree, 2 to CallLogsFragmentFive, 3
                    // to CallLogsFragmentFour, 4 to CallLogsFragmentOne, and anything else to
                    // CallLogsFragmentTwo.
                    switch (mainBaseBinding.tabLayout.getSelectedTabPosition()) {
                        case 0: {
                            ReplyDraftFragment replyDraftFragment = TabFragments.replyDraftFragment;
                            // A null static fragment leaves the click with no effect. Only a
                            // fragment that is set but has a null binding throws.
                            if (replyDraftFragment != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = replyDraftFragment.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    // This break leaves only the inner tab switch. Control then
                                    // reaches the return after it, never the throw at the end of
                                    // this case.
                                    break;
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null that follows it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        }
                        case 1: {
                            CallLogsFragmentThree callLogsFragmentThree = TabFragments.callLogsFragmentThree;
                            if (callLogsFragmentThree != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = callLogsFragmentThree.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        }
                        case 2: {
                            CallLogsFragmentFive callLogsFragmentFive = TabFragments.callLogsFragmentFive;
                            if (callLogsFragmentFive != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = callLogsFragmentFive.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        }
                        case 3: {
                            CallLogsFragmentFour callLogsFragmentFour = TabFragments.callLogsFragmentFour;
                            if (callLogsFragmentFour != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = callLogsFragmentFour.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        }
                        case 4: {
                            CallLogsFragmentOne callLogsFragmentOne = TabFragments.callLogsFragmentOne;
                            if (callLogsFragmentOne != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = callLogsFragmentOne.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        }
                        // Reached for any position outside 0 to 4, including -1, which
                        // getSelectedTabPosition returns when no tab is selected. In that case the
                        // CallLogsFragmentTwo list is the one scrolled.
                        default: {
                            CallLogsFragmentTwo callLogsFragmentTwo = TabFragments.callLogsFragmentTwo;
                            if (callLogsFragmentTwo != null) {
                                CallLogsBindingBase2 callLogsBindingBase2 = callLogsFragmentTwo.binding;
                                if (callLogsBindingBase2 != null) {
                                    callLogsBindingBase2.callLogsRecyclerView.scrollToPosition(0);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Every path out of the tab switch, whether scrolled or a no-op, ends here,
                    // which keeps it clear of the binding throw below.
                    return;
                }
                // Reached only when the recents fragment's own binding is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
    }
}
