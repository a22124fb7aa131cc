/*
 * Backs a ViewPager2 of two league lists and lets the activity refresh both lists with one
 * updateFragments call.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.ActiveLeaguesFragment;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.AllLeaguesFragment;

/**
 * Two pages: all leagues at 0 and active leagues at 1. Both fragments are created once in the
 * constructor and kept for createFragment. updateFragments refreshes the instances the activity's
 * FragmentManager holds, which after a recreate are the restored ones.
 */
public class FootballScoreFragPagerAdap extends FragmentStateAdapter {

    AllLeaguesFragment allLeaguesFragment;
    ActiveLeaguesFragment activeLeaguesFragment;
    /**
     * The activity is kept so updateFragments can reach its support FragmentManager.
     */
    FragmentActivity activity;

    public FootballScoreFragPagerAdap(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;

        init();
    }

    private void init() {
        allLeaguesFragment = new AllLeaguesFragment();
        activeLeaguesFragment = new ActiveLeaguesFragment();

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount returns 2, so ViewPager2 requests only positions 0 and 1.
        if (position == 0) {
            return allLeaguesFragment;
        } else if (position == 1) {
            return activeLeaguesFragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {

        return 2;
    }


    public void updateFragments(){
        // Every AllLeaguesFragment or ActiveLeaguesFragment directly in the activity's manager
        // gets updateLeaguesRV, whichever pager added it. Fragments held in child managers are not
        // in this list.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllLeaguesFragment) {
                ((AllLeaguesFragment) fragment).updateLeaguesRV();
            }
            if (fragment instanceof ActiveLeaguesFragment) {
                ((ActiveLeaguesFragment) fragment).updateLeaguesRV();
            }
        }

    }

}
