package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps.FootballScoreFragPagerAdap;
import com.jalritec.all.sports.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Pairs a two-page pager with the "All" and "Active" tab views.
 */
public class FootballScoreFragment extends Fragment {
    private AdsHandler adsLoadingHelper;
    FootballScoreFragPagerAdap footballScoreFragPagerAdap;
    RelativeLayout ll_active;
    RelativeLayout ll_all;
    LottieAnimationView loadingPB;
    LinearLayout mainTabsLayout;
    ViewPager2 mainVP;
    /**
     * Positions here are the pager page indices: 0 is "All", 1 is "Active".
     */
    private List<String> selectedFragments = new ArrayList();

    public static void runInitTask(FootballScoreFragment footballscorefragment) {
        footballscorefragment._lambda$init$0();
    }

    public static List getSelectedFragments(FootballScoreFragment footballscorefragment) {
        return footballscorefragment.selectedFragments;
    }

    public static void updateTabLayoutFor(FootballScoreFragment footballscorefragment, String s) {
        footballscorefragment.updateTabLayout(s);
    }

    /**
     * Runs 100 ms after init through the posted runnable. From then on, page changes restyle the
     * tabs.
     */
    private void _lambda$init$0() {
        ViewPager2 viewPager = mainVP;
        ViewPager2.OnPageChangeCallback onpagechangecallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // i indexes selectedFragments, so a page index with no matching entry throws
                // IndexOutOfBoundsException.
                updateTabLayoutFor(FootballScoreFragment.this, (String) getSelectedFragments(FootballScoreFragment.this).get(i));
            }
        };
        // Registers the page change callback with the pager's callback list.
        viewPager.registerOnPageChangeCallback(onpagechangecallback);
        loadingPB.setVisibility(8);
    }

    private void setTab_Layout(RelativeLayout viewGroup, RelativeLayout viewGroup2) {
        viewGroup.setBackgroundResource(R.drawable.tab_bg_black);
        TextView selectedTextView = (TextView) viewGroup.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent));
        }
        viewGroup2.setBackgroundResource(R.drawable.tab_background_grey);
        TextView unselectview = (TextView) viewGroup2.getChildAt(0);
        Log.e("lsallsportslog", "setTab_Layout unselectedTextView1.getText() " + unselectview.getText());
        // Both texts get the accent colour, so only the background marks which tab is selected.
        unselectview.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent));
    }

    private void updateTabLayout(String s) {
        // Any string other than "All" or "Active" leaves both tabs unchanged.
        switch (s) {
            case "All":
                setTab_Layout(ll_all, ll_active);
                break;
            case "Active":
                setTab_Layout(ll_active, ll_all);
                break;
        }
    }

    public void init(View view) {
        mainVP = (ViewPager2) view.findViewById(R.id.football_score_vp);
        mainTabsLayout = (LinearLayout) view.findViewById(R.id.football_score_main_tab);
        ll_all = (RelativeLayout) view.findViewById(R.id.ll_all);
        ll_active = (RelativeLayout) view.findViewById(R.id.ll_active);
        loadingPB = (LottieAnimationView) view.findViewById(R.id.football_score_main_pb);
        loadingPB.setVisibility(0);
        selectedFragments.add("All");
        selectedFragments.add("Active");
        footballScoreFragPagerAdap = new FootballScoreFragPagerAdap(getActivity());
        // A limit of 1 keeps the neighbouring page alive, which with two pages means both pages.
        mainVP.setOffscreenPageLimit(1);
        mainVP.setAdapter(footballScoreFragPagerAdap);
        view.postDelayed(() -> runInitTask(this), 100L);
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                Log.e("loelog", "ll_all");
                // Index 0 is the "All" entry in selectedFragments.
                mainVP.setCurrentItem(0);
            }
        });
        ll_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                Log.e("loelog", "ll_active");
                // Index 1 is the "Active" entry in selectedFragments.
                mainVP.setCurrentItem(1);
            }
        });
        // The loader is hidden here, and the delayed task hides it again.
        loadingPB.setVisibility(8);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {

        adsLoadingHelper = AdsHandler.getInstance(getContext());

        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());

        // The interstitial is preloaded only when AdX data exists.
        if (adsDataSQLHelp.getAdXData() != null) {
            String adInterID = adsDataSQLHelp.getAdXData().getInterstitial_id();
            adsLoadingHelper.preloadAdADMOB_X_Inter(getActivity(), adInterID);
        }
        View view = paramLayoutInflater.inflate(R.layout.fragment_football_score, paramViewGroup, false);
        init(view);
        return view;
    }

    public void updatePager() {
        FootballScoreFragPagerAdap footballScoreFragPagerAdap2 = this.footballScoreFragPagerAdap;
        // Does nothing until init has created the adapter.
        if (footballScoreFragPagerAdap2 != null) {
            footballScoreFragPagerAdap2.updateFragments();
        }
    }
}
