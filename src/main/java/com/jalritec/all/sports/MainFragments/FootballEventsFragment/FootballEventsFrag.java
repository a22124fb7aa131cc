/*
 * Shows the stored football events as a two-column grid, dropping those not flagged visible.
 * onCreateView first preloads ads for the network chosen by stored preferences. It then inflates
 * the layout, finds the views, sets up the grid and loads events from FootballEventsSQLHelper.
 * updateRV later rereads the same table and pushes a fresh filtered list into the adapter,
 * creating the adapter if none exists yet. Either path ends by showing the grid or the no-data
 * layout and hiding the loading animation.
 */
package com.jalritec.all.sports.MainFragments.FootballEventsFragment;

import android.os.Bundle;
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
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;

import java.util.ArrayList;

public class FootballEventsFrag extends Fragment {
    private RecyclerView eventsRV;
    private FootballEventsAdap footballEventsAdap;
    private LottieAnimationView loadingAnimation;
    private RelativeLayout noDataLayout;
    FootballEventsSQLHelper footballEventsSQL;
    private AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public FootballEventsFrag() {
        // Required empty public constructor
    }

    /**
     * Matching is by substring, so a flag of "true" or "True" keeps an event while "TRUE" or
     * "false" drops it. A new list is built on every call, which lets submitList see it as a
     * change.
     */
    private ArrayList<FootballEventModel> filterVisibleEvents(ArrayList<FootballEventModel> allEvents) {
        ArrayList<FootballEventModel> visibleEvents = new ArrayList<>();
        for (FootballEventModel event : allEvents) {
            if (event.getEventVisible().contains("true") || event.getEventVisible().contains("True") ) {
                visibleEvents.add(event);
            }
        }
        return visibleEvents;
    }

    private void initViews(View view) {
        footballEventsSQL = new FootballEventsSQLHelper(getContext());
        eventsRV = view.findViewById(R.id.tournaments_frag_rv);
        loadingAnimation = view.findViewById(R.id.tournaments_frag_pb);
        noDataLayout = view.findViewById(R.id.nothing_layout);
    }

    private void loadSoccerEvents() {
        // Emptiness is judged on all stored events, not the visible ones. If every event is
        // hidden, the grid is shown with no rows instead of the no-data layout.
        if (footballEventsSQL.getAllFootballEventsModels().isEmpty()) {
            showNoDataView();
        } else {
            // The table is read a second time here to get the list that is filtered.
            ArrayList<FootballEventModel> filteredEvents = filterVisibleEvents(footballEventsSQL.getAllFootballEventsModels());
            // The adapter is created here when stored events exist, else by the first updateRV
            // that finds some.
            footballEventsAdap = new FootballEventsAdap(getActivity(),adsHandler,pangleAdsHandler);
            eventsRV.setAdapter(footballEventsAdap);
            footballEventsAdap.updateList(filteredEvents);
            showDataView();
        }
    }

    private void setupRecyclerView() {
        // Two columns; each cell is one events_item card from the adapter.
        eventsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        eventsRV.setItemAnimator(new DefaultItemAnimator());
    }

    private void showDataView() {
        // Both view states hide the loading animation, so whichever runs first ends the loading
        // display.
        loadingAnimation.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        eventsRV.setVisibility(View.VISIBLE);
    }

    private void showNoDataView() {
        loadingAnimation.setVisibility(View.GONE);
        eventsRV.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adsHandler = AdsHandler.getInstance(getContext());
        pangleAdsHandler = PangleAds.getInstance(requireContext());
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());
        AdsSharePreferenceGetSet adsSPGetSet = new AdsSharePreferenceGetSet();

        // Unity is checked first, then Pangle, then the default network. The adapter's click
        // handler uses this same order, so the ad it shows is the one preloaded here.
        if (adsSPGetSet.getUnityADSP(requireContext())) {
            if(adsDataSQLHelp.getUnityData()!= null){
                String unityInterstitialID_s = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(getActivity(), unityInterstitialID_s);
            }
        } else if (adsSPGetSet.getPangleADSP(requireContext())) {
            // Pangle ids come from the same AdX data record as the default branch; nothing is
            // preloaded when that record is absent.
            if(adsDataSQLHelp.getAdXData() != null){
                String pangleInterstitialID_s = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String pangleRewardedID_s = adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(getActivity(), pangleInterstitialID_s);
                pangleAdsHandler.preloadPangleRewarded(getActivity(), pangleRewardedID_s);
            }

        } else {
            if(adsDataSQLHelp.getAdXData() != null){
                String mobInterstitial_id = adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(getActivity(), mobInterstitial_id);
                String mobRewarded_id = adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(getActivity(), mobRewarded_id);
            }

        }

        View myView = inflater.inflate(R.layout.frag_football_events, container, false);
        // Order matters: initViews creates the SQL helper and finds the RecyclerView that
        // setupRecyclerView and loadSoccerEvents then use.
        initViews(myView);
        setupRecyclerView();
        loadSoccerEvents();
        return myView;
    }

    /**
     * Rereads the database and replaces the list. Creates the adapter if loadSoccerEvents found
     * no stored events when the view was created.
     */
    public void updateRV() {
        //recheck database and get new data
        if (footballEventsSQL.getAllFootballEventsModels().isEmpty()) {
            // Like the rest of this method, this needs onCreateView to have run first, since
            // footballEventsSQL and the toggled views are only set there.
            showNoDataView();
        } else {
            ArrayList<FootballEventModel> filteredEvents = filterVisibleEvents(footballEventsSQL.getAllFootballEventsModels());
            // Only one adapter is ever attached. Later calls reuse it, so the new list is diffed
            // against the shown one instead of rebuilding the grid.
            if (footballEventsAdap == null) {
                footballEventsAdap = new FootballEventsAdap(getActivity(),adsHandler,pangleAdsHandler);
                eventsRV.setAdapter(footballEventsAdap);
            }
            footballEventsAdap.updateList(filteredEvents);
            showDataView();

        }

    }

}
