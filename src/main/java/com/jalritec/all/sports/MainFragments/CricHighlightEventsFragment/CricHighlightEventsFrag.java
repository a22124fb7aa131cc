/*
 * Builds a two-column grid of cricket highlight events read from the local SQL store, in reverse
 * of the store's order, after preloading ads for the network chosen in shared preferences.
 * onCreateView sets up the ads, inflates the layout, finds the views and creates the SQL helper.
 * When the store has no rows it shows an empty-state layout; otherwise it reverses the rows and
 * hands them to the adapter, which filters and displays them. updateRV repeats the load later and
 * depends on the fields onCreateView assigned, so it must run only after the view exists.
 */
package com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightEventsSQLHelper;

import java.util.ArrayList;
import java.util.Collections;

public class CricHighlightEventsFrag extends Fragment {

    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    RecyclerView highlightsRV;
    LottieAnimationView loadingAnim;
    RelativeLayout nothingLayout;
    /**
     * Stays null when the store is empty at view creation; updateRV then creates and attaches it
     * on its first non-empty load.
     */
    CricHighlightEventsFragRVAdapter cricHighlightEventsFragRVAdapter;
    CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper;

    public CricHighlightEventsFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These same handler objects are passed to the adapter, whose tap handler shows ads
        // through them after the preloads below.
        adsHandler = AdsHandler.getInstance(getContext());
        pangleAdsHandler = PangleAds.getInstance(getContext());
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();

        // Preferences pick one network: Unity first, then Pangle, otherwise the AdMob path. The
        // adapter's openEventDetails checks the same flags in the same order when it shows an ad.
        // Each branch does nothing when its id record is missing from the ads store.
        if (adsSharePreferenceGetSet.getUnityADSP(requireContext())) {
            if (adsDataSQLHelp.getUnityData() != null) {
                String unityInterstitialId = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(getActivity(), unityInterstitialId);
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(requireContext())) {
            if (adsDataSQLHelp.getAdXData() != null) {
                String pangleInterstitialId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String pangleRewardedId = adsDataSQLHelp.getAdXData().getRewarded_key();
                // Pangle and the AdMob path preload both an interstitial and a rewarded ad, while
                // Unity loads only an interstitial.
                pangleAdsHandler.preloadPangleInter(getActivity(), pangleInterstitialId);
                pangleAdsHandler.preloadPangleRewarded(getActivity(), pangleRewardedId);
            }
        } else {
            if (adsDataSQLHelp.getAdXData() != null) {
                String adMobInterstitialId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(getActivity(),adMobInterstitialId);

                String rewardedId = adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(getActivity(),rewardedId);
            }

        }

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_highlight_events, container, false);

        cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(getContext());

        highlightsRV = view.findViewById(R.id.highlights_frag_rv);
        loadingAnim = view.findViewById(R.id.highlights_frag_pb);
        nothingLayout = view.findViewById(R.id.nothing_layout);

        // An empty store hides both the loading animation and the grid and shows the empty-state
        // layout; no adapter is created in this case.
        if(cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        }
        else {
            cricHighlightEventsFragRVAdapter = new CricHighlightEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
            // Two cards per row.
            highlightsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
            highlightsRV.setItemAnimator(new DefaultItemAnimator());
            highlightsRV.setAdapter(cricHighlightEventsFragRVAdapter);
            // The store is queried a second time here for the rows to show.
            ArrayList<CricHighlightEventModel> highlightEvents = cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels();

            // highlightEvents is reassigned before the log line runs, so an exception from the log still leaves
            // highlightEvents reversed.
            try {
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse try ");
                highlightEvents = reverseArrayList(highlightEvents);
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse try " + highlightEvents.get(0).getEventName());

            } catch (Exception e) {
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse exception " + e);
            }

            // updateList may drop rows, depending on the app's live-cricket setting, before
            // submitting them, so the grid can show fewer items than the store holds.
            cricHighlightEventsFragRVAdapter.updateList(highlightEvents);

            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Returns a reversed copy and leaves inputList unchanged: [A, B, C] gives [C, B, A], and an
     * empty list gives an empty list.
     */
    public static <T> ArrayList<T> reverseArrayList(ArrayList<T> inputList) {
        ArrayList<T> reversedList = new ArrayList<>(inputList);
        Collections.reverse(reversedList);
        return reversedList;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the grid from the store. It relies on the views and the SQL helper set
     * in onCreateView, so it must only run after that.
     */
    public void updateRV() {
        // Same empty-state handling as onCreateView, but the adapter, if one exists, keeps its
        // last submitted list while the grid is hidden.
        if(cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else {

            ArrayList<CricHighlightEventModel> highlightEvents = cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels();
            try {
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse try ");
                highlightEvents = reverseArrayList(highlightEvents);
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse try " + highlightEvents.get(0).getEventName());

            } catch (Exception e) {
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse exception " + e);
            }

            // The store was empty when the view was created, so the grid has no adapter yet.
            if (cricHighlightEventsFragRVAdapter == null) {
                cricHighlightEventsFragRVAdapter = new CricHighlightEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
                highlightsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
                highlightsRV.setItemAnimator(new DefaultItemAnimator());
                highlightsRV.setAdapter(cricHighlightEventsFragRVAdapter);
            }
            cricHighlightEventsFragRVAdapter.updateList(highlightEvents);

            loadingAnim.setVisibility(View.GONE);
            // Hiding the empty-state layout matters here because an earlier empty load may have
            // made it visible.
            nothingLayout.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }
    }
}
