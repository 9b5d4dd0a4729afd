/*
 * Supplies the two pages of a ViewPager2 on the call screen; FragmentStateAdapter calls
 * createFragment when a page is first needed and saves the state of pages it removes.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callcontrol.CallControlFragment;
import app.callcontrol.ConferenceIds;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed at 2, so createFragment sees only positions 0 and 1, and any position other than 0
        // gives ConferenceIds.
        return 2;
    }

    /** The two control pages of the call screen: the call controls, then swap/merge/manage. */
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new CallControlFragment() : new ConferenceIds();
    }
}
