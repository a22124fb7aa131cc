/*
 * Supplies a two-page ViewPager2 with a cricket score page at position 0 and a highlights page at
 * position 1, both built once in init. On request it refreshes the highlights fragments that the
 * activity's fragment manager holds.
 */
package com.jalritec.all.sports.MainScreen;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.CricHighlightEventsFrag;
import com.jalritec.all.sports.MainFragments.CricketScoreFragment.CricScoreFragment;

public class MainScoreFragAdap extends FragmentStateAdapter
{
    CricHighlightEventsFrag highlightEventsFragment;
    /**
     * Page 0 instance; updateFragments has no refresh step for score pages.
     */
    CricScoreFragment scoreFragment;
    FragmentActivity fragmentActivity;

    public MainScoreFragAdap(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        init();
    }

    private void init()
    {
        scoreFragment = new CricScoreFragment();
        highlightEventsFragment = new CricHighlightEventsFrag();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Positions 0 and 1 return the instances made in init, so the same objects are handed out
        // on every call.
        switch (position) {
            case 0:
                return scoreFragment;
            case 1:
                return highlightEventsFragment;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Two pages, matching cases 0 and 1 in createFragment.
        return 2;
    }

    public void updateFragments()
    {
        // Unlike the other adapters, exceptions are not caught here and reach the caller.
        // The shown page is the one the activity holds, which after a recreate is not the field's.
        for (Fragment fragment : fragmentActivity.getSupportFragmentManager().getFragments())
            if (fragment instanceof CricHighlightEventsFrag) ((CricHighlightEventsFrag) fragment).updateRV();
    }
}
