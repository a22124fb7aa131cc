/*
 * Shows football scores as a two-page ViewPager2 with two tab layouts, "All" and "Active".
 * onCreateView preloads an interstitial ad when ad data exists, inflates the layout and calls
 * init, which wires the pager, its adapter and the tab clicks. init then posts a delayed task that
 * registers a page callback. On each page change the callback maps the page position through
 * selectedFragments to a tag and restyles the two tabs to match. updatePager forwards refresh
 * requests to the adapter once it exists.
 */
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

public class FootballScoreFragment extends Fragment {
    private AdsHandler adsHandler;
    FootballScoreFragPagerAdap footballScoreFragPagerAdap;
    RelativeLayout ll_active;
    RelativeLayout ll_all;
    LottieAnimationView loadingPB;
    LinearLayout mainTabsLayout;
    ViewPager2 mainVP;
    /**
     * List order maps page index to tag: index 0 is "All" and index 1 is "Active". This matches
     * the click handlers, which call setCurrentItem(0) and setCurrentItem(1).
     */
    private List<String> selectedFragments = new ArrayList<>();

    /**
     * These static helpers only forward to the fragment's private members and fields, so the
     * delayed lambda and the anonymous callback reach them through the fragment instance.
     */
    public static void runInitTask(FootballScoreFragment fragment) {
        fragment.registerTabPageCallback();
    }

    public static List<String> getSelectedFragments(FootballScoreFragment fragment) {
        return fragment.selectedFragments;
    }

    public static void updateTabLayoutFor(FootballScoreFragment fragment, String fragmentTag) {
        fragment.updateTabLayout(fragmentTag);
    }

    private void registerTabPageCallback() {
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes selectedFragments, so a page index with no matching entry throws
                // IndexOutOfBoundsException.
                updateTabLayoutFor(FootballScoreFragment.this, getSelectedFragments(FootballScoreFragment.this).get(position));
            }
        };
        // Registers the page change callback with the pager's callback list.
        mainVP.registerOnPageChangeCallback(pageChangeCallback);
        // Hides the loading indicator once the page callback is in place.
        loadingPB.setVisibility(View.GONE);
    }

    /**
     * The selected tab gets the black background and the other gets the grey one. Each layout's
     * first child is cast to TextView, so the tab layouts must keep their label as child 0.
     */
    private void selectTab(RelativeLayout selectedLayout, RelativeLayout unselectedLayout) {
        selectedLayout.setBackgroundResource(R.drawable.tab_bg_black);
        TextView selectedTextView = (TextView) selectedLayout.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent));
        }
        unselectedLayout.setBackgroundResource(R.drawable.tab_background_grey);
        TextView unselectedTextView = (TextView) unselectedLayout.getChildAt(0);
        Log.e("lsallsportslog", "setTab_Layout unselectedTextView1.getText() " + unselectedTextView.getText());
        unselectedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent));
    }

    private void updateTabLayout(String fragmentTag) {
        // A tag other than "All" or "Active" matches no case and leaves the tabs unchanged. A null
        // tag makes the string switch throw NullPointerException.
        switch (fragmentTag) {
            case "All":
                selectTab(ll_all, ll_active);
                break;
            case "Active":
                selectTab(ll_active, ll_all);
                break;
        }
    }

    public void init(View view) {
        mainVP = view.findViewById(R.id.football_score_vp);
        mainTabsLayout = view.findViewById(R.id.football_score_main_tab);
        ll_all = view.findViewById(R.id.ll_all);
        ll_active = view.findViewById(R.id.ll_active);
        loadingPB = view.findViewById(R.id.football_score_main_pb);
        loadingPB.setVisibility(View.VISIBLE);
        // Entries must stay in adapter page order, because onPageSelected looks tags up by
        // position.
        selectedFragments.add("All");
        selectedFragments.add("Active");
        footballScoreFragPagerAdap = new FootballScoreFragPagerAdap(getActivity());
        // With only two pages, a limit of 1 keeps the neighbouring page alive next to the current
        // one.
        mainVP.setOffscreenPageLimit(1);
        mainVP.setAdapter(footballScoreFragPagerAdap);
        // Callback registration runs through the view's message queue after 100 ms, not inside
        // init itself.
        view.postDelayed(() -> runInitTask(this), 100L);
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                Log.e("loelog", "ll_all");
                mainVP.setCurrentItem(0);
            }
        });
        ll_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                Log.e("loelog", "ll_active");
                mainVP.setCurrentItem(1);
            }
        });
        loadingPB.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        adsHandler = AdsHandler.getInstance(getContext());

        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());

        // The interstitial is preloaded only when stored ad data exists. getAdXData is called
        // again to read the id.
        if (adsDataSQLHelp.getAdXData() != null) {
            String adInterID = adsDataSQLHelp.getAdXData().getInterstitial_id();
            adsHandler.preloadAdADMOB_X_Inter(getActivity(), adInterID);
        }
        View view = inflater.inflate(R.layout.fragment_football_score, container, false);
        init(view);
        return view;
    }

    /**
     * Does nothing until onCreateView has built the adapter.
     */
    public void updatePager() {
        if (footballScoreFragPagerAdap != null) {
            footballScoreFragPagerAdap.updateFragments();
        }
    }
}
