/*
 * Backs a one-page ViewPager2 with an OtherSportsFragment and refreshes that page's list on
 * request. updateFragments reaches the page through the activity's fragment manager, not through
 * the otherSportsFragment field.
 */
package com.jalritec.all.sports.MainScreen;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.OtherSportFragment.OtherSportsFragment;

/**
 * Single-page pager; each time the pager asks for its page it gets a new OtherSportsFragment.
 */
public class MainOtherSportsAdap extends FragmentStateAdapter
{
    /**
     * Set in init and replaced on every createFragment call, so it holds the latest page built;
     * the instance made in init is never handed to the pager.
     */
    OtherSportsFragment otherSportsFragment;
    FragmentActivity fragmentActivity;

    public MainOtherSportsAdap(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        init();
    }

    private void init() {
        Log.e("lsallsportslog", "MainOtherSportsAdap init");
        otherSportsFragment = new OtherSportsFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Log.e("lsallsportslog", "MainOtherSportsAdap createFragment position " + position);
        switch (position) {
            case 0:
                return otherSportsFragment = new OtherSportsFragment();

        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Matches the single position, 0, that createFragment handles.
        return 1;
    }

    public void updateFragments()
    {
        Log.e("lsallsportslog", "updateFragments");
        try
        {
            // The activity's fragment is the page shown, also the one restored after a recreate.
            for (Fragment fragment : fragmentActivity.getSupportFragmentManager().getFragments())
                if (fragment instanceof OtherSportsFragment) ((OtherSportsFragment) fragment).updateRV();
        }
        catch (Exception e)
        {
            // A failure during the scan or the refresh is logged and swallowed, so the caller
            // carries on.
            Log.e("lsallsportslog", "updateFragments exce " + e);
        }
    }
}
