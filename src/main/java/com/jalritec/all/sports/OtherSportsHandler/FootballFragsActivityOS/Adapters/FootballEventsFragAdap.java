/*
 * Feeds a ViewPager2 with a fixed set of pages, and lets the activity refresh the events and
 * highlight lists with one updateFragments call. The score page is left alone by that call and has
 * to be refreshed some other way.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.FootballEventsFragment.FootballEventsFrag;
import com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment.FootballHighlightEventsFrag;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Main.FootballScoreFragment;

/**
 * Three pages: events at 0, highlight events at 1 and score at 2. All three fragments are created
 * once in the constructor and kept in fields for createFragment. updateFragments works on the
 * instances the activity's FragmentManager holds, which after a recreate are the restored ones.
 */
public class FootballEventsFragAdap extends FragmentStateAdapter {

    FootballEventsFrag footballEventsFrag;
    FootballHighlightEventsFrag footballHighlightEventsFrag;
    FootballScoreFragment scoreFragment;
    FragmentActivity activity;

    public FootballEventsFragAdap(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The activity is kept because updateFragments needs its support FragmentManager.
        activity = fragmentActivity;

        init();
    }

    private void init() {
        footballEventsFrag = new FootballEventsFrag();
        footballHighlightEventsFrag = new FootballHighlightEventsFrag();
        scoreFragment = new FootballScoreFragment();

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount returns 3, so ViewPager2 asks only for positions 0 to 2, and the default
        // branch is not reached in normal paging.
        switch (position){
            case 0:
                return footballEventsFrag;

            case 1:
                return footballHighlightEventsFrag;

            case 2:
                return scoreFragment;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {

        return 3;
    }


    public void updateFragments(){
        // This walks every fragment in the activity's manager, not only this pager's pages. Each
        // FootballEventsFrag or FootballHighlightEventsFrag found gets updateRV, and any other
        // fragment is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FootballEventsFrag) {
                ((FootballEventsFrag) fragment).updateRV();
            }
            if (fragment instanceof FootballHighlightEventsFrag) {
                ((FootballHighlightEventsFrag) fragment).updateRV();
            }
        }


    }
}
