package com.jalritec.all.sports.MainScreen;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalritec.all.sports.MainFragments.OtherSportFragment.OtherSportsFragment;

/**
 * Single-page pager that always shows the one OtherSportsFragment created at construction.
 */
public class MainOtherSportsAdap extends FragmentStateAdapter
{
    OtherSportsFragment otherSportsFragment;

    public MainOtherSportsAdap(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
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
        // Only position 0 is served, which matches the count of 1 from getItemCount.
        switch (position) {
            case 0:
                return otherSportsFragment;

        }
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void updateFragments()
    {
        Log.e("lsallsportslog", "updateFragments");
        // Any exception from the refresh is logged and not rethrown, so callers never see it.
        try
        {
            otherSportsFragment.updateRV();
        }
        catch (Exception e)
        {
            Log.e("lsallsportslog", "updateFragments exce " + e);
        }
    }
}
