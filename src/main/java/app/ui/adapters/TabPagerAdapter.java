package app.ui.adapters;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.q_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(g0_2 fragmentManager, q_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int c() {
        return 2;
    }
}
