package app.video.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Feeds a ViewPager2 from a fixed list of fragments. Page n returns the nth fragment, and the page
 * count is the list size.
 */
public class TabPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // This returns the stored instance rather than building a new fragment, so each position
        // maps to one pre-made fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {

        return fragments.size();
    }
}
