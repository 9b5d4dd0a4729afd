/*
 * Supplies six call-log pages to a ViewPager with titles from string resources. getItem builds a
 * new fragment for a position and getPageTitle names that same position. The two switches must
 * stay aligned, because the fragment class names don't follow the page order.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldavo.R;

import app.ui.calllogs.CallLogsFragmentFive;
import app.ui.calllogs.CallLogsFragmentFour;
import app.ui.calllogs.CallLogsFragmentOne;
import app.ui.calllogs.CallLogsFragmentThree;
import app.ui.calllogs.CallLogsFragmentTwo;
import app.ui.calllogs.ReplyDraftFragment;

public final class CallLogTabsAdapter extends FragmentPagerAdapter {
    public final Context context;

    public CallLogTabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Fixed at six, so positions 0–5 are the only ones asked for.
        return 6;
    }

    /**
     * The page for each title below: all calls, then one page per call type.
     */
    @Override
    public final Fragment getItem(int position) {
        // Order: 0 ReplyDraftFragment, 1 CallLogsFragmentThree, 2 CallLogsFragmentFive, 3
        // CallLogsFragmentFour, 4 CallLogsFragmentOne, and 5 or any other value
        // CallLogsFragmentTwo. The titles, matched by position, are all, missed, received,
        // outgoing, rejected and blocked.
        switch (position) {
            case 0:
                return new ReplyDraftFragment();
            case 1:
                return new CallLogsFragmentThree();
            case 2:
                return new CallLogsFragmentFive();
            case 3:
                return new CallLogsFragmentFour();
            case 4:
                return new CallLogsFragmentOne();
            default:
                return new CallLogsFragmentTwo();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are read from the context's resources on every call, so they follow the current
        // locale.
        String title;
        String message;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Position 5, or any other position not matched above, gets the
                        // blocked-calls title.
                        if (position != 4) {
                            title = this.context.getResources().getString(R.string.blocked_calls);
                            // This text is only the message for the null check below.
                            message = "context.resources.getStr…g(R.string.blocked_calls)";
                        } else {
                            title = this.context.getResources().getString(R.string.rejected_calls);
                            message = "context.resources.getStr…(R.string.rejected_calls)";
                        }
                    } else {
                        title = this.context.getResources().getString(R.string.outgoing_calls);
                        message = "context.resources.getStr…(R.string.outgoing_calls)";
                    }
                } else {
                    title = this.context.getResources().getString(R.string.received_calls);
                    message = "context.resources.getStr…(R.string.received_calls)";
                }
            } else {
                title = this.context.getResources().getString(R.string.missed_calls);
                message = "context.resources.getString(R.string.missed_calls)";
            }
        } else {
            title = this.context.getResources().getString(R.string.all_calls);
            message = "context.resources.getString(R.string.all_calls)";
        }

        Intrinsics.checkNotNullExpressionValue(title, message);
        return title;
    }
}
