/*
 * Shows the stored cricket events whose visible flag contains "true" or "True" in a two-column
 * grid, or a no-data layout when nothing is stored. onCreateView first preloads ads for the
 * provider chosen in preferences, then builds the grid. It passes the same ad handlers into the
 * adapter, which shows an interstitial when an event is tapped. updateCricEventsRV runs the filter
 * again after new data arrives and creates the adapter if the view was built while the store was
 * empty.
 */
package com.jalritec.all.sports.MainFragments.CricketEventsFragment;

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
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;

import java.util.ArrayList;

public class CricEventsFragment extends Fragment {

    CricEventsSQLHelper cricEventsSQLHelper;
    RecyclerView cricEventsRV;
    LottieAnimationView loadingAnim;
    RelativeLayout noDataLayout;
    CricEventsFragRVAdapter cricEventsFragRVAdapter;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The handlers are fetched before the preload branches so the same instances go to the
        // adapter, which shows the ads preloaded here.
        adsHandler = AdsHandler.getInstance(getContext());
        pangleAdsHandler = PangleAds.getInstance(getContext());
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // The provider order matches the adapter's openEvent: Unity first, then Pangle, then
        // AdMob. Unity preloads only an interstitial. The other two preload an interstitial and a
        // rewarded ad, both taking their ids from the stored AdX record. Nothing is loaded when
        // the chosen provider's stored record is null.
        if (adsSharePreferenceGetSet.getUnityADSP(requireActivity())){
            if (adsDataSQLHelp.getUnityData() != null) {
                String interstitialId = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(getActivity(), interstitialId);
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(requireContext())){
            if (adsDataSQLHelp.getAdXData() != null) {
                String interstitialId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewardedId = adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(getActivity(), interstitialId);

                pangleAdsHandler.preloadPangleRewarded(getActivity(), rewardedId);
            }
        } else {
            if (adsDataSQLHelp.getAdXData() != null) {
                String interstitialId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewardedId = adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadAdADMOB_X_Inter(getActivity(), interstitialId);

                adsHandler.preloadRewardedAd(getActivity(), rewardedId);
            }
        }


        // Inflated without attaching, because the container adds the returned view itself.
        View root = inflater.inflate(R.layout.frag_cric_events, container, false);
        cricEventsSQLHelper = new CricEventsSQLHelper(getContext());

        //Initialising RV and other Components
        cricEventsRV = root.findViewById(R.id.links_frag_rv);
        loadingAnim = root.findViewById(R.id.links_frag_pb);
        noDataLayout = root.findViewById(R.id.nothing_layout);

        // With no stored events the adapter is not created here; updateCricEventsRV creates it once
        // events are stored.
        if (cricEventsSQLHelper.getAllCricEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            cricEventsRV.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else{
            ArrayList<CricEventModel> visibleEventsModels = new ArrayList<>();

            // A flag passes only if it contains "true" or "True" as a substring, so "True" and
            // "true" pass while "TRUE" and "false" do not. If every stored event fails the filter,
            // the grid is shown with no items and the no-data layout is not shown here.
            for (int i = 0; i < cricEventsSQLHelper.getAllCricEventsModels().size(); i++) {

                CricEventModel eventModel = cricEventsSQLHelper.getAllCricEventsModels().get(i);
                if (eventModel.getEventVisible().contains("true") || eventModel.getEventVisible().contains("True")){
                    visibleEventsModels.add(eventModel);
                }
            }

            cricEventsFragRVAdapter = new CricEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
            // Two cards per row.
            cricEventsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
            cricEventsRV.setItemAnimator(new DefaultItemAnimator());
            cricEventsRV.setAdapter(cricEventsFragRVAdapter);
            cricEventsFragRVAdapter.updateList(visibleEventsModels);
            loadingAnim.setVisibility(View.GONE);
            cricEventsRV.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * Relies on the views set in onCreateView, so it must not be called before that.
     * It applies the same filter as onCreateView.
     */
    public void updateCricEventsRV(){
        // An empty store hides the grid but leaves the adapter's earlier list in place.
        if (cricEventsSQLHelper.getAllCricEventsModels().isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            cricEventsRV.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else{
            ArrayList<CricEventModel> visibleEventsModels = new ArrayList<>();

            for (int i = 0; i < cricEventsSQLHelper.getAllCricEventsModels().size(); i++) {

                CricEventModel eventModel = cricEventsSQLHelper.getAllCricEventsModels().get(i);
                if (eventModel.getEventVisible().contains("true") || eventModel.getEventVisible().contains("True")){
                    visibleEventsModels.add(eventModel);
                }
            }

            // The store was empty when the view was created, so the grid has no adapter yet.
            if (cricEventsFragRVAdapter == null) {
                cricEventsFragRVAdapter = new CricEventsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
                cricEventsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
                cricEventsRV.setItemAnimator(new DefaultItemAnimator());
                cricEventsRV.setAdapter(cricEventsFragRVAdapter);
            }
            // updateList submits a copy, so the diff runs even when this list equals the one last
            // shown.
            cricEventsFragRVAdapter.updateList(visibleEventsModels);
            loadingAnim.setVisibility(View.GONE);
            // Hidden here because an earlier empty-store call may have shown it.
            noDataLayout.setVisibility(View.GONE);
            cricEventsRV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only forwards to the framework; nothing is saved or refreshed on pause or resume.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
