/*
 * Builds the pages of a ViewPager2 from a list of fragment names, one page for each recognised
 * name, in list order. The constructor creates every page fragment up front in init, and
 * createFragment and getItemCount both read that list, so its order fixes page positions.
 * updateFragments refreshes the matching fragments the activity holds rather than the list
 * entries.
 */
package com.jalritec.all.sports.MainScreen;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.CricHighlightEventsFrag;
import com.jalritec.all.sports.MainFragments.CricketEventsFragment.CricEventsFragment;
import com.jalritec.all.sports.MainFragments.CricketScoreFragment.CricScoreFragment;
import com.jalritec.all.sports.MainFragments.FootballEventsFragment.FootballEventsFrag;

import java.util.ArrayList;
import java.util.List;

public class MainDynamicAdap extends FragmentStateAdapter
{
    /**
     * Page positions are indexes into this list and the page count is its size.
     */
    public List<Fragment> fragmentList;
    FragmentActivity fragmentActivity;

    public MainDynamicAdap(FragmentActivity fragmentActivity, List<String> fragmentNames)
    {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        init(fragmentNames);
    }

    private void init(List<String> fragmentNames)
    {
        fragmentList = new ArrayList<>();
        // Iterates in order, so the name at index i becomes page i only when every earlier name
        // was recognised.
        for (String fragmentName : fragmentNames)
        {
            // Unknown names match no case and add no page, and a duplicate name adds a second
            // fragment of the same type. For example, ["CricketFragment", "Foo", "ScoreFragment"]
            // gives two pages: cricket events at 0 and score at 1. A null name throws
            // NullPointerException, because switching on a null String does.
            switch (fragmentName)
            {
                case "SoccerEventsFragment":
                    Log.e("lsallsportslog", "MainDynamicAdap init SoccerEventsFragment");
                    fragmentList.add(new FootballEventsFrag());
                    break;
                case "CricketFragment":
                    Log.e("lsallsportslog", "MainDynamicAdap init CricketFragment ");
                    fragmentList.add(new CricEventsFragment());
                    break;
                case "HighlightEventsFragment":
                    Log.e("lsallsportslog", "MainDynamicAdap init HighlightEventsFragment");
                    fragmentList.add(new CricHighlightEventsFrag());
                    break;
                case "ScoreFragment":
                    Log.e("lsallsportslog", "MainDynamicAdap init ScoreFragment ");
                    fragmentList.add(new CricScoreFragment());
                    break;
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        Log.e("lsallsportslog", "MainDynamicAdap createFragment position " + position);
        // position must be below getItemCount; otherwise List.get throws
        // IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount()
    {
        Log.e("lsallsportslog", "MainDynamicAdap getItemCount fragmentList.size() " + fragmentList.size());
        return fragmentList.size();
    }

    public void updateFragments() {
        Log.e("lsallsportslog", "MainDynamicAdap updateFragments");
        try {
            // The activity's fragments are the pages shown, also those restored after a recreate.
            for (Fragment fragment : fragmentActivity.getSupportFragmentManager().getFragments()) {
                // The else-if chain refreshes each fragment at most once, and CricScoreFragment
                // pages have no branch, so they are never refreshed here.
                if (fragment instanceof CricEventsFragment) {
                    ((CricEventsFragment) fragment).updateCricEventsRV();
                } else if (fragment instanceof FootballEventsFrag) {
                    ((FootballEventsFrag) fragment).updateRV();
                } else if (fragment instanceof CricHighlightEventsFrag) {
                    ((CricHighlightEventsFrag) fragment).updateRV();
                }
            }
        } catch (Exception e) {
            // The first failure ends the scan; it is logged and not rethrown.
            Log.e("lsallsportslog", "MainDynamicAdap updateFragments exce " + e);
        }
    }
}
