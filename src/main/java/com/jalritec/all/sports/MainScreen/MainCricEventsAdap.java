/*
 * Feeds a two-page ViewPager2, with cricket events on page 0 and cricket highlights on page 1, and
 * asks whichever of those fragments the activity currently holds to refresh their lists. The
 * constructor stores the activity, whose fragment manager updateFragments scans, then builds both
 * page fragments, which createFragment hands out as they are.
 */
package com.jalritec.all.sports.MainScreen;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.CricHighlightEventsFrag;
import com.jalritec.all.sports.MainFragments.CricketEventsFragment.CricEventsFragment;

public class MainCricEventsAdap extends FragmentStateAdapter
{
    CricHighlightEventsFrag highlightsEventFragment;
    /**
     * Page 0 instance; updateFragments never refreshes it through this field.
     */
    CricEventsFragment cricTournamentsFragment;
    FragmentActivity fragmentActivity;


    public MainCricEventsAdap(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        init();
    }

    private void init()
    {
        Log.e("lsallsportslog", "MainCricEventsAdap init");
        // Both fragments are created once here. After the activity is recreated the pager shows
        // the fragments it restored instead, so updateFragments looks them up in the activity.
        cricTournamentsFragment = new CricEventsFragment();
        highlightsEventFragment = new CricHighlightEventsFrag();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Only positions 0 and 1 map to pages, matching the count that getItemCount returns.
        switch (position) {
            case 0:
                return cricTournamentsFragment;
            case 1:
                return highlightsEventFragment;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the cases in createFragment.
        return 2;
    }

    public void updateFragments()
    {
        Log.e("lsallsportslog", "updateFragments");
        try
        {
            for (Fragment fragment : fragmentActivity.getSupportFragmentManager().getFragments()) {
                // The two type tests are independent ifs, so each fragment is checked against both
                // types.
                if (fragment instanceof CricEventsFragment) ((CricEventsFragment) fragment).updateCricEventsRV();
                if (fragment instanceof CricHighlightEventsFrag) ((CricHighlightEventsFrag) fragment).updateRV();
            }

        }
        catch (Exception e)
        {
            // Any exception from the scan or from a refresh is logged and dropped, so fragments
            // later in the list go unrefreshed but the caller never sees the failure.
            Log.e("lsallsportslog", "updateFragments exce " + e);
        }
    }
}
