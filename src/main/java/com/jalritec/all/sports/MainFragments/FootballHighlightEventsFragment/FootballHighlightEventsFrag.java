/*
 * Shows highlight events read from the local table in a two-column grid, newest-last rows first,
 * and preloads interstitial and rewarded ads for whichever ad network the preferences enable.
 * onCreateView builds the views, the table helper and the ad handlers that updateRV later reuses,
 * so updateRV must only be called after onCreateView has run. Both paths read the table, reverse
 * it and pass the copy to the adapter's updateList, which filters it further before display. An
 * empty table shows the nothing layout instead of the grid.
 */
package com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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

public class FootballHighlightEventsFrag extends Fragment {

    /**
     * Stays null while every read so far has found no rows; updateRV creates it on the first
     * filled read.
     */
    FootballHighlightEventsFragRVAdapter footballHighlightEventsFragRVAdapter;

    /**
     * Copies before reversing, so the caller's list is left untouched: [A, B, C] returns [C, B, A]
     * while the input stays [A, B, C].
     */
    public static <T> ArrayList<T> reverseArrayList(ArrayList<T> list) {
        ArrayList<T> reversedList = new ArrayList<>(list);
        Collections.reverse(reversedList);
        return reversedList;
    }

    PangleAds pangleAdsHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The same handler instances are handed to the adapter, which shows the ads preloaded here
        // when an item is clicked.
        adsHandler = AdsHandler.getInstance(getContext());
        pangleAdsHandler = PangleAds.getInstance(requireContext());
        AdsDataSQLHelp dataHandler = new AdsDataSQLHelp(getActivity());
        AdsSharePreferenceGetSet preferenceGetSet = new AdsSharePreferenceGetSet();

        // Preload the ads of the network that is currently enabled
        if (preferenceGetSet.getUnityADSP(requireContext()))
        {
            // Unity is checked before Pangle, so if both preferences are on only Unity ads are
            // preloaded; a missing ad row skips preloading without error.
            if (dataHandler.getUnityData() != null) {
                String interstitialId = dataHandler.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(getActivity(), interstitialId);
            }
        }
        else if (preferenceGetSet.getPangleADSP(requireContext()))
        {
            if (dataHandler.getAdXData() != null) {

                String interstitialId = dataHandler.getAdXData().getInterstitial_id();
                String rewardedId = dataHandler.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(getActivity(), interstitialId);
                pangleAdsHandler.preloadPangleRewarded(getActivity(), rewardedId);
            }
        }
        else
        {
            // AdMob is the fallback when neither preference is set and reads its ids from the same
            // AdX row as the Pangle branch.
            if (dataHandler.getAdXData() != null) {
                String interstitialId = dataHandler.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(getActivity(), interstitialId);
                adsHandler.preloadRewardedAd(getActivity(), dataHandler.getAdXData().getRewarded_key());
            }
        }

        View view = inflater.inflate(R.layout.fragment_highlight_events, container, false);
        cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(getContext());
        highlightsRV = view.findViewById(R.id.highlights_frag_rv);
        loadingAnim = view.findViewById(R.id.highlights_frag_pb);

        nothingLayout = view.findViewById(R.id.nothing_layout);
        // With an empty table only the nothing layout is shown, and the adapter is left to the
        // first updateRV that finds rows.
        if (cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else {
            footballHighlightEventsFragRVAdapter = new FootballHighlightEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
            // Two columns per row in the grid.
            highlightsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
            highlightsRV.setItemAnimator(new DefaultItemAnimator());
            highlightsRV.setAdapter(footballHighlightEventsFragRVAdapter);
            ArrayList<CricHighlightEventModel> models = cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels();
            // The catch only logs, so if the log line after reversing fails, the reversed list is
            // still what gets shown.
            try {
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse try ");
                models = reverseArrayList(models);
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse try " + models.get(0).getEventName());
            }
            catch (Exception e) {
                Log.e("lsallsportslog", "Highlightt tournaments frag reverse exception " + e);
            }
            // Each call passes a new list object, which ListAdapter needs, since submitting the
            // list instance it already holds is ignored and no diff is run.
            footballHighlightEventsFragRVAdapter.updateList(models);
            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Set in onCreateView and read again by updateRV.
     */
    AdsHandler adsHandler;

    RecyclerView highlightsRV;

    /**
     * Created in onCreateView; updateRV reads it without a null check, so calling updateRV first
     * throws.
     */
    CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper;

    LottieAnimationView loadingAnim;

    RelativeLayout nothingLayout;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-reads the table and applies the same empty or filled rules as onCreateView, using the
     * views set up there and the adapter, which is set up here if onCreateView found no rows.
     */
    public void updateRV() {
        // here i should update the data in recycler view
        if (cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else {
            ArrayList<CricHighlightEventModel> models = cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels();
            try {
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse try ");
                models = reverseArrayList(models);
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse try " + models.get(0).getEventName());
            }
            catch (Exception e) {
                Log.e("lsallsportslog", "updateRV Highlightt tournaments frag reverse exception " + e);
            }
            // Handles the case where onCreateView saw an empty table and left the grid without an
            // adapter.
            if (footballHighlightEventsFragRVAdapter == null) {
                footballHighlightEventsFragRVAdapter = new FootballHighlightEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
                highlightsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
                highlightsRV.setItemAnimator(new DefaultItemAnimator());
                highlightsRV.setAdapter(footballHighlightEventsFragRVAdapter);
            }
            footballHighlightEventsFragRVAdapter.updateList(models);
            loadingAnim.setVisibility(View.GONE);
            // Hidden here because an earlier empty read may have made it visible.
            nothingLayout.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }
    }
}
