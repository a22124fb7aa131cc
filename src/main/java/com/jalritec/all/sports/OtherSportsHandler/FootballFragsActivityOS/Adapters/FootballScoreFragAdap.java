package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Main.FootballScoreFragment;

/**
 * Pager with a single page. Its FootballScoreFragment is built once in the constructor and kept in
 * a field for createFragment; updateFragments reaches the instance the activity's FragmentManager
 * holds, which after a recreate is the restored one.
 */
public class FootballScoreFragAdap extends FragmentStateAdapter {

    FootballScoreFragment scoreFragment;
    FragmentActivity activity;

    public FootballScoreFragAdap(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;

        init();
    }

    private void init() {
        scoreFragment = new FootballScoreFragment();


    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                return scoreFragment;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {

        // Must match the positions handled in createFragment.
        return 1;
    }


    /**
     * Passes the refresh on to the score fragment's own pager.
     */
    public void updateFragments(){
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FootballScoreFragment) {
                ((FootballScoreFragment) fragment).updatePager();
            }
        }


    }

}
